/*
 * Holds the answer to a reverse lookup of an IPv4 address: the resolved name in canonicalName and
 * a second string in source. Both fields are null until assigned. Values come in through the
 * annotated setters, tagged with the outputs 'canonical-name' and 'source', or through the
 * with-methods, which write the same fields and return this for chaining. equals and hashCode
 * cover exactly these two fields, in the same order.
 */
package com.soltevo.ontap.api.nameservice;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * 
 * Resolves the given IPv4 address to a hostname. The hostname value is returned in the 'canonical-name' output.
 * 
 * 
 */
@Api("nameservice-get-hostname-from-ipv4")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EHOSTNOTFOUND", "EHOST_TRYAGAIN", "EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EVSERVER_OP_NOT_ALLOWED",
        "E_NODATA" })
public class NameserviceGetHostnameFromIpv4Response implements APIResponse<NameserviceGetHostnameFromIpv4Request>, Serializable
{
    // Fixed at 1; changing it makes serialized forms written under the current value unreadable by
    // this class.
    private static final long serialVersionUID = 1L;

    private String canonicalName;
    private String source;

    /**
     * 
     *
     * Gets the canonicalName value for this NameserviceGetHostnameFromIpv4Response.
     * 
     * 
     */
    public String getCanonicalName()
    {
        return this.canonicalName;
    }

    /**
     * Sets the canonicalName value for this NameserviceGetHostnameFromIpv4Response.
     * 
     * 
     */
    @Output("canonical-name")
    @Type("string")
    public void setCanonicalName(String canonicalName)
    {
        this.canonicalName = canonicalName;
    }

    /**
     * Sets the canonicalName value for this NameserviceGetHostnameFromIpv4Response.
     * 
     * 
     */
    public NameserviceGetHostnameFromIpv4Response withCanonicalName(String canonicalName)
    {
        // Makes the same assignment as setCanonicalName but returns this, so calls chain, e.g. new
        // NameserviceGetHostnameFromIpv4Response().withCanonicalName(a).withSource(b); it carries
        // no @Output tag.
        this.canonicalName = canonicalName;
        return this;
    }

    /**
     * 
     *
     * Gets the source value for this NameserviceGetHostnameFromIpv4Response.
     * 
     * 
     */
    public String getSource()
    {
        return this.source;
    }

    /**
     * Sets the source value for this NameserviceGetHostnameFromIpv4Response.
     * 
     * 
     */
    @Output("source")
    @Type("string")
    public void setSource(String source)
    {
        this.source = source;
    }

    /**
     * Sets the source value for this NameserviceGetHostnameFromIpv4Response.
     * 
     * 
     */
    public NameserviceGetHostnameFromIpv4Response withSource(String source)
    {
        this.source = source;
        return this;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        // The instanceof test also returns false for null, and it lets a subclass instance compare
        // equal.
        if (!(obj instanceof NameserviceGetHostnameFromIpv4Response))
        {
            return false;
        }
        NameserviceGetHostnameFromIpv4Response that = (NameserviceGetHostnameFromIpv4Response) obj;
        // EqualsBuilder compares each pair with equals and treats two nulls as equal, so two
        // freshly constructed responses are equal.
        return new EqualsBuilder().append(this.canonicalName, that.canonicalName).append(this.source, that.source).isEquals();

    }

    @Override
    public int hashCode()
    {
        // HashCodeBuilder starts at 17 and multiplies by 37 for each field; with both fields null
        // the result is 17*37*37 = 23273.
        return new HashCodeBuilder().append(this.canonicalName).append(this.source).toHashCode();

    }
}
