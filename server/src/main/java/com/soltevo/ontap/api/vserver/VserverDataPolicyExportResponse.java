/*
 * Carries the result of the data-policy export: a single string holding the exported policy
 * expression. It is set through the output-annotated setter or the chained with-method and
 * compared by value.
 */
package com.soltevo.ontap.api.vserver;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Gets (exports) the desired Vserver data policies.
 * 
 *
 */
@Api("vserver-data-policy-export")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EVSERVERNOTFOUND"})
public class VserverDataPolicyExportResponse implements APIResponse<VserverDataPolicyExportRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	//	Vserver data policy expression.
	private String dataPolicyExpression;


	// This setter has no @Optional tag. A response that is never filled leaves the field null,
	// which equals and hashCode still handle.
	@Output("data-policy-expression")
	@Type("string")
	public void setDataPolicyExpression(String dataPolicyExpression) {
		this.dataPolicyExpression = dataPolicyExpression;
	}
	public String getDataPolicyExpression() {
		return dataPolicyExpression;
	}
	// Changes this instance and returns it, so a response can be built in one expression.
	public VserverDataPolicyExportResponse withDataPolicyExpression(String dataPolicyExpression) {
		this.dataPolicyExpression = dataPolicyExpression;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if(obj == this) return true;
		if(!(obj instanceof VserverDataPolicyExportResponse)) return false;

		VserverDataPolicyExportResponse _obj = (VserverDataPolicyExportResponse) obj;
		return new EqualsBuilder()
		.append(dataPolicyExpression, _obj.dataPolicyExpression)
		.isEquals();
	}

	// Hashes only the expression. When it is null the result is 17*37 = 629, and any two responses
	// holding equal strings hash alike.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
		.append(dataPolicyExpression)
		.toHashCode();
	}

}
