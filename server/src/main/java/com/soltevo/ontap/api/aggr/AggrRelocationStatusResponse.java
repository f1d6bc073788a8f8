/*
 * Holds the output of the aggr-relocation-status call: a list of AggrRelocationInfo records, a
 * next tag and a record count. It is paired with its request type through GetIterAPIResponse. The
 * object is mutable and is filled through setters or chaining with methods, and equals and
 * hashCode cover all three fields.
 */
package com.soltevo.ontap.api.aggr;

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

@Api("aggr-relocation-status")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class AggrRelocationStatusResponse implements GetIterAPIResponse<AggrRelocationStatusRequest, AggrRelocationInfo>, Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Attributes: optional
     */
    @Output("attributes-list")
    @Type("aggr-relocation-info[]")
    @Optional
    public void setAttributesList(List<AggrRelocationInfo> attributesList) {
        // Keeps the caller's list itself, so later changes to that list, or to the one returned by
        // getAttributesList, change this response.
        this.attributesList = attributesList;
    }
    public List<AggrRelocationInfo> getAttributesList() {
        return attributesList;
    }
    public AggrRelocationStatusResponse withAttributesList(List<AggrRelocationInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }
    public AggrRelocationStatusResponse withAttributesList(AggrRelocationInfo... attributesList) {
        // Copies the arguments into a new resizable ArrayList. With no arguments this stores an
        // empty list, which equals treats as different from a null, unset list.
        this.attributesList = new ArrayList<AggrRelocationInfo>(Arrays.asList(attributesList));
        return this;
    }
    private List<AggrRelocationInfo> attributesList;

    /**
     * Attributes: optional
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }
    public String getNextTag() {
        return nextTag;
    }
    public AggrRelocationStatusResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }
    private String nextTag;

    /**
     * Value range: [0..2^32-1]
     */
    @Output("num-records")
    @Type("integer")
    @Range(min= "0", max= "2^32-1")
    public void setNumRecords(Integer numRecords) {
        // The only output here without @Optional, yet the setter accepts null and nothing checks
        // the declared range. The count is kept apart from attributesList: nothing sets it from
        // the list size or compares the two, so a count of 3 can sit beside a list of 2 entries or
        // a null list.
        this.numRecords = numRecords;
    }
    public Integer getNumRecords() {
        return numRecords;
    }
    public AggrRelocationStatusResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }
    private Integer numRecords;

    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        if (!(obj instanceof AggrRelocationStatusResponse)) {
            return false;
        }
        AggrRelocationStatusResponse that = (AggrRelocationStatusResponse)obj;
        // Lists are compared with List.equals, so the same records in a different order make two
        // responses unequal.
        return new EqualsBuilder()
                .append(this.attributesList, that.attributesList)
                .append(this.nextTag, that.nextTag)
                .append(this.numRecords, that.numRecords)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Reads the same three fields as equals, so equal responses hash alike, and the hash
        // changes whenever a field is reset.
        return new HashCodeBuilder()
                .append(this.attributesList)
                .append(this.nextTag)
                .append(this.numRecords)
                .toHashCode();
    }

}
