/*
 * Describes one server as a flat set of nullable fields: a version number, four Boolean flags, two
 * counters, a filter string, an id, an address and a pipe name. Each field has an annotated setter
 * naming its element and type, a getter and a with-method that returns this for chaining. Values
 * are stored unchecked. The integer fields are Long so they can hold their declared range up to
 * 2^32-1, and equals and hashCode cover all eleven fields.
 */
package com.soltevo.ontap.api.fpolicy;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef(value = "server-info")
public class ServerInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Long rather than int, because 2^32-1 is 4294967295, which overflows an int; an int field
	 * would turn the top half of the range negative.
	 */
	private Long idlVersion;
	private Boolean asynchronous;
	private Boolean sizeAndOwnerRequired;
	private Boolean snapidRequired;
	private Boolean version2;
	/**
	 * These counters share their element names with the ones in PolicyInfo, but the two classes
	 * keep separate values with no link between them.
	 */
	private Long numberOfScreenFailures;
	private Long numberOfScreenedFiles;
	/**
	 * Stored and compared as text; no parsing or bit handling happens here.
	 */
	private String offlineFilterBit;
	private Long serverId;
	/**
	 * An address string with no validation, as in SecondaryServerInfo. Comparing the two classes'
	 * addresses means calling getServerIp on each, since equals only matches another ServerInfo.
	 */
	private String serverIp;
	private String smbReqPipeName;

	@Element(value = "idl-version")
	@Type(value = "integer")
	@Range(min = "0", max = "2^32-1")
	public void setIdlVersion(Long idlVersion) {
		this.idlVersion = idlVersion;
	}
	public Long getIdlVersion() {
		return idlVersion;
	}
	public ServerInfo withIdlVersion(Long idlVersion) {
		this.idlVersion = idlVersion;
		return this;
	}

	@Element(value = "is-asynchronous")
	@Type(value = "boolean")
	@Optional
	public void setAsynchronous(Boolean asynchronous) {
		this.asynchronous = asynchronous;
	}
	public Boolean isAsynchronous() {
		return asynchronous;
	}
	public ServerInfo withAsynchronous(Boolean asynchronous) {
		this.asynchronous = asynchronous;
		return this;
	}

	@Element(value = "is-size-and-owner-required")
	@Type(value = "boolean")
	@Optional
	public void setSizeAndOwnerRequired(Boolean sizeAndOwnerRequired) {
		this.sizeAndOwnerRequired = sizeAndOwnerRequired;
	}
	public Boolean isSizeAndOwnerRequired() {
		return sizeAndOwnerRequired;
	}
	public ServerInfo withSizeAndOwnerRequired(Boolean sizeAndOwnerRequired) {
		this.sizeAndOwnerRequired = sizeAndOwnerRequired;
		return this;
	}

	@Element(value = "is-snapid-required")
	@Type(value = "boolean")
	@Optional
	public void setSnapidRequired(Boolean snapidRequired) {
		this.snapidRequired = snapidRequired;
	}
	public Boolean isSnapidRequired() {
		return snapidRequired;
	}
	public ServerInfo withSnapidRequired(Boolean snapidRequired) {
		this.snapidRequired = snapidRequired;
		return this;
	}

	@Element(value = "is-version2")
	@Type(value = "boolean")
	@Optional
	public void setVersion2(Boolean version2) {
		this.version2 = version2;
	}
	public Boolean isVersion2() {
		return version2;
	}
	public ServerInfo withVersion2(Boolean version2) {
		this.version2 = version2;
		return this;
	}

	@Element(value = "number-of-screen-failures")
	@Type(value = "integer")
	@Range(min = "0", max = "2^32-1")
	public void setNumberOfScreenFailures(Long numberOfScreenFailures) {
		this.numberOfScreenFailures = numberOfScreenFailures;
	}
	public Long getNumberOfScreenFailures() {
		return numberOfScreenFailures;
	}
	public ServerInfo withNumberOfScreenFailures(Long numberOfScreenFailures) {
		this.numberOfScreenFailures = numberOfScreenFailures;
		return this;
	}

	@Element(value = "number-of-screened-files")
	@Type(value = "integer")
	@Range(min = "0", max = "2^32-1")
	public void setNumberOfScreenedFiles(Long numberOfScreenedFiles) {
		this.numberOfScreenedFiles = numberOfScreenedFiles;
	}
	public Long getNumberOfScreenedFiles() {
		return numberOfScreenedFiles;
	}
	public ServerInfo withNumberOfScreenedFiles(Long numberOfScreenedFiles) {
		this.numberOfScreenedFiles = numberOfScreenedFiles;
		return this;
	}

	@Element(value = "offline-filter-bit")
	@Type(value = "string")
	@Optional
	public void setOfflineFilterBit(String offlineFilterBit) {
		this.offlineFilterBit = offlineFilterBit;
	}
	public String getOfflineFilterBit() {
		return offlineFilterBit;
	}
	public ServerInfo withOfflineFilterBit(String offlineFilterBit) {
		this.offlineFilterBit = offlineFilterBit;
		return this;
	}

	@Element(value = "server-id")
	@Type(value = "integer")
	@Range(min = "0", max = "2^32-1")
	public void setServerId(Long serverId) {
		this.serverId = serverId;
	}
	public Long getServerId() {
		return serverId;
	}
	public ServerInfo withServerId(Long serverId) {
		this.serverId = serverId;
		return this;
	}

	@Element(value = "server-ip")
	@Type(value = "ip-address")
	public void setServerIp(String serverIp) {
		this.serverIp = serverIp;
	}
	public String getServerIp() {
		return serverIp;
	}
	public ServerInfo withServerIp(String serverIp) {
		this.serverIp = serverIp;
		return this;
	}

	@Element(value = "smb-req-pipe-name")
	@Type(value = "string")
	public void setSmbReqPipeName(String smbReqPipeName) {
		this.smbReqPipeName = smbReqPipeName;
	}
	public String getSmbReqPipeName() {
		return smbReqPipeName;
	}
	public ServerInfo withSmbReqPipeName(String smbReqPipeName) {
		this.smbReqPipeName = smbReqPipeName;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (obj instanceof ServerInfo == false) {
			return false;
		}
		// EqualsBuilder compares null fields safely: two nulls match, and a null against a value
		// does not, so an unset optional flag differs from an explicit false.
		ServerInfo that = (ServerInfo)obj;
		EqualsBuilder equalsBuilder = new EqualsBuilder();
		equalsBuilder.append(this.idlVersion, that.idlVersion);
		equalsBuilder.append(this.asynchronous, that.asynchronous);
		equalsBuilder.append(this.sizeAndOwnerRequired, that.sizeAndOwnerRequired);
		equalsBuilder.append(this.snapidRequired, that.snapidRequired);
		equalsBuilder.append(this.version2, that.version2);
		equalsBuilder.append(this.numberOfScreenFailures, that.numberOfScreenFailures);
		equalsBuilder.append(this.numberOfScreenedFiles, that.numberOfScreenedFiles);
		equalsBuilder.append(this.offlineFilterBit, that.offlineFilterBit);
		equalsBuilder.append(this.serverId, that.serverId);
		equalsBuilder.append(this.serverIp, that.serverIp);
		// A field added to the class must be appended both here and in hashCode; one appended to
		// hashCode but not here would let equal objects hash differently.
		equalsBuilder.append(this.smbReqPipeName, that.smbReqPipeName);
		return equalsBuilder.isEquals();
	}

	@Override
	public int hashCode() {
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
		hashCodeBuilder.append(this.idlVersion);
		hashCodeBuilder.append(this.asynchronous);
		hashCodeBuilder.append(this.sizeAndOwnerRequired);
		hashCodeBuilder.append(this.snapidRequired);
		hashCodeBuilder.append(this.version2);
		hashCodeBuilder.append(this.numberOfScreenFailures);
		hashCodeBuilder.append(this.numberOfScreenedFiles);
		hashCodeBuilder.append(this.offlineFilterBit);
		hashCodeBuilder.append(this.serverId);
		hashCodeBuilder.append(this.serverIp);
		hashCodeBuilder.append(this.smbReqPipeName);
		// Starting from 17, each append multiplies the running total by 37 and adds the field's
		// hash, or adds nothing for null. A single Boolean.TRUE would give 17 * 37 + 1231 = 1860.
		return hashCodeBuilder.toHashCode();
	}

}
