package com.soltevo.ontap.api.platformcap;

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
 * One page of platform-cap-get-iter results. A caller keeps paging with next-tag until it comes
 * back null.
 */
@Api("platform-cap-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class PlatformCapGetIterResponse
    implements GetIterAPIResponse<PlatformCapGetIterRequest, PlatformCapInfo>, Serializable
{

    private static final long serialVersionUID = 1L;
    /**
     * Records in this page. It may be null rather than empty when the page holds no records.
     */
    private List<PlatformCapInfo> attributesList;
    /**
     * Tag to pass as the next request's tag. Null means there are no further pages.
     */
    private String nextTag;
    /**
     * Count of records in this page, declared from 0 to 2^32-1. Unlike the other fields it is not
     * marked optional.
     */
    private Integer numRecords;

    /**
     * Optional attribute.
     * 
     * 
     * Sets the attributesList attribute.
     * Optional attribute.
     * 
     * @param attributesList
     *     Optional attribute.
     * 
     */
    @Output("attributes-list")
    @Type("platform-cap-info[]")
    @Optional
    public void setAttributesList(List<PlatformCapInfo> attributesList) {
        // Stores the caller's list itself, so later changes to that list show through this
        // response.
        this.attributesList = attributesList;
    }

    /**
     * Optional attribute.
     * 
     * 
     * Returns the attributesList attribute.
     * Optional attribute.
     * 
     */
    public List<PlatformCapInfo> getAttributesList() {
        return this.attributesList;
    }

    /**
     * Fluent interface to set the attributesList attribute.
     * 
     * Optional attribute.
     * 
     * @param attributesList
     *     Optional attribute.
     * 
     */
    public PlatformCapGetIterResponse withAttributesList(List<PlatformCapInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    /**
     * Varargs fluent interface to set the attributesList attribute.
     * 
     * Optional attribute.
     * 
     * @param attributesList
     *     Optional attribute.
     * 
     */
    public PlatformCapGetIterResponse withAttributesList(PlatformCapInfo... attributesList) {
        // Copies the varargs into a new ArrayList, because Arrays.asList alone cannot grow.
        // Passing a null array throws NullPointerException, while passing no arguments gives an
        // empty list.
        this.attributesList = new ArrayList<PlatformCapInfo>(Arrays.asList(attributesList));
        return this;
    }

    /**
     * Optional attribute.
     * 
     * 
     * Sets the nextTag attribute.
     * Optional attribute.
     * 
     * @param nextTag
     *     Optional attribute.
     * 
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    /**
     * Optional attribute.
     * 
     * 
     * Returns the nextTag attribute.
     * Optional attribute.
     * 
     */
    public String getNextTag() {
        return this.nextTag;
    }

    /**
     * Fluent interface to set the nextTag attribute.
     * 
     * Optional attribute.
     * 
     * @param nextTag
     *     Optional attribute.
     * 
     */
    public PlatformCapGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    /**
     * Number of records returned
     * 
     * 
     * Sets the numRecords attribute.
     * Total number of records returned in this iteration.
     * 
     * @param numRecords
     *     Number of records returned
     * 
     */
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    /**
     * Number of records returned
     * 
     * 
     * Returns the numRecords attribute.
     * Total number of records returned in this iteration.
     * 
     */
    public Integer getNumRecords() {
        return this.numRecords;
    }

    /**
     * Fluent interface to set the numRecords attribute.
     * 
     * Total number of records returned in this iteration.
     * 
     * @param numRecords
     *     Number of records returned
     * 
     */
    public PlatformCapGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if ((obj instanceof PlatformCapGetIterResponse) == false) {
            return false;
        }
        PlatformCapGetIterResponse rhs = ((PlatformCapGetIterResponse) obj);
        // List equality depends on element order, so the same records in another order do not
        // compare equal.
        return new EqualsBuilder()
                .append(this.attributesList, rhs.attributesList)
                .append(this.nextTag, rhs.nextTag)
                .append(this.numRecords, rhs.numRecords)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields, in the same order, that equals compares.
        return new HashCodeBuilder()
                .append(this.attributesList)
                .append(this.nextTag)
                .append(this.numRecords)
                .toHashCode();
    }

}
