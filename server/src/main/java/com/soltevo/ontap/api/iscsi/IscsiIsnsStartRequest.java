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
 * Start the iSCSI Name Service (iSNS) daemon. This command starts the iSNS
 * daemon and registers the storage system's information with the iSNS server.
 * 
 */
@Api("iscsi-isns-start")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EALREADYSTARTED", "EAPILICENSE", "EINTERNALERROR", "ENOTSTARTED"})
public class IscsiIsnsStartRequest implements APIRequest<IscsiIsnsStartResponse>, Serializable
{
	// The request carries no input elements, so every instance is interchangeable with any other.
	private static final long serialVersionUID = 1L;

	// With no fields, any IscsiIsnsStartRequest equals any other. Null fails the instanceof test
	// and returns false.
	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
		{
			return true;
		}
		return (obj instanceof IscsiIsnsStartRequest);
	}

	// Empty builder, so all instances share one constant hash, which is consistent with equals.
	@Override
	public int hashCode()
	{
		return new HashCodeBuilder().toHashCode();
	}

}
