/*
 * Carries the result of a flexcache-get-iter call: a list of FlexcacheInfo records, a next-tag
 * string and a num-records count. Each field has an annotated setter that declares its element
 * name and type and whether it is optional, a getter, and fluent with* methods that return this
 * for chaining. The GetIterAPIResponse type parameters pair it with FlexcacheGetIterRequest and
 * FlexcacheInfo, and equals and hashCode both cover all three fields.
 */
package com.soltevo.ontap.api.flexcache;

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

@Api("flexcache-get-iter")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class FlexcacheGetIterResponse
    implements GetIterAPIResponse<FlexcacheGetIterRequest, FlexcacheInfo>, Serializable
{
    private static final long serialVersionUID = 1L;

    private List<com.soltevo.ontap.api.flexcache.FlexcacheInfo> attributesList;
    private String nextTag;
    private Integer numRecords;

    public FlexcacheGetIterResponse() {}

    @Output("attributes-list")
    @Type("flexcache-info[]")
    @Optional
    public void setAttributesList(List<com.soltevo.ontap.api.flexcache.FlexcacheInfo> attributesList) {
        this.attributesList = attributesList;
    }

    public List<com.soltevo.ontap.api.flexcache.FlexcacheInfo> getAttributesList() {
        return attributesList;
    }

    // Stores the caller's list itself rather than a copy, so later changes to that list show
    // through this response and change its equals and hashCode results.
    public FlexcacheGetIterResponse withAttributesList(List<com.soltevo.ontap.api.flexcache.FlexcacheInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    public FlexcacheGetIterResponse withAttributesList(com.soltevo.ontap.api.flexcache.FlexcacheInfo... attributesList) {
        // Copies the varargs array into a new ArrayList, so the stored list can grow and is
        // detached from the array; a call with no arguments stores an empty list, while an
        // explicit null array makes Arrays.asList throw a NullPointerException.
        this.attributesList = new ArrayList<com.soltevo.ontap.api.flexcache.FlexcacheInfo>(Arrays.asList(attributesList));
        return this;
    }

    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    public String getNextTag() {
        return nextTag;
    }

    public FlexcacheGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    // The declared bounds of 0 to 100 are metadata only; this setter stores any value, null
    // included, unchanged.
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "100")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return numRecords;
    }

    public FlexcacheGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // The instanceof test also rejects null, so the identity shortcut and the cast below run
        // only for objects of this type.
        if (!(obj instanceof FlexcacheGetIterResponse))
            return false;
        if (obj == this)
            return true;
        FlexcacheGetIterResponse rhs = (FlexcacheGetIterResponse) obj;
        return new EqualsBuilder().append(attributesList, rhs.attributesList).append(nextTag, rhs.nextTag)
                .append(numRecords, rhs.numRecords).isEquals();
    }

    @Override
    public int hashCode() {
        // Combines the same three fields that equals compares, so equal responses always get equal
        // hash codes.
        return new HashCodeBuilder().append(attributesList).append(nextTag).append(numRecords).toHashCode();
    }

}
