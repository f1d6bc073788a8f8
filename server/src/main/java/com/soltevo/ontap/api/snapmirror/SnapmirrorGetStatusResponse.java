package com.soltevo.ontap.api.snapmirror;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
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
 * These annotations mirror SnapmirrorGetStatusRequest, so both sides of the call declare the same
 * API, families and status.
 */
@Api("snapmirror-get-status")
@Family({"ontap-c", "ontap-d", "vfiler"})
@Status(StatusEnum.PUBLIC)
public class SnapmirrorGetStatusResponse implements APIResponse<SnapmirrorGetStatusRequest>, Serializable {

	/** serialVersionUID */
	private static final long serialVersionUID = 1L;

	// is-available is a required output, yet it is held as a Boolean. It stays null until set, and
	// using isAvailable() in a boolean context then throws NullPointerException on unboxing.
	private Boolean available;

	// Optional list of status entries. It may stay null, which is separate from an empty list.
	private List<SnapmirrorStatusInfo> snapmirrorStatus;

	/**
	 * Retrieves the value of available
	 *
	 */
	public Boolean isAvailable() {
		return this.available;
	}

	/**
	 * Sets the value of available
	 *
	 * @Argument available The new value of available
	 * @Required
	 * @Return void
	 */
	@Output("is-available")
	@Type("boolean")
	public void setAvailable(Boolean available) {
		this.available = available;
	}

	/**
	 * Sets the value of available
	 *
	 * @Argument available The new value of available
	 * @Required
	 * @Return SnapmirrorGetStatusResponse
	 */
	public SnapmirrorGetStatusResponse withAvailable(Boolean available) {
		this.available = available;
		return this;
	}

	/**
	 * Retrieves the value of snapmirrorStatus
	 *
	 * @optional
	 */
	public List<SnapmirrorStatusInfo> getSnapmirrorStatus() {
		return this.snapmirrorStatus;
	}

	/**
	 * Sets the value of snapmirrorStatus
	 *
	 * @Argument snapmirrorStatus The new value of snapmirrorStatus
	 * @Optional
	 * @Return void
	 */
	@Output("snapmirror-status")
	@Type("snapmirror-status-info[]")
	@Optional
	public void setSnapmirrorStatus(List<SnapmirrorStatusInfo> snapmirrorStatus) {
		this.snapmirrorStatus = snapmirrorStatus;
	}

	/**
	 * Sets the value of snapmirrorStatus
	 *
	 * @Argument snapmirrorStatus The new value of snapmirrorStatus
	 * @Optional
	 * @Return SnapmirrorGetStatusResponse
	 */
	public SnapmirrorGetStatusResponse withSnapmirrorStatus(
			List<SnapmirrorStatusInfo> snapmirrorStatus) {
		// Keeps the caller's list reference, so changes made through either reference are shared.
		this.snapmirrorStatus = snapmirrorStatus;
		return this;
	}

	/**
	 * Sets the value of snapmirrorStatus
	 *
	 * @Argument snapmirrorStatus The new value of snapmirrorStatus
	 * @Optional
	 * @Return SnapmirrorGetStatusResponse
	 */
	public SnapmirrorGetStatusResponse withSnapmirrorStatus(
			SnapmirrorStatusInfo... snapmirrorStatus) {
		// Copies the arguments into a new ArrayList, so the result is resizable and detached from
		// the array. A null array throws NullPointerException.
		this.snapmirrorStatus = new ArrayList<SnapmirrorStatusInfo>(
				Arrays.asList(snapmirrorStatus));
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SnapmirrorGetStatusResponse))
			return false;
		SnapmirrorGetStatusResponse RHS = (SnapmirrorGetStatusResponse) obj;
		// List comparison is ordered, so the same entries in another order are unequal. A null
		// list differs from an empty one.
		return new EqualsBuilder()
				.append(this.available, RHS.available)
				.append(this.snapmirrorStatus, RHS.snapmirrorStatus).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.available)
				.append(this.snapmirrorStatus).toHashCode();
	}
}
