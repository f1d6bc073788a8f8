/*
 * Request with no input fields, bound through its type parameter to the create-defaults response;
 * all instances are equal and hash alike.
 */
package com.soltevo.ontap.api.snapdiff;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Request of "snapdiff-rpc-server-get-create-defaults".
 */
@Api("snapdiff-rpc-server-get-create-defaults")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
public class SnapdiffRpcServerGetCreateDefaultsRequest implements APIRequest<SnapdiffRpcServerGetCreateDefaultsResponse>, Serializable {

	// Explicit identifier keeps the serialized form stable across recompiles.
	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SnapdiffRpcServerGetCreateDefaultsRequest)) {
			return false;
		}
		// No fields are appended, so every instance, including a subclass one, equals every other.
		return new EqualsBuilder().isEquals();
	}

	@Override
	public int hashCode() {
		// Yields 17, the builder's seed, for all instances.
		return new HashCodeBuilder()
			.toHashCode();
	}
}
