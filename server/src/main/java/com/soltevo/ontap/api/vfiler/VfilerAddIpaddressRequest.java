package com.soltevo.ontap.api.vfiler;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Add the specified ipaddress to the specified vfiler.
 * 
 * @see #getIpaddress
 * @see #setIpaddress
 * @see #withIpaddress
 * @see #getVfiler
 * @see #setVfiler
 * @see #withVfiler
 */
@Api("vfiler-add-ipaddress")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EVFILERNOTFOUND",
    "EVFILEROPNOTALLOWED"
})
public class VfilerAddIpaddressRequest implements APIRequest<VfilerAddIpaddressResponse>, Serializable {
    // Request for 'vfiler-add-ipaddress'; the type parameter ties it to
    // VfilerAddIpaddressResponse. Both inputs are plain strings held as given, with no checks
    // here.
    private static final long serialVersionUID = 1L;
    private String ipaddress;
    private String vfiler;

    /**
     * Get the 'ipaddress' input parameter value.
     * 
     * @return ipaddress
     */
    public String getIpaddress() {
        return ipaddress;
    }

    /**
     * Set the 'ipaddress' input parameter value.
     * 
     * @param ipaddress
     */
    @Input("ipaddress")
    @Type("string")
    public void setIpaddress(String ipaddress) {
        this.ipaddress = ipaddress;
    }

    /**
     * Set the 'ipaddress' input parameter value.
     * 
     * @param ipaddress
     * @return VfilerAddIpaddressRequest
     */
    public VfilerAddIpaddressRequest withIpaddress(String ipaddress) {
        // Fluent setter: changes this request and returns it, so a shared request object is
        // altered for all holders.
        this.ipaddress = ipaddress;
        return this;
    }

    /**
     * Get the 'vfiler' input parameter value.
     * 
     * @return vfiler
     */
    public String getVfiler() {
        // Returns null until a vfiler name has been set.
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
     * @return VfilerAddIpaddressRequest
     */
    public VfilerAddIpaddressRequest withVfiler(String vfiler) {
        this.vfiler = vfiler;
        return this;
    }

    @Override 
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        if(!(obj instanceof VfilerAddIpaddressRequest)) {
            return false;
        }
        VfilerAddIpaddressRequest rhs = (VfilerAddIpaddressRequest)obj;
        // Two requests are equal only when both ipaddress and vfiler match, with nulls matching
        // nulls.
        return new EqualsBuilder().append(ipaddress, rhs.ipaddress).append(vfiler, rhs.vfiler).isEquals();
    }

    @Override 
    public int hashCode() {
        // Uses the same fields as equals so equal requests hash alike in sets and maps.
        return new HashCodeBuilder().append(ipaddress).append(vfiler).toHashCode();
    }
}
