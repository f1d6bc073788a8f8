/*
 * Holds the inputs of the paged flash-device-get-iter call: an optional query template and an
 * optional desired-attributes template (both FlashDeviceInfo), a page size and a tag. Annotations
 * on each setter map its property to an input element name and type. The with-methods set the same
 * field and return this, so a request can be built in one chained expression. All four fields are
 * mutable and all take part in equals and hashCode.
 */
package com.soltevo.ontap.api.flash;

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

@Api("flash-device-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class FlashDeviceGetIterRequest implements GetIterAPIRequest<FlashDeviceGetIterResponse, FlashDeviceInfo>, Serializable {
    
    private static final long serialVersionUID = 1L;
    
    // Template of the fields wanted in each returned record, stored by reference, so later changes
    // to the passed object show through this request.
    private FlashDeviceInfo desiredAttributes;
    private Integer maxRecords;
    private FlashDeviceInfo query;
    private String tag;
    
    @Override
    @Input("desired-attributes")
    @Type("flash-device-info")
    @Optional
    public void setDesiredAttributes(FlashDeviceInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }
    
    @Override
    public FlashDeviceInfo getDesiredAttributes() {
        return desiredAttributes;
    }
    
    @Override
    public FlashDeviceGetIterRequest withDesiredAttributes(FlashDeviceInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }
    
    // The declared range is 1 to 100, but the setter stores any value unchanged, including null, 0
    // or 500; this class performs no range check.
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min="1", max="100")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }
    
    public Integer getMaxRecords() {
        return maxRecords;
    }
    
    // Overriding with FlashDeviceGetIterRequest as the return type keeps chained calls typed to
    // this class, even when they start from the interface.
    @Override
    public FlashDeviceGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }
    
    @Override
    @Input("query")
    @Type("flash-device-info")
    @Optional
    public void setQuery(FlashDeviceInfo query) {
        this.query = query;
    }
    
    @Override
    public FlashDeviceInfo getQuery() {
        return query;
    }
    
    @Override
    public FlashDeviceGetIterRequest withQuery(FlashDeviceInfo query) {
        this.query = query;
        return this;
    }
    
    // Stored as given; this class never reads or parses the tag.
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }
    
    public String getTag() {
        return tag;
    }
    
    @Override
    public FlashDeviceGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } 
        if (!(obj instanceof FlashDeviceGetIterRequest)) {
            return false;
        } 
        FlashDeviceGetIterRequest rhs = (FlashDeviceGetIterRequest) obj;
        // Fields are compared with equals in declaration order, and a null matches only another
        // null; query and desiredAttributes therefore depend on FlashDeviceInfo.equals.
        return new EqualsBuilder()
                .append(desiredAttributes, rhs.desiredAttributes)
                .append(maxRecords, rhs.maxRecords)
                .append(query, rhs.query)
                .append(tag, rhs.tag)
                .isEquals();
    }
    
    @Override
    public int hashCode() {
        // The hash starts at 17, and each field folds in as hash*37 + fieldHash, with null adding
        // 0, so an all-null request hashes to 17*37^4 = 31,860,737. Changing any field after the
        // request is used as a hash key breaks lookups.
        return new HashCodeBuilder()
                .append(desiredAttributes)
                .append(maxRecords)
                .append(query)
                .append(tag)
                .toHashCode();
    }
}
