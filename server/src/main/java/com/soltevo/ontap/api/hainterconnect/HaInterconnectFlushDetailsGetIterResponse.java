/*
 * Holds one page of results from the ha-interconnect-flush-details-get-iter call: the matched
 * flush-details records, the tag used to ask for the following page, and a record count. Each
 * setter carries Output and Type annotations that bind its field to a named output element, while
 * the with-methods write the same fields and return this for chaining, so callers can mix both
 * styles. The GetIterAPIResponse type parameters tie this class to its request class and to the
 * record type it lists.
 */
package com.soltevo.ontap.api.hainterconnect;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIResponse;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("ha-interconnect-flush-details-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EHAIC_COMMAND_UNSUPPORTED", "EHAIC_FLUSHING_INACTIVE", "EOBJECTNOTFOUND"})
public class HaInterconnectFlushDetailsGetIterResponse implements GetIterAPIResponse<HaInterconnectFlushDetailsGetIterRequest, HaInterconnectFlushDetails>, Serializable {
    private static final long serialVersionUID = 1L;

    // The List setter and the List overload of withAttributesList store the caller's list by
    // reference, so later changes to that list show up here.
    private List<HaInterconnectFlushDetails> attributesList;

    private String nextTag;

    private Integer numRecords;

    @Output("attributes-list")
    @Type("ha-interconnect-flush-details[]")
    @Optional
    public void setAttributesList(List<HaInterconnectFlushDetails> attributesList) {
        this.attributesList = attributesList;
    }

    public List<HaInterconnectFlushDetails> getAttributesList() {
        return attributesList;
    }

    public HaInterconnectFlushDetailsGetIterResponse withAttributesList(List<HaInterconnectFlushDetails> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    // The varargs overload copies the array into a new ArrayList, so the stored list can grow and
    // does not track the array; with no arguments it stores an empty list, not null.
    public HaInterconnectFlushDetailsGetIterResponse withAttributesList(HaInterconnectFlushDetails... attributesList) {
        this.attributesList = new ArrayList<HaInterconnectFlushDetails>(Arrays.asList(attributesList));
        return this;
    }

    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    public String getNextTag() {
        return nextTag;
    }

    public HaInterconnectFlushDetailsGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    // Unlike the other two outputs, num-records has no Optional annotation; its range starts at 0
    // so an empty page is valid.
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return numRecords;
    }

    public HaInterconnectFlushDetailsGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof HaInterconnectFlushDetailsGetIterResponse)) {
            return false;
        }
        HaInterconnectFlushDetailsGetIterResponse that = (HaInterconnectFlushDetailsGetIterResponse) obj;
        // Lists are compared with List.equals, element by element in order, so the same records in
        // a different order make two responses unequal.
        return new EqualsBuilder().append(this.attributesList, that.attributesList)
                .append(this.nextTag, that.nextTag).append(this.numRecords, that.numRecords).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal responses always get equal
        // hash codes.
        return new HashCodeBuilder().append(this.attributesList)
                .append(this.nextTag)
                .append(this.numRecords).toHashCode();
    }
}
