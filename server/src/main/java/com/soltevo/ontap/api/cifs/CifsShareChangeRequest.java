/*
 * Collects the inputs of the cifs-share-change call: a share name plus fourteen optional settings,
 * the same names and types as CifsShareAddRequest but without a path. shareName is the only input
 * whose setter lacks the @Optional marker. Each property has an annotated setter, a getter and a
 * with-method that writes the same field and returns this for chaining. Fields are boxed and start
 * null, and equals and hashCode cover all fifteen of them.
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

@Api("cifs-share-change")
@Family({"ontap-c","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPILICENSE","EAPIMISSINGARGUMENT","EINTERNALERROR","EONTAPI_EINVAL","EONTAPI_ENOMEM","ESHAREACCESSDENIED","ESVCDISABLED","ESVCNOTAVAIL"})
public class CifsShareChangeRequest implements APIRequest<CifsShareChangeResponse>, Serializable {
	private static final long serialVersionUID = 1L;
	private String caching;
	private String comment;
	// Umask values are Long and declared with @Type integer. No range check is made, so any long
	// value is kept as given.
	private Long dirUmask;
	private Long fileUmask;
	private String forcegroup;
	// Flags are boxed Booleans, so null means the caller never set them. Unboxing an unset flag
	// taken from its is-getter throws NullPointerException.
	private Boolean accessBasedEnum;
	private Boolean browse;
	private Boolean namespaceCachingAllowed;
	private Boolean symlinkStrictSecurity;
	private Boolean vscan;
	private Boolean vscanread;
	private Boolean widelink;
	// Held as Long with no bound check, so zero or negative values are stored unchanged.
	private Long maxusers;
	// The only input a caller must set. With no path field, the share name is the only identifying
	// input this request holds.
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
	// Each with-method writes the same field as its setter and returns this, so a change can be
	// built in one chain, for example new
	// CifsShareChangeRequest().withShareName(n).withComment(c).
	public CifsShareChangeRequest withCaching(final String caching) {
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
	public CifsShareChangeRequest withComment(final String comment) {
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
	public CifsShareChangeRequest withDirUmask(final Long dirUmask) {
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
	public CifsShareChangeRequest withFileUmask(final Long fileUmask) {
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
	public CifsShareChangeRequest withForcegroup(final String forcegroup) {
		this.forcegroup = forcegroup;
		return this;
	}

	@Input("is-access-based-enum")
	@Type("boolean")
    @Optional
	public void setAccessBasedEnum(final Boolean accessBasedEnum) {
		this.accessBasedEnum = accessBasedEnum;
	}
	// Returns the boxed value as stored, which is null when the flag was never set.
	public Boolean isAccessBasedEnum() {
		return this.accessBasedEnum;
	}
	public CifsShareChangeRequest withAccessBasedEnum(final Boolean accessBasedEnum) {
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
	public CifsShareChangeRequest withBrowse(final Boolean browse) {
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
	public CifsShareChangeRequest withNamespaceCachingAllowed(final Boolean namespaceCachingAllowed) {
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
	public CifsShareChangeRequest withSymlinkStrictSecurity(final Boolean symlinkStrictSecurity) {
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
	public CifsShareChangeRequest withVscan(final Boolean vscan) {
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
	public CifsShareChangeRequest withVscanread(final Boolean vscanread) {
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
	public CifsShareChangeRequest withWidelink(final Boolean widelink) {
		this.widelink = widelink;
		return this;
	}

	@Input("maxusers")
	@Type("integer")
    @Optional
	public void setMaxusers(final Long maxusers) {
		this.maxusers = maxusers;
	}
	public Long getMaxusers() {
		return this.maxusers;
	}
	public CifsShareChangeRequest withMaxusers(final Long maxusers) {
		this.maxusers = maxusers;
		return this;
	}

	// Unlike every other setter in this class, this one carries no @Optional marker.
	@Input("share-name")
	@Type("string")
	public void setShareName(final String shareName) {
		this.shareName = shareName;
	}
	public String getShareName() {
		return this.shareName;
	}
	public CifsShareChangeRequest withShareName(final String shareName) {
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
	public CifsShareChangeRequest withUmask(final Long umask) {
		this.umask = umask;
		return this;
	}

	@Override
	public boolean equals(final Object obj) {
		if(obj == this) {
			return true;
		}
		if(!(obj instanceof CifsShareChangeRequest)) {
			return false;
		}
		final CifsShareChangeRequest that = (CifsShareChangeRequest)obj;
		// Compares all fifteen fields with null-tolerant equality, so requests that leave the same
		// fields unset are equal. A new field must be added here and in hashCode together.
		return new EqualsBuilder().append(this.caching, that.caching).append(this.comment, that.comment).append(this.dirUmask, that.dirUmask).append(this.fileUmask, that.fileUmask).append(this.forcegroup, that.forcegroup).append(this.accessBasedEnum, that.accessBasedEnum).append(this.browse, that.browse).append(this.namespaceCachingAllowed, that.namespaceCachingAllowed).append(this.symlinkStrictSecurity, that.symlinkStrictSecurity).append(this.vscan, that.vscan).append(this.vscanread, that.vscanread).append(this.widelink, that.widelink).append(this.maxusers, that.maxusers).append(this.shareName, that.shareName).append(this.umask, that.umask).isEquals();
	}

	@Override
	public int hashCode() {
		// Appends the same fields in the same order as equals, so equal requests always produce
		// the same hash.
		return new HashCodeBuilder().append(this.caching).append(this.comment).append(this.dirUmask).append(this.fileUmask).append(this.forcegroup).append(this.accessBasedEnum).append(this.browse).append(this.namespaceCachingAllowed).append(this.symlinkStrictSecurity).append(this.vscan).append(this.vscanread).append(this.widelink).append(this.maxusers).append(this.shareName).append(this.umask).toHashCode();
	}
}
