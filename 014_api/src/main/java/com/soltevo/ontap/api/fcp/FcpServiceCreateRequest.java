/*
 * Holds the inputs of the fcp-service-create call and names FcpServiceCreateResponse as its reply.
 * All three inputs are marked optional and kept as nullable wrappers, so a field that is never set
 * stays null and this class gives it no default. Setters and chainable with methods write the same
 * fields, and equals and hashCode use all three fields in one order.
 */
package com.soltevo.ontap.api.fcp;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("fcp-service-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EONTAPI_EINVAL","EVDISK_ERROR_DUPLICATE_TARGET_NAME"})
public class FcpServiceCreateRequest implements APIRequest<FcpServiceCreateResponse>, Serializable {

	private static final long serialVersionUID = 1L;
	// Boolean wrappers let null stand for an input that was not given. In equals a null flag does
	// not match Boolean.FALSE.
	private Boolean forceNodeName;
	private String nodeName;
	private Boolean start;

	@Input("force-node-name")
	@Type("boolean")
	@Optional
	public void setForceNodeName(Boolean forceNodeName) {
		this.forceNodeName = forceNodeName;
	}

	// May return null when the flag was never set, so unboxing the result straight to boolean
	// would throw NullPointerException.
	public Boolean isForceNodeName() {
		return forceNodeName;
	}

	public FcpServiceCreateRequest withForceNodeName(Boolean forceNodeName) {
		this.forceNodeName = forceNodeName;
		return this;
	}

	@Input("node-name")
	@Type("string")
	@Optional
	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}

	public String getNodeName() {
		return nodeName;
	}

	public FcpServiceCreateRequest withNodeName(String nodeName) {
		this.nodeName = nodeName;
		return this;
	}

	@Input("start")
	@Type("boolean")
	@Optional
	public void setStart(Boolean start) {
		this.start = start;
	}

	public Boolean isStart() {
		return start;
	}

	// Returns this so a request can be built in one expression, e.g. new
	// FcpServiceCreateRequest().withNodeName(n).withStart(true).
	public FcpServiceCreateRequest withStart(Boolean start) {
		this.start = start;
		return this;
	}

	@Override
	public boolean equals(final Object obj) {
		if(obj == this) {
			return true;
		}
		if(!(obj instanceof FcpServiceCreateRequest)) {
			return false;
		}
		FcpServiceCreateRequest that = (FcpServiceCreateRequest)obj;
		return new EqualsBuilder()
		.append(this.forceNodeName, that.forceNodeName)
		.append(this.nodeName, that.nodeName)
		.append(this.start, that.start)
		.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
		.append(this.forceNodeName)
		.append(this.nodeName)
		.append(this.start)
		.toHashCode();
	}

}
