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

@Api("volume-footprint-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class VolumeFootprintGetIterRequest implements GetIterAPIRequest<VolumeFootprintGetIterResponse, FootprintInfo>, Serializable
{
	// Kept at 1L, so changing the fields alters the serialized form without changing this id.
	private static final long serialVersionUID = 1L;	
	
    /**
     * <p>
     * If specified, the response will contain only
     * the attributes specified.
     *  Raw data type: footprint-info
     *  </p>
     */
    private FootprintInfo desiredAttributes;
    /**
     * @param FootprintInfo desiredAttributes
     */
    @Override
    @Input("desired-attributes")
    @Type("footprint-info")
    @Optional
    public void setDesiredAttributes(FootprintInfo desiredAttributes)
    {
        // Works as a template: only the attributes set in this FootprintInfo are asked for in the
        // reply.
        this.desiredAttributes = desiredAttributes;
    }
    /**
     * @return FootprintInfo 
     */
    @Override
    public FootprintInfo getDesiredAttributes()
    {
        return this.desiredAttributes;
    }
    /**
     * @param FootprintInfo desiredAttributes
     */
    @Override
    public VolumeFootprintGetIterRequest withDesiredAttributes(FootprintInfo desiredAttributes)
    {
        this.desiredAttributes = desiredAttributes;
        return this;
    }    

    /**
     * <p>
     * The maximum number of records to return in
     * this call.
     *  Raw data type: integer
     *  </p>
     */
    private Integer maxRecords;
    /**
     * @param Integer maxRecords
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxRecords(Integer maxRecords)
    {
        // The declared range reaches 2^32-1, but an Integer holds at most 2^31-1, so the top half
        // of that range cannot be set from here. Null leaves the page size to the server.
        this.maxRecords = maxRecords;
    }
    /**
     * @return Integer 
     */
    public Integer getMaxRecords()
    {
        return this.maxRecords;
    }
    /**
     * @param Integer maxRecords
     */
    @Override
    public VolumeFootprintGetIterRequest withMaxRecords(Integer maxRecords)
    {
        this.maxRecords = maxRecords;
        return this;
    }    

    /**
     * <p>
     * A query that specifies which objects to
     * return.
     *  Raw data type: footprint-info
     *  </p>
     */
    private FootprintInfo query;
    /**
     * @param FootprintInfo query
     */
    @Override
    @Input("query")
    @Type("footprint-info")
    @Optional
    public void setQuery(FootprintInfo query)
    {
        // Only objects matching the fields set in this FootprintInfo are returned.
        this.query = query;
    }
    /**
     * @return FootprintInfo 
     */
    @Override
    public FootprintInfo getQuery()
    {
        return this.query;
    }
    /**
     * @param FootprintInfo query
     */
    @Override
    public VolumeFootprintGetIterRequest withQuery(FootprintInfo query)
    {
        this.query = query;
        return this;
    }    

    /**
     * <p>
     * The continuation tag from the previous API 
     * call. To get the first set of objects, this
     * should be omitted.  On subsequent calls, 
     * this field should be set to the "<next-tag>"
     * value from the output of the previous call to
     * the API.
     *  Raw data type: string
     *  </p>
     */
    private String tag;
    /**
     * @param String tag
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag)
    {
        // Leave null for the first page. For each later page, copy nextTag from the previous
        // VolumeFootprintGetIterResponse and keep the query and desiredAttributes the same.
        this.tag = tag;
    }
    /**
     * @return String 
     */
    public String getTag()
    {
        return this.tag;
    }
    /**
     * @param String tag
     */
    @Override
    public VolumeFootprintGetIterRequest withTag(String tag)
    {
        this.tag = tag;
        return this;
    }    
	
	
    // Equality covers every input, including the tag, so requests for two different pages of the
    // same query are not equal.
    @Override
    public boolean equals(Object object)
    {
        if (object == this)
        {
           return true;
        }

        if (!(object instanceof VolumeFootprintGetIterRequest))
        {
           return false;
        }

        VolumeFootprintGetIterRequest o = (VolumeFootprintGetIterRequest) object;

        return new EqualsBuilder()
            .append(this.desiredAttributes, o.desiredAttributes)
            .append(this.maxRecords, o.maxRecords)
            .append(this.query, o.query)
            .append(this.tag, o.tag)
            .isEquals();
    }

    // Appends the same fields in the same order as equals, which keeps equal objects hashing
    // alike.
    @Override
    public int hashCode()
    {
        return new HashCodeBuilder()
            .append(desiredAttributes)
            .append(maxRecords)
            .append(query)
            .append(tag)
            .toHashCode();
    }
}
