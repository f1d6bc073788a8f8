/*
 * Response object for iscsi-connection-get-iter, carrying one page of IscsiConnectionListEntryInfo
 * records, the count of those records and a tag for the next page; it implements
 * GetIterAPIResponse against IscsiConnectionGetIterRequest, so code written against that interface
 * can read it. The nextTag value is what a caller copies into the request's tag to fetch the
 * following page. Each field has a setter bearing its output element annotations, a getter and a
 * chaining with method, and equals and hashCode cover all three fields.
 */
package com.soltevo.ontap.api.iscsi;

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

/**
 * Returns information about active iSCSI connections.
 */
@Api("iscsi-connection-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class IscsiConnectionGetIterResponse implements GetIterAPIResponse<IscsiConnectionGetIterRequest, IscsiConnectionListEntryInfo>, Serializable {
    private static final long serialVersionUID = 1L;
    
    // Being marked optional, this can remain null rather than empty when no list is set, so
    // readers should check it before iterating.
    private List<IscsiConnectionListEntryInfo> attributesList;
    private String nextTag;
    private Integer numRecords;
    
    @Output("attributes-list")
    @Type("iscsi-connection-list-entry-info[]")
    @Optional
    public void setAttributesList(List<IscsiConnectionListEntryInfo> attributesList) {
        // Stores the caller's list reference without copying, so later changes to that list show
        // through this response.
        this.attributesList = attributesList;
    }
    
    public List<IscsiConnectionListEntryInfo> getAttributesList() {
        return this.attributesList;
    }
    
    public IscsiConnectionGetIterResponse withAttributesList(List<IscsiConnectionListEntryInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }
    
    public IscsiConnectionGetIterResponse withAttributesList(IscsiConnectionListEntryInfo... attributesList) {
        // Copies the varargs array into a new ArrayList, so the stored list can grow and is
        // detached from the array; a call with no arguments stores an empty list, not null.
        this.attributesList = new ArrayList<IscsiConnectionListEntryInfo>(Arrays.asList(attributesList));
        return this;
    }
    
    /**
     * Tag to get next set of objects from iscsi-connection-get-iter.
     * 
     * @param nextTag
     */     
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }
    
    /**
     * Tag to get next set of objects from iscsi-connection-get-iter.
     * 
     * @return String
     */    
    public String getNextTag() {
        return this.nextTag;
    }
    
    /**
     * Tag to get next set of objects from iscsi-connection-get-iter.
     * 
     * @param nextTag
     */    
    public IscsiConnectionGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }
    
    /**
     * The number of records in <attributes-list>.
     * 
     * @param numRecords
     */     
    @Output("num-records")
    @Type("integer")
    @Range(min="0", max="100")
    public void setNumRecords(Integer numRecords) {
        // The range above allows 0 to 100, one lower at the bottom than the request's max-records
        // of 1 to 100, so an empty page can report 0.
        this.numRecords = numRecords;
    }
    
    /**
     * The number of records in <attributes-list>.
     * 
     * @return Integer
     */    
    public Integer getNumRecords() {
        return this.numRecords;
    }
    
    /**
     * The number of records in <attributes-list>.
     * 
     * @param numRecords
     */    
    public IscsiConnectionGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }
    
    
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        
        if (!(obj instanceof IscsiConnectionGetIterResponse)) {
            return false;
        } 
        
        IscsiConnectionGetIterResponse rhs = ((IscsiConnectionGetIterResponse) obj);
        
        // Lists are compared with List.equals, so two responses match only when their entries are
        // equal and in the same order.
        return new EqualsBuilder()
            .append(this.attributesList, rhs.attributesList)
            .append(this.nextTag, rhs.nextTag)
            .append(this.numRecords, rhs.numRecords)
            .isEquals();
    }
    
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.attributesList)
            .append(this.nextTag)
            .append(this.numRecords)
            .toHashCode();
    }
}
