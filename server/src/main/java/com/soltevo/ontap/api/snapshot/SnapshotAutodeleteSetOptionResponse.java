/*
 * Stands for the reply of the snapshot-autodelete-set-option call, which carries no output values.
 * With no fields, equals accepts any instance of this class, and hashCode returns one constant for
 * all of them.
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

@Api("snapshot-autodelete-set-option")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({
	"EAGGRRELOCATING",
	"EAPIMISSINGARGUMENT",
	"EINCOMPATIBLE_AUTOSHRINK_AUTODELETE_TRIGGER",
	"EINTERNALERROR",
	"EONTAPI_EVOLOPNOTSUPP",
	"EOPNOTSUPPORTED",
	"EVOLUMEBUSY",
	"EVOLUMEDOESNOTEXIST",
	"EVOLUMEMOUNTING",
	"EVOLUMEOFFLINE",
	"EVSERVERNOTFOUND",
	"EVSERVER_OP_NOT_ALLOWED"
})
public class SnapshotAutodeleteSetOptionResponse implements APIResponse<SnapshotAutodeleteSetOptionRequest>, Serializable
{
	private static final long serialVersionUID = 1L;
	
	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
		{
			return true;
		}
		
		if ((obj instanceof SnapshotAutodeleteSetOptionResponse) == false)
		{
			return false;			
		}
		
		// With no state to compare, passing the type check is enough for equality.
		return true;
	}

	@Override
	public int hashCode()
	{
		// Nothing is appended, so the builder returns its initial value and every instance gets
		// the same hash, which stays consistent with equals.
		return new HashCodeBuilder()
			.toHashCode();
	}	
}
