/*
 * Holds one page of system-image status records from the system-image listing, along with the
 * record count and the tag for the next page. It is typed back to SystemImageGetIterRequest
 * through GetIterAPIResponse, and a caller passes getNextTag into that request's withTag to ask
 * for the following page. The attributes list and next tag are optional outputs, while num-records
 * is not marked optional.
 */
package com.soltevo.ontap.api.system;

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
 * This API returns a list of the status of system images running on each node.
 *
 */
@Api("system-image-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SystemImageGetIterResponse
    implements GetIterAPIResponse<SystemImageGetIterRequest, SystemImageAttributes>, Serializable {
    private static final long serialVersionUID = 1;

    /**
     * Holds either the caller's own list, when set through setAttributesList or the List overload,
     * or a new ArrayList built by the varargs overload.
     */
    private List<SystemImageAttributes> attributesList;
    private String nextTag;
    private Integer numRecords;

    /**
     * attributes (optional)
     *
     * @param attributesList attributes (optional)
     */
    @Output("attributes-list")
    @Type("system-image-attributes[]")
    @Optional
    public void setAttributesList(List<SystemImageAttributes> attributesList) {
        this.attributesList = attributesList;
    }

    public List<SystemImageAttributes> getAttributesList() {
        return this.attributesList;
    }

    public SystemImageGetIterResponse withAttributesList(List<SystemImageAttributes> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    public SystemImageGetIterResponse withAttributesList(SystemImageAttributes... attributesList) {
        // Arrays.asList alone would give a fixed-size view backed by the array; wrapping it in
        // ArrayList lets callers add to the list later.
        this.attributesList = new ArrayList<SystemImageAttributes>(Arrays.asList(attributesList));
        return this;
    }

    /**
     * The next tag to be passed to this request
     *
     * @param nextTag The next tag to be passed to this request
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    public String getNextTag() {
        return this.nextTag;
    }

    public SystemImageGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    /**
     * Number of records returned
     *
     * @param numRecords Number of records returned
     */
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setNumRecords(Integer numRecords) {
        // Nothing here checks the 0 to 2^32-1 range, and the count need not match the list's size
        // because the two are set independently.
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return this.numRecords;
    }

    public SystemImageGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SystemImageGetIterResponse)) {
            return false;
        }
        SystemImageGetIterResponse that = (SystemImageGetIterResponse) obj;
        // A null list and an empty list are not equal here, and element order matters.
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
