package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * CIFS privilege add API
 *
 * Adds a privilege or a set of privileges to a user or a group.
 * <p>
 * Input : See {@linkplain CifsPrivilegeAddPrivilegeRequest}.
 * <br>
 * Output : See {@linkplain CifsPrivilegeAddPrivilegeResponse}.
 */
@Api("cifs-privilege-add-privilege")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({
	"EINTERNALERROR", "EOBJECTNOTFOUND"
})
public class CifsPrivilegeAddPrivilegeRequest implements APIRequest<CifsPrivilegeAddPrivilegeResponse>, Serializable
{
	// The version stays fixed while the two serialized fields are unchanged.
	private static final long	serialVersionUID	= 1L;

	/**
	 * Privileges
	 *
	 * This parameter is mandatory.
	 */
	private List<String>		privileges;


	// Both inputs lack @Optional, so both are required by the API, but nothing here rejects null
	// or an empty list.
	@Input("privileges")
	@Type("cifs-privilege-entries[]")
	public void setPrivileges(List<String> privileges)
	{
		// The caller's list is kept by reference, so later changes to it alter this request.
		this.privileges = privileges;
	}


	public List<String> getPrivileges()
	{
		return privileges;
	}


	/**
	 * Privileges
	 *
	 * This parameter is mandatory.
	 */
	public CifsPrivilegeAddPrivilegeRequest withPrivileges(List<String> privileges)
	{
		this.privileges = privileges;
		return this;
	}


	/**
	 * Privileges
	 *
	 * This parameter is mandatory.
	 */
	public CifsPrivilegeAddPrivilegeRequest withPrivileges(String... privileges)
	{
		// Calling this with no arguments stores an empty list, which still counts as set rather
		// than null.
		this.privileges = new ArrayList<String>(Arrays.asList(privileges));
		return this;
	}

	/**
	 * User or group name
	 *
	 * This parameter is mandatory.
	 */
	private String	userOrGroupName;


	@Input("user-or-group-name")
	@Type("cifs-name")
	public void setUserOrGroupName(String userOrGroupName)
	{
		// The value is stored as given, with no trimming or case folding.
		this.userOrGroupName = userOrGroupName;
	}


	public String getUserOrGroupName()
	{
		return userOrGroupName;
	}


	/**
	 * User or group name
	 *
	 * This parameter is mandatory.
	 */
	public CifsPrivilegeAddPrivilegeRequest withUserOrGroupName(String userOrGroupName)
	{
		this.userOrGroupName = userOrGroupName;
		return this;
	}


	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
			return true;
		if (! (obj instanceof CifsPrivilegeAddPrivilegeRequest))
			return false;
		CifsPrivilegeAddPrivilegeRequest that = (CifsPrivilegeAddPrivilegeRequest) obj;
		// The privileges list compares in order and includes duplicates, so ["a","b"] and
		// ["b","a"] are not equal.
		return new EqualsBuilder().append(privileges, that.privileges).append(userOrGroupName, that.userOrGroupName).isEquals();
	}


	@Override
	public int hashCode()
	{
		// The same two fields as equals, in the same order.
		return new HashCodeBuilder().append(privileges).append(userOrGroupName).toHashCode();
	}
}
