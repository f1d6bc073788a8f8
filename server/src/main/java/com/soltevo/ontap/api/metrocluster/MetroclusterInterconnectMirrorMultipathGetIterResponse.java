/*
 * Holds the outputs of the metrocluster-interconnect-mirror-multipath-get-iter call: a list of
 * MetroclusterInterconnectMirrorMultipath records, a next-tag string and a record count. Each
 * value has an annotated setter, a getter and a chaining with-method, and the list can be set
 * either from an existing list or from loose items. equals and hashCode treat the three fields as
 * the value.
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

@Api("metrocluster-interconnect-mirror-multipath-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EINVALIDINPUTERROR","ENODENOTFOUND","EOBJECTNOTFOUND"})
public class MetroclusterInterconnectMirrorMultipathGetIterResponse implements GetIterAPIResponse<MetroclusterInterconnectMirrorMultipathGetIterRequest,MetroclusterInterconnectMirrorMultipath>, Serializable {
    private static final long serialVersionUID = 1L;

    // Null until set, which is not the same as an empty list: equals treats null and an empty list
    // as different.
    private List<MetroclusterInterconnectMirrorMultipath> attributesList;
    private String nextTag;
    private Integer numRecords;

    @Output("attributes-list")
    @Type("metrocluster-interconnect-mirror-multipath[]")
    @Optional
    public void setAttributesList(List<MetroclusterInterconnectMirrorMultipath> attributesList) {
        this.attributesList = attributesList;
    }
    public List<MetroclusterInterconnectMirrorMultipath> getAttributesList() {
        return this.attributesList;
    }
    // Stores the given list itself, not a copy, so later changes the caller makes to that list
    // show up in this response.
    public MetroclusterInterconnectMirrorMultipathGetIterResponse withAttributesList(List<MetroclusterInterconnectMirrorMultipath> itAttributesList) {
        this.attributesList = itAttributesList;
        return this;
    }
    // Copies the items into a new ArrayList, so the result can grow or shrink and is detached from
    // the caller's array; calling it with no items gives an empty list, not null.
    public MetroclusterInterconnectMirrorMultipathGetIterResponse withAttributesList(MetroclusterInterconnectMirrorMultipath... itAttributesList) {
        this.attributesList = new ArrayList<MetroclusterInterconnectMirrorMultipath>(Arrays.asList(itAttributesList));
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
    public MetroclusterInterconnectMirrorMultipathGetIterResponse withNextTag(String itNextTag) {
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
    public MetroclusterInterconnectMirrorMultipathGetIterResponse withNumRecords(Integer itNumRecords) {
        this.numRecords = itNumRecords;
        return this;
    }

    // Equal when list, next-tag and count all match; lists compare element by element in order,
    // using each record's own equals, so the same records in another order are not equal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if ( !(obj instanceof MetroclusterInterconnectMirrorMultipathGetIterResponse) )
            return false;
        MetroclusterInterconnectMirrorMultipathGetIterResponse other = (MetroclusterInterconnectMirrorMultipathGetIterResponse)obj;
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
