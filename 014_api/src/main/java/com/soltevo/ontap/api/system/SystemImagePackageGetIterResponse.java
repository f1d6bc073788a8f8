/*
 * Holds one page of results from the system-image-package-get-iter call: a list of
 * SystemImagePackageAttributes records, a next-tag string and a num-records count. Its generic
 * parameters pair it with SystemImagePackageGetIterRequest, which uses the same attributes type
 * for its query. Each value has an annotated setter, a getter and a with-method that returns this
 * for chaining. No setter validates its input. equals and hashCode compare the three fields in one
 * fixed order.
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

@Api("system-image-package-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SystemImagePackageGetIterResponse
    implements GetIterAPIResponse<SystemImagePackageGetIterRequest, SystemImagePackageAttributes>, Serializable
{
    private static final long serialVersionUID = 1L;
    /**
     * The setter and the List overload of withAttributesList keep the caller's list itself, so
     * edits the caller makes afterwards change this response and its hash code.
     */
    private List<SystemImagePackageAttributes> attributesList;
    private String nextTag;
    private Integer numRecords;

    public SystemImagePackageGetIterResponse()
    {
    }

    @Output("attributes-list")
    @Type("system-image-package-attributes[]")
    @Optional
    public void setAttributesList(List<SystemImagePackageAttributes> value)
    {
        this.attributesList = value;
    }

    public List<SystemImagePackageAttributes> getAttributesList()
    {
        return this.attributesList;
    }

    public SystemImagePackageGetIterResponse withAttributesList(List<SystemImagePackageAttributes> value)
    {
        this.attributesList = value;
        return this;
    }

    /**
     * Copies the arguments into a new ArrayList, so the stored list is resizable and separate from
     * the argument array. No arguments yields an empty list. A null array argument throws
     * NullPointerException inside Arrays.asList.
     */
    public SystemImagePackageGetIterResponse withAttributesList(SystemImagePackageAttributes... attributesList)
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

    public SystemImagePackageGetIterResponse withNextTag(String value)
    {
        this.nextTag = value;
        return this;
    }

    /**
     * The range is declared metadata only. setNumRecords stores values such as -1 or null without
     * complaint.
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

    public SystemImagePackageGetIterResponse withNumRecords(Integer value)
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
        // A null obj or any other type returns false here. Subclass instances pass this test.
        if (!(obj instanceof SystemImagePackageGetIterResponse))
        {
            return false;
        }

        SystemImagePackageGetIterResponse that = (SystemImagePackageGetIterResponse) obj;

        return new EqualsBuilder()
                       .append(this.attributesList, that.attributesList)
                       .append(this.nextTag, that.nextTag)
                       .append(this.numRecords, that.numRecords)
                       .isEquals();
    }

    @Override
    public int hashCode()
    {
        // Fields are appended in the same order as in equals, so equal responses produce equal
        // hash codes.
        return new HashCodeBuilder()
                       .append(this.attributesList)
                       .append(this.nextTag)
                       .append(this.numRecords)
                       .toHashCode();
    }

}
