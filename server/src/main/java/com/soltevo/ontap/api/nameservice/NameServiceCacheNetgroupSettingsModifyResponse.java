/*
 * The empty result of the name-service-cache-netgroup-settings-modify call, tied to its request
 * through the generic type. It has no fields, so any two instances of this class are equal.
 */
package com.soltevo.ontap.api.nameservice;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("name-service-cache-netgroup-settings-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINVALIDINPUTERROR", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED"})
public class NameServiceCacheNetgroupSettingsModifyResponse implements APIResponse<NameServiceCacheNetgroupSettingsModifyRequest>, Serializable {
	
	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// instanceof is false for null, so equals(null) returns false, while any other instance of
		// this class gives true.
		return (obj instanceof NameServiceCacheNetgroupSettingsModifyResponse);
	}
	
	@Override
	public int hashCode() {
		return new HashCodeBuilder().toHashCode();
	}
	
}
