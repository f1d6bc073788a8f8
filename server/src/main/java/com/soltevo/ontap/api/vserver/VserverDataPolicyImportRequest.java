/*
 * Carries the single input of the data-policy import call, the policy expression string, and pairs
 * with VserverDataPolicyImportResponse. The field has the same String type and the same element
 * name as the export response's output.
 */
package com.soltevo.ontap.api.vserver;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Imports Vserver data policies.
 * 
 *
 */
@Api("vserver-data-policy-import")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EDATAPOLICY_VALIDATION_ERROR", "EINTERNALERROR", "EINVALIDINPUTERROR", "EVSERVERNOTFOUND"})
public class VserverDataPolicyImportRequest implements APIRequest<VserverDataPolicyImportResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	//	Vserver data policy expression.
	private String dataPolicyExpression;


	// Has no @Optional tag. The string is stored as given, and this class does no parsing or
	// validation of it.
	@Input("data-policy-expression")
	@Type("string")
	public void setDataPolicyExpression(String dataPolicyExpression) {
		this.dataPolicyExpression = dataPolicyExpression;
	}
	public String getDataPolicyExpression() {
		return dataPolicyExpression;
	}
	public VserverDataPolicyImportRequest withDataPolicyExpression(String dataPolicyExpression) {
		this.dataPolicyExpression = dataPolicyExpression;
		return this;
	}

	// Compares only the expression; through EqualsBuilder, two null expressions count as equal.
	@Override
	public boolean equals(Object obj) {
		if(obj == this) return true;
		if(!(obj instanceof VserverDataPolicyImportRequest)) return false;

		VserverDataPolicyImportRequest _obj = (VserverDataPolicyImportRequest) obj;
		return new EqualsBuilder()
		.append(dataPolicyExpression, _obj.dataPolicyExpression)
		.isEquals();
	}

	// Uses the same single field as equals, so an unset expression hashes to 629 (17*37).
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
		.append(dataPolicyExpression)
		.toHashCode();
	}

}
