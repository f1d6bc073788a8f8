/*
 * Empty response for the sis-check call, tied to SisCheckRequest through its APIResponse type
 * parameter. It carries no fields.
 */
package com.soltevo.ontap.api.sis;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("sis-check")
@Family("ontap-vserver")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SisCheckResponse implements APIResponse<SisCheckRequest>, Serializable {


	private static final long serialVersionUID = 1L;




	// With no fields to compare, every SisCheckResponse equals every other one. Null and other
	// types are unequal.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SisCheckResponse)) {
			return false;
		}
		return true;
	}




	// Returns the constant hash of an empty HashCodeBuilder, which is consistent with equals
	// treating all instances as equal.
	@Override
	public int hashCode() {
		return new HashCodeBuilder().toHashCode();
	}


}
