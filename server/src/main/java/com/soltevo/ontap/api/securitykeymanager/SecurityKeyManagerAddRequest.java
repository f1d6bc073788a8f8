/*
 * Request half of the security-key-manager-add call: it holds a key manager address and an
 * optional TCP port. Its generic parameter ties it to SecurityKeyManagerAddResponse, which carries
 * the same @Api name, family, status and errno list. Values go in through the annotated setters or
 * the chaining with methods, which write the same two fields. equals and hashCode compare exactly
 * those two fields.
 */
package com.soltevo.ontap.api.securitykeymanager;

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

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("security-key-manager-add")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SecurityKeyManagerAddRequest implements APIRequest<SecurityKeyManagerAddResponse>, Serializable {
    // Fixed, so serialized instances stay readable as long as the field set stays compatible.
    private static final long serialVersionUID = 1L;

    private String keyManagerIpAddress;
    // A Long wrapper, so null means the optional port was not given; a primitive long could not
    // show that.
    private Long keyManagerTcpPort;

    @Input(value = "key-manager-ip-address")
    @Type(value = "string")
    public void setKeyManagerIpAddress(String keyManagerIpAddress) {
        this.keyManagerIpAddress = keyManagerIpAddress;
    }

    public String getKeyManagerIpAddress() {
        return keyManagerIpAddress;
    }

    // Sets the same field as the setter and returns this, so calls chain, e.g. new
    // SecurityKeyManagerAddRequest().withKeyManagerIpAddress(a).withKeyManagerTcpPort(p).
    public SecurityKeyManagerAddRequest withKeyManagerIpAddress(String keyManagerIpAddress) {
        this.keyManagerIpAddress = keyManagerIpAddress;
        return this;
    }

    @Input(value = "key-manager-tcp-port")
    @Type(value = "integer")
    @Optional
    public void setKeyManagerTcpPort(Long keyManagerTcpPort) {
        this.keyManagerTcpPort = keyManagerTcpPort;
    }

    public Long getKeyManagerTcpPort() {
        return keyManagerTcpPort;
    }

    public SecurityKeyManagerAddRequest withKeyManagerTcpPort(Long keyManagerTcpPort) {
        this.keyManagerTcpPort = keyManagerTcpPort;
        return this;
    }

    @Override public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof SecurityKeyManagerAddRequest))
            return false;
        SecurityKeyManagerAddRequest rhs = (SecurityKeyManagerAddRequest) obj;
        // EqualsBuilder compares null-safely, so two requests with null ports and equal addresses
        // are equal; hashCode appends the same two fields, which keeps equal requests hashing
        // alike.
        return new EqualsBuilder().append(keyManagerIpAddress, rhs.keyManagerIpAddress).append(keyManagerTcpPort, rhs.keyManagerTcpPort).isEquals();
    }

    @Override public int hashCode() {
        return new HashCodeBuilder().append(keyManagerIpAddress).append(keyManagerTcpPort).toHashCode();
    }
}
