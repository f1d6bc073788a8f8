/*
 * Represents the result of a symlink-modify call, which holds no data, so every instance is equal
 * to every other.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("cifs-symlink-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class CifsSymlinkModifyResponse implements APIResponse<CifsSymlinkModifyRequest>, Serializable
{
	private static final long serialVersionUID = 1L;

	/** @return whether the argument object equals this object */
	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
			return true;
		// Returns false for null or any other type, and true for any instance of this class.
		return obj instanceof CifsSymlinkModifyResponse;
	}

	/** @return the hash code of this object */
	@Override
	public int hashCode()
	{
		// With nothing appended the builder returns its seed, so every instance has the same hash
		// code, consistent with equals.
		return new HashCodeBuilder().toHashCode();
	}
}
