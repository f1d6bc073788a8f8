/*
 * Request for the metrocluster-create-periodic-job call, paired through its generic type with the
 * matching response. It declares no inputs, so every instance holds the same state, and equality
 * and hash reflect only the class.
 */
package com.soltevo.ontap.api.metrocluster;

import com.soltevo.common.zapi.annotation.APIRequest;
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
public class MetroclusterCreatePeriodicJobRequest implements APIRequest<MetroclusterCreatePeriodicJobResponse>,
		Serializable {
	private static final long serialVersionUID = 1L;
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// With no fields, any instance equals any other instance of this class; null fails the
		// instanceof test.
		return obj instanceof MetroclusterCreatePeriodicJobRequest;
	}
	
	@Override
	public int hashCode() {
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
		// No appends, so the result is always HashCodeBuilder's starting value of 17, consistent
		// with all instances being equal.
		return hashCodeBuilder.toHashCode();
	}
}
