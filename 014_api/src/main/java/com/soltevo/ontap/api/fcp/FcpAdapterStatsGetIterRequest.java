package com.soltevo.ontap.api.fcp;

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

/**
 * Returns a list of all FCP adapter-related statistics instances.
 */
@Api("fcp-adapter-stats-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class FcpAdapterStatsGetIterRequest implements GetIterAPIRequest<FcpAdapterStatsGetIterResponse, FcpAdapterStatsInfo>, Serializable {
    /**
     * Fixed version id; changing the fields alters the serialized form without this value
     * changing.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Every field may stay null, because each input is optional.
     */
    private FcpAdapterStatsInfo desiredAttributes;
    private Integer maxRecords;
    private FcpAdapterStatsInfo query;
    private String tag;
    

    /**
    * The desired-attributes should be specified to control the information returned.  It allows specification of which fields within a fcp-adapter-stats-info should be returned.
     * @see #setDesiredAttributes
     * @see #withDesiredAttributes
     */
    
    @Override
    @Input("desired-attributes")
    @Type("fcp-adapter-stats-info")
    @Optional
    public void setDesiredAttributes(FcpAdapterStatsInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }
    @Override
    public FcpAdapterStatsInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }
    @Override
    public FcpAdapterStatsGetIterRequest withDesiredAttributes(FcpAdapterStatsInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }
    

    /**
    * The maximum number of records to return in this call.
     * @see #setMaxRecords
     * @see #withMaxRecords
     */
    
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min="1", max="100")
    public void setMaxRecords(Integer maxRecords) {
        // The declared range is 1 to 100, but nothing here checks it, so a value outside that
        // range or null is stored as given.
        this.maxRecords = maxRecords;
    }
    public Integer getMaxRecords() {
        return this.maxRecords;
    }
    @Override
    public FcpAdapterStatsGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }
    

    /**
    * A query that specifies which objects to return.  A query can be specified on any number of attributes in the fcp-adapter-stats-info.  All fcp-adapter-stats-info objects that match the query are returned.
     * @see #setQuery
     * @see #withQuery
     */
    
    @Override
    @Input("query")
    @Type("fcp-adapter-stats-info")
    @Optional
    public void setQuery(FcpAdapterStatsInfo query) {
        this.query = query;
    }
    @Override
    public FcpAdapterStatsInfo getQuery() {
        return this.query;
    }
    @Override
    public FcpAdapterStatsGetIterRequest withQuery(FcpAdapterStatsInfo query) {
        this.query = query;
        return this;
    }
    

    /**
    * The tag controls where in the results to begin retrieving entries.  Use the value returned as next-tag in the output.
     * @see #setTag
     * @see #withTag
     */
    
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        // Set this to the next-tag from the previous response to continue where that call ended;
        // leaving it null starts from the beginning.
        this.tag = tag;
    }
    public String getTag() {
        return this.tag;
    }
    @Override
    public FcpAdapterStatsGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }
    
    @Override
    public boolean equals(Object obj) {
        // A reference to this same object is equal at once, before any field is compared.
        if (obj == this) return true;
        // Uses instanceof rather than a class check, so an instance of a subclass can equal an
        // instance of this class.
        if (!(obj instanceof FcpAdapterStatsGetIterRequest))
            return false;
        FcpAdapterStatsGetIterRequest rhs = ((FcpAdapterStatsGetIterRequest) obj);
        // Equality covers all four inputs; two requests that differ only in tag ask for different
        // pages and are not equal.
        return new EqualsBuilder()
        		.append(this.desiredAttributes, rhs.desiredAttributes)
        		.append(this.maxRecords, rhs.maxRecords)
        		.append(this.query, rhs.query)
        		.append(this.tag, rhs.tag)
        		.isEquals();
    }
    
    @Override
    public int hashCode() {
        // Built from the same four fields as equals, so equal requests give equal hash codes; a
        // field added to one must be added to the other.
        return new HashCodeBuilder()
        		.append(this.desiredAttributes)
        		.append(this.maxRecords)
        		.append(this.query)
        		.append(this.tag)
        		.toHashCode();
    }

}
