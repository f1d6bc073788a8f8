/*
 * Carries the result of the volume-clone-get-iter call as three outputs: a list of VolumeCloneInfo
 * records, a record count and a next-tag string. The annotated setters declare each element's name
 * and type. The with* methods return this instance for chaining. The two withAttributesList
 * overloads differ: one keeps the caller's list, and the other copies its varargs into a new list.
 * Equality and hashing compare all three fields.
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

@Api("volume-clone-get-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class VolumeCloneGetIterResponse implements GetIterAPIResponse<VolumeCloneGetIterRequest, VolumeCloneInfo>, Serializable
{
    private static final long serialVersionUID = 1L;

    // Stays null until set; the setter and the List overload keep the caller's reference, so later
    // changes to that list show here.
    private List<VolumeCloneInfo> attributesList;
    private String              nextTag;
    private Integer             numRecords;

    @Output("attributes-list")
    @Type("volume-clone-info[]")
    @Optional
    public void setAttributesList(List<VolumeCloneInfo> attributesList)
    {
        this.attributesList = attributesList;
    }

    public List<VolumeCloneInfo> getAttributesList()
    {
        return attributesList;
    }

    public VolumeCloneGetIterResponse withAttributesList(List<VolumeCloneInfo> attributesList)
    {
        this.attributesList = attributesList;
        return this;
    }

    // Arrays.asList gives a fixed-size view over the array, and wrapping it in a new ArrayList
    // makes a separate list that can be resized. Calling with no arguments stores an empty list
    // rather than null, and passing a null array throws NullPointerException.
    public VolumeCloneGetIterResponse withAttributesList(VolumeCloneInfo... attributesList)
    {
        this.attributesList = new ArrayList<VolumeCloneInfo>(Arrays.asList(attributesList));
        return this;
    }

    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag)
    {
        this.nextTag = nextTag;
    }

    public String getNextTag()
    {
        return nextTag;
    }

    public VolumeCloneGetIterResponse withNextTag(String nextTag)
    {
        this.nextTag = nextTag;
        return this;
    }

    // This is the only output here without @Optional; the setter still stores any Integer, null
    // included, and does not check the declared 0 to 10 range.
    @Output("num-records")
    @Type("integer")
    @Range(min="0", max="10")
    public void setNumRecords(Integer numRecords)
    {
        this.numRecords = numRecords;
    }

    public Integer getNumRecords()
    {
        return numRecords;
    }

    public VolumeCloneGetIterResponse withNumRecords(Integer numRecords)
    {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }

        if (!(obj instanceof VolumeCloneGetIterResponse))
        {
            return false;
        }

        VolumeCloneGetIterResponse that = (VolumeCloneGetIterResponse) obj;

        // The lists are compared through List.equals, element by element in order, with
        // VolumeCloneInfo.equals, so the same records in a different order are not equal.
        return new EqualsBuilder().
                append(this.attributesList, that.attributesList).
                append(this.nextTag, that.nextTag).
                append(this.numRecords, that.numRecords).
                isEquals();
    }

    @Override
    public int hashCode()
    {
        // With all three fields null the hash is 17·37^3 = 861101; a non-null list adds its
        // List.hashCode, which is built from each element's hashCode in order.
        return new HashCodeBuilder().
                append(this.attributesList).
                append(this.nextTag).
                append(this.numRecords).
                toHashCode();
    }

}
