/*
 * Input for the set-schedule call, holding a single nested SnapvaultPrimarySnapshotScheduleInfo
 * that carries the schedule. Both the setter and withSnapshotSchedule store the object by
 * reference, so later changes to it also change this request.
 */
package com.soltevo.ontap.api.snapvault;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snapvault-primary-set-snapshot-schedule")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({
	"EAPILICENSE",
	"ESNAPVAULTBUSY",
	"ESNAPVAULTERR",
	"ESNAPVAULTRESOURCE",
	"ESNAPVAULTSETUP",
})
public class SnapvaultPrimarySetSnapshotScheduleRequest
	implements APIRequest<SnapvaultPrimarySetSnapshotScheduleResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	// Null until set; nothing in this class requires a value.
	private SnapvaultPrimarySnapshotScheduleInfo snapshotSchedule;

	@Input("snapshot-schedule")
	@Type("snapvault-primary-snapshot-schedule-info")
	public void setSnapshotSchedule(SnapvaultPrimarySnapshotScheduleInfo snapshotSchedule) {
		this.snapshotSchedule = snapshotSchedule;
	}

	public SnapvaultPrimarySnapshotScheduleInfo getSnapshotSchedule() {
		return snapshotSchedule;
	}

	public SnapvaultPrimarySetSnapshotScheduleRequest withSnapshotSchedule(SnapvaultPrimarySnapshotScheduleInfo snapshotSchedule) {
		this.snapshotSchedule = snapshotSchedule;
		return this;
	}

	// Defers to the nested type's own equals, so two distinct schedule objects count as equal only
	// if that type defines value equality. Two null schedules are equal.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SnapvaultPrimarySetSnapshotScheduleRequest)) {
			return false;
		}
		SnapvaultPrimarySetSnapshotScheduleRequest rhs = (SnapvaultPrimarySetSnapshotScheduleRequest) obj;
		return new EqualsBuilder()
			.append(snapshotSchedule, rhs.snapshotSchedule)
			.isEquals();
	}

	// Hashes through the nested object's hashCode, in line with equals.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(snapshotSchedule)
			.toHashCode();
	}
}
