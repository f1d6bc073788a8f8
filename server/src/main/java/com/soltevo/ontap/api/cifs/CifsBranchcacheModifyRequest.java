/*
 * Carries the input of cifs-branchcache-modify: six optional settings covering hash flushing, hash
 * store size and path, operating mode, server key and supported versions. Each setting has an
 * annotated setter, a getter and a chaining with-method over one field. The versions list also has
 * a varargs builder that copies its arguments into a new ArrayList. equals and hashCode combine
 * all six fields, so two requests are equal only when every setting matches, unset ones included.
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
 * Modifies the BranchCache configuration of a Vserver.
 * 
 */
@Api("cifs-branchcache-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class CifsBranchcacheModifyRequest implements APIRequest<CifsBranchcacheModifyResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	// Boxed, so null differs from false both in equals and in whether the flag was given at all.
	private Boolean flushHashes;
	// Typed as size for the remote call and held as a Long; this class does no unit conversion or
	// range check on it.
	private Long hashStoreMaxSize;
	private String hashStorePath;
	// Plain String; nothing here limits it to a fixed set of mode names, so any value is stored as
	// passed.
	private String operatingMode;
	// Stored exactly as passed; an empty string and null are different values to equals and
	// hashCode.
	private String serverKey;
	// Version strings of type cifs-bc-version-control[]. The setter and the List-based with-method
	// keep the caller's list itself, so later changes to that list show through this request.
	private List<String> versions;
	
	/**
	 * Specifies whether to flush the existing BranchCache hash storage on the SMB
	 * server.
	 */	
	@Input("flush-hashes")
	@Type("boolean")
	@Optional
	public void setFlushHashes(Boolean flushHashes) {
		this.flushHashes = flushHashes;
	}
	
	// Returns the boxed flag; unboxing it into a primitive throws NullPointerException when it is
	// unset.
	public Boolean isFlushHashes() {
		return flushHashes;
	}

	public CifsBranchcacheModifyRequest withFlushHashes(Boolean flushHashes) {
		this.flushHashes = flushHashes;
		return this;
	}

	/**
	 * Specifies the maximum size of hash storage.
	 */	
	@Input("hash-store-max-size")
	@Type("size")
	@Optional
	public void setHashStoreMaxSize(Long hashStoreMaxSize) {
		// No check for zero or negative sizes happens here; the value is stored unchanged.
		this.hashStoreMaxSize = hashStoreMaxSize;
	}
	
	public Long getHashStoreMaxSize() {
		return hashStoreMaxSize;
	}

	public CifsBranchcacheModifyRequest withHashStoreMaxSize(Long hashStoreMaxSize) {
		this.hashStoreMaxSize = hashStoreMaxSize;
		return this;
	}

	/**
	 * Specifies the path where the BranchCache hashes will be stored on the SMB
	 * server.
	 */	
	@Input("hash-store-path")
	@Type("string")
	@Optional
	public void setHashStorePath(String hashStorePath) {
		this.hashStorePath = hashStorePath;
	}
	
	public String getHashStorePath() {
		return hashStorePath;
	}

	public CifsBranchcacheModifyRequest withHashStorePath(String hashStorePath) {
		this.hashStorePath = hashStorePath;
		return this;
	}

	/**
	 * Specifies the BranchCache operating mode.
	 */	
	@Input("operating-mode")
	@Type("string")
	@Optional
	public void setOperatingMode(String operatingMode) {
		this.operatingMode = operatingMode;
	}
	
	public String getOperatingMode() {
		return operatingMode;
	}

	public CifsBranchcacheModifyRequest withOperatingMode(String operatingMode) {
		this.operatingMode = operatingMode;
		return this;
	}

	/**
	 * Specifies the server key for BranchCache.
	 */	
	@Input("server-key")
	@Type("string")
	@Optional
	public void setServerKey(String serverKey) {
		this.serverKey = serverKey;
	}
	
	public String getServerKey() {
		return serverKey;
	}

	public CifsBranchcacheModifyRequest withServerKey(String serverKey) {
		this.serverKey = serverKey;
		return this;
	}

	/**
	 * BranchCache version(s) supported for the SMB server.
	 */	
	@Input("versions")
	@Type("cifs-bc-version-control[]")
	@Optional
	public void setVersions(List<String> versions) {
		this.versions = versions;
	}
	
	public List<String> getVersions() {
		return versions;
	}

	// Stores the given list reference itself, unlike the varargs overload below, which builds its
	// own list.
	public CifsBranchcacheModifyRequest withVersions(List<String> versions) {
		this.versions = versions;
		return this;
	}

	// Varargs form. It copies the arguments into a fresh, growable ArrayList, so the caller's
	// array is not shared, and two string arguments store a two-element list. With no arguments it
	// stores an empty list rather than null, and a null array makes Arrays.asList throw
	// NullPointerException.
	public CifsBranchcacheModifyRequest withVersions(String... versions) {
		this.versions = new ArrayList<String>(Arrays.asList(versions));
		return this;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		
		if (!(o instanceof CifsBranchcacheModifyRequest)) {
			return false;
		}
		
		CifsBranchcacheModifyRequest rhs = ((CifsBranchcacheModifyRequest) o);
		// The versions lists are compared with List.equals, which is order-sensitive, so lists
		// holding the same two versions in swapped order make the requests unequal.
		return new EqualsBuilder()
				.append(flushHashes, rhs.flushHashes)
				.append(hashStoreMaxSize, rhs.hashStoreMaxSize)
				.append(hashStorePath, rhs.hashStorePath)
				.append(operatingMode, rhs.operatingMode)
				.append(serverKey, rhs.serverKey)
				.append(versions, rhs.versions)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Hashes the six fields in the same order as equals. The list contributes its own
		// hashCode, so changing a stored list after the request is put in a hash set changes the
		// request's hash.
		return new HashCodeBuilder()
				.append(flushHashes)
				.append(hashStoreMaxSize)
				.append(hashStorePath)
				.append(operatingMode)
				.append(serverKey)
				.append(versions)
				.toHashCode();
	}

}
