/*
 * Result type for the group-mapping-modify call. It has no fields, so a reply carries only success
 * or an error code, and equality and hashing treat every instance as the same value.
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
 * group-mapping-modify 
 * Modifies information about an Windows to UNIX group mapping.
 */
@Api("group-mapping-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR","EOBJECTNOTFOUND" })
public class GroupMappingModifyResponse implements APIResponse<GroupMappingModifyRequest>, Serializable {
	private static final long serialVersionUID = 1L;
	
	@Override
	public boolean equals(Object obj) {
		if(obj == this) { return true; }
		if(!(obj instanceof GroupMappingModifyResponse)) { return false; }
		// With no fields to compare, any two instances of this class are equal; a null argument
		// already fails the instanceof test above.
		return true;
	}
	
	@Override
	public int hashCode() {
		// An empty builder gives the same hash for every instance, which matches equals treating
		// all instances as equal.
		return new HashCodeBuilder().toHashCode();
	}
}
