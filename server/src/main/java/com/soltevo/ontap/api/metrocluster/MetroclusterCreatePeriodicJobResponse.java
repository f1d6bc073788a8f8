/*
 * Response for the metrocluster-create-periodic-job call, paired through its generic type with the
 * matching request. It declares no outputs, so every instance carries the same state, and equality
 * and hash depend only on the class.
 */
package com.soltevo.ontap.api.metrocluster;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("metrocluster-create-periodic-job")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
	"EMCC_CHECK_INTERNAL_ERROR_WITH_REASON",
	"EMCC_CONFIGURE_NOT_DONE",
	"EMCC_FIJI_POINT",
	"EMCC_UNASSIGN_INTERNAL_ERROR",
})
public class MetroclusterCreatePeriodicJobResponse implements APIResponse<MetroclusterCreatePeriodicJobRequest>,
		Serializable {
	private static final long serialVersionUID = 1L;
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// Without fields, any two instances of this class are equal; null fails instanceof and
		// yields false.
		return obj instanceof MetroclusterCreatePeriodicJobResponse;
	}
	
	@Override
	public int hashCode() {
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
		// Nothing is appended, so this always returns the builder's initial value of 17, matching
		// every-instance equality.
		return hashCodeBuilder.toHashCode();
	}
}
