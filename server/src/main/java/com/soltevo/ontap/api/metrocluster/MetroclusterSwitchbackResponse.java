package com.soltevo.ontap.api.metrocluster;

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

/** Use this API to perform a switchback of a disaster cluster in a metrocluster
controlled configuration. **/

@Api("metrocluster-switchback")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EMCC_CONFIGURE_NOT_DONE",
    "EMCC_FIJI_POINT",
    "EMCC_HA_CONFIGURE_NOT_DONE",
    "EMCC_INTERNAL_ERROR",
    "EMCC_INTERNAL_ERROR_WITH_REASON",
    "EMCC_INVALID_RELATIONSHIP_TYPE",
    "EMCC_LOCAL_CLUSTER_NOT_CONFIGURED",
    "EMCC_NODE_NOT_IN_CLUSTER",
    "EMCC_SB_INVALID_DRC_STATE",
    "EMCC_SB_NODE_NOT_CONFIGURED",
    "EMCC_SB_NOT_ALLOWED_ON_DISASTER_CLUSTER",
    "EMCC_SB_NSO_PRIMARY_HEALTH_CHECK_FAILED",
    "EMCC_SB_RECOVERY_STATE_UNKNOWN",
    "EMCC_UNASSIGN_INTERNAL_ERROR"})

public class MetroclusterSwitchbackResponse implements APIResponse<MetroclusterSwitchbackRequest>, Serializable {

    // The version stays 1L, so adding, removing or retyping a field below breaks reading back
    // instances serialized before the change.
    private static final long serialVersionUID = 1L;
    // BigInteger, not Long, because the declared range reaches 2^64-1, which overflows a signed
    // long.
    private BigInteger jobId;
    // A Long is enough here because the declared range stops at 2^32-1, e.g. 4294967295 fits with
    // room to spare.
    private Long resultErrorCode;
    private String resultErrorMessage;
    // Kept apart from jobId; both are compared in equals and hashCode, so two responses that
    // differ in either one are unequal.
    private BigInteger resultJobid;
    // Not marked optional, unlike the other outputs, but nothing here rejects null; an unset
    // status stays null.
    private String resultStatus;

    /**  The error code will be 0 during normal operation and in case of an error will be EINPROGRESS. 
The user needs to query the background job to determine the outcome of the operation.   **/
    @Output("job-id")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setJobId(BigInteger jobId) {
        this.jobId = jobId;
    }
    public BigInteger getJobId() {
        return this.jobId;
    }
    // Fluent form of the setter; it mutates and returns this same instance rather than a copy.
    public MetroclusterSwitchbackResponse withJobId(BigInteger jobId) {
        this.jobId = jobId;
        return this;
    }

    /**  On error, contains detail error code.   **/
    @Output("result-error-code")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setResultErrorCode(Long resultErrorCode) {
        this.resultErrorCode = resultErrorCode;
    }
    public Long getResultErrorCode() {
        return this.resultErrorCode;
    }
    public MetroclusterSwitchbackResponse withResultErrorCode(Long resultErrorCode) {
        this.resultErrorCode = resultErrorCode;
        return this;
    }

    /**  Detailed description of the error encountered, if any.   **/
    @Output("result-error-message")
    @Type("string")
    @Optional
    public void setResultErrorMessage(String resultErrorMessage) {
        this.resultErrorMessage = resultErrorMessage;
    }
    public String getResultErrorMessage() {
        return this.resultErrorMessage;
    }
    public MetroclusterSwitchbackResponse withResultErrorMessage(String resultErrorMessage) {
        this.resultErrorMessage = resultErrorMessage;
        return this;
    }

    /**  The background job created for switchback.   **/
    @Output("result-jobid")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setResultJobid(BigInteger resultJobid) {
        this.resultJobid = resultJobid;
    }
    public BigInteger getResultJobid() {
        return this.resultJobid;
    }
    public MetroclusterSwitchbackResponse withResultJobid(BigInteger resultJobid) {
        this.resultJobid = resultJobid;
        return this;
    }

    /**   One of the following values can be returned: 
<ul> <li><i><b>passed</b></i> - Indicates the switchback was successful.</li> 
    <li><i><b>failed</b></i> - Indicates the switchback failed and no node 
changes were made.</li> 
    <li><i><b>paused-by-user</b></i> - Indicates the switchback was paused 
by the user using 'metrocluster switchback subcommands'.</li> 
    <li><i><b>paused-on-error</b></i> - Indicates the switchback was paused 
due to an error.</li> 
</ul>   **/
    @Output("result-status")
    @Type("string")
    @Internable
    public void setResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
    }
    public String getResultStatus() {
        return this.resultStatus;
    }
    public MetroclusterSwitchbackResponse withResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
        return this;
    }

    // Every field takes part, and EqualsBuilder treats two nulls as equal, so two empty responses
    // are equal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // An instanceof test means a subclass instance can compare equal to this class.
        if (!(obj instanceof MetroclusterSwitchbackResponse)) {
            return false;
        }
        MetroclusterSwitchbackResponse that = (MetroclusterSwitchbackResponse)obj;
        EqualsBuilder builder = new EqualsBuilder();
        builder.append(this.jobId, that.jobId);
        builder.append(this.resultErrorCode, that.resultErrorCode);
        builder.append(this.resultErrorMessage, that.resultErrorMessage);
        builder.append(this.resultJobid, that.resultJobid);
        builder.append(this.resultStatus, that.resultStatus);
        return builder.isEquals();
    }

    // Must append the same fields as equals; a field added to one and not the other breaks
    // hash-based collections.
    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder();
        builder.append(this.jobId);
        builder.append(this.resultErrorCode);
        builder.append(this.resultErrorMessage);
        builder.append(this.resultJobid);
        builder.append(this.resultStatus);
        return builder.toHashCode();
    }

}
