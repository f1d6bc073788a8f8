/*
 * Represents the reply of lun-transition-7mode-destroy, which carries no fields, so this object
 * records nothing about the outcome.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("lun-transition-7mode-destroy")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EVDISK_ERROR_LUN_IS_TRANSITIONED",
	"EVDISK_ERROR_NOT_IN_TRANSITIONED_VOLUME",
	"EVDISK_ERROR_NO_SUCH_VOLUME",
	"EVDISK_ERROR_VOLUME_TRANSITIONING"})
public class LunTransition7modeDestroyResponse implements APIResponse<LunTransition7modeDestroyRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		// Every instance equals every other since there is no state, and null is rejected by
		// instanceof.
		return (obj instanceof LunTransition7modeDestroyResponse);
	}

	@Override
	public int hashCode() {
		// Returns one constant for all instances, matching equals.
		return new HashCodeBuilder().toHashCode();
	}
	
}
