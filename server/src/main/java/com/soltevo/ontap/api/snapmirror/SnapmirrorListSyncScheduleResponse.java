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
 * snapmirror list sync schedule response.
 */
@Api("snapmirror-list-sync-schedule")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
public class SnapmirrorListSyncScheduleResponse implements APIResponse<SnapmirrorListSyncScheduleRequest>, Serializable {

	// Bumping this breaks deserialization of responses serialized with the current value.
	private static final long serialVersionUID = 1L;



	// Stays null until a setter runs; callers must handle null as well as an empty list.
	private List<SnapmirrorSyncScheduleInfo> snapmirrorSyncSchedules;

	/**
	 * Setter for snapmirror-sync-schedules.<br>
	 * List of snapmirror schedules
	 */
	@Output("snapmirror-sync-schedules")
	@Type("snapmirror-sync-schedule-info[]")
	public void setSnapmirrorSyncSchedules(List<SnapmirrorSyncScheduleInfo> snapmirrorSyncSchedules) {
		// The list is stored by reference, so later changes to the caller's list show through this
		// response.
		this.snapmirrorSyncSchedules = snapmirrorSyncSchedules;
	}

	/**
	 * Getter for snapmirror-sync-schedules.<br>
	 * List of snapmirror schedules
	 */
	public List<SnapmirrorSyncScheduleInfo> getSnapmirrorSyncSchedules() {
		return snapmirrorSyncSchedules;
	}

	/**
	 * Setter for snapmirror-sync-schedules.<br>
	 * List of snapmirror schedules
@return a reference to this object, for chained usage.
	 */
	public SnapmirrorListSyncScheduleResponse withSnapmirrorSyncSchedules(
		List<SnapmirrorSyncScheduleInfo> snapmirrorSyncSchedules) {
		// Stores the caller's list by reference, like the setter, and returns this for chaining.
		this.snapmirrorSyncSchedules = snapmirrorSyncSchedules;
		return this;
	}

	/**
	 * Setter for snapmirror-sync-schedules.<br>
	 * List of snapmirror schedules
@return a reference to this object, for chained usage.
	 */
	public SnapmirrorListSyncScheduleResponse withSnapmirrorSyncSchedules(
		SnapmirrorSyncScheduleInfo ... snapmirrorSyncSchedules) {
		// Copies the varargs into a new ArrayList so the result is resizable and detached from the
		// array; no arguments give an empty list, not null.
		this.snapmirrorSyncSchedules = new ArrayList<>(Arrays.asList(snapmirrorSyncSchedules));
		return this;
	}



	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof SnapmirrorListSyncScheduleResponse)) return false;
		SnapmirrorListSyncScheduleResponse rhs = (SnapmirrorListSyncScheduleResponse) obj;
		// Compares the lists element by element, so two responses with the same schedules in a
		// different order are not equal.
		return new EqualsBuilder()
			.append(this.snapmirrorSyncSchedules, rhs.snapmirrorSyncSchedules)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Must hash the same field as equals so equal responses share a hash code.
		return new HashCodeBuilder()
			.append(snapmirrorSyncSchedules)
			.toHashCode();
	}

}
