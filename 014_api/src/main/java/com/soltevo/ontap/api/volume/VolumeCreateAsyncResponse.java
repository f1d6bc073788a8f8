/*
 * Carries the outputs of the asynchronous volume-create call as a serializable bean. The outputs
 * are an optional error code and message, an optional job id, and a status string that has no
 * optional marker. Properties are written through setters or chained with-methods that return this
 * instance, and equals and hashCode use the same four fields.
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

@Api("volume-create-async")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINSUFFICIENTAGGREGATES", "EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "ESERVICENOTLICENSED", "EVOLALREADYMOUNTED", "EVOLUMEIMBALANCE", "EVOLUMENAMEINVALID", "EVOLUMERGSIZEINVALID", "EVSERVERNOTFOUND", "EVSERVER_OP_NOT_ALLOWED"})
public class VolumeCreateAsyncResponse implements APIResponse<VolumeCreateAsyncRequest>, Serializable {

	// Keep this constant, because changing it makes earlier serialized responses fail to
	// deserialize.
	private static final long serialVersionUID = 1L;

	@Type("integer")
	@Range(min="0", max="2^32-1")
	@Output("result-error-code")
	@Optional
	public void setResultErrorCode(Long resultErrorCode) {
		this.resultErrorCode = resultErrorCode;
	}
	public Long getResultErrorCode() {
		return resultErrorCode;
	}
	public VolumeCreateAsyncResponse withResultErrorCode(Long resultErrorCode) {
		this.resultErrorCode = resultErrorCode;
		return this;
	}
	// A Long holds the declared range 0..2^32-1, whose top value 4294967295 is too large for an
	// int.
	private Long resultErrorCode;

	@Type("string")
	@Output("result-error-message")
	@Optional
	public void setResultErrorMessage(String resultErrorMessage) {
		this.resultErrorMessage = resultErrorMessage;
	}
	public String getResultErrorMessage() {
		return resultErrorMessage;
	}
	public VolumeCreateAsyncResponse withResultErrorMessage(String resultErrorMessage) {
		this.resultErrorMessage = resultErrorMessage;
		return this;
	}
	private String resultErrorMessage;

	@Type("integer")
	@Range(min="0", max="2^64-1")
	@Output("result-jobid")
	@Optional
	public void setResultJobid(BigInteger resultJobid) {
		this.resultJobid = resultJobid;
	}
	public BigInteger getResultJobid() {
		return resultJobid;
	}
	public VolumeCreateAsyncResponse withResultJobid(BigInteger resultJobid) {
		this.resultJobid = resultJobid;
		return this;
	}
	// BigInteger is required because the job id range reaches 2^64-1, past Long.MAX_VALUE of
	// 2^63-1.
	private BigInteger resultJobid;

	// This is the only output here without the optional marker, yet the setter still accepts null.
	@Type("string")
	@Output("result-status")
	@Internable
	public void setResultStatus(String resultStatus) {
		this.resultStatus = resultStatus;
	}
	public String getResultStatus() {
		return resultStatus;
	}
	public VolumeCreateAsyncResponse withResultStatus(String resultStatus) {
		this.resultStatus = resultStatus;
		return this;
	}
	private String resultStatus;

        // A null or differently typed object gives false. Otherwise the four fields are compared
        // with equals, and a null field matches only another null.
        @Override
        public boolean equals(Object obj) {
                if (obj == this) {
                        return true;
                }
                if (!(obj instanceof VolumeCreateAsyncResponse)) {
                        return false;
                }
                VolumeCreateAsyncResponse that = (VolumeCreateAsyncResponse) obj;
                return new EqualsBuilder().append(this.resultErrorCode, that.resultErrorCode).append(this.resultErrorMessage, that.resultErrorMessage).append(this.resultJobid, that.resultJobid).append(this.resultStatus, that.resultStatus).isEquals();
        }


        @Override
        public int hashCode() {
                // Built from the same four fields as equals, so equal responses hash alike.
                // Mutating a response after storing it in a hash-based collection makes it
                // unreachable there.
                return new HashCodeBuilder().append(this.resultErrorCode).append(this.resultErrorMessage).append(this.resultJobid).append(this.resultStatus).toHashCode();
        }

}
