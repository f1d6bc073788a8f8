/*
 * Response for the igroup-remove call. It has no fields, so it only marks the reply and ties back
 * to IgroupRemoveRequest through APIResponse, listing the same @Errno codes as the request.
 */
package com.soltevo.ontap.api.igroup;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("igroup-remove")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EVDISK_ERROR_INITGROUP_MAPS_EXIST","EVDISK_ERROR_NODE_NOT_IN_INITGROUP","EVDISK_ERROR_NOT_VALID_FC_WWN","EVDISK_ERROR_NOT_VALID_ISCSI_NAME","EVDISK_ERROR_NO_SUCH_INITGROUP","E_SAN_NOT_READY"}) 
public class IgroupRemoveResponse implements APIResponse<IgroupRemoveRequest>, Serializable {
	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		// With no state to compare, any two instances are equal. instanceof also admits subclass
		// instances, and hashCode returns one fixed value to match.
		return obj instanceof IgroupRemoveResponse;
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().toHashCode();
	}
}
