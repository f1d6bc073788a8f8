/*
 * Holds the reply to the asynchronous snapshot-create call: a job id, a status string and an
 * optional error code and message. Each field has a setter that carries its output key, type,
 * optionality and range, a getter, and a with-method that sets the same field and returns this
 * instance so values can be chained. Equality and hashing cover all four fields.
 */
package com.soltevo.ontap.api.snapshot;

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

/**
 * The APIResponse type argument pairs this reply with SnapshotCreateAsyncRequest. Its error list
 * is the synchronous create list minus EAGGRRELOCATING, ECLONEINPROGRESS and
 * EVSERVER_OP_NOT_ALLOWED.
 */
@Family(value="ontap-vserver")
@Api(value="snapshot-create-async")
@Status(value= StatusEnum.PUBLIC)
@Errno(value={"ENOMORESNAPS","ENOSPCSNAP","EONTAPI_EINVAL","EONTAPI_ENOMEM","EONTAPI_ETIMEDOUT","ESNAPSHOTEXISTS","EVOLUMEBUSY","EVOLUMEDOESNOTEXIST","EVOLUMEMOUNTING","EVOLUMEOFFLINE","EVOLUME_TYPE_NOT_SUPPORTED","EVSERVERNOTFOUND"})
public class SnapshotCreateAsyncResponse implements APIResponse<SnapshotCreateAsyncRequest>,Serializable {
	private static final long serialVersionUID = 1L;
	// Long rather than Integer because the declared range reaches 2^32-1, which is above
	// Integer.MAX_VALUE (2^31-1).
	private Long resultErrorCode;
	private String resultErrorMessage;
	// BigInteger because the declared range reaches 2^64-1, which exceeds Long.MAX_VALUE (2^63-1).
	private BigInteger resultJobid;
	// Unlike the other three outputs, its setter has no @Optional mark and is marked @Internable
	// instead.
	private String resultStatus;
	@Output(value="result-error-code")
	@Type(value="integer")
	@Optional
	@Range(min="0",max="2^32-1")
	public void setResultErrorCode(Long resultErrorCode){
		this.resultErrorCode = resultErrorCode;
	}
	public Long getResultErrorCode(){
		return resultErrorCode;
	}
	// Changes this object in place rather than building a copy, as every with-method here does.
	public SnapshotCreateAsyncResponse withResultErrorCode(Long resultErrorCode){
		this.resultErrorCode = resultErrorCode;
		return this;
	}
	@Output(value="result-error-message")
	@Type(value="string")
	@Optional
	public void setResultErrorMessage(String resultErrorMessage){
		this.resultErrorMessage = resultErrorMessage;
	}
	public String getResultErrorMessage(){
		return resultErrorMessage;
	}
	public SnapshotCreateAsyncResponse withResultErrorMessage(String resultErrorMessage){
		this.resultErrorMessage = resultErrorMessage;
		return this;
	}
	@Output(value="result-jobid")
	@Type(value="integer")
	@Optional
	@Range(min="0",max="2^64-1")
	public void setResultJobid(BigInteger resultJobid){
		this.resultJobid = resultJobid;
	}
	public BigInteger getResultJobid(){
		return resultJobid;
	}
	public SnapshotCreateAsyncResponse withResultJobid(BigInteger resultJobid){
		this.resultJobid = resultJobid;
		return this;
	}
	@Output(value="result-status")
	@Type(value="string")
	@Internable
	public void setResultStatus(String resultStatus){
		this.resultStatus = resultStatus;
	}
	public String getResultStatus(){
		return resultStatus;
	}
	public SnapshotCreateAsyncResponse withResultStatus(String resultStatus){
		this.resultStatus = resultStatus;
		return this;
	}
	// EqualsBuilder compares each pair with its own equals and treats two nulls as equal. Because
	// the check uses instanceof, a subclass instance can also compare equal.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) { return true; }
		if (!(obj instanceof SnapshotCreateAsyncResponse)) { return false; }
		SnapshotCreateAsyncResponse rhs = (SnapshotCreateAsyncResponse) obj;
		return new EqualsBuilder()
			.append(resultErrorCode, rhs.resultErrorCode)
			.append(resultErrorMessage, rhs.resultErrorMessage)
			.append(resultJobid, rhs.resultJobid)
			.append(resultStatus, rhs.resultStatus)
			.isEquals();
	}
	// HashCodeBuilder's default seed is 17 and its multiplier 37, and a null field only multiplies
	// by 37. A reply with all four fields null therefore hashes to 17*37^4 = 31860737.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(resultErrorCode)
			.append(resultErrorMessage)
			.append(resultJobid)
			.append(resultStatus)
			.toHashCode();
	}
}
