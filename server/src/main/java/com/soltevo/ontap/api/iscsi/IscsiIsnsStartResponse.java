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
 * Start the iSCSI Name Service (iSNS) daemon. This command starts the iSNS
 * daemon and registers the storage system's information with the iSNS server.
 * 
 */
@Api("iscsi-isns-start")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EALREADYSTARTED", "EAPILICENSE", "EINTERNALERROR", "ENOTSTARTED"})
public class IscsiIsnsStartResponse implements APIResponse<IscsiIsnsStartRequest>, Serializable
{
	// The response has no output elements. Success or failure travels only through the call's
	// errno, not through fields.
	private static final long serialVersionUID = 1L;

	// Any two instances are equal because there is no state to compare. Null yields false through
	// instanceof.
	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
		{
			return true;
		}
		return (obj instanceof IscsiIsnsStartResponse);
	}

	// Constant hash for all instances, which matches the stateless equals.
	@Override
	public int hashCode()
	{
		return new HashCodeBuilder().toHashCode();
	}

}
