/*
 * Collects the inputs of the cifs-share-add call: a share name and a path, plus fourteen optional
 * settings such as a comment, umasks, a user limit and seven on/off flags. Only the setters for
 * path and shareName lack the @Optional marker. Each property has a setter carrying its name and
 * @Type annotation, a getter, and a with-method that writes the same field and returns this. All
 * fields are boxed and start null, and equals and hashCode compare all sixteen of them.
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

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("cifs-share-add")
@Family({"ontap-c","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPILICENSE","EAPIMISSINGARGUMENT","ECIFSSHARINGVIOLATION","EINTERNALERROR","EONTAPI_EINVAL","EONTAPI_ENOMEM","ESHAREACCESSDENIED","ESHAREEXISTS","ESHARETOOMANY","ESVCDISABLED","ESVCNOTAVAIL","EVOLUMEINUSE"})
public class CifsShareAddRequest implements APIRequest<CifsShareAddResponse>, Serializable {
	private static final long serialVersionUID = 1L;
	private String caching;
	private String comment;
	// The three umask values are held as Long and declared with @Type integer. Nothing here checks
	// their range, so any long, including a negative one, is stored as given.
	private Long dirUmask;
	private Long fileUmask;
	private String forcegroup;
	// The seven flags are Boolean objects, not primitives, so null means never set. Their
	// is-getters return that null, and code such as if (req.isBrowse()) throws
	// NullPointerException on unboxing when the flag was left unset.
	private Boolean accessBasedEnum;
	private Boolean browse;
	private Boolean namespaceCachingAllowed;
	private Boolean symlinkStrictSecurity;
	private Boolean vscan;
	private Boolean vscanread;
	private Boolean widelink;
	private Long maxusers;
	// path and shareName are the two inputs whose setters carry no @Optional marker, so a request
	// is expected to set both before it is sent.
	private String path;
	private String shareName;
	private Long umask;

	@Input("caching")
	@Type("string")
    @Optional
	public void setCaching(final String caching) {
		this.caching = caching;
	}
	public String getCaching() {
		return this.caching;
	}
	// Every with-method mirrors its setter but returns this, so calls chain, for example new
	// CifsShareAddRequest().withShareName(n).withPath(p).withBrowse(true). The annotations sit on
	// the setter, not on the with-method.
	public CifsShareAddRequest withCaching(final String caching) {
		this.caching = caching;
		return this;
	}

	@Input("comment")
	@Type("string")
    @Optional
	public void setComment(final String comment) {
		this.comment = comment;
	}
	public String getComment() {
		return this.comment;
	}
	public CifsShareAddRequest withComment(final String comment) {
		this.comment = comment;
		return this;
	}

	@Input("dir-umask")
	@Type("integer")
    @Optional
	public void setDirUmask(final Long dirUmask) {
		this.dirUmask = dirUmask;
	}
	public Long getDirUmask() {
		return this.dirUmask;
	}
	public CifsShareAddRequest withDirUmask(final Long dirUmask) {
		this.dirUmask = dirUmask;
		return this;
	}

	@Input("file-umask")
	@Type("integer")
    @Optional
	public void setFileUmask(final Long fileUmask) {
		this.fileUmask = fileUmask;
	}
	public Long getFileUmask() {
		return this.fileUmask;
	}
	public CifsShareAddRequest withFileUmask(final Long fileUmask) {
		this.fileUmask = fileUmask;
		return this;
	}

	@Input("forcegroup")
	@Type("string")
    @Optional
	public void setForcegroup(final String forcegroup) {
		this.forcegroup = forcegroup;
	}
	public String getForcegroup() {
		return this.forcegroup;
	}
	public CifsShareAddRequest withForcegroup(final String forcegroup) {
		this.forcegroup = forcegroup;
		return this;
	}

	@Input("is-access-based-enum")
	@Type("boolean")
    @Optional
	public void setAccessBasedEnum(final Boolean accessBasedEnum) {
		this.accessBasedEnum = accessBasedEnum;
	}
	// Getters for Boolean properties use the is prefix and return the boxed value unchanged, which
	// may be null.
	public Boolean isAccessBasedEnum() {
		return this.accessBasedEnum;
	}
	public CifsShareAddRequest withAccessBasedEnum(final Boolean accessBasedEnum) {
		this.accessBasedEnum = accessBasedEnum;
		return this;
	}

	@Input("is-browse")
	@Type("boolean")
    @Optional
	public void setBrowse(final Boolean browse) {
		this.browse = browse;
	}
	public Boolean isBrowse() {
		return this.browse;
	}
	public CifsShareAddRequest withBrowse(final Boolean browse) {
		this.browse = browse;
		return this;
	}

	@Input("is-namespace-caching-allowed")
	@Type("boolean")
    @Optional
	public void setNamespaceCachingAllowed(final Boolean namespaceCachingAllowed) {
		this.namespaceCachingAllowed = namespaceCachingAllowed;
	}
	public Boolean isNamespaceCachingAllowed() {
		return this.namespaceCachingAllowed;
	}
	public CifsShareAddRequest withNamespaceCachingAllowed(final Boolean namespaceCachingAllowed) {
		this.namespaceCachingAllowed = namespaceCachingAllowed;
		return this;
	}

	@Input("is-symlink-strict-security")
	@Type("boolean")
    @Optional
	public void setSymlinkStrictSecurity(final Boolean symlinkStrictSecurity) {
		this.symlinkStrictSecurity = symlinkStrictSecurity;
	}
	public Boolean isSymlinkStrictSecurity() {
		return this.symlinkStrictSecurity;
	}
	public CifsShareAddRequest withSymlinkStrictSecurity(final Boolean symlinkStrictSecurity) {
		this.symlinkStrictSecurity = symlinkStrictSecurity;
		return this;
	}

	@Input("is-vscan")
	@Type("boolean")
    @Optional
	public void setVscan(final Boolean vscan) {
		this.vscan = vscan;
	}
	public Boolean isVscan() {
		return this.vscan;
	}
	public CifsShareAddRequest withVscan(final Boolean vscan) {
		this.vscan = vscan;
		return this;
	}

	@Input("is-vscanread")
	@Type("boolean")
    @Optional
	public void setVscanread(final Boolean vscanread) {
		this.vscanread = vscanread;
	}
	public Boolean isVscanread() {
		return this.vscanread;
	}
	public CifsShareAddRequest withVscanread(final Boolean vscanread) {
		this.vscanread = vscanread;
		return this;
	}

	@Input("is-widelink")
	@Type("boolean")
    @Optional
	public void setWidelink(final Boolean widelink) {
		this.widelink = widelink;
	}
	public Boolean isWidelink() {
		return this.widelink;
	}
	public CifsShareAddRequest withWidelink(final Boolean widelink) {
		this.widelink = widelink;
		return this;
	}

	// Stored as Long with no bound check, so zero or negative values pass through unchanged.
	@Input("maxusers")
	@Type("integer")
    @Optional
	public void setMaxusers(final Long maxusers) {
		this.maxusers = maxusers;
	}
	public Long getMaxusers() {
		return this.maxusers;
	}
	public CifsShareAddRequest withMaxusers(final Long maxusers) {
		this.maxusers = maxusers;
		return this;
	}

	// Unlike the inputs above it, this setter has no @Optional marker.
	@Input("path")
	@Type("string")
	public void setPath(final String path) {
		this.path = path;
	}
	public String getPath() {
		return this.path;
	}
	public CifsShareAddRequest withPath(final String path) {
		this.path = path;
		return this;
	}

	@Input("share-name")
	@Type("string")
	public void setShareName(final String shareName) {
		this.shareName = shareName;
	}
	public String getShareName() {
		return this.shareName;
	}
	public CifsShareAddRequest withShareName(final String shareName) {
		this.shareName = shareName;
		return this;
	}

	@Input("umask")
	@Type("integer")
    @Optional
	public void setUmask(final Long umask) {
		this.umask = umask;
	}
	public Long getUmask() {
		return this.umask;
	}
	public CifsShareAddRequest withUmask(final Long umask) {
		this.umask = umask;
		return this;
	}

	@Override
	public boolean equals(final Object obj) {
		if(obj == this) {
			return true;
		}
		if(!(obj instanceof CifsShareAddRequest)) {
			return false;
		}
		final CifsShareAddRequest that = (CifsShareAddRequest)obj;
		// Compares all sixteen fields with null-tolerant equality, so two requests that leave the
		// same fields unset are equal. A field added to the class must be appended here and in
		// hashCode, or equal requests could hash differently.
		return new EqualsBuilder().append(this.caching, that.caching).append(this.comment, that.comment).append(this.dirUmask, that.dirUmask).append(this.fileUmask, that.fileUmask).append(this.forcegroup, that.forcegroup).append(this.accessBasedEnum, that.accessBasedEnum).append(this.browse, that.browse).append(this.namespaceCachingAllowed, that.namespaceCachingAllowed).append(this.symlinkStrictSecurity, that.symlinkStrictSecurity).append(this.vscan, that.vscan).append(this.vscanread, that.vscanread).append(this.widelink, that.widelink).append(this.maxusers, that.maxusers).append(this.path, that.path).append(this.shareName, that.shareName).append(this.umask, that.umask).isEquals();
	}

	@Override
	public int hashCode() {
		// Appends the same fields in the same order as equals, so equal requests always produce
		// the same hash.
		return new HashCodeBuilder().append(this.caching).append(this.comment).append(this.dirUmask).append(this.fileUmask).append(this.forcegroup).append(this.accessBasedEnum).append(this.browse).append(this.namespaceCachingAllowed).append(this.symlinkStrictSecurity).append(this.vscan).append(this.vscanread).append(this.widelink).append(this.maxusers).append(this.path).append(this.shareName).append(this.umask).toHashCode();
	}
}
