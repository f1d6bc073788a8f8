/*
 * Holds the result of the net-arp-active-entry-get call as three mutable fields: an operational
 * attributes object, an ipspace name and a MAC address string. Each field has a setter that
 * carries the annotations naming its output element and wire type, a getter, and a with method
 * that calls the setter and returns this so that values can be chained in one expression. Equality
 * and hashing compare all three fields by value, and the class is Serializable with a fixed
 * version id.
 */
package com.soltevo.ontap.api.net;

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

@Api("net-arp-active-entry-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class NetArpActiveEntryGetResponse implements APIResponse<NetArpActiveEntryGetRequest>, Serializable
{
    // The output annotations sit on the setter rather than the field, so any code that reads them
    // must inspect methods, and a new output field needs the same setter pattern.
    @Output("attributes")
    @Type("net-arp-operational-info")
    public void setAttributes(NetArpOperationalInfo attributes)
    {
        this.attributes = attributes;
    }
    public NetArpOperationalInfo getAttributes()
    {
        return this.attributes;
    }
    // Routes through setAttributes instead of assigning the field, so chained and plain calls
    // store the value the same way.
    public NetArpActiveEntryGetResponse withAttributes(NetArpOperationalInfo attributes)
    {
        setAttributes(attributes);
        return this;
    }
    private NetArpOperationalInfo attributes;


    @Output("ipspace")
    @Type("string")
    public void setIpspace(String ipspace)
    {
        this.ipspace = ipspace;
    }
    public String getIpspace()
    {
        return this.ipspace;
    }
    public NetArpActiveEntryGetResponse withIpspace(String ipspace)
    {
        setIpspace(ipspace);
        return this;
    }
    private String ipspace;


    @Output("mac-address")
    @Type("string")
    public void setMacAddress(String macAddress)
    {
        this.macAddress = macAddress;
    }
    public String getMacAddress()
    {
        return this.macAddress;
    }
    public NetArpActiveEntryGetResponse withMacAddress(String macAddress)
    {
        setMacAddress(macAddress);
        return this;
    }
    private String macAddress;


    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        if (!(obj instanceof NetArpActiveEntryGetResponse))
        {
            return false;
        }

        NetArpActiveEntryGetResponse that = (NetArpActiveEntryGetResponse)obj;
        // EqualsBuilder compares each pair with equals and treats two nulls as equal, so two
        // freshly built empty responses are equal.
        return new EqualsBuilder()
            .append(this.attributes, that.attributes)
            .append(this.ipspace, that.ipspace)
            .append(this.macAddress, that.macAddress)
            .isEquals();
    }


    @Override
    public int hashCode()
    {
        // Append only fields that equals compares, so that equal responses get equal hashes. With
        // all three fields null, the default builder gives 17·37·37·37 = 861101.
        return new HashCodeBuilder()
            .append(this.attributes)
            .append(this.ipspace)
            .append(this.macAddress)
            .toHashCode();
    }

    private static final long serialVersionUID = 1L;
}
