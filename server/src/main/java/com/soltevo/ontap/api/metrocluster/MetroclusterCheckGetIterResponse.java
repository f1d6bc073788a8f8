/*
 * Response bean for the same API name as the get-iter request, holding an optional list of check
 * info records, an optional next-tag string and a num-records count. The num-records setter is the
 * only one without @Optional. The GetIterAPIResponse type arguments tie it to its request and
 * element type. Each value has a setter, a getter and a fluent with-method; the list has two
 * with-overloads. equals and hashCode cover all three fields.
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

@Api("metrocluster-check-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class MetroclusterCheckGetIterResponse implements GetIterAPIResponse<MetroclusterCheckGetIterRequest, MetroclusterCheckInfo>, Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Null until set, which differs from an empty list in equals.
     */
    private List<MetroclusterCheckInfo> attributesList;
    @Output("attributes-list")
    @Type("metrocluster-check-info[]")
    @Optional
    public void setAttributesList(List<MetroclusterCheckInfo> attributesList) {
        this.attributesList = attributesList;
    }
    public List<MetroclusterCheckInfo> getAttributesList() {
        return attributesList;
    }
    /**
     * Stores the caller's list itself, so later changes to that list show through this response
     * and alter its hash.
     */
    public MetroclusterCheckGetIterResponse withAttributesList(List<MetroclusterCheckInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }
    /**
     * Copies the arguments into a new ArrayList, so the stored list can grow and no longer tracks
     * the array; no arguments give an empty list, and a null array throws NullPointerException
     * from Arrays.asList.
     */
    public MetroclusterCheckGetIterResponse withAttributesList(MetroclusterCheckInfo... attributesList) {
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
    public MetroclusterCheckGetIterResponse withNextTag(String nextTag) {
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
    public MetroclusterCheckGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof MetroclusterCheckGetIterResponse))
            return false;

        MetroclusterCheckGetIterResponse that = (MetroclusterCheckGetIterResponse) obj;

        // Lists compare with List.equals: same elements in the same order, whatever the List
        // class, so [a, b] and [b, a] are unequal.
        return new EqualsBuilder().
            append(this.attributesList, that.attributesList).
            append(this.nextTag, that.nextTag).
            append(this.numRecords, that.numRecords).
            isEquals();
    }

    @Override
    public int hashCode() {
        // List.hashCode depends on element order, so reordering the attributes list changes the
        // hash just as it breaks equality.
        return new HashCodeBuilder().
            append(this.attributesList).
            append(this.nextTag).
            append(this.numRecords).
            toHashCode();
    }
}
