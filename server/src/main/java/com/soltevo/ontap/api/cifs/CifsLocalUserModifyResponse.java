/*
 * Empty result of the cifs-local-user-modify call. With no fields, equals counts every instance of
 * this class as equal, and hashCode returns the same constant for all of them, which keeps the two
 * methods consistent.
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

@Api("cifs-local-user-modify")
@Family({"ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class CifsLocalUserModifyResponse implements APIResponse<CifsLocalUserModifyRequest>, Serializable {
	private static final long serialVersionUID = 1L;
	
	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		return (obj instanceof CifsLocalUserModifyResponse);
	}

	@Override
	public int hashCode() {
		// With nothing appended, HashCodeBuilder returns its starting value of 17, so every
		// instance hashes alike.
		return new HashCodeBuilder().toHashCode();
	}
}
