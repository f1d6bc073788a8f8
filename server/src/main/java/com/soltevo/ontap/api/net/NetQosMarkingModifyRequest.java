/*
 * Carries the inputs of the net-qos-marking-modify call as a mutable bean with four fields: a DSCP
 * value, an ipspace name, an enabled flag and a protocol name. Each field has three methods. A
 * setter is annotated with the element name and declared type. A getter returns the stored value.
 * A with-method sets the same field and returns this instance, so calls can be chained. The
 * generic parameter binds NetQosMarkingModifyResponse as the reply type. equals and hashCode cover
 * all four fields, so two requests built from the same values compare equal.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("net-qos-marking-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })

public class NetQosMarkingModifyRequest implements APIRequest<NetQosMarkingModifyResponse>, Serializable
{
    // Fixed so that serialized forms stay compatible without depending on the value the JVM would
    // otherwise compute from the class shape.
    private static final long serialVersionUID = 1L;

    // Null means the optional dscp element was never set.
    private Integer dscp;

    // The 0 to 63 bound is only declared by annotation; the setter stores any Integer unchanged,
    // including -1, 64 or null.
    @Input("dscp")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "63")
    public void setDscp(Integer dscp)
    {
        this.dscp = dscp;
    }
    public Integer getDscp()
    {
        return this.dscp;
    }
    public NetQosMarkingModifyRequest withDscp(Integer dscp)
    {
        this.dscp = dscp;
        return this;
    }

    private String ipspace;

    @Input("ipspace")
    @Type("string")
    public void setIpspace(String ipspace)
    {
        this.ipspace = ipspace;
    }
    public String getIpspace()
    {
        return this.ipspace;
    }
    public NetQosMarkingModifyRequest withIpspace(String ipspace)
    {
        this.ipspace = ipspace;
        return this;
    }

    private Boolean enabled;

    @Input("is-enabled")
    @Type("boolean")
    @Optional
    public void setEnabled(Boolean enabled)
    {
        this.enabled = enabled;
    }
    // Returns the boxed flag, so it is null when never set; unboxing that result into a boolean
    // throws NullPointerException.
    public Boolean isEnabled()
    {
        return this.enabled;
    }
    public NetQosMarkingModifyRequest withEnabled(Boolean enabled)
    {
        this.enabled = enabled;
        return this;
    }

    private String protocol;

    @Input("protocol")
    @Type("string")
    public void setProtocol(String protocol)
    {
        this.protocol = protocol;
    }
    public String getProtocol()
    {
        return this.protocol;
    }
    public NetQosMarkingModifyRequest withProtocol(String protocol)
    {
        this.protocol = protocol;
        return this;
    }

    // The instanceof check also rejects null. EqualsBuilder compares each pair null-safely, so two
    // requests with every field null are equal.
    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        else if (!(obj instanceof NetQosMarkingModifyRequest))
        {
            return false;
        }

        NetQosMarkingModifyRequest that = (NetQosMarkingModifyRequest) obj;

        return new EqualsBuilder()
                .append(this.dscp, that.dscp)
                .append(this.ipspace, that.ipspace)
                .append(this.enabled, that.enabled)
                .append(this.protocol, that.protocol)
                .isEquals();
    }

    // Hashes the same four fields that equals compares. Every field is mutable, so changing one
    // after the object is used as a hash set entry or map key changes its hash.
    @Override
    public int hashCode()
    {
        return new HashCodeBuilder()
                .append(this.dscp)
                .append(this.ipspace)
                .append(this.enabled)
                .append(this.protocol)
                .toHashCode();
    }
}
