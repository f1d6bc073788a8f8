/*
 * Describes one snapshot schedule status entry by its schedule name, status and volume name; these
 * are the entries that fill the response list. Each field has an annotated setter, a getter, and a
 * with- method that assigns the same field and returns this for chaining. Equality and hashing use
 * all three fields.
 */
package com.soltevo.ontap.api.snapvault;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * 	
 * 	Snapvault Snapshot Schedule Status
 *         
 */
@Typedef("snapvault-snapshot-schedule-status-info")
public class SnapvaultSnapshotScheduleStatusInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	private String scheduleName;
	private String status;
	private String volumeName;
	@Element("schedule-name") 
	@Type("string") 
	public void setScheduleName(String scheduleName) {
		this.scheduleName = scheduleName;
	}
	public String getScheduleName() {
		return this.scheduleName;
	}
	public SnapvaultSnapshotScheduleStatusInfo withScheduleName(String scheduleName) {
		this.scheduleName = scheduleName;
		return this;
	}
	@Element("status") 
	@Type("string") 
	@Internable
	public void setStatus(String status) {
		this.status = status;
	}
	public String getStatus() {
		return this.status;
	}
	public SnapvaultSnapshotScheduleStatusInfo withStatus(String status) {
		this.status = status;
		return this;
	}
	@Element("volume-name") 
	@Type("string") 
	public void setVolumeName(String volumeName) {
		this.volumeName = volumeName;
	}
	public String getVolumeName() {
		return this.volumeName;
	}
	public SnapvaultSnapshotScheduleStatusInfo withVolumeName(String volumeName) {
		this.volumeName = volumeName;
		return this;
	}
	@Override
 	public boolean equals(Object obj) {
 		if (obj == this) return true;
 		if (!(obj instanceof SnapvaultSnapshotScheduleStatusInfo)) return false;
 		SnapvaultSnapshotScheduleStatusInfo that = (SnapvaultSnapshotScheduleStatusInfo)obj;
 		// Each pair is compared with String.equals, so a status that differs only in letter case
 		// makes two entries unequal, and null matches only null.
 		return new EqualsBuilder()
			.append(this.scheduleName, that.scheduleName)
			.append(this.status, that.status)
			.append(this.volumeName, that.volumeName)
 			.isEquals();
 	}
 	@Override
 	public int hashCode() {
 		// The fields are folded in declared order, so with all three null the hash is 17 * 37 * 37
 		// * 37 = 861101; reordering the appends would change every hash.
 		return new HashCodeBuilder()
			.append(this.scheduleName)
			.append(this.status)
			.append(this.volumeName)
 			.toHashCode();
 	}
}
