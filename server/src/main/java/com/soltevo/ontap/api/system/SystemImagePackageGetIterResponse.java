/*
 * Models the reply of an iterating get call: a page of package attribute records, a tag for asking
 * for the following page, and a record count. Each setter carries annotations naming the reply
 * element it fills, its declared type and, where present, whether it is optional or its allowed
 * range. The with methods make the same assignments but return this, so calls can be chained while
 * building a reply.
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
 * SystemImagePackageGetIterResponse
 * <p/>
 * Response of the system-image-package-get-iter API.
 */
@Api("system-image-package-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SystemImagePackageGetIterResponse implements GetIterAPIResponse<SystemImagePackageGetIterRequest, SystemImagePackageAttributes>, Serializable
{
    private static final long serialVersionUID = 1L;
    /**
     * Stays null until a setter runs; the element is marked optional, so a reply may leave it
     * unset.
     */
    private List<SystemImagePackageAttributes> attributesList;
    private String nextTag;
    private Integer numRecords;

    /**
     * Sets the attributes-list element.
     * <p/>
     *
     * @param attributesList
     */
    @Output("attributes-list")
    @Type("system-image-package-attributes[]")
    @Optional
    public void setAttributesList(List<SystemImagePackageAttributes> attributesList)
    {
        // Keeps the passed reference without copying, so later changes the caller makes to that
        // list show up here and in equals and hashCode.
        this.attributesList = attributesList;
    }

    /**
     * Gets the attributes-list element.
     * <p/>
     *
     * @return attributesList
     */
    public List<SystemImagePackageAttributes> getAttributesList()
    {
        return attributesList;
    }

    /**
     * Sets the attributes-list element.
     * <p/>
     *
     * @param attributesList
     */
    public SystemImagePackageGetIterResponse withAttributesList(List<SystemImagePackageAttributes> attributesList)
    {
        this.attributesList = attributesList;
        return this;
    }

    /**
     * Sets the attributes-list element.
     * <p/>
     *
     * @param attributesList
     */
    public SystemImagePackageGetIterResponse withAttributesList(SystemImagePackageAttributes... attributesList)
    {
        // Copies into a new ArrayList because Arrays.asList alone gives a fixed-size list backed
        // by the array; for example withAttributesList(a, b) yields a resizable list of size 2,
        // and a call with no arguments yields an empty list rather than null.
        this.attributesList = new ArrayList<SystemImagePackageAttributes>(Arrays.asList(attributesList));
        return this;
    }
    /**
     * Sets the next-tag element.
     * <p/>
     *
     * @param nextTag
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag)
    {
        this.nextTag = nextTag;
    }

    /**
     * Gets the next-tag element.
     * <p/>
     *
     * @return nextTag
     */
    public String getNextTag()
    {
        return nextTag;
    }

    /**
     * Sets the next-tag element.
     * <p/>
     *
     * @param nextTag
     */
    public SystemImagePackageGetIterResponse withNextTag(String nextTag)
    {
        this.nextTag = nextTag;
        return this;
    }
    /**
     * Sets the num-records element.
     * <p/>
     *
     * @param numRecords
     */
    @Output("num-records")
    @Type("integer")
    @Range(min="0", max="2^32-1")
    public void setNumRecords(Integer numRecords)
    {
        // The count is boxed, so it stays null when never set, and equals treats null and 0 as
        // different values.
        this.numRecords = numRecords;
    }

    /**
     * Gets the num-records element.
     * <p/>
     *
     * @return numRecords
     */
    public Integer getNumRecords()
    {
        return numRecords;
    }

    /**
     * Sets the num-records element.
     * <p/>
     *
     * @param numRecords
     */
    public SystemImagePackageGetIterResponse withNumRecords(Integer numRecords)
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
        // The instanceof test also fails for null, so equals(null) returns false without a
        // separate check.
        if (!(obj instanceof SystemImagePackageGetIterResponse)) 
        {
            return false;
        }
        SystemImagePackageGetIterResponse that = (SystemImagePackageGetIterResponse) obj;
        // EqualsBuilder compares each pair with equals and counts two nulls as equal; the lists
        // match only when their elements match in the same order.
        return new EqualsBuilder()
                .append(this.attributesList, that.attributesList)
                .append(this.nextTag, that.nextTag)
                .append(this.numRecords, that.numRecords)
                .isEquals();
    }
    
    @Override 
    public int hashCode()
    {
        // Uses the same three fields as equals, so replies that are equal always get equal hash
        // codes.
        return new HashCodeBuilder()
                .append(attributesList)
                .append(nextTag)
                .append(numRecords)
                .toHashCode();
    }
}
