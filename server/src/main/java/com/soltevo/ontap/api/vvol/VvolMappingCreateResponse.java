/*
 * Carries the single optional workload-uuid output of vvol-mapping-create and is paired with
 * VvolMappingCreateRequest through its APIResponse type argument. The value is set by setter or
 * chained with-method, and equality and hashing depend on that one field alone.
 */
package com.soltevo.ontap.api.vvol;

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

@Api("vvol-mapping-create")
@Family( { "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.UNSUPPORTED)
@Errno( { "EINTERNALERROR", "EINVALIDINPUTERROR" })
public class VvolMappingCreateResponse implements APIResponse<VvolMappingCreateRequest>, Serializable {

	private static final long serialVersionUID = 1L;
	
	private String workloadUuid;

	@Output("workload-uuid")
	@Type("uuid")
	@Optional
	public void setWorkloadUuid(String workloadUuid) {
		this.workloadUuid = workloadUuid;
	}

	public String getWorkloadUuid() {
		return this.workloadUuid;
	}

	public VvolMappingCreateResponse withWorkloadUuid(String workloadUuid) {
		this.workloadUuid = workloadUuid;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof VvolMappingCreateResponse))
			return false;
		if (obj == this)
			return true;

		VvolMappingCreateResponse rhs = (VvolMappingCreateResponse) obj;
		EqualsBuilder equals = new EqualsBuilder();
		// Null-safe: two responses with no workload uuid set compare equal, so any two empty
		// responses are equal.
		equals.append(this.workloadUuid, rhs.workloadUuid);
		return equals.isEquals();
	}

	@Override
	public int hashCode() {
		HashCodeBuilder hashCode = new HashCodeBuilder();
		// Hashes only workloadUuid, matching equals, so all responses with a null value share one
		// hash.
		hashCode.append(this.workloadUuid);
		return hashCode.toHashCode();
	}
}
