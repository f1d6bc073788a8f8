/*
 * Request object for the ha-interconnect-ood-optimization-off call, holding only the name of the
 * node it targets, with HaInterconnectOodOptimizationOffResponse as its paired response type.
 * Callers fill it through the setter or the chaining withNodeName, and both equals and hashCode
 * depend on that one field.
 */
package com.soltevo.ontap.api.hainterconnect;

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

/**
 * The annotations name the API, its family and status, and list the error codes it declares. The
 * response class carries the same values.
 */
@Api("ha-interconnect-ood-optimization-off")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EHAIC_COMMAND_UNSUPPORTED", "EINTERNALERROR", "EOBJECTNOTFOUND"})
public class HaInterconnectOodOptimizationOffRequest implements APIRequest<HaInterconnectOodOptimizationOffResponse>, Serializable {
	private static final long serialVersionUID = 1L;

	@Input("node-name")
	@Type("filer-id")
	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}
	public String getNodeName() {
		return nodeName;
	}
	// Does the same assignment as setNodeName but returns this, so a request can be built in one
	// expression.
	public HaInterconnectOodOptimizationOffRequest withNodeName(String nodeName) {
		this.nodeName = nodeName;
		return this;
	}
	private String nodeName;

	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		// Null and other types fail this instanceof test and give false.
		if(!(obj instanceof HaInterconnectOodOptimizationOffRequest)) {
			return false;
		}
		HaInterconnectOodOptimizationOffRequest rhs = (HaInterconnectOodOptimizationOffRequest) obj;
		// EqualsBuilder counts two null node names as equal, so two unfilled requests are equal.
		return new EqualsBuilder()
				.append(nodeName, rhs.nodeName)
				.isEquals();

	}
	@Override
	public int hashCode() {
		// With the builder's default seed of 17 and multiplier of 37, a null node name hashes to
		// 17 × 37 = 629.
		return new HashCodeBuilder()
				.append(nodeName)
				.toHashCode();
	}
}
