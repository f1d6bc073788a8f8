/*
 * Stands for the reply to the modify call. It has no fields, so no two instances differ in
 * content.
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

@Api("name-service-cache-unix-group-settings-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINVALIDINPUTERROR","EVSERVER_LOCKED_FOR_BASELINE","EVSERVER_OPERATION_NOT_PERMITTED"})
public class NameServiceCacheUnixGroupSettingsModifyResponse implements APIResponse<NameServiceCacheUnixGroupSettingsModifyRequest>, Serializable {
	private static final long serialVersionUID = 1L;
	
	// Any two instances of this class or a subclass are equal, because there is no state to
	// compare. Only null and objects of other types return false.
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof NameServiceCacheUnixGroupSettingsModifyResponse))
			return false;
		return true;
	}
	// An empty HashCodeBuilder returns its starting value 17, so every instance has the same hash,
	// which matches equals.
	public int hashCode() {
		return new HashCodeBuilder()
				.toHashCode();
	}

}
