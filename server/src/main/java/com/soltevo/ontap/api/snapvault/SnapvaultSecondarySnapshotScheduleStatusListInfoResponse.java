/*
 * Carries the result of the snapvault-secondary-snapshot-schedule-status-list-info call as a list
 * of SnapvaultSnapshotScheduleStatusInfo entries, and names the request class as its type
 * argument. The list is filled by the setter, by the list form of withSnapshotScheduleStatus or by
 * its varargs form, and the getter reads it back. Equality and hashing cover only that list.
 */
package com.soltevo.ontap.api.snapvault;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Snapvault operation only supported in c-mode vfiler and ontap-cluster
 * 
 * 	
 * 	Snapvault Secondary Snapshot Schedule status  list info
 * 
 */
@Api("snapvault-secondary-snapshot-schedule-status-list-info")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC) 
@Errno({"EAPILICENSE", "ESNAPVAULTERR", "ESNAPVAULTRESOURCE", "ESNAPVAULTSETUP"})
public class SnapvaultSecondarySnapshotScheduleStatusListInfoResponse implements APIResponse <SnapvaultSecondarySnapshotScheduleStatusListInfoRequest>, Serializable {
	private static final long serialVersionUID = 1L;
	private List<SnapvaultSnapshotScheduleStatusInfo> snapshotScheduleStatus;
	@Output("snapshot-schedule-status") 
	@Type("snapvault-snapshot-schedule-status-info[]") 
	public void setSnapshotScheduleStatus(List<SnapvaultSnapshotScheduleStatusInfo> snapshotScheduleStatus) {
		// Stores the caller's list reference itself, so later changes made through that list also
		// show through getSnapshotScheduleStatus.
		this.snapshotScheduleStatus = snapshotScheduleStatus;
	}
	public List<SnapvaultSnapshotScheduleStatusInfo> getSnapshotScheduleStatus() {
		return this.snapshotScheduleStatus;
	}
	// Like the setter, keeps the given list reference rather than a copy, then returns this for
	// chaining.
	public SnapvaultSecondarySnapshotScheduleStatusListInfoResponse withSnapshotScheduleStatus(List<SnapvaultSnapshotScheduleStatusInfo> snapshotScheduleStatus) {
		this.snapshotScheduleStatus = snapshotScheduleStatus;
		return this;
	}
	// Copies the arguments into a new ArrayList, because the list from Arrays.asList is fixed-size
	// and backed by the array. Calling it with no arguments yields an empty list, while passing a
	// null array makes Arrays.asList throw NullPointerException.
	public SnapvaultSecondarySnapshotScheduleStatusListInfoResponse withSnapshotScheduleStatus(SnapvaultSnapshotScheduleStatusInfo... snapshotScheduleStatus) {
		this.snapshotScheduleStatus = new ArrayList<SnapvaultSnapshotScheduleStatusInfo>(Arrays.asList(snapshotScheduleStatus));
		return this;
	}
	@Override
 	public boolean equals(Object obj) {
 		if (obj == this) return true;
 		if (!(obj instanceof SnapvaultSecondarySnapshotScheduleStatusListInfoResponse)) return false;
 		SnapvaultSecondarySnapshotScheduleStatusListInfoResponse that = (SnapvaultSecondarySnapshotScheduleStatusListInfoResponse)obj;
 		// The lists are compared with List.equals, so the same entries in a different order make
 		// two responses unequal, and a null list matches only another null list.
 		return new EqualsBuilder()
			.append(this.snapshotScheduleStatus, that.snapshotScheduleStatus)
 			.isEquals();
 	}
 	@Override
 	public int hashCode() {
 		// The list's own hashCode is added to 17 * 37 = 629; a null list gives 629, and two lists
 		// that are equal element by element give equal hashes.
 		return new HashCodeBuilder()
			.append(this.snapshotScheduleStatus)
 			.toHashCode();
 	}
}
