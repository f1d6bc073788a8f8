/*
 * Holds the clone-id input of a clone-stop call, typed as the request paired with
 * CloneStopResponse.
 */
package com.soltevo.ontap.api.clone;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("clone-stop")
@Family({ "ontap-c", "vfiler" })
@Status(StatusEnum.PUBLIC)
public class CloneStopRequest implements APIRequest<CloneStopResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	private CloneIdInfo cloneId;

	// The only input, and it is not marked @Optional, unlike the same field on the list-status
	// request; it still starts null until set.
	@Input("clone-id")
	@Type("clone-id-info")
	public void setCloneId(CloneIdInfo cloneId) {
		this.cloneId = cloneId;
	}

	public CloneIdInfo getCloneId() {
		return this.cloneId;
	}

	// Chaining form of setCloneId that writes the same field and returns this.
	public CloneStopRequest withCloneId(CloneIdInfo cloneId) {
		this.cloneId = cloneId;
		return this;
	}

	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof CloneStopRequest))
			return false;
		CloneStopRequest rhs = (CloneStopRequest) obj;
		// Equality and the hash both come from cloneId alone, compared null-safely.
		return new EqualsBuilder().append(this.cloneId, rhs.cloneId).isEquals();
	}

	public int hashCode() {
		return new HashCodeBuilder().append(this.cloneId).toHashCode();
	}

}
