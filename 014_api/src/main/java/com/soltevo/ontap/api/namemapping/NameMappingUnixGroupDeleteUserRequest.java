package com.soltevo.ontap.api.namemapping;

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
public class NameMappingUnixGroupDeleteUserRequest implements APIRequest<NameMappingUnixGroupDeleteUserResponse>,
		Serializable {

	private static final long serialVersionUID = 1L;

	// Only the group name and the user name are carried, and both take part in equals and
	// hashCode, so two requests naming the same group and user are equal.
	private String groupName;
	private String userName;

	/**
     * This is the name of the UNIX group.
     */
	@Input("group-name")
	@Type("string")
	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}
	public String getGroupName() {
		return this.groupName;
	}
	// Fluent form of the setter; it changes this instance in place and returns it, so a shared
	// request changes for every holder.
	public NameMappingUnixGroupDeleteUserRequest withGroupName(String groupName) {
		this.groupName = groupName;
		return this;
	}

	/**
     * This is the name of the user to be deleted from the group.
     */
	@Input("user-name")
	@Type("string")
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public String getUserName() {
		return this.userName;
	}
	public NameMappingUnixGroupDeleteUserRequest withUserName(String userName) {
		this.userName = userName;
		return this;
	}

	// Compares both fields through EqualsBuilder, which treats two nulls as equal, so two empty
	// requests are equal.
	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		if(!(obj instanceof NameMappingUnixGroupDeleteUserRequest)) {
			return false;
		}
		NameMappingUnixGroupDeleteUserRequest rhs = ((NameMappingUnixGroupDeleteUserRequest) obj);
		return new EqualsBuilder()
			.append(groupName, rhs.groupName)
			.append(userName, rhs.userName)
			.isEquals();
	}

	// Hashes the same two fields that equals compares, in the same order, keeping equal requests
	// at equal hash codes.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(groupName)
			.append(userName)
			.toHashCode();
	}

}
