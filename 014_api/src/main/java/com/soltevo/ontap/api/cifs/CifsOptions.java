/*
 * Holds one record of CIFS option values as a serializable, mutable bean in which every property
 * is a nullable wrapper or list, so null stands for a value that was not supplied. Each property
 * has three methods: an annotated setter, a getter, and a with-method that assigns the value and
 * returns this so calls can be chained. The setter annotations give the element name, its declared
 * type, that it is optional and, for two numbers, an allowed range. No method here checks any of
 * those values. equals and hashCode walk all sixteen fields in the same order.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The typedef string here is the same one the request and response classes give in their type
 * annotations for the query, the desired attributes and the attributes list.
 */
@Typedef("cifs-options")
public class CifsOptions implements Serializable {
	private static final long serialVersionUID = 1L;
	private java.lang.String defaultUnixGroup;
	private java.lang.String defaultUnixUser;
	/**
	 * The Boolean flags have three states: true, false, or null when unset. The is-getters return
	 * the wrapper, so assigning one to a primitive boolean throws NullPointerException when it is
	 * null.
	 */
	private java.lang.Boolean copyOffloadEnabled;
	private java.lang.Boolean exportpolicyEnabled;
	private java.lang.Boolean localAuthEnabled;
	private java.lang.Boolean localUsersAndGroupsEnabled;
	private java.lang.Boolean referralEnabled;
	private java.lang.Boolean shadowcopyEnabled;
	private java.lang.Boolean smb2Enabled;
	private java.lang.Boolean smb3Enabled;
	private java.lang.Boolean useJunctionsAsReparsePointsEnabled;
	private java.lang.Integer maxMpx;
	private java.lang.String readGrantsExecute;
	/**
	 * Held as a Long because the declared upper bound 2^32-1, which is 4294967295, exceeds
	 * Integer.MAX_VALUE, which is 2147483647.
	 */
	private java.lang.Long shadowcopyDirDepth;
	private java.lang.String vserver;
	/**
	 * The List overload of withWinsServers shares the caller's list, so later changes on either
	 * side show through. The varargs overload builds a fresh list instead.
	 */
	private List<String> winsServers;

	/**
	 * Only the setters carry annotations; getters and with-methods carry none, so the setter is
	 * the one place that names each element and its type.
	 */
	@Element("default-unix-group")
	@Type("string")
	@Optional
	public void setDefaultUnixGroup(java.lang.String defaultUnixGroup) {
		this.defaultUnixGroup = defaultUnixGroup;
	}

	public java.lang.String getDefaultUnixGroup() {
		return this.defaultUnixGroup;
	}

	/**
	 * Assigns exactly as the setter does but returns this, so one new instance can be filled in a
	 * chain, for example new CifsOptions().withVserver(name).withSmb3Enabled(true).
	 */
	public CifsOptions withDefaultUnixGroup(java.lang.String defaultUnixGroup) {
		this.defaultUnixGroup = defaultUnixGroup;
		return this;
	}

	@Element("default-unix-user")
	@Type("string")
	@Optional
	public void setDefaultUnixUser(java.lang.String defaultUnixUser) {
		this.defaultUnixUser = defaultUnixUser;
	}

	public java.lang.String getDefaultUnixUser() {
		return this.defaultUnixUser;
	}

	public CifsOptions withDefaultUnixUser(java.lang.String defaultUnixUser) {
		this.defaultUnixUser = defaultUnixUser;
		return this;
	}

	@Element("is-copy-offload-enabled")
	@Type("boolean")
	@Optional
	public void setCopyOffloadEnabled(java.lang.Boolean copyOffloadEnabled) {
		this.copyOffloadEnabled = copyOffloadEnabled;
	}

	public java.lang.Boolean isCopyOffloadEnabled() {
		return this.copyOffloadEnabled;
	}

	public CifsOptions withCopyOffloadEnabled(java.lang.Boolean copyOffloadEnabled) {
		this.copyOffloadEnabled = copyOffloadEnabled;
		return this;
	}

	@Element("is-exportpolicy-enabled")
	@Type("boolean")
	@Optional
	public void setExportpolicyEnabled(java.lang.Boolean exportpolicyEnabled) {
		this.exportpolicyEnabled = exportpolicyEnabled;
	}

	public java.lang.Boolean isExportpolicyEnabled() {
		return this.exportpolicyEnabled;
	}

	public CifsOptions withExportpolicyEnabled(java.lang.Boolean exportpolicyEnabled) {
		this.exportpolicyEnabled = exportpolicyEnabled;
		return this;
	}

