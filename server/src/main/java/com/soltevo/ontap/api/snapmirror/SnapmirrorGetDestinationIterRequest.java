package com.soltevo.ontap.api.snapmirror;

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

@Api("snapmirror-get-destination-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SnapmirrorGetDestinationIterRequest implements GetIterAPIRequest<SnapmirrorGetDestinationIterResponse,SnapmirrorDestinationInfo>, Serializable {
    private static final long serialVersionUID = 1L;

    // A template object: the fields set on it select which attributes the server returns, and null
    // asks for all of them.
    private SnapmirrorDestinationInfo desiredAttributes;

    // Expand is not part of the get-iter interface, so generic paging code that goes through that
    // interface never sets it.
    private Boolean expand;

    // Declared range reaches 2^32-1 while the field is an Integer, so values above 2^31-1 cannot
    // be held.
    private Integer maxRecords;

    // A partially filled object used as a filter; null matches all destinations visible to the
    // caller.
    private SnapmirrorDestinationInfo query;

    private String tag;

    
    /**
     * Sets the desired-attributes variable.
     * <p>
     * Specify the attributes that should be returned. If not present, all attributes for which data is available will be returned. CAN BE USED IN tag AND query ELEMENTS.<p>Attributes: optional-input<p>
     * 
    */
    @Override
    @Input("desired-attributes")
    @Type("snapmirror-destination-info")
    @Optional
    public void setDesiredAttributes(SnapmirrorDestinationInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    /**
     * Gets the desired-attributes variable.
     * <p>
     * Specify the attributes that should be returned. If not present, all attributes for which data is available will be returned. CAN BE USED IN tag AND query ELEMENTS.<p>Attributes: optional-input<p>
     * 
    */
    @Override
    public SnapmirrorDestinationInfo getDesiredAttributes() {
        return desiredAttributes;
    }

    /**
     * Sets the desired-attributes variable.
     * <p>
     * Specify the attributes that should be returned. If not present, all attributes for which data is available will be returned. CAN BE USED IN tag AND query ELEMENTS.<p>Attributes: optional-input<p>
     * 
     * 
    */
    @Override
    public SnapmirrorGetDestinationIterRequest withDesiredAttributes(SnapmirrorDestinationInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }
    
    /**
     * Sets the expand variable.
     * <p>
     * If true, then relationships marked as expandable will also be retrieved.
     * @param expand - Expand Expandable Synchronous SnapMirror and Version-Flexible SnapMirror relationships.
    */
    @Input("expand")
    @Type("boolean")
    @Optional
    public void setExpand(Boolean expand) {
        this.expand = expand;
    }

    /**
     * Gets the expand variable.
     * <p>
     * If true, then relationships marked as expandable will also be retrieved.
     * 
    */
    public Boolean isExpand() {
        return expand;
    }

    /**
     * Sets the expand variable.
     * <p>
     * If true, then relationships marked as expandable will also be retrieved.
     * @param expand - Expand Expandable Synchronous SnapMirror and Version-Flexible SnapMirror relationships.
     * 
    */
    public SnapmirrorGetDestinationIterRequest withExpand(Boolean expand) {
        this.expand = expand;
        return this;
    }
    
    /**
     * Sets the max-records variable.
     * <p>
     * The maximum number of records to return in this call.
     * 
    */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min="1", max="2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }

    /**
     * Gets the max-records variable.
     * <p>
     * The maximum number of records to return in this call.
     * 
    */
    public Integer getMaxRecords() {
        return maxRecords;
    }

    /**
     * Sets the max-records variable.
     * <p>
     * The maximum number of records to return in this call.
     * 
     * 
    */
    @Override
    public SnapmirrorGetDestinationIterRequest withMaxRecords(Integer maxRecords) {
        // This overrides the interface method so that generic iteration code can set the page
        // size, even though the plain setter does not override.
        this.maxRecords = maxRecords;
        return this;
    }
    
    /**
     * Sets the query variable.
     * <p>
     * A partially or fully specified snapmirror object. Used to filter the set of objects being retrieved.<p>Attributes: optional-input<p>
     * 
    */
    @Override
    @Input("query")
    @Type("snapmirror-destination-info")
    @Optional
    public void setQuery(SnapmirrorDestinationInfo query) {
        this.query = query;
    }

    /**
     * Gets the query variable.
     * <p>
     * A partially or fully specified snapmirror object. Used to filter the set of objects being retrieved.<p>Attributes: optional-input<p>
     * 
    */
    @Override
    public SnapmirrorDestinationInfo getQuery() {
        return query;
    }

    /**
     * Sets the query variable.
     * <p>
     * A partially or fully specified snapmirror object. Used to filter the set of objects being retrieved.<p>Attributes: optional-input<p>
     * 
     * 
    */
    @Override
    public SnapmirrorGetDestinationIterRequest withQuery(SnapmirrorDestinationInfo query) {
        this.query = query;
        return this;
    }
    
    /**
     * Sets the tag variable.
     * <p>
     * The tag is an optional element used only if retrieving snapmirror info in a set of iterations, where multiple ZAPI calls are used.  On a query zapi call, each set of snapmirror to be retrieved is identified by a unique tag that is returned if not all the snapmirror were returned.
     * 
    */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Gets the tag variable.
     * <p>
     * The tag is an optional element used only if retrieving snapmirror info in a set of iterations, where multiple ZAPI calls are used.  On a query zapi call, each set of snapmirror to be retrieved is identified by a unique tag that is returned if not all the snapmirror were returned.
     * 
    */
    public String getTag() {
        return tag;
    }

    /**
     * Sets the tag variable.
     * <p>
     * The tag is an optional element used only if retrieving snapmirror info in a set of iterations, where multiple ZAPI calls are used.  On a query zapi call, each set of snapmirror to be retrieved is identified by a unique tag that is returned if not all the snapmirror were returned.
     * 
     * 
    */
    @Override
    public SnapmirrorGetDestinationIterRequest withTag(String tag) {
        // Generic paging code uses this to feed the previous response's next-tag back into the
        // request.
        this.tag = tag;
        return this;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (obj == this) 
            return true;
        if (!(obj instanceof SnapmirrorGetDestinationIterRequest)) 
            return false;
        SnapmirrorGetDestinationIterRequest that = (SnapmirrorGetDestinationIterRequest) obj;
        // The tag takes part in equality, so successive pages of one query are distinct requests.
        return new EqualsBuilder()
                .append(this.desiredAttributes, that.desiredAttributes)
                .append(this.expand, that.expand)
                .append(this.maxRecords, that.maxRecords)
                .append(this.query, that.query)
                .append(this.tag, that.tag)
                .isEquals();
    }
    
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.desiredAttributes)
                .append(this.expand)
                .append(this.maxRecords)
                .append(this.query)
                .append(this.tag)
                .toHashCode();
    }
}
