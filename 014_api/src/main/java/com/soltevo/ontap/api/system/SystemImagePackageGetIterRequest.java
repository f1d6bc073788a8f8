/*
 * Carries the inputs of the system-image-package-get-iter call: a query record and a
 * desired-attributes record, both SystemImagePackageAttributes, plus a max-records count and a tag
 * string. Its generic parameters bind it to SystemImagePackageGetIterResponse and to the
 * attributes type of that response's list elements. Each input has an annotated setter, a getter
 * and a chaining with-method. The @Override marks show that the interface declares the query and
 * desired-attributes accessors and all four with-methods, but not the plain max-records and tag
 * accessors. equals and hashCode cover all four fields.
 */
package com.soltevo.ontap.api.system;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIRequest;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("system-image-package-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SystemImagePackageGetIterRequest
    implements GetIterAPIRequest<SystemImagePackageGetIterResponse, SystemImagePackageAttributes>, Serializable
{
    private static final long serialVersionUID = 1L;
    /**
     * Has the same type as query and as the response's list elements. It is a separate field and
     * is compared on its own in equals, so a request with only a query set differs from one with
     * only desired attributes set.
     */
    private SystemImagePackageAttributes desiredAttributes;
    private Integer maxRecords;
    private SystemImagePackageAttributes query;
    private String tag;

    public SystemImagePackageGetIterRequest()
    {
    }

    @Input("desired-attributes")
    @Type("system-image-package-attributes")
    @Optional
    @Override
    public void setDesiredAttributes(SystemImagePackageAttributes value)
    {
        this.desiredAttributes = value;
    }

    @Override
    public SystemImagePackageAttributes getDesiredAttributes()
    {
        return this.desiredAttributes;
    }

    @Override
    public SystemImagePackageGetIterRequest withDesiredAttributes(SystemImagePackageAttributes value)
    {
        this.desiredAttributes = value;
        return this;
    }

    /**
     * The declared range here starts at 1, while the response's num-records allows 0. The setter
     * does not check it and stores any Integer, including null.
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "100")
    public void setMaxRecords(Integer value)
    {
        this.maxRecords = value;
    }

    public Integer getMaxRecords()
    {
        return this.maxRecords;
    }

    @Override
    public SystemImagePackageGetIterRequest withMaxRecords(Integer value)
    {
        this.maxRecords = value;
        return this;
    }

    @Input("query")
    @Type("system-image-package-attributes")
    @Optional
    @Override
    public void setQuery(SystemImagePackageAttributes value)
    {
        this.query = value;
    }

    @Override
    public SystemImagePackageAttributes getQuery()
    {
        return this.query;
    }

    @Override
    public SystemImagePackageGetIterRequest withQuery(SystemImagePackageAttributes value)
    {
        this.query = value;
        return this;
    }

    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String value)
    {
        this.tag = value;
    }

    public String getTag()
    {
        return this.tag;
    }

    /**
     * Like withMaxRecords, this overrides an interface method, while setTag and getTag are
     * declared only in this class.
     */
    @Override
    public SystemImagePackageGetIterRequest withTag(String value)
    {
        this.tag = value;
        return this;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        // Uses instanceof, so subclass instances with equal fields compare equal, and null returns
        // false.
        if (!(obj instanceof SystemImagePackageGetIterRequest))
        {
            return false;
        }

        SystemImagePackageGetIterRequest that = (SystemImagePackageGetIterRequest) obj;

        return new EqualsBuilder()
                       .append(this.desiredAttributes, that.desiredAttributes)
                       .append(this.maxRecords, that.maxRecords)
                       .append(this.query, that.query)
                       .append(this.tag, that.tag)
                       .isEquals();
    }

    @Override
    public int hashCode()
    {
        // Uses the same four fields in the same order as equals, which keeps equal requests
        // hashing to the same value.
        return new HashCodeBuilder()
                       .append(this.desiredAttributes)
                       .append(this.maxRecords)
                       .append(this.query)
                       .append(this.tag)
                       .toHashCode();
    }

}
