/*
 * Response for the igroup-rename call. It has no fields, so it serves only as the typed reply
 * paired with IgroupRenameRequest, carrying the same families, status and @Errno list.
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

@Api("igroup-rename")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINVALIDINPUTERROR","EVDISK_ERROR_CANT_CREATE_INITGROUP_FILE","EVDISK_ERROR_CANT_RENAME_INITGROUP_FILE","EVDISK_ERROR_CANT_WRITE_INITGROUP_FILE","EVDISK_ERROR_INITGROUP_EXISTS","EVDISK_ERROR_NO_SUCH_INITGROUP","E_SAN_NOT_READY"}) 
public class IgroupRenameResponse implements APIResponse<IgroupRenameRequest>, Serializable {
	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		return obj instanceof IgroupRenameResponse;
	}

	@Override
	public int hashCode() {
		// An empty HashCodeBuilder yields its starting constant, so every instance shares one
		// hash. This matches equals, where any two instances are equal.
		return new HashCodeBuilder().toHashCode();
	}
}
