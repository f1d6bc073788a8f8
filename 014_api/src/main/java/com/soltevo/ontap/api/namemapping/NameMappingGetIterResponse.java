/*
 * Carries one page of name-mapping-get-iter results: the listed NameMappingInfo records, the count
 * and the tag for the following page. It implements GetIterAPIResponse, and its generic arguments
 * tie it to NameMappingGetIterRequest. Nothing here links numRecords to the list size, so code
 * that fills a response must set both. equals and hashCode cover the list, the tag and the count.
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
 * Get the name mappings for a Vserver.
 */
@Api("name-mapping-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class NameMappingGetIterResponse implements GetIterAPIResponse<NameMappingGetIterRequest, NameMappingInfo>, Serializable {

    private static final long serialVersionUID = 1L;

    // Stays null unless set, so callers check before iterating.
    private List<NameMappingInfo> attributesList;

    private String nextTag;

    private Integer numRecords;

    /**
     * <p>attributes-list</p>
     *
     * <br>
     * Attributes: optional-output <br>
     */
    @Output("attributes-list")
    @Type("name-mapping-info[]")
    @Optional
    public void setAttributesList(List<NameMappingInfo> attributesList) {
        this.attributesList = attributesList;
    }

    public List<NameMappingInfo> getAttributesList() {
        return attributesList;
    }

    public NameMappingGetIterResponse withAttributesList(List<NameMappingInfo> attributesList) {
        // Keeps the caller's list by reference; later changes to that list show through this
        // response.
        this.attributesList = attributesList;
        return this;
    }

    public NameMappingGetIterResponse withAttributesList(NameMappingInfo... attributesList) {
        // Copies the varargs into a new ArrayList, so the stored list can grow and later writes to
        // the array don't affect it; called with no arguments it stores an empty list.
        this.attributesList = new ArrayList<NameMappingInfo>(Arrays.asList(attributesList));
        return this;
    }

    /**
     * <p>next-tag</p>
     *
     * The next-tag is used to fetch the next batch of records for the operation.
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

    public NameMappingGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    /**
     * <p>num-records</p>
     *
     * It will be set to the number of records returned in the attributes-list field.
     */
    @Output("num-records")
    @Type("integer")
    @Range(min="0", max="100")
    public void setNumRecords(Integer numRecords) {
        // Declared as 0 to 100, where max-records in the request is 1 to 100, since a page can be
        // empty.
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
        if (!(obj instanceof NameMappingGetIterResponse)) {
            return false;
        }
        NameMappingGetIterResponse that = (NameMappingGetIterResponse)obj;
        // List equality from java.util compares elements in order, so the same records in another
        // order make two responses unequal.
        return new EqualsBuilder().
            append(this.attributesList, that.attributesList).
            append(this.nextTag, that.nextTag).
            append(this.numRecords, that.numRecords).
            isEquals();
    }

    @Override
    public int hashCode() {
        // A null list, tag or count each multiplies the running total by 37 rather than adding a
        // hash.
        return new HashCodeBuilder().
            append(this.attributesList).
            append(this.nextTag).
            append(this.numRecords).
            toHashCode();
    }

}
