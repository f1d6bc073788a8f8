/*
 * Response of the "portset-iter" call: one batch of PortsetInfo records, the count in that batch,
 * and the tag to pass to the next request. Setters carry the output element names and types,
 * getters read the values back, and with- methods call the setters and return this for chaining.
 * The tag and the record list are marked optional while num-records is not, so a caller paging
 * through results should be ready for records or nextTag to be absent. Equality covers all three
 * fields.
 */
package com.soltevo.dfm.api.portset;

import com.soltevo.common.zapi.annotation.Api;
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

@Api("portset-iter")
@Status(StatusEnum.PUBLIC)
public class PortsetIterResponse implements IterAPIResponse<PortsetIterRequest, PortsetInfo>, Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Read by the caller and copied into PortsetIterRequest.setTag for the following call.
     */
    private String nextTag;
    /**
     * Set separately from records; nothing here keeps it equal to records.size().
     */
    private Integer numRecords;
    private List<PortsetInfo> records;

    /**
     * The tag for the next portset-iter call.
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(final String nextTag) {
        this.nextTag = nextTag;
    }

    public String getNextTag() {
        return nextTag;
    }

    @Override
    public PortsetIterResponse withNextTag(final String nextTag) {
        setNextTag(nextTag);
        return this;
    }

    /**
     * The total number of records in this batch.
     */
    @Output("num-records")
    @Type("integer")
    public void setNumRecords(final Integer numRecords) {
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return numRecords;
    }

    @Override
    public PortsetIterResponse withNumRecords(final Integer numRecords) {
        setNumRecords(numRecords);
        return this;
    }

    /**
     * A list of portset resources matching the query.
     */
    @Output("records")
    @Type("portset-info[]")
    @Optional
    public void setRecords(final List<PortsetInfo> records) {
        this.records = records;
    }

    public List<PortsetInfo> getRecords() {
        return records;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getRecords.
     */
    @Override
    public PortsetIterResponse withRecords(final List<PortsetInfo> records) {
        setRecords(records);
        return this;
    }

    /**
     * Wraps the varargs in a new ArrayList, so the stored list can grow; with no arguments it
     * stores an empty list rather than null.
     */
    public PortsetIterResponse withRecords(final PortsetInfo... records) {
        setRecords(new ArrayList<>(Arrays.asList(records)));
        return this;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof PortsetIterResponse)) {
            return false;
        }
        final PortsetIterResponse that = (PortsetIterResponse) obj;
        // The records comparison uses List.equals, which compares the PortsetInfo elements in
        // order using their own equals.
        return
            new EqualsBuilder()
                .append(this.nextTag, that.nextTag)
                .append(this.numRecords, that.numRecords)
                .append(this.records, that.records)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return
            new HashCodeBuilder()
                .append(this.nextTag)
                .append(this.numRecords)
                .append(this.records)
                .toHashCode();
    }

}
