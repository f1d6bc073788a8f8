/*
 * Request for the iscsi-node-get-name call; it sends no parameters, and the node name comes back
 * in IscsiNodeGetNameResponse, the type bound by APIRequest.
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
 * Gets the iSCSI Qualified Name (IQN) for the local iSCSI node. 
 * 
 */
@Api("iscsi-node-get-name")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno("EAPILICENSE")
public class IscsiNodeGetNameRequest implements APIRequest<IscsiNodeGetNameResponse>, Serializable
{
	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
		{
			return true;
		}
		// True for every instance of this class, since no state is compared; false for null.
		return (obj instanceof IscsiNodeGetNameRequest);
	}

	@Override
	public int hashCode()
	{
		// Same constant hash for all instances, as equals demands.
		return new HashCodeBuilder().toHashCode();
	}

}
