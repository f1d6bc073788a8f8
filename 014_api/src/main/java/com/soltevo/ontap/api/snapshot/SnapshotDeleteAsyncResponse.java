/*
 * Holds the reply to the asynchronous snapshot-delete call: a job id, a status string, and an
 * optional error code and message. Every field has a setter with its output annotations, a getter
 * and a with-method that sets the field and returns this instance. Equality and hashing take in
 * all four fields, so replies match only when each field, nulls included, matches.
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
 * The APIResponse type argument ties this reply to SnapshotDeleteAsyncRequest, and its error list
 * matches that request's list.
 */
@Family(value="ontap-vserver")
@Api(value="snapshot-delete-async")
@Status(value= StatusEnum.PUBLIC)
@Errno(value={"EAPIERROR","EOBJECTNOTFOUND","EONTAPI_EAGAIN","EONTAPI_EBUSY","EONTAPI_EROFS","EOPNOTSUPPORTED","ESNAPSHOTDOESNOTEXIST","ESNAPSHOTNOTALLOWED","EVOLUMEBUSY","EVOLUMEDOESNOTEXIST","EVOLUMEMOUNTING","EVOLUMEOFFLINE","EVOLUME_TYPE_NOT_SUPPORTED","EVSERVERNOTFOUND"})
public class SnapshotDeleteAsyncResponse implements APIResponse<SnapshotDeleteAsyncRequest>,Serializable {
	private static final long serialVersionUID = 1L;
	// Long because the declared upper bound, 2^32-1 = 4294967295, does not fit in an int.
	private Long resultErrorCode;
	private String resultErrorMessage;
	// BigInteger because the declared upper bound, 2^64-1, is larger than any long can hold.
	private BigInteger resultJobid;
	// Its setter is marked @Internable and, unlike the other outputs, is not marked @Optional.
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
	// Sets the field on this object and returns the same object. No copy is made, so a chained
	// call changes every reference to it.
	public SnapshotDeleteAsyncResponse withResultErrorCode(Long resultErrorCode){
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
	public SnapshotDeleteAsyncResponse withResultErrorMessage(String resultErrorMessage){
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
	public SnapshotDeleteAsyncResponse withResultJobid(BigInteger resultJobid){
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
	public SnapshotDeleteAsyncResponse withResultStatus(String resultStatus){
		this.resultStatus = resultStatus;
		return this;
	}
	// BigInteger job ids are compared with equals, which compares numeric value, so two ids of
	// equal value match.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) { return true; }
		if (!(obj instanceof SnapshotDeleteAsyncResponse)) { return false; }
		SnapshotDeleteAsyncResponse rhs = (SnapshotDeleteAsyncResponse) obj;
		return new EqualsBuilder()
			.append(resultErrorCode, rhs.resultErrorCode)
			.append(resultErrorMessage, rhs.resultErrorMessage)
			.append(resultJobid, rhs.resultJobid)
			.append(resultStatus, rhs.resultStatus)
			.isEquals();
	}
	// Built from the same four fields as equals, so equal replies get equal hashes. All-null
	// fields give 17*37^4 = 31860737.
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
