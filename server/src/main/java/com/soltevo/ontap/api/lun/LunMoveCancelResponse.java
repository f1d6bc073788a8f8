/*
 * Response body for the lun-move-cancel call that carries no data of its own, so its equals and
 * hashCode make all instances interchangeable. Its error-code list holds the three codes that the
 * modify and pause calls also list, plus EOD_CANT_CANCEL_OPERATION.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("lun-move-cancel")
@Family("ontap-vserver")
@Status(value = StatusEnum.PUBLIC)
@Errno(value = { "EOBJECTNOTFOUND", "EOD_CANT_CANCEL_OPERATION",
		"EOD_INVALID_ECV", "EVSERVERNOTFOUND" })
public class LunMoveCancelResponse implements APIResponse<LunMoveCancelRequest>,
		Serializable {

	// Fixed at 1, so the serialized form does not rest on a computed value, and changing it makes
	// previously serialized instances fail to deserialize.
	private static final long serialVersionUID = 1L;

	// With no fields to compare, any LunMoveCancelResponse, subclasses included, is equal to this
	// one, and null fails the instanceof test.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		return obj instanceof LunMoveCancelResponse;
	}
	
	// Nothing is appended, so the builder returns its starting value of 17 for every instance,
	// which matches the always-equal equals.
	@Override
	public int hashCode() {
		return new HashCodeBuilder().toHashCode();
	}
}
