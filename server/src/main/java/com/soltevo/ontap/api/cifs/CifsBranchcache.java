/*
 * Models the BranchCache settings of a CIFS server as a bean: hash store size and path, operating
 * mode, server key, a list of version strings and the vserver name. The get-iter request uses this
 * type for its query and desired attributes, and the get-iter response uses it for its list
 * entries. Every field is optional and may stay null. Each field has a setter, a getter and a
 * chaining with method, and equals and hashCode cover all six fields.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * BranchCache configuration information for the CIFS server
 */
@Typedef("cifs-branchcache")
public class CifsBranchcache implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * A boxed Long annotated with the size type; the class does no unit conversion or bounds
	 * check.
	 */
	private Long hashStoreMaxSize;
	private String hashStorePath;
	private String operatingMode;
	private String serverKey;
	private List<String> versions;
	private String vserver;

	@Element("hash-store-max-size")
	@Type("size")
	@Optional
	public void setHashStoreMaxSize(Long hashStoreMaxSize) {
		this.hashStoreMaxSize = hashStoreMaxSize;
	}
	public Long getHashStoreMaxSize() {
		return this.hashStoreMaxSize;
	}
	public CifsBranchcache withHashStoreMaxSize(Long hashStoreMaxSize) {
		this.hashStoreMaxSize = hashStoreMaxSize;
		return this;
	}

	@Element("hash-store-path")
	@Type("string")
	@Optional
	public void setHashStorePath(String hashStorePath) {
		this.hashStorePath = hashStorePath;
	}
	public String getHashStorePath() {
		return this.hashStorePath;
	}
	public CifsBranchcache withHashStorePath(String hashStorePath) {
		this.hashStorePath = hashStorePath;
		return this;
	}

	@Element("operating-mode")
	@Type("string")
	@Optional
	public void setOperatingMode(String operatingMode) {
		this.operatingMode = operatingMode;
	}
	public String getOperatingMode() {
		return this.operatingMode;
	}
	public CifsBranchcache withOperatingMode(String operatingMode) {
		this.operatingMode = operatingMode;
		return this;
	}

	@Element("server-key")
	@Type("string")
	@Optional
	public void setServerKey(String serverKey) {
		this.serverKey = serverKey;
	}
	public String getServerKey() {
		return this.serverKey;
	}
	public CifsBranchcache withServerKey(String serverKey) {
		this.serverKey = serverKey;
		return this;
	}

	/**
	 * Declared as cifs-bc-version-control[] but held as plain strings, so any value is accepted
	 * here.
	 */
	@Element("versions")
	@Type("cifs-bc-version-control[]")
	@Optional
	public void setVersions(List<String> versions) {
		// Keeps the caller's list reference, so a change made through either side is seen by both.
		this.versions = versions;
	}
	public List<String> getVersions() {
		return this.versions;
	}
	public CifsBranchcache withVersions(List<String> versions) {
		this.versions = versions;
		return this;
	}
	public CifsBranchcache withVersions(String... versions) {
		// Copies into a new ArrayList; withVersions() with no arguments sets an empty list, which
		// equals does not treat as the same as null.
		this.versions = new ArrayList<String>(Arrays.asList(versions));
		return this;
	}

	@Element("vserver")
	@Type("vserver-name")
	@Optional
	public void setVserver(String vserver) {
		this.vserver = vserver;
	}
	public String getVserver() {
		return this.vserver;
	}
	public CifsBranchcache withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}


	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof CifsBranchcache)) {
			return false;
		}
		CifsBranchcache that = (CifsBranchcache)obj;
		return new EqualsBuilder()
			.append(this.hashStoreMaxSize, that.hashStoreMaxSize)
			.append(this.hashStorePath, that.hashStorePath)
			.append(this.operatingMode, that.operatingMode)
			.append(this.serverKey, that.serverKey)
			.append(this.versions, that.versions)
			.append(this.vserver, that.vserver)
			.isEquals();
	}

	/**
	 * A null versions list adds 0 at its step while an empty list adds 1, so the two give
	 * different hash codes, consistent with equals.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.hashStoreMaxSize)
			.append(this.hashStorePath)
			.append(this.operatingMode)
			.append(this.serverKey)
			.append(this.versions)
			.append(this.vserver)
			.toHashCode();
	}
}
