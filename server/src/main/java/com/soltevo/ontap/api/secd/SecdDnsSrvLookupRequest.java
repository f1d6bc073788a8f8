/*
 * Carries the input for the secd-dns-srv-lookup call and is paired through APIRequest with
 * SecdDnsSrvLookupResponse. It holds a lookup string and a vserver, both annotated without
 * @Optional, plus an optional lookup type, a list of name servers and a node. Each field has a
 * setter named after its input element, a getter and a chainable with-method. Equals and hashCode
 * cover all five fields.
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("secd-dns-srv-lookup")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SecdDnsSrvLookupRequest implements APIRequest<SecdDnsSrvLookupResponse>, Serializable
{
    private static final long serialVersionUID = 1L;

    // Like vserver, and unlike the other three fields, its setter has no @Optional. No format
    // check is made here.
    private String lookupString;

    @Input("lookup-string")
    @Type("string")
    public void setLookupString(String lookupString)
    {
        this.lookupString = lookupString;
    }

    public String getLookupString()
    {
        return lookupString;
    }

    public SecdDnsSrvLookupRequest withLookupString(String lookupString)
    {
        this.lookupString = lookupString;
        return this;
    }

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

    public SecdDnsSrvLookupRequest withLookupType(String lookupType)
    {
        this.lookupType = lookupType;
        return this;
    }

    // Null until set. When set through the list setter or overload, the list is held by reference,
    // so later changes to the caller's list alter this request and its hash.
    private List<String> nameServers;

    @Input("name-servers")
    @Type("string[]")
    @Optional
    public void setNameServers(List<String> nameServers)
    {
        this.nameServers = nameServers;
    }

    public List<String> getNameServers()
    {
        return nameServers;
    }

    public SecdDnsSrvLookupRequest withNameServers(List<String> nameServers)
    {
        this.nameServers = nameServers;
        return this;
    }

    // Copies the arguments into a new ArrayList that no longer tracks the array. With no arguments
    // the list is empty rather than null, and equals treats those two states as different. A null
    // array makes Arrays.asList throw a NullPointerException.
    public SecdDnsSrvLookupRequest withNameServers(String... nameServers)
    {
        this.nameServers = new ArrayList<String>(Arrays.asList(nameServers));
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

    public SecdDnsSrvLookupRequest withNode(String node)
    {
        this.node = node;
        return this;
    }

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

    public SecdDnsSrvLookupRequest withVserver(String vserver)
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
        if(!(obj instanceof SecdDnsSrvLookupRequest))
        {
            return false;
        }

        SecdDnsSrvLookupRequest that = (SecdDnsSrvLookupRequest)obj;

        // The list is compared with List.equals, so order matters: servers "a","b" and "b","a"
        // make two requests unequal.
        return new EqualsBuilder()
                .append(this.lookupString, that.lookupString)
                .append(this.lookupType, that.lookupType)
                .append(this.nameServers, that.nameServers)
                .append(this.node, that.node)
                .append(this.vserver, that.vserver)
                .isEquals();
    }

    @Override
    public int hashCode()
    {
        // Appends the same fields in the same order as equals. The list contributes its
        // List.hashCode, which also depends on element order.
        return new HashCodeBuilder()
                .append(this.lookupString)
                .append(this.lookupType)
                .append(this.nameServers)
                .append(this.node)
                .append(this.vserver)
                .toHashCode();

    }
}
