/*
 * Request for the capability-is-enabled call, carrying a list of capability names as its cap-in
 * string-array input and typed to its matching response. The list is stored by reference through
 * setCapIn or withCapIn(List), or copied from varargs by withCapIn(String...).
 */
package com.soltevo.ontap.api.capability;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Met pour savoir si un composant est activé ou non.
 * 
 * @see com.soltevo.ontap.api.capability.CapabilityIsEnabledResponse
 */

@Api("capability-is-enabled")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class CapabilityIsEnabledRequest
	implements APIRequest<CapabilityIsEnabledResponse>,
			   Serializable {

	private static final long serialVersionUID = 1L;

	private List<String> capIn;

	// cap-in
	@Input("cap-in")
	@Type("string[]")
	public void setCapIn(List<String> capIn) {
		this.capIn = capIn;
	}

	public List<String> getCapIn() {
		return this.capIn;
	}

	// Stores the caller's list rather than a copy, so later edits to that list change this
	// request.
	public CapabilityIsEnabledRequest withCapIn(List<String> capIn) {
		this.capIn = capIn;
		return this;
	}

	// Wraps the names in a new ArrayList, so withCapIn("a", "b") yields a growable two-element
	// list; a call with no arguments gives an empty list.
	public CapabilityIsEnabledRequest withCapIn(String... capIn) {
		this.capIn = new ArrayList<String>(Arrays.asList(capIn));
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}

		if (!(obj instanceof CapabilityIsEnabledRequest)) {
			return false;
		}

		CapabilityIsEnabledRequest that = (CapabilityIsEnabledRequest)obj;

		// Lists match only with the same names in the same order, so [a, b] and [b, a] make
		// unequal requests.
		return new EqualsBuilder().append(this.capIn, that.capIn)
			.isEquals();
	}

   	public int hashCode() {
		return new HashCodeBuilder().append(this.capIn)
			.toHashCode();
	}

}
