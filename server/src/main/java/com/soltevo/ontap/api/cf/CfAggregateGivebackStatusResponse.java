package com.soltevo.ontap.api.cf;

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
 * Specifies the status of the aggregate giveback process in a CFO or SFO.
 *
 */

@Api("cf-aggregate-giveback-status")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class CfAggregateGivebackStatusResponse implements GetIterAPIResponse<CfAggregateGivebackStatusRequest, CfAggregateGivebackInfo>, Serializable {

    /**
     * Serial version uid.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Aggregate giveback records returned by this call.
     */
    private List<CfAggregateGivebackInfo> attributesList;

    /**
     * The tag to be used for continued retrieval of records on the next call.
     */
    private String nextTag;

    /**
     * The number of records returned in this call.
     */
    private Integer numRecords;

    /**
     * Aggregate giveback records returned by this call.
     *
     * @param attributesList
     */
    @Output("attributes-list")
    @Type("cf-aggregate-giveback-info[]")
    @Optional
    public void setAttributesList(List<CfAggregateGivebackInfo> attributesList) {
        this.attributesList = attributesList;
    }

    public List<CfAggregateGivebackInfo> getAttributesList() {
        return this.attributesList;
    }

    /**
     * Stores the given list itself, so later changes by the caller show through this response.
     */
    public CfAggregateGivebackStatusResponse withAttributesList(List<CfAggregateGivebackInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    /**
     * The varargs form copies into a new ArrayList, so the result can grow and does not write
     * through to the passed array. Called with no arguments, it gives an empty list, not null.
     */
    public CfAggregateGivebackStatusResponse withAttributesList(CfAggregateGivebackInfo... attributesList) {
        this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
        return this;
    }

    /**
     * The tag to be used for continued retrieval of records on the next call.
     *
     * @param nextTag
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    public String getNextTag() {
        return this.nextTag;
    }

    public CfAggregateGivebackStatusResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    /**
     * The number of records returned in this call.
     * Range of 0 to 100.
     *
     * @param numRecords
     */
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "100")
    public void setNumRecords(Integer numRecords) {
        // Not marked Optional, unlike the other outputs. The Range annotation allows 0, meaning a
        // call that returned no records.
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return this.numRecords;
    }

    public CfAggregateGivebackStatusResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    /**
     * Two responses are equal only when the list contents, in order, the next-tag and the count
     * all match.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CfAggregateGivebackStatusResponse)) {
            return false;
        }
        final CfAggregateGivebackStatusResponse that = (CfAggregateGivebackStatusResponse) obj;
        return new EqualsBuilder().append(attributesList, that.attributesList).append(nextTag, that.nextTag).append(numRecords, that.numRecords).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(attributesList).append(nextTag).append(numRecords).toHashCode();
    }

}
