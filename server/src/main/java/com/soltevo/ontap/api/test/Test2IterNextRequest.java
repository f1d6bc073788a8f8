/*
 * Input of the test-2-iter-next call: a page size and the tag from the previous call, paired with
 * Test2IterNextResponse. Unlike the get-iter request, it has no query or desired attributes.
 * Neither field is marked Optional, and the class carries no Family annotation.
 */
package com.soltevo.ontap.api.test;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterNextAPIRequest;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("test-2-iter-next")
@Status(StatusEnum.UNSUPPORTED)
public class Test2IterNextRequest implements IterNextAPIRequest<Test2IterNextResponse>, Serializable
{
    
    private static final long serialVersionUID = 1L;
    
    /**
     * No range is declared, unlike the get-iter page size, so zero, negative values and null are
     * all stored as given.
     */
    private Integer maximum;
    private String tag;

    public Test2IterNextRequest()
    {
        super();
    }

    /**
     * The maximum number of records to return in this call.
     *
     */
    @Input("maximum")
    @Type("integer")
    public void setMaximum(Integer maximum)
    {
        this.maximum = maximum;
    }
    public Test2IterNextRequest withMaximum(Integer maximum)
    {
        this.maximum = maximum;
        return this;
    }
    public Integer getMaximum()
    {
        return maximum;
    }

    /**
     * Tag obtained from the previous call.
     *
     */
    @Input("tag")
    @Type("string")
    public void setTag(String tag)
    {
        // Stored unchanged. The tag comes from the next tag of a previous Test2IterNextResponse.
        this.tag = tag;
    }
    public Test2IterNextRequest withTag(String tag)
    {
        this.tag = tag;
        return this;
    }
    public String getTag()
    {
        return tag;
    }

    /**
     * Equal when both the maximum and the tag match, with two nulls counting as a match.
     */
    public boolean equals(Object obj)
    {
        if (obj == this)
            return true;
        if (!(obj instanceof Test2IterNextRequest))
            return false;
        Test2IterNextRequest rhs = (Test2IterNextRequest) obj;
        EqualsBuilder equalsBuilder = new EqualsBuilder();
        equalsBuilder.append(this.maximum, rhs.maximum);
        equalsBuilder.append(this.tag, rhs.tag);
        return equalsBuilder.isEquals();
    }

    /**
     * Hashes the same two fields as equals.
     */
    public int hashCode()
    {
        HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
        hashCodeBuilder.append(this.maximum);
        hashCodeBuilder.append(this.tag);
        return hashCodeBuilder.toHashCode();
    }



}

/* End of Test2IterNextRequest.java */
