/*
 * Holds the reply to a volume-destroy-async call: a required status string, an optional job id,
 * and an optional error code and message that the element text ties to a failed status. Each field
 * has a plain setter, a getter and a chaining with method. The with method sets the same field and
 * returns this same object, so calls can be strung together. The annotations on each setter give
 * the element name, type and declared range. equals and hashCode compare all four fields.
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

@Api("volume-destroy-async")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND", "EVOLUME_TYPE_NOT_SUPPORTED", "EVSERVERNOTFOUND", "EVSERVER_OP_NOT_ALLOWED"})
public class VolumeDestroyAsyncResponse implements APIResponse<VolumeDestroyAsyncRequest>, Serializable {

    private static final long serialVersionUID = 1L;
    // Long rather than Integer because the declared range reaches 2^32-1 = 4294967295, above
    // Integer.MAX_VALUE of 2147483647; null means the element was absent.
    private Long resultErrorCode;
    private String resultErrorMessage;
    // BigInteger because the declared maximum 2^64-1 exceeds Long.MAX_VALUE (2^63-1), so a job id
    // such as 2^63 fits only in this type.
    private BigInteger resultJobid;
    // The only one of the four elements without @Optional; the error code and message are read
    // against its value.
    private String resultStatus;

    /**
     * 
     * Error code, if the 'result-status' is "failed".
     * 
     * <p><i>This element is Optional</i></p>
     * <p><i>Range:</i> ("0", "2^32-1")</p>
     */
    @Output("result-error-code")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setResultErrorCode(Long resultErrorCode) {
        // Stores the value as given; nothing here checks it against the declared range, so a
        // negative Long is kept as is.
        this.resultErrorCode = resultErrorCode;
    }

    public Long getResultErrorCode() {
        return this.resultErrorCode;
    }

    // Changes this object rather than a copy and returns it, as in new
    // VolumeDestroyAsyncResponse().withResultStatus(s).withResultJobid(id).
    public VolumeDestroyAsyncResponse withResultErrorCode(Long resultErrorCode) {
        this.resultErrorCode = resultErrorCode;
        return this;
    }

    /**
     * 
     * Error message, if the 'result-status' is "failed".
     * 
     * <p><i>This element is Optional</i></p>
     */
    @Output("result-error-message")
    @Type("string")
    @Optional
    public void setResultErrorMessage(String resultErrorMessage) {
        this.resultErrorMessage = resultErrorMessage;
    }

    public String getResultErrorMessage() {
        return this.resultErrorMessage;
    }

    public VolumeDestroyAsyncResponse withResultErrorMessage(String resultErrorMessage) {
        this.resultErrorMessage = resultErrorMessage;
        return this;
    }

    /**
     * 
     * Job id of the job created.
     * 
     * <p><i>This element is Optional</i></p>
     * <p><i>Range:</i> ("0", "2^64-1")</p>
     */
    @Output("result-jobid")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setResultJobid(BigInteger resultJobid) {
        this.resultJobid = resultJobid;
    }

    public BigInteger getResultJobid() {
        return this.resultJobid;
    }

    public VolumeDestroyAsyncResponse withResultJobid(BigInteger resultJobid) {
        this.resultJobid = resultJobid;
        return this;
    }

    /**
     * 
     * Success/error code.
     */
    @Output("result-status")
    @Type("string")
    @Internable
    public void setResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
    }

    public String getResultStatus() {
        return this.resultStatus;
    }

    public VolumeDestroyAsyncResponse withResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity short-cut; the instanceof test below also returns false for null.
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof VolumeDestroyAsyncResponse)) {
            return false;
        }

        VolumeDestroyAsyncResponse that = (VolumeDestroyAsyncResponse) obj;

        // Compares fields pairwise and treats two nulls as equal, so a response with no job id
        // equals another with no job id when the other fields match.
        return new EqualsBuilder()
                .append(this.resultErrorCode, that.resultErrorCode)
                .append(this.resultErrorMessage, that.resultErrorMessage)
                .append(this.resultJobid, that.resultJobid)
                .append(this.resultStatus, that.resultStatus)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same four fields in the same order as equals, so equal responses give equal
        // hash codes.
        return new HashCodeBuilder()
                .append(this.resultErrorCode)
                .append(this.resultErrorMessage)
                .append(this.resultJobid)
                .append(this.resultStatus)
                .toHashCode();
    }

}
