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

/** This API is used to perform a switchover in a metrocluster controlled 
configuration. **/

@Api("metrocluster-switchover")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EMCC_CONFIGURE_NOT_DONE",
    "EMCC_FIJI_POINT",
    "EMCC_INTERNAL_ERROR",
    "EMCC_INTERNAL_NODE_ERROR",
    "EMCC_LOCAL_CLUSTER_NOT_CONFIGURED",
    "EMCC_NODE_NOT_IN_CLUSTER",
    "EMCC_NOT_MCC_CONFIG",
    "EMCC_NSO_FAILED_DOWN_NODES",
    "EMCC_SB_NSO_PRIMARY_HEALTH_CHECK_FAILED",
    "EMCC_SB_NSO_PRIMARY_NODES_NOT_HEALTHY",
    "EMCC_SO_DRC_NOT_IN_PARTIAL_STATE",
    "EMCC_SO_INVALID_DRC_STATE",
    "EMCC_SO_INVALID_PARAMS",
    "EMCC_SO_LOC_NODE_NOT_IN_QUORUM",
    "EMCC_SO_NODE_INVALID_DRC_STATE",
    "EMCC_SO_NO_NODES_CAPABLE",
    "EMCC_UNASSIGN_INTERNAL_ERROR"})

public class MetroclusterSwitchoverResponse implements APIResponse<MetroclusterSwitchoverRequest>, Serializable {

    // The version stays 1L, so a change to the field set breaks reading back older serialized
    // responses.
    private static final long serialVersionUID = 1L;
    // BigInteger because the declared range goes to 2^64-1, beyond a signed long.
    private BigInteger jobId;
    // Long covers the declared range up to 2^32-1, which an int would not.
    private Long resultErrorCode;
    private String resultErrorMessage;
    private BigInteger resultJobid;
    // No optional marker here, yet null is still accepted and stays null until set.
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
    public MetroclusterSwitchoverResponse withJobId(BigInteger jobId) {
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
    public MetroclusterSwitchoverResponse withResultErrorCode(Long resultErrorCode) {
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
    public MetroclusterSwitchoverResponse withResultErrorMessage(String resultErrorMessage) {
        this.resultErrorMessage = resultErrorMessage;
        return this;
    }

    /**  The background job created for switchover.   **/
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
    public MetroclusterSwitchoverResponse withResultJobid(BigInteger resultJobid) {
        this.resultJobid = resultJobid;
        return this;
    }

    /**   One of the following values can be returned: 
<ul> <li><i><b>passed</b></i> - Indicates the switchover was successful.</li> 
    <li><i><b>failed</b></i> - Indicates the switchover failed and no node 
changes were made.</li> 
    <li><i><b>paused-by-user</b></i> - Indicates the switchover was paused 
by the user using 'metrocluster switchover subcommands'.</li> 
    <li><i><b>paused-on-error</b></i> - Indicates the switchover was paused 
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
    public MetroclusterSwitchoverResponse withResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
        return this;
    }

    // All five fields count, with null equal to null, so two default-built responses compare
    // equal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MetroclusterSwitchoverResponse)) {
            return false;
        }
        MetroclusterSwitchoverResponse that = (MetroclusterSwitchoverResponse)obj;
        EqualsBuilder builder = new EqualsBuilder();
        builder.append(this.jobId, that.jobId);
        builder.append(this.resultErrorCode, that.resultErrorCode);
        builder.append(this.resultErrorMessage, that.resultErrorMessage);
        builder.append(this.resultJobid, that.resultJobid);
        builder.append(this.resultStatus, that.resultStatus);
        return builder.isEquals();
    }

    // Mirrors the fields in equals so equal responses share a hash code.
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
