package com.soltevo.ontap.api.hainterconnect;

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
 * Response for the same API name as the request; a null nextTag means there are no further
 * records.
 */
@Api("ha-interconnect-timeout-values-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class HaInterconnectTimeoutValuesGetIterResponse implements GetIterAPIResponse<HaInterconnectTimeoutValuesGetIterRequest, HaInterconnectTimeout>, Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Null means the element was absent; an empty list means it was present with no records.
     * Equality treats these two differently.
     */
    private List<HaInterconnectTimeout> attributesList;

    private String nextTag;

    /**
     * Required by the API, unlike the other outputs. It is declared as 0 to 2^32-1 but held in an
     * Integer, so the upper half of that range does not fit.
     */
    private Integer numRecords;

    /**
     * Attributes of a HA Interconnect Time Out
     * 
     * @param attributesList
     */
    @Output("attributes-list")
    @Type("ha-interconnect-timeout[]")
    @Optional
    public void setAttributesList(List<HaInterconnectTimeout> attributesList) {
        this.attributesList = attributesList;
    }

    /**
     * Attributes of a HA Interconnect Time Out
     * 
     */
    public List<HaInterconnectTimeout> getAttributesList() {
        return this.attributesList;
    }

    /**
     * Attributes of a HA Interconnect Time Out
     * 
     * @param attributesList
     */
    public HaInterconnectTimeoutValuesGetIterResponse withAttributesList(List<HaInterconnectTimeout> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    /**
     * Attributes of a HA Interconnect Time Out
     * 
     * @param attributesList
     */
    public HaInterconnectTimeoutValuesGetIterResponse withAttributesList(HaInterconnectTimeout... attributesList) {
        // Copies the varargs into a new ArrayList, so the list can grow afterward and does not
        // write through to the caller's array; passing a null array throws.
        this.attributesList = new ArrayList<HaInterconnectTimeout>(Arrays.asList(attributesList));
        return this;
    }

    /**
     * Tag used to fetch the next set of records.
     * 
     * @param nextTag
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    /**
     * Tag used to fetch the next set of records.
     * 
     */
    public String getNextTag() {
        return this.nextTag;
    }

    /**
     * Tag used to fetch the next set of records.
     * 
     * @param nextTag
     */
    public HaInterconnectTimeoutValuesGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    /**
     * The number of records returned in this API call.
     * 
     * @param numRecords
     */
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    /**
     * The number of records returned in this API call.
     * 
     */
    public Integer getNumRecords() {
        return this.numRecords;
    }

    /**
     * The number of records returned in this API call.
     * 
     * @param numRecords
     */
    public HaInterconnectTimeoutValuesGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    /**
     * Compares lists element by element in order, so the same records in a different order are not
     * equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof HaInterconnectTimeoutValuesGetIterResponse)) { return false; }
        HaInterconnectTimeoutValuesGetIterResponse that = ((HaInterconnectTimeoutValuesGetIterResponse) obj);
        EqualsBuilder eb = new EqualsBuilder();
        eb.append(this.attributesList, that.attributesList);
        eb.append(this.nextTag, that.nextTag);
        eb.append(this.numRecords, that.numRecords);
        return eb.isEquals();
    }

    /**
     * Uses the same fields as equals, so the hash changes if the stored list is modified after it
     * is set.
     */
    @Override
    public int hashCode() {
        HashCodeBuilder hb = new HashCodeBuilder();
        hb.append(this.attributesList);
        hb.append(this.nextTag);
        hb.append(this.numRecords);
        return hb.toHashCode();
    }

}
