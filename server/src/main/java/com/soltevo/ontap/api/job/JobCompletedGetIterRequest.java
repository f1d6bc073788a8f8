/*
 * Carries the input for job-completed-get-iter: an optional job-info query, an optional
 * desired-attributes template, a page size and a tag string. The class implements
 * GetIterAPIRequest, parameterised by its response type and JobInfo. The accessors marked
 * @Override satisfy that interface, while setMaxRecords, getMaxRecords, setTag and getTag are
 * declared only here. A setter and its with-method write the same field, so the last call wins.
 * Nothing is validated before it is stored.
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
 * Listed under both the cluster and vserver families, whereas the single-job get requests name
 * only ontap-vserver.
 */
@Api("job-completed-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class JobCompletedGetIterRequest implements GetIterAPIRequest<JobCompletedGetIterResponse, JobInfo>, Serializable {
    private static final long serialVersionUID = 1L;

    private JobInfo desiredAttributes;
    // Stays null until set, which tells an unset page size apart from any number.
    private Integer maxRecords;
    private JobInfo query;
    private String tag;

    @Override
    @Input("desired-attributes")
    @Type("job-info")
    @Optional
    public void setDesiredAttributes(JobInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    @Override
    public JobInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }

    @Override
    public JobCompletedGetIterRequest withDesiredAttributes(JobInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    // The 1 to 200 bound is metadata only: setMaxRecords(0) or setMaxRecords(500) still stores the
    // value.
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min="1", max="200")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }

    public Integer getMaxRecords() {
        return this.maxRecords;
    }

    @Override
    public JobCompletedGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    // query and desiredAttributes share the job-info type but are separate fields, so setting one
    // leaves the other null.
    @Override
    @Input("query")
    @Type("job-info")
    @Optional
    public void setQuery(JobInfo query) {
        this.query = query;
    }

    @Override
    public JobInfo getQuery() {
        return this.query;
    }

    @Override
    public JobCompletedGetIterRequest withQuery(JobInfo query) {
        this.query = query;
        return this;
    }

    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return this.tag;
    }

    @Override
    public JobCompletedGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    // All four fields enter the comparison, including tag, so two requests with the same query but
    // different tags are unequal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof JobCompletedGetIterRequest)) {
            return false;
        }
        JobCompletedGetIterRequest rhs = (JobCompletedGetIterRequest) obj;
        return new EqualsBuilder()
                .append(this.desiredAttributes, rhs.desiredAttributes)
                .append(this.maxRecords, rhs.maxRecords)
                .append(this.query, rhs.query)
                .append(this.tag, rhs.tag)
                .isEquals();
    }

    // The hash uses the same order as equals, and both must change together when a field is added.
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
