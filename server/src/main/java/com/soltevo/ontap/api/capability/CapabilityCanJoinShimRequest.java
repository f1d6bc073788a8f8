package com.soltevo.ontap.api.capability;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Request of the capability-can-join-shim API.
 */
@Api(value = "capability-can-join-shim")
@Family(value = "ontap-cluster")
@Status(value = StatusEnum.UNSUPPORTED)
@Errno(value = { "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class CapabilityCanJoinShimRequest implements APIRequest<CapabilityCanJoinShimResponse>, Serializable {
    // Version 1 of the serialized form; change it if localIp or memberIp is added, removed or
    // retyped.
    private static final long serialVersionUID = 1L;
    // Stored as the caller's raw string. Nothing here checks that it is a valid IP address; null
    // means unset.
    private String localIp;
    // Stored as the caller's raw string without validation; null means unset.
    private String memberIp;

    /**
     * This element specifies the local IP address.
     * <b>Type: </b> ip-address
     * @param localIp This element specifies the local IP address.
     */
    @Input(value = "local-ip")
    @Type(value = "ip-address")
    public void setLocalIp(String localIp) {
        // Assigns the string as is, with no trimming or format check.
        this.localIp = localIp;
    }

    /** 
     * Returns the value of the localIp field.
     * @see #setLocalIp(String)
     * @return value of the localIp field
     */
    public String getLocalIp() {
        return this.localIp;
    }

    /**
     * This is a fluent API for setter method of {@link #setLocalIp(String)}.
     * @see #setLocalIp(String)
     */
    public CapabilityCanJoinShimRequest withLocalIp(String localIp) {
        this.localIp = localIp;
        return this;
    }

    /**
     * This element specifies the IP address of the member.
     * <b>Type: </b> ip-address
     * @param memberIp This element specifies the IP address of the member.
     */
    @Input(value = "member-ip")
    @Type(value = "ip-address")
    public void setMemberIp(String memberIp) {
        // Assigns the string as is, with no trimming or format check.
        this.memberIp = memberIp;
    }

    /** 
     * Returns the value of the memberIp field.
     * @see #setMemberIp(String)
     * @return value of the memberIp field
     */
    public String getMemberIp() {
        return this.memberIp;
    }

    /**
     * This is a fluent API for setter method of {@link #setMemberIp(String)}.
     * @see #setMemberIp(String)
     */
    public CapabilityCanJoinShimRequest withMemberIp(String memberIp) {
        this.memberIp = memberIp;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this){
            return true;
        }
        if (!(obj instanceof CapabilityCanJoinShimRequest)){
            return false;
        }
        CapabilityCanJoinShimRequest that = (CapabilityCanJoinShimRequest)obj;
        // Both addresses must match by exact string comparison. Differently written forms of the
        // same address are not equal.
        return new EqualsBuilder().append(this.localIp, that.localIp)
                .append(this.memberIp, that.memberIp).isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same two fields in the same order as equals, so equal requests always hash
        // alike.
        return new HashCodeBuilder().append(this.localIp).append(this.memberIp).toHashCode();
    }
}
