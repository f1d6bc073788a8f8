/*
 * Holds one page of results from the cifs-nbtstat-get-iter call, typed against its request and the
 * CifsNbtstat record through GetIterAPIResponse. The setter annotations map each field to an
 * output element, giving its type and allowed range. A caller reads attributesList for the
 * records, then passes nextTag to the request's withTag to fetch the following page. equals and
 * hashCode cover all three fields.
 */
package com.soltevo.ontap.api.cifs;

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
 * These annotations repeat the request's API name, families, status and errno, which pairs this
 * response with CifsNbtstatGetIterRequest.
 */
@Api("cifs-nbtstat-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class CifsNbtstatGetIterResponse implements GetIterAPIResponse<CifsNbtstatGetIterRequest, CifsNbtstat>, Serializable {

    private static final long serialVersionUID = 1L;

    // The setter and the list-taking with method store the caller's list by reference, so later
    // changes to that list show through here.
    private List<CifsNbtstat> attributesList;
    private String nextTag;
    // The range 0 to 100 matches the request's max-records cap of 100. Unlike the other two
    // outputs, this one is not marked optional.
    private Integer numRecords;

    /**
     * Set this output field.
     *
     * @param attributesList Attributes of CIFS NetBIOS status information.
     */
    @Output("attributes-list")
    @Type("cifs-nbtstat[]")
    @Optional
    public void setAttributesList(List<CifsNbtstat> attributesList) {
        this.attributesList = attributesList;
    }
    public List<CifsNbtstat> getAttributesList() {
        return attributesList;
    }
    /**
     * Set this output field.
     *
     * @param attributesList Attributes of CIFS NetBIOS status information.
     */
    public CifsNbtstatGetIterResponse withAttributesList(List<CifsNbtstat> attributesList) {
        this.attributesList = attributesList;
        return this;
    }
    public CifsNbtstatGetIterResponse withAttributesList(CifsNbtstat... attributesList) {
        // This copies the array into a new ArrayList, so the list can be resized, unlike the
        // fixed-size view from Arrays.asList. A call with no arguments yields an empty list, not
        // null.
        this.attributesList = new ArrayList<CifsNbtstat>(Arrays.asList(attributesList));
        return this;
    }

    /**
     * Set this output field.
     *
     * @param nextTag Tag used to retrieve the next record
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }
    public String getNextTag() {
        return nextTag;
    }
    /**
     * Set this output field.
     *
     * @param nextTag Tag used to retrieve the next record
     */
    public CifsNbtstatGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    /**
     * Set this output field.
     *
     * @param numRecords Number of records
     */
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "100")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }
    public Integer getNumRecords() {
        return numRecords;
    }
    /**
     * Set this output field.
     *
     * @param numRecords Number of records
     */
    public CifsNbtstatGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        if(!(obj instanceof CifsNbtstatGetIterResponse)) {
            return false;
        }
        CifsNbtstatGetIterResponse that = (CifsNbtstatGetIterResponse)obj;
        // EqualsBuilder compares the lists element by element, so a null list and an empty list
        // count as unequal.
        return new EqualsBuilder()
            .append(this.attributesList, that.attributesList)
            .append(this.nextTag, that.nextTag)
            .append(this.numRecords, that.numRecords)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // This hashes the same three fields that equals compares, so equal responses get equal
        // hash codes.
        return new HashCodeBuilder()
            .append(this.attributesList)
            .append(this.nextTag)
            .append(this.numRecords)
            .toHashCode();
    }

}
