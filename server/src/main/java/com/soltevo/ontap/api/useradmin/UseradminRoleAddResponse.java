/*
 * Empty reply type for the useradmin-role-add call, paired with UseradminRoleAddRequest; it has no
 * fields, so every instance is treated as the same value.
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
 * <p>Add a role and its capability details.</p>
 * @see UseradminRoleAddRequest
 */
@Api("useradmin-role-add")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class UseradminRoleAddResponse implements APIResponse<UseradminRoleAddRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// True for any instance of this class or a subclass; null and other types fail the instanceof
	// test and give false.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if(!(obj instanceof UseradminRoleAddResponse)) {
			return false;
		}
		return true;
	}

	// No fields are appended, so every instance returns the builder's starting value, matching
	// equals.
	@Override
	public int hashCode() {
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
		return hashCodeBuilder.toHashCode();
	}

}
