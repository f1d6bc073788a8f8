/*
 * Carries the four inputs of the "disk-replace-start" call: the disk to replace, the disk to use
 * in its place, and two optional flags. Each input has a setter tagged with its wire name and
 * type, a getter, and a with-method. The with-method writes the same field and returns this, so
 * calls chain on one instance and the last write wins. Equality and hashing cover all four fields,
 * so two requests built from the same values compare equal.
 */
package com.soltevo.ontap.api.disk;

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

@Api("disk-replace-start")
@Family({ "ontap-c", "ontap-d" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EALREADYSTARTED", "EDISKINRAIDZEROVOL", "EDISKISSPARE", "EDISKNOTFOUND", "EDISKNOTSPARE", "EDISKTOOSMALL",
		"EINTERNALERROR", "ENOTDISKOWNER", "EOP_DISALLOWED_DURING_REVERT", "ERAIDGROUPDEGRADED", "EVOLUMEOFFLINE" })
public class DiskReplaceStartRequest implements APIRequest<DiskReplaceStartResponse>, Serializable {
	// The UID is explicit, so the JVM does not compute one from the class shape, and adding or
	// removing fields does not by itself make older serialized instances unreadable.
	private static final long serialVersionUID = 1L;
	// Boxed so an unset optional flag stays null. EqualsBuilder treats null and Boolean.FALSE as
	// different, so a request that never set this flag is not equal to one that set it to false.
	private Boolean allowSameCarrier;
	private String disk;
	private Boolean force;
	private String replacementDisk;

	@Input("allow-same-carrier")
	@Type("boolean")
	@Optional
	public void setAllowSameCarrier(Boolean allowSameCarrier) {
		this.allowSameCarrier = allowSameCarrier;
	}

	// May return null when the flag was never set, and unboxing that straight into a boolean
	// condition throws NullPointerException.
	public Boolean isAllowSameCarrier() {
		return allowSameCarrier;
	}

	public DiskReplaceStartRequest withAllowSameCarrier(Boolean allowSameCarrier) {
		this.allowSameCarrier = allowSameCarrier;
		return this;
	}

	@Input("disk")
	@Type("string")
	public void setDisk(String disk) {
		this.disk = disk;
	}

	public String getDisk() {
		return this.disk;
	}

	public DiskReplaceStartRequest withDisk(String disk) {
		this.disk = disk;
		return this;
	}

	@Input("force")
	@Type("boolean")
	@Optional
	public void setForce(Boolean force) {
		this.force = force;
	}

	public Boolean isForce() {
		return force;
	}

	public DiskReplaceStartRequest withForce(Boolean force) {
		this.force = force;
		return this;
	}

	@Input("replacement-disk")
	@Type("string")
	public void setReplacementDisk(String replacementDisk) {
		this.replacementDisk = replacementDisk;
	}

	public String getReplacementDisk() {
		return this.replacementDisk;
	}

	public DiskReplaceStartRequest withReplacementDisk(String replacementDisk) {
		this.replacementDisk = replacementDisk;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof DiskReplaceStartRequest)) {
			return false;
		}
		DiskReplaceStartRequest that = (DiskReplaceStartRequest) obj;
		return new EqualsBuilder()
			.append(this.allowSameCarrier, that.allowSameCarrier)
			.append(this.disk, that.disk)
			.append(this.force, that.force)
			.append(this.replacementDisk, that.replacementDisk)
			.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.allowSameCarrier)
			.append(this.disk)
			.append(this.force)
			.append(this.replacementDisk)
			.toHashCode();
	}
}
