/*
 * Empty value class tagged with the virtual-machine-provider-credential-destroy-iter-info typedef
 * name. It has no fields, so every instance equals and hashes like every other.
 */
package com.soltevo.ontap.api.virtualmachine;

import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Value type for the virtual-machine-provider-credential-destroy-iter-info typedef; a field left null is not sent.
 */
@Typedef("virtual-machine-provider-credential-destroy-iter-info")
public class VirtualMachineProviderCredentialDestroyIterInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof VirtualMachineProviderCredentialDestroyIterInfo)) {
			return false;
		}
		// Nothing is appended, so any two instances are equal.
		return new EqualsBuilder().isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.toHashCode();
	}
}
