/*
 * Builds the input for the "security-key-manager-delete" call, which names one key manager by IP
 * address. The APIRequest type parameter binds it to SecurityKeyManagerDeleteResponse. Its shape
 * and equality match the add request, but the instanceof check keeps the two request types from
 * ever comparing equal.
 */
package com.soltevo.ontap.api.securitykeymanager;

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

@Api("security-key-manager-delete")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class SecurityKeyManagerDeleteRequest implements APIRequest<SecurityKeyManagerDeleteResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    // The setter carries no Optional annotation, in contrast to the inputs of the get-iter
    // request.
    private String keyManagerIpAddress;

    /**
     * Specifies the key manager IP address that is to be deleted.
     * 
     */
    @Input("key-manager-ip-address")
    @Type("ip-address")
    public void setKeyManagerIpAddress(String keyManagerIpAddress) {
        this.keyManagerIpAddress = keyManagerIpAddress;
    }

    public String getKeyManagerIpAddress() {
        return keyManagerIpAddress;
    }

    // Assigns the field and returns this same instance, not a new request, so calls can be
    // chained.
    public SecurityKeyManagerDeleteRequest withKeyManagerIpAddress(String keyManagerIpAddress) {
        this.keyManagerIpAddress = keyManagerIpAddress;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SecurityKeyManagerDeleteRequest)) {
            return false;
        }
        SecurityKeyManagerDeleteRequest that = (SecurityKeyManagerDeleteRequest) obj;
        // Only the address string decides equality, and it is compared exactly, so letter case and
        // formatting differences count.
        return new EqualsBuilder().append(this.keyManagerIpAddress, that.keyManagerIpAddress).isEquals();
    }

    @Override
    public int hashCode() {
        // A single appended field gives 17*37 plus the address hash. When the address is null the
        // result is 629.
        return new HashCodeBuilder().append(this.keyManagerIpAddress).toHashCode();
    }

}
