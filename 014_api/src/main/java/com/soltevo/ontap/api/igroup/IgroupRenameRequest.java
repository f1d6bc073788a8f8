/*
 * Holds the two string inputs of the igroup-rename call: the current initiator group name and the
 * new one. It is typed to pair with IgroupRenameResponse through APIRequest. Callers fill it
 * through the setters or through the chained with-methods, which assign the same fields and return
 * this. Equality and hash code cover exactly these two fields, so two requests naming the same
 * rename compare equal.
 */
package com.soltevo.ontap.api.igroup;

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
 *
 * Rename an initiator group.
 */
@Api("igroup-rename")
@Family({"ontap-c","ontap-vserver","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINVALIDINPUTERROR","EVDISK_ERROR_CANT_CREATE_INITGROUP_FILE","EVDISK_ERROR_CANT_RENAME_INITGROUP_FILE",
		"EVDISK_ERROR_CANT_WRITE_INITGROUP_FILE","EVDISK_ERROR_INITGROUP_EXISTS","EVDISK_ERROR_NO_SUCH_INITGROUP"})
public class IgroupRenameRequest implements APIRequest<IgroupRenameResponse>, Serializable
{

	private static final long serialVersionUID = 1L;

	// Stays null until a setter or with-method assigns it, and no check in this class rejects a
	// null or empty name.
	private String initiatorGroupName;

	/**
	 * The name of the initiator group to rename.
	 * <br/>
	 * Required: <b>true</b>
	 */
	@Input("initiator-group-name")
	@Type("string")
	public void setInitiatorGroupName(String initiatorGroupName)
	{
		this.initiatorGroupName=initiatorGroupName;
	}
	public String getInitiatorGroupName()
	{
		return initiatorGroupName;
	}
	// Returns this rather than a new object, so new
	// IgroupRenameRequest().withInitiatorGroupName("a").withInitiatorGroupNewName("b") builds one
	// request with both fields set.
	public IgroupRenameRequest withInitiatorGroupName(String initiatorGroupName)
	{
		this.initiatorGroupName = initiatorGroupName;
		return this;
	}

	private String initiatorGroupNewName;

	/**
	 *
	 * The new name of the initiator group.
	 * <br/>
	 * Required: <b>true</b>
	 */
	@Input("initiator-group-new-name")
	@Type("string")
	public void setInitiatorGroupNewName(String initiatorGroupNewName)
	{
		this.initiatorGroupNewName=initiatorGroupNewName;
	}
	public String getInitiatorGroupNewName()
	{
		return initiatorGroupNewName;
	}
	public IgroupRenameRequest withInitiatorGroupNewName(String initiatorGroupNewName)
	{
		this.initiatorGroupNewName = initiatorGroupNewName;
		return this;
	}

	/**
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) 
	{
		if (obj == this) 
		{
			return true;
		}
		
		if (!(obj instanceof IgroupRenameRequest)) 
		{
			return false;
		}
		
		IgroupRenameRequest that = (IgroupRenameRequest) obj;
		// EqualsBuilder compares the fields null-safely, so two requests with both names unset are
		// equal, while ("a","b") and ("a","c") differ on the second field and return false.
		return new EqualsBuilder()
			.append(this.initiatorGroupName, that.initiatorGroupName)
			.append(this.initiatorGroupNewName, that.initiatorGroupNewName)
			.isEquals();
	}

	/**
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() 
	{
		// Both mutable fields feed the hash, so a request must not be changed while it is a key in
		// a hash-based collection, or lookups will miss it.
		return new HashCodeBuilder()
			.append(this.initiatorGroupName)
			.append(this.initiatorGroupNewName)
			.toHashCode();
	}
}
