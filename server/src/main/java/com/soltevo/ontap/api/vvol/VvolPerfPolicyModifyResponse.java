/*
 * Carries the single optional workload-uuid output of vvol-perf-policy-modify, paired with
 * VvolPerfPolicyModifyRequest through its APIResponse type argument. The field can be written with
 * the setter or a chained with-method, and equals and hashCode depend on it alone.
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

@Api("vvol-perf-policy-modify")
@Family( { "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.UNSUPPORTED)
@Errno( { "EINTERNALERROR", "EINVALIDINPUTERROR" })
public class VvolPerfPolicyModifyResponse implements APIResponse<VvolPerfPolicyModifyRequest>, Serializable {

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

	// Writes the field on this instance and returns it, so a caller can build and fill a response
	// in one expression.
	public VvolPerfPolicyModifyResponse withWorkloadUuid(String workloadUuid) {
		this.workloadUuid = workloadUuid;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof VvolPerfPolicyModifyResponse))
			return false;
		if (obj == this)
			return true;

		VvolPerfPolicyModifyResponse rhs = (VvolPerfPolicyModifyResponse) obj;
		EqualsBuilder equals = new EqualsBuilder();
		// Null-safe: two responses that both lack a workload uuid compare equal.
		equals.append(this.workloadUuid, rhs.workloadUuid);
		return equals.isEquals();
	}

	@Override
	public int hashCode() {
		HashCodeBuilder hashCode = new HashCodeBuilder();
		// Hashes only workloadUuid, in step with equals, so every response with a null value
		// shares one hash.
		hashCode.append(this.workloadUuid);
		return hashCode.toHashCode();
	}
}
