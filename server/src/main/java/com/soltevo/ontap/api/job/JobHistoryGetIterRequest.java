/*
 * Holds the inputs for one page of a job-history-get-iter call: a JobHistoryInfo used as query,
 * another used as desired-attributes, a page size and a continuation tag. Every field is optional
 * and starts null, and callers fill them with setters or chain the with-methods, which assign and
 * return the same instance. The generic parameters tie this request to JobHistoryGetIterResponse
 * as its result and to JobHistoryInfo as its record type. No field is checked against its declared
 * type or range here.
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

@Api("job-history-get-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class JobHistoryGetIterRequest implements GetIterAPIRequest<JobHistoryGetIterResponse, JobHistoryInfo>, Serializable {
    private static final long serialVersionUID = 1L;
    private JobHistoryInfo desiredAttributes;
    /** Maximum number of records to return in an
    invocation of this API call. **/
    private Integer maxRecords;
    private JobHistoryInfo query;
    /** Tag from a previous call indicating where in the
    table to continue from. **/
    private String tag;

    @Override
    @Input("desired-attributes")
    @Type("job-history-info")
    @Optional
    public void setDesiredAttributes(JobHistoryInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }
    @Override
    public JobHistoryInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }
    @Override
    public JobHistoryGetIterRequest withDesiredAttributes(JobHistoryInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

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
    public JobHistoryGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    @Override
    @Input("query")
    @Type("job-history-info")
    @Optional
    public void setQuery(JobHistoryInfo query) {
        this.query = query;
    }
    @Override
    public JobHistoryInfo getQuery() {
        return this.query;
    }
    @Override
    public JobHistoryGetIterRequest withQuery(JobHistoryInfo query) {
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
    public JobHistoryGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof JobHistoryGetIterRequest)) {
            return false;
        }
        JobHistoryGetIterRequest that = (JobHistoryGetIterRequest) obj;
        // All four fields take part, so two requests that differ only in tag, say null against a
        // tag returned earlier, are unequal.
        return new EqualsBuilder().append(this.desiredAttributes, that.desiredAttributes).append(this.maxRecords, that.maxRecords).append(this.query, that.query).append(this.tag, that.tag).isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the fields in the same order as equals; a new field has to be added to both
        // methods to keep equal requests at one hash code.
        return new HashCodeBuilder().append(this.desiredAttributes).append(this.maxRecords).append(this.query).append(this.tag).toHashCode();
    }
}
