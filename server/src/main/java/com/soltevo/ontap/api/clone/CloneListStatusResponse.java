/*
 * Carries the status output of a clone-list-status call as a list of OpsInfo entries, typed as the
 * response paired with CloneListStatusRequest.
 */
package com.soltevo.ontap.api.clone;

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

@Api("clone-list-status")
@Family({ "ontap-c", "vfiler" })
@Status(StatusEnum.PUBLIC)
public class CloneListStatusResponse implements APIResponse<CloneListStatusRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// May be null, since the output is @Optional and nothing initialises it; callers that iterate
	// it must check first.
	private List<OpsInfo> status;

	@Output("status")
	@Type("ops-info[]")
	@Optional
	public void setStatus(List<OpsInfo> status) {
		this.status = status;
	}

	public List<OpsInfo> getStatus() {
		return this.status;
	}

	// Stores the given list itself, so later changes to that list are visible here.
	public CloneListStatusResponse withStatus(List<OpsInfo> status) {
		this.status = status;
		return this;
	}

	// Copies the arguments into a new ArrayList; with no arguments it yields an empty list rather
	// than null.
	public CloneListStatusResponse withStatus(OpsInfo... status) {
		this.status = new ArrayList<OpsInfo>(Arrays.asList(status));
		return this;
	}

	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof CloneListStatusResponse))
			return false;
		CloneListStatusResponse rhs = (CloneListStatusResponse) obj;
		// Compares the lists element by element in order, so the same entries in another order are
		// not equal.
		return new EqualsBuilder().append(this.status, rhs.status).isEquals();
	}

	public int hashCode() {
		return new HashCodeBuilder().append(this.status).toHashCode();
	}

}
