/*
 * Holds the result of the aggr-relocation-status call: a list of AggrRelocationInfo records, a
 * next-tag string and a record count. It is typed as the response to AggrRelocationStatusRequest
 * with AggrRelocationInfo records, so both sides of the call share one record class. Fields are
 * set through setters or chaining with-methods and read through getters. equals and hashCode
 * compare all three fields.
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
     * Tagged optional, so it can be null when no list was set. Check it before iterating.
     */
    private List<AggrRelocationInfo> attributesList;
    private String nextTag;
    private Integer numRecords;


    @Output("attributes-list")
    @Type("aggr-relocation-info[]")
    @Optional
    public void setAttributesList(List<AggrRelocationInfo> attributesList) {
        this.attributesList = attributesList;
    }
    public List<AggrRelocationInfo> getAttributesList() {
        return attributesList;
    }
    /**
     * Keeps the caller's list reference, so later edits to that list change this response.
     */
    public AggrRelocationStatusResponse withAttributesList(List<AggrRelocationInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }
    /**
     * Copies the array into a fresh ArrayList, so the result is resizable and detached from the
     * array. For example, withAttributesList(a, b) gives a two-element list. An explicit null
     * array throws NullPointerException.
     */
    public AggrRelocationStatusResponse withAttributesList(AggrRelocationInfo... attributesList) {
        this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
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
    public AggrRelocationStatusResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }


    /**
     * This is the only output here without an optional tag. Its range tag reads 0 to 100, which
     * the setter does not check.
     */
    @Output("num-records")
    @Type("integer")
    @Range(min="0", max="100")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }
    public Integer getNumRecords() {
        return numRecords;
    }
    public AggrRelocationStatusResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }


    @Override
    public boolean equals(Object obj) {
        if ( obj == this ) return true;
        if ( !(obj instanceof AggrRelocationStatusResponse) ) return false;
        AggrRelocationStatusResponse that = (AggrRelocationStatusResponse)obj;
        // Lists compare with List.equals, so both element order and element equality matter: [a,
        // b] differs from [b, a].
        return new EqualsBuilder().append(this.attributesList, that.attributesList)
                .append(this.nextTag, that.nextTag)
                .append(this.numRecords, that.numRecords)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(attributesList)
                .append(nextTag)
                .append(numRecords)
                .toHashCode();
    }
}
