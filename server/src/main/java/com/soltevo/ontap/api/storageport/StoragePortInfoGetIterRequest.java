/*
 * Holds the inputs of the storage-port-info-get-iter call: a query record, a desired-attributes
 * record, a record limit and a tag. Each setter carries annotations that bind it to a named input
 * element and its declared type. The with methods set the same field as the setter and return
 * this, so a request can be built in one chained expression. equals and hashCode both cover all
 * four fields, so two requests built with the same values compare equal and hash alike.
 */
package com.soltevo.ontap.api.storageport;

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
 * <p>Retrieve list of Storage Ports with their Information.</p>
 */
@Api("storage-port-info-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class StoragePortInfoGetIterRequest implements GetIterAPIRequest<StoragePortInfoGetIterResponse, StoragePortInfo>,Serializable {
	private static final long serialVersionUID = 1L;
	
	//desiredAttributes
	private StoragePortInfo desiredAttributes;
	@Override
	@Input("desired-attributes")
	@Type("storage-port-info")
	@Optional
	public void setDesiredAttributes(StoragePortInfo desiredAttributes) {
		this.desiredAttributes=desiredAttributes;
	}
	@Override
	public StoragePortInfo getDesiredAttributes() {
		return this.desiredAttributes;
	}
	@Override
	public StoragePortInfoGetIterRequest withDesiredAttributes(StoragePortInfo desiredAttributes) {
		this.desiredAttributes=desiredAttributes;
		return this;
	}
	
	//maxRecords
	private Integer maxRecords;
	/**
	 * The declared range is 1 to 2^32-1, but the setter only stores the value and performs no
	 * check of its own.
	 */
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min="1",max="2^32-1")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords=maxRecords;
	}
	public Integer getMaxRecords() {
		return this.maxRecords;
	}
	@Override
	public StoragePortInfoGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords=maxRecords;
		return this;
	}
	
	//query
	private StoragePortInfo query;
	/**
	 * The query is also a StoragePortInfo, so a filter is expressed by filling in the fields to
	 * match on; for example, withQuery(new StoragePortInfo().withNode(n)) sets only the node
	 * element.
	 */
	@Override
	@Input("query")
	@Type("storage-port-info")
	@Optional
	public void setQuery(StoragePortInfo query) {
		this.query=query;
	}
	@Override
	public StoragePortInfo getQuery() {
		return this.query;
	}
	@Override
	public StoragePortInfoGetIterRequest withQuery(StoragePortInfo query) {
		this.query=query;
		return this;
	}
	
	//tag
	private String tag;
	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag) {
		this.tag=tag;
	}
	public String getTag() {
		return this.tag;
	}
	@Override
	public StoragePortInfoGetIterRequest withTag(String tag) {
		this.tag=tag;
		return this;
	}
	
	/**
	 * The identity check returns early, and instanceof is false for null, so a null argument
	 * yields false without reaching the builder.
	 */
	@Override
	public boolean equals(final Object obj) {
		if(obj == this) { return true; }
		if(!(obj instanceof StoragePortInfoGetIterRequest)) { return false; }
		final StoragePortInfoGetIterRequest that = (StoragePortInfoGetIterRequest)obj;
		return new EqualsBuilder()
				.append(this.desiredAttributes, that.desiredAttributes)
				.append(this.maxRecords, that.maxRecords)
				.append(this.query, that.query)
				.append(this.tag, that.tag)
				.isEquals();
	}
	
	/**
	 * Appends exactly the fields compared in equals, so requests that are equal always produce the
	 * same hash.
	 */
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
