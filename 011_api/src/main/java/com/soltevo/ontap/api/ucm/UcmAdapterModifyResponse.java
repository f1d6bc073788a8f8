/*
 * Stands for the adapter-modify reply, which carries no fields, and is paired by its generic type
 * with UcmAdapterModifyRequest.
 */
package com.soltevo.ontap.api.ucm;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Modifies the attributes of the fibre channel adapter.
 *
 */
@Api("ucm-adapter-modify")
@Family({"ontap-c", "ontap-cluster"})
@Status(StatusEnum.PUBLIC)
@Errno({"EADAPTERINVALIDTYPE", "EADAPTERNOTFOUND", "EINTERNALERROR", "ENODENOTFOUND", "EONTAPI_EINVAL"})
public class UcmAdapterModifyResponse implements APIResponse<UcmAdapterModifyRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// With no fields to compare, any two instances of this type are equal.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) { return true; }
		if (!(obj instanceof UcmAdapterModifyResponse)) { return false; }
		return true;
	}

	// Returns the builder's start value, 17, for every instance, which keeps it consistent with
	// equals.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.toHashCode();
	}
}
