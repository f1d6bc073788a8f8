/*
 * Input for the useradmin-role-delete call, whose reply is UseradminRoleDeleteResponse, carrying
 * only the name of the role to delete. The name is set through an annotated setter or a chaining
 * with-method that returns this. equals and hashCode depend on that name alone.
 */
package com.soltevo.ontap.api.useradmin;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p>Delete the specified role.</p>
 * @see UseradminRoleDeleteResponse
 */
@Api("useradmin-role-delete")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class UseradminRoleDeleteRequest implements APIRequest<UseradminRoleDeleteResponse>, Serializable {

	private static final long serialVersionUID = 1L;
	// The setter carries no @Optional, unlike the role-name input of UseradminRoleListRequest; the
	// field stays null until set.
	private String roleName;

	@Input("role-name")
	@Type("string")
	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public String getRoleName() {
		return this.roleName;
	}

	public UseradminRoleDeleteRequest withRoleName(String roleName) {
		this.roleName = roleName;
		return this;
	}

	// Names are compared with String.equals, which is exact and case-sensitive, so "Admin" and
	// "admin" make two requests unequal.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if(!(obj instanceof UseradminRoleDeleteRequest)) {
			return false;
		}
		UseradminRoleDeleteRequest that = (UseradminRoleDeleteRequest) obj;
		EqualsBuilder equalsBuilder = new EqualsBuilder();
		equalsBuilder.append(this.roleName, that.roleName);
		return equalsBuilder.isEquals();
	}

	// Hashes only the role name, matching the single field compared in equals.
	@Override
	public int hashCode() {
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
		hashCodeBuilder.append(this.roleName);
		return hashCodeBuilder.toHashCode();
	}

}
