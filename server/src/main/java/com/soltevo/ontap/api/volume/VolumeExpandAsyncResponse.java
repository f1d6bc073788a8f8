/*
 * Reply to the asynchronous expand call, paired with its request through APIResponse. It holds a
 * status string plus an optional job id and an optional error code and message. The status setter
 * is the only one without @Optional and is also marked @Internable. Each output is set through an
 * annotated setter or a chainable with-method, and equals and hashCode compare all four fields.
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

/**
 * Expands an existing volume onto one or more aggregates.
 */
@Api("volume-expand-async")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOP_DISALLOWED_ON_PHANTOM_AGGR", "EOP_DISALLOWED_ON_SNAPLOCK_AGGR", "EOP_DISALLOWED_ON_UNKNOWN_STATE_AGGR", "EVOLUMEBUSY", "EVOLUMENAMEINVALID", "EVOLUME_TYPE_NOT_SUPPORTED", "EVSERVERNOTFOUND", "E_OLV_AGGR_OFFLINE", "E_OLV_CANT_CALCULATE_MAX_CONSTITUENT_SIZE", "E_OLV_FG_DOESNT_EXIST", "E_OLV_FG_EXPAND_NO_DP", "E_OLV_FG_EXPAND_NO_QUOTA", "E_OLV_FG_EXPAND_NO_SNAPMIRROR", "E_OLV_FG_INTERNAL_STATE_UPDATE_FAILURE", "E_OLV_FG_TOO_MANY_CONSTITUENTS", "E_OLV_FLEXGROUP_PROVISIONING_AGGR_NOT_ENOUGH_FREE_SPACE", "E_OLV_OPERATIONS_CONFLICT"})
public class VolumeExpandAsyncResponse implements APIResponse<VolumeExpandAsyncRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    // Long rather than Integer because the declared range reaches 2^32-1 = 4294967295, above
    // Integer.MAX_VALUE of 2147483647.
    private Long resultErrorCode;

    private String resultErrorMessage;

    // BigInteger because the declared maximum 2^64-1 = 18446744073709551615 exceeds
    // Long.MAX_VALUE, which is 2^63-1 = 9223372036854775807.
    private BigInteger resultJobid;

    private String resultStatus;

    // Stores whatever it is given; a negative code or one above 4294967295 is not rejected here.
    @Output(value = "result-error-code")
    @Type(value = "integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setResultErrorCode(Long resultErrorCode) {
        this.resultErrorCode = resultErrorCode;
    }
    
    public Long getResultErrorCode() {
        return resultErrorCode;
    }
    
    public VolumeExpandAsyncResponse withResultErrorCode(Long resultErrorCode) {
        this.resultErrorCode = resultErrorCode;
        return this;
    }
    
    @Output(value = "result-error-message")
    @Type(value = "string")
    @Optional
    public void setResultErrorMessage(String resultErrorMessage) {
        this.resultErrorMessage = resultErrorMessage;
    }
    
    public String getResultErrorMessage() {
        return resultErrorMessage;
    }
    
    public VolumeExpandAsyncResponse withResultErrorMessage(String resultErrorMessage) {
        this.resultErrorMessage = resultErrorMessage;
        return this;
    }
    
    @Output(value = "result-jobid")
    @Type(value = "integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setResultJobid(BigInteger resultJobid) {
        this.resultJobid = resultJobid;
    }
    
    public BigInteger getResultJobid() {
        return resultJobid;
    }
    
    // Returns this, so a response can be assembled as new
    // VolumeExpandAsyncResponse().withResultJobid(BigInteger.valueOf(42)).withResultStatus(s).
    public VolumeExpandAsyncResponse withResultJobid(BigInteger resultJobid) {
        this.resultJobid = resultJobid;
        return this;
    }
    
    @Output(value = "result-status")
    @Type(value = "string")
    @Internable
    public void setResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
    }
    
    public String getResultStatus() {
        return resultStatus;
    }
    
    public VolumeExpandAsyncResponse withResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // standard equality check one: reference
        if (obj == this) {
            return true;
        }
        // standard equality check two: instance of
        if (!(obj instanceof VolumeExpandAsyncResponse)) {
            return false;
        }
        // standard equality check three: cast and compare
        VolumeExpandAsyncResponse that = (VolumeExpandAsyncResponse) obj;
        // BigInteger job ids compare by numeric value through equals, so two responses each built
        // with a separate BigInteger.valueOf(7) are equal; the Long error code likewise compares
        // by value.
        return new EqualsBuilder()
            .append(resultErrorCode, that.resultErrorCode)
            .append(resultErrorMessage, that.resultErrorMessage)
            .append(resultJobid, that.resultJobid)
            .append(resultStatus, that.resultStatus)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, so equal responses produce the same hash.
        return new HashCodeBuilder()
            .append(resultErrorCode)
            .append(resultErrorMessage)
            .append(resultJobid)
            .append(resultStatus)
            .toHashCode();
    }

}
