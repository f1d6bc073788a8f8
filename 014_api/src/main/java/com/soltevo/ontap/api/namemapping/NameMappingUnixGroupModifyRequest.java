package com.soltevo.ontap.api.namemapping;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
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
public class NameMappingUnixGroupModifyRequest implements APIRequest<NameMappingUnixGroupModifyResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	// Long rather than Integer, since group IDs run up to 2^32-1, beyond the int maximum of
	// 2^31-1.
	private Long groupId;
	private String groupName;

	/**
     * This is the new group ID associated with an existing UNIX group.
     * If not specified, the existing group ID will be set.
     */
	@Input("group-id")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setGroupId(Long groupId) {
		this.groupId = groupId;
	}
	public Long getGroupId() {
		return this.groupId;
	}
	public NameMappingUnixGroupModifyRequest withGroupId(Long groupId) {
		this.groupId = groupId;
		return this;
	}

	/**
     * This is the UNIX group name to be modified. It can be the new
     * group name or the existing group name.
     */
	@Input("group-name")
	@Type("string")
	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}
	public String getGroupName() {
		return this.groupName;
	}
	public NameMappingUnixGroupModifyRequest withGroupName(String groupName) {
		this.groupName = groupName;
		return this;
	}

	// Both fields are compared, so requests for the same group with another new ID are not equal.
	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		if(!(obj instanceof NameMappingUnixGroupModifyRequest)) {
			return false;
		}
		NameMappingUnixGroupModifyRequest rhs = ((NameMappingUnixGroupModifyRequest) obj);
		return new EqualsBuilder()
			.append(groupId, rhs.groupId)
			.append(groupName, rhs.groupName)
			.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(groupId)
			.append(groupName)
			.toHashCode();
	}

}
