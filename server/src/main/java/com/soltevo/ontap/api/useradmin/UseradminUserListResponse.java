/*
 * Carries the result of the user-list call as a list of user-info records. The list is filled
 * through the annotated setter or either with-method and read back through the getter. The class
 * annotations tie it to its API name, families, public status and error code, and APIResponse
 * pairs it with its request type. Equality and hashing depend on the list alone.
 */
package com.soltevo.ontap.api.useradmin;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("useradmin-user-list")
@Family({"ontap-c","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class UseradminUserListResponse implements APIResponse<UseradminUserListRequest>, Serializable 
{
	// A fixed ID stops the JVM from computing one from the class shape, so streams written before
	// a field change can still be read, with any missing fields left null.
	private static final long serialVersionUID = 1L;

	private List<UseradminUserInfo> useradminUsers;

	/**
	 * Set useradmin-users element
	 *
	 * Type: useradmin-user-info[]
	 * Default: none
	 * Mandatory: yes
	 */
	@Output("useradmin-users")
	@Type("useradmin-user-info[]")
	public void setUseradminUsers(List<UseradminUserInfo> useradminUsers) {
		this.useradminUsers = useradminUsers;
	}
	
	public List<UseradminUserInfo> getUseradminUsers() {
		return this.useradminUsers;
	}
	
	// Stores the caller's list itself, not a copy, so later changes through either reference show
	// up in both.
	public UseradminUserListResponse withUseradminUsers(List<UseradminUserInfo> useradminUsers) {
		this.useradminUsers = useradminUsers;
		return this;
	}
	
	// Copies the arguments into a new resizable ArrayList; calling with no arguments gives an
	// empty list rather than null.
	public UseradminUserListResponse withUseradminUsers(UseradminUserInfo... useradminUsers) {
		this.useradminUsers = new ArrayList<UseradminUserInfo>(Arrays.asList(useradminUsers));
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		if(!(obj instanceof UseradminUserListResponse)) {
			return false;
		}

		UseradminUserListResponse that = (UseradminUserListResponse)obj;
		// Lists compare element by element and in order through List.equals; two null lists are
		// equal, but a null list never equals a non-null one.
		return new EqualsBuilder()
				.append(this.useradminUsers, that.useradminUsers)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// The builder starts at 17 and multiplies by 37 per appended value, so a null list hashes
		// to 17*37 = 629.
		return new HashCodeBuilder()
				.append(this.useradminUsers)
				.toHashCode();
	}
}
