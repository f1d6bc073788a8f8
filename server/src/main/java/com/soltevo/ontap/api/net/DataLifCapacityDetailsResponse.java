/*
 * Holds the reply to the data-lif-capacity-details call: one DataLifCapacityDetailsInfo per node,
 * the number of records in this reply, and a tag for fetching the next batch. Through its generic
 * parameters it is typed as the GetIterAPIResponse partner of DataLifCapacityDetailsRequest, whose
 * setTag takes the next-tag returned here to continue paging. The @Output, @Type and @Range
 * annotations tie each setter to its element name and declared type.
 */
package com.soltevo.ontap.api.net;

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

@Api("data-lif-capacity-details")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class DataLifCapacityDetailsResponse implements GetIterAPIResponse<DataLifCapacityDetailsRequest, DataLifCapacityDetailsInfo>, Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Null until set, because no default list is created; readers must handle a reply with no
     * attributes-list.
     */
    private List<DataLifCapacityDetailsInfo> attributesList;
    private String nextTag;
    private Integer numRecords;
    /**
     * Set the attributes-list.
     * <p> 
     * @param attributesList   Data LIF capacity details for each node.
     */
    @Output("attributes-list")
    @Type("data-lif-capacity-details-info[]")
    @Optional
    public void setAttributesList(List<DataLifCapacityDetailsInfo> attributesList) {
        this.attributesList = attributesList;
    }
    /**
     * Returns the stored reference itself, so changes made through it alter this response.
     */
    public List<DataLifCapacityDetailsInfo> getAttributesList() {
        return attributesList;
    }

    /**
     * Keeps the caller's list as is, so later edits to that list show up in this response.
     */
    public DataLifCapacityDetailsResponse withAttributesList(List<DataLifCapacityDetailsInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    /**
     * Copies the arguments into a new ArrayList, so the stored list can grow, unlike the
     * fixed-size view from Arrays.asList; calling it with no arguments stores an empty list, not
     * null.
     */
    public DataLifCapacityDetailsResponse withAttributesList(DataLifCapacityDetailsInfo... attributesList) {
        this.attributesList = new ArrayList<DataLifCapacityDetailsInfo>(Arrays.asList(attributesList));
        return this;
    }
    /**
     * Set the next-tag.
     * <p> 
     * @param nextTag   Tag to continue iterating the next set of records.
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        // Null or absent when nothing remains to fetch; otherwise hand it to the request's withTag
        // for the next batch.
        this.nextTag = nextTag;
    }
    /**
     * Get the next-tag.
     * <p> 
     * @return Tag to continue iterating the next set of records.
     */
    public String getNextTag() {
        return nextTag;
    }

    public DataLifCapacityDetailsResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }
    /**
     * Set the num-records.
     * <p> 
     * @param numRecords   Number of records returned in this call.
     */
    @Output("num-records")
    @Type("integer")
    @Range(min="0",max="2^32-1")
    public void setNumRecords(Integer numRecords) {
        // The only output in this class without @Optional, so a reply is expected to carry the
        // count even when the list is empty.
        this.numRecords = numRecords;
    }
    /**
     * Get the num-records.
     * <p> 
     * @return Number of records returned in this call.
     */
    public Integer getNumRecords() {
        return numRecords;
    }

    public DataLifCapacityDetailsResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    /**
     * List fields are compared with List.equals, which checks order and uses
     * DataLifCapacityDetailsInfo.equals on each element.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof DataLifCapacityDetailsResponse))
            return false;
        DataLifCapacityDetailsResponse that = (DataLifCapacityDetailsResponse) obj;
        return new EqualsBuilder()
            .append(this.attributesList, that.attributesList)
            .append(this.nextTag, that.nextTag)
            .append(this.numRecords, that.numRecords)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal responses always get the
        // same hash code.
        return new HashCodeBuilder()
            .append(this.attributesList)
            .append(this.nextTag)
            .append(this.numRecords)
            .toHashCode();
    }
}
