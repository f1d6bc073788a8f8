/*
 * Holds the two inputs of the snapshot-policy-remove-schedule call: a policy name and a schedule
 * name. Neither setter is marked @Optional. Each field has a getter and a chaining with-method,
 * and equals and hashCode cover both fields.
 */
package com.soltevo.ontap.api.snapshot;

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

@Api("snapshot-policy-remove-schedule")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND"})
public class SnapshotPolicyRemoveScheduleRequest implements APIRequest<SnapshotPolicyRemoveScheduleResponse>, Serializable {
	private static final long serialVersionUID = 1L;

	private String policy;
	// Stored as given. This class does not check it, or the policy, for null or empty values.
	private String schedule;

	@Input("policy")
	@Type("snapshot-policy")
	public void setPolicy(String policy) {
		this.policy = policy;
	}
	public String getPolicy() {
		return this.policy;
	}
	public SnapshotPolicyRemoveScheduleRequest withPolicy(String policy) {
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
	// Assigns the schedule and returns this, e.g. new
	// SnapshotPolicyRemoveScheduleRequest().withPolicy(p).withSchedule(s) sets both inputs in one
	// expression.
	public SnapshotPolicyRemoveScheduleRequest withSchedule(String schedule) {
		this.schedule = schedule;
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {					
		if(obj == this) return true;
		if (!(obj instanceof SnapshotPolicyRemoveScheduleRequest)) return false;
		final SnapshotPolicyRemoveScheduleRequest that = (SnapshotPolicyRemoveScheduleRequest)obj;
		// Two requests are equal only when the policy and the schedule both match, with null
		// matching only null.
		return new EqualsBuilder()
				.append(this.policy, that.policy)
				.append(this.schedule, that.schedule)
				.isEquals();
	}

	@Override
	public int hashCode() {					
		return new HashCodeBuilder()
				.append(policy)
				.append(schedule)
				.toHashCode();
	}
	
}
