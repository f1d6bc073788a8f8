/*
 * Empty request for the metrocluster-enable-periodic-check call, tied by its generic type to the
 * enable reply; it sends no parameters.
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

@Api("metrocluster-enable-periodic-check")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EMCC_CHECK_INTERNAL_ERROR_WITH_REASON", "EMCC_CONFIGURE_NOT_DONE", "EMCC_FIJI_POINT",
	"EMCC_UNASSIGN_INTERNAL_ERROR"})
public class MetroclusterEnablePeriodicCheckRequest implements APIRequest<MetroclusterEnablePeriodicCheckResponse>,
	Serializable
{
	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj)
	{
		if (obj == this) {
			return true;
		}

		// Because there is no state, equality is only a type check, which a subclass instance also
		// passes.
		return obj instanceof MetroclusterEnablePeriodicCheckRequest;
	}

	@Override
	public int hashCode()
	{
		// The hash is a constant 17 because no field is appended.
		return new HashCodeBuilder().
			toHashCode();
	}
}
