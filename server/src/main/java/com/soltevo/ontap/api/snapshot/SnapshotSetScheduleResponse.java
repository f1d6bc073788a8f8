/*
 * Represents the snapshot-set-schedule result, which carries no output fields. It serves only as
 * the response type paired with SnapshotSetScheduleRequest.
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

@Api("snapshot-set-schedule")
@Family({"ontap-c","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"ESNAPSHOTDOESNOTEXIST","ESNAPSHOTTOOMANY","EVOLUMEBUSY","EVOLUMEDOESNOTEXIST","EVOLUMEMOUNTING","EVOLUMEOFFLINE"})
public class SnapshotSetScheduleResponse implements APIResponse<SnapshotSetScheduleRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof SnapshotSetScheduleResponse))
			return false;
		// Any two instances are equal because there is no state that could differ.
		return
		true;
	}

	@Override
	public int hashCode() {
		// The empty builder yields one constant hash for every instance, consistent with equals.
		return new HashCodeBuilder()
			
		.toHashCode();
	}

}
