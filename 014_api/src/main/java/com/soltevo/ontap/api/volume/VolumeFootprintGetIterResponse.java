/*
 * Holds one page of volume-footprint-get-iter results: the matching FootprintInfo records, how
 * many were returned, and the tag that continues the iteration. A caller reads attributes-list and
 * then copies next-tag into the next VolumeFootprintGetIterRequest; a null next-tag marks the last
 * page. The list can be set as a List reference or from varargs, which builds a fresh ArrayList.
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

@Api("volume-footprint-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class VolumeFootprintGetIterResponse implements GetIterAPIResponse<VolumeFootprintGetIterRequest, FootprintInfo>, Serializable {

    private static final long serialVersionUID = 1L;
    // Null when the element was absent, which differs from an empty list, so code iterating it
    // should test for null first.
    private List<FootprintInfo> attributesList;
    private String nextTag;
    // A required element, declared 0..100 and no larger than the request's max-records; it is set
    // on its own and not derived from attributesList.size() here.
    private Integer numRecords;

    /**
     * 
     * The list of footprint information
     * for the matching surviving footprints.
     * 
     * <p><i>This element is Optional</i></p>
     */
    @Output("attributes-list")
    @Type("footprint-info[]")
    @Optional
    public void setAttributesList(List<FootprintInfo> attributesList) {
        // Keeps the caller's list itself, so later changes to that list show through
        // getAttributesList and affect equals.
        this.attributesList = attributesList;
    }

    public List<FootprintInfo> getAttributesList() {
        return this.attributesList;
    }

    public VolumeFootprintGetIterResponse withAttributesList(List<FootprintInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    public VolumeFootprintGetIterResponse withAttributesList(FootprintInfo... attributesList) {
        // Copies the array into a new ArrayList, so the result supports add and remove and is
        // detached from the array; a call with no arguments gives an empty list, not null.
        this.attributesList = new ArrayList<FootprintInfo>(Arrays.asList(attributesList));
        return this;
    }

    /**
     * 
     * Tag used to start next iteration.
     * If <next-tag> is not present in
     * response, iterations are done and there are no more
     * objects that match the query.
     * 
     * <p><i>This element is Optional</i></p>
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        // A null value here is the end-of-iteration signal that a paging loop tests for.
        this.nextTag = nextTag;
    }

    public String getNextTag() {
        return this.nextTag;
    }

    public VolumeFootprintGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    /**
     * 
     * The number of records returned
     * per call.  This value ranges from 0
     * to the "max-records" input value.
     * 
     * <p><i>Range:</i> [0..100]</p>
     */
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "100")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return this.numRecords;
    }

    public VolumeFootprintGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof VolumeFootprintGetIterResponse)) {
            return false;
        }

        VolumeFootprintGetIterResponse that = (VolumeFootprintGetIterResponse) obj;

        // Lists are compared with List.equals, so the same records in a different order make two
        // responses unequal.
        return new EqualsBuilder()
                .append(this.attributesList, that.attributesList)
                .append(this.nextTag, that.nextTag)
                .append(this.numRecords, that.numRecords)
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
