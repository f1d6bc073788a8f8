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
 * A UNIX group can have zero or more users as members. This API deletes a user
 * entry from the UNIX group, specified by the group name. The deleted user
 * cannot be used as a secondary UNIX user when setting up the default name
 * mapping rules to access the NFS server.
 */

@Api("name-mapping-unix-group-delete-user")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({
		"EINTERNALERROR",
		"EOBJECTNOTFOUND",
		"EVSERVERNTFOUND"
})
public class NameMappingUnixGroupDeleteUserResponse implements APIResponse<NameMappingUnixGroupDeleteUserRequest>,
		Serializable {

	// This response carries no fields, so every instance stands for the same empty result of the
	// delete call.
	private static final long serialVersionUID = 1L;

	// Any two instances of this class are equal because there is no state to compare.
	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		return obj instanceof NameMappingUnixGroupDeleteUserResponse;
	}

	// An empty HashCodeBuilder gives one constant value, which matches equals treating all
	// instances alike.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.toHashCode();
	}

}