	@Element("is-local-auth-enabled")
	@Type("boolean")
	@Optional
	public void setLocalAuthEnabled(java.lang.Boolean localAuthEnabled) {
		this.localAuthEnabled = localAuthEnabled;
	}

	public java.lang.Boolean isLocalAuthEnabled() {
		return this.localAuthEnabled;
	}

	public CifsOptions withLocalAuthEnabled(java.lang.Boolean localAuthEnabled) {
		this.localAuthEnabled = localAuthEnabled;
		return this;
	}

	@Element("is-local-users-and-groups-enabled")
	@Type("boolean")
	@Optional
	public void setLocalUsersAndGroupsEnabled(java.lang.Boolean localUsersAndGroupsEnabled) {
		this.localUsersAndGroupsEnabled = localUsersAndGroupsEnabled;
	}

	public java.lang.Boolean isLocalUsersAndGroupsEnabled() {
		return this.localUsersAndGroupsEnabled;
	}

	public CifsOptions withLocalUsersAndGroupsEnabled(java.lang.Boolean localUsersAndGroupsEnabled) {
		this.localUsersAndGroupsEnabled = localUsersAndGroupsEnabled;
		return this;
	}

	@Element("is-referral-enabled")
	@Type("boolean")
	@Optional
	public void setReferralEnabled(java.lang.Boolean referralEnabled) {
		this.referralEnabled = referralEnabled;
	}

	public java.lang.Boolean isReferralEnabled() {
		return this.referralEnabled;
	}

	public CifsOptions withReferralEnabled(java.lang.Boolean referralEnabled) {
		this.referralEnabled = referralEnabled;
		return this;
	}

	@Element("is-shadowcopy-enabled")
	@Type("boolean")
	@Optional
	public void setShadowcopyEnabled(java.lang.Boolean shadowcopyEnabled) {
		this.shadowcopyEnabled = shadowcopyEnabled;
	}

	public java.lang.Boolean isShadowcopyEnabled() {
		return this.shadowcopyEnabled;
	}

	public CifsOptions withShadowcopyEnabled(java.lang.Boolean shadowcopyEnabled) {
		this.shadowcopyEnabled = shadowcopyEnabled;
		return this;
	}

	@Element("is-smb2-enabled")
	@Type("boolean")
	@Optional
	public void setSmb2Enabled(java.lang.Boolean smb2Enabled) {
		this.smb2Enabled = smb2Enabled;
	}

	public java.lang.Boolean isSmb2Enabled() {
		return this.smb2Enabled;
	}

	public CifsOptions withSmb2Enabled(java.lang.Boolean smb2Enabled) {
		this.smb2Enabled = smb2Enabled;
		return this;
	}

	@Element("is-smb3-enabled")
	@Type("boolean")
	@Optional
	public void setSmb3Enabled(java.lang.Boolean smb3Enabled) {
		this.smb3Enabled = smb3Enabled;
	}

	public java.lang.Boolean isSmb3Enabled() {
		return this.smb3Enabled;
	}

	public CifsOptions withSmb3Enabled(java.lang.Boolean smb3Enabled) {
		this.smb3Enabled = smb3Enabled;
		return this;
	}

	@Element("is-use-junctions-as-reparse-points-enabled")
	@Type("boolean")
	@Optional
	public void setUseJunctionsAsReparsePointsEnabled(java.lang.Boolean useJunctionsAsReparsePointsEnabled) {
		this.useJunctionsAsReparsePointsEnabled = useJunctionsAsReparsePointsEnabled;
	}

	public java.lang.Boolean isUseJunctionsAsReparsePointsEnabled() {
		return this.useJunctionsAsReparsePointsEnabled;
	}

	public CifsOptions withUseJunctionsAsReparsePointsEnabled(java.lang.Boolean useJunctionsAsReparsePointsEnabled) {
		this.useJunctionsAsReparsePointsEnabled = useJunctionsAsReparsePointsEnabled;
		return this;
	}

	/**
	 * The range 2 to 65535 is only declared. The setter stores any Integer, including null or
	 * out-of-range values, so callers keep values in bounds themselves.
	 */
	@Element("max-mpx")
	@Type("integer")
	@Optional
	@Range(min = "2", max = "65535")
	public void setMaxMpx(java.lang.Integer maxMpx) {
		this.maxMpx = maxMpx;
	}

	public java.lang.Integer getMaxMpx() {
		return this.maxMpx;
	}

