/*
 * Carries the inputs for one system-node-get-iter call: optional query and desired-attributes
 * templates (both NodeDetailsInfo), a record limit and a tag. Its generic parameters bind it to
 * SystemNodeGetIterResponse as the reply and NodeDetailsInfo as the record type, and the response
 * class carries the same @Api name. All four fields start null, setters and with-methods store
 * values unchecked, and equals and hashCode cover all four.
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

@Api("system-node-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SystemNodeGetIterRequest implements GetIterAPIRequest<SystemNodeGetIterResponse, NodeDetailsInfo>, Serializable {
    
    private static final long serialVersionUID = 1L;
    
    /**
     * Both NodeDetailsInfo fields hold the caller's reference rather than a copy. Later changes to
     * the passed object show up in this request and in its equals and hashCode.
     */
    private NodeDetailsInfo desiredAttributes;
    /**
     * Boxed Integer, so null stays possible when no limit is set.
     */
    private Integer maxRecords;
    private NodeDetailsInfo query;
    private String tag;
    
    @Override
    @Input("desired-attributes")
    @Type("node-details-info")
    @Optional
    public void setDesiredAttributes(NodeDetailsInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }
    
    @Override
    public NodeDetailsInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }
    
    @Override
    public SystemNodeGetIterRequest withDesiredAttributes(NodeDetailsInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }
    
    /**
     * The declared range is 1 to 100 but is not enforced. setMaxRecords(0) or setMaxRecords(500)
     * is stored as is.
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "100")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }
    
    public Integer getMaxRecords() {
        return this.maxRecords;
    }
    
    @Override
    public SystemNodeGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }
    
    @Override
    @Input("query")
    @Type("node-details-info")
    @Optional
    public void setQuery(NodeDetailsInfo query) {
        this.query = query;
    }
    
    @Override
    public NodeDetailsInfo getQuery() {
        return this.query;
    }
    
    @Override
    public SystemNodeGetIterRequest withQuery(NodeDetailsInfo query) {
        this.query = query;
        return this;
    }
    
    /**
     * Optional string, stored without checking its content.
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }
    
    public String getTag() {
        return this.tag;
    }
    
    @Override
    public SystemNodeGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }
    
    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        if(obj instanceof SystemNodeGetIterRequest == false) {
            return false;
        }
        SystemNodeGetIterRequest that = (SystemNodeGetIterRequest) obj;
        // All four fields are compared null-safely. Equality of the two NodeDetailsInfo fields
        // rests on NodeDetailsInfo's own equals.
        return new EqualsBuilder()
            .append(this.desiredAttributes, that.desiredAttributes)
            .append(this.maxRecords, that.maxRecords)
            .append(this.query, that.query)
            .append(this.tag, that.tag)
            .isEquals();
    }
    
    @Override
    public int hashCode() {
        // Uses the same four fields as equals, so equal requests hash alike.
        return new HashCodeBuilder()
            .append(this.desiredAttributes)
            .append(this.maxRecords)
            .append(this.query)
            .append(this.tag)
            .toHashCode();
    }
    
}
