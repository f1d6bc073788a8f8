/*
 * Holds one page of fcp-adapter-get-iter results: a list of FcpConfigAdapterInfo entries, the
 * count returned and a tag for fetching the next page. Each field has a setter and a chainable
 * with* method that writes it, and the list also has a varargs form that builds a fresh ArrayList.
 * No code here ties numRecords to the list size, so whoever fills the response keeps the two in
 * step. equals and hashCode cover all three fields.
 */
package com.soltevo.ontap.api.fcp;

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

@Api("fcp-adapter-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class FcpAdapterGetIterResponse implements GetIterAPIResponse<FcpAdapterGetIterRequest, FcpConfigAdapterInfo>, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Optional, so it may be null; check before iterating.
     */
    private List<FcpConfigAdapterInfo> attributesList;

    /**
     * Attributes of the FcpConfigAdapterInfo. Each FcpConfigAdapterInfo contains the attributes of a specific FC adapter card port.
     * 
     */
    @Output("attributes-list")
    @Type("fcp-config-adapter-info[]")
    @Optional
    public void setAttributesList(List<FcpConfigAdapterInfo> attributesList) {
        this.attributesList = attributesList;
    }

    public List<FcpConfigAdapterInfo> getAttributesList() {
        return attributesList;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through this
     * response and its hash code.
     */
    public FcpAdapterGetIterResponse withAttributesList(List<FcpConfigAdapterInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    public FcpAdapterGetIterResponse withAttributesList(FcpConfigAdapterInfo... attributesList) {
        // Arrays.asList gives a fixed-size view, so it is copied into an ArrayList that can grow;
        // a call with no arguments yields an empty list, not null.
        this.attributesList = new ArrayList<FcpConfigAdapterInfo>(Arrays.asList(attributesList));
        return this;
    }

    private String nextTag;

    /**
     * Tag from a previous fcp-adapter-get-iter request. See the 'tag' parameter of this API.
     * 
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

    public FcpAdapterGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    /**
     * Not marked optional, unlike the other two outputs; the range allows zero, which fits a page
     * with no matches.
     */
    private Integer numRecords;

    /**
     * Number of records returned in this call.
     * 
     */
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return numRecords;
    }

    public FcpAdapterGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        if(!(obj instanceof FcpAdapterGetIterResponse)) {
            return false;
        }
        FcpAdapterGetIterResponse that = (FcpAdapterGetIterResponse) obj;
        // Lists are compared through List.equals, so order matters: the same entries in another
        // order make two responses unequal.
        return new EqualsBuilder()
            .append(this.attributesList, that.attributesList)
            .append(this.nextTag, that.nextTag)
            .append(this.numRecords, that.numRecords)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Same fields as equals; with all three null the result is 17*37^3 = 861101.
        return new HashCodeBuilder()
            .append(attributesList)
            .append(nextTag)
            .append(numRecords)
            .toHashCode();
    }

}
