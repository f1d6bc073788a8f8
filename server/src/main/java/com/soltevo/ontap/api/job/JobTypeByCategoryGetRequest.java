/*
 * Holds the inputs of the job-type-by-category-get call: a job category and a job type string that
 * together name one entry, and an optional JobTypeInfo naming the attributes to return. Each
 * property has an annotated setter, a getter and a with-method that returns this for chaining. The
 * two string inputs carry no @Optional mark, but nothing in this class checks that they are set
 * before use. equals and hashCode cover all three fields.
 */
package com.soltevo.ontap.api.job;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <b>STATUS UNSUPPORTED</b>
 * 
 *     Returns the information about the given <code>job-type</code> in
 *     the given <code>job-category</code>.
 * 
 * 
 */

@Api("job-type-by-category-get")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR",
"EOBJECTNOTFOUND"})
public class JobTypeByCategoryGetRequest implements APIRequest<JobTypeByCategoryGetResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    private JobTypeInfo desiredAttributes;
    // Declared as a required input, yet it stays null in this object until set.
    private String jobCategory;
    // Same type as jobCategory, so passing the two values in the wrong order compiles and is not
    // detected here.
    private String jobType;

    @Input("desired-attributes")
    @Type("job-type-info")
    @Optional
    public void setDesiredAttributes(JobTypeInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    public JobTypeInfo getDesiredAttributes() {
        return desiredAttributes;
    }

    public JobTypeByCategoryGetRequest withDesiredAttributes(JobTypeInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    // Stores the string unchanged: an empty string or one with surrounding spaces is kept as is.
    @Input("job-category")
    @Type("string")
    public void setJobCategory(String jobCategory) {
        this.jobCategory = jobCategory;
    }

    public String getJobCategory() {
        return jobCategory;
    }

    public JobTypeByCategoryGetRequest withJobCategory(String jobCategory) {
        this.jobCategory = jobCategory;
        return this;
    }

    // Like setJobCategory, this stores any string, including null, without validation.
    @Input("job-type")
    @Type("string")
    public void setJobType(String jobType) {
        this.jobType = jobType;
    }

    public String getJobType() {
        return jobType;
    }

    public JobTypeByCategoryGetRequest withJobType(String jobType) {
        this.jobType = jobType;
        return this;
    }

    // The strings are compared with String.equals, so matching is exact and case-sensitive:
    // "Backup" and "backup" are different. The instanceof test lets a subclass instance compare
    // equal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof JobTypeByCategoryGetRequest)) {
            return false;
        }
        JobTypeByCategoryGetRequest that = (JobTypeByCategoryGetRequest) obj;
        return new EqualsBuilder()
            .append(this.desiredAttributes, that.desiredAttributes)
            .append(this.jobCategory, that.jobCategory)
            .append(this.jobType, that.jobType)
            .isEquals();
    }

    // Appends the same three fields in the same order as equals, so requests that compare equal
    // hash alike.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.desiredAttributes)
            .append(this.jobCategory)
            .append(this.jobType)
            .toHashCode();
    }
}
