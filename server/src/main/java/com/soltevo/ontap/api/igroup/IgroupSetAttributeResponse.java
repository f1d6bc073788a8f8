/*
 * Response for the igroup-set-attribute call. It holds no fields, so it only stands as the reply
 * type linked to IgroupSetAttributeRequest through APIResponse. It carries the same families,
 * status and @Errno codes as that request.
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

@Api("igroup-set-attribute")
@Family({"ontap-c", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EVDISK_ERROR_ALUA_FCP_TRANSPORT_TYPE_CONFLICT","EVDISK_ERROR_ALUA_ISCSI_TRANSPORT_TYPE_CONFLICT","EVDISK_ERROR_ALUA_NOT_SUPPORTED","EVDISK_ERROR_IGROUP_ALREADY_THROTTLED","EVDISK_ERROR_IGROUP_NOT_THROTTLED","EVDISK_ERROR_INITGROUP_INVALID_ATTR_MODE_CONFIG","EVDISK_ERROR_INITGROUP_INVALID_ATTR_MODE_VALUE","EVDISK_ERROR_INITGROUP_INVALID_ATTR_TYPE","EVDISK_ERROR_INITGROUP_MISSING_ARGS","EVDISK_ERROR_INITGROUP_WRONG_TYPE","EVDISK_ERROR_NO_ISCSI_THROTTLES","EVDISK_ERROR_NO_SUCH_INITGROUP","EVDISK_ERROR_PARTNER_HAS_DIFFERENT_OS_TYPE","EVDISK_ERROR_PARTNER_NOT_REACHABLE","EVDISK_ERROR_THROTTLE_BEING_DELETED","EVDISK_ERROR_THROTTLE_TOO_MUCH","E_SAN_NOT_READY"}) 
public class IgroupSetAttributeResponse implements APIResponse<IgroupSetAttributeRequest>, Serializable {
	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		// instanceof also lets a subclass instance compare equal. With no fields to check, any two
		// instances are equal.
		return obj instanceof IgroupSetAttributeResponse;
	}

	@Override
	public int hashCode() {
		// Returns the builder's fixed starting value, the same for every instance, which keeps
		// hashCode consistent with equals.
		return new HashCodeBuilder().toHashCode();
	}
}
