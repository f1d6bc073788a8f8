/*
 * Represents the result of the snapshot-policy-remove-schedule call as a bean with no fields. Its
 * type parameter pairs it with SnapshotPolicyRemoveScheduleRequest. equals and hashCode make every
 * instance equal to every other and give them a single shared hash code.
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

@Api("snapshot-policy-remove-schedule")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND"})
public class SnapshotPolicyRemoveScheduleResponse implements APIResponse<SnapshotPolicyRemoveScheduleRequest>, Serializable {
	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {						
		if(obj == this) return true;
		if (!(obj instanceof SnapshotPolicyRemoveScheduleResponse)) return false;
		// With no state to compare, any object of this type counts as equal once the type check
		// passes.
		return true;
	}

	@Override
	public int hashCode() {					
		// The builder has nothing appended, so it returns the same fixed value for every instance,
		// as the always-true equals requires.
		return new HashCodeBuilder()
				.toHashCode();
	}
	
}
