/*
 * Carries the inputs of the job-private-get call as a mutable bean: a job id and a node name, plus
 * an optional JobInfo under desired-attributes. Each field has a setter that the annotations tie
 * to an input element, a getter, and a with-method. The with-method writes the same field and
 * returns this, so calls can chain. Equality and hash code use all three fields, so two requests
 * built from the same values compare equal.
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
 * The class annotations give the API name, its family and the two error codes it declares, and the
 * generic parameter pairs this request with JobPrivateGetResponse.
 */
@Api("job-private-get")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class JobPrivateGetRequest implements APIRequest<JobPrivateGetResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // Declared optional and stays null until a setter or with-method assigns it; the JobInfo is
    // kept by reference, not copied.
    private JobInfo desiredAttributes;
    // BigInteger rather than long because the declared range reaches 2^64-1, past Long.MAX_VALUE
    // of 2^63-1.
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
    public JobPrivateGetRequest withDesiredAttributes(JobInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    // The range is only declared here: the setter stores any value as given, including a negative
    // one or null.
    @Input("job-id")
    @Type("integer")
    @Range(min = "0", max = "2^64-1")
    public void setJobId(BigInteger jobId) {
        this.jobId = jobId;
    }
    public BigInteger getJobId() {
        return this.jobId;
    }
    public JobPrivateGetRequest withJobId(BigInteger jobId) {
        this.jobId = jobId;
        return this;
    }

    // Unlike desired-attributes, neither job-node nor job-id carries @Optional.
    @Input("job-node")
    @Type("node-name")
    public void setJobNode(String jobNode) {
        this.jobNode = jobNode;
    }
    public String getJobNode() {
        return this.jobNode;
    }
    public JobPrivateGetRequest withJobNode(String jobNode) {
        this.jobNode = jobNode;
        return this;
    }

    // EqualsBuilder compares each pair with equals and treats two nulls as equal; the instanceof
    // test makes null and other types return false.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof JobPrivateGetRequest)) {
            return false;
        }
        JobPrivateGetRequest that = (JobPrivateGetRequest) obj;
        return new EqualsBuilder().append(this.desiredAttributes, that.desiredAttributes).append(this.jobId, that.jobId).append(this.jobNode, that.jobNode).isEquals();
    }

    // Appends the same fields in the same order as equals, so equal requests get equal hash codes.
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.desiredAttributes).append(this.jobId).append(this.jobNode).toHashCode();
    }

}
