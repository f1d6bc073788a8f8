/*
 * Signals completion of diagnosis-subscriptions-modify without carrying any fields, so the type
 * itself is the whole result. Its annotations repeat the request's call name, families and error
 * codes.
 */
package com.soltevo.ontap.api.diagnosis;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("diagnosis-subscriptions-modify")
@Family({"ontap-c", "ontap-cluster"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class DiagnosisSubscriptionsModifyResponse implements APIResponse<DiagnosisSubscriptionsModifyRequest>, Serializable {
	private static final long serialVersionUID = 1L;
	
	@Override
	public boolean equals(Object obj) {
		// With no state, any two instances are equal and hashCode returns one constant for all of
		// them, which keeps the two methods consistent.
		if (obj == this) return true;
		return (obj instanceof DiagnosisSubscriptionsModifyResponse);
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().toHashCode();
	}
}
