package com.soltevo.ontap.api.snapmirror;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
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
 * snapmirror list schedule response.
 */
@Api("snapmirror-list-schedule")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
public class SnapmirrorListScheduleResponse implements APIResponse<SnapmirrorListScheduleRequest>, Serializable {

	// Bumping this breaks deserialization of responses serialized with the current value.
	private static final long serialVersionUID = 1L;



	// Stays null until a setter runs; callers must handle null as well as an empty list.
	private List<SnapmirrorScheduleInfo> snapmirrorSchedules;

	/**
	 * Setter for snapmirror-schedules.<br>
	 * List of snapmirror schedules
	 */
	@Output("snapmirror-schedules")
	@Type("snapmirror-schedule-info[]")
	public void setSnapmirrorSchedules(List<SnapmirrorScheduleInfo> snapmirrorSchedules) {
		// The list is stored by reference, so later changes to the caller's list show through this
		// response.
		this.snapmirrorSchedules = snapmirrorSchedules;
	}

	/**
	 * Getter for snapmirror-schedules.<br>
	 * List of snapmirror schedules
	 */
	public List<SnapmirrorScheduleInfo> getSnapmirrorSchedules() {
		return snapmirrorSchedules;
	}

	/**
	 * Setter for snapmirror-schedules.<br>
	 * List of snapmirror schedules
@return a reference to this object, for chained usage.
	 */
	public SnapmirrorListScheduleResponse withSnapmirrorSchedules(
		List<SnapmirrorScheduleInfo> snapmirrorSchedules) {
		// Stores the caller's list by reference, like the setter, and returns this for chaining.
		this.snapmirrorSchedules = snapmirrorSchedules;
		return this;
	}

	/**
	 * Setter for snapmirror-schedules.<br>
	 * List of snapmirror schedules
@return a reference to this object, for chained usage.
	 */
	public SnapmirrorListScheduleResponse withSnapmirrorSchedules(
		SnapmirrorScheduleInfo ... snapmirrorSchedules) {
		// Copies the varargs into a new ArrayList so the result is resizable and detached from the
		// array; no arguments give an empty list, not null.
		this.snapmirrorSchedules = new ArrayList<>(Arrays.asList(snapmirrorSchedules));
		return this;
	}



	// Compares the lists element by element through their own equals, so order matters.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof SnapmirrorListScheduleResponse)) return false;
		SnapmirrorListScheduleResponse rhs = (SnapmirrorListScheduleResponse) obj;
		return new EqualsBuilder()
			.append(this.snapmirrorSchedules, rhs.snapmirrorSchedules)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Must hash the same field as equals so equal responses share a hash code.
		return new HashCodeBuilder()
			.append(snapmirrorSchedules)
			.toHashCode();
	}

}
