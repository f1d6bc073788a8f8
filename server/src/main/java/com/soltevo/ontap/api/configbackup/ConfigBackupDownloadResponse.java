/*
 * Stands for the result of config-backup-download and carries no fields. Any instance equals any
 * other, and all share a single hash code.
 */
package com.soltevo.ontap.api.configbackup;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("config-backup-download")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno(value = { "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class ConfigBackupDownloadResponse implements APIResponse<ConfigBackupDownloadRequest>, java.io.Serializable
{
	public ConfigBackupDownloadResponse()
	{}

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
		{
			return true;
		}
		// Equality rests on type alone since there is no state to compare; a null argument gives
		// false.
		return obj instanceof ConfigBackupDownloadResponse;
	}

	@Override
	public int hashCode()
	{
		// An empty builder returns one fixed value for every instance, which agrees with equals
		// treating all instances as equal.
		return new HashCodeBuilder().toHashCode();
	}
}
