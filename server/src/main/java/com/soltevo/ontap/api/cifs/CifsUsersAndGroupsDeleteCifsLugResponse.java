/*
 * Response bean for the delete call with no output fields, so equality and hashing depend only on
 * the type.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("cifs-users-and-groups-delete-cifs-lug")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED"})
public class CifsUsersAndGroupsDeleteCifsLugResponse implements APIResponse<CifsUsersAndGroupsDeleteCifsLugRequest>,
		Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		} else if (!(obj instanceof CifsUsersAndGroupsDeleteCifsLugResponse)) {
			return false;
		}
		// With no fields to compare, any instance of this type, including a subclass, equals any
		// other.
		return true;
	}

	@Override
	public int hashCode() {
		// An empty HashCodeBuilder returns its initial value, 17, for every instance, which
		// matches equals treating all instances alike.
		return new HashCodeBuilder().toHashCode();
	}
}
