/*
 * Response side of the "vserver-iter" API, implementing IterAPIResponse paired with
 * VserverIterRequest. It carries an optional next tag, a required record count and an optional
 * list of VserverInfo records. The count and the list are set independently, so nothing here keeps
 * numRecords equal to records.size(). The with-methods for all three outputs override the
 * interface.
 */
package com.soltevo.dfm.api.vserver;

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

@Api("vserver-iter")
@Status(StatusEnum.PUBLIC)
public class VserverIterResponse implements
        IterAPIResponse<VserverIterRequest, VserverInfo>, Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Optional string output; it stays null when not set.
     */
    private String nextTag;
    private Integer numRecords;
    private List<VserverInfo> records;

    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    public String getNextTag() {
        return nextTag;
    }

    @Override public VserverIterResponse withNextTag(String nextTag) {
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

    @Override public VserverIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Output("records")
    @Type("vserver-info[]")
    @Optional
    public void setRecords(List<VserverInfo> records) {
        this.records = records;
    }

    public List<VserverInfo> getRecords() {
        return records;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list change this response's
     * equality and hash.
     */
    @Override public VserverIterResponse withRecords(List<VserverInfo> records) {
        this.records = records;
        return this;
    }

    /**
     * Copies into a new ArrayList; for example, withRecords(a, b) stores two records but leaves
     * numRecords untouched, so the caller must set the count as well.
     */
    public VserverIterResponse withRecords(VserverInfo... records) {
        this.records = new ArrayList<VserverInfo>(Arrays.asList(records));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VserverIterResponse)) {
            return false;
        }
        VserverIterResponse rhs = (VserverIterResponse) obj;
        // Compares the records in list order, calling VserverInfo.equals on each pair.
        return new EqualsBuilder()
            .append(nextTag, rhs.nextTag)
            .append(numRecords, rhs.numRecords)
            .append(records, rhs.records)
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
