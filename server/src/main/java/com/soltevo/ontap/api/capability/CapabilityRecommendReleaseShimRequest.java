/*
 * Request object for capability-recommend-release-shim, holding one list of strings bound from the
 * cap-in input typed as a string array. The list can be set through the setter, a chainable list
 * overload or a varargs overload. Equality and hashing go through the list's own equals and
 * hashCode, so two requests whose lists hold the same strings in the same order are equal.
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

@Api("capability-recommend-release-shim")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class CapabilityRecommendReleaseShimRequest implements APIRequest<CapabilityRecommendReleaseShimResponse>, Serializable {
	private static final long serialVersionUID = 1L;

	private List<String> capIn;

	public CapabilityRecommendReleaseShimRequest() {
	}

	@Input("cap-in")
	@Type("string[]")
	public void setCapIn(List<String> capIn) {
		this.capIn = capIn;
	}

	public List<String> getCapIn() {
		return capIn;
	}
	
	// Stores the caller's list reference itself, so later changes to that list show through this
	// request.
	public CapabilityRecommendReleaseShimRequest withCapIn(List<String> capIn) {
		this.capIn = capIn;
		return this;
	}
	public CapabilityRecommendReleaseShimRequest withCapIn(String... capIn) {
		// Copies into a new ArrayList because Arrays.asList returns a fixed-size view backed by
		// the array; the copy can grow and is detached from the varargs array. Calling with no
		// arguments gives an empty list, not null.
		this.capIn = new ArrayList<String>(Arrays.asList(capIn));
		return this;
	}

	@Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        
        if (!(obj instanceof CapabilityRecommendReleaseShimRequest)) {
            return false;
        }
        CapabilityRecommendReleaseShimRequest rhs = (CapabilityRecommendReleaseShimRequest) obj;
		return new EqualsBuilder()
				.append(capIn, rhs.capIn)
				.isEquals();
	}

	@Override
    public int hashCode() {
        return new HashCodeBuilder()
				.append(capIn)
				.toHashCode();
	}
}
