/*
 * Request for the snapvault-secondary-configuration-list-info call that sends no input elements.
 * Its generic type names the response that carries the configuration list, and its annotations add
 * the ontap-d family.
 */
package com.soltevo.ontap.api.snapvault;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snapvault-secondary-configuration-list-info")
@Family({"ontap-c", "ontap-d", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPILICENSE", "ESNAPVAULTERR", "ESNAPVAULTRESOURCE", "ESNAPVAULTSETUP"})
public class SnapvaultSecondaryConfigurationListInfoRequest implements APIRequest<SnapvaultSecondaryConfigurationListInfoResponse>, Serializable {

	private static final long serialVersionUID = 1L;
    
	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		
		// Because there are no parameters, any two instances of this class are equal, and null
		// gives false through instanceof.
		return obj instanceof SnapvaultSecondaryConfigurationListInfoRequest;
		
	}
	

	@Override
	public int hashCode() {
		// The empty builder yields one constant hash for all instances, matching equals.
		return new HashCodeBuilder()
		  .toHashCode();
	}
    
    
}
