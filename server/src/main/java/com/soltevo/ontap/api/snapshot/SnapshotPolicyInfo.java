/*
 * Describes one snapshot policy as a typed record. It holds the policy name, owner, comment,
 * enabled flag, vserver name, a list of schedules and a total schedule count. Every field is
 * optional and starts as null, and each has a setter, a getter and a with-method that returns this
 * for chaining; the schedule list also has a varargs form. SnapshotPolicyGetRequest uses the same
 * type for its desired-attributes input. equals and hashCode take in all seven fields.
 */
package com.soltevo.ontap.api.snapshot;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("snapshot-policy-info")
public class SnapshotPolicyInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	private String comment;
	/**
	 * A boxed Boolean, so an unset value stays null. isEnabled returns that box unchanged, so code
	 * that unboxes it to boolean must check for null first or get a NullPointerException.
	 */
	private Boolean enabled;
	private String policy;
	private String policyOwner;
	/**
	 * The setter and the List form of the with-method keep the caller's list itself. The varargs
	 * with-method instead copies its arguments into a new ArrayList.
	 */
	private List<SnapshotScheduleInfo> snapshotPolicySchedules;
	private Integer totalSchedules;
	private String vserverName;

	@Element("comment")
	@Type("string")
	@Optional
	public void setComment(String comment) {
		this.comment = comment;
	}
	public String getComment() {
		return this.comment;
	}
	public SnapshotPolicyInfo withComment(String comment) {
		this.comment = comment;
		return this;
	}
	
	@Element("enabled")
	@Type("boolean")
	@Optional
	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}
	public Boolean isEnabled() {
		return this.enabled;
	}
	public SnapshotPolicyInfo withEnabled(Boolean enabled) {
		this.enabled = enabled;
		return this;
	}
	
	@Element("policy")
	@Type("snapshot-policy")
	@Optional
	public void setPolicy(String policy) {
		this.policy = policy;
	}
	public String getPolicy() {
		return this.policy;
	}
	public SnapshotPolicyInfo withPolicy(String policy) {
		this.policy = policy;
		return this;
	}
	
	@Element("policy-owner")
	@Type("string")
	@Optional
	public void setPolicyOwner(String policyOwner) {
		this.policyOwner = policyOwner;
	}
	public String getPolicyOwner() {
		return this.policyOwner;
	}
	public SnapshotPolicyInfo withPolicyOwner(String policyOwner) {
		this.policyOwner = policyOwner;
		return this;
	}
	
	@Element("snapshot-policy-schedules")
	@Type("snapshot-schedule-info[]")
	@Optional
	public void setSnapshotPolicySchedules(List<SnapshotScheduleInfo> snapshotPolicySchedules) {
		this.snapshotPolicySchedules = snapshotPolicySchedules;
	}
	public List<SnapshotScheduleInfo> getSnapshotPolicySchedules() {
		return this.snapshotPolicySchedules;
	}
	public SnapshotPolicyInfo withSnapshotPolicySchedules(List<SnapshotScheduleInfo> snapshotPolicySchedules) {
		this.snapshotPolicySchedules = snapshotPolicySchedules;
		return this;
	}
	/**
	 * withSnapshotPolicySchedules(a, b) gives a modifiable two-element list. With no arguments the
	 * list is empty rather than null, and equals then treats it as different from an unset field.
	 */
	public SnapshotPolicyInfo withSnapshotPolicySchedules(SnapshotScheduleInfo... snapshotPolicySchedules) {
		this.snapshotPolicySchedules = new ArrayList<SnapshotScheduleInfo>(Arrays.asList(snapshotPolicySchedules));
		return this;
	}
	
	@Element("total-schedules")
	@Type("integer")
	@Optional
	@Range(min="0", max="5")
	public void setTotalSchedules(Integer totalSchedules) {
		this.totalSchedules = totalSchedules;
	}
	public Integer getTotalSchedules() {
		return this.totalSchedules;
	}
	public SnapshotPolicyInfo withTotalSchedules(Integer totalSchedules) {
		this.totalSchedules = totalSchedules;
		return this;
	}
	
	@Element("vserver-name")
	@Type("vserver-name")
	@Optional
	public void setVserverName(String vserverName) {
		this.vserverName = vserverName;
	}
	public String getVserverName() {
		return this.vserverName;
	}
	public SnapshotPolicyInfo withVserverName(String vserverName) {
		this.vserverName = vserverName;
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {					
		if(obj == this) return true;
		if (!(obj instanceof SnapshotPolicyInfo)) return false;
		final SnapshotPolicyInfo that = (SnapshotPolicyInfo)obj;
		// Compares the fields in declaration order, each through a null-safe equals. The schedule
		// list compares element by element through List.equals, so both the order and the contents
		// of the schedules count.
		return new EqualsBuilder()
				.append(this.comment, that.comment)
				.append(this.enabled, that.enabled)
				.append(this.policy, that.policy)
				.append(this.policyOwner, that.policyOwner)
				.append(this.snapshotPolicySchedules, that.snapshotPolicySchedules)
				.append(this.totalSchedules, that.totalSchedules)
				.append(this.vserverName, that.vserverName)
				.isEquals();
	}

	@Override
	public int hashCode() {					
		return new HashCodeBuilder()
				.append(comment)
				.append(enabled)
				.append(policy)
				.append(policyOwner)
				.append(snapshotPolicySchedules)
				.append(totalSchedules)
				.append(vserverName)
				.toHashCode();
	}
	
}
