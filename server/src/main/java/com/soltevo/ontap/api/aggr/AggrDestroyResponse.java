/*
 * Represents the reply to an aggregate-destroy call, which carries no output fields, so any two
 * instances are interchangeable.
 */
package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Response of the aggr-destroy API.
 *
 * @see AggrDestroyRequest
 */
@Api("aggr-destroy")
@Family(value = {"ontap-c", "ontap-cluster", "ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno(value = {"EINTERNALERROR", "EVOLUMENAMEINVALID", "EVOLUMEOFFLINE", "EVOLUME_HAS_VFILER_STORAGE",
	"E_CFT_PRECOMMIT_PHASE", "E_CFT_QUERY_FAIL"})
public class AggrDestroyResponse implements APIResponse<AggrDestroyRequest>, Serializable {
	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		// There is no state to compare, so every AggrDestroyResponse, including a subclass
		// instance, equals every other.
		return obj instanceof AggrDestroyResponse;
	}

	@Override
	public int hashCode() {
		// With nothing appended, the builder returns its starting value, so every instance gets
		// the same hash code, matching equals.
		return new HashCodeBuilder()
			.toHashCode();
	}
}
