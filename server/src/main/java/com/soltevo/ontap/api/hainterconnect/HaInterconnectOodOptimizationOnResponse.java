/*
 * Response for ha-interconnect-ood-optimization-on, with no output fields, so an instance holds no
 * data beyond its type. Every instance is equal to every other and has the same hash.
 */
package com.soltevo.ontap.api.hainterconnect;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("ha-interconnect-ood-optimization-on")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EHAIC_COMMAND_UNSUPPORTED", "EINTERNALERROR", "EOBJECTNOTFOUND"})
public class HaInterconnectOodOptimizationOnResponse implements APIResponse<HaInterconnectOodOptimizationOnRequest>, Serializable {
	private static final long serialVersionUID = 1L;
	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		if(!(obj instanceof HaInterconnectOodOptimizationOnResponse)) {
			return false;
		}
		// There is no state to compare, so any instance of this class equals any other.
		return true;

	}
	@Override
	public int hashCode() {
		// Nothing is appended, so the hash is always the seed, 17, which stays consistent with
		// equals.
		return new HashCodeBuilder()
				.toHashCode();
	}
}
