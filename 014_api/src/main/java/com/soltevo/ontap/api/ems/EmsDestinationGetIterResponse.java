/*
 * Carries the output of the ems-destination-get-iter call as a mutable bean: a list of
 * EmsDestinationInfo records, a next-tag string and a record count. Each property has a plain
 * setter that carries the output element's name, type and constraints as annotations. Each also
 * has a getter and a chaining with-method that assigns the same field and returns this. Equality
 * and hashing cover all three fields in one fixed order.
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

/**
 * The generic arguments bind this response to EmsDestinationGetIterRequest and make
 * EmsDestinationInfo its record type.
 */
@Api(value = "ems-destination-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno(value = "EINTERNALERROR")
public class EmsDestinationGetIterResponse implements GetIterAPIResponse<EmsDestinationGetIterRequest, EmsDestinationInfo>,
                                                      Serializable {
    private static final long serialVersionUID = 1L;

    private List<EmsDestinationInfo> attributesList;

    private String nextTag;

    /**
     * Integer is enough for the declared range of 0 to 100, and the field stays null until it is
     * set.
     */
    private Integer numRecords;

    @Output("attributes-list")
    @Type("ems-destination-info[]")
    @Optional
    public void setAttributesList(List<EmsDestinationInfo> attributesList) {
        this.attributesList = attributesList;
    }

    public List<EmsDestinationInfo> getAttributesList() {
        return attributesList;
    }

    /**
     * Stores the caller's list object itself, so any later change the caller makes to that list
     * shows through here.
     */
    public EmsDestinationGetIterResponse withAttributesList(List<EmsDestinationInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    /**
     * Copies the arguments into a new ArrayList, so the list can grow later. A call with no
     * arguments gives an empty list, not null, and an explicitly null array makes Arrays.asList
     * throw NullPointerException.
     */
    public EmsDestinationGetIterResponse withAttributesList(EmsDestinationInfo... attributesList) {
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

    public EmsDestinationGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "100")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return numRecords;
    }

    public EmsDestinationGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof EmsDestinationGetIterResponse)) {
            return false;
        }

        EmsDestinationGetIterResponse that = (EmsDestinationGetIterResponse)obj;

        // EqualsBuilder checks each pair for null and then calls equals, so the lists must hold
        // equal records in the same order: [a, b] and [b, a] differ.
        return new EqualsBuilder().append(this.attributesList, that.attributesList)
                                  .append(this.nextTag, that.nextTag)
                                  .append(this.numRecords, that.numRecords)
                                  .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields as equals, so equal objects hash alike. With all fields
        // null, the result is 17 × 37 × 37 × 37 = 861101.
        return new HashCodeBuilder().append(this.attributesList)
                                    .append(this.nextTag)
                                    .append(this.numRecords)
                                    .toHashCode();
    }
}
