/*
 * Empty response for the iscsi-isns-stop call, paired with IscsiIsnsStopRequest by its generic
 * type; the class holds no output fields, so any two instances are equal.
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
 * Stop the iSCSI Name Service (iSNS) daemon. This command stops the iSNS daemon. 
 * 
 */
@Api("iscsi-isns-stop")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPILICENSE", "EINTERNALERROR", "ENOTSTARTED"})
public class IscsiIsnsStopResponse implements APIResponse<IscsiIsnsStopRequest>, Serializable
{
	// Fixed serial version, so serialized instances of this field-less class stay compatible after
	// recompiling.
	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
		{
			return true;
		}
		return (obj instanceof IscsiIsnsStopResponse);
	}

	@Override
	public int hashCode()
	{
		// An empty builder returns its fixed seed, keeping the hash constant as equals requires.
		return new HashCodeBuilder().toHashCode();
	}

}
