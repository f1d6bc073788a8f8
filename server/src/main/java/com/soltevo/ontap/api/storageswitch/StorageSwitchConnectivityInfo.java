/*
 * Describes one port link between switch components: the local port's name, WWN and mode, and the
 * peer's type, port WWN, unique id and free-form info. Every field is an optional String with a
 * void setter carrying the annotations and a with-method that assigns the same field and returns
 * the instance, so a record can be built in one chained expression. Equality and hashing both walk
 * all seven fields in the same order.
 */
package com.soltevo.ontap.api.storageswitch;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p> This describes the connectivity info between two switch components.
 */

@Typedef("storage-switch-connectivity-info")
public class StorageSwitchConnectivityInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * All seven fields start null and are stored exactly as given, with no trimming or format
	 * check on the WWN strings.
	 */
	private String peerInfo;
	private String peerPortWwn;
	private String peerType;
	private String peerUniqueId;
	private String portMode;
	private String portName;
	private String portWwn;

	@Element("peer-info")
	@Type("string")
	@Optional
	public void setPeerInfo(String peerInfo) {
		this.peerInfo = peerInfo;
	}

	public String getPeerInfo() {
		return peerInfo;
	}

	public StorageSwitchConnectivityInfo withPeerInfo(String peerInfo) {
		this.peerInfo = peerInfo;
		return this;
	}

	@Element("peer-port-wwn")
	@Type("string")
	@Optional
	public void setPeerPortWwn(String peerPortWwn) {
		this.peerPortWwn = peerPortWwn;
	}

	public String getPeerPortWwn() {
		return peerPortWwn;
	}

	public StorageSwitchConnectivityInfo withPeerPortWwn(String peerPortWwn) {
		this.peerPortWwn = peerPortWwn;
		return this;
	}

	/**
	 * peer-type is declared with a named type rather than string, yet the Java field is a plain
	 * String and the setter does not check the value against any set.
	 */
	@Element("peer-type")
	@Type("storage-switch-port-peer-type")
	@Optional
	@Internable
	public void setPeerType(String peerType) {
		this.peerType = peerType;
	}

	public String getPeerType() {
		return peerType;
	}

	public StorageSwitchConnectivityInfo withPeerType(String peerType) {
		this.peerType = peerType;
		return this;
	}

	@Element("peer-unique-id")
	@Type("string")
	@Optional
	public void setPeerUniqueId(String peerUniqueId) {
		this.peerUniqueId = peerUniqueId;
	}

	public String getPeerUniqueId() {
		return peerUniqueId;
	}

	public StorageSwitchConnectivityInfo withPeerUniqueId(String peerUniqueId) {
		this.peerUniqueId = peerUniqueId;
		return this;
	}

	/**
	 * Port mode, like peer type, keeps its named type only in the annotation, and any string
	 * passed in is stored unchanged.
	 */
	@Element("port-mode")
	@Type("storage-switch-port-mode")
	@Optional
	@Internable
	public void setPortMode(String portMode) {
		this.portMode = portMode;
	}

	public String getPortMode() {
		return portMode;
	}

	public StorageSwitchConnectivityInfo withPortMode(String portMode) {
		this.portMode = portMode;
		return this;
	}

	@Element("port-name")
	@Type("string")
	@Optional
	public void setPortName(String portName) {
		this.portName = portName;
	}

	public String getPortName() {
		return portName;
	}

	public StorageSwitchConnectivityInfo withPortName(String portName) {
		this.portName = portName;
		return this;
	}

	@Element("port-wwn")
	@Type("string")
	@Optional
	public void setPortWwn(String portWwn) {
		this.portWwn = portWwn;
	}

	public String getPortWwn() {
		return portWwn;
	}

	public StorageSwitchConnectivityInfo withPortWwn(String portWwn) {
		this.portWwn = portWwn;
		return this;
	}

	/**
	 * @return whether the two instances contain the same data
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof StorageSwitchConnectivityInfo)) {
			return false;
		}
		StorageSwitchConnectivityInfo that = (StorageSwitchConnectivityInfo) obj;
		// String fields compare with String.equals, so a difference in case or surrounding spaces
		// in a WWN makes two records unequal.
		return new EqualsBuilder()
				.append(peerInfo, that.peerInfo)
				.append(peerPortWwn, that.peerPortWwn)
				.append(peerType, that.peerType)
				.append(peerUniqueId, that.peerUniqueId)
				.append(portMode, that.portMode)
				.append(portName, that.portName)
				.append(portWwn, that.portWwn)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// The field order here matches equals. Reordering the appends changes the hash values but
		// not which records are equal.
		return new HashCodeBuilder()
				.append(peerInfo)
				.append(peerPortWwn)
				.append(peerType)
				.append(peerUniqueId)
				.append(portMode)
				.append(portName)
				.append(portWwn)
				.toHashCode();
	}
}
