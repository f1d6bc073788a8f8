/*
 * Reply to transition-cft-lif-modify, holding one string output named response; it declares the
 * same error codes as TransitionCftLifModifyRequest.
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

@Api("transition-cft-lif-modify")
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "E_HOST_AUTHENTICATION_FAILED", "E_HOST_TIMEOUT", "E_INTERNAL_ERROR", "E_NO_ENTRY" })
public class TransitionCftLifModifyResponse implements APIResponse<TransitionCftLifModifyRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// Free text as far as this class goes; nothing here parses or checks it.
	private String response;

	@Output("response")
	@Type("string")
	public void setResponse(String response) {
		this.response = response;
	}

	public String getResponse() {
		return this.response;
	}

	// Returns this, so a response can be built in one expression such as new
	// TransitionCftLifModifyResponse().withResponse(s).
	public TransitionCftLifModifyResponse withResponse(String response) {
		setResponse(response);
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof TransitionCftLifModifyResponse))
			return false;
		TransitionCftLifModifyResponse rhs = ((TransitionCftLifModifyResponse) obj);
		// Two responses are equal when both texts are null or are equal strings.
		return new EqualsBuilder().append(this.response, rhs.response).isEquals();
	}

	@Override
	public int hashCode() {
		// With response null this is 17*37+0 = 629; otherwise it is 629 plus the string's
		// hashCode.
		return new HashCodeBuilder().append(this.response).toHashCode();
	}

}
