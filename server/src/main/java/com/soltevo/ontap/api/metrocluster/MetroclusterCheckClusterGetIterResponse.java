/*
 * Holds the outputs of the metrocluster-check-cluster-get-iter call: the
 * MetroclusterCheckClusterInfo records returned, a next-tag string and a record count. Each field
 * can be set by a setter or by a with-method that alters this instance and returns it. The
 * list-taking methods keep the given list reference, while the varargs overload copies its
 * arguments into a fresh ArrayList. Equality and hashing use all three fields.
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

@Api("metrocluster-check-cluster-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class MetroclusterCheckClusterGetIterResponse implements
        GetIterAPIResponse<MetroclusterCheckClusterGetIterRequest, MetroclusterCheckClusterInfo>,
        Serializable {

    private static final long serialVersionUID = 1L;

    private List<MetroclusterCheckClusterInfo> attributesList;

    @Output("attributes-list")
    @Type("metrocluster-check-cluster-info[]")
    @Optional
    public void setAttributesList(List<MetroclusterCheckClusterInfo> attributesList) {
        this.attributesList = attributesList;
    }

    public List<MetroclusterCheckClusterInfo> getAttributesList() {
        return attributesList;
    }

    /**
     * Keeps the given list itself, so the caller and this response share one list and see each
     * other's changes.
     */
    public MetroclusterCheckClusterGetIterResponse withAttributesList(List<MetroclusterCheckClusterInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    /**
     * Builds a new ArrayList from the arguments, so the result is growable and independent of the
     * array; calling with no arguments yields an empty list, and an explicit null array throws
     * NullPointerException.
     */
    public MetroclusterCheckClusterGetIterResponse withAttributesList(MetroclusterCheckClusterInfo... attributesList) {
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

    public MetroclusterCheckClusterGetIterResponse withNextTag(String nextTag) {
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

    public MetroclusterCheckClusterGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj) {

        if (obj == this) return true;
        if (!(obj instanceof MetroclusterCheckClusterGetIterResponse)) return false;

        MetroclusterCheckClusterGetIterResponse that = (MetroclusterCheckClusterGetIterResponse) obj;

        // List equality is order-sensitive, so responses holding the same records in different
        // order are unequal.
        return new EqualsBuilder()
                .append(this.attributesList, that.attributesList)
                .append(this.nextTag, that.nextTag)
                .append(this.numRecords, that.numRecords)
                .isEquals();
    }

    @Override
    public int hashCode() {

        // Hashes the fields compared in equals, keeping equal responses on equal hash codes.
        return new HashCodeBuilder()
                .append(this.attributesList)
                .append(this.nextTag)
                .append(this.numRecords)
                .toHashCode();
    }
}
