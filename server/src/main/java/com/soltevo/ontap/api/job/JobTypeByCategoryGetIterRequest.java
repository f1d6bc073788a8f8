/*
 * Holds the inputs of the job-type-by-category-get-iter call: a JobTypeInfo query template, a
 * JobTypeInfo that names the attributes to return, a record limit and a tag. Each setter carries
 * the annotations that name its wire element and type. A getter and a with-method that returns
 * this complete each property, and several of these members implement GetIterAPIRequest. All four
 * inputs are marked optional and none is validated here. equals and hashCode cover all four
 * fields.
 */
package com.soltevo.ontap.api.job;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIRequest;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <b>STATUS UNSUPPORTED</b>
 * 
 *     Returns the information about <code>job-type</code> per <code>job-category</code>.
 * 
 * 
 */

@Api("job-type-by-category-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class JobTypeByCategoryGetIterRequest implements GetIterAPIRequest<JobTypeByCategoryGetIterResponse, JobTypeInfo>,
        Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Shares the JobTypeInfo type with query but is a separate field; swapping the two setters
     * compiles without error.
     */
    private JobTypeInfo desiredAttributes;
    private Integer maxRecords;
    private JobTypeInfo query;
    private String tag;

    @Override
    @Input("desired-attributes")
    @Type("job-type-info")
    @Optional
    public void setDesiredAttributes(JobTypeInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    @Override
    public JobTypeInfo getDesiredAttributes() {
        return desiredAttributes;
    }

    @Override
    public JobTypeByCategoryGetIterRequest withDesiredAttributes(JobTypeInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * The declared range of 1 to 200 is not enforced. The setter stores any Integer, including 0,
     * a negative value or null, and null leaves the input unset.
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range( min = "1", max = "200")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }

    public Integer getMaxRecords() {
        return maxRecords;
    }

    @Override
    public JobTypeByCategoryGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    @Override
    @Input("query")
    @Type("job-type-info")
    @Optional
    public void setQuery(JobTypeInfo query) {
        this.query = query;
    }

    @Override
    public JobTypeInfo getQuery() {
        return query;
    }

    @Override
    public JobTypeByCategoryGetIterRequest withQuery(JobTypeInfo query) {
        this.query = query;
        return this;
    }

    /**
     * Stored as given, with no trimming; an empty string is kept as is and is distinct from null.
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    @Override
    public JobTypeByCategoryGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    /**
     * The instanceof test lets a subclass instance compare equal. The two JobTypeInfo fields are
     * compared through their own equals methods, and fields that are both null count as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof JobTypeByCategoryGetIterRequest)) {
            return false;
        }
        JobTypeByCategoryGetIterRequest that = (JobTypeByCategoryGetIterRequest) obj;
        return new EqualsBuilder()
            .append(this.desiredAttributes, that.desiredAttributes)
            .append(this.maxRecords, that.maxRecords)
            .append(this.query, that.query)
            .append(this.tag, that.tag)
            .isEquals();
    }

    /**
     * Appends the same four fields in the same order as equals, so requests that compare equal
     * produce the same hash.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.desiredAttributes)
            .append(this.maxRecords)
            .append(this.query)
            .append(this.tag)
            .toHashCode();
    }
}
