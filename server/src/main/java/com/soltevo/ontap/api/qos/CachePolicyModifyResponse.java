package com.soltevo.ontap.api.qos;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * This API is used to modify a cache policy. 
 */
@Api("cache-policy-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class CachePolicyModifyResponse implements APIResponse<CachePolicyModifyRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 *
	 * @return true if all non-transient members are equal; false otherwise.
	 */
	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}

		if (!(other instanceof CachePolicyModifyResponse)) {
			return false;
		}

		// The class has no fields, so any two instances are equal.
		return true;
	}

	/**
	 *
	 * @return a hash code value for non-transient members
	 */
	@Override
	public int hashCode() {
		// Gives the same constant for every instance, which matches equals treating all instances
		// alike.
		return new HashCodeBuilder().toHashCode();
	}
}
