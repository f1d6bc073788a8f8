/*
 * Reply holder for one API call with a single optional StatusHypervisorInfo, attributes, bound by
 * its generic parameter to SystemStatusHypervisorGetRequest. setAttributes or withAttributes fills
 * it, getAttributes reads it, and equals and hashCode depend on it alone.
 */
package com.soltevo.ontap.api.system;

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
 * Response of "system-status-hypervisor-get": the record asked for, in the attributes element.
 * A desired-attributes template in the request limits which of its fields are filled in.
 */
@Api("system-status-hypervisor-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SystemStatusHypervisorGetResponse implements APIResponse<SystemStatusHypervisorGetRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// Stays null unless a setter runs; the stored reference is the caller's own object.
	private StatusHypervisorInfo attributes;

	// The output annotations are placed on this setter rather than on the field or getter.
	@Output("attributes")
	@Type("status-hypervisor-info")
	@Optional
	public void setAttributes(StatusHypervisorInfo attributes) {
		this.attributes = attributes;
	}

	public StatusHypervisorInfo getAttributes() {
		return this.attributes;
	}

	// Returns this so the reply can be created and filled in one chained call.
	public SystemStatusHypervisorGetResponse withAttributes(StatusHypervisorInfo attributes) {
		this.attributes = attributes;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SystemStatusHypervisorGetResponse)) {
			return false;
		}
		SystemStatusHypervisorGetResponse that = (SystemStatusHypervisorGetResponse) obj;
		// Null-safe: two null fields are equal; otherwise StatusHypervisorInfo.equals decides.
		return new EqualsBuilder()
			.append(this.attributes, that.attributes)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// A null field gives 629, the seed 17 times 37; a non-null one gives 629 plus its
		// hashCode.
		return new HashCodeBuilder()
			.append(this.attributes)
			.toHashCode();
	}
}
