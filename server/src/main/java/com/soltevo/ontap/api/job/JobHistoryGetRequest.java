/*
 * Holds the inputs for fetching one job history entry by node name and log id, plus an optional
 * JobHistoryInfo naming the desired attributes. Fields start null, and the setters and chaining
 * with-methods only assign them. Unlike the iterating request, it has no query or paging fields.
 */
package com.soltevo.ontap.api.job;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("job-history-get")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class JobHistoryGetRequest implements APIRequest<JobHistoryGetResponse>, Serializable {
    private static final long serialVersionUID = 1L;
    private JobHistoryInfo desiredAttributes;
    /** Node name of job history entry. **/
    private String jobNode;
    /** 64-bit unsigned identifier. **/
    private BigInteger logId;

    @Input("desired-attributes")
    @Type("job-history-info")
    @Optional
    public void setDesiredAttributes(JobHistoryInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }
    public JobHistoryInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }
    public JobHistoryGetRequest withDesiredAttributes(JobHistoryInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    // Not marked optional, yet nothing here rejects null; node-name is a declared wire type while
    // the field is a plain String.
    @Input("job-node")
    @Type("node-name")
    public void setJobNode(String jobNode) {
        this.jobNode = jobNode;
    }
    public String getJobNode() {
        return this.jobNode;
    }
    public JobHistoryGetRequest withJobNode(String jobNode) {
        this.jobNode = jobNode;
        return this;
    }

    @Input("log-id")
    @Type("integer")
    @Range(min="0", max="2^64-1")
    public void setLogId(BigInteger logId) {
        this.logId = logId;
    }
    public BigInteger getLogId() {
        return this.logId;
    }
    public JobHistoryGetRequest withLogId(BigInteger logId) {
        this.logId = logId;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof JobHistoryGetRequest)) {
            return false;
        }
        JobHistoryGetRequest that = (JobHistoryGetRequest) obj;
        // All three fields count, so the same log id paired with two different node names gives
        // unequal requests.
        return new EqualsBuilder().append(this.desiredAttributes, that.desiredAttributes).append(this.jobNode, that.jobNode).append(this.logId, that.logId).isEquals();
    }

    @Override
    public int hashCode() {
        // Keep this field list and order matching equals so that equal requests share a hash code.
        return new HashCodeBuilder().append(this.desiredAttributes).append(this.jobNode).append(this.logId).toHashCode();
    }
}
