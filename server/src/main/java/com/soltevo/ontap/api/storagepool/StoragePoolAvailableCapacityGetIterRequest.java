/*
 * Describes the input of the storage-pool-available-capacity-get-iter call as a mutable bean whose
 * annotated setters map each field to a named input element. A caller fills in a query template
 * and, optionally, a desired-attributes template, both StoragePoolAvailableCapacityInfo. It can
 * cap the page with maxRecords and, for a follow-up page, pass the nextTag of a
 * StoragePoolAvailableCapacityGetIterResponse as tag. Setters and the chained with* methods write
 * the same fields, so the two styles can be mixed, and equals and hashCode cover all four fields.
 */
package com.soltevo.ontap.api.storagepool;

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

@Api("storage-pool-available-capacity-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class StoragePoolAvailableCapacityGetIterRequest implements GetIterAPIRequest<StoragePoolAvailableCapacityGetIterResponse, StoragePoolAvailableCapacityInfo>, Serializable
{
	private static final long serialVersionUID = 1L;

    
    private StoragePoolAvailableCapacityInfo desiredAttributes;
    private Integer maxRecords;
    private StoragePoolAvailableCapacityInfo query;
    private String tag;

    /**
     * The desired information to be returned
     *
     */
    @Override
    @Input("desired-attributes")
    @Type("storage-pool-available-capacity-info")
    @Optional
    public void setDesiredAttributes(StoragePoolAvailableCapacityInfo desiredAttributes) {
    	this.desiredAttributes = desiredAttributes;
    }	

    @Override
    public StoragePoolAvailableCapacityInfo getDesiredAttributes() {
    	return desiredAttributes;
    }

    @Override
    public StoragePoolAvailableCapacityGetIterRequest withDesiredAttributes(StoragePoolAvailableCapacityInfo desiredAttributes) {
    	this.desiredAttributes = desiredAttributes;
    	// Returning this lets calls chain, for example new
    	// StoragePoolAvailableCapacityGetIterRequest().withQuery(q).withMaxRecords(50).withTag(t).
    	return this;
    }
    
    /**
     * The maximum number of records to return in this call.
     *
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxRecords(Integer maxRecords) {
    	// The boxed value is stored as given, so null means no cap; nothing here checks it against
    	// the declared range starting at 1.
    	this.maxRecords = maxRecords;
    }	

    public Integer getMaxRecords() {
    	return maxRecords;
    }

    @Override
    public StoragePoolAvailableCapacityGetIterRequest withMaxRecords(Integer maxRecords) {
    	this.maxRecords = maxRecords;
    	return this;
    }
    
    /**
     * A query that specifies which objects to return.
     * A query could be specified on any number of attributes in 
     * the storage_pool_available_capacity_info object.
     * All storage_pool_available_capacity_info objects matching 
     * this query up to 'max_records' will be returned.
     *
     */
    @Override
    @Input("query")
    @Type("storage-pool-available-capacity-info")
    @Optional
    public void setQuery(StoragePoolAvailableCapacityInfo query) {
    	this.query = query;
    }	

    @Override
    public StoragePoolAvailableCapacityInfo getQuery() {
    	return query;
    }

    @Override
    public StoragePoolAvailableCapacityGetIterRequest withQuery(StoragePoolAvailableCapacityInfo query) {
    	this.query = query;
    	return this;
    }
    
    /**
     * Tag from a previous call has to be specified.
     *
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
    	// Leave it null on a first call; on a later call set it to getNextTag() of the previous
    	// response, matching the element comments on both classes.
    	this.tag = tag;
    }	

    public String getTag() {
    	return tag;
    }

    @Override
    public StoragePoolAvailableCapacityGetIterRequest withTag(String tag) {
    	this.tag = tag;
    	return this;
    }
    
	@Override
	public boolean equals(Object obj) {
		if(obj == this) return true;
		if(!(obj instanceof StoragePoolAvailableCapacityGetIterRequest)) return false;
		StoragePoolAvailableCapacityGetIterRequest that = (StoragePoolAvailableCapacityGetIterRequest)obj;
		// EqualsBuilder compares each pair with equals and treats two nulls as equal, so two
		// freshly built requests are equal; hashCode appends the same fields in the same order,
		// which keeps the two methods consistent.
		return new EqualsBuilder()
			.append(desiredAttributes, that.desiredAttributes)
			.append(maxRecords, that.maxRecords)
			.append(query, that.query)
			.append(tag, that.tag)
			.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(desiredAttributes)
			.append(maxRecords)
			.append(query)
			.append(tag)
			.toHashCode();
	}

}
