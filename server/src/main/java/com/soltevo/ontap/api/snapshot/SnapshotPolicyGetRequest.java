/*
 * Holds the inputs of the snapshot-policy-get call: the policy name to look up and an optional
 * SnapshotPolicyInfo passed as desired-attributes. Each field has a setter, a getter and a
 * chaining with-method. equals and hashCode cover both fields, and for the SnapshotPolicyInfo they
 * rely on that class's own equals and hashCode.
 */
package com.soltevo.ontap.api.snapshot;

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

@Api("snapshot-policy-get")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINVALIDINPUTERROR", "EOBJECTNOTFOUND"})
public class SnapshotPolicyGetRequest implements APIRequest<SnapshotPolicyGetResponse>, Serializable {
	private static final long serialVersionUID = 1L;

	// Typed as the same SnapshotPolicyInfo bean that describes a policy, so a caller sets
	// whichever of its fields it chooses. The field is null when left unset.
	private SnapshotPolicyInfo desiredAttributes;
	private String policy;

	@Input("desired-attributes")
	@Type("snapshot-policy-info")
	@Optional
	public void setDesiredAttributes(SnapshotPolicyInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	public SnapshotPolicyInfo getDesiredAttributes() {
		return this.desiredAttributes;
	}
	// Stores the reference, not a copy. Changing the passed SnapshotPolicyInfo afterwards
	// therefore also changes this request's equality and hash code, which matters if the request
	// already sits in a hash-based collection.
	public SnapshotPolicyGetRequest withDesiredAttributes(SnapshotPolicyInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	@Input("policy")
	@Type("snapshot-policy")
	public void setPolicy(String policy) {
		this.policy = policy;
	}
	public String getPolicy() {
		return this.policy;
	}
	public SnapshotPolicyGetRequest withPolicy(String policy) {
		this.policy = policy;
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {					
		if(obj == this) return true;
		if (!(obj instanceof SnapshotPolicyGetRequest)) return false;
		final SnapshotPolicyGetRequest that = (SnapshotPolicyGetRequest)obj;
		return new EqualsBuilder()
				.append(this.desiredAttributes, that.desiredAttributes)
				.append(this.policy, that.policy)
				.isEquals();
	}

	@Override
	public int hashCode() {					
		return new HashCodeBuilder()
				.append(desiredAttributes)
				.append(policy)
				.toHashCode();
	}
	
}
