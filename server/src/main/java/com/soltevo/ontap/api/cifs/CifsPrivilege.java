package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Information about a CIFS privilege.
 */
@Typedef("cifs-privilege")
public class CifsPrivilege implements Serializable
{
	private static final long	serialVersionUID	= 1L;

	/**
	 * Privileges of the user or group
	 *
	 * @optional 
	 */
	private List<String>		privileges;


	@Element("privileges")
	@Type("cifs-privilege-entries[]")
	@Optional
	@Internable
	public void setPrivileges(List<String> privileges)
	{
		// The caller's list is stored by reference, not copied.
		this.privileges = privileges;
	}


	public List<String> getPrivileges()
	{
		return privileges;
	}


	/**
	 * Privileges of the user or group
	 *
	 * @optional 
	 */
	public CifsPrivilege withPrivileges(List<String> privileges)
	{
		this.privileges = privileges;
		return this;
	}


	/**
	 * Privileges of the user or group
	 *
	 * @optional 
	 */
	public CifsPrivilege withPrivileges(String... privileges)
	{
		// The varargs form copies into a new ArrayList, so the result can grow and is separate
		// from the argument array.
		this.privileges = new ArrayList<String>(Arrays.asList(privileges));
		return this;
	}

	/**
	 * Name of the user or group, which is assigned with the specified privilege.
	 *
	 * @optional 
	 */
	private String	userOrGroupName;


	@Element("user-or-group-name")
	@Type("cifs-name")
	@Optional
	public void setUserOrGroupName(String userOrGroupName)
	{
		this.userOrGroupName = userOrGroupName;
	}


	public String getUserOrGroupName()
	{
		return userOrGroupName;
	}


	/**
	 * Name of the user or group, which is assigned with the specified privilege.
	 *
	 * @optional 
	 */
	public CifsPrivilege withUserOrGroupName(String userOrGroupName)
	{
		this.userOrGroupName = userOrGroupName;
		return this;
	}

	/**
	 * Vserver of the user or group, which is assigned with the specified privilege. This parameter is applicable only for Vserver of type "node".
	 *
	 * @optional 
	 */
	private String	vserver;


	@Element("vserver")
	@Type("vserver-name")
	@Optional
	public void setVserver(String vserver)
	{
		// Null leaves the vserver out; the comment limits this field to Vservers of type "node".
		this.vserver = vserver;
	}


	public String getVserver()
	{
		return vserver;
	}


	/**
	 * Vserver of the user or group, which is assigned with the specified privilege. This parameter is applicable only for Vserver of type "node".
	 *
	 * @optional 
	 */
	public CifsPrivilege withVserver(String vserver)
	{
		this.vserver = vserver;
		return this;
	}


	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
			return true;
		if (! (obj instanceof CifsPrivilege))
			return false;
		CifsPrivilege that = (CifsPrivilege) obj;
		// The privileges list compares in order, so the same privileges in another order make two
		// entries unequal.
		return new EqualsBuilder().append(privileges, that.privileges).append(userOrGroupName, that.userOrGroupName).append(vserver, that.vserver).isEquals();
	}


	@Override
	public int hashCode()
	{
		// This must append the same three fields as equals to stay consistent with it.
		return new HashCodeBuilder().append(privileges).append(userOrGroupName).append(vserver).toHashCode();
	}
}
