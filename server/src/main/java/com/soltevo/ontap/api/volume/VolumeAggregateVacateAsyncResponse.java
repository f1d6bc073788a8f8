/*
 * Holds the four outputs of the "volume-aggregate-vacate-async" call and is typed as the response
 * to VolumeAggregateVacateAsyncRequest, with the same @Api, @Family, @Status and @Errno values as
 * that request. It carries an error code, an error message, a job id and a status string; only the
 * status lacks @Optional. The setters, getters and with-methods store and return values unchanged.
 * equals and hashCode compare all four fields.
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

@Api(value = "volume-aggregate-vacate-async")
@Family(value = "ontap-cluster")
@Status(value = StatusEnum.PUBLIC)
@Errno(value = {"EINTERNALERROR", "EINVALIDINPUTERROR", "EVSERVERNOTFOUND"})
public class VolumeAggregateVacateAsyncResponse implements APIResponse<VolumeAggregateVacateAsyncRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    // Long because the declared range from 0 to 2^32-1 reaches 4294967295, above
    // Integer.MAX_VALUE; nothing here rejects a negative code.
    private Long resultErrorCode;
    private String resultErrorMessage;
    // BigInteger because the declared maximum 2^64-1, or 18446744073709551615, equals twice
    // Long.MAX_VALUE plus one, and no Java primitive can hold it.
    private BigInteger resultJobid;
    private String resultStatus;

    @Output("result-error-code")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    @Optional
    public void setResultErrorCode(Long resultErrorCode) {
        this.resultErrorCode = resultErrorCode;
    }
    public Long getResultErrorCode() {
        return resultErrorCode;
    }
    public VolumeAggregateVacateAsyncResponse withResultErrorCode(Long resultErrorCode) {
        this.resultErrorCode = resultErrorCode;
        return this;
    }

    @Output("result-error-message")
    @Type("string")
    @Optional
    public void setResultErrorMessage(String resultErrorMessage) {
        this.resultErrorMessage = resultErrorMessage;
    }
    public String getResultErrorMessage() {
        return resultErrorMessage;
    }
    public VolumeAggregateVacateAsyncResponse withResultErrorMessage(String resultErrorMessage) {
        this.resultErrorMessage = resultErrorMessage;
        return this;
    }

    @Output("result-jobid")
    @Type("integer")
    @Range(min = "0", max = "2^64-1")
    @Optional
    public void setResultJobid(BigInteger resultJobid) {
        this.resultJobid = resultJobid;
    }
    public BigInteger getResultJobid() {
        return resultJobid;
    }
    public VolumeAggregateVacateAsyncResponse withResultJobid(BigInteger resultJobid) {
        this.resultJobid = resultJobid;
        return this;
    }

    // The only output without @Optional. getResultStatus still returns null until a value is set,
    // since nothing here assigns a default.
    @Output("result-status")
    @Type("string")
    @Internable
    public void setResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
    }
    public String getResultStatus() {
        return resultStatus;
    }
    public VolumeAggregateVacateAsyncResponse withResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VolumeAggregateVacateAsyncResponse)) {
            return false;
        }
        VolumeAggregateVacateAsyncResponse that = (VolumeAggregateVacateAsyncResponse)obj;
        EqualsBuilder builder = new EqualsBuilder();
        // BigInteger.equals compares numeric value, so job ids held in different BigInteger
        // instances with the same value match.
        return builder
                .append(resultErrorCode, that.resultErrorCode)
                .append(resultErrorMessage, that.resultErrorMessage)
                .append(resultJobid, that.resultJobid)
                .append(resultStatus, that.resultStatus)
                .isEquals();
    }

    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder();
        // Hashes the same four fields in the same order as equals. BigInteger.hashCode depends
        // only on the value, so equal job ids give equal hashes.
        return builder
                .append(resultErrorCode)
                .append(resultErrorMessage)
                .append(resultJobid)
                .append(resultStatus)
                .toHashCode();
    }

}
