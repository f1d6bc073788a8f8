/*
 * Holds the inputs of the snapshot-policy-modify call: a policy name and the enabled flag to give
 * it. Neither setter carries @Optional. Each field has a getter and a chaining with-method, and
 * equals and hashCode cover both fields.
 */
package com.soltevo.ontap.api.snapshot;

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

@Api("snapshot-policy-modify")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDNPUTERROR", "EOBJECTNOTFOUND", "EOPNOTSUPPORTED"})
public class SnapshotPolicyModifyRequest implements APIRequest<SnapshotPolicyModifyResponse>, Serializable {
	private static final long serialVersionUID = 1L;

	// A boxed Boolean, so it is null until set. isEnabled hands back the box unchanged, with no
	// default of false applied.
	private Boolean enabled;
	private String policy;

	@Input("enabled")
	@Type("boolean")
	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}
	public Boolean isEnabled() {
		return this.enabled;
	}
	// Assigns the flag and returns this, e.g. new
	// SnapshotPolicyModifyRequest().withPolicy(p).withEnabled(false) builds a request whose
	// enabled input is false.
	public SnapshotPolicyModifyRequest withEnabled(Boolean enabled) {
		this.enabled = enabled;
		return this;
	}

	@Input("policy")
	@Type("string")
	public void setPolicy(String policy) {
		this.policy = policy;
	}
	public String getPolicy() {
		return this.policy;
	}
	public SnapshotPolicyModifyRequest withPolicy(String policy) {
		this.policy = policy;
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {					
		if(obj == this) return true;
		if (!(obj instanceof SnapshotPolicyModifyRequest)) return false;
		final SnapshotPolicyModifyRequest that = (SnapshotPolicyModifyRequest)obj;
		// The two requests are equal only when both the enabled flag and the policy name match,
		// with null matching only null.
		return new EqualsBuilder()
				.append(this.enabled, that.enabled)
				.append(this.policy, that.policy)
				.isEquals();
	}

	@Override
	public int hashCode() {					
		return new HashCodeBuilder()
				.append(enabled)
				.append(policy)
				.toHashCode();
	}
	
}
