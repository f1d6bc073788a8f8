/*
 * Holds the optional clone-id input of a clone-list-status call and is typed as the request paired
 * with CloneListStatusResponse; its family list omits ontap-d, which clone-start includes.
 */
package com.soltevo.ontap.api.clone;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("clone-list-status")
@Family({ "ontap-c", "vfiler" })
@Status(StatusEnum.PUBLIC)
public class CloneListStatusRequest implements APIRequest<CloneListStatusResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	private CloneIdInfo cloneId;

	// Marked @Optional here, whereas the clone-stop request leaves the same field unmarked.
	@Input("clone-id")
	@Type("clone-id-info")
	@Optional
	public void setCloneId(CloneIdInfo cloneId) {
		this.cloneId = cloneId;
	}

	public CloneIdInfo getCloneId() {
		return this.cloneId;
	}

	public CloneListStatusRequest withCloneId(CloneIdInfo cloneId) {
		this.cloneId = cloneId;
		return this;
	}

	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof CloneListStatusRequest))
			return false;
		CloneListStatusRequest rhs = (CloneListStatusRequest) obj;
		// Equality and hashCode both depend only on cloneId, so they stay consistent as long as
		// they change together.
		return new EqualsBuilder().append(this.cloneId, rhs.cloneId).isEquals();
	}

	public int hashCode() {
		return new HashCodeBuilder().append(this.cloneId).toHashCode();
	}

}
