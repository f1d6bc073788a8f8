/*
 * Input for the useradmin-role-list call, whose reply type is UseradminRoleListResponse, holding
 * one optional role name. The name is set through an annotated setter or a chaining with-method
 * that returns this. equals and hashCode compare that name alone.
 */
package com.soltevo.ontap.api.useradmin;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p>List roles and their capabilities.</p>
 * @see UseradminRoleListResponse
 */
@Api("useradmin-role-list")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class UseradminRoleListRequest implements APIRequest<UseradminRoleListResponse>, Serializable {

	private static final long serialVersionUID = 1L;
	// Null when no role name is given; the setter is marked @Optional.
	private String roleName;

	@Input("role-name")
	@Type("string")
	@Optional
	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public String getRoleName() {
		return this.roleName;
	}

	public UseradminRoleListRequest withRoleName(String roleName) {
		this.roleName = roleName;
		return this;
	}

	// Two requests with no role name are equal, since EqualsBuilder treats two nulls as equal.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if(!(obj instanceof UseradminRoleListRequest)) {
			return false;
		}
		UseradminRoleListRequest that = (UseradminRoleListRequest) obj;
		EqualsBuilder equalsBuilder = new EqualsBuilder();
		equalsBuilder.append(this.roleName, that.roleName);
		return equalsBuilder.isEquals();
	}

	// A null role name still yields a stable hash, because HashCodeBuilder accepts null values.
	@Override
	public int hashCode() {
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
		hashCodeBuilder.append(this.roleName);
		return hashCodeBuilder.toHashCode();
	}

}
