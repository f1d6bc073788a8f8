/*
 * The empty response of the name-service-cache-hosts-settings-modify call, paired with its request
 * through the generic type. It has no fields, so every instance of this class equals every other
 * and all share one hash code.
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

@Api("name-service-cache-hosts-settings-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINVALIDINPUTERROR", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED"})
public class NameServiceCacheHostsSettingsModifyResponse implements APIResponse<NameServiceCacheHostsSettingsModifyRequest>, Serializable {
	
	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		return (obj instanceof NameServiceCacheHostsSettingsModifyResponse);
	}
	
	@Override
	public int hashCode() {
		// A HashCodeBuilder with nothing appended returns its starting value, 17, for every
		// instance.
		return new HashCodeBuilder().toHashCode();
	}
}
