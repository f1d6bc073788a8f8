/*
 * Empty result of the metrocluster-config-replication-modify call. It carries no fields, so any
 * two instances are equal and share one hash code.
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

@Api("metrocluster-config-replication-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class MetroclusterConfigReplicationModifyResponse implements
		APIResponse<MetroclusterConfigReplicationModifyRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MetroclusterConfigReplicationModifyResponse))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		// A HashCodeBuilder with nothing appended returns its fixed starting value, which matches
		// equals treating every instance as the same.
		return new HashCodeBuilder().toHashCode();
	}
}
