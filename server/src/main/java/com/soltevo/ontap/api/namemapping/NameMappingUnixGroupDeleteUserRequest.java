/*
 * Carries the group name and the user name for name-mapping-unix-group-delete-user. It has the
 * same two string inputs and the same error list as the add-user request. Neither input is marked
 * @Optional; both can be set through the annotated setters or through chaining with-methods that
 * write the same fields. equals and hashCode compare exactly these two fields.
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
 * deletes a user from a unix group
 */
@Api("name-mapping-unix-group-delete-user")
@Family("ontap-vserver")
@Status(value = { StatusEnum.PUBLIC })
@Errno(value = { "EINTERNALERROR", "EOBJECTNOTFOUND", "EVSERVERNTFOUND", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED", "E_NS_CONFIG_FILEONLY_ENABLED" })
public class NameMappingUnixGroupDeleteUserRequest
	implements APIRequest<NameMappingUnixGroupDeleteUserResponse>, Serializable {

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
	public NameMappingUnixGroupDeleteUserRequest withGroupName(final String groupName) {
		this.groupName = groupName;
		return this;
	}

	/**
	 * user-name
	 *
	 */
	private String userName;


	// Stored unchanged, with no trimming or null check.
	@Input("user-name")
	@Type("string")
	public void setUserName(final String userName) {
		this.userName = userName;
	}

	public String getUserName () {
	    return userName;
	}

	/**
	 * user-name
	 *
	 * <p>
	 *     This method allows method chaining
	 * </p>
	 */
	public NameMappingUnixGroupDeleteUserRequest withUserName(final String userName) {
		this.userName = userName;
		return this;
	}


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof NameMappingUnixGroupDeleteUserRequest)) {
            return false;
        }
        NameMappingUnixGroupDeleteUserRequest rhs = (NameMappingUnixGroupDeleteUserRequest) obj;
        // An add-user request and a delete-user request with the same names are never equal,
        // because the instanceof test rejects the other class first.
        return new EqualsBuilder()
            .append(this.groupName, rhs.groupName)
            .append(this.userName, rhs.userName)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // With both names null the hash is 17*37*37 = 23273, the same as an empty add-user
        // request's; equals still keeps the two apart by class.
        return new HashCodeBuilder()
            .append(this.groupName)
            .append(this.userName)
            .toHashCode();
    }
}