	public CifsOptions withMaxMpx(java.lang.Integer maxMpx) {
		this.maxMpx = maxMpx;
		return this;
	}

	/**
	 * The declared type is enable, but the value is kept as a plain String, so no set of allowed
	 * strings is enforced here.
	 */
	@Element("read-grants-execute")
	@Type("enable")
	@Optional
	public void setReadGrantsExecute(java.lang.String readGrantsExecute) {
		this.readGrantsExecute = readGrantsExecute;
	}

	public java.lang.String getReadGrantsExecute() {
		return this.readGrantsExecute;
	}

	public CifsOptions withReadGrantsExecute(java.lang.String readGrantsExecute) {
		this.readGrantsExecute = readGrantsExecute;
		return this;
	}

	@Element("shadowcopy-dir-depth")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setShadowcopyDirDepth(java.lang.Long shadowcopyDirDepth) {
		this.shadowcopyDirDepth = shadowcopyDirDepth;
	}

	public java.lang.Long getShadowcopyDirDepth() {
		return this.shadowcopyDirDepth;
	}

	public CifsOptions withShadowcopyDirDepth(java.lang.Long shadowcopyDirDepth) {
		this.shadowcopyDirDepth = shadowcopyDirDepth;
		return this;
	}

	@Element("vserver")
	@Type("vserver-name")
	@Optional
	public void setVserver(java.lang.String vserver) {
		this.vserver = vserver;
	}

	public java.lang.String getVserver() {
		return this.vserver;
	}

	public CifsOptions withVserver(java.lang.String vserver) {
		this.vserver = vserver;
		return this;
	}

	@Element("wins-servers")
	@Type("inet-address[]")
	@Optional
	public void setWinsServers(List<String> winsServers) {
		this.winsServers = winsServers;
	}

	public java.util.List<String> getWinsServers() {
		return this.winsServers;
	}

	/**
	 * Stores the reference unchanged, so this record and the caller share one list.
	 */
	public CifsOptions withWinsServers(List<String> winsServers) {
		this.winsServers = winsServers;
		return this;
	}

	public CifsOptions withWinsServers(String ... winsServers) {
		// Copying into a new ArrayList gives a resizable list detached from the argument array.
		// With no arguments the result is an empty list; a null array makes Arrays.asList throw
		// NullPointerException.
		this.winsServers = new ArrayList<>(Arrays.asList(winsServers));
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// The instanceof test also returns false for null.
		if (!(obj instanceof CifsOptions)) {
			return false;
		}
		CifsOptions that = ((CifsOptions) obj);
		// EqualsBuilder treats two nulls as equal and compares other values with equals.
		// winsServers therefore matches only when both lists hold equal strings in the same order,
		// so [a, b] and [b, a] differ.
		return new EqualsBuilder().append(this.defaultUnixGroup, that.defaultUnixGroup).append(this.defaultUnixUser, that.defaultUnixUser).append(this.copyOffloadEnabled, that.copyOffloadEnabled).append(this.exportpolicyEnabled, that.exportpolicyEnabled).append(this.localAuthEnabled, that.localAuthEnabled).append(this.localUsersAndGroupsEnabled, that.localUsersAndGroupsEnabled).append(this.referralEnabled, that.referralEnabled).append(this.shadowcopyEnabled, that.shadowcopyEnabled).append(this.smb2Enabled, that.smb2Enabled).append(this.smb3Enabled, that.smb3Enabled).append(this.useJunctionsAsReparsePointsEnabled, that.useJunctionsAsReparsePointsEnabled).append(this.maxMpx, that.maxMpx).append(this.readGrantsExecute, that.readGrantsExecute).append(this.shadowcopyDirDepth, that.shadowcopyDirDepth).append(this.vserver, that.vserver).append(this.winsServers, that.winsServers).isEquals();
	}

	@Override
	public int hashCode() {
		// Appends the same sixteen fields in the same order as equals, so equal records always
		// give the same hash. A field added to one method must also be added to the other.
		return new HashCodeBuilder().append(this.defaultUnixGroup).append(this.defaultUnixUser).append(this.copyOffloadEnabled).append(this.exportpolicyEnabled).append(this.localAuthEnabled).append(this.localUsersAndGroupsEnabled).append(this.referralEnabled).append(this.shadowcopyEnabled).append(this.smb2Enabled).append(this.smb3Enabled).append(this.useJunctionsAsReparsePointsEnabled).append(this.maxMpx).append(this.readGrantsExecute).append(this.shadowcopyDirDepth).append(this.vserver).append(this.winsServers).toHashCode();
	}

}
