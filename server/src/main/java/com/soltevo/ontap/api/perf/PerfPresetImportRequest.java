/*
 * Carries the inputs of the perf-preset-import API call as a mutable bean of eight nullable
 * fields. Each field has a plain setter, a getter and a with-method, and the with-method sets the
 * field and returns the same instance so calls can be chained. The annotations on each setter give
 * the input's element name and type, and source-uri is the only input not marked @Optional. equals
 * and hashCode use the same eight fields, so two requests built with identical values compare
 * equal and hash alike.
 */
package com.soltevo.ontap.api.perf;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("perf-preset-import")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class PerfPresetImportRequest implements APIRequest<PerfPresetImportResponse>, Serializable {
	private static final long serialVersionUID = 1L;

	private String comment;

	// Boxed so that null can stand for an input that was not given. @Range on the setter declares
	// 0 to 1440, but the setter itself stores whatever value it receives.
	private Integer expirationLength;

	// Null means not supplied, which is distinct from false; isArchiveEnabled returns the boxed
	// value as is, so a caller that unboxes it must handle null first.
	private Boolean archiveEnabled;

	private String preset;

	private String privilege;

	// The only input whose setter lacks @Optional; every other field may be left null.
	private String sourceUri;

	// Stored exactly as given and included in equals and hashCode like every other field.
	private String uriPassword;

	private String uriUsername;

	@Input("comment")
	@Type("string")
	@Optional
	public void setComment(String comment) {
		this.comment = comment;
	}

	public String getComment() {
		return comment;
	}

	// Sets the field on this instance rather than on a copy, so any other reference to the same
	// request sees the change.
	public PerfPresetImportRequest withComment(String comment) {
		this.comment = comment;
		return this;
	}

	@Input("expiration-length")
	@Type("integer")
	@Optional
	@Range(min="0", max="1440")
	public void setExpirationLength(Integer expirationLength) {
		this.expirationLength = expirationLength;
	}

	public Integer getExpirationLength() {
		return expirationLength;
	}

	public PerfPresetImportRequest withExpirationLength(Integer expirationLength) {
		this.expirationLength = expirationLength;
		return this;
	}

	@Input("is-archive-enabled")
	@Type("boolean")
	@Optional
	public void setArchiveEnabled(Boolean archiveEnabled) {
		this.archiveEnabled = archiveEnabled;
	}

	public Boolean isArchiveEnabled() {
		return archiveEnabled;
	}

	public PerfPresetImportRequest withArchiveEnabled(Boolean archiveEnabled) {
		this.archiveEnabled = archiveEnabled;
		return this;
	}

	@Input("preset")
	@Type("string")
	@Optional
	public void setPreset(String preset) {
		this.preset = preset;
	}

	public String getPreset() {
		return preset;
	}

	public PerfPresetImportRequest withPreset(String preset) {
		this.preset = preset;
		return this;
	}

	@Input("privilege")
	@Type("privilege-level")
	@Optional
	public void setPrivilege(String privilege) {
		this.privilege = privilege;
	}

	public String getPrivilege() {
		return privilege;
	}

	public PerfPresetImportRequest withPrivilege(String privilege) {
		this.privilege = privilege;
		return this;
	}

	@Input("source-uri")
	@Type("uri")
	public void setSourceUri(String sourceUri) {
		this.sourceUri = sourceUri;
	}

	public String getSourceUri() {
		return sourceUri;
	}

	public PerfPresetImportRequest withSourceUri(String sourceUri) {
		this.sourceUri = sourceUri;
		return this;
	}

	@Input("uri-password")
	@Type("string")
	@Optional
	public void setUriPassword(String uriPassword) {
		this.uriPassword = uriPassword;
	}

	public String getUriPassword() {
		return uriPassword;
	}

	public PerfPresetImportRequest withUriPassword(String uriPassword) {
		this.uriPassword = uriPassword;
		return this;
	}

	@Input("uri-username")
	@Type("string")
	@Optional
	public void setUriUsername(String uriUsername) {
		this.uriUsername = uriUsername;
	}

	public String getUriUsername() {
		return uriUsername;
	}

	public PerfPresetImportRequest withUriUsername(String uriUsername) {
		this.uriUsername = uriUsername;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// instanceof rejects null and accepts subclasses. EqualsBuilder compares each pair with
		// equals and treats two nulls as equal, so requests that both leave comment null still
		// match on it.
		if (!(obj instanceof PerfPresetImportRequest)) {
			return false;
		}
		PerfPresetImportRequest that = (PerfPresetImportRequest) obj;
		return new EqualsBuilder().append(comment, that.comment).append(expirationLength, that.expirationLength)
				.append(archiveEnabled, that.archiveEnabled).append(preset, that.preset)
				.append(privilege, that.privilege).append(sourceUri, that.sourceUri)
				.append(uriPassword, that.uriPassword).append(uriUsername, that.uriUsername).isEquals();
	}

	@Override
	public int hashCode() {
		// Fields are appended in the same order as in equals, which keeps equal requests at equal
		// hashes; adding a field here that equals ignores would break that contract.
		return new HashCodeBuilder().append(comment).append(expirationLength).append(archiveEnabled).append(preset)
				.append(privilege).append(sourceUri).append(uriPassword).append(uriUsername).toHashCode();
	}
}
