/*
 * Holds the inputs of the cifs-branchcache-create call: the hash store path and maximum size,
 * operating mode, server key, version strings and a return-record flag. It mirrors the fields of
 * CifsBranchcache, except that it has no vserver field and adds returnRecord. Fields are filled
 * through setters or chaining with methods, and the request is typed to
 * CifsBranchcacheCreateResponse. equals and hashCode take in all six fields.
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Configure BranchCache with the hash store path, the max hash store size,
 * the hash versions and the operating mode.
 */
@Api("cifs-branchcache-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class CifsBranchcacheCreateRequest implements APIRequest<CifsBranchcacheCreateResponse>, Serializable {

	/**
	 * Fixed so that serialized requests stay readable after field changes; fields missing from the
	 * stream come back null.
	 */
	private static final long serialVersionUID = 1L;

	private Long hashStoreMaxSize;
	private String hashStorePath;
	private String operatingMode;
	private Boolean returnRecord;
	private String serverKey;
	private List<String> versions;

	@Input("hash-store-max-size")
	@Type("size")
	@Optional
	public void setHashStoreMaxSize(Long hashStoreMaxSize) {
		this.hashStoreMaxSize = hashStoreMaxSize;
	}
	public Long getHashStoreMaxSize() {
		return this.hashStoreMaxSize;
	}
	public CifsBranchcacheCreateRequest withHashStoreMaxSize(Long hashStoreMaxSize) {
		this.hashStoreMaxSize = hashStoreMaxSize;
		return this;
	}

	@Input("hash-store-path")
	@Type("string")
	public void setHashStorePath(String hashStorePath) {
		this.hashStorePath = hashStorePath;
	}
	public String getHashStorePath() {
		return this.hashStorePath;
	}
	public CifsBranchcacheCreateRequest withHashStorePath(String hashStorePath) {
		this.hashStorePath = hashStorePath;
		return this;
	}

	@Input("operating-mode")
	@Type("string")
	@Optional
	public void setOperatingMode(String operatingMode) {
		this.operatingMode = operatingMode;
	}
	public String getOperatingMode() {
		return this.operatingMode;
	}
	public CifsBranchcacheCreateRequest withOperatingMode(String operatingMode) {
		this.operatingMode = operatingMode;
		return this;
	}

	/**
	 * A boxed Boolean, so isReturnRecord returns null when it was never set, and equals and
	 * hashCode treat null as distinct from false.
	 */
	@Input("return-record")
	@Type("boolean")
	@Optional
	public void setReturnRecord(Boolean returnRecord) {
		this.returnRecord = returnRecord;
	}
	public Boolean isReturnRecord() {
		return this.returnRecord;
	}
	public CifsBranchcacheCreateRequest withReturnRecord(Boolean returnRecord) {
		this.returnRecord = returnRecord;
		return this;
	}

	@Input("server-key")
	@Type("string")
	@Optional
	public void setServerKey(String serverKey) {
		this.serverKey = serverKey;
	}
	public String getServerKey() {
		return this.serverKey;
	}
	public CifsBranchcacheCreateRequest withServerKey(String serverKey) {
		this.serverKey = serverKey;
		return this;
	}

	@Input("versions")
	@Type("cifs-bc-version-control[]")
	@Optional
	public void setVersions(List<String> versions) {
		// Stores the list reference itself, so a caller that keeps adding to the list after
		// building the request changes the request too.
		this.versions = versions;
	}
	public List<String> getVersions() {
		return this.versions;
	}
	public CifsBranchcacheCreateRequest withVersions(List<String> versions) {
		this.versions = versions;
		return this;
	}
	public CifsBranchcacheCreateRequest withVersions(String... versions) {
		// Copies the varargs so the request holds its own growable list; withVersions("a", "b")
		// yields a two-element list that equals any List holding "a" then "b".
		this.versions = new ArrayList<String>(Arrays.asList(versions));
		return this;
	}


	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof CifsBranchcacheCreateRequest)) {
			return false;
		}
		CifsBranchcacheCreateRequest that = (CifsBranchcacheCreateRequest)obj;
		// The comparison goes field by field, so two requests built from the same values are equal
		// whatever order the setters were called in.
		return new EqualsBuilder()
			.append(this.hashStoreMaxSize, that.hashStoreMaxSize)
			.append(this.hashStorePath, that.hashStorePath)
			.append(this.operatingMode, that.operatingMode)
			.append(this.returnRecord, that.returnRecord)
			.append(this.serverKey, that.serverKey)
			.append(this.versions, that.versions)
			.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.hashStoreMaxSize)
			.append(this.hashStorePath)
			.append(this.operatingMode)
			.append(this.returnRecord)
			.append(this.serverKey)
			.append(this.versions)
			.toHashCode();
	}
}
