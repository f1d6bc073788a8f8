/*
 * Carries one batch of job records returned by the job-iter call, together with a record count and
 * an optional next tag. It implements IterAPIResponse over JobIterRequest and JobInfo, and the
 * with methods marked Override come from that interface, so generic iteration code can fill any
 * such response through it. numRecords is stored independently of records, and nothing here
 * derives one from the other.
 */
package com.soltevo.dfm.api.job;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.IterAPIResponse;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("job-iter")
@Status(StatusEnum.PUBLIC)
@Errno("EINVALIDINPUT")
public class JobIterResponse
    implements
        IterAPIResponse<JobIterRequest, JobInfo>,
        Serializable {

    private static final long serialVersionUID = 1L;
    private String nextTag;
    private Integer numRecords;
    private List<JobInfo> records;

    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    public String getNextTag() {
        return nextTag;
    }

    @Override
    public JobIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    @Output("num-records")
    @Type("integer")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return numRecords;
    }

    /**
     * Nothing ties this count to records.size(): withRecords(a, b, c) leaves numRecords null until
     * this is called with 3.
     */
    @Override
    public JobIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Output("records")
    @Type("job-info[]")
    @Optional
    public void setRecords(List<JobInfo> records) {
        this.records = records;
    }

    public List<JobInfo> getRecords() {
        return records;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list show through this response
     * and change its hash.
     */
    @Override
    public JobIterResponse withRecords(List<JobInfo> records) {
        this.records = records;
        return this;
    }

    /**
     * Copies the arguments into a new mutable ArrayList, independent of the passed array.
     * withRecords() with no arguments yields an empty list rather than null.
     */
    public JobIterResponse withRecords(JobInfo... records) {
        this.records = new ArrayList<JobInfo>(Arrays.asList(records));
        return this;
    }

    /**
     * Records compare through List.equals, element by element via JobInfo.equals, so two batches
     * holding the same jobs in a different order are unequal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof JobIterResponse)) {
            return false;
        }
        JobIterResponse that = (JobIterResponse)obj;
        return new EqualsBuilder()
            .append(this.nextTag, that.nextTag)
            .append(this.numRecords, that.numRecords)
            .append(this.records, that.records)
            .isEquals();
    }

    /**
     * Built from the same three fields in the same order as equals; a null field adds 0 at its
     * step, so a response holding only a null list still hashes consistently.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.nextTag)
            .append(this.numRecords)
            .append(this.records)
            .toHashCode();
    }

}
