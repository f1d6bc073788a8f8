/*
 * Input for the useradmin-role-add call, whose reply is UseradminRoleAddResponse, holding one
 * required UseradminRoleInfo that describes the role and its capabilities. The role is set through
 * an annotated setter or a chaining with-method that returns this. equals and hashCode delegate to
 * the nested role.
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
 * <p>Add a role and its capability details.</p>
 * @see UseradminRoleAddResponse
 */
@Api("useradmin-role-add")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class UseradminRoleAddRequest implements APIRequest<UseradminRoleAddResponse>, Serializable {

	private static final long serialVersionUID = 1L;
	// Null until set; stored by reference, so edits to the passed role show through this request.
	private UseradminRoleInfo useradminRole;

	// Takes the whole role as one input typed useradmin-role-info, with no @Optional annotation.
	@Input("useradmin-role")
	@Type("useradmin-role-info")
	public void setUseradminRole(UseradminRoleInfo useradminRole) {
		this.useradminRole = useradminRole;
	}

	public UseradminRoleInfo getUseradminRole() {
		return this.useradminRole;
	}

	public UseradminRoleAddRequest withUseradminRole(UseradminRoleInfo useradminRole) {
		this.useradminRole = useradminRole;
		return this;
	}

	// Equal when both roles are null, or when UseradminRoleInfo.equals finds a matching name,
	// comment and capability list.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if(!(obj instanceof UseradminRoleAddRequest)) {
			return false;
		}
		UseradminRoleAddRequest that = (UseradminRoleAddRequest) obj;
		EqualsBuilder equalsBuilder = new EqualsBuilder();
		equalsBuilder.append(this.useradminRole, that.useradminRole);
		return equalsBuilder.isEquals();
	}

	@Override
	public int hashCode() {
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
		hashCodeBuilder.append(this.useradminRole);
		return hashCodeBuilder.toHashCode();
	}

}
