/*
 * Holds the outputs of the asynchronous clone-create call: a job id, a status string, and an
 * optional error code and message. Each output has a setter tagged with its wire name and type,
 * and the numeric ones also carry an allowed range. Each also has a getter and a chaining
 * with-method. equals and hashCode cover all four fields in one order.
 */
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

@Api("volume-clone-create-async")
@Family("ontap-vserver")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EONTAPI_EEXIST", "ESNAPSHOTDOESNOTEXIST", "EVOLUMEDOESNOTEXIST", "EVOLUMENOTONLINE", "EVOL_ALREADY_MOUNTED" })
public class VolumeCloneCreateAsyncResponse implements APIResponse<VolumeCloneCreateAsyncRequest>, Serializable {
private static final long serialVersionUID = 1L;
	
	// A Long rather than an Integer because the tagged range tops out at 2^32-1, which is
	// 4294967295 and so above Integer.MAX_VALUE of 2147483647.
	private Long resultErrorCode;
	private String resultErrorMessage;
	// A BigInteger because the job-id range reaches 2^64-1, past Long.MAX_VALUE of 2^63-1; an id
	// of 2^63 would wrap negative in a long.
	private BigInteger resultJobid;
	private String resultStatus;
	// The Range tag is not enforced here, so a negative Long, or one above 2^32-1, is stored
	// unchanged.
	@Output("result-error-code")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^32-1")
	public void setResultErrorCode(Long resultErrorCode){
		this.resultErrorCode = resultErrorCode;
	}
	public Long getResultErrorCode() {
		return resultErrorCode;
	}
	public VolumeCloneCreateAsyncResponse withResultErrorCode(Long resultErrorCode) {
		this.resultErrorCode = resultErrorCode;
		return this;
	}
	@Output("result-error-message")
	@Type("string")
	@Optional
	public void setResultErrorMessage(String resultErrorMessage){
		this.resultErrorMessage = resultErrorMessage;
	}
	public String getResultErrorMessage() {
		return resultErrorMessage;
	}
	public VolumeCloneCreateAsyncResponse withResultErrorMessage(String resultErrorMessage) {
		this.resultErrorMessage = resultErrorMessage;
		return this;
	}
	// Job id and status carry no @Optional tag, unlike the error code and message.
	@Output("result-jobid")
	@Type("integer")
	@Range(min="0", max="2^64-1")
	public void setResultJobid(BigInteger resultJobid){
		this.resultJobid = resultJobid;
	}
	public BigInteger getResultJobid() {
		return resultJobid;
	}
	public VolumeCloneCreateAsyncResponse withResultJobid(BigInteger resultJobid) {
		this.resultJobid = resultJobid;
		return this;
	}
	@Output("result-status")
	@Type("string")
	@Internable
	public void setResultStatus(String resultStatus){
		this.resultStatus = resultStatus;
	}
	public String getResultStatus() {
		return resultStatus;
	}
	public VolumeCloneCreateAsyncResponse withResultStatus(String resultStatus) {
		this.resultStatus = resultStatus;
		return this;
	}
	// Compares field by field with EqualsBuilder, as the request does. BigInteger equality is by
	// value, so two job ids of 5 match even when they are distinct objects.
	@Override
	public boolean equals(Object obj) {
		if(obj == this) return true; 
		if(!(obj instanceof VolumeCloneCreateAsyncResponse)) return false;
		VolumeCloneCreateAsyncResponse that = (VolumeCloneCreateAsyncResponse)obj;
		EqualsBuilder b = new EqualsBuilder();
		b.append(this.resultErrorCode, that.resultErrorCode);
		b.append(this.resultErrorMessage, that.resultErrorMessage);
		b.append(this.resultJobid, that.resultJobid);
		b.append(this.resultStatus, that.resultStatus);
		return b.isEquals();
	}
	// When all four fields are null, each step multiplies by 37 and adds 0, so the hash is 17*37^4
	// = 31860737.
	@Override
	public int hashCode() {
		HashCodeBuilder b = new HashCodeBuilder();
		b.append(this.resultErrorCode);
		b.append(this.resultErrorMessage);
		b.append(this.resultJobid);
		b.append(this.resultStatus);
		return b.toHashCode();
	}
}
