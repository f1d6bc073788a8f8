/*
 * Empty result of the cifs-local-user-rename call. With no fields, equals accepts any instance of
 * this class, and hashCode gives one shared constant, so the two stay consistent.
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

@Api("cifs-local-user-rename")
@Family({"ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class CifsLocalUserRenameResponse implements APIResponse<CifsLocalUserRenameRequest>, Serializable {
	private static final long serialVersionUID = 1L;
	
	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		return (obj instanceof CifsLocalUserRenameResponse);
	}

	@Override
	public int hashCode() {
		// With nothing appended, HashCodeBuilder returns its starting value of 17, so every
		// instance hashes alike.
		return new HashCodeBuilder().toHashCode();
	}
}
