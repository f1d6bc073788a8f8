/*
 * Represents the result of the snapshot-policy-modify-schedule call and, like the other response
 * beans here, has no fields. Its type parameter ties it to SnapshotPolicyModifyScheduleRequest.
 * equals and hashCode make all instances equal and give them one shared hash code.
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

@Api("snapshot-policy-modify-schedule")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EOPNOTSUPPORTED"})
public class SnapshotPolicyModifyScheduleResponse implements APIResponse<SnapshotPolicyModifyScheduleRequest>, Serializable {
	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {						
		if(obj == this) return true;
		if (!(obj instanceof SnapshotPolicyModifyScheduleResponse)) return false;
		// Once the object is known to be this type, nothing is left to compare, so the method
		// returns true.
		return true;
	}

	@Override
	public int hashCode() {					
		// With nothing appended, the builder yields its constant starting value for every
		// instance, which keeps hashCode consistent with the always-true equals.
		return new HashCodeBuilder()
				.toHashCode();
	}
	
}
