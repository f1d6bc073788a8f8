/*
 * Carries the inputs for the cifs-session-close call, and ties itself to CifsSessionCloseResponse
 * through APIRequest so the reply class is fixed at compile time. The node setter is the only one
 * without @Optional, so the other eleven inputs may be left null. Each field has a void setter, a
 * getter and a with-method that stores the value and returns this, so a request is built by
 * chaining. equals and hashCode cover all twelve fields in the same order.
 */
package com.soltevo.ontap.api.cifs;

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

@Api("cifs-session-close")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class CifsSessionCloseRequest implements APIRequest<CifsSessionCloseResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // Twelve of the twenty-two CifsSession fields, with the same element names; counters and times
    // such as files, shares and idleTime are absent.
    private String address;
    private String authMechanism;
    // Long with no @Range on its setter, unlike in CifsSession, so any long value is accepted.
    private Long connectionId;
    private String continuouslyAvailable;
    private Boolean sessionSigned;
    private String lifAddress;
    private String node;
    private String protocolVersion;
    // Long here, while CifsSession holds session-id as a BigInteger; copying one across through
    // longValue() keeps only the low 64 bits, so 2^63 becomes -2^63.
    private Long sessionId;
    private String smbEncryptionStatus;
    private String unixUser;
    private String windowsUser;

    @Input("address")
    @Type("ip-address")
    @Optional
    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    // Returns this after the store, so a request reads as new
    // CifsSessionCloseRequest().withNode(n).withSessionId(id); every with-method in the class
    // works the same way.
    public CifsSessionCloseRequest withAddress(String address) {
        this.address = address;
        return this;
    }

    // Unlike the matching setter in CifsSession, none of the setters here carries @Internable.
    @Input("auth-mechanism")
    @Type("auth-mechanism")
    @Optional
    public void setAuthMechanism(String authMechanism) {
        this.authMechanism = authMechanism;
    }

    public String getAuthMechanism() {
        return authMechanism;
    }

    public CifsSessionCloseRequest withAuthMechanism(String authMechanism) {
        this.authMechanism = authMechanism;
        return this;
    }

    @Input("connection-id")
    @Type("integer")
    @Optional
    public void setConnectionId(Long connectionId) {
        this.connectionId = connectionId;
    }

    public Long getConnectionId() {
        return connectionId;
    }

    public CifsSessionCloseRequest withConnectionId(Long connectionId) {
        this.connectionId = connectionId;
        return this;
    }

    @Input("continuously-available")
    @Type("cifs-ca-protection")
    @Optional
    public void setContinuouslyAvailable(String continuouslyAvailable) {
        this.continuouslyAvailable = continuouslyAvailable;
    }

    public String getContinuouslyAvailable() {
        return continuouslyAvailable;
    }

    public CifsSessionCloseRequest withContinuouslyAvailable(String continuouslyAvailable) {
        this.continuouslyAvailable = continuouslyAvailable;
        return this;
    }

    @Input("is-session-signed")
    @Type("boolean")
    @Optional
    public void setSessionSigned(Boolean sessionSigned) {
        this.sessionSigned = sessionSigned;
    }

    // The boxed result may be null, and unboxing it in a boolean test then throws
    // NullPointerException.
    public Boolean isSessionSigned() {
        return sessionSigned;
    }

    public CifsSessionCloseRequest withSessionSigned(Boolean sessionSigned) {
        this.sessionSigned = sessionSigned;
        return this;
    }

    @Input("lif-address")
    @Type("ip-address")
    @Optional
    public void setLifAddress(String lifAddress) {
        this.lifAddress = lifAddress;
    }

    public String getLifAddress() {
        return lifAddress;
    }

    public CifsSessionCloseRequest withLifAddress(String lifAddress) {
        this.lifAddress = lifAddress;
        return this;
    }

    // The only setter without @Optional, and its type is node-name rather than the string used in
    // CifsSession.
    @Input("node")
    @Type("node-name")
    public void setNode(String node) {
        this.node = node;
    }

    public String getNode() {
        return node;
    }

    public CifsSessionCloseRequest withNode(String node) {
        this.node = node;
        return this;
    }

    @Input("protocol-version")
    @Type("cifs-dialects")
    @Optional
    public void setProtocolVersion(String protocolVersion) {
        this.protocolVersion = protocolVersion;
    }

    public String getProtocolVersion() {
        return protocolVersion;
    }

    public CifsSessionCloseRequest withProtocolVersion(String protocolVersion) {
        this.protocolVersion = protocolVersion;
        return this;
    }

    @Input("session-id")
    @Type("integer")
    @Optional
    public void setSessionId(Long sessionId) {
        this.sessionId = sessionId;
    }

    public Long getSessionId() {
        return sessionId;
    }

    public CifsSessionCloseRequest withSessionId(Long sessionId) {
        this.sessionId = sessionId;
        return this;
    }

    @Input("smb-encryption-status")
    @Type("smb-encryption")
    @Optional
    public void setSmbEncryptionStatus(String smbEncryptionStatus) {
        this.smbEncryptionStatus = smbEncryptionStatus;
    }

    public String getSmbEncryptionStatus() {
        return smbEncryptionStatus;
    }

    public CifsSessionCloseRequest withSmbEncryptionStatus(String smbEncryptionStatus) {
        this.smbEncryptionStatus = smbEncryptionStatus;
        return this;
    }

    @Input("unix-user")
    @Type("string")
    @Optional
    public void setUnixUser(String unixUser) {
        this.unixUser = unixUser;
    }

    public String getUnixUser() {
        return unixUser;
    }

    public CifsSessionCloseRequest withUnixUser(String unixUser) {
        this.unixUser = unixUser;
        return this;
    }

    @Input("windows-user")
    @Type("string")
    @Optional
    public void setWindowsUser(String windowsUser) {
        this.windowsUser = windowsUser;
    }

    public String getWindowsUser() {
        return windowsUser;
    }

    public CifsSessionCloseRequest withWindowsUser(String windowsUser) {
        this.windowsUser = windowsUser;
        return this;
    }

    // Two requests are equal only when all twelve fields match.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        // Null and other classes fail this test; an instance of a subclass passes and is compared
        // on these twelve fields.
        if (!(obj instanceof CifsSessionCloseRequest)) {
            return false;
        }

        CifsSessionCloseRequest that = (CifsSessionCloseRequest) obj;
        // EqualsBuilder treats two null fields as equal, so two empty requests are equal.
        return new EqualsBuilder()
            .append(this.address, that.address)
            .append(this.authMechanism, that.authMechanism)
            .append(this.connectionId, that.connectionId)
            .append(this.continuouslyAvailable, that.continuouslyAvailable)
            .append(this.sessionSigned, that.sessionSigned)
            .append(this.lifAddress, that.lifAddress)
            .append(this.node, that.node)
            .append(this.protocolVersion, that.protocolVersion)
            .append(this.sessionId, that.sessionId)
            .append(this.smbEncryptionStatus, that.smbEncryptionStatus)
            .append(this.unixUser, that.unixUser)
            .append(this.windowsUser, that.windowsUser)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Same fields and order as equals, so equal requests hash alike; changing a field after
        // storing the request in a hash-based collection changes its hash.
        return new HashCodeBuilder()
            .append(address)
            .append(authMechanism)
            .append(connectionId)
            .append(continuouslyAvailable)
            .append(sessionSigned)
            .append(lifAddress)
            .append(node)
            .append(protocolVersion)
            .append(sessionId)
            .append(smbEncryptionStatus)
            .append(unixUser)
            .append(windowsUser)
            .toHashCode();
    }

}
