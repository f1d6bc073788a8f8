package com.soltevo.ontap.api.namemapping;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * This API modifies the group name or group ID of an existing UNIX group. It is
 * also used to change the group name or group ID of a UNIX group when
 * name-mapping rules are set up using those UNIX groups. If the new group name
 * or the group ID is already used in name-mapping rules, this API returns an
 * error.
 */

@Api("name-mapping-unix-group-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({
		"EINTERNALERROR",
		"EINVALIDINPUTERROR",
		"EOBJECTNOTFOUND",
		"EVSERVERNTFOUND"
})
public class NameMappingUnixGroupModifyResponse implements APIResponse<NameMappingUnixGroupModifyRequest>, Serializable {

	// The modify call returns no data, so every instance of this class is interchangeable.
	private static final long serialVersionUID = 1L;

	// Only the type is checked, since there are no fields to compare.
	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		return obj instanceof NameMappingUnixGroupModifyResponse;
	}

	// A constant hash from an empty builder stays consistent with the type-only equals.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.toHashCode();
	}

}
