/*
 * Parameterless request for the iscsi-isns-stop call, typed through APIRequest to
 * IscsiIsnsStopResponse; with no fields, all instances are equal.
 */
package com.soltevo.ontap.api.iscsi;

import com.soltevo.common.zapi.annotation.APIRequest;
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
public class IscsiIsnsStopRequest implements APIRequest<IscsiIsnsStopResponse>, Serializable
{
	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
		{
			return true;
		}
		// Holds for any instance of this class or a subclass; instanceof is false for null, so
		// equals(null) is false.
		return (obj instanceof IscsiIsnsStopRequest);
	}

	@Override
	public int hashCode()
	{
		// Nothing is appended, so every instance gets the same constant hash, matching equals.
		return new HashCodeBuilder().toHashCode();
	}

}
