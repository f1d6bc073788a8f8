/*
 * Represents the empty result of name-service-cache-group-membership-settings-modify. It has no
 * fields, only the pairing with its request type and the shared annotations.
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

@Api("name-service-cache-group-membership-settings-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({
		"EINVALIDINPUTERROR",
		"EVSERVER_LOCKED_FOR_BASELINE",
		"EVSERVER_OPERATION_NOT_PERMITTED"
})
public class NameServiceCacheGroupMembershipSettingsModifyResponse implements APIResponse<NameServiceCacheGroupMembershipSettingsModifyRequest>, Serializable {
	private static final long serialVersionUID = 1L;


	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// With no state, every instance equals every other, while null fails the instanceof test.
		return obj instanceof NameServiceCacheGroupMembershipSettingsModifyResponse;
	}

	@Override
	public int hashCode() {
		// HashCodeBuilder with nothing appended returns its start value 17, so every instance
		// hashes to 17, matching equals.
		return new HashCodeBuilder()

				.toHashCode();
	}
}
