/*
 * Carries no data, so the igroup-rename result is conveyed only by this type, paired with
 * IgroupRenameRequest through APIResponse and annotated with the same API name, families, status
 * and error codes as the request.
 */
package com.soltevo.ontap.api.igroup;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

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
public class IgroupRenameResponse implements APIResponse<IgroupRenameRequest>, Serializable
{

	private static final long serialVersionUID = 1L;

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
		
		if (!(obj instanceof IgroupRenameResponse)) 
		{
			return false;
		}
		
		// With no fields to compare, any two instances are equal, and a null argument has already
		// failed the instanceof test above.
		return true;
	}

	/**
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() 
	{
		// No values are appended, so the builder returns its starting value, 17, for every
		// instance, matching equals.
		return new HashCodeBuilder()
			.toHashCode();
	}
}
