/*
 * Stands for the result of config-backup-delete and holds no fields at all. Because there is no
 * state, any two instances are equal and they all share one hash code.
 */
package com.soltevo.ontap.api.configbackup;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("config-backup-delete")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno(value = { "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class ConfigBackupDeleteResponse implements APIResponse<ConfigBackupDeleteRequest>, java.io.Serializable
{
	public ConfigBackupDeleteResponse()
	{}

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
		{
			return true;
		}
		// With no fields to compare, the type check alone decides equality; null yields false.
		return obj instanceof ConfigBackupDeleteResponse;
	}

	@Override
	public int hashCode()
	{
		// An empty HashCodeBuilder gives the same constant for every instance, which keeps
		// hashCode consistent with equals.
		return new HashCodeBuilder().toHashCode();
	}
}
