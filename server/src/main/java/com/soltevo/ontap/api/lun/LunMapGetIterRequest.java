package com.soltevo.ontap.api.lun;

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
 * Iterates over the LUN maps, which map a LUN to
 * an initiator group.
 */
@Api("lun-map-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class LunMapGetIterRequest implements GetIterAPIRequest<LunMapGetIterResponse, LunMapInfo>, Serializable {
	// Paged request: send tag as null first, then the tag from each reply, to read the next page.
	private static final long serialVersionUID = 1L;
	
	// Uses the same LunMapInfo type as query; here it selects which attributes come back, not
	// which records.
	private LunMapInfo desiredAttributes;
	// Declared up to 2^32-1, but an Integer holds at most 2^31-1, so the upper half of that range
	// cannot be set.
	private Integer maxRecords;
	private LunMapInfo query;
	private String tag;

	/**
     * Set If specified, only the attributes named within this element
     * are returned. If not specified, all attributes
     * for an object are returned.
     */
    @Override
    @Input("desired-attributes")
    @Type("lun-map-info")
    @Optional
    public void setDesiredAttributes(LunMapInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    /**
     * Get If specified, only the attributes named within this element
     * are returned. If not specified, all attributes
     * for an object are returned.
     */
    @Override
    public LunMapInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }

    /**
     * Add If specified, only the attributes named within this element
     * are returned. If not specified, all attributes
     * for an object are returned.
     * @return LunMapGetIterRequest
     */
    @Override
    public LunMapGetIterRequest withDesiredAttributes(LunMapInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }
    
    /**
     * Set The maximum number of entries to be returned
     * from each iteration.
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min="1",max="2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }

    /**
     * Get The maximum number of entries to be returned
     * from each iteration.
     */
    public Integer getMaxRecords() {
        return this.maxRecords;
    }

    /**
     * Add The maximum number of entries to be returned
     * from each iteration.
     * @return LunMapGetIterRequest
     */
    @Override
    public LunMapGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }
    
    /**
     * Set A query that specifies which objects to return.
     */
    @Override
    @Input("query")
    @Type("lun-map-info")
    @Optional
    public void setQuery(LunMapInfo query) {
        this.query = query;
    }

    /**
     * Get A query that specifies which objects to return.
     */
    @Override
    public LunMapInfo getQuery() {
        return this.query;
    }

    /**
     * Add A query that specifies which objects to return.
     * @return LunMapGetIterRequest
     */
    @Override
    public LunMapGetIterRequest withQuery(LunMapInfo query) {
        this.query = query;
        return this;
    }
    
    /**
     * Set Tag from the previous iteration.
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Get Tag from the previous iteration.
     */
    public String getTag() {
        return this.tag;
    }

    /**
     * Add Tag from the previous iteration.
     * @return LunMapGetIterRequest
     */
    @Override
    public LunMapGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }
	
	@Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        if(!(obj instanceof LunMapGetIterRequest)) {
            return false;
        }
        LunMapGetIterRequest that = (LunMapGetIterRequest) obj;
        // Includes tag, so requests for different pages of the same query are not equal.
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
