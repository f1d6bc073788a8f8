package com.soltevo.ontap.api.antivirus;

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
 * Fetches any external command currently running on the given virtual server.
 *
 */
@Api("av-on-demand-command-scan-file-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class AvOnDemandCommandScanFileGetIterRequest implements GetIterAPIRequest<AvOnDemandCommandScanFileGetIterResponse, AvOnDemandCommandScanFileInfo>, Serializable {
	// Fields stay null until set, and each one is optional on the wire, so a request with nothing
	// set is still a valid first call.
	private static final long serialVersionUID = 1L;
	// Used as a template for the server: the fields set here name the attributes to return, and
	// their values are not used as filters.
	private AvOnDemandCommandScanFileInfo desiredAttributes;
	// Kept as an Integer so that null can mean "leave it to the server"; the setter's range
	// annotation allows 1 to 100.
	private Integer maxRecords;
	// Holds the filter criteria, separate from desiredAttributes even though both share the same
	// info type.
	private AvOnDemandCommandScanFileInfo query;
	// Null on the first call; on each later call it carries the next-tag from the previous
	// response so the iteration can resume.
	private String tag;
	
	 /**
     * Sets a av-on-demand-command-scan-file-info
     * 
     * @param desiredAttributes
     *  Specifies the attributes that should be returned in the output. It contains an av-on-demand-command element for
     * which information should be returned.
     * 
     */
    @Override
    @Input("desired-attributes")
    @Type("av-on-demand-command-scan-file-info")
    @Optional
    public void setDesiredAttributes(AvOnDemandCommandScanFileInfo desiredAttributes) {
    	this.desiredAttributes = desiredAttributes;
    }

    @Override
    public AvOnDemandCommandScanFileInfo getDesiredAttributes() {
		return desiredAttributes;
    }
    
    /**
     * Sets a av-on-demand-command-scan-file-info and returns this request
     * 
     * @param desiredAttributes
     *  Specifies the attributes that should be returned in the output. It contains an av-on-demand-command element for
     * which information should be returned.
     * 
     */
    @Override
    public AvOnDemandCommandScanFileGetIterRequest withDesiredAttributes(AvOnDemandCommandScanFileInfo desiredAttributes) {
    	this.desiredAttributes = desiredAttributes;
    	return this;
    }

    /**
     * Sets a integer
     * 
     * @param maxRecords
     *  The maximum number of records to return in this call.
     * 
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min="1", max="100")
    public void setMaxRecords(Integer maxRecords) {
    	// No range check is made here; the value 0 or 500 is stored as given, and only the
    	// annotation records the 1 to 100 limit.
    	this.maxRecords = maxRecords;
    }

    public Integer getMaxRecords() {
		return maxRecords;
    }
    
    /**
     * Sets a integer and returns this request
     * 
     * @param maxRecords
     *  The maximum number of records to return in this call.
     * 
     */
    @Override
    public AvOnDemandCommandScanFileGetIterRequest withMaxRecords(Integer maxRecords) {
    	// This fluent variant has no @Input or @Range of its own, so it relies on the setter's
    	// annotations to describe the max-records field.
    	this.maxRecords = maxRecords;
    	return this;
    }

    /**
     * Sets a av-on-demand-command-scan-file-info
     * 
     * @param query
     *  Specifies the query criteria. It contains an av-on-demand-command element for which information should be
     * returned.
     * 
     */
    @Override
    @Input("query")
    @Type("av-on-demand-command-scan-file-info")
    @Optional
    public void setQuery(AvOnDemandCommandScanFileInfo query) {
    	this.query = query;
    }

    @Override
    public AvOnDemandCommandScanFileInfo getQuery() {
		return query;
    }
    
    /**
     * Sets a av-on-demand-command-scan-file-info and returns this request
     * 
     * @param query
     *  Specifies the query criteria. It contains an av-on-demand-command element for which information should be
     * returned.
     * 
     */
    @Override
    public AvOnDemandCommandScanFileGetIterRequest withQuery(AvOnDemandCommandScanFileInfo query) {
    	this.query = query;
    	return this;
    }

    /**
     * Sets a string
     * 
     * @param tag
     *  Specifies the tag from the last call. It is usually not specified for the first call. For subsequent calls,
     * copy values from the "next-tag" obtained from the previous call.
     * 
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
    	// Callers copy the value in unchanged; the string is passed through and never parsed.
    	this.tag = tag;
    }

    public String getTag() {
		return tag;
    }
    
    /**
     * Sets a string and returns this request
     * 
     * @param tag
     *  Specifies the tag from the last call. It is usually not specified for the first call. For subsequent calls,
     * copy values from the "next-tag" obtained from the previous call.
     * 
     */
    @Override
    public AvOnDemandCommandScanFileGetIterRequest withTag(String tag) {
    	this.tag = tag;
    	return this;
    }

	/* (non-Java-doc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		
		if (!(obj instanceof AvOnDemandCommandScanFileGetIterRequest)) {
			return false;
		}
		
		AvOnDemandCommandScanFileGetIterRequest that = (AvOnDemandCommandScanFileGetIterRequest) obj;
		
		// Two requests are equal only if all four fields match, nulls included, so the same query
		// with a different tag counts as a different request.
		return new EqualsBuilder()
			.append(this.desiredAttributes, that.desiredAttributes)
			.append(this.maxRecords, that.maxRecords)
			.append(this.query, that.query)
			.append(this.tag, that.tag)
			.isEquals();
	}

	/* (non-Java-doc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Hashes the same four fields that equals compares, keeping equal requests in the same
		// hash bucket.
		return new HashCodeBuilder()
			.append(this.desiredAttributes)
			.append(this.maxRecords)
			.append(this.query)
			.append(this.tag)
			.toHashCode();
	}
}
