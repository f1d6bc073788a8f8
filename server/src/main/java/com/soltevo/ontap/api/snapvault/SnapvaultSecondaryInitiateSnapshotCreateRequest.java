/*
 * Holds the inputs of the snapvault-secondary-initiate-snapshot-create call as a serializable
 * bean, and its APIRequest type argument pairs it with
 * SnapvaultSecondaryInitiateSnapshotCreateResponse. Each of the four fields can be set in two
 * ways: a plain setter that carries the annotations naming the wire input and its type, or a
 * with-method that returns this so calls can be chained. Nothing is checked on set, and null means
 * the field was not given. equals and hashCode cover all four fields in the same order.
 */
package com.soltevo.ontap.api.snapvault;

/**
 * 
 * Snap a SnapVault managed region.<br>
 * <br>
 */

@com.soltevo.common.zapi.annotation.Api("snapvault-secondary-initiate-snapshot-create")
@com.soltevo.common.zapi.annotation.Family({ "ontap-c", "vfiler" })
@com.soltevo.common.zapi.annotation.Status(value = com.soltevo.common.zapi.annotation.StatusEnum.PUBLIC)
@com.soltevo.common.zapi.annotation.Errno({ "EAPILICENSE", "ESNAPVAULTBUSY", "ESNAPVAULTERR", "ESNAPVAULTRESOURCE",
		"ESNAPVAULTSETUP" })
public class SnapvaultSecondaryInitiateSnapshotCreateRequest
		implements com.soltevo.common.zapi.annotation.APIRequest<SnapvaultSecondaryInitiateSnapshotCreateResponse>,
		java.io.Serializable {

	private static final long serialVersionUID = 1L;

	// Boolean rather than boolean, so that null can stand for an unset input, in line with the
	// Optional annotation on its setter.
	private Boolean lockBackingSnapshot;

	private SnapvaultSnapcreateOptions options;

	private String scheduleName;

	private String volumeName;

	// Field : lock-backing-snapshot [Default: None]
	public SnapvaultSecondaryInitiateSnapshotCreateRequest withLockBackingSnapshot(
			final Boolean lockBackingSnapshot) {
		// Returning this lets a request be built in one expression, as in new
		// SnapvaultSecondaryInitiateSnapshotCreateRequest().withVolumeName(v).withScheduleName(s).
		this.lockBackingSnapshot = lockBackingSnapshot;
		return this;
	}

	/**
	 * 
	 * <br>
	 * <br>
	 * <b>Optional:</b> Yes<br>
	 * <b>Default value:</b> None<br>
	 * <br>
	 * 
	 */
	@com.soltevo.common.zapi.annotation.Input("lock-backing-snapshot")
	@com.soltevo.common.zapi.annotation.Type("boolean")
	@com.soltevo.common.zapi.annotation.Optional
	public void setLockBackingSnapshot(final Boolean lockBackingSnapshot) {
		this.lockBackingSnapshot = lockBackingSnapshot;
	}

	/**
	 * 
	 * <br>
	 * <br>
	 * <b>Optional:</b> Yes<br>
	 * <b>Default value:</b> None<br>
	 * <br>
	 * 
	 */
	public Boolean isLockBackingSnapshot() {
		return this.lockBackingSnapshot;
	}

	// Field : options [Default: None]
	public SnapvaultSecondaryInitiateSnapshotCreateRequest withOptions(
			final SnapvaultSnapcreateOptions options) {
		this.options = options;
		return this;
	}

	/**
	 * 
	 * <br>
	 * <br>
	 * <b>Optional:</b> Yes<br>
	 * <b>Default value:</b> None<br>
	 * <br>
	 * 
	 */
	@com.soltevo.common.zapi.annotation.Input("options")
	@com.soltevo.common.zapi.annotation.Type("snapvault-snapcreate-options")
	@com.soltevo.common.zapi.annotation.Optional
	public void setOptions(final SnapvaultSnapcreateOptions options) {
		this.options = options;
	}

	/**
	 * 
	 * <br>
	 * <br>
	 * <b>Optional:</b> Yes<br>
	 * <b>Default value:</b> None<br>
	 * <br>
	 * 
	 */
	public SnapvaultSnapcreateOptions getOptions() {
		return this.options;
	}

	// Field : schedule-name [Default: None]
	public SnapvaultSecondaryInitiateSnapshotCreateRequest withScheduleName(
			final String scheduleName) {
		this.scheduleName = scheduleName;
		return this;
	}

	// Unlike the lock-backing-snapshot and options setters, this setter and the volume-name one
	// carry no Optional annotation.
	@com.soltevo.common.zapi.annotation.Input("schedule-name")
	@com.soltevo.common.zapi.annotation.Type("string")
	public void setScheduleName(final String scheduleName) {
		this.scheduleName = scheduleName;
	}

	public String getScheduleName() {
		return this.scheduleName;
	}

	// Field : volume-name [Default: None]
	public SnapvaultSecondaryInitiateSnapshotCreateRequest withVolumeName(final String volumeName) {
		this.volumeName = volumeName;
		return this;
	}

	@com.soltevo.common.zapi.annotation.Input("volume-name")
	@com.soltevo.common.zapi.annotation.Type("string")
	public void setVolumeName(final String volumeName) {
		this.volumeName = volumeName;
	}

	public String getVolumeName() {
		return this.volumeName;
	}

	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		// Uses instanceof rather than a class comparison, so a subclass instance with the same
		// four values also counts as equal; a null argument returns false here.
		if (!(obj instanceof SnapvaultSecondaryInitiateSnapshotCreateRequest)) {
			return false;
		}
		final SnapvaultSecondaryInitiateSnapshotCreateRequest rhs = (SnapvaultSecondaryInitiateSnapshotCreateRequest) obj;
		// EqualsBuilder compares each pair with equals and treats two nulls as equal, so two fresh
		// requests with nothing set are equal.
		return new org.apache.commons.lang.builder.EqualsBuilder()
				.append(this.lockBackingSnapshot, rhs.lockBackingSnapshot)
				.append(this.options, rhs.options).append(this.scheduleName, rhs.scheduleName)
				.append(this.volumeName, rhs.volumeName).isEquals();
	}

	@Override
	public int hashCode() {
		// Hashes the same four fields that equals compares, so equal requests always give equal
		// hash codes.
		return new org.apache.commons.lang.builder.HashCodeBuilder()
				.append(this.lockBackingSnapshot).append(this.options).append(this.scheduleName)
				.append(this.volumeName).toHashCode();
	}

}
