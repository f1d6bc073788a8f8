/*
 * Empty result of the diagnosis-alert-modify call, typed to pair with DiagnosisAlertModifyRequest;
 * it carries no fields, so all instances are interchangeable and share one constant hash code.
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

@Api(value = "diagnosis-alert-modify")
@Family(value = {"ontap-c", "ontap-cluster"})
@Status(value = StatusEnum.PUBLIC)
@Errno(value = {"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class DiagnosisAlertModifyResponse implements APIResponse<DiagnosisAlertModifyRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * @return returns true if two objects are equals.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		// With no fields to compare, any DiagnosisAlertModifyResponse, subclasses included, is
		// equal, which keeps equals consistent with the field-free hashCode below.
		return (obj instanceof DiagnosisAlertModifyResponse);
	}

	/**
	 * @return returns hash of all fields of the class
	 */
	@Override
	public int hashCode() {
		// @formatter:off
		return new HashCodeBuilder()
			.toHashCode();
		// @formatter:on
	}

}
