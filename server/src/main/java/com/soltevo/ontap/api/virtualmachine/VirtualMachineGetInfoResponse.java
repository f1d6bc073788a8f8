/*
 * Holds the optional vm-instance-info output of virtual-machine-get-info in a VmInstanceInfo, for
 * the call paired with VirtualMachineGetInfoRequest. The annotated setter and the chaining
 * withAttributes write the one field, and getAttributes reads it. It declares four error codes,
 * and equality and hashing depend only on that field.
 */
package com.soltevo.ontap.api.virtualmachine;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Response of "virtual-machine-get-info": the record asked for, in the attributes element.
 * A desired-attributes template in the request limits which of its fields are filled in.
 */
@Api("virtual-machine-get-info")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND", "EVSAPLATFORMNOTSUPPORTED", "EVSAVMINFOACCESSERROR"})
public class VirtualMachineGetInfoResponse implements APIResponse<VirtualMachineGetInfoRequest>, Serializable {

	// Explicit serialization version; keep it consistent with the field set.
	private static final long serialVersionUID = 1L;

	// Null until written; the only state used by equals and hashCode.
	private VmInstanceInfo attributes;

	@Output("attributes")
	@Type("vm-instance-info")
	@Optional
	public void setAttributes(VmInstanceInfo attributes) {
		this.attributes = attributes;
	}

	public VmInstanceInfo getAttributes() {
		return this.attributes;
	}

	// Performs the same assignment as setAttributes and returns this, so a response can be built
	// in one chain.
	public VirtualMachineGetInfoResponse withAttributes(VmInstanceInfo attributes) {
		this.attributes = attributes;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof VirtualMachineGetInfoResponse)) {
			return false;
		}
		VirtualMachineGetInfoResponse that = (VirtualMachineGetInfoResponse) obj;
		// Both fields null counts as a match, a single null does not, and two set values are
		// compared with VmInstanceInfo.equals.
		return new EqualsBuilder()
			.append(this.attributes, that.attributes)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// For example, an unset field hashes to 17*37 = 629; a set field adds its own hashCode to
		// 629.
		return new HashCodeBuilder()
			.append(this.attributes)
			.toHashCode();
	}
}
