/*
 * Holds the inputs of the snapshot-policy-modify-schedule call as a mutable bean. The policy and
 * schedule fields select the entry to change, and the optional new count and new snapmirror label
 * carry the values to set. Each field has a plain setter, a getter and a with-method that assigns
 * the same field and returns this, so calls can be chained. The annotations on each setter give
 * its input name and type, and whether that input is optional.
 */
package com.soltevo.ontap.api.snapshot;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snapshot-policy-modify-schedule")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EOPNOTSUPPORTED"})
public class SnapshotPolicyModifyScheduleRequest implements APIRequest<SnapshotPolicyModifyScheduleResponse>, Serializable {
	private static final long serialVersionUID = 1L;

	// Integer rather than int, so it stays null when the optional count is not sent. The @Range on
	// its setter declares 0 to 255, but the setter itself stores any value it receives, null
	// included.
	private Integer newCount;
	private String newSnapmirrorLabel;
	private String policy;
	private String schedule;

	@Input("new-count")
	@Type("integer")
	@Optional
	@Range(min="0", max="255")
	public void setNewCount(Integer newCount) {
		this.newCount = newCount;
	}
	public Integer getNewCount() {
		return this.newCount;
	}
	// Does the same assignment as setNewCount but returns this, e.g. new
	// SnapshotPolicyModifyScheduleRequest().withPolicy(p).withSchedule(s).withNewCount(3) builds a
	// whole request in one expression.
	public SnapshotPolicyModifyScheduleRequest withNewCount(Integer newCount) {
		this.newCount = newCount;
		return this;
	}
	
	@Input("new-snapmirror-label")
	@Type("string")
	@Optional
	public void setNewSnapmirrorLabel(String newSnapmirrorLabel) {
		this.newSnapmirrorLabel = newSnapmirrorLabel;
	}
	public String getNewSnapmirrorLabel() {
		return this.newSnapmirrorLabel;
	}
	public SnapshotPolicyModifyScheduleRequest withNewSnapmirrorLabel(String newSnapmirrorLabel) {
		this.newSnapmirrorLabel = newSnapmirrorLabel;
		return this;
	}

	@Input("policy")
	@Type("snapshot-policy")
	public void setPolicy(String policy) {
		this.policy = policy;
	}
	public String getPolicy() {
		return this.policy;
	}
	public SnapshotPolicyModifyScheduleRequest withPolicy(String policy) {
		this.policy = policy;
		return this;
	}
	
	@Input("schedule")
	@Type("string")
	public void setSchedule(String schedule) {
		this.schedule = schedule;
	}
	public String getSchedule() {
		return this.schedule;
	}
	public SnapshotPolicyModifyScheduleRequest withSchedule(String schedule) {
		this.schedule = schedule;
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {					
		if(obj == this) return true;
		if (!(obj instanceof SnapshotPolicyModifyScheduleRequest)) return false;
		final SnapshotPolicyModifyScheduleRequest that = (SnapshotPolicyModifyScheduleRequest)obj;
		// EqualsBuilder compares the four fields in order with null-safe equals, so null matches
		// only null. hashCode appends the same four fields, which keeps equal requests on equal
		// hash codes.
		return new EqualsBuilder()
				.append(this.newCount, that.newCount)
				.append(this.newSnapmirrorLabel, that.newSnapmirrorLabel)
				.append(this.policy, that.policy)
				.append(this.schedule, that.schedule)
				.isEquals();
	}

	@Override
	public int hashCode() {					
		return new HashCodeBuilder()
				.append(newCount)
				.append(newSnapmirrorLabel)
				.append(policy)
				.append(schedule)
				.toHashCode();
	}
	
}
