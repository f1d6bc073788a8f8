/*
 * Carries the expression to be checked by the data-policy validation call and pairs with
 * VserverDataPolicyValidationGetErrorResponse. The class only stores the string and does no
 * validation itself.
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
 * Validates a Vserver expression and returns an error if it is invalid.
 * 
 *
 */
@Api("vserver-data-policy-validation-get-error")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EDATAPOLICY_VALIDATION_ERROR", "EINTERNALERROR", "EINVALIDINPUTERROR", "EVSERVERNOTFOUND"})
public class VserverDataPolicyValidationGetErrorRequest implements APIRequest<VserverDataPolicyValidationGetErrorResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	//	Vserver expression to validate.
	private String expression;


	// No @Optional tag marks this input, and null or empty strings are stored without checks.
	@Input("expression")
	@Type("string")
	public void setExpression(String expression) {
		this.expression = expression;
	}
	public String getExpression() {
		return expression;
	}
	// Assigns the field and returns this for chaining.
	public VserverDataPolicyValidationGetErrorRequest withExpression(String expression) {
		this.expression = expression;
		return this;
	}

	// Equality and hashing depend on the expression alone. Two requests for the same text are
	// therefore interchangeable as map keys, until one of them is changed.
	@Override
	public boolean equals(Object obj) {
		if(obj == this) return true;
		if(!(obj instanceof VserverDataPolicyValidationGetErrorRequest)) return false;

		VserverDataPolicyValidationGetErrorRequest _obj = (VserverDataPolicyValidationGetErrorRequest) obj;
		return new EqualsBuilder()
		.append(expression, _obj.expression)
		.isEquals();
	}

	// An unset expression hashes to 17*37 = 629.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
		.append(expression)
		.toHashCode();
	}

}
