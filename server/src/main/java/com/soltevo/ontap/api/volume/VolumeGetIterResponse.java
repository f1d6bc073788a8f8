/*
 * Holds one page of results from the volume-get-iter call: the matching volume attribute records,
 * the number returned and a tag for fetching the next page. Its type parameters tie it to
 * VolumeGetIterRequest and VolumeAttributes in a generic request and response pair. Callers read
 * getAttributesList, getNumRecords and getNextTag after a call. equals and hashCode compare all
 * three fields.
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

@Api("volume-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class VolumeGetIterResponse implements GetIterAPIResponse<VolumeGetIterRequest, VolumeAttributes>, Serializable {
    private static final long serialVersionUID = 1L;

    // Null until set. Element order is kept, and equals compares this field through List.equals,
    // so the same records in a different order make two responses unequal.
    private List<VolumeAttributes> attributesList;

    @Output("attributes-list")
    @Type("volume-attributes[]")
    @Optional
    public void setAttributesList(List<VolumeAttributes> attributesList) { this.attributesList = attributesList; }

    public List<VolumeAttributes> getAttributesList() { return attributesList; }
    // Stores the caller's list itself, not a copy, so later changes to that list show through this
    // response.
    public VolumeGetIterResponse withAttributesList(List<VolumeAttributes> attributesList) { this.attributesList = attributesList; return this; }
    // Copies the arguments into a new ArrayList, so a call with no arguments gives an empty list
    // rather than null, and the stored list can grow later.
    public VolumeGetIterResponse withAttributesList(VolumeAttributes... attributesList) { this.attributesList = new ArrayList<VolumeAttributes>(Arrays.asList(attributesList)); return this; }

    // Pairs with the tag input of VolumeGetIterRequest, which takes a tag from an earlier call to
    // fetch the next portion of records. It is null when never set.
    private String nextTag;

    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) { this.nextTag = nextTag; }

    public String getNextTag() { return nextTag; }
    public VolumeGetIterResponse withNextTag(String nextTag) { this.nextTag = nextTag; return this; }

    private Integer numRecords;

    /*
     * Number of records returned in this iteration.
     */
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "100")
    public void setNumRecords(Integer numRecords) { this.numRecords = numRecords; }
    /*
     * Number of records returned in this iteration.
     */
    public Integer getNumRecords() { return numRecords; }
    /*
     * Number of records returned in this iteration.
     */
    public VolumeGetIterResponse withNumRecords(Integer numRecords) { this.numRecords = numRecords; return this; }


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
           return true;
        }
        if (!(obj instanceof VolumeGetIterResponse)) {
          return false;
        }
        VolumeGetIterResponse that = (VolumeGetIterResponse) obj;
        EqualsBuilder equalsBuilder = new EqualsBuilder();
        equalsBuilder.append(this.attributesList, that.attributesList);
        equalsBuilder.append(this.nextTag, that.nextTag);
        equalsBuilder.append(this.numRecords, that.numRecords);
        return equalsBuilder.isEquals();
    }


    @Override
    public int hashCode() {
        HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
        hashCodeBuilder.append(this.attributesList);
        hashCodeBuilder.append(this.nextTag);
        hashCodeBuilder.append(this.numRecords);
        return hashCodeBuilder.toHashCode();
    }

}
