/*
 * Carries no output values for snapmirror-set-sync-schedule and serves as the typed result paired
 * with SnapmirrorSetSyncScheduleRequest. With no fields, all instances compare equal and share one
 * hash code.
 */
package com.soltevo.ontap.api.snapmirror;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The SnapmirrorSetSyncSchedule class represents the output
 * {@link SnapmirrorSetSyncScheduleResponse} object class of
 * snapmirror-set-sync-schedule API
 * 
 *
 */

@Api("snapmirror-set-sync-schedule")
@Family("ontap-c")
@Status(StatusEnum.PUBLIC)
public class SnapmirrorSetSyncScheduleResponse implements APIResponse<SnapmirrorSetSyncScheduleRequest>, Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Gives false only for null or another type; every other instance matches.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SnapmirrorSetSyncScheduleResponse)) {
			return false;
		}
		// There is nothing specific to compare for
		// SnapmirrorSetSyncScheduleResponse
		return true;
	}

	/**
	 * With nothing appended, HashCodeBuilder returns its initial value 17, so every instance
	 * hashes to 17, in line with equals.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder().toHashCode();
	}

}
