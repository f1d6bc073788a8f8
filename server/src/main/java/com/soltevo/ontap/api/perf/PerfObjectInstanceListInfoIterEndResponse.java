/*
 * Represents the reply to closing a perf-object-instance-list-info iteration, which carries no
 * output fields.
 */
package com.soltevo.ontap.api.perf;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.IterEndAPIResponse;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("perf-object-instance-list-info-iter-end")
@Family({"ontap-c","ontap-d"})
@Status(StatusEnum.PUBLIC)
public class PerfObjectInstanceListInfoIterEndResponse implements IterEndAPIResponse<PerfObjectInstanceListInfoIterEndRequest>, Serializable
{

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
		{
			return true;
		}
		// With no fields to compare, any instance of this class equals any other.
		return obj instanceof PerfObjectInstanceListInfoIterEndResponse;
	}

	@Override
	public int hashCode()
	{
		// An empty builder yields its fixed starting value, so every instance hashes alike, as
		// equals requires.
		return new HashCodeBuilder()
				.toHashCode();
	}

}
