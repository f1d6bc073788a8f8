/*
 * Inputs for perf-preset-modify: the preset to change, plus optional new values for its comment,
 * expiration length, archive flag, name and privilege. Only preset lacks @Optional, so it is the
 * one field a caller must set. Each field has an annotated setter, a getter and a chaining
 * with-method, and equals and hashCode cover all six fields.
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

@Api("perf-preset-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class PerfPresetModifyRequest implements APIRequest<PerfPresetModifyResponse>, Serializable {
	private static final long serialVersionUID = 1L;

	private String comment;
	private Integer expirationLength;
	private Boolean archiveEnabled;
	private String newName;
	private String preset;
	private String privilege;

	public PerfPresetModifyRequest() {
	}

	// comment, new-name and preset share a declared range of 0 to 255, while expiration-length is
	// declared 0 to 1440; none of the setters checks these bounds.
	@Input("comment")
	@Type("string")
	@Optional
	@Range(min = "0", max = "255")
	public void setComment(String comment) {
		this.comment = comment;
	}

	public String getComment() {
		return comment;
	}

	public PerfPresetModifyRequest withComment(String comment) {
		this.comment = comment;
		return this;
	}

	@Input("expiration-length")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "1440")
	public void setExpirationLength(Integer expirationLength) {
		this.expirationLength = expirationLength;
	}

	public Integer getExpirationLength() {
		return expirationLength;
	}

	public PerfPresetModifyRequest withExpirationLength(Integer expirationLength) {
		this.expirationLength = expirationLength;
		return this;
	}

	// The wire name is-archive-enabled maps to the field archiveEnabled, whose getter keeps the is
	// prefix but returns a boxed Boolean.
	@Input("is-archive-enabled")
	@Type("boolean")
	@Optional
	public void setArchiveEnabled(Boolean archiveEnabled) {
		this.archiveEnabled = archiveEnabled;
	}

	// Returns null when the flag was never set, so unboxing it in a condition such as if
	// (req.isArchiveEnabled()) throws NullPointerException; Boolean.TRUE.equals avoids that.
	public Boolean isArchiveEnabled() {
		return archiveEnabled;
	}

	public PerfPresetModifyRequest withArchiveEnabled(Boolean archiveEnabled) {
		this.archiveEnabled = archiveEnabled;
		return this;
	}

	@Input("new-name")
	@Type("string")
	@Optional
	@Range(min = "0", max = "255")
	public void setNewName(String newName) {
		this.newName = newName;
	}

	public String getNewName() {
		return newName;
	}

	public PerfPresetModifyRequest withNewName(String newName) {
		this.newName = newName;
		return this;
	}

	@Input("preset")
	@Type("string")
	@Range(min = "0", max = "255")
	public void setPreset(String preset) {
		this.preset = preset;
	}

	public String getPreset() {
		return preset;
	}

	public PerfPresetModifyRequest withPreset(String preset) {
		this.preset = preset;
		return this;
	}

	// privilege is declared with the named API type privilege-level but held as String, so any
	// text is accepted here.
	@Input("privilege")
	@Type("privilege-level")
	@Optional
	public void setPrivilege(String privilege) {
		this.privilege = privilege;
	}

	public String getPrivilege() {
		return privilege;
	}

	public PerfPresetModifyRequest withPrivilege(String privilege) {
		this.privilege = privilege;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof PerfPresetModifyRequest)) {
			return false;
		}
		PerfPresetModifyRequest that = (PerfPresetModifyRequest) obj;
		// Compares the six fields in declaration order, with null equal to null. hashCode uses the
		// same order, and both must list any new field.
		return new EqualsBuilder().append(this.comment, that.comment)
				.append(this.expirationLength, that.expirationLength).append(this.archiveEnabled, that.archiveEnabled)
				.append(this.newName, that.newName).append(this.preset, that.preset)
				.append(this.privilege, that.privilege).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.comment).append(this.expirationLength).append(this.archiveEnabled)
				.append(this.newName).append(this.preset).append(this.privilege).toHashCode();
	}
}
