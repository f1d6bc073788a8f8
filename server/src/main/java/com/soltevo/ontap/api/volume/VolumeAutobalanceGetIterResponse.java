package com.soltevo.ontap.api.volume;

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
 * Shares the api name with VolumeAutobalanceGetIterRequest, which it is typed against.
 */
@Api("volume-autobalance-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
@SuppressWarnings("all")
public class VolumeAutobalanceGetIterResponse implements GetIterAPIResponse<VolumeAutobalanceGetIterRequest, VolumeAutobalanceInfo>, Serializable {

    private static final long serialVersionUID = 1L;
    // May be null when the reply carries no attributes-list element, so callers must check before
    // iterating.
    private List<VolumeAutobalanceInfo> attributesList;
    // An empty value means no records remain; pass any other value as the next request's tag.
    private String nextTag;
    // Not marked optional, unlike the other outputs; the range starts at 0 because a page may be
    // empty.
    private Integer numRecords;

    /**
     * Sets the <i>attributes-list</i> element.
     * 
     * @see com.soltevo.ontap.api.volume.VolumeAutobalanceInfo
     */
    @Output("attributes-list")
    @Type("volume-autobalance-info[]")
    @Optional
    public void setAttributesList(List<VolumeAutobalanceInfo> attributesList) {
        // Stores the caller's list itself, so later changes to that list show through here.
        this.attributesList = attributesList;
    }

    /**
     * Gets the <i>attributes-list</i> element.
     * 
     * @see com.soltevo.ontap.api.volume.VolumeAutobalanceInfo
     */
    public List<VolumeAutobalanceInfo> getAttributesList() {
        return attributesList;
    }

    /**
     * Sets the <i>attributes-list</i> element.
     * <p><p>
     * Returns a reference to this object so that method calls may be chained together.
     * 
     * @see com.soltevo.ontap.api.volume.VolumeAutobalanceInfo
     */
    public VolumeAutobalanceGetIterResponse withAttributesList(List<VolumeAutobalanceInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    /**
     * Sets the <i>attributes-list</i> element.
     * <p><p>
     * Returns a reference to this object so that method calls may be chained together.
     * 
     * @see com.soltevo.ontap.api.volume.VolumeAutobalanceInfo
     */
    public VolumeAutobalanceGetIterResponse withAttributesList(VolumeAutobalanceInfo... attributesList) {
        // Copies the array into a new ArrayList so the stored list can grow or shrink, unlike the
        // fixed-size list from Arrays.asList.
        this.attributesList = new ArrayList<VolumeAutobalanceInfo>(java.util.Arrays.asList(attributesList));
        return this;
    }

    /**
     * Sets the <i>next-tag</i> element.
     * 
     * <p><p>
     * Tag used to retrieve the next set of records.  This value is
     * empty if no more records remain.  Users should specify this value in the
     * 'tag' element in the subsequent request.
     * 
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    /**
     * Gets the <i>next-tag</i> element.
     * 
     * <p><p>
     * Tag used to retrieve the next set of records.  This value is
     * empty if no more records remain.  Users should specify this value in the
     * 'tag' element in the subsequent request.
     * 
     */
    public String getNextTag() {
        return nextTag;
    }

    /**
     * Sets the <i>next-tag</i> element.
     * 
     * <p><p>
     * Tag used to retrieve the next set of records.  This value is
     * empty if no more records remain.  Users should specify this value in the
     * 'tag' element in the subsequent request.
     * <p><p>
     * Returns a reference to this object so that method calls may be chained together.
     * 
     */
    public VolumeAutobalanceGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    /**
     * Sets the <i>num-records</i> element.
     * 
     * <p><p>
     * Number of records returned in this call.
     * 
     */
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    /**
     * Gets the <i>num-records</i> element.
     * 
     * <p><p>
     * Number of records returned in this call.
     * 
     */
    public Integer getNumRecords() {
        return numRecords;
    }

    /**
     * Sets the <i>num-records</i> element.
     * 
     * <p><p>
     * Number of records returned in this call.
     * <p><p>
     * Returns a reference to this object so that method calls may be chained together.
     * 
     */
    public VolumeAutobalanceGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VolumeAutobalanceGetIterResponse)) {
            return false;
        }
        VolumeAutobalanceGetIterResponse that = (VolumeAutobalanceGetIterResponse) obj;
        // Lists are compared element by element, in order.
        return new org.apache.commons.lang.builder.EqualsBuilder()
            .append(attributesList, that.attributesList)
            .append(nextTag, that.nextTag)
            .append(numRecords, that.numRecords)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new org.apache.commons.lang.builder.HashCodeBuilder()
            .append(attributesList)
            .append(nextTag)
            .append(numRecords)
            .toHashCode();
    }
}
