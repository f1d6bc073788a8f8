/*
 * Response for the lun-iter call, carrying a list of LunInfo records, a record count and an
 * optional next tag. It implements IterAPIResponse over LunIterRequest and LunInfo. withNextTag,
 * withNumRecords and withRecords(List) override that interface, so code that knows only the
 * interface can fill in a response. equals and hashCode cover the tag, the count and the list.
 */
package com.soltevo.dfm.api.lun;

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

@Api("lun-iter")
@Status(StatusEnum.PUBLIC)
@Errno({"EINVALIDINPUTERROR", "EOBJECTAMBIGUOUS", "EOBJECTNOTFOUND"})
public class LunIterResponse implements IterAPIResponse<LunIterRequest, LunInfo>, Serializable {

    private static final long serialVersionUID = 1L;

    /* Attributes */
    private String nextTag;

    // Stored apart from records and not marked @Optional. Setting the list does not update this
    // count, so whoever fills the response sets both; for three records, that means numRecords 3.
    private Integer numRecords;

    // Stored as given, without copying, so later changes to the caller's list show here. An unset
    // field is null, which compares unequal to an empty list.
    private List<LunInfo> records;

    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    public String getNextTag() {
        return this.nextTag;
    }

    @Override
    public LunIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    @Output("num-records")
    @Type("integer")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return this.numRecords;
    }

    @Override
    public LunIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Output("records")
    @Type("lun-info[]")
    @Optional
    public void setRecords(List<LunInfo> records) {
        this.records = records;
    }

    public List<LunInfo> getRecords() {
        return this.records;
    }

    @Override
    public LunIterResponse withRecords(List<LunInfo> records) {
        this.records = records;
        return this;
    }

    // Copies the arguments into a new ArrayList and does not override the interface. It leaves
    // numRecords as it was: withRecords(a, b) stores [a, b] while the count keeps its earlier
    // value.
    public LunIterResponse withRecords(LunInfo... records) {
        this.records = new ArrayList<LunInfo>(Arrays.asList(records));
        return this;
    }

    @Override
    public boolean equals(Object obj) {

        if (obj == this) {
            return true;
        }

        if (!(obj instanceof LunIterResponse)) {
            return false;
        }

        LunIterResponse that = (LunIterResponse) obj;

        // Record lists compare element by element and in order through LunInfo.equals, so two
        // responses match only when they hold the same records in the same order.
        EqualsBuilder builder = new EqualsBuilder();
                builder.append(this.nextTag, that.nextTag);
        builder.append(this.numRecords, that.numRecords);
        builder.append(this.records, that.records);
        return builder.isEquals();
    }

    @Override
    public int hashCode() {

        HashCodeBuilder builder = new HashCodeBuilder();
                builder.append(this.nextTag);
        builder.append(this.numRecords);
        builder.append(this.records);
        return builder.toHashCode();
    }

}
