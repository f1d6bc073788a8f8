/*
 * Empty reply type for the useradmin-role-delete call, paired with UseradminRoleDeleteRequest; it
 * holds no fields, so all instances compare and hash alike.
 */
package com.soltevo.ontap.api.useradmin;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p>Delete the specified role.</p>
 * @see UseradminRoleDeleteRequest
 */
@Api("useradmin-role-delete")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class UseradminRoleDeleteResponse implements APIResponse<UseradminRoleDeleteRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// Any object passing the instanceof test, subclasses included, is equal; null returns false.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if(!(obj instanceof UseradminRoleDeleteResponse)) {
			return false;
		}
		return true;
	}

	// With nothing appended, the builder returns its starting value, so every instance shares one
	// hash.
	@Override
	public int hashCode() {
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
		return hashCodeBuilder.toHashCode();
	}

}
