/*
 * Represents the result of the metrocluster-vserver-resync call, which has no output fields, so
 * every instance holds the same state.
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

@Api(value = "metrocluster-vserver-resync")
@Family(value = "ontap-cluster")
@Status(value = StatusEnum.PUBLIC)
@Errno(value = { "EINTERNALERROR", "EOBJECTNOTFOUND", "ERESYNCFAILEDRETRY" })
public class MetroclusterVserverResyncResponse implements APIResponse<MetroclusterVserverResyncRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// With no fields to compare, any instance of this type, including a subclass instance,
		// equals any other.
		return obj instanceof MetroclusterVserverResyncResponse;
	}

	@Override
	public int hashCode() {
		// An empty HashCodeBuilder returns its fixed starting value, so every instance gets the
		// same hash code, which matches equals.
		return new HashCodeBuilder().toHashCode();
	}
}
