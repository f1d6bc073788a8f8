/*
 * Carries the inputs of the lun-move-cancel call: a job UUID, which is not marked optional, and an
 * optional LUN index. Its type parameter pairs it with LunMoveCancelResponse, and its annotations
 * list the four error codes the call declares. Equality and hashing use both fields.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("lun-move-cancel")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EOBJECTNOTFOUND", "EOD_CANT_CANCEL_OPERATION", "EOD_INVALID_ECV", "EVSERVERNOTFOUND"})
public class LunMoveCancelRequest implements APIRequest<LunMoveCancelResponse>, Serializable {
	private static final long serialVersionUID = 1L;
	
	private String jobUuid;
	// Held as a Long although its wire type is integer, unlike the Integer fields in the lun-map
	// classes. Null means it was not given.
	private Long lunIndex;
	
	/**
	 * Element Name: job-uuid
	 */
	@Input("job-uuid")
	@Type("uuid")
	public void setJobUuid(String jobUuid) {
		// Stored as a plain String. The uuid type on the annotation is not checked here, so any
		// text, even an empty string, is kept.
		this.jobUuid = jobUuid;
	}
	public String getJobUuid() {
		return this.jobUuid;
	}
	public LunMoveCancelRequest withJobUuid(String jobUuid) {
		this.jobUuid = jobUuid;
		return this;
	}
	/**
	 * Element Name: lun-index
	 */
	@Input("lun-index")
	@Type("integer")
	@Optional
	public void setLunIndex(Long lunIndex) {
		this.lunIndex = lunIndex;
	}
	public Long getLunIndex() {
		return this.lunIndex;
	}
	public LunMoveCancelRequest withLunIndex(Long lunIndex) {
		this.lunIndex = lunIndex;
		return this;
	}
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof LunMoveCancelRequest))
			return false;
		LunMoveCancelRequest rhs = (LunMoveCancelRequest)obj;
		return new EqualsBuilder()
			.append(this.jobUuid, rhs.jobUuid)
			.append(this.lunIndex, rhs.lunIndex)
			.isEquals();
	}
	@Override
	public int hashCode() {
		// With both fields null the result is 17 times 37 times 37, which is 23273. Each non-null
		// field adds its own hash at its step.
		return new HashCodeBuilder()
			.append(this.jobUuid)
			.append(this.lunIndex)
			.toHashCode();
	}

}
