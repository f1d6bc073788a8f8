/*
 * Carries the output of one "volume-iter" call: a page of VolumeInfo records, a record count and
 * an optional tag for fetching the next page. The tag is passed back as the tag input of a
 * VolumeIterRequest to continue. The records can be set either from a list, which is stored as
 * given, or from varargs, which are copied into a new ArrayList. equals and hashCode cover all
 * three outputs.
 */
package com.soltevo.dfm.api.volume;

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

@Api("volume-iter")
@Status(StatusEnum.PUBLIC)
@Errno("EINVALIDTAG")
public class VolumeIterResponse implements IterAPIResponse<VolumeIterRequest, VolumeInfo>, Serializable {
    private static final long serialVersionUID = 1L;

    private String nextTag;
    /**
     * Set independently of records; nothing in this class keeps it equal to records.size().
     */
    private Integer numRecords;
    private List<VolumeInfo> records;

    @Output("next-tag")  @Type("string")  @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    /**
     * The next tag to be passed as "tag" element for continuing record retrieval.
     *
     * @return nextTag
     */
	public String getNextTag() {
        return this.nextTag;
    }

    @Override
    public VolumeIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    @Output("num-records")  @Type("integer")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    /**
     * Number of records returned.
     *
     * @return numRecords
     */
	public Integer getNumRecords() {
        return this.numRecords;
    }

    @Override
    public VolumeIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Output("records")  @Type("volume-info[]")  @Optional
    public void setRecords(List<VolumeInfo> records) {
        this.records = records;
    }

    /**
     * List of volumes.
     *
     * @return records
     */
	public List<VolumeInfo> getRecords() {
        return this.records;
    }

    /**
     * Stores the caller's list reference itself, so later changes the caller makes to that list
     * show up here. A bare withRecords(null) resolves to this overload, because Java considers
     * varargs methods only after fixed-arity ones fail, and it sets records to null.
     */
    @Override
    public VolumeIterResponse withRecords(List<VolumeInfo> records) {
        this.records = records;
        return this;
    }

    /**
     * Copies the arguments into a new ArrayList, so the list can grow and is detached from the
     * varargs array. No arguments give an empty list, while a single null element gives a list
     * holding one null.
     */
    public VolumeIterResponse withRecords(VolumeInfo... records) {
        this.records = new ArrayList<VolumeInfo>(Arrays.asList(records));
        return this;
    }

    /**
     * EqualsBuilder compares records with List.equals, so two responses match only when their
     * lists hold equal VolumeInfo objects in the same order.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof VolumeIterResponse)) return false;
        VolumeIterResponse that = (VolumeIterResponse) obj;
        return new EqualsBuilder()
            .append(this.nextTag, that.nextTag)
            .append(this.numRecords, that.numRecords)
            .append(this.records, that.records)
            .isEquals();
    }

    /**
     * Hashes the same three fields as equals; the list's hash is derived from each
     * VolumeInfo.hashCode in order.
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
