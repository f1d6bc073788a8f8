/*
 * Holds the vfiler-list-info result as a list of VfilerInfo entries, typed as the response paired
 * with VfilerListInfoRequest. The list is set through the annotated setter or a chaining
 * with-method and read by the getter. equals and hashCode depend on it alone, so comparing two
 * responses compares every nested VfilerInfo in order.
 */
package com.soltevo.ontap.api.vfiler;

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

@Api("vfiler-list-info")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EVFILERNOTFOUND", "EVFILEROPNOTALLOWED"})
public class VfilerListInfoResponse implements APIResponse<VfilerListInfoRequest>, Serializable {

	private static final long serialVersionUID = 1L;
	private List<VfilerInfo> vfilers;

	
	@Output("vfilers")
	@Type("vfiler-info[]")
	public void setVfilers(List<VfilerInfo> vfilers) {
		this.vfilers = vfilers;
	}

	public List<VfilerInfo> getVfilers() {
		return this.vfilers;
	}

	// Keeps the caller's list reference instead of copying it, so both sides see the same entries.
	public VfilerListInfoResponse withVfilers(List<VfilerInfo> vfilers) {
		this.vfilers = vfilers;
		return this;
	}

	
	// Builds a new ArrayList from the arguments, so the stored list is resizable and separate from
	// the array. An empty call yields an empty list.
	public VfilerListInfoResponse withVfilers(VfilerInfo... vfilers) {
		this.vfilers = new ArrayList<VfilerInfo>(Arrays.asList(vfilers));
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof VfilerListInfoResponse)) return false;
	
		VfilerListInfoResponse rhs = (VfilerListInfoResponse) obj; 
		// Matching needs equal list sizes and each VfilerInfo equal to its counterpart at the same
		// position.
		return new EqualsBuilder()
				.append(this.vfilers, rhs.vfilers)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(this.vfilers)
				.toHashCode();
	}
}
