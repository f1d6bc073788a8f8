/*
 * Represents the reply of cifs-symlink-modify, which has no fields, so every instance equals every
 * other and all instances share one hash code.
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
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED"})
public class CifsSymlinkModifyResponse implements APIResponse<CifsSymlinkModifyRequest>, Serializable {

	/**
	 * The serialVersionUID
	 */
	private static final long serialVersionUID = 1L;
	

	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		if(!(obj instanceof CifsSymlinkModifyResponse)) {
			return false;
		}
		// With no state to compare, any object of this type, including a subclass, counts as
		// equal.
		return true;
	}

	@Override
	public int hashCode() {
		// An empty HashCodeBuilder yields its constant starting value, which matches equals
		// treating all instances alike.
		return new HashCodeBuilder()
					.toHashCode();
	}
}
