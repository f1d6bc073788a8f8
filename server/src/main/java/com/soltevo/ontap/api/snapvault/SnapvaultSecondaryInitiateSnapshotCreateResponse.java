/*
 * Result of snapvault-secondary-initiate-snapshot-create, which returns no output fields. The
 * class only supplies serialization and value semantics, and its APIResponse type argument links
 * it back to its request.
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
public class SnapvaultSecondaryInitiateSnapshotCreateResponse
		implements com.soltevo.common.zapi.annotation.APIResponse<SnapvaultSecondaryInitiateSnapshotCreateRequest>,
		java.io.Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SnapvaultSecondaryInitiateSnapshotCreateResponse)) {
			return false;
		}
		// With no fields to compare, any two instances are equal, and hashCode returns the same
		// constant for each.
		return true;
	}

	@Override
	public int hashCode() {
		return new org.apache.commons.lang.builder.HashCodeBuilder().toHashCode();
	}

}
