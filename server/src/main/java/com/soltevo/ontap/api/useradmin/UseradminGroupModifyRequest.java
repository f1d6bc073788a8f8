/*
 * Input for the useradmin-group-modify call, whose reply is UseradminGroupModifyResponse. It pairs
 * a required UseradminGroupInfo holding the group's attributes with an optional new group name.
 * Both inputs follow the setter, getter and chaining with-method pattern. equals and hashCode
 * combine the two, comparing the nested group through UseradminGroupInfo.equals.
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
 * <p>Modify the specified attributes of an existing group.</p>
 * @see UseradminGroupModifyResponse
 */
@Api("useradmin-group-modify")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class UseradminGroupModifyRequest implements APIRequest<UseradminGroupModifyResponse>, Serializable {

	private static final long serialVersionUID = 1L;
	// Null when not set; its setter is marked @Optional.
	private String newGroupName;
	// Held by reference, so later changes to the passed UseradminGroupInfo also change this
	// request's equals and hashCode results.
	private UseradminGroupInfo useradminGroup;

	@Input("new-group-name")
	@Type("string")
	@Optional
	public void setNewGroupName(String newGroupName) {
		this.newGroupName = newGroupName;
	}

	public String getNewGroupName() {
		return this.newGroupName;
	}

	public UseradminGroupModifyRequest withNewGroupName(String newGroupName) {
		this.newGroupName = newGroupName;
		return this;
	}

	// Takes a whole UseradminGroupInfo as a single input typed useradmin-group-info, and carries
	// no @Optional annotation.
	@Input("useradmin-group")
	@Type("useradmin-group-info")
	public void setUseradminGroup(UseradminGroupInfo useradminGroup) {
		this.useradminGroup = useradminGroup;
	}

	public UseradminGroupInfo getUseradminGroup() {
		return this.useradminGroup;
	}

	public UseradminGroupModifyRequest withUseradminGroup(UseradminGroupInfo useradminGroup) {
		this.useradminGroup = useradminGroup;
		return this;
	}

	// Two requests are equal only when their new names match, null matching null, and their nested
	// groups are equal field by field.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if(!(obj instanceof UseradminGroupModifyRequest)) {
			return false;
		}
		UseradminGroupModifyRequest that = (UseradminGroupModifyRequest) obj;
		EqualsBuilder equalsBuilder = new EqualsBuilder();
		equalsBuilder.append(this.newGroupName, that.newGroupName);
		equalsBuilder.append(this.useradminGroup, that.useradminGroup);
		return equalsBuilder.isEquals();
	}

	@Override
	public int hashCode() {
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
		hashCodeBuilder.append(this.newGroupName);
		hashCodeBuilder.append(this.useradminGroup);
		return hashCodeBuilder.toHashCode();
	}

}
