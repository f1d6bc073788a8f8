/*
 * Holds one page of results from the system-image-get-iter call: a list of SystemImageAttributes
 * records, a next-tag string and a record count. Each value has a setter, a getter and a
 * with-method that returns this so calls can be chained. The annotations sit only on the setters
 * and declare each element's wire name and type, which elements are optional, and a 0 to 100 range
 * for num-records. The setters themselves check nothing. equals and hashCode read all three fields
 * in the same order.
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

@Api("system-image-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SystemImageGetIterResponse
    implements GetIterAPIResponse<SystemImageGetIterRequest, SystemImageAttributes>, Serializable
{
    private static final long serialVersionUID = 1L;
    /**
     * Stored by reference when set through setAttributesList or the List overload of
     * withAttributesList, so later changes to the caller's list show here. A null list and an
     * empty list are different values to equals.
     */
    private List<SystemImageAttributes> attributesList;
    private String nextTag;
    private Integer numRecords;

    public SystemImageGetIterResponse()
    {
    }

    @Output("attributes-list")
    @Type("system-image-attributes[]")
    @Optional
    public void setAttributesList(List<SystemImageAttributes> value)
    {
        this.attributesList = value;
    }

    public List<SystemImageAttributes> getAttributesList()
    {
        return this.attributesList;
    }

    public SystemImageGetIterResponse withAttributesList(List<SystemImageAttributes> value)
    {
        this.attributesList = value;
        return this;
    }

    /**
     * Copies the arguments into a new ArrayList, so the result accepts add, which the fixed-size
     * list from Arrays.asList would refuse. Called with no arguments it stores an empty list. An
     * explicit null array makes Arrays.asList throw NullPointerException.
     */
    public SystemImageGetIterResponse withAttributesList(SystemImageAttributes... attributesList)
    {
        this.attributesList =
            new ArrayList<>(Arrays.asList(attributesList));
        return this;
    }

    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String value)
    {
        this.nextTag = value;
    }

    public String getNextTag()
    {
        return this.nextTag;
    }

    public SystemImageGetIterResponse withNextTag(String value)
    {
        this.nextTag = value;
        return this;
    }

    /**
     * The 0 to 100 range is only declared here. setNumRecords stores any Integer, including null
     * or a value outside the range.
     */
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "100")
    public void setNumRecords(Integer value)
    {
        this.numRecords = value;
    }

    public Integer getNumRecords()
    {
        return this.numRecords;
    }

    public SystemImageGetIterResponse withNumRecords(Integer value)
    {
        this.numRecords = value;
        return this;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        // Uses instanceof rather than comparing classes, so a subclass instance with equal fields
        // compares equal. A null obj fails this test and returns false.
        if (!(obj instanceof SystemImageGetIterResponse))
        {
            return false;
        }

        SystemImageGetIterResponse that = (SystemImageGetIterResponse) obj;

        return new EqualsBuilder()
                       .append(this.attributesList, that.attributesList)
                       .append(this.nextTag, that.nextTag)
                       .append(this.numRecords, that.numRecords)
                       .isEquals();
    }

    @Override
    public int hashCode()
    {
        // Appends the same fields in the same order as equals, so responses that are equal also
        // hash alike.
        return new HashCodeBuilder()
                       .append(this.attributesList)
                       .append(this.nextTag)
                       .append(this.numRecords)
                       .toHashCode();
    }

}
