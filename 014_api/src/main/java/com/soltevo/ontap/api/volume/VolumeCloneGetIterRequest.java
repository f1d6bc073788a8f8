/*
 * Represents one request of the paged volume-clone-get-iter call as four optional inputs: a query
 * record, a desired-attributes record, a record limit and a tag. Both records are VolumeCloneInfo,
 * the same type the paired VolumeCloneGetIterResponse returns in its list. The annotated setters
 * declare each element's name, type and range. The with* methods implement the generic request
 * interface and return this instance, so a request can be built in one chained expression.
 * Equality and hashing cover all four fields.
 */
package com.soltevo.ontap.api.volume;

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

@Api("volume-clone-get-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class VolumeCloneGetIterRequest implements GetIterAPIRequest<VolumeCloneGetIterResponse, VolumeCloneInfo>, Serializable
{
    private static final long serialVersionUID = 1L;

    // All four fields start null and stay null until a setter or with* method writes them.
    private VolumeCloneInfo desiredAttributes;
    private Integer         maxRecords;
    private VolumeCloneInfo query;
    private String          tag;

    @Input("desired-attributes")
    @Type("volume-clone-info")
    @Optional
    @Override
    public void setDesiredAttributes(VolumeCloneInfo desiredAttributes)
    {
        this.desiredAttributes = desiredAttributes;
    }

    @Override
    public VolumeCloneInfo getDesiredAttributes()
    {
        return desiredAttributes;
    }

    @Override
    public VolumeCloneGetIterRequest withDesiredAttributes(VolumeCloneInfo desiredAttributes)
    {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    // The setter stores the value as given, and the 1 to 10 bound appears only on the annotation,
    // so a value of 50 or null is kept unchanged.
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min="1", max="10")
    public void setMaxRecords(Integer maxRecords)
    {
        this.maxRecords = maxRecords;
    }

    public Integer getMaxRecords()
    {
        return maxRecords;
    }

    // Writes the same field as setMaxRecords and returns this instance rather than a copy, so
    // whichever of the two is called last decides the value.
    @Override
    public VolumeCloneGetIterRequest withMaxRecords(Integer maxRecords)
    {
        this.maxRecords = maxRecords;
        return this;
    }

    @Override
    @Input("query")
    @Type("volume-clone-info")
    @Optional
    public void setQuery(VolumeCloneInfo query)
    {
        this.query = query;
    }

    @Override
    public VolumeCloneInfo getQuery()
    {
        return query;
    }

    // Chained calls such as withQuery(q).withMaxRecords(5) fill two fields of one object; the
    // record q is held by reference, so later changes to q show through this request.
    @Override
    public VolumeCloneGetIterRequest withQuery(VolumeCloneInfo query)
    {
        this.query = query;
        return this;
    }

    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag)
    {
        this.tag = tag;
    }

    public String getTag()
    {
        return tag;
    }

    @Override
    public VolumeCloneGetIterRequest withTag(String tag)
    {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }

        if (!(obj instanceof VolumeCloneGetIterRequest))
        {
            return false;
        }

        VolumeCloneGetIterRequest that = (VolumeCloneGetIterRequest) obj;

        // EqualsBuilder compares each pair with equals and treats two nulls as equal, so two
        // freshly made requests are equal.
        return new EqualsBuilder().
                append(this.desiredAttributes, that.desiredAttributes).
                append(this.maxRecords, that.maxRecords).
                append(this.query, that.query).
                append(this.tag, that.tag).
                isEquals();
    }

    @Override
    public int hashCode()
    {
        // HashCodeBuilder starts at 17, multiplies by 37 for each field and adds 0 for a null one,
        // so a request with all four fields null hashes to 17·37^4 = 31860737.
        return new HashCodeBuilder().
                append(this.desiredAttributes).
                append(this.maxRecords).
                append(this.query).
                append(this.tag).
                toHashCode();
    }

}
