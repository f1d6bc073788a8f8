/*
 * Holds the single result of snapmirror-initialize-ls-set: a required status, plus an optional
 * error code, error message and job id. Unlike the iterative call there are no lists or counts;
 * one object stands for the whole call. Fields are set through setters or chained with-methods,
 * and equals and hashCode use all four fields in the same order. Its type argument and its @Api,
 * @Family, @Status and @Errno values match SnapmirrorInitializeLsSetRequest.
 */
package com.soltevo.ontap.api.snapmirror;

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

@Api("snapmirror-initialize-ls-set")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EANOTHER_OP_ACTIVE", "EAPIMISSINGARGUMENT", "EAPIPRIVILEGE", "EINTERNALERROR", "EOBJECTNOTFOUND",
        "ERELATION_IS_QUIESCED", "ESOURCE_IS_EXISTING_DEST_VOLUME", "ETRIES_COUNT_IS_ZERO", "EVSERVER_OP_NOT_ALLOWED"})
public class SnapmirrorInitializeLsSetResponse implements APIResponse<SnapmirrorInitializeLsSetRequest>,
        Serializable {

    // Kept constant so serialized responses stay readable as long as the fields stay compatible.
    private static final long serialVersionUID = 1L;
    
    // Long because the declared top value, 2^32-1 = 4294967295, does not fit in an Integer, whose
    // maximum is 2147483647.
    private Long resultErrorCode;
    private String resultErrorMessage;
    // BigInteger because the declared top value, 2^64-1 = 18446744073709551615, is past
    // Long.MAX_VALUE of 9223372036854775807.
    private BigInteger resultJobid;
    private String resultStatus;

    /**
     * 
     * <b>optional</b>
     * <br>
     * Error code (if applicable)
     */    
    @Output("result-error-code")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setResultErrorCode(final Long resultErrorCode) {
        // Stores the value without checking it; null, negative values and values above 2^32-1 are
        // all kept as given.
        this.resultErrorCode = resultErrorCode;
    }

    public Long getResultErrorCode() {
        return resultErrorCode;
    }

    public SnapmirrorInitializeLsSetResponse withResultErrorCode(final Long resultErrorCode) {
        this.resultErrorCode = resultErrorCode;
        return this;
    }

    /**
     * 
     * <b>optional</b>
     * <br>
     * Error message (if applicable)
     */    
    @Output("result-error-message")
    @Type("string")
    @Optional
    public void setResultErrorMessage(final String resultErrorMessage) {
        this.resultErrorMessage = resultErrorMessage;
    }

    public String getResultErrorMessage() {
        return resultErrorMessage;
    }

    public SnapmirrorInitializeLsSetResponse withResultErrorMessage(final String resultErrorMessage) {
        this.resultErrorMessage = resultErrorMessage;
        return this;
    }

    /**
     * 
     * <b>optional</b>
     * <br>
     * Job ID returned by the API
     */    
    @Output("result-jobid")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setResultJobid(final BigInteger resultJobid) {
        // Keeps the BigInteger reference as given; BigInteger is immutable, so sharing it with the
        // caller cannot change this value later.
        this.resultJobid = resultJobid;
    }

    public BigInteger getResultJobid() {
        return resultJobid;
    }

    public SnapmirrorInitializeLsSetResponse withResultJobid(final BigInteger resultJobid) {
        this.resultJobid = resultJobid;
        return this;
    }

    /**
     * 
     * <b>required</b>
     * <br>
     * Status of the initialize call
     */    
    @Output("result-status")
    @Type("string")
    @Internable
    public void setResultStatus(final String resultStatus) {
        // The annotation marks this output as required, but the setter accepts null and stores it
        // as is.
        this.resultStatus = resultStatus;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public SnapmirrorInitializeLsSetResponse withResultStatus(final String resultStatus) {
        this.resultStatus = resultStatus;
        return this;
    }

    // Compares the four result fields through EqualsBuilder. BigInteger job ids compare by value,
    // so two separately parsed ids of 42 are equal.
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SnapmirrorInitializeLsSetResponse)) {
            return false;
        }
        final SnapmirrorInitializeLsSetResponse that = (SnapmirrorInitializeLsSetResponse)obj;
        return new EqualsBuilder()
        	.append(this.resultErrorCode, that.resultErrorCode)
        	.append(this.resultErrorMessage, that.resultErrorMessage)
        	.append(this.resultJobid, that.resultJobid)
        	.append(this.resultStatus, that.resultStatus).isEquals();
    }

    // Hashes the same four fields in the same order as equals. BigInteger.hashCode depends on the
    // value, so equal job ids hash alike.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
        	.append(this.resultErrorCode)
        	.append(this.resultErrorMessage)
        	.append(this.resultJobid)
        	.append(this.resultStatus)
        	.toHashCode();
    }

}
