/*
 * Response for the iscsi-isns-update call with no output elements, linked to
 * IscsiIsnsUpdateRequest through APIResponse; equals and hashCode treat all instances as one
 * value.
 */
package com.soltevo.ontap.api.iscsi;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/** 
 * Update the data with the iSCSI Name Service (iSNS) server. 
 * 
 */
@Api("iscsi-isns-update")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPILICENSE", "EINTERNALERROR", "ENOTSTARTED"})
public class IscsiIsnsUpdateResponse implements APIResponse<IscsiIsnsUpdateRequest>, Serializable
{
	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
		{
			return true;
		}
		// With no fields, the class test alone decides equality; null and other response types
		// give false.
		return (obj instanceof IscsiIsnsUpdateResponse);
	}

	@Override
	public int hashCode()
	{
		// Constant hash, consistent with all instances being equal.
		return new HashCodeBuilder().toHashCode();
	}

}
