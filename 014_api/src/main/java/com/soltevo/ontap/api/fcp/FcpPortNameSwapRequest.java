/*
 * Holds the inputs of the fcp-port-name-swap call, two adapter names, and binds it to
 * FcpPortNameSwapResponse as its reply type. Each field can be set through its setter or its
 * chainable with method, and both only assign the field. equals and hashCode cover both fields in
 * the same order.
 */
package com.soltevo.ontap.api.fcp;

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

@Api("fcp-port-name-swap")
@Family("ontap-c")
@Status(StatusEnum.PUBLIC)
@Errno({"EADAPTERINVALIDTYPE","EADAPTERNOTFOUND","EALREADYSTARTED","EINTERNALERROR","EONTAPI_EINVAL","EOPNOTSUPPORTED"})
public class FcpPortNameSwapRequest implements APIRequest<FcpPortNameSwapResponse>, Serializable {

	private static final long serialVersionUID = 1L;
	// The two adapters sit in separate fields and equals compares them by position. A request that
	// names the same adapters in reverse order is therefore not equal to this one.
	private String fcpAdapter1;
	private String fcpAdapter2;

	@Input("fcp-adapter-1")
	@Type("string")
	public void setFcpAdapter1(String fcpAdapter1) {
		this.fcpAdapter1 = fcpAdapter1;
	}

	public String getFcpAdapter1() {
		return fcpAdapter1;
	}

	public FcpPortNameSwapRequest withFcpAdapter1(String fcpAdapter1) {
		this.fcpAdapter1 = fcpAdapter1;
		return this;
	}

	@Input("fcp-adapter-2")
	@Type("string")
	public void setFcpAdapter2(String fcpAdapter2) {
		this.fcpAdapter2 = fcpAdapter2;
	}

	public String getFcpAdapter2() {
		return fcpAdapter2;
	}

	public FcpPortNameSwapRequest withFcpAdapter2(String fcpAdapter2) {
		this.fcpAdapter2 = fcpAdapter2;
		return this;
	}

	@Override
	public boolean equals(final Object obj) {
		if(obj == this) {
			return true;
		}
		if(!(obj instanceof FcpPortNameSwapRequest)) {
			return false;
		}
		FcpPortNameSwapRequest that = (FcpPortNameSwapRequest)obj;
		return new EqualsBuilder()
		.append(this.fcpAdapter1, that.fcpAdapter1)
		.append(this.fcpAdapter2, that.fcpAdapter2)
		.isEquals();
	}

	@Override
	public int hashCode() {
		// With both strings set, the result is (17 * 37 + hash of fcpAdapter1) * 37 + hash of
		// fcpAdapter2, in int arithmetic that may wrap. A null field adds 0 at its step.
		return new HashCodeBuilder()
		.append(this.fcpAdapter1)
		.append(this.fcpAdapter2)
		.toHashCode();
	}

}
