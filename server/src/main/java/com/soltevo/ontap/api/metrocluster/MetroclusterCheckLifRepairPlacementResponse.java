package com.soltevo.ontap.api.metrocluster;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Suggest a best <code>lif</code> placement across all the nodes of the
 * Metrocluster configuration for a data <code>lif</code> that needs to be
 * repaired in the case of an arbitrary disaster, up to and including site
 * disaster and disk shelf failure.
 * */
@Api("metrocluster-check-lif-repair-placement")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EMCC_CHECK_SUGGEST_VSERVER_ON_REMOTE_CLUSTER", "EMCC_LIF_REPAIR_STREAM_ERROR" })
public class MetroclusterCheckLifRepairPlacementResponse
		implements APIResponse<MetroclusterCheckLifRepairPlacementRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// The response has no fields, so any two instances are equal.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}

		if (!(obj instanceof MetroclusterCheckLifRepairPlacementResponse)) {
			return false;
		}

		return true;
	}

	// An empty builder gives the same constant for every instance, which agrees with equals
	// treating all instances as equal.
	@Override
	public int hashCode() {
		return new HashCodeBuilder().toHashCode();
	}
}
