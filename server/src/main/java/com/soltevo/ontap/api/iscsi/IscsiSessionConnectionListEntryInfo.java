package com.soltevo.ontap.api.iscsi;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * One connection of an iSCSI session as a mutable bean; every field is a nullable wrapper, so null
 * means the element was absent, and setters, getters and with-methods do no checking.
 */
@Typedef("iscsi-session-connection-list-entry-info")
public class IscsiSessionConnectionListEntryInfo implements Serializable {
    /**
     * Part of the serialized form; change it when fields change in a way old streams cannot be
     * read into.
     */
    private static final long serialVersionUID = 1L;

    private String authenticationMethod;
    /**
     * The declared range 0 to 65535 is carried only by the setter annotation; nothing here
     * enforces it, so out-of-range values are stored as given.
     */
    private Integer connectionId;
    /**
     * Null here is distinct from false: it means the element was not reported, not that digests
     * are off.
     */
    private Boolean dataDigestEnabled;
    private Boolean headerDigestEnabled;
    /**
     * Declared range is 512 to 2^24-1, that is 512 to 16777215 bytes, which fits in an Integer
     * with room to spare.
     */
    private Integer initiatorMaxRcvDataSegmentLength;
    private String interfaceName;
    private String localIpAddress;
    private Integer localIpPort;
    /**
     * Declared upper bound 2^30 is 1073741824, still below Integer.MAX_VALUE, so no wider type is
     * needed.
     */
    private Integer rcvWindowSize;
    private String remoteIpAddress;
    private Integer remoteIpPort;
    private Integer targetMaxRcvDataSegmentLength;

    /**
     * Sets the authenticationMethod field for this object.
     * Authentication method used in
     * this connection.
     */
    @Element("authentication-method")
    @Type("string")
    @Internable
    public void setAuthenticationMethod(String authenticationMethod) {
        this.authenticationMethod = authenticationMethod;
    }

    public String getAuthenticationMethod() {
        return authenticationMethod;
    }

    /**
     * Same assignment as the setter but returns this, so calls can be chained when building a
     * query or test value.
     */
    public IscsiSessionConnectionListEntryInfo withAuthenticationMethod(String authenticationMethod) {
        this.authenticationMethod = authenticationMethod;
        return this;
    }
    /**
     * Sets the connectionId field for this object.
     * The iSCSI session
     * connection identifier.
     */
    @Element("connection-id")
    @Type("integer")
    @Range(min="0", max="65535")
    public void setConnectionId(Integer connectionId) {
        this.connectionId = connectionId;
    }

    public Integer getConnectionId() {
        return connectionId;
    }

    public IscsiSessionConnectionListEntryInfo withConnectionId(Integer connectionId) {
        this.connectionId = connectionId;
        return this;
    }
    /**
     * Sets the dataDigestEnabled field for this object.
     * <p>If this setting
     * is true, iSCSI data digests are enabled for the
     * connection. Regardless of the setting value, a data
     * digest will not be used if the initiator and target
     * have not both requested one. By default, data digests
     * are disabled.</p>
     */
    @Element("data-digest-enabled")
    @Type("boolean")
    public void setDataDigestEnabled(Boolean dataDigestEnabled) {
        this.dataDigestEnabled = dataDigestEnabled;
    }

    /**
     * Boolean getters use the is prefix, so bean tools see these as properties named
     * dataDigestEnabled and headerDigestEnabled; returns null when the element was absent.
     */
    public Boolean isDataDigestEnabled() {
        return dataDigestEnabled;
    }

    public IscsiSessionConnectionListEntryInfo withDataDigestEnabled(Boolean dataDigestEnabled) {
        this.dataDigestEnabled = dataDigestEnabled;
        return this;
    }
    /**
     * Sets the headerDigestEnabled field for this object.
     * <p>If this
     * setting is true, iSCSI header digests are
     * enabled for the connection.  Regardless of the
     * setting value, a header digest will not be used if
     * the initiator and target have not both requested one.
     * By default, header digests are disabled.</p>
     */
    @Element("header-digest-enabled")
    @Type("boolean")
    public void setHeaderDigestEnabled(Boolean headerDigestEnabled) {
        this.headerDigestEnabled = headerDigestEnabled;
    }

    public Boolean isHeaderDigestEnabled() {
        return headerDigestEnabled;
    }

    public IscsiSessionConnectionListEntryInfo withHeaderDigestEnabled(Boolean headerDigestEnabled) {
        this.headerDigestEnabled = headerDigestEnabled;
        return this;
    }
    /**
     * Sets the initiatorMaxRcvDataSegmentLength field for this
     * object.
     * Bytes the initiator wants to
     * receive.
     */
    @Element("initiator-max-rcv-data-segment-length")
    @Type("integer")
    @Range(min="512", max="2^24-1")
    public void setInitiatorMaxRcvDataSegmentLength(Integer initiatorMaxRcvDataSegmentLength) {
        this.initiatorMaxRcvDataSegmentLength = initiatorMaxRcvDataSegmentLength;
    }

    public Integer getInitiatorMaxRcvDataSegmentLength() {
        return initiatorMaxRcvDataSegmentLength;
    }

    public IscsiSessionConnectionListEntryInfo withInitiatorMaxRcvDataSegmentLength(Integer initiatorMaxRcvDataSegmentLength) {
        this.initiatorMaxRcvDataSegmentLength = initiatorMaxRcvDataSegmentLength;
        return this;
    }
    /**
     * Sets the interfaceName field for this object.
     * The
     * network interface (for instance: e0).
     */
    @Element("interface-name")
    @Type("string")
    public void setInterfaceName(String interfaceName) {
        this.interfaceName = interfaceName;
    }

    public String getInterfaceName() {
        return interfaceName;
    }

