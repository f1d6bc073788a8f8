/*
 * Holds the two string inputs of the fcp-port-name-set call, the adapter and the port name to give
 * it, and binds it by generic type to FcpPortNameSetResponse as its reply. Values go in through
 * plain setters or through the chainable with methods, and both write the same fields. equals and
 * hashCode compare and hash both fields, so requests with the same inputs match.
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

@Api("fcp-port-name-set")
@Family({"ontap-c","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EADAPTERINVALIDTYPE","EADAPTERNOTFOUND","EALREADYSTARTED","EINTERNALERROR","EONTAPI_EINVAL","EOPNOTSUPPORTED"})
public class FcpPortNameSetRequest implements APIRequest<FcpPortNameSetResponse>, Serializable {

	private static final long serialVersionUID = 1L;
	private String fcpAdapter;
	private String portName;

	@Input("fcp-adapter")
	@Type("string")
	public void setFcpAdapter(String fcpAdapter) {
		this.fcpAdapter = fcpAdapter;
	}

	public String getFcpAdapter() {
		return fcpAdapter;
	}

	// Returns this so that calls chain, e.g. new
	// FcpPortNameSetRequest().withFcpAdapter(a).withPortName(p) sets both inputs in one
	// expression.
	public FcpPortNameSetRequest withFcpAdapter(String fcpAdapter) {
		this.fcpAdapter = fcpAdapter;
		return this;
	}

	@Input("port-name")
	@Type("string")
	public void setPortName(String portName) {
		this.portName = portName;
	}

	public String getPortName() {
		return portName;
	}

	public FcpPortNameSetRequest withPortName(String portName) {
		this.portName = portName;
		return this;
	}

	@Override
	public boolean equals(final Object obj) {
		if(obj == this) {
			return true;
		}
		if(!(obj instanceof FcpPortNameSetRequest)) {
			return false;
		}
		FcpPortNameSetRequest that = (FcpPortNameSetRequest)obj;
		// EqualsBuilder compares each pair without failing on null, so two requests whose fields
		// are both null are equal. The fields are checked in the same order that hashCode appends
		// them.
		return new EqualsBuilder()
		.append(this.fcpAdapter, that.fcpAdapter)
		.append(this.portName, that.portName)
		.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
		.append(this.fcpAdapter)
		.append(this.portName)
		.toHashCode();
	}

}
