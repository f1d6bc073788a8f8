/*
 * Request for the metrocluster-delete-periodic-job call, paired through its generic type with its
 * response class. It has no inputs and no fields, so equality and hash depend only on the class
 * and every instance behaves the same.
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

@Api("metrocluster-delete-periodic-job")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
	"EMCC_CHECK_INTERNAL_ERROR_WITH_REASON",
	"EMCC_CONFIGURE_NOT_DONE",
	"EMCC_FIJI_POINT",
	"EMCC_UNASSIGN_INTERNAL_ERROR",
})
public class MetroclusterDeletePeriodicJobRequest implements APIRequest<MetroclusterDeletePeriodicJobResponse>,
		Serializable {
	private static final long serialVersionUID = 1L;
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// Any instance of this class counts as equal to any other; null is rejected by instanceof.
		return obj instanceof MetroclusterDeletePeriodicJobRequest;
	}
	
	@Override
	public int hashCode() {
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
		// With nothing appended the builder returns its starting value of 17 on every call,
		// agreeing with equals.
		return hashCodeBuilder.toHashCode();
	}
}
