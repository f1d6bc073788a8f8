/*
 * Response for the iscsi-node-set-name call, paired with IscsiNodeSetNameRequest; unlike the
 * request, which carries nodeName, it holds no fields, so all instances compare equal and share
 * one hash.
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
 * Sets the iSCSI Qualified Name (IQN) for the local iSCSI node. 
 * 
 */
@Api("iscsi-node-set-name")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPILICENSE", "EINVALIDINPUTERROR", "EVDISK_ERROR_DUPLICATE_TARGET_NAME"})
public class IscsiNodeSetNameResponse implements APIResponse<IscsiNodeSetNameRequest>, Serializable
{
	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
		{
			return true;
		}
		// Class membership decides equality; null is rejected by instanceof.
		return (obj instanceof IscsiNodeSetNameResponse);
	}

	@Override
	public int hashCode()
	{
		// No values appended, so the hash is the builder's constant seed.
		return new HashCodeBuilder().toHashCode();
	}

}
