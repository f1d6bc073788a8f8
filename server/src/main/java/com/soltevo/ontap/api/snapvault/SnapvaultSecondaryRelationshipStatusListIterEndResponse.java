/*
 * Result of snapvault-secondary-relationship-status-list-iter-end, which returns no fields. As the
 * IterEndAPIResponse counterpart of the iter-end request, it only provides serialization and value
 * semantics.
 */
package com.soltevo.ontap.api.snapvault;

/**
 * 
 * Snapvault secondary storage system relationship status iterator object destroy API.<br>
 * <br>
 */

@com.soltevo.common.zapi.annotation.Api("snapvault-secondary-relationship-status-list-iter-end")
@com.soltevo.common.zapi.annotation.Family({ "ontap-c", "vfiler" })
@com.soltevo.common.zapi.annotation.Status(value = com.soltevo.common.zapi.annotation.StatusEnum.PUBLIC)
@com.soltevo.common.zapi.annotation.Errno({ "EAPILICENSE", "ESNAPVAULTERR", "ESNAPVAULTRESOURCE", "ESNAPVAULTSETUP" })
public class SnapvaultSecondaryRelationshipStatusListIterEndResponse
		implements com.soltevo.common.zapi.annotation.IterEndAPIResponse<SnapvaultSecondaryRelationshipStatusListIterEndRequest>,
		java.io.Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SnapvaultSecondaryRelationshipStatusListIterEndResponse)) {
			return false;
		}
		// Any two instances are equal because there is no state to differ, and hashCode gives the
		// same constant for each.
		return true;
	}

	@Override
	public int hashCode() {
		return new org.apache.commons.lang.builder.HashCodeBuilder().toHashCode();
	}

}
