/*
 * Builds the input for the job-by-node-get call. The call names one job by its numeric id and the
 * node it belongs to, and may also carry a job-info template of desired attributes. Each field has
 * a setter that carries the element annotations, a getter, and a with-method that writes the same
 * field and returns this for chaining. None of them check the value before storing it. Equality
 * and hashing cover all three fields.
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

/**
 * Everything about the call is declared by annotations: its name, the ontap-vserver family, public
 * status and the two error codes it can report. The APIRequest type argument fixes the response
 * type.
 */
@Api("job-by-node-get")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR",
             "EOBJECTNOTFOUND"})
public class JobByNodeGetRequest implements APIRequest<JobByNodeGetResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    private JobInfo desiredAttributes;
    // BigInteger because the declared range reaches 2^64-1 = 18446744073709551615, which is beyond
    // Long.MAX_VALUE 9223372036854775807.
    private BigInteger jobId;
    private String jobNode;

    @Input("desired-attributes")
    @Type("job-info")
    @Optional
    public void setDesiredAttributes(JobInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    public JobInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }

    public JobByNodeGetRequest withDesiredAttributes(JobInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    // The 0 to 2^64-1 range lives only in the annotation. This setter stores a negative or
    // oversized value as given.
    @Input("job-id")
    @Type("integer")
    @Range(min="0", max="2^64-1")
    public void setJobId(BigInteger jobId) {
        this.jobId = jobId;
    }

    public BigInteger getJobId() {
        return this.jobId;
    }

    public JobByNodeGetRequest withJobId(BigInteger jobId) {
        this.jobId = jobId;
        return this;
    }

    // Unlike desired-attributes, this element has no @Optional, yet the setter still accepts and
    // stores null.
    @Input("job-node")
    @Type("node-name")
    public void setJobNode(String jobNode) {
        this.jobNode = jobNode;
    }

    public String getJobNode() {
        return this.jobNode;
    }

    public JobByNodeGetRequest withJobNode(String jobNode) {
        this.jobNode = jobNode;
        return this;
    }

    // EqualsBuilder compares field by field, and two null fields count as equal, so two freshly
    // built requests are equal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof JobByNodeGetRequest)) {
            return false;
        }
        JobByNodeGetRequest rhs = (JobByNodeGetRequest) obj;
        return new EqualsBuilder()
                .append(this.desiredAttributes, rhs.desiredAttributes)
                .append(this.jobId, rhs.jobId)
                .append(this.jobNode, rhs.jobNode)
                .isEquals();
    }

    // Appends the same fields in the same order as equals, so equal requests hash alike. A new
    // field must be added to both methods.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.desiredAttributes)
                .append(this.jobId)
                .append(this.jobNode)
                .toHashCode();
    }

}
