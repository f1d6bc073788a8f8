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

/**
 * <p>----- Request -----</p>
 * <p>Request parameters: </p>
 * <p>Example request:
 * <pre>{@code
 * LunMoveResumeRequest request = new LunMoveResumeRequest()
 *     .withJobUuid(jobUuid)
 *     .withLunIndex(lunIndex);
 *
 * LunMoveResumeResponse response = (LunMoveResumeResponse) ZAPI_SESSION.invoke(request);
 * }</pre>
 * <p>Note: The above code omits response status checking for simplicity.</p>
 * <p>----- Response -----</p>
 * <p>Response parameters: None</p>
 *
 */
@Api("lun-move-resume")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({
		"EOBJECTNOTFOUND",
		"EOD_INVALID_ECV",
		"EVSERVERNOTFOUND"
})
public class LunMoveResumeRequest implements APIRequest<LunMoveResumeResponse>, Serializable {

	// Serialization form version; bump it if the fields change.
	private static final long serialVersionUID = 1L;

	// Required job identifier of type uuid; the format is not validated on the client.
	private String jobUuid;

	// Boxed so that null means the optional lun-index is left out of the call.
	private Long lunIndex;

	/**
	 *
	 * UUID of the job.
	 * <p>
	 * Attributes: required
	 *
	 */
	@Input("job-uuid")
	@Type("uuid")
	public void setJobUuid(String jobUuid) {
		this.jobUuid = jobUuid;
	}

	/**
	 *
	 * UUID of the job.
	 * <p>
	 * Attributes: required
	 *
	 */
	public String getJobUuid() {
		return jobUuid;
	}

	/**
	 *
	 * UUID of the job.
	 * <p>
	 * Attributes: required
	 *
	 */
	public LunMoveResumeRequest withJobUuid(String jobUuid) {
		this.jobUuid = jobUuid;
		return this;
	}

	/**
	 *
	 * Index of the LUN in the LUN list.
	 * <p>
	 * Attributes: optional
	 *
	 */
	@Input("lun-index")
	@Type("integer")
	@Optional
	public void setLunIndex(Long lunIndex) {
		this.lunIndex = lunIndex;
	}

	/**
	 *
	 * Index of the LUN in the LUN list.
	 * <p>
	 * Attributes: optional
	 *
	 */
	public Long getLunIndex() {
		return lunIndex;
	}

	/**
	 *
	 * Index of the LUN in the LUN list.
	 * <p>
	 * Attributes: optional
	 *
	 */
	public LunMoveResumeRequest withLunIndex(Long lunIndex) {
		this.lunIndex = lunIndex;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof LunMoveResumeRequest))
			return false;
		LunMoveResumeRequest rhs = ((LunMoveResumeRequest) obj);
		// A null index and an unset index are the same state, so requests with and without a null
		// index compare equal.
		return new EqualsBuilder().append(this.jobUuid, rhs.jobUuid).append(this.lunIndex, rhs.lunIndex).isEquals();
	}

	@Override
	public int hashCode() {
		// Hash follows the same two fields as equals, so mutating either while hashed loses the
		// entry.
		return new HashCodeBuilder().append(jobUuid).append(lunIndex).toHashCode();
	}

}
