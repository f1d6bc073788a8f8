package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("volume-offline-async")
@Family({"ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND", "EVOLUME_TYPE_NOT_SUPPORTED", "EVSERVERNOTFOUND", "EVSERVER_OP_NOT_ALLOWED" })
public class VolumeOfflineAsyncResponse
	implements APIResponse<VolumeOfflineAsyncRequest>, Serializable {
	// Serialized form is tied to this version number.
	private static final long serialVersionUID = 1L;
	
    // Long rather than Integer because the declared range reaches 2^32-1, which is 4294967295 and
    // overflows a signed int.
    private Long resultErrorCode;
    private String resultErrorMessage;
    // BigInteger because the declared range reaches 2^64-1, above Long.MAX_VALUE of 2^63-1; a long
    // would read the top half of the range as negative.
    private BigInteger resultJobid;
    // The only output not marked optional; expected values are failed, in_progress or offline, but
    // any string is stored.
    private String resultStatus;

	/**
	 * The error code (if any) from the volume offline operation.
	 * 
	 *
	 * @param resultErrorCode
	 *     Range: [0,2^32-1]
	 *
	 */
	@Output("result-error-code")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^32-1")
	public void setResultErrorCode(Long resultErrorCode) {
	    // The declared range is not enforced here; a negative or oversized value is stored as
	    // given.
	    this.resultErrorCode = resultErrorCode;
	}
    public Long getResultErrorCode() {
		return this.resultErrorCode;
	}
    /**
     * The error code (if any) from the volume offline operation.
     * 
     *
     * @param resultErrorCode
     *     Range: [0,2^32-1]
     *
     */
    public VolumeOfflineAsyncResponse withResultErrorCode(Long resultErrorCode) {
		this.resultErrorCode = 
			resultErrorCode;
		return this;
	}

	/**
	 * The error message (if any) from the volume offline operation.
	 * 
	 *
	 * @param resultErrorMessage
	 *
	 */
	@Output("result-error-message")
	@Type("string")
	@Optional
	public void setResultErrorMessage(String resultErrorMessage) {
	    // Null when the operation reports no error message.
	    this.resultErrorMessage = resultErrorMessage;
	}
    public String getResultErrorMessage() {
		return this.resultErrorMessage;
	}
    /**
     * The error message (if any) from the volume offline operation.
     * 
     *
     * @param resultErrorMessage
     *
     */
    public VolumeOfflineAsyncResponse withResultErrorMessage(String resultErrorMessage) {
		this.resultErrorMessage = 
			resultErrorMessage;
		return this;
	}

	/**
	 * WAFL asynchronous job identifier
	 * 
	 *
	 * @param resultJobid
	 *     Range: [0,2^64-1]
	 *
	 */
	@Output("result-jobid")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^64-1")
	public void setResultJobid(BigInteger resultJobid) {
	    // Null when no job id was returned; the range is not checked here.
	    this.resultJobid = resultJobid;
	}
    public BigInteger getResultJobid() {
		return this.resultJobid;
	}
    /**
     * WAFL asynchronous job identifier
     * 
     *
     * @param resultJobid
     *     Range: [0,2^64-1]
     *
     */
    public VolumeOfflineAsyncResponse withResultJobid(BigInteger resultJobid) {
		this.resultJobid = 
			resultJobid;
		return this;
	}

	/**
	 * 
     * **Possible values:** 
     *&lt;ul&gt;
     *&lt;li&gt;  "failed"   - The volume offline operation has
	 *  failed.
     *&lt;li&gt;  "in_progress"    - The volume offline operation is
	 *  in progress. 
     *&lt;li&gt;  "offline"  - The volume has been taken offline.
     *&lt;/ul&gt;
	 *
	 *
	 * @param resultStatus
	 *
	 */
	@Output("result-status")
	@Type("string")
	@Internable
	public void setResultStatus(String resultStatus) {
	    // Stored as received; nothing maps it to the listed values.
	    this.resultStatus = resultStatus;
	}
    public String getResultStatus() {
		return this.resultStatus;
	}
    /**
     * 
     * **Possible values:** 
     *&lt;ul&gt;
     *&lt;li&gt;  "failed"   - The volume offline operation has
	 *  failed.
     *&lt;li&gt;  "in_progress"    - The volume offline operation is
	 *  in progress. 
     *&lt;li&gt;  "offline"  - The volume has been taken offline.
     *&lt;/ul&gt;
     *
     */
    public VolumeOfflineAsyncResponse withResultStatus(String resultStatus) {
		// Chainable form of the status setter.
		this.resultStatus = 
			resultStatus;
		return this;
	}

	
	// All four outputs take part, so responses differ when any one differs, including null against
	// a value.
	@Override 
	public boolean equals(Object obj)	{
		if (obj == this)  return true;
		// Rejects null and unrelated types.
		if (!(obj instanceof VolumeOfflineAsyncResponse)) return false;
		VolumeOfflineAsyncResponse that = (VolumeOfflineAsyncResponse) obj;
		return new EqualsBuilder()
	                    .append(this.resultErrorCode, that.resultErrorCode)
	                    .append(this.resultErrorMessage, that.resultErrorMessage)
	                    .append(this.resultJobid, that.resultJobid)
	                    .append(this.resultStatus, that.resultStatus)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Appends the same four fields as equals, in step with it.
		return new HashCodeBuilder()
	         	.append(this.resultErrorCode) 
	         	.append(this.resultErrorMessage) 
	         	.append(this.resultJobid) 
	         	.append(this.resultStatus) 
				.toHashCode();
	}
}
