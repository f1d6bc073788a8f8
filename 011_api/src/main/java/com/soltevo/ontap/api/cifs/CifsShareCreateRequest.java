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

@Api("cifs-share-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class CifsShareCreateRequest implements APIRequest<CifsShareCreateResponse>, Serializable {

	/**
	 * Changing this value makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Long rather than Integer because the declared upper bound of 2^32-1 exceeds
	 * Integer.MAX_VALUE.
	 */
	private Long attributeCacheTtl;
	
	private String comment;
	
	private Integer dirUmask;
	
	private Integer fileUmask;
	
	private Boolean pathValidationEnabled;
	
	private String offlineFilesMode;
	
	private String path;
	
	/**
	 * Wrapper types throughout, so null means "not set". Callers unboxing a getter result must
	 * handle null first.
	 */
	private Boolean returnRecord;
	
	private String shareName;
	
	private List<String> shareProperties;
	
	private List<String> symlinkProperties;
	
	private String vscanFileopProfile;

	/**
	 * @return the attribute-cache-ttl
	 */
	public Long getAttributeCacheTtl() {
		// Returns null when the value was never set. Auto-unboxing to long at the call site then
		// throws NullPointerException.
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
	public CifsShareCreateRequest withAttributeCacheTtl(Long attributeCacheTtl) {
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
	public CifsShareCreateRequest withComment(String comment) {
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
		// The setter does not enforce the declared range of 0 to 777. Any Integer, including
		// negatives or null, is stored as given.
		this.dirUmask = dirUmask;
	}

	/**
	 * @param dirUmask the dir-umask to set
	 */
	public CifsShareCreateRequest withDirUmask(Integer dirUmask) {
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
	public CifsShareCreateRequest withFileUmask(Integer fileUmask) {
		this.fileUmask = fileUmask;
		return this;
	}

	/**
	 * @return the is-path-validation-enabled
	 */
	public Boolean isPathValidationEnabled() {
		// Returns Boolean, not boolean, so an unset flag comes back as null rather than false.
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
	public CifsShareCreateRequest withPathValidationEnabled(Boolean pathValidationEnabled) {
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
		// @Internable on this and the list and profile setters marks these values as candidates
		// for interning. The field still holds whatever reference is passed.
		this.offlineFilesMode = offlineFilesMode;
	}

	/**
	 * @param offlineFilesMode the offline-files-mode to set
	 */
	public CifsShareCreateRequest withOfflineFilesMode(String offlineFilesMode) {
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
	public void setPath(String path) {
		// Not marked @Optional, unlike most inputs here. A request built without a path still
		// compiles and constructs, so presence is not checked in this class.
		this.path = path;
	}

	/**
	 * @param path the path to set
	 */
	public CifsShareCreateRequest withPath(String path) {
		this.path = path;
		return this;
	}

	/**
	 * @return the return-record
	 */
	public Boolean isReturnRecord() {
		return returnRecord;
	}

	/**
	 * @param returnRecord the return-record to set
	 */
	@Input("return-record")
	@Type("boolean")
	@Optional
	public void setReturnRecord(Boolean returnRecord) {
		this.returnRecord = returnRecord;
	}

	/**
	 * @param returnRecord the return-record to set
	 */
	public CifsShareCreateRequest withReturnRecord(Boolean returnRecord) {
		this.returnRecord = returnRecord;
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
		// Also lacks @Optional. Like path, it is stored without any null or empty check.
		this.shareName = shareName;
	}

	/**
	 * @param shareName the share-name to set
	 */
	public CifsShareCreateRequest withShareName(String shareName) {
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
		// Stores the caller's list by reference. Later changes the caller makes to that list show
		// up in this request and in its equals and hashCode.
		this.shareProperties = shareProperties;
	}

	/**
	 * @param shareProperties the share-properties to set
	 */
	public CifsShareCreateRequest withShareProperties(List<String> shareProperties) {
		this.shareProperties = shareProperties;
		return this;
	}

	/**
	 * @param shareProperties the share-properties to set
	 */
	public CifsShareCreateRequest withShareProperties(String... shareProperties) {
		// Copies into a new ArrayList because Arrays.asList is fixed-size and backed by the
		// varargs array. The stored list can grow and is detached from that array. An explicit
		// null array throws NullPointerException, while a call with no arguments yields an empty
		// list rather than null.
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
		// Same aliasing as setShareProperties: the list reference is kept, not copied.
		this.symlinkProperties = symlinkProperties;
	}

	/**
	 * @param symlinkProperties the symlink-properties to set
	 */
	public CifsShareCreateRequest withSymlinkProperties(List<String> symlinkProperties) {
		this.symlinkProperties = symlinkProperties;
		return this;
	}

	/**
	 * @param symlinkProperties the symlink-properties to set
	 */
	public CifsShareCreateRequest withSymlinkProperties(String... symlinkProperties) {
		// Same copying as withShareProperties(String...): the result is mutable, independent of
		// the argument array, and empty when no arguments are given.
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
	public CifsShareCreateRequest withVscanFileopProfile(String vscanFileopProfile) {
		this.vscanFileopProfile = vscanFileopProfile;
		return this;
	}

	/**
	 * Equality is value-based over every field, with nulls equal only to nulls and lists compared
	 * element by element in order. A field added to the class must be appended here and in
	 * hashCode, or equal objects may hash differently.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof CifsShareCreateRequest)) {
			return false;
		}
		CifsShareCreateRequest rhs = (CifsShareCreateRequest) obj;
		return new EqualsBuilder()
				.append(this.attributeCacheTtl, rhs.attributeCacheTtl)
				.append(this.comment, rhs.comment)
				.append(this.dirUmask, rhs.dirUmask)
				.append(this.fileUmask, rhs.fileUmask)
				.append(this.pathValidationEnabled, rhs.pathValidationEnabled)
				.append(this.offlineFilesMode, rhs.offlineFilesMode)
				.append(this.path, rhs.path)
				.append(this.returnRecord, rhs.returnRecord)
				.append(this.shareName, rhs.shareName)
				.append(this.shareProperties, rhs.shareProperties)
				.append(this.symlinkProperties, rhs.symlinkProperties)
				.append(this.vscanFileopProfile, rhs.vscanFileopProfile)
				.isEquals();
	}

	/**
	 * Must append exactly the fields used in equals so that equal requests produce equal hash
	 * codes.
	 */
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
				.append(this.returnRecord)
				.append(this.shareName)
				.append(this.shareProperties)
				.append(this.symlinkProperties)
				.append(this.vscanFileopProfile)
				.toHashCode();
	}

}
