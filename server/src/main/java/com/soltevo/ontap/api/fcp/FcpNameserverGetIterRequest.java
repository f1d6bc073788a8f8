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
 * This API is used to list a summary of all local F/C target port information
 * returned from the name server
 */
@Api("fcp-nameserver-get-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class FcpNameserverGetIterRequest implements GetIterAPIRequest<FcpNameserverGetIterResponse, FcpNameserverInfo>, Serializable {

	// Fixed serial version; changing it breaks deserialization of instances written before the
	// change.
	private static final long serialVersionUID = 1L;

    /** 
    * The <i>fcp-nameserver-info</i> attribute contains the desired
    * attributes record to determine which fields of F/C 
    * nameserver info will be returned. 
    */
    @Input("desired-attributes")
    @Type("fcp-nameserver-info")
    @Optional
    public void setDesiredAttributes(FcpNameserverInfo desiredAttributes) {
    	this.desiredAttributes = desiredAttributes;
    }
    private FcpNameserverInfo desiredAttributes;
    public FcpNameserverInfo getDesiredAttributes() {
    	return desiredAttributes;
    }
    // Fluent form of the setter; returns this so calls can be chained.
    public FcpNameserverGetIterRequest withDesiredAttributes(FcpNameserverInfo desiredAttributes) {
    	this.desiredAttributes = desiredAttributes;
    	return this;
    }


    /** 
    * The maximum number of records to return in this call.
    */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxRecords(Integer maxRecords) {
    	// Stored as given; the declared range of one up to 2^32-1 is not checked here, and null
    	// leaves the limit to the server.
    	this.maxRecords = maxRecords;
    }
    private Integer maxRecords;
    public Integer getMaxRecords() {
    	return maxRecords;
    }
    public FcpNameserverGetIterRequest withMaxRecords(Integer maxRecords) {
    	this.maxRecords = maxRecords;
    	return this;
    }


    /** 
    * The <i>fcp-nameserver-info</i> attribute contains the query 
    * information to subset the instances.F/C nameserver info to
    * get a set of objects to be returned.  A query element
    * called <i>fcp-nameserver-info</i> must be provided that
    * contains the filtering criteria.  The list of returned
    * objects satisfies the filter.
    */
    @Input("query")
    @Type("fcp-nameserver-info")
    @Optional
    public void setQuery(FcpNameserverInfo query) {
    	// Null sends no filter, so every name server entry is eligible.
    	this.query = query;
    }
    private FcpNameserverInfo query;
    public FcpNameserverInfo getQuery() {
    	return query;
    }
    public FcpNameserverGetIterRequest withQuery(FcpNameserverInfo query) {
    	this.query = query;
    	return this;
    }


    /** 
    * Tag from a previous call, used to iterate to the next portion of
    * the list of records.
    */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
    	// Null starts at the first record; pass the next-tag from the previous response to
    	// continue from there.
    	this.tag = tag;
    }
    private String tag;
    public String getTag() {
    	return tag;
    }
    public FcpNameserverGetIterRequest withTag(String tag) {
    	this.tag = tag;
    	return this;
    }


    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FcpNameserverGetIterRequest)) {
            return false;
        }
        FcpNameserverGetIterRequest that = (FcpNameserverGetIterRequest) obj;
        // All four fields take part, so two requests that differ only in tag (a different page)
        // are not equal.
        return new EqualsBuilder()
                            .append(this.desiredAttributes, that.desiredAttributes)
                            .append(this.maxRecords, that.maxRecords)
                            .append(this.query, that.query)
                            .append(this.tag, that.tag)
                            .isEquals();
    }

    // Uses the same four fields as equals, which keeps equal requests hashing alike; update both
    // together.
    public int hashCode() {
        return new HashCodeBuilder()
                            .append(desiredAttributes)
                            .append(maxRecords)
                            .append(query)
                            .append(tag)
                            .toHashCode();
    }
}
