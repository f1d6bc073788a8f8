/*
 * Stands for the result of the disable-statistics call, which has no output elements. The class
 * therefore holds no fields, and all its instances are equal with one shared hash code.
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

@Api("ha-interconnect-ood-disable-statistics")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EHAIC_COMMAND_UNSUPPORTED", "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class HaInterconnectOodDisableStatisticsResponse
		implements APIResponse<HaInterconnectOodDisableStatisticsRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// Any instance of this class equals any other, because there are no fields to differ; null
		// is rejected by instanceof.
		return obj instanceof HaInterconnectOodDisableStatisticsResponse;
	}

	@Override
	public int hashCode() {
		// Returns the empty builder's initial value, 17, for every instance, so the hash always
		// agrees with equals.
		return new HashCodeBuilder()
				.toHashCode();
	}

}
