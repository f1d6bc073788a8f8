/*
 * Holds the inputs of the job-schedule-interval-get-iter call in a mutable, serializable bean: an
 * optional query template, an optional desired-attributes template, a record limit and a tag
 * string. Each input has a setter, a getter and a with-form that assigns the same field and
 * returns this, so calls can be chained in any order. The query and desired-attributes slots both
 * take JobScheduleIntervalInfo, which is also the element type the generic parameters of
 * GetIterAPIRequest name alongside JobScheduleIntervalGetIterResponse. Equality and hash code
 * cover all four fields.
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

@Api("job-schedule-interval-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class JobScheduleIntervalGetIterRequest
        implements GetIterAPIRequest<JobScheduleIntervalGetIterResponse, JobScheduleIntervalInfo>, Serializable {
    private static final long serialVersionUID = 1L;

    // Template for the attributes to return. It is null until set, and the input is declared
    // optional.
    private JobScheduleIntervalInfo desiredAttributes;

    // This setter carries @Override, so it is part of the GetIterAPIRequest contract.
    // setMaxRecords and setTag are not.
    @Input("desired-attributes")
    @Type("job-schedule-interval-info")
    @Optional
    @Override
    public void setDesiredAttributes(JobScheduleIntervalInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    @Override
    public JobScheduleIntervalInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }

    @Override
    public JobScheduleIntervalGetIterRequest withDesiredAttributes(JobScheduleIntervalInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    // The declared range is 1 to 200. The setter stores any Integer it is given, including null or
    // 0, without checking it against that range.
    private Integer maxRecords;

    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "200")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }

    public Integer getMaxRecords() {
        return this.maxRecords;
    }

    // Only the with-form of max-records overrides an interface method, so callers holding the
    // interface type set the limit through it.
    @Override
    public JobScheduleIntervalGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    // Query template of the same type as the result records, so one JobScheduleIntervalInfo
    // instance can fill either this slot or desired-attributes.
    private JobScheduleIntervalInfo query;

    @Input("query")
    @Type("job-schedule-interval-info")
    @Optional
    @Override
    public void setQuery(JobScheduleIntervalInfo query) {
        this.query = query;
    }

    @Override
    public JobScheduleIntervalInfo getQuery() {
        return this.query;
    }

    @Override
    public JobScheduleIntervalGetIterRequest withQuery(JobScheduleIntervalInfo query) {
        this.query = query;
        return this;
    }

    // Free string input. As with maxRecords, only its with-form belongs to the interface.
    private String tag;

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
    public JobScheduleIntervalGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    // instanceof rejects null and other types but accepts subclasses. EqualsBuilder compares each
    // field pair with equals and treats null as matching only null, so requests holding distinct
    // but equal nested templates compare equal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof JobScheduleIntervalGetIterRequest)) {
            return false;
        }

        JobScheduleIntervalGetIterRequest that = (JobScheduleIntervalGetIterRequest) obj;

        return new EqualsBuilder().append(this.desiredAttributes, that.desiredAttributes)
                .append(this.maxRecords, that.maxRecords)
                .append(this.query, that.query)
                .append(this.tag, that.tag)
                .isEquals();
    }

    // Uses the same four fields in the same order as equals, so equal requests always hash alike.
    // With every field null, each append multiplies the seed 17 by 37, giving 17 × 37^4 =
    // 31860737.
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.desiredAttributes)
                .append(this.maxRecords)
                .append(this.query)
                .append(this.tag)
                .toHashCode();
    }
}
