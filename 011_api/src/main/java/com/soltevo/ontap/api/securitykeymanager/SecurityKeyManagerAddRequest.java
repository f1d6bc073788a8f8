/*
 * Builds the input for the "security-key-manager-add" call, which takes one key manager IP
 * address. The APIRequest type parameter binds this request to SecurityKeyManagerAddResponse, and
 * equality depends only on that address.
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

@Api("security-key-manager-add")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class SecurityKeyManagerAddRequest implements APIRequest<SecurityKeyManagerAddResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    // Unlike the inputs of the get-iter request and the fields of the info types, this input has
    // no Optional annotation on its setter.
    private String keyManagerIpAddress;

    /**
     * Specifies the key manager IP address to be added.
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

    // Writes the same field as the setter and returns this instance, so a request can be built in
    // one chained expression.
    public SecurityKeyManagerAddRequest withKeyManagerIpAddress(String keyManagerIpAddress) {
        this.keyManagerIpAddress = keyManagerIpAddress;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SecurityKeyManagerAddRequest)) {
            return false;
        }
        SecurityKeyManagerAddRequest that = (SecurityKeyManagerAddRequest) obj;
        // The address is compared as a plain string, so two differently written forms of one
        // address make the requests unequal.
        return new EqualsBuilder().append(this.keyManagerIpAddress, that.keyManagerIpAddress).isEquals();
    }

    @Override
    public int hashCode() {
        // With one field the hash is 17*37 plus the string's hash code, or exactly 629 when the
        // address is null.
        return new HashCodeBuilder().append(this.keyManagerIpAddress).toHashCode();
    }

}
