/*
 * Holds the single string that the SVM mapping add call returns, bound to the output field named
 * response. equals and hashCode depend only on that field.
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

@Api("transition-cft-svmmapping-add")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"E_HOST_AUTHENTICATION_FAILED","E_HOST_TIMEOUT","E_INTERNAL_ERROR","E_NO_ENTRY"})
public class TransitionCftSvmmappingAddResponse implements APIResponse<TransitionCftSvmmappingAddRequest>, Serializable {
	
private static final long serialVersionUID = 1L;
	
	// Stays null until the framework or a caller sets it.
	private String response;


	@Output("response")
	@Type("string")
	public void setResponse(String response) {
		this.response = response;
	}

	public String getResponse() {
		return response;
	}

	// Sets the value on this same instance and returns it, so the call can be chained after
	// construction.
	public TransitionCftSvmmappingAddResponse withResponse(String response) {
		this.response = response;
		return this;
	}

	@Override
	public boolean equals(Object other) {
		
		if (other == this) {
			return true;
		}
		
		if (!(other instanceof TransitionCftSvmmappingAddResponse)) {
			return false;
		}
		
		TransitionCftSvmmappingAddResponse rhs = ((TransitionCftSvmmappingAddResponse) other);
		
		// Two responses whose response values are both null compare equal, because EqualsBuilder
		// treats a null pair as a match.
		return new EqualsBuilder()
				.append(response, rhs.response)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// With response unset the hash is 17 × 37 = 629, from HashCodeBuilder's default seed and
		// multiplier.
		return new HashCodeBuilder()
				.append(response)
				.toHashCode();
	}
}
