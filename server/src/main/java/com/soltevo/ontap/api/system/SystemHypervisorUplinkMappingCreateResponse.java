/*
 * Holds the reply to one API call as one optional value, result, bound through APIResponse to its
 * create request type. It is filled by setResult or the chainable withResult, and equality and
 * hashing rest on that field alone.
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
 * Response of "system-hypervisor-uplink-mapping-create": the created record comes back in result
 * only when the request asked for it with return-record.
 */
@Api("system-hypervisor-uplink-mapping-create")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class SystemHypervisorUplinkMappingCreateResponse implements APIResponse<SystemHypervisorUplinkMappingCreateRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// Null until set; the setters keep the caller's reference, not a copy.
	private SystemHypervisorUplinkMappingInfo result;

	@Output("result")
	@Type("system-hypervisor-uplink-mapping-info")
	@Optional
	public void setResult(SystemHypervisorUplinkMappingInfo result) {
		this.result = result;
	}

	public SystemHypervisorUplinkMappingInfo getResult() {
		return this.result;
	}

	// Same assignment as setResult, but returns this so calls chain.
	public SystemHypervisorUplinkMappingCreateResponse withResult(SystemHypervisorUplinkMappingInfo result) {
		this.result = result;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SystemHypervisorUplinkMappingCreateResponse)) {
			return false;
		}
		SystemHypervisorUplinkMappingCreateResponse that = (SystemHypervisorUplinkMappingCreateResponse) obj;
		// Null-safe: two null results are equal; otherwise the info type's equals decides.
		return new EqualsBuilder()
			.append(this.result, that.result)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// With seeds 17 and 37, a null result hashes to 17 × 37 = 629, and a non-null one to 629
		// plus its hashCode.
		return new HashCodeBuilder()
			.append(this.result)
			.toHashCode();
	}
}
