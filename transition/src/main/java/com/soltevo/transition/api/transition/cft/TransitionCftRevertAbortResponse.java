/*
 * Response for transition-cft-revert-abort holding one string output named response, written
 * through setResponse or the chaining withResponse. Equality and hash code depend on that string
 * alone, and the generic parameter pairs the class with TransitionCftRevertAbortRequest.
 */
package com.soltevo.transition.api.transition.cft;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * This error list adds E_CLUSTER_BUSY to the three codes declared for the property-set call.
 */
@Api("transition-cft-revert-abort")
@Errno({ "E_CLUSTER_BUSY", "E_INTERNAL_ERROR", "E_INVALID_SESSION_NAME", "E_NO_ENTRY" })
@Status(StatusEnum.UNSUPPORTED)
public class TransitionCftRevertAbortResponse
		implements APIResponse<TransitionCftRevertAbortRequest>, Serializable {
	private static final long serialVersionUID = 1L;

	@Output("response")
	@Type("string")
	public void setResponse(String response) {
		this.response = response;
	}

	private String response;

	public String getResponse() {
		return this.response;
	}

	// Assigns on this instance and returns it, so a response can be built and filled in one
	// expression.
	public TransitionCftRevertAbortResponse withResponse(String response) {
		this.response = response;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null)
			return false;
		if (obj == this)
			return true;
		if (obj instanceof TransitionCftRevertAbortResponse == false)
			return false;
		TransitionCftRevertAbortResponse rhs = ((TransitionCftRevertAbortResponse) obj);
		// Two responses are equal when both response strings are null or the strings are equal.
		return (new EqualsBuilder()).append(this.response, rhs.response).isEquals();
	}

	@Override
	public int hashCode() {
		// A null response gives 17 times 37, which is 629; a set one adds its String hash code to
		// 629 in int arithmetic.
		return (new HashCodeBuilder()).append(this.response).toHashCode();
	}


}
