/*
 * Carries a group name and a user list for name-mapping-unix-group-add-users, whose status
 * annotation is UNSUPPORTED rather than PUBLIC. The user list is held as a single String rather
 * than a collection, and this class neither splits nor checks it. The setters, getters and
 * chaining with-methods share the two fields, and equals and hashCode both compare them.
 */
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
 * adds users to a unix group
 */
@Api("name-mapping-unix-group-add-users")
@Family("ontap-vserver")
@Status(value = { StatusEnum.UNSUPPORTED })
@Errno(value = { "EINTERNALERROR", "EOBJECTNOTFOUND", "EVSERVERNTFOUND", "E_NS_CONFIG_FILEONLY_ENABLED" })
public class NameMappingUnixGroupAddUsersRequest
	implements APIRequest<NameMappingUnixGroupAddUsersResponse>, Serializable {

	/**
	 * default value
	 */
    private static final long serialVersionUID = 1L;


	/**
	 * group-name
	 *
	 */
	private String groupName;


	@Input("group-name")
	@Type("string")
	public void setGroupName(final String groupName) {
		this.groupName = groupName;
	}

	public String getGroupName () {
	    return groupName;
	}

	/**
	 * group-name
	 *
	 * <p>
	 *     This method allows method chaining
	 * </p>
	 */
	public NameMappingUnixGroupAddUsersRequest withGroupName(final String groupName) {
		this.groupName = groupName;
		return this;
	}

	/**
	 * user-list
	 *
	 */
	private String userList;


	// The declared type is string, so every user has to be packed into one value; it is stored as
	// given.
	@Input("user-list")
	@Type("string")
	public void setUserList(final String userList) {
		this.userList = userList;
	}

	public String getUserList () {
	    return userList;
	}

	/**
	 * user-list
	 *
	 * <p>
	 *     This method allows method chaining
	 * </p>
	 */
	public NameMappingUnixGroupAddUsersRequest withUserList(final String userList) {
		this.userList = userList;
		return this;
	}


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof NameMappingUnixGroupAddUsersRequest)) {
            return false;
        }
        NameMappingUnixGroupAddUsersRequest rhs = (NameMappingUnixGroupAddUsersRequest) obj;
        // The user list is compared as one whole string, so the same users listed in another order
        // or with other spacing make the requests unequal.
        return new EqualsBuilder()
            .append(this.groupName, rhs.groupName)
            .append(this.userList, rhs.userList)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, in the same order.
        return new HashCodeBuilder()
            .append(this.groupName)
            .append(this.userList)
            .toHashCode();
    }
}
