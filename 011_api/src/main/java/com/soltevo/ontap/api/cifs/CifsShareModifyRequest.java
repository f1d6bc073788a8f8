package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("cifs-share-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class CifsShareModifyRequest implements APIRequest<CifsShareModifyResponse>, Serializable {

	// Changing this value makes previously serialized instances fail to deserialize.
	private static final long serialVersionUID = 1L;
	
	// Long because the declared maximum of 2^32-1 does not fit in an int.
	private Long attributeCacheTtl;
	
	private String comment;
	
	private Integer dirUmask;
	
	private Integer fileUmask;
	
	private Boolean pathValidationEnabled;
	
	private String offlineFilesMode;
	
	private String path;
	
	private String shareName;
	
	private List<String> shareProperties;
	
	private List<String> symlinkProperties;
	
	// All fields are wrapper or reference types, so null marks an input that was never set.
	private String vscanFileopProfile;

	/**
	 * @return the attribute-cache-ttl
	 */
	public Long getAttributeCacheTtl() {
		// Returns null when unset, and unboxing that null throws NullPointerException.
		return attributeCacheTtl;
	}

	/**
	 * @param attributeCacheTtl the attribute-cache-ttl to set
	 */
	@Input("attribute-cache-ttl")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^32-1")
	public void setAttributeCacheTtl(Long attributeCacheTtl) {
		this.attributeCacheTtl = attributeCacheTtl;
	}

	/**
	 * @param attributeCacheTtl the attribute-cache-ttl to set
	 */
	public CifsShareModifyRequest withAttributeCacheTtl(Long attributeCacheTtl) {
		this.attributeCacheTtl = attributeCacheTtl;
		return this;
	}

	/**
	 * @return the comment
	 */
	public String getComment() {
		return comment;
	}

	/**
	 * @param comment the comment to set
	 */
	@Input("comment")
	@Type("string")
	@Optional
	public void setComment(String comment) {
		this.comment = comment;
	}

	/**
	 * @param comment the comment to set
	 */
	public CifsShareModifyRequest withComment(String comment) {
		this.comment = comment;
		return this;
	}

	/**
	 * @return the dir-umask
	 */
	public Integer getDirUmask() {
		return dirUmask;
	}

	/**
	 * @param dirUmask the dir-umask to set
	 */
	@Input("dir-umask")
	@Type("integer")
	@Optional
	@Range(min="0", max="777")
	public void setDirUmask(Integer dirUmask) {
		// The declared range of 0 to 777 is not checked here. Out-of-range or null values are
		// stored unchanged.
		this.dirUmask = dirUmask;
	}

	/**
	 * @param dirUmask the dir-umask to set
	 */
	public CifsShareModifyRequest withDirUmask(Integer dirUmask) {
		this.dirUmask = dirUmask;
		return this;
	}

	/**
	 * @return the file-umask
	 */
	public Integer getFileUmask() {
		return fileUmask;
	}

	/**
	 * @param fileUmask the file-umask to set
	 */
	@Input("file-umask")
	@Type("integer")
	@Optional
	@Range(min="0", max="777")
	public void setFileUmask(Integer fileUmask) {
		this.fileUmask = fileUmask;
	}

	/**
	 * @param fileUmask the file-umask to set
	 */
	public CifsShareModifyRequest withFileUmask(Integer fileUmask) {
		this.fileUmask = fileUmask;
		return this;
	}

	/**
	 * @return the is-path-validation-enabled
	 */
	public Boolean isPathValidationEnabled() {
		// Boolean wrapper, so an unset flag reads as null, not false.
		return pathValidationEnabled;
	}

	/**
	 * @param pathValidationEnabled the is-path-validation-enabled to set
	 */
	@Input("is-path-validation-enabled")
	@Type("boolean")
	@Optional
	public void setPathValidationEnabled(Boolean pathValidationEnabled) {
		this.pathValidationEnabled = pathValidationEnabled;
	}

	/**
	 * @param pathValidationEnabled the is-path-validation-enabled to set
	 */
	public CifsShareModifyRequest withPathValidationEnabled(Boolean pathValidationEnabled) {
		this.pathValidationEnabled = pathValidationEnabled;
		return this;
	}

	/**
	 * @return the offline-files-mode
	 */
	public String getOfflineFilesMode() {
		return offlineFilesMode;
	}

	/**
	 * @param offlineFilesMode the offline-files-mode to set
	 */
	@Input("offline-files-mode")
	@Type("string")
	@Optional
	@Internable
	public void setOfflineFilesMode(String offlineFilesMode) {
		this.offlineFilesMode = offlineFilesMode;
	}

	/**
	 * @param offlineFilesMode the offline-files-mode to set
	 */
	public CifsShareModifyRequest withOfflineFilesMode(String offlineFilesMode) {
		this.offlineFilesMode = offlineFilesMode;
		return this;
	}

	/**
	 * @return the path
	 */
	public String getPath() {
		return path;
	}

	/**
	 * @param path the path to set
	 */
	@Input("path")
	@Type("string")
	@Optional
	public void setPath(String path) {
		// Marked @Optional here, whereas the create request leaves path without it.
		this.path = path;
	}

	/**
	 * @param path the path to set
	 */
	public CifsShareModifyRequest withPath(String path) {
		this.path = path;
		return this;
	}

	/**
	 * @return the share-name
	 */
	public String getShareName() {
		return shareName;
	}

	/**
	 * @param shareName the share-name to set
	 */
	@Input("share-name")
	@Type("string")
	public void setShareName(String shareName) {
		// The only input in this request without @Optional. Nothing in this class checks it for
		// null or empty.
		this.shareName = shareName;
	}

	/**
	 * @param shareName the share-name to set
	 */
	public CifsShareModifyRequest withShareName(String shareName) {
		this.shareName = shareName;
		return this;
	}

	/**
	 * @return the share-properties
	 */
	public List<String> getShareProperties() {
		return shareProperties;
	}

	/**
	 * @param shareProperties the share-properties to set
	 */
	@Input("share-properties")
	@Type("cifs-share-properties[]")
	@Optional
	@Internable
	public void setShareProperties(List<String> shareProperties) {
		// Keeps the caller's list reference. Mutating that list afterwards changes this request's
		// contents and hash code.
		this.shareProperties = shareProperties;
	}

	/**
	 * @param shareProperties the share-properties to set
	 */
	public CifsShareModifyRequest withShareProperties(List<String> shareProperties) {
		this.shareProperties = shareProperties;
		return this;
	}

	/**
	 * @param shareProperties the share-properties to set
	 */
	public CifsShareModifyRequest withShareProperties(String... shareProperties) {
		// Wraps the varargs in a new ArrayList so the stored list is resizable and not backed by
		// the argument array. A null array argument throws NullPointerException.
		this.shareProperties = new ArrayList<String>(Arrays.asList(shareProperties));
		return this;
	}

	/**
	 * @return the symlink-properties
	 */
	public List<String> getSymlinkProperties() {
		return symlinkProperties;
	}

	/**
	 * @param symlinkProperties the symlink-properties to set
	 */
	@Input("symlink-properties")
	@Type("cifs-share-symlink-properties[]")
	@Optional
	@Internable
	public void setSymlinkProperties(List<String> symlinkProperties) {
		// Stores the reference as passed, the same as setShareProperties.
		this.symlinkProperties = symlinkProperties;
	}

	/**
	 * @param symlinkProperties the symlink-properties to set
	 */
	public CifsShareModifyRequest withSymlinkProperties(List<String> symlinkProperties) {
		this.symlinkProperties = symlinkProperties;
		return this;
	}

	/**
	 * @param symlinkProperties the symlink-properties to set
	 */
	public CifsShareModifyRequest withSymlinkProperties(String... symlinkProperties) {
		// Same copying as withShareProperties(String...). Calling it with no arguments stores an
		// empty list, not null.
		this.symlinkProperties = new ArrayList<String>(Arrays.asList(symlinkProperties));
		return this;
	}

	/**
	 * @return the vscan-fileop-profile
	 */
	public String getVscanFileopProfile() {
		return vscanFileopProfile;
	}

	/**
	 * @param vscanFileopProfile the vscan-fileop-profile to set
	 */
	@Input("vscan-fileop-profile")
	@Type("vscan-fileop-profile")
	@Optional
	@Internable
	public void setVscanFileopProfile(String vscanFileopProfile) {
		this.vscanFileopProfile = vscanFileopProfile;
	}

	/**
	 * @param vscanFileopProfile the vscan-fileop-profile to set
	 */
	public CifsShareModifyRequest withVscanFileopProfile(String vscanFileopProfile) {
		this.vscanFileopProfile = vscanFileopProfile;
		return this;
	}

	// Compares all eleven fields by value, with lists compared in order. Keep this field list
	// identical to hashCode's whenever a field is added or removed.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof CifsShareModifyRequest)) {
			return false;
		}
		CifsShareModifyRequest rhs = (CifsShareModifyRequest) obj;
		return new EqualsBuilder()
				.append(this.attributeCacheTtl, rhs.attributeCacheTtl)
				.append(this.comment, rhs.comment)
				.append(this.dirUmask, rhs.dirUmask)
				.append(this.fileUmask, rhs.fileUmask)
				.append(this.pathValidationEnabled, rhs.pathValidationEnabled)
				.append(this.offlineFilesMode, rhs.offlineFilesMode)
				.append(this.path, rhs.path)
				.append(this.shareName, rhs.shareName)
				.append(this.shareProperties, rhs.shareProperties)
				.append(this.symlinkProperties, rhs.symlinkProperties)
				.append(this.vscanFileopProfile, rhs.vscanFileopProfile)
				.isEquals();
	}

	// Must use the same fields as equals, or equal requests could land in different hash buckets.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(this.attributeCacheTtl)
				.append(this.comment)
				.append(this.dirUmask)
				.append(this.fileUmask)
				.append(this.pathValidationEnabled)
				.append(this.offlineFilesMode)
				.append(this.path)
				.append(this.shareName)
				.append(this.shareProperties)
				.append(this.symlinkProperties)
				.append(this.vscanFileopProfile)
				.toHashCode();
	}

}
