/*
 * Holds the inputs for the job-type-get call: the name of the job type to look up and an optional
 * JobTypeInfo naming which attributes to return. Fields are set through plain setters or the
 * chained with-methods, which both change this same instance. equals and hashCode compare both
 * fields, so two requests built with the same values match.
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
 * ONTAP SDK JobTypeGetRequest
 */
@Api("job-type-get")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno(value={"EINTERNALERROR","EOBJECTNOTFOUND"})
public class JobTypeGetRequest implements APIRequest<JobTypeGetResponse>, Serializable {
    private static final long serialVersionUID = 1;

    // Both fields start null. Only desiredAttributes carries @Optional, but each setter stores
    // null just as readily as a value.
    private JobTypeInfo desiredAttributes;
    private String jobType;

    /**
     * A JobTypeInfo that specifies the desired attributes of the job type to be retrieved.
     */
    @Input("desired-attributes")
    @Type("job-type-info")
    @Optional
    public void setDesiredAttributes(JobTypeInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }
    public JobTypeInfo getDesiredAttributes() {
        return desiredAttributes;
    }

    /**
     * A JobTypeInfo that specifies the desired attributes of the job type to be retrieved.
     */
    public JobTypeGetRequest withDesiredAttributes(JobTypeInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * Name of the job type to be retrieved.
     */
    @Input("job-type")
    @Type("string")
    public void setJobType(String jobType) {
        this.jobType = jobType;
    }
    public String getJobType() {
        return jobType;
    }

    /**
     * Name of the job type to be retrieved.
     */
    public JobTypeGetRequest withJobType(String jobType) {
        this.jobType = jobType;
        return this;
    }

    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof JobTypeGetRequest))
            return false;
        JobTypeGetRequest that = (JobTypeGetRequest) obj;
        // EqualsBuilder compares null-safely, so two null fields count as equal. desiredAttributes
        // is compared through JobTypeInfo's own equals. Any subclass instance also passes the
        // instanceof check above.
        return new EqualsBuilder()
            .append(this.desiredAttributes, that.desiredAttributes)
            .append(this.jobType, that.jobType)
            .isEquals();
    }

    // With both fields null, HashCodeBuilder yields 17 times 37 times 37, which is 23273. The
    // fields stay mutable, so changing one after the request is used as a HashMap key or HashSet
    // entry leaves it stored under its old hash.
    public int hashCode() {
        return new HashCodeBuilder()
            .append(desiredAttributes)
            .append(jobType)
            .toHashCode();
    }

}
