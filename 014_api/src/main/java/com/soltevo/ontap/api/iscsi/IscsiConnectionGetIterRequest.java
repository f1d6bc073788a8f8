/*
 * Request object for the paged iscsi-connection-get-iter call, holding four optional inputs: a
 * query template and a desired-attributes template, both of type IscsiConnectionListEntryInfo, a
 * page size and a continuation tag. The with methods for all four, and the setters and getters for
 * the two templates, implement GetIterAPIRequest, so code written against that interface can fill
 * in a request without knowing this class. For a following page, the tag is set to the nextTag
 * returned in IscsiConnectionGetIterResponse. Equality and hashing cover all four fields.
 */
package com.soltevo.ontap.api.iscsi;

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
 * Returns information about active iSCSI connections.
 */
@Api("iscsi-connection-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class IscsiConnectionGetIterRequest implements GetIterAPIRequest<IscsiConnectionGetIterResponse, IscsiConnectionListEntryInfo>, Serializable {
    private static final long serialVersionUID = 1L;
    
    private IscsiConnectionListEntryInfo desiredAttributes;
    private Integer maxRecords;
    // Shares its type with desiredAttributes, yet the two are held as separate references, so one
    // IscsiConnectionListEntryInfo can serve as a filter template while another names the wanted
    // fields.
    private IscsiConnectionListEntryInfo query;
    private String tag;
    
    @Override
    @Input("desired-attributes")
    @Type("iscsi-connection-list-entry-info")
    @Optional
    public void setDesiredAttributes(IscsiConnectionListEntryInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }
    
    @Override
    public IscsiConnectionListEntryInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }
    
    @Override
    public IscsiConnectionGetIterRequest withDesiredAttributes(IscsiConnectionListEntryInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }
    
    /**
     * The maximum number of records to return in this call.
     * 
     * @param maxRecords
     */     
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min="1", max="100")
    public void setMaxRecords(Integer maxRecords) {
        // The range annotation above allows 1 through 100, but this setter does no check of its
        // own, so a value such as 0 or 500 is stored as given.
        this.maxRecords = maxRecords;
    }
    
    /**
     * The maximum number of records to return in this call.
     * 
     * @return Integer
     */    
    public Integer getMaxRecords() {
        return this.maxRecords;
    }
    
    /**
     * The maximum number of records to return in this call.
     * 
     * @param maxRecords
     */    
    @Override
    public IscsiConnectionGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }
    
    @Override
    @Input("query")
    @Type("iscsi-connection-list-entry-info")
    @Optional
    public void setQuery(IscsiConnectionListEntryInfo query) {
        this.query = query;
    }
    
    @Override
    public IscsiConnectionListEntryInfo getQuery() {
        return this.query;
    }
    
    @Override
    public IscsiConnectionGetIterRequest withQuery(IscsiConnectionListEntryInfo query) {
        this.query = query;
        return this;
    }
    
    /**
     * Tag from a previous iscsi-connection-get-iter request.
     * 
     * @param tag
     */     
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        // Holds the nextTag copied from a prior IscsiConnectionGetIterResponse, so that a call
        // with the same query continues from where that page stopped.
        this.tag = tag;
    }
    
    /**
     * Tag from a previous iscsi-connection-get-iter request.
     * 
     * @return String
     */    
    public String getTag() {
        return this.tag;
    }
    
    /**
     * Tag from a previous iscsi-connection-get-iter request.
     * 
     * @param tag
     */    
    @Override
    public IscsiConnectionGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }
    
    
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        
        if (!(obj instanceof IscsiConnectionGetIterRequest)) {
            return false;
        } 
        
        IscsiConnectionGetIterRequest rhs = ((IscsiConnectionGetIterRequest) obj);
        
        // All four inputs are compared with EqualsBuilder, which calls equals on the nested
        // templates, so two requests built separately with matching templates, page size and tag
        // are equal.
        return new EqualsBuilder()
            .append(this.desiredAttributes, rhs.desiredAttributes)
            .append(this.maxRecords, rhs.maxRecords)
            .append(this.query, rhs.query)
            .append(this.tag, rhs.tag)
            .isEquals();
    }
    
    @Override
    public int hashCode() {
        // Fields are appended in the same order as in equals, keeping equal requests at equal hash
        // codes; changing a field after the request is put in a hash set changes its hash.
        return new HashCodeBuilder()
            .append(this.desiredAttributes)
            .append(this.maxRecords)
            .append(this.query)
            .append(this.tag)
            .toHashCode();
    }
}
