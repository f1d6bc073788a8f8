package com.soltevo.ontap.api.cifs;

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
 * Used to allow cluster administrators to get information
 * about CIFS sessions (CIFS tree connections).
 */
@Api("cifs-session-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class CifsSessionGetIterRequest 
    implements GetIterAPIRequest <CifsSessionGetIterResponse, CifsSession>, Serializable {
    
    // The CifsSession type used below is in this package and is not shown here; this request only
    // carries it as a template and a filter.
    private static final long serialVersionUID = 1L;
                
    // As in the file iteration request, the fields set on this template pick which attributes the
    // reply fills in.
    private CifsSession desiredAttributes;
    private Integer maxRecords;    
    private CifsSession query;
    private String tag;

    /**
     * Set the desired-attributes field of the CifsSessionGetIter request.
     *
     * @param desiredAttributes 
     */
    @Override
    @Input("desired-attributes")
    @Type("cifs-session")
    @Optional
    public void setDesiredAttributes(CifsSession desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    /**
     * Get the desired-attributes field of the CifsSessionGetIter request.
     *
     * @return desiredAttributes
     */
    @Override
    public CifsSession getDesiredAttributes() {
        return this.desiredAttributes;
    }
    
    /**
     * Set the desired-attributes field of the CifsSessionGetIter request.      
     *
     * @param desiredAttributes 
     */
    @Override
    public CifsSessionGetIterRequest withDesiredAttributes(CifsSession desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }
              
    /**
     * Set the max-records field of the CifsSessionGetIter request.
     *
     * @param maxRecords 
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        // The declared range starts at 1, but this setter stores any value, including null, which
        // leaves the page size to the server.
        this.maxRecords = maxRecords;
    }

    /**
     * Get the max-records field of the CifsSessionGetIter request.
     *
     * @return maxRecords
     */
    public Integer getMaxRecords() {
        return this.maxRecords;
    }
    
    /**
     * Set the max-records field of the CifsSessionGetIter request.      
     *
     * @param maxRecords 
     */
    @Override
    public CifsSessionGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }
              
    /**
     * Set the query field of the CifsSessionGetIter request.
     *
     * @param query 
     */
    @Override
    @Input("query")
    @Type("cifs-session")
    @Optional
    public void setQuery(CifsSession query) {
        this.query = query;
    }

    /**
     * Get the query field of the CifsSessionGetIter request.
     *
     * @return query
     */
    @Override
    public CifsSession getQuery() {
        return this.query;
    }
    
    /**
     * Set the query field of the CifsSessionGetIter request.      
     *
     * @param query 
     */
    @Override
    public CifsSessionGetIterRequest withQuery(CifsSession query) {
        this.query = query;
        return this;
    }
              
    /**
     * Set the tag field of the CifsSessionGetIter request.
     *
     * @param tag 
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        // Pass back the next-tag from the previous page to resume. Reusing a tag from a different
        // query's response pairs that tag with a query other than the one that produced it.
        this.tag = tag;
    }

    /**
     * Get the tag field of the CifsSessionGetIter request.
     *
     * @return tag
     */
    public String getTag() {
        return this.tag;
    }
    
    /**
     * Set the tag field of the CifsSessionGetIter request.      
     *
     * @param tag 
     */
    @Override
    public CifsSessionGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }
              
    // Equality depends on CifsSession.equals for both templates, together with the page size and
    // the tag.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CifsSessionGetIterRequest)) {
            return false;
        }
        CifsSessionGetIterRequest that = (CifsSessionGetIterRequest) obj;
        return new EqualsBuilder()
            .append(this.desiredAttributes, that.desiredAttributes)
            .append(this.maxRecords, that.maxRecords)
            .append(this.query, that.query)
            .append(this.tag, that.tag)
            .isEquals();
    }

    @Override
    public int hashCode() { 
        return new HashCodeBuilder()
            .append(this.desiredAttributes)
            .append(this.maxRecords)
            .append(this.query)
            .append(this.tag)
            .toHashCode();
    }
}
