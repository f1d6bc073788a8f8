/*
 * Carries the result of one name-mapping-get-iter call: a page of NameMappingInfo records, a
 * continuation tag and a record count, each set through an annotated setter or a chainable
 * with-method. The next-tag value pairs with the request's tag input, which that request describes
 * as the tag from a previous call. Equality and hashing cover all three fields together.
 */
package com.soltevo.ontap.api.namemapping;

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
 * <p>
 * This API displays the name mapping entries for both cluster and vserver by
 * direction and/or position. All the properties of a name mapping entry can be
 * queried using this API.
 * </p>
 * 
 */
@Api("name-mapping-get-iter")
@Family({
    "ontap-cluster", "ontap-vserver"
})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class NameMappingGetIterResponse implements GetIterAPIResponse<NameMappingGetIterRequest, NameMappingInfo>, Serializable {

    private static final long serialVersionUID = 1L;
    // Stays null until set; an explicitly empty list and an unset one are not equal under equals.
    private List<NameMappingInfo> attributesList;
    private String nextTag;
    private Integer numRecords;

    /**
     * <p>
     * attributes
     * </p>
     *
     */
    @Output("attributes-list")
    @Type("name-mapping-info[]")
    @Optional
    public void setAttributesList(List<NameMappingInfo> attributesList) {
        // Keeps the caller's list reference, so later changes the caller makes to that list show
        // through the getter and affect equals and hashCode.
        this.attributesList = attributesList;
    }

    public List<NameMappingInfo> getAttributesList() {
        return attributesList;
    }

    public NameMappingGetIterResponse withAttributesList(List<NameMappingInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    public NameMappingGetIterResponse withAttributesList(NameMappingInfo... listItems) {
        // Copies the items into a new ArrayList, because Arrays.asList alone gives a fixed-size
        // view backed by the varargs array; calling with no items yields an empty list rather than
        // null.
        this.attributesList = new ArrayList<>(Arrays.asList(listItems));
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

    public NameMappingGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return numRecords;
    }

    public NameMappingGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Uses instanceof, so a subclass instance can compare equal to a plain instance when all
        // fields match.
        if ((obj instanceof NameMappingGetIterResponse) == false) {
            return false;
        }
        NameMappingGetIterResponse rhs = ((NameMappingGetIterResponse) obj);
        EqualsBuilder equalsBuilder = new EqualsBuilder();
        // Compared with List.equals, so the same records in a different order make two responses
        // unequal.
        equalsBuilder.append(attributesList, rhs.attributesList);
        equalsBuilder.append(nextTag, rhs.nextTag);
        equalsBuilder.append(numRecords, rhs.numRecords);
        return equalsBuilder.isEquals();
    }

    @Override
    public int hashCode() {
        HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
        // Appends the same fields in the same order as equals, so equal responses always hash
        // alike.
        hashCodeBuilder.append(attributesList);
        hashCodeBuilder.append(nextTag);
        hashCodeBuilder.append(numRecords);
        return hashCodeBuilder.toHashCode();
    }

}
