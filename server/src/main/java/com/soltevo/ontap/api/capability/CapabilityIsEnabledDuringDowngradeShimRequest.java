/*
 * Request for the capability-is-enabled-during-downgrade-shim call with a single capability-name
 * input, typed to its matching response. The name is written by setCapability or the chaining
 * withCapability, and it is the only value that equals and hashCode consult.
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

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * @see com.soltevo.ontap.api.capability.CapabilityIsEnabledDuringDowngradeShimResponse
 */

@Api("capability-is-enabled-during-downgrade-shim")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class CapabilityIsEnabledDuringDowngradeShimRequest
	implements APIRequest<CapabilityIsEnabledDuringDowngradeShimResponse>,
			   Serializable {

	private static final long serialVersionUID = 1L;

	// The setter carries no @Optional, but nothing here rejects null or an empty string.
	private String capability;

	// capability
	@Input("capability")
	@Type("string")
	public void setCapability(String capability) {
		this.capability = capability;
	}

	public String getCapability() {
		return this.capability;
	}

	public CapabilityIsEnabledDuringDowngradeShimRequest withCapability(String capability) {
		this.capability = capability;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}

		if (!(obj instanceof CapabilityIsEnabledDuringDowngradeShimRequest)) {
			return false;
		}

		CapabilityIsEnabledDuringDowngradeShimRequest that = (CapabilityIsEnabledDuringDowngradeShimRequest)obj;

		// Equal when the names match by String.equals, which is case-sensitive; two requests with
		// null names are equal.
		return new EqualsBuilder().append(this.capability, that.capability)
			.isEquals();
	}

   	public int hashCode() {
		// An unset name hashes to 17*37 = 629.
		return new HashCodeBuilder().append(this.capability)
			.toHashCode();
	}

}