    public IscsiSessionConnectionListEntryInfo withInterfaceName(String interfaceName) {
        this.interfaceName = interfaceName;
        return this;
    }
    /**
     * Sets the localIpAddress field for this object.
     * The
     * local IP address.
     */
    @Element("local-ip-address")
    @Type("string")
    public void setLocalIpAddress(String localIpAddress) {
        this.localIpAddress = localIpAddress;
    }

    public String getLocalIpAddress() {
        return localIpAddress;
    }

    public IscsiSessionConnectionListEntryInfo withLocalIpAddress(String localIpAddress) {
        this.localIpAddress = localIpAddress;
        return this;
    }
    /**
     * Sets the localIpPort field for this object.
     * The local
     * port number.
     */
    @Element("local-ip-port")
    @Type("integer")
    @Range(min="0", max="65535")
    public void setLocalIpPort(Integer localIpPort) {
        this.localIpPort = localIpPort;
    }

    public Integer getLocalIpPort() {
        return localIpPort;
    }

    public IscsiSessionConnectionListEntryInfo withLocalIpPort(Integer localIpPort) {
        this.localIpPort = localIpPort;
        return this;
    }
    /**
     * Sets the rcvWindowSize field for this object.
     * The
     * initiator's receive window size for this connection.
     * Between
     * 0 and 2^30.
     */
    @Element("rcv-window-size")
    @Type("integer")
    @Range(min="0", max="2^30")
    public void setRcvWindowSize(Integer rcvWindowSize) {
        this.rcvWindowSize = rcvWindowSize;
    }

    public Integer getRcvWindowSize() {
        return rcvWindowSize;
    }

    public IscsiSessionConnectionListEntryInfo withRcvWindowSize(Integer rcvWindowSize) {
        this.rcvWindowSize = rcvWindowSize;
        return this;
    }
    /**
     * Sets the remoteIpAddress field for this object.
     * The
     * remote IP address.
     */
    @Element("remote-ip-address")
    @Type("string")
    public void setRemoteIpAddress(String remoteIpAddress) {
        this.remoteIpAddress = remoteIpAddress;
    }

    public String getRemoteIpAddress() {
        return remoteIpAddress;
    }

    public IscsiSessionConnectionListEntryInfo withRemoteIpAddress(String remoteIpAddress) {
        this.remoteIpAddress = remoteIpAddress;
        return this;
    }
    /**
     * Sets the remoteIpPort field for this object.
     * The
     * remote port number.
     */
    @Element("remote-ip-port")
    @Type("integer")
    @Range(min="0", max="65535")
    public void setRemoteIpPort(Integer remoteIpPort) {
        this.remoteIpPort = remoteIpPort;
    }

    public Integer getRemoteIpPort() {
        return remoteIpPort;
    }

    public IscsiSessionConnectionListEntryInfo withRemoteIpPort(Integer remoteIpPort) {
        this.remoteIpPort = remoteIpPort;
        return this;
    }
    /**
     * Sets the targetMaxRcvDataSegmentLength field for this
     * object.
     * Number of bytes the vserver
     * wants to receive.
     */
    @Element("target-max-rcv-data-segment-length")
    @Type("integer")
    @Range(min="512", max="2^24-1")
    public void setTargetMaxRcvDataSegmentLength(Integer targetMaxRcvDataSegmentLength) {
        this.targetMaxRcvDataSegmentLength = targetMaxRcvDataSegmentLength;
    }

    public Integer getTargetMaxRcvDataSegmentLength() {
        return targetMaxRcvDataSegmentLength;
    }

    public IscsiSessionConnectionListEntryInfo withTargetMaxRcvDataSegmentLength(Integer targetMaxRcvDataSegmentLength) {
        this.targetMaxRcvDataSegmentLength = targetMaxRcvDataSegmentLength;
        return this;
    }

    /**
     * Equality covers all twelve fields, nulls included; two entries match only if every field is
     * equal or both are null.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) { return true; }
        // An instanceof check lets a subclass instance equal a base instance; keep that in mind
        // before subclassing.
        if (!(obj instanceof IscsiSessionConnectionListEntryInfo)) { return false; }
        IscsiSessionConnectionListEntryInfo that = (IscsiSessionConnectionListEntryInfo) obj;

        return new EqualsBuilder()
                .append(this.authenticationMethod, that.authenticationMethod)
                .append(this.connectionId, that.connectionId)
                .append(this.dataDigestEnabled, that.dataDigestEnabled)
                .append(this.headerDigestEnabled, that.headerDigestEnabled)
                .append(this.initiatorMaxRcvDataSegmentLength, that.initiatorMaxRcvDataSegmentLength)
                .append(this.interfaceName, that.interfaceName)
                .append(this.localIpAddress, that.localIpAddress)
                .append(this.localIpPort, that.localIpPort)
                .append(this.rcvWindowSize, that.rcvWindowSize)
                .append(this.remoteIpAddress, that.remoteIpAddress)
                .append(this.remoteIpPort, that.remoteIpPort)
                .append(this.targetMaxRcvDataSegmentLength, that.targetMaxRcvDataSegmentLength)
                .isEquals();
    }

    /**
     * Must append the same fields as equals, or equal objects could hash differently and break
     * hash-based collections.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.authenticationMethod)
                .append(this.connectionId)
                .append(this.dataDigestEnabled)
                .append(this.headerDigestEnabled)
                .append(this.initiatorMaxRcvDataSegmentLength)
                .append(this.interfaceName)
                .append(this.localIpAddress)
                .append(this.localIpPort)
                .append(this.rcvWindowSize)
                .append(this.remoteIpAddress)
                .append(this.remoteIpPort)
                .append(this.targetMaxRcvDataSegmentLength)
                .toHashCode();
    }

}
