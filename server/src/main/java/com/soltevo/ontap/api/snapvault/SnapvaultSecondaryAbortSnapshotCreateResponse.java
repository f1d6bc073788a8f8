/*
 * Empty reply for the snapvault-secondary-abort-snapshot-create call, tied by its generic type to
 * the matching request. It has no fields, so every instance holds the same state.
 */
package com.soltevo.ontap.api.snapvault;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snapvault-secondary-abort-snapshot-create")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPILICENSE", "ESNAPVAULTERR", "ESNAPVAULTRESOURCE", "ESNAPVAULTSETUP"})
public class SnapvaultSecondaryAbortSnapshotCreateResponse implements APIResponse<SnapvaultSecondaryAbortSnapshotCreateRequest>, Serializable {

	private static final long serialVersionUID = 1L;
    
	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		
		// With no fields to compare, any instance of this class counts as equal, while null fails
		// the instanceof test and gives false.
		return obj instanceof SnapvaultSecondaryAbortSnapshotCreateResponse;
		
	}
	

	@Override
	public int hashCode() {
		// Nothing is appended, so the builder returns its fixed starting value and all instances
		// share one hash, as equals needs.
		return new HashCodeBuilder()
		  .toHashCode();
	}
    
    
}
