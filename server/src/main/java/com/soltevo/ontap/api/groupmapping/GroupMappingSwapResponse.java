/*
 * Result type for the group-mapping-swap call. It has no fields, so a reply reports only success
 * or an error code, and every instance compares equal to every other.
 */
package com.soltevo.ontap.api.groupmapping;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * group-mapping-swap 
 * Swaps the position of two Windows to UNIX group mappings.
 */
@Api("group-mapping-swap")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR","EOBJECTNOTFOUND" })
public class GroupMappingSwapResponse implements APIResponse<GroupMappingSwapRequest>, Serializable {
	private static final long serialVersionUID = 1L;
	
	@Override
	public boolean equals(Object obj) {
		if(obj == this) { return true; }
		if(!(obj instanceof GroupMappingSwapResponse)) { return false; }
		// Nothing to compare, so reaching this point means equal; null is rejected by the
		// instanceof test.
		return true;
	}
	
	@Override
	public int hashCode() {
		// A constant hash from an empty builder stays consistent with equals, under which all
		// instances match.
		return new HashCodeBuilder().toHashCode();
	}
}
