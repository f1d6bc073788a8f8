/*
 * Describes one CIFS session as a typed record named cifs-session: client and LIF addresses,
 * Windows and Unix user names, node and vserver, protocol and authentication details, timing
 * strings, and several counters and identifiers. Unlike the request and response classes, it is
 * marked @Typedef and its setters carry @Element. Every setter is also marked @Optional. Each
 * field has a getter, an annotated setter and a with method that sets the same field and returns
 * this. Nothing is validated or derived, and equals and hashCode both cover all sixteen fields.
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
	 * Fixed at 1, so a serialized session from a build with different fields still deserializes,
	 * with fields absent from the stream left null.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Kept as the raw string that the annotation types as ip-address; nothing parses it, so any
	 * text is stored unchanged, and the same holds for lifAddress.
	 */
	private String address;

	private String authMechanism;

	/**
	 * Elapsed times stay as Strings in whatever format they arrive; no conversion happens here, so
	 * comparing connectedTime or idleTime across sessions compares text unless the caller parses
	 * it.
	 */
	private String connectedTime;

	/**
	 * Long rather than Integer, because the declared maximum 2^32-1 = 4294967295 is larger than
	 * Integer.MAX_VALUE = 2147483647; shares uses Long for the same reason.
	 */
	private Long connectionId;

	private String continuouslyAvailable;

	/**
	 * BigInteger, because the declared maximum 2^64-1 = 18446744073709551615 is larger than
	 * Long.MAX_VALUE = 9223372036854775807; other and sessionId follow the same rule.
	 */
	private BigInteger files;

	private String idleTime;

	private String lifAddress;

	private String node;

	private BigInteger other;

	private String protocolVersion;

	private BigInteger sessionId;

	private Long shares;

	private String unixUser;

	private String vserver;

	private String windowsUser;

	/**
	 * Leaves all sixteen fields null until a setter or a with method fills them.
	 */
	public CifsSession() {
	}

	public String getAddress() {
		return address;
	}

	@Optional
	@Element("address")
	@Type("ip-address")
	public void setAddress(String address) {
		this.address = address;
	}

	public CifsSession withAddress(String address) {
		this.address = address;
		return this;
	}

	public String getAuthMechanism() {
		return authMechanism;
	}

	@Optional
	@Element("auth-mechanism")
	@Type("auth-mechanism")
	@Internable
	public void setAuthMechanism(String authMechanism) {
		this.authMechanism = authMechanism;
	}

	public CifsSession withAuthMechanism(String authMechanism) {
		this.authMechanism = authMechanism;
		return this;
	}

	public String getConnectedTime() {
		return connectedTime;
	}

	@Optional
	@Element("connected-time")
	@Type("elapsed-time")
	public void setConnectedTime(String connectedTime) {
		this.connectedTime = connectedTime;
	}

	public CifsSession withConnectedTime(String connectedTime) {
		this.connectedTime = connectedTime;
		return this;
	}

	public Long getConnectionId() {
		return connectionId;
	}

	/**
	 * The range from 0 to 2^32-1 is declared only; a negative Long, or one above 4294967295, is
	 * stored exactly as given.
	 */
	@Optional
	@Element("connection-id")
	@Range(min = "0", max = "2^32-1")
	@Type("integer")
	public void setConnectionId(Long connectionId) {
		this.connectionId = connectionId;
	}

	public CifsSession withConnectionId(Long connectionId) {
		this.connectionId = connectionId;
		return this;
	}

	public String getContinuouslyAvailable() {
		return continuouslyAvailable;
	}

	@Optional
	@Element("continuously-available")
	@Type("cifs-ca-protection")
	@Internable
	public void setContinuouslyAvailable(String continuouslyAvailable) {
		this.continuouslyAvailable = continuouslyAvailable;
	}

	public CifsSession withContinuouslyAvailable(String continuouslyAvailable) {
		this.continuouslyAvailable = continuouslyAvailable;
		return this;
	}

	public BigInteger getFiles() {
		return files;
	}

	@Optional
	@Element("files")
	@Range(min = "0", max = "2^64-1")
	@Type("integer")
	public void setFiles(BigInteger files) {
		this.files = files;
	}

	public CifsSession withFiles(BigInteger files) {
		this.files = files;
		return this;
	}

	public String getIdleTime() {
		return idleTime;
	}

	@Optional
	@Element("idle-time")
	@Type("elapsed-time")
	public void setIdleTime(String idleTime) {
		this.idleTime = idleTime;
	}

	public CifsSession withIdleTime(String idleTime) {
		this.idleTime = idleTime;
		return this;
	}

	public String getLifAddress() {
		return lifAddress;
	}

	@Optional
	@Element("lif-address")
	@Type("ip-address")
	public void setLifAddress(String lifAddress) {
		this.lifAddress = lifAddress;
	}

	public CifsSession withLifAddress(String lifAddress) {
		this.lifAddress = lifAddress;
		return this;
	}

	public String getNode() {
		return node;
	}

	@Optional
	@Element("node")
	@Type("string")
	public void setNode(String node) {
		this.node = node;
	}

	public CifsSession withNode(String node) {
		this.node = node;
		return this;
	}

	public BigInteger getOther() {
		return other;
	}

	@Optional
	@Element("other")
	@Range(min = "0", max = "2^64-1")
	@Type("integer")
	public void setOther(BigInteger other) {
		this.other = other;
	}

	public CifsSession withOther(BigInteger other) {
		this.other = other;
		return this;
	}

	public String getProtocolVersion() {
		return protocolVersion;
	}

	@Optional
	@Element("protocol-version")
	@Type("cifs-dialects")
	@Internable
	public void setProtocolVersion(String protocolVersion) {
		this.protocolVersion = protocolVersion;
	}

	public CifsSession withProtocolVersion(String protocolVersion) {
		this.protocolVersion = protocolVersion;
		return this;
	}

	public BigInteger getSessionId() {
		return sessionId;
	}

	/**
	 * Held as a BigInteger, so an id such as 2^64-1 keeps its value, where a long would wrap it to
	 * -1.
	 */
	@Optional
	@Element("session-id")
	@Range(min = "0", max = "2^64-1")
	@Type("integer")
	public void setSessionId(BigInteger sessionId) {
		this.sessionId = sessionId;
	}

	public CifsSession withSessionId(BigInteger sessionId) {
		this.sessionId = sessionId;
		return this;
	}

	public Long getShares() {
		return shares;
	}

	@Optional
	@Element("shares")
	@Range(min = "0", max = "2^32-1")
	@Type("integer")
	public void setShares(Long shares) {
		this.shares = shares;
	}

	public CifsSession withShares(Long shares) {
		this.shares = shares;
		return this;
	}

	public String getUnixUser() {
		return unixUser;
	}

	@Optional
	@Element("unix-user")
	@Type("string")
	public void setUnixUser(String unixUser) {
		this.unixUser = unixUser;
	}

	public CifsSession withUnixUser(String unixUser) {
		this.unixUser = unixUser;
		return this;
	}

	public String getVserver() {
		return vserver;
	}

	@Optional
	@Element("vserver")
	@Type("string")
	public void setVserver(String vserver) {
		this.vserver = vserver;
	}

	public CifsSession withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}

	public String getWindowsUser() {
		return windowsUser;
	}

	@Optional
	@Element("windows-user")
	@Type("string")
	public void setWindowsUser(String windowsUser) {
		this.windowsUser = windowsUser;
	}

	public CifsSession withWindowsUser(String windowsUser) {
		this.windowsUser = windowsUser;
		return this;
	}

	/**
	 * Compares all sixteen fields through EqualsBuilder, which uses each field's equals;
	 * BigInteger and Long therefore compare by value, so new BigInteger("5") matches
	 * BigInteger.valueOf(5).
	 */
	@Override
	public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CifsSession)) {
            return false;
        }
        CifsSession that = ((CifsSession) obj);
        return new EqualsBuilder().append(address, that.address).append(authMechanism, that.authMechanism).append(connectedTime, that.connectedTime)
                .append(connectionId, that.connectionId).append(continuouslyAvailable, that.continuouslyAvailable).append(files, that.files)
                .append(idleTime, that.idleTime).append(lifAddress, that.lifAddress).append(node, that.node).append(other, that.other)
                .append(protocolVersion, that.protocolVersion).append(sessionId, that.sessionId).append(shares, that.shares).append(unixUser, that.unixUser)
                .append(vserver, that.vserver).append(windowsUser, that.windowsUser).isEquals();
    }

	/**
	 * Appends the same sixteen fields in the same order as equals; a field added to hashCode but
	 * not to equals would let two equal sessions hash differently.
	 */
	@Override
	public int hashCode() {
        return new HashCodeBuilder().append(address).append(authMechanism).append(connectedTime).append(connectionId).append(continuouslyAvailable)
                .append(files).append(idleTime).append(lifAddress).append(node).append(other).append(protocolVersion).append(sessionId).append(shares)
                .append(unixUser).append(vserver).append(windowsUser).toHashCode();
    }

}
