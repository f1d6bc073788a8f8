package com.soltevo.ontap.api.vfiler;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Allow the specified protocol on the specified vfiler.
 * 
 * @see #getProtocol
 * @see #setProtocol
 * @see #withProtocol
 * @see #getVfiler
 * @see #setVfiler
 * @see #withVfiler
 */
@Api("vfiler-allow-protocol")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EVFILERNOTFOUND",
    "EVFILEROPNOTALLOWED"
})
public class VfilerAllowProtocolRequest implements APIRequest<VfilerAllowProtocolResponse>, Serializable {
    // Request for 'vfiler-allow-protocol', paired with VfilerAllowProtocolResponse. Both fields
    // are sent as given without checks here.
    private static final long serialVersionUID = 1L;
    private String protocol;
    private String vfiler;

    /**
     * Get the 'protocol' input parameter value.
     * 
     * @return protocol
     */
    public String getProtocol() {
        return protocol;
    }

    /**
     * Set the 'protocol' input parameter value.
     * 
     * @param protocol
     */
    @Input("protocol")
    @Type("string")
    @Internable
    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    /**
     * Set the 'protocol' input parameter value.
     * 
     * @param protocol
     * @return VfilerAllowProtocolRequest
     */
    public VfilerAllowProtocolRequest withProtocol(String protocol) {
        // Fluent setter that mutates this request and returns it.
        this.protocol = protocol;
        return this;
    }

    /**
     * Get the 'vfiler' input parameter value.
     * 
     * @return vfiler
     */
    public String getVfiler() {
        // Null until a vfiler name has been set.
        return vfiler;
    }

    /**
     * Set the 'vfiler' input parameter value.
     * 
     * @param vfiler
     */
    @Input("vfiler")
    @Type("string")
    public void setVfiler(String vfiler) {
        this.vfiler = vfiler;
    }

    /**
     * Set the 'vfiler' input parameter value.
     * 
     * @param vfiler
     * @return VfilerAllowProtocolRequest
     */
    public VfilerAllowProtocolRequest withVfiler(String vfiler) {
        this.vfiler = vfiler;
        return this;
    }

    @Override 
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        if(!(obj instanceof VfilerAllowProtocolRequest)) {
            return false;
        }
        VfilerAllowProtocolRequest rhs = (VfilerAllowProtocolRequest)obj;
        // Both protocol and vfiler must match; comparison is case-sensitive.
        return new EqualsBuilder().append(protocol, rhs.protocol).append(vfiler, rhs.vfiler).isEquals();
    }

    @Override 
    public int hashCode() {
        // Same fields as equals, so the two stay consistent.
        return new HashCodeBuilder().append(protocol).append(vfiler).toHashCode();
    }
}
