package com.soltevo.ontap.api.metroclusterconnection;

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
 * Establishes connection & resynchronizes the peer in a MetroClustered cluster.<br>
 */
@Api("metrocluster-connection-connect-async")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class MetroclusterConnectionConnectAsyncResponse implements APIResponse<MetroclusterConnectionConnectAsyncRequest>,
        Serializable {
    // Version 1 is fixed; changing field types without bumping it breaks deserialization.
    private static final long serialVersionUID = 1L;
    // A Long, not an Integer, because the documented range reaches 2^32-1, which exceeds the int
    // maximum.
    private Long resultErrorCode;
    // Expected only on failure; null on success.
    private String resultErrorMessage;
    // A BigInteger because the range goes up to 2^64-1, beyond the signed long maximum.
    private BigInteger resultJobid;
    // The only output not marked optional; a caller should check it before relying on the job id
    // or the error fields.
    private String resultStatus;

    /**
     * Contains the error code upon failure. A successful call will not return this.
     * @param resultErrorCode
     */
    @Output("result-error-code")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setResultErrorCode(Long resultErrorCode) {
        // The range is declared but not enforced by the setter.
        this.resultErrorCode = resultErrorCode;
    }

    /**
     * Contains the error code upon failure. A successful call will not return this.
     * @return resultErrorCode
     */
    public Long getResultErrorCode() {
        return resultErrorCode;
    }

    /**
     * Contains the error code upon failure. A successful call will not return this.
     * @see #setResultErrorCode(Long)
     */
    public MetroclusterConnectionConnectAsyncResponse withResultErrorCode(Long resultErrorCode) {
        this.resultErrorCode = resultErrorCode;
        return this;
    }

    /**
     * Contains the error message upon failure. A successful call will not return this.
     * @param resultErrorMessage
     */
    @Output("result-error-message")
    @Type("string")
    @Optional
    public void setResultErrorMessage(String resultErrorMessage) {
        this.resultErrorMessage = resultErrorMessage;
    }

    /**
     * Contains the error message upon failure. A successful call will not return this.
     * @return resultErrorMessage
     */
    public String getResultErrorMessage() {
        return resultErrorMessage;
    }

    /**
     * Contains the error message upon failure. A successful call will not return this.
     * @see #setResultErrorMessage(String)
     */
    public MetroclusterConnectionConnectAsyncResponse withResultErrorMessage(String resultErrorMessage) {
        this.resultErrorMessage = resultErrorMessage;
        return this;
    }

    /**
     * Identifies the job corresponding to this asynchronous operation.
     * @param resultJobid
     */
    @Output("result-jobid")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setResultJobid(BigInteger resultJobid) {
        // Null when the server returned no job id, for example on failure.
        this.resultJobid = resultJobid;
    }

    /**
     * Identifies the job corresponding to this asynchronous operation.
     * @return resultJobid
     */
    public BigInteger getResultJobid() {
        return resultJobid;
    }

    /**
     * Identifies the job corresponding to this asynchronous operation.
     * @see #setResultJobid(BigInteger)
     */
    public MetroclusterConnectionConnectAsyncResponse withResultJobid(BigInteger resultJobid) {
        this.resultJobid = resultJobid;
        return this;
    }

    /**
     * The status of a request.
     * @param resultStatus
     */
    @Output("result-status")
    @Type("string")
    @Internable
    public void setResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
    }

    /**
     * The status of a request.
     * @return resultStatus
     */
    public String getResultStatus() {
        return resultStatus;
    }

    /**
     * The status of a request.
     * @see #setResultStatus(String)
     */
    public MetroclusterConnectionConnectAsyncResponse withResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
        return this;
    }

    // Compares all four outputs; BigInteger equality is by value.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if(!(obj instanceof MetroclusterConnectionConnectAsyncResponse)) {
            return false;
        }
        MetroclusterConnectionConnectAsyncResponse that= ((MetroclusterConnectionConnectAsyncResponse)obj);
        return new EqualsBuilder()
                .append(this.resultErrorCode, that.resultErrorCode)
                .append(this.resultErrorMessage, that.resultErrorMessage)
                .append(this.resultJobid, that.resultJobid)
                .append(this.resultStatus, that.resultStatus)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Same fields as equals, so equal responses hash alike.
        return new HashCodeBuilder()
                .append(this.resultErrorCode)
                .append(this.resultErrorMessage)
                .append(this.resultJobid)
                .append(this.resultStatus)
                .toHashCode();
    }
}
