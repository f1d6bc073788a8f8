/*
 * Holds the result of a forward hostname lookup: a list of address strings under the 'ipaddress'
 * output and a 'source' string. Fields are filled through the annotated setters or the chaining
 * with-methods, and equals and hashCode cover both fields. The list is shared by reference through
 * getIpaddress, setIpaddress and the List overload of withIpaddress, so edits made through any of
 * them show up in this object.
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * 
 * Resolves the given hostname to an IP address. The addresses are returned in the 'ipaddress' output.
 * 
 * 
 */
@Api("nameservice-get-ip-from-hostname")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EVSERVERNOTFOUND", "EVSERVER_OP_NOT_ALLOWED", "E_AGAIN",
        "E_FAMILY", "E_MEMORY", "E_NONAME" })
public class NameserviceGetIpFromHostnameResponse implements APIResponse<NameserviceGetIpFromHostnameRequest>, Serializable
{
    private static final long serialVersionUID = 1L;

    // Null until set; when set through the varargs overload it is a new ArrayList that no caller
    // holds.
    private List<String> ipaddress;
    private String source;

    /**
     * 
     *
     * Gets the ipaddress value for this NameserviceGetIpFromHostnameResponse.
     * 
     * 
     */
    public List<String> getIpaddress()
    {
        return this.ipaddress;
    }

    /**
     * Sets the ipaddress value for this NameserviceGetIpFromHostnameResponse.
     * 
     * 
     */
    @Output("ipaddress")
    @Type("ip-address[]")
    public void setIpaddress(List<String> ipaddress)
    {
        // Stores the caller's list itself, not a copy. Mutating that list later changes this
        // response's equals and hashCode, so don't alter it while the response sits in a
        // hash-based collection.
        this.ipaddress = ipaddress;
    }

    /**
     * Sets the ipaddress value for this NameserviceGetIpFromHostnameResponse.
     * 
     * 
     */
    public NameserviceGetIpFromHostnameResponse withIpaddress(List<String> ipaddress)
    {
        this.ipaddress = ipaddress;
        return this;
    }

    /**
     * Sets the ipaddress value for this NameserviceGetIpFromHostnameResponse.
     * 
     * 
     */
    public NameserviceGetIpFromHostnameResponse withIpaddress(String... ipaddress)
    {
        // Copies the arguments into an ArrayList so the list can grow, unlike the fixed-size
        // Arrays.asList view. For example, withIpaddress("a", "b") gives a two-element list, no
        // arguments give an empty list, and a null array throws NullPointerException.
        this.ipaddress = new ArrayList<String>(Arrays.asList(ipaddress));
        return this;
    }

    /**
     * 
     *
     * Gets the source value for this NameserviceGetIpFromHostnameResponse.
     * 
     * 
     */
    public String getSource()
    {
        return this.source;
    }

    /**
     * Sets the source value for this NameserviceGetIpFromHostnameResponse.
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
     * Sets the source value for this NameserviceGetIpFromHostnameResponse.
     * 
     * 
     */
    public NameserviceGetIpFromHostnameResponse withSource(String source)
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
        if (!(obj instanceof NameserviceGetIpFromHostnameResponse))
        {
            return false;
        }
        NameserviceGetIpFromHostnameResponse that = (NameserviceGetIpFromHostnameResponse) obj;
        // List equality is element by element and depends on order, so [a, b] and [b, a] are not
        // equal.
        return new EqualsBuilder().append(this.ipaddress, that.ipaddress).append(this.source, that.source).isEquals();

    }

    @Override
    public int hashCode()
    {
        // The list contributes its own hashCode; with both fields null the result is 23273
        // (17*37*37).
        return new HashCodeBuilder().append(this.ipaddress).append(this.source).toHashCode();

    }
}
