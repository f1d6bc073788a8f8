/*
 * Holds the outputs of the metrocluster-check-aggregate-get-iter call: a list of
 * MetroclusterCheckAggregateInfo records, a next-tag string and a record count. Fields are filled
 * through setters or through chained with-methods that modify this instance and return it. The
 * list field keeps whatever list reference it is given, except in the varargs overload, which
 * builds its own ArrayList. Equality and hashing use all three fields.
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

@Api("metrocluster-check-aggregate-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class MetroclusterCheckAggregateGetIterResponse implements
        GetIterAPIResponse<MetroclusterCheckAggregateGetIterRequest, MetroclusterCheckAggregateInfo>,
        Serializable {

    private static final long serialVersionUID = 1L;

    private List<MetroclusterCheckAggregateInfo> attributesList;

    @Output("attributes-list")
    @Type("metrocluster-check-aggregate-info[]")
    @Optional
    public void setAttributesList(List<MetroclusterCheckAggregateInfo> attributesList) {
        this.attributesList = attributesList;
    }

    public List<MetroclusterCheckAggregateInfo> getAttributesList() {
        return attributesList;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through this response.
     */
    public MetroclusterCheckAggregateGetIterResponse withAttributesList(List<MetroclusterCheckAggregateInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    /**
     * Copies the arguments into a new ArrayList, so the stored list can grow and is detached from
     * the array; no arguments gives an empty list, and an explicit null array makes the list
     * construction throw NullPointerException.
     */
    public MetroclusterCheckAggregateGetIterResponse withAttributesList(MetroclusterCheckAggregateInfo... attributesList) {
        this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
        return this;
    }

    private String nextTag;

    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    public String getNextTag() {
        return nextTag;
    }

    public MetroclusterCheckAggregateGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    private Integer numRecords;

    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return numRecords;
    }

    public MetroclusterCheckAggregateGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj) {

        if (obj == this) return true;
        if (!(obj instanceof MetroclusterCheckAggregateGetIterResponse)) return false;

        MetroclusterCheckAggregateGetIterResponse that = (MetroclusterCheckAggregateGetIterResponse) obj;

        // The list is compared with List.equals, so order matters: the same records in another
        // order make two responses unequal.
        return new EqualsBuilder()
                .append(this.attributesList, that.attributesList)
                .append(this.nextTag, that.nextTag)
                .append(this.numRecords, that.numRecords)
                .isEquals();
    }

    @Override
    public int hashCode() {

        // Uses the same three fields as equals, keeping equal responses on equal hash codes.
        return new HashCodeBuilder()
                .append(this.attributesList)
                .append(this.nextTag)
                .append(this.numRecords)
                .toHashCode();
    }
}
