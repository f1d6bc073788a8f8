/*
 * Represents the snapshot-set-reserve result, which carries no fields. It only names the response
 * type paired with SnapshotSetReserveRequest.
 */
package com.soltevo.ontap.api.snapshot;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snapshot-set-reserve")
@Family({"ontap-c","ontap-vserver","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAGGRRELOCATING","EINVALIDINPUTERROR","EOBJECTNOTFOUND","EONTAPI_ENOSPC","EOPNOTSUPPORTED","EVOLUMEBUSY","EVOLUMECREATING","EVOLUMEDOESNOTEXIST","EVOLUMENOTONLINE","EVSERVERNOTFOUND","EVSERVER_OP_NOT_ALLOWED"})
public class SnapshotSetReserveResponse implements APIResponse<SnapshotSetReserveRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof SnapshotSetReserveResponse))
			return false;
		// With no fields to compare, any two instances of this type are equal, subclasses
		// included.
		return
		true;
	}

	@Override
	public int hashCode() {
		// Nothing is appended, so every instance gets the builder's fixed starting value. This
		// matches equals, which treats all instances alike.
		return new HashCodeBuilder()
			
		.toHashCode();
	}

}
