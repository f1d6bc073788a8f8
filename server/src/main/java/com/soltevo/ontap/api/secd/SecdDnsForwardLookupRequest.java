/*
 * Carries the input for the secd-dns-forward-lookup call and is paired through APIRequest with
 * SecdDnsForwardLookupResponse. It holds a hostname and a vserver, both annotated without
 * @Optional, plus an optional lookup type and node. All four are plain strings, and equals and
 * hashCode cover all four.
 */
package com.soltevo.ontap.api.secd;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("secd-dns-forward-lookup")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SecdDnsForwardLookupRequest implements APIRequest<SecdDnsForwardLookupResponse>, Serializable
{
    private static final long serialVersionUID = 1L;

    // Its setter has no @Optional, unlike lookupType and node, but it still accepts null or empty
    // strings without checking.
    private String hostname;

    @Input("hostname")
    @Type("string")
    public void setHostname(String hostname)
    {
        this.hostname = hostname;
    }

    public String getHostname()
    {
        return hostname;
    }

    public SecdDnsForwardLookupRequest withHostname(String hostname)
    {
        this.hostname = hostname;
        return this;
    }

    // Free-form string; the class defines no set of allowed values, so any text is stored as
    // given.
    private String lookupType;

    @Input("lookup-type")
    @Type("string")
    @Optional
    public void setLookupType(String lookupType)
    {
        this.lookupType = lookupType;
    }

    public String getLookupType()
    {
        return lookupType;
    }

    public SecdDnsForwardLookupRequest withLookupType(String lookupType)
    {
        this.lookupType = lookupType;
        return this;
    }

    private String node;

    @Input("node")
    @Type("string")
    @Optional
    public void setNode(String node)
    {
        this.node = node;
    }

    public String getNode()
    {
        return node;
    }

    public SecdDnsForwardLookupRequest withNode(String node)
    {
        this.node = node;
        return this;
    }

    // Like hostname, this field lacks @Optional. It is typed as a plain string, not as
    // vserver-name as in SecdConnectionTimeoutInfo.
    private String vserver;

    @Input("vserver")
    @Type("string")
    public void setVserver(String vserver)
    {
        this.vserver = vserver;
    }

    public String getVserver()
    {
        return vserver;
    }

    public SecdDnsForwardLookupRequest withVserver(String vserver)
    {
        this.vserver = vserver;
        return this;
    }

    @Override
    public boolean equals(Object obj)
    {
        if(obj == this)
        {
            return true;
        }
        if(!(obj instanceof SecdDnsForwardLookupRequest))
        {
            return false;
        }

        SecdDnsForwardLookupRequest that = (SecdDnsForwardLookupRequest)obj;

        // Compares all four strings with equals, which is case-sensitive, and null matches only
        // null. For example, a node of "n1" and a null node make two requests unequal.
        return new EqualsBuilder()
                .append(this.hostname, that.hostname)
                .append(this.lookupType, that.lookupType)
                .append(this.node, that.node)
                .append(this.vserver, that.vserver)
                .isEquals();
    }

    @Override
    public int hashCode()
    {
        // Appends the fields in the same order as equals, so equal requests get equal hashes.
        return new HashCodeBuilder()
                .append(this.hostname)
                .append(this.lookupType)
                .append(this.node)
                .append(this.vserver)
                .toHashCode();

    }
}
