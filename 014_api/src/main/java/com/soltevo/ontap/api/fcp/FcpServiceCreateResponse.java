/*
 * Carries the single string output of fcp-service-create, the node name, and names
 * FcpServiceCreateRequest as the request it answers. The value is set through setNodeName or the
 * chainable withNodeName, and equals and hashCode rest on it alone.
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

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("fcp-service-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EONTAPI_EINVAL","EVDISK_ERROR_DUPLICATE_TARGET_NAME"})
public class FcpServiceCreateResponse implements APIResponse<FcpServiceCreateRequest>, Serializable {

	private static final long serialVersionUID = 1L;
	// Stays null until a setter runs, and two responses whose node name is null compare equal.
	private String nodeName;

	@Output("node-name")
	@Type("string")
	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}

	public String getNodeName() {
		return nodeName;
	}

	public FcpServiceCreateResponse withNodeName(String nodeName) {
		this.nodeName = nodeName;
		return this;
	}

	@Override
	public boolean equals(final Object obj) {
		if(obj == this) {
			return true;
		}
		if(!(obj instanceof FcpServiceCreateResponse)) {
			return false;
		}
		FcpServiceCreateResponse that = (FcpServiceCreateResponse)obj;
		return new EqualsBuilder()
		.append(this.nodeName, that.nodeName)
		.isEquals();
	}

	@Override
	public int hashCode() {
		// For a null node name this yields 17 * 37 = 629. Otherwise it yields 629 plus the
		// string's hash code, in int arithmetic.
		return new HashCodeBuilder()
		.append(this.nodeName)
		.toHashCode();
	}

}
