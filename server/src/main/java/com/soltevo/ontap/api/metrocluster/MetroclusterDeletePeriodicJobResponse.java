/*
 * Empty reply for the metrocluster-delete-periodic-job call, tied by its generic type to the
 * matching request; it has no fields, so all its instances compare equal.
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

@Api("metrocluster-delete-periodic-job")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EMCC_CHECK_INTERNAL_ERROR_WITH_REASON", "EMCC_CONFIGURE_NOT_DONE", "EMCC_FIJI_POINT",
	"EMCC_UNASSIGN_INTERNAL_ERROR"})
public class MetroclusterDeletePeriodicJobResponse implements APIResponse<MetroclusterDeletePeriodicJobRequest>,
	Serializable
{
	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj)
	{
		if (obj == this) {
			return true;
		}

		// With no fields to compare, any instance of this class or a subclass counts as equal,
		// while null fails instanceof and gives false.
		return obj instanceof MetroclusterDeletePeriodicJobResponse;
	}

	@Override
	public int hashCode()
	{
		// Nothing is appended, so this returns the builder's start value, 17, for every instance,
		// which keeps it consistent with equals.
		return new HashCodeBuilder().
			toHashCode();
	}
}
