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
 * Used to allow cluster administrators to iterate over opened
 * files over Cifs connections.
 */
@Api("cifs-session-file-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class CifsSessionFileGetIterRequest 
    implements GetIterAPIRequest <CifsSessionFileGetIterResponse, CifsSessionFile>, Serializable {
    
    private static final long serialVersionUID = 1L;
                
    // Only the fields that are set on this template are asked for in the reply; a null template
    // leaves the choice of fields to the server.
    private CifsSessionFile desiredAttributes;
    private Integer maxRecords;    
    // Also a CifsSessionFile, but used as a filter; its set fields narrow which open files are
    // returned.
    private CifsSessionFile query;
    // Left null on the first call. For later pages, set it to the next-tag from the previous
    // response to continue the iteration.
    private String tag;

    /**
     * Set the desired-attributes field of the CifsSessionFileGetIter request.
     *
     * @param desiredAttributes 
     */
    @Override
    @Input("desired-attributes")
    @Type("cifs-session-file")
    @Optional
    public void setDesiredAttributes(CifsSessionFile desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    /**
     * Get the desired-attributes field of the CifsSessionFileGetIter request.
     *
     * @return desiredAttributes
     */
    @Override
    public CifsSessionFile getDesiredAttributes() {
        return this.desiredAttributes;
    }
    
    /**
     * Set the desired-attributes field of the CifsSessionFileGetIter request.      
     *
     * @param desiredAttributes 
     */
    @Override
    public CifsSessionFileGetIterRequest withDesiredAttributes(CifsSessionFile desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }
              
    /**
     * Set the max-records field of the CifsSessionFileGetIter request.
     *
     * @param maxRecords 
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        // The declared minimum is 1, so zero or a negative value is outside the range, yet this
        // setter stores it unchecked. The upper bound of 2^32-1 cannot be reached by an Integer,
        // whose maximum is 2^31-1.
        this.maxRecords = maxRecords;
    }

    /**
     * Get the max-records field of the CifsSessionFileGetIter request.
     *
     * @return maxRecords
     */
    public Integer getMaxRecords() {
        return this.maxRecords;
    }
    
    /**
     * Set the max-records field of the CifsSessionFileGetIter request.      
     *
     * @param maxRecords 
     */
    @Override
    public CifsSessionFileGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }
              
    /**
     * Set the query field of the CifsSessionFileGetIter request.
     *
     * @param query 
     */
    @Override
    @Input("query")
    @Type("cifs-session-file")
    @Optional
    public void setQuery(CifsSessionFile query) {
        this.query = query;
    }

    /**
     * Get the query field of the CifsSessionFileGetIter request.
     *
     * @return query
     */
    @Override
    public CifsSessionFile getQuery() {
        return this.query;
    }
    
    /**
     * Set the query field of the CifsSessionFileGetIter request.      
     *
     * @param query 
     */
    @Override
    public CifsSessionFileGetIterRequest withQuery(CifsSessionFile query) {
        this.query = query;
        return this;
    }
              
    /**
     * Set the tag field of the CifsSessionFileGetIter request.
     *
     * @param tag 
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Get the tag field of the CifsSessionFileGetIter request.
     *
     * @return tag
     */
    public String getTag() {
        return this.tag;
    }
    
    /**
     * Set the tag field of the CifsSessionFileGetIter request.      
     *
     * @param tag 
     */
    @Override
    public CifsSessionFileGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }
              
    // desiredAttributes and query are compared with CifsSessionFile.equals, so two requests match
    // only if their templates match on every field.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CifsSessionFileGetIterRequest)) {
            return false;
        }
        CifsSessionFileGetIterRequest that = (CifsSessionFileGetIterRequest) obj;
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
