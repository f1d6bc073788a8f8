/*
 * Holds the outputs of the ems-event-catalog-get-iter call: a list of EventCatalogInfo records, a
 * string next-tag and a record count. It implements GetIterAPIResponse, typed by its request class
 * and by the record type. Setters carry Output annotations, getters return the stored values, and
 * with-methods set a field and return this. The list has both a List overload and a varargs
 * overload. Equality and hashing cover all three fields.
 */
package com.soltevo.ontap.api.ems;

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

@Api("ems-event-catalog-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class EmsEventCatalogGetIterResponse implements GetIterAPIResponse<EmsEventCatalogGetIterRequest, EventCatalogInfo>, Serializable {

    private static final long serialVersionUID = 1L;

    private List<EventCatalogInfo> attributesList;
    private String nextTag;
    /**
     * numRecords is the only output here without the Optional marker, and its declared range
     * starts at 0.
     */
    private Integer numRecords;

    @Output("attributes-list")
    @Type("event-catalog-info[]")
    @Optional
    public void setAttributesList(List<EventCatalogInfo> attributesList) {
        this.attributesList = attributesList;
    }

    public List<EventCatalogInfo> getAttributesList() {
        return attributesList;
    }

    /**
     * Keeps the caller's list itself, with no copy.
     */
    public EmsEventCatalogGetIterResponse withAttributesList(List<EventCatalogInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    /**
     * Copies the arguments into a new ArrayList, so the stored list is resizable and separate from
     * the array. No arguments gives an empty list, not null.
     */
    public EmsEventCatalogGetIterResponse withAttributesList(EventCatalogInfo... attributesList) {
        this.attributesList = new ArrayList<EventCatalogInfo>(Arrays.asList(attributesList));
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

    public EmsEventCatalogGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return numRecords;
    }

    public EmsEventCatalogGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    /**
     * A null attributesList and an empty one compare unequal, and list order counts.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EmsEventCatalogGetIterResponse)) {
            return false;
        }
        EmsEventCatalogGetIterResponse rhs = ((EmsEventCatalogGetIterResponse) obj);
        return new EqualsBuilder().append(this.attributesList, rhs.attributesList).append(this.nextTag, rhs.nextTag).
                append(this.numRecords, rhs.numRecords).
                isEquals();
    }

    /**
     * Hashes the same three fields as equals, in the same order.
     */
    public int hashCode() {
        return new HashCodeBuilder().append(this.attributesList).append(this.nextTag).
                append(this.numRecords).
                toHashCode();
    }

}
