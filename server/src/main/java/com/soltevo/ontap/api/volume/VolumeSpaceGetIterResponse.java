/*
 * Carries the result of one volume-space-get-iter call: a page of SpaceInfo records, a record
 * count and a next-tag. A caller copies the next-tag into the tag of a following
 * VolumeSpaceGetIterRequest to continue the iteration. Fields are set through setters or chained
 * with-methods and read back through getters. equals and hashCode cover all three fields.
 */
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
 * Volume space get iteration APIs are used to get the space attributes of volumes.
 * 
 *
 */
@Api(VolumeSpaceGetIterResponse.API)
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class VolumeSpaceGetIterResponse implements GetIterAPIResponse<VolumeSpaceGetIterRequest,SpaceInfo>, Serializable {
    public static final String API = "volume-space-get-iter";
    private static final long serialVersionUID = 1L;

    // Null until set. The list passed to setAttributesList, or to the List form of
    // withAttributesList, is kept by reference, so later changes the caller makes to that list
    // show up here.
    private List<SpaceInfo> attributesList;
    private String nextTag;
    private Integer numRecords;


    /**
     * The returned space attributes.
     * 
     */
    @Output("attributes-list")
    @Type("space-info[]")
    @Optional
    public void setAttributesList(List<SpaceInfo> v) {
        this.attributesList = v;
    }
    public List<SpaceInfo> getAttributesList() {
        return this.attributesList;
    }
    public VolumeSpaceGetIterResponse withAttributesList(List<SpaceInfo> v) {
        this.attributesList = v;
        return this;
    }
    public VolumeSpaceGetIterResponse withAttributesList(SpaceInfo ... v) {
        // Copies the varargs into a new ArrayList, so the stored list can grow and is detached
        // from the array. Calling with no arguments stores an empty list rather than null; for
        // example, withAttributesList(a, b) stores [a, b].
        this.attributesList = new ArrayList<SpaceInfo>(Arrays.asList(v));
        return this;
    }


    /**
     * Tag for the next set of values in the iteration.
     * 
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String v) {
        this.nextTag = v;
    }
    public String getNextTag() {
        return this.nextTag;
    }
    public VolumeSpaceGetIterResponse withNextTag(String v) {
        this.nextTag = v;
        return this;
    }


    /**
     * The number of records in the iteration to be returned in this call.
     * 
     */
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "100")
    public void setNumRecords(Integer v) {
        // Unlike the other fields, numRecords has no Optional mark. Its declared range starts at
        // 0, while the request's maxRecords starts at 1, so a page may report zero records.
        // Neither the range nor agreement with the list size is checked here.
        this.numRecords = v;
    }
    public Integer getNumRecords() {
        return this.numRecords;
    }
    public VolumeSpaceGetIterResponse withNumRecords(Integer v) {
        this.numRecords = v;
        return this;
    }


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VolumeSpaceGetIterResponse)) {
            return false;
        }
        VolumeSpaceGetIterResponse rhs = ( VolumeSpaceGetIterResponse )obj;
        // The list is compared with List.equals, which is order-sensitive, so the same records in
        // a different order make two responses unequal.
        return new EqualsBuilder()
                      .append(this.attributesList, rhs.attributesList)
                      .append(this.nextTag, rhs.nextTag)
                      .append(this.numRecords, rhs.numRecords)
                      .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                      .append(this.attributesList)
                      .append(this.nextTag)
                      .append(this.numRecords)
                      .toHashCode();
    }

}
