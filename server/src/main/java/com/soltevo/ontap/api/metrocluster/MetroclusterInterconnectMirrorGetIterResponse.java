/*
 * Holds the outputs of the metrocluster-interconnect-mirror-get-iter call: a list of
 * MetroclusterInterconnectMirror records, a next-tag string and a record count. Each value has an
 * annotated setter, a getter and a with-method that returns this for chaining. The list has two
 * with-forms, one that keeps the caller's list and one that builds a new list from loose items.
 * equals and hashCode treat the three fields as the object's value.
 */
package com.soltevo.ontap.api.metrocluster;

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

@Api("metrocluster-interconnect-mirror-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EINVALIDINPUTERROR","ENODENOTFOUND","EOBJECTNOTFOUND"})
public class MetroclusterInterconnectMirrorGetIterResponse implements GetIterAPIResponse<MetroclusterInterconnectMirrorGetIterRequest,MetroclusterInterconnectMirror>, Serializable {
    private static final long serialVersionUID = 1L;

    // Null until set, which is not the same as an empty list: equals treats null and an empty list
    // as different.
    private List<MetroclusterInterconnectMirror> attributesList;
    private String nextTag;
    private Integer numRecords;

    @Output("attributes-list")
    @Type("metrocluster-interconnect-mirror[]")
    @Optional
    public void setAttributesList(List<MetroclusterInterconnectMirror> attributesList) {
        this.attributesList = attributesList;
    }
    public List<MetroclusterInterconnectMirror> getAttributesList() {
        return this.attributesList;
    }
    // Stores the given list itself, not a copy, so later changes the caller makes to that list
    // show up in this response.
    public MetroclusterInterconnectMirrorGetIterResponse withAttributesList(List<MetroclusterInterconnectMirror> itAttributesList) {
        this.attributesList = itAttributesList;
        return this;
    }
    // Copies the items into a new ArrayList, so the result can grow or shrink and is detached from
    // the caller's array; calling it with no items gives an empty list, not null.
    public MetroclusterInterconnectMirrorGetIterResponse withAttributesList(MetroclusterInterconnectMirror... itAttributesList) {
        this.attributesList = new ArrayList<MetroclusterInterconnectMirror>(Arrays.asList(itAttributesList));
        return this;
    }

    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }
    public String getNextTag() {
        return this.nextTag;
    }
    public MetroclusterInterconnectMirrorGetIterResponse withNextTag(String itNextTag) {
        this.nextTag = itNextTag;
        return this;
    }

    // Unlike the other outputs, this one is not marked optional, and its declared range starts at
    // 0; the setter still stores any value, null included, without comparing it to the list size.
    @Output("num-records")
    @Type("integer")
    @Range(min="0", max="2^32-1")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }
    public Integer getNumRecords() {
        return this.numRecords;
    }
    public MetroclusterInterconnectMirrorGetIterResponse withNumRecords(Integer itNumRecords) {
        this.numRecords = itNumRecords;
        return this;
    }

    // Equal when list, next-tag and count all match; lists compare element by element in order,
    // using each record's own equals.
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if ( !(obj instanceof MetroclusterInterconnectMirrorGetIterResponse) )
            return false;
        MetroclusterInterconnectMirrorGetIterResponse other = (MetroclusterInterconnectMirrorGetIterResponse)obj;
        return new EqualsBuilder()
                    .append(this.attributesList, other.attributesList)
                    .append(this.nextTag, other.nextTag)
                    .append(this.numRecords, other.numRecords)
                    .isEquals();
    }
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                    .append(this.attributesList)
                    .append(this.nextTag)
                    .append(this.numRecords)
                    .toHashCode();
    }
}
