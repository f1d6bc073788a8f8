/*
 * Holds one CIFS session record as plain mutable state: twenty-two nullable fields, each written
 * through a void setter or a chaining with-method and read through a getter. The metadata for each
 * field sits on its setter, not on the field. Every setter is marked @Optional, and each of the
 * six integer setters also carries a @Range. Each Java field type is wide enough for the top of
 * its declared range. equals and hashCode use the same twenty-two fields in the same order, so two
 * equal instances always hash alike.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("cifs-session")
public class CifsSession implements Serializable {

    /**
     * Fixed at 1L so the serialized class identity does not change when fields are added or
     * removed.
     */
    private static final long serialVersionUID = 1L;

    private String address;
    private String authMechanism;
    private String connectedTime;
    /**
     * Long rather than Integer because the declared range ends at 2^32-1 = 4294967295, above
     * Integer.MAX_VALUE of 2147483647; connectionId and shares are Long for the same reason.
     */
    private Long connectionCount;
    private Long connectionId;
    private String continuouslyAvailable;
    /**
     * BigInteger because the range reaches 2^64-1 = 18446744073709551615, past Long.MAX_VALUE of
     * 2^63-1; other and sessionId use it for the same reason.
     */
    private BigInteger files;
    private String idleTime;
    /**
     * Boxed Boolean so an absent value stays null instead of defaulting to false.
     */
    private Boolean sessionSigned;
    private String lifAddress;
    private String netbiosName;
    private String node;
    private BigInteger other;
    private String protocolVersion;
    private BigInteger sessionId;
    private Long shares;
    private String smbEncryptionStatus;
    private String unixUser;
    private String userType;
    private String vserver;
    private String winUnixCreds;
    private String windowsUser;

    /**
     * The element name here matches the field name, but not everywhere: the sessionSigned setter
     * maps to is-session-signed, so renaming a field does not rename its element.
     */
    @Element("address")
    @Type("ip-address")
    @Optional
    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    /**
     * Stores the argument on this instance and returns the same instance rather than a copy, so
     * calls chain, e.g. new CifsSession().withNode(n).withVserver(v); every with-method in the
     * class follows this pattern and accepts null.
     */
    public CifsSession withAddress(String address) {
        this.address = address;
        return this;
    }

    @Element("auth-mechanism")
    @Type("auth-mechanism")
    @Optional
    @Internable
    public void setAuthMechanism(String authMechanism) {
        this.authMechanism = authMechanism;
    }

    public String getAuthMechanism() {
        return authMechanism;
    }

    public CifsSession withAuthMechanism(String authMechanism) {
        this.authMechanism = authMechanism;
        return this;
    }

    @Element("connected-time")
    @Type("elapsed-time")
    @Optional
    public void setConnectedTime(String connectedTime) {
        this.connectedTime = connectedTime;
    }

    public String getConnectedTime() {
        return connectedTime;
    }

    public CifsSession withConnectedTime(String connectedTime) {
        this.connectedTime = connectedTime;
        return this;
    }

    @Element("connection-count")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setConnectionCount(Long connectionCount) {
        this.connectionCount = connectionCount;
    }

    public Long getConnectionCount() {
        return connectionCount;
    }

    public CifsSession withConnectionCount(Long connectionCount) {
        this.connectionCount = connectionCount;
        return this;
    }

    @Element("connection-id")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setConnectionId(Long connectionId) {
        this.connectionId = connectionId;
    }

    public Long getConnectionId() {
        return connectionId;
    }

    public CifsSession withConnectionId(Long connectionId) {
        this.connectionId = connectionId;
        return this;
    }

    @Element("continuously-available")
    @Type("cifs-ca-protection")
    @Optional
    @Internable
    public void setContinuouslyAvailable(String continuouslyAvailable) {
        this.continuouslyAvailable = continuouslyAvailable;
    }

    public String getContinuouslyAvailable() {
        return continuouslyAvailable;
    }

    public CifsSession withContinuouslyAvailable(String continuouslyAvailable) {
        this.continuouslyAvailable = continuouslyAvailable;
        return this;
    }

    /**
     * As with the other range-annotated setters, any BigInteger is stored, including a negative
     * one or one wider than 64 bits.
     */
    @Element("files")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setFiles(BigInteger files) {
        this.files = files;
    }

    public BigInteger getFiles() {
        return files;
    }

    public CifsSession withFiles(BigInteger files) {
        this.files = files;
        return this;
    }

    @Element("idle-time")
    @Type("elapsed-time")
    @Optional
    public void setIdleTime(String idleTime) {
        this.idleTime = idleTime;
    }

    public String getIdleTime() {
        return idleTime;
    }

    public CifsSession withIdleTime(String idleTime) {
        this.idleTime = idleTime;
        return this;
    }

    /**
     * The element keeps the is prefix, while the Java setter drops it and the getter keeps it.
     */
    @Element("is-session-signed")
    @Type("boolean")
    @Optional
    public void setSessionSigned(Boolean sessionSigned) {
        this.sessionSigned = sessionSigned;
    }

    /**
     * May return null; using the result directly in a boolean context such as if
     * (s.isSessionSigned()) unboxes it and throws NullPointerException when the field is unset.
     */
    public Boolean isSessionSigned() {
        return sessionSigned;
    }

    public CifsSession withSessionSigned(Boolean sessionSigned) {
        this.sessionSigned = sessionSigned;
        return this;
    }

    @Element("lif-address")
    @Type("ip-address")
    @Optional
    public void setLifAddress(String lifAddress) {
        this.lifAddress = lifAddress;
    }

    public String getLifAddress() {
        return lifAddress;
    }

    public CifsSession withLifAddress(String lifAddress) {
        this.lifAddress = lifAddress;
        return this;
    }

    @Element("netbios-name")
    @Type("string")
    @Optional
    public void setNetbiosName(String netbiosName) {
        this.netbiosName = netbiosName;
    }

    public String getNetbiosName() {
        return netbiosName;
    }

    public CifsSession withNetbiosName(String netbiosName) {
        this.netbiosName = netbiosName;
        return this;
    }

    @Element("node")
    @Type("string")
    @Optional
    public void setNode(String node) {
        this.node = node;
    }

    public String getNode() {
        return node;
    }

    public CifsSession withNode(String node) {
        this.node = node;
        return this;
    }

    @Element("other")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setOther(BigInteger other) {
        this.other = other;
    }

    public BigInteger getOther() {
        return other;
    }

    public CifsSession withOther(BigInteger other) {
        this.other = other;
        return this;
    }

    @Element("protocol-version")
    @Type("cifs-dialects")
    @Optional
    @Internable
    public void setProtocolVersion(String protocolVersion) {
        this.protocolVersion = protocolVersion;
    }

    public String getProtocolVersion() {
        return protocolVersion;
    }

    public CifsSession withProtocolVersion(String protocolVersion) {
        this.protocolVersion = protocolVersion;
        return this;
    }

    @Element("session-id")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setSessionId(BigInteger sessionId) {
        this.sessionId = sessionId;
    }

    public BigInteger getSessionId() {
        return sessionId;
    }

    public CifsSession withSessionId(BigInteger sessionId) {
        this.sessionId = sessionId;
        return this;
    }

    @Element("shares")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setShares(Long shares) {
        this.shares = shares;
    }

    public Long getShares() {
        return shares;
    }

    public CifsSession withShares(Long shares) {
        this.shares = shares;
        return this;
    }

    @Element("smb-encryption-status")
    @Type("smb-encryption")
    @Optional
    @Internable
    public void setSmbEncryptionStatus(String smbEncryptionStatus) {
        this.smbEncryptionStatus = smbEncryptionStatus;
    }

    public String getSmbEncryptionStatus() {
        return smbEncryptionStatus;
    }

    public CifsSession withSmbEncryptionStatus(String smbEncryptionStatus) {
        this.smbEncryptionStatus = smbEncryptionStatus;
        return this;
    }

    @Element("unix-user")
    @Type("string")
    @Optional
    public void setUnixUser(String unixUser) {
        this.unixUser = unixUser;
    }

    public String getUnixUser() {
        return unixUser;
    }

    public CifsSession withUnixUser(String unixUser) {
        this.unixUser = unixUser;
        return this;
    }

    @Element("user-type")
    @Type("string")
    @Optional
    @Internable
    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getUserType() {
        return userType;
    }

    public CifsSession withUserType(String userType) {
        this.userType = userType;
        return this;
    }

    @Element("vserver")
    @Type("string")
    @Optional
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }

    public String getVserver() {
        return vserver;
    }

    public CifsSession withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    @Element("win-unix-creds")
    @Type("string")
    @Optional
    public void setWinUnixCreds(String winUnixCreds) {
        this.winUnixCreds = winUnixCreds;
    }

    public String getWinUnixCreds() {
        return winUnixCreds;
    }

    public CifsSession withWinUnixCreds(String winUnixCreds) {
        this.winUnixCreds = winUnixCreds;
        return this;
    }

    @Element("windows-user")
    @Type("string")
    @Optional
    public void setWindowsUser(String windowsUser) {
        this.windowsUser = windowsUser;
    }

    public String getWindowsUser() {
        return windowsUser;
    }

    public CifsSession withWindowsUser(String windowsUser) {
        this.windowsUser = windowsUser;
        return this;
    }

    /**
     * Two sessions are equal only when all twenty-two fields match.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        // Rejects null and objects of other classes; an instance of a subclass passes and is
        // compared on the CifsSession fields alone.
        if (!(obj instanceof CifsSession)) {
            return false;
        }

        CifsSession that = (CifsSession) obj;
        // EqualsBuilder checks each pair for null before calling equals, so two nulls count as
        // equal while null against a value does not; the BigInteger fields compare by numeric
        // value.
        return new EqualsBuilder()
            .append(this.address, that.address)
            .append(this.authMechanism, that.authMechanism)
            .append(this.connectedTime, that.connectedTime)
            .append(this.connectionCount, that.connectionCount)
            .append(this.connectionId, that.connectionId)
            .append(this.continuouslyAvailable, that.continuouslyAvailable)
            .append(this.files, that.files)
            .append(this.idleTime, that.idleTime)
            .append(this.sessionSigned, that.sessionSigned)
            .append(this.lifAddress, that.lifAddress)
            .append(this.netbiosName, that.netbiosName)
            .append(this.node, that.node)
            .append(this.other, that.other)
            .append(this.protocolVersion, that.protocolVersion)
            .append(this.sessionId, that.sessionId)
            .append(this.shares, that.shares)
            .append(this.smbEncryptionStatus, that.smbEncryptionStatus)
            .append(this.unixUser, that.unixUser)
            .append(this.userType, that.userType)
            .append(this.vserver, that.vserver)
            .append(this.winUnixCreds, that.winUnixCreds)
            .append(this.windowsUser, that.windowsUser)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Folds in the same fields as equals, starting from the builder's default seed; because
        // every field is mutable, changing one after the object is placed in a hash-based
        // collection changes its hash, and the collection then cannot find it.
        return new HashCodeBuilder()
            .append(address)
            .append(authMechanism)
            .append(connectedTime)
            .append(connectionCount)
            .append(connectionId)
            .append(continuouslyAvailable)
            .append(files)
            .append(idleTime)
            .append(sessionSigned)
            .append(lifAddress)
            .append(netbiosName)
            .append(node)
            .append(other)
            .append(protocolVersion)
            .append(sessionId)
            .append(shares)
            .append(smbEncryptionStatus)
            .append(unixUser)
            .append(userType)
            .append(vserver)
            .append(winUnixCreds)
            .append(windowsUser)
            .toHashCode();
    }

}
