/*
 * Holds the output of fcp-port-name-list-info, a list of FcpPortNameInfo entries, and names
 * FcpPortNameListInfoRequest as the request it answers. The list is filled through the setter or
 * one of the two with overloads. equals and hashCode depend on the list alone, and entries are
 * compared one by one through FcpPortNameInfo.equals.
 */
package com.soltevo.ontap.api.fcp;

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

@Api("fcp-port-name-list-info")
@Family("ontap-c")
@Status(StatusEnum.PUBLIC)
@Errno({"EADAPTERNOTFOUND","EOPNOTSUPPORTED"})
public class FcpPortNameListInfoResponse implements APIResponse<FcpPortNameListInfoRequest>, Serializable {

	private static final long serialVersionUID = 1L;
	private List<FcpPortNameInfo> fcpPortNames;

	@Output("fcp-port-names")
	@Type("fcp-port-name-info[]")
	public void setFcpPortNames(List<FcpPortNameInfo> fcpPortNames) {
		// Stores the caller's list by reference, so later changes to that list show through this
		// response and also alter its hash code.
		this.fcpPortNames = fcpPortNames;
	}

	public List<FcpPortNameInfo> getFcpPortNames() {
		return fcpPortNames;
	}

	public FcpPortNameListInfoResponse withFcpPortNames(List<FcpPortNameInfo> fcpPortNames) {
		this.fcpPortNames = fcpPortNames;
		return this;
	}

	public FcpPortNameListInfoResponse withFcpPortNames(FcpPortNameInfo... fcpPortNames) {
		// Copies the varargs into a new ArrayList, so the result can grow and does not track the
		// array. Called with no arguments, it gives an empty list, not null.
		this.fcpPortNames = new ArrayList<FcpPortNameInfo>(Arrays.asList(fcpPortNames));
		return this;
	}

	@Override
	public boolean equals(final Object obj) {
		if(obj == this) {
			return true;
		}
		if(!(obj instanceof FcpPortNameListInfoResponse)) {
			return false;
		}
		FcpPortNameListInfoResponse that = (FcpPortNameListInfoResponse)obj;
		// List equality depends on order, so the same entries in a different order make the two
		// responses unequal.
		return new EqualsBuilder()
		.append(this.fcpPortNames, that.fcpPortNames)
		.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
		.append(this.fcpPortNames)
		.toHashCode();
	}

}
