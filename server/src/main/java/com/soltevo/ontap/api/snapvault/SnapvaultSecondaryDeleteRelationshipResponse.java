/*
 * Empty reply for the snapvault-secondary-delete-relationship call, tied by its generic type to
 * the delete-relationship request. Having no fields, it tells the caller nothing beyond the fact
 * that the call returned.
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

@Api("snapvault-secondary-delete-relationship")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPILICENSE", "ESNAPVAULTBUSY", "ESNAPVAULTERR", "ESNAPVAULTRESOURCE", "ESNAPVAULTSETUP"})
public class SnapvaultSecondaryDeleteRelationshipResponse implements APIResponse<SnapvaultSecondaryDeleteRelationshipRequest>, Serializable {

	private static final long serialVersionUID = 1L;
    
	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		
		// Only the runtime type is checked, so every instance of this class is equal to every
		// other, and null gives false.
		return obj instanceof SnapvaultSecondaryDeleteRelationshipResponse;
		
	}
	

	@Override
	public int hashCode() {
		// No fields feed the builder, so the hash is one constant shared by all instances and
		// agrees with equals.
		return new HashCodeBuilder()
		  .toHashCode();
	}
    
    
}
