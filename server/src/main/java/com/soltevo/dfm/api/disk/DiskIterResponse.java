/*
 * Carries one page of a disk-iter reply: a list of DiskInfo records, a record count and a next
 * tag. DiskIterRequest describes its own tag as taken from a previous disk-iter response, so
 * nextTag is the value a caller hands back to continue. Setters, getters and with-methods write
 * the same fields, and the overridden with-methods fill the IterAPIResponse contract while
 * returning DiskIterResponse for chaining.
 */
package com.soltevo.dfm.api.disk;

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

/**
 * Data ONTAP API Response Object for DiskIter.
 * 
 * Returns a reference to an iterator that can be
 * used to list or query the total inventory of disks.
 * 
 * <b>Iteration API</b>
 * See iteration APIs for information about how the typical iteration API pattern is
 * followed for iteration invocation, response and termination.
 */
@Api("disk-iter")
@Status(StatusEnum.PUBLIC)
@Errno("EINVALIDTAG")
public class DiskIterResponse implements IterAPIResponse<DiskIterRequest, DiskInfo>, Serializable {

    private static final long serialVersionUID = 1L;

    private String nextTag;

    /**
     * Set independently of records: nothing here fills it from records.size(), so a response built
     * with withRecords alone keeps numRecords null.
     */
    private Integer numRecords;

    private List<DiskInfo> records;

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
    public DiskIterResponse withNextTag(String nextTag) {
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

    @Override
    public DiskIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Output("records")
    @Type("disk-info[]")
    @Optional
    public void setRecords(List<DiskInfo> records) {
        // Stores the caller's list itself, not a copy, so later changes to that list show up in
        // this response.
        this.records = records;
    }

    public List<DiskInfo> getRecords() {
        return records;
    }

    @Override
    public DiskIterResponse withRecords(List<DiskInfo> records) {
        this.records = records;
        return this;
    }

    public DiskIterResponse withRecords(DiskInfo... records) {
        // Builds a new ArrayList from the arguments, so calling it with no arguments gives an
        // empty list rather than null, and numRecords is left unchanged; a bare null argument
        // matches both withRecords overloads and needs a cast.
        this.records = new ArrayList<DiskInfo>(Arrays.asList(records));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DiskIterResponse)) {
            return false;
        }
        final DiskIterResponse that = (DiskIterResponse) obj;
        // Compares records through List.equals, so element order matters, and an empty list is
        // unequal to a null one.
        return new EqualsBuilder()
            .append(this.nextTag, that.nextTag)
            .append(this.numRecords, that.numRecords)
            .append(this.records, that.records)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(nextTag)
            .append(numRecords)
            .append(records)
            .toHashCode();
    }
}
