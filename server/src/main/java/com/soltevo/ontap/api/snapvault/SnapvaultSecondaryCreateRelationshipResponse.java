/*
 * Empty reply for the snapvault-secondary-create-relationship call, tied by its generic type to
 * the create-relationship request. It keeps no fields, and its annotations add ESNAPVAULTBUSY to
 * the listed error codes.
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

@Api("snapvault-secondary-create-relationship")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPILICENSE", "ESNAPVAULTBUSY", "ESNAPVAULTERR", "ESNAPVAULTRESOURCE", "ESNAPVAULTSETUP"})
public class SnapvaultSecondaryCreateRelationshipResponse implements APIResponse<SnapvaultSecondaryCreateRelationshipRequest>, Serializable {

	private static final long serialVersionUID = 1L;
    
	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		
		// Any instance of this class equals any other, since there is no state to compare. Null
		// and other types give false.
		return obj instanceof SnapvaultSecondaryCreateRelationshipResponse;
		
	}
	

	@Override
	public int hashCode() {
		// With nothing appended, the builder returns its fixed starting value, so all instances
		// hash alike, as equals requires.
		return new HashCodeBuilder()
		  .toHashCode();
	}
    
    
}
