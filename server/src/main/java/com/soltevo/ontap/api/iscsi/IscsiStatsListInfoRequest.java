/*
 * Requests the "iscsi-stats-list-info" call, which takes no inputs, so the class has no fields;
 * its answer type is IscsiStatsListInfoResponse.
 */
package com.soltevo.ontap.api.iscsi;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("iscsi-stats-list-info")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno("EAPILICENSE")
public class IscsiStatsListInfoRequest implements APIRequest<IscsiStatsListInfoResponse>, Serializable{
	private static final long serialVersionUID = 1L;
	
	@Override
	public boolean equals(final Object obj)
	{
		if (obj == this)
			return true;

		return obj instanceof IscsiStatsListInfoRequest;
	}

	@Override
	public int hashCode()
	{
		// With nothing appended, the builder returns its fixed initial value, so every instance
		// hashes the same, in line with equals treating all instances as equal.
		return new HashCodeBuilder()
				.toHashCode();
	}
}
