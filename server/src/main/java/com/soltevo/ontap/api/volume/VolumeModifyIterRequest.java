/*
 * Builds the input of the volume-modify-iter API call with the same eight fields as the async
 * request. These are a query and an attributes record, optional failure handling, a record limit
 * of 1 to 100, switches for returning success and failure lists, and a tag. The APIRequest type
 * parameter pairs it with VolumeModifyIterResponse, and the class annotations name the API, its
 * families, its status and the errno EINTERNALERROR. Setters and chained with-methods write
 * straight into the fields without checks. equals and hashCode cover every field, so two requests
 * built from the same values match as map keys.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("volume-modify-iter")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class VolumeModifyIterRequest implements APIRequest<VolumeModifyIterResponse>, Serializable {
	private static final long serialVersionUID = 1L;
	
	// Required. It shares its VolumeAttributes type with query, so the compiler cannot catch the
	// two being swapped.
	private VolumeAttributes attributes; /* Required */
	private Boolean continueOnFailure; /* Optional */
	private Long maxFailureCount; /* Optional */
	private Integer maxRecords; /* Optional */
	private VolumeAttributes query; /* Required */
	private Boolean returnFailureList; /* Optional */
	private Boolean returnSuccessList; /* Optional */
	private String tag; /* Optional */
	
	@Input("attributes")
	@Type("volume-attributes")
	public void setAttributes(VolumeAttributes attributes) {
		this.attributes = attributes;
	}
	public VolumeAttributes getAttributes() {
		return this.attributes;
	}
	
	
	public VolumeModifyIterRequest withAttributes(VolumeAttributes attributes) {
		this.attributes = attributes;
		return this;
	}
	
	@Input("continue-on-failure")
	@Type("boolean")
	@Optional
	public void setContinueOnFailure(Boolean continueOnFailure) {
		this.continueOnFailure = continueOnFailure;
	}
	// Returns the Boolean wrapper, which is null when unset; test it with Boolean.TRUE.equals
	// rather than unboxing it, which would throw NullPointerException.
	public Boolean isContinueOnFailure() {
		return this.continueOnFailure;
	}
	
	
	public VolumeModifyIterRequest withContinueOnFailure(Boolean continueOnFailure) {
		this.continueOnFailure = continueOnFailure;
		return this;
	}
	
	// Bounded 1 to 2^32-1 = 4294967295, and that top exceeds int's 2147483647, so the field is a
	// Long. Zero, negatives and null pass through the setter unchanged.
	@Input("max-failure-count")
	@Type("integer")
	@Optional
	@Range(min="1", max="2^32-1")
	public void setMaxFailureCount(Long maxFailureCount) {
		this.maxFailureCount = maxFailureCount;
	}
	public Long getMaxFailureCount() {
		return this.maxFailureCount;
	}
	
	
	public VolumeModifyIterRequest withMaxFailureCount(Long maxFailureCount) {
		this.maxFailureCount = maxFailureCount;
		return this;
	}
	
	// The declared range is 1 to 100, but the Integer is stored unchecked, so 0 or 1000 reach the
	// field as given.
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min="1", max="100")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}
	public Integer getMaxRecords() {
		return this.maxRecords;
	}
	
	
	public VolumeModifyIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}
	
	@Input("query")
	@Type("volume-attributes")
	public void setQuery(VolumeAttributes query) {
		this.query = query;
	}
	public VolumeAttributes getQuery() {
		return this.query;
	}
	
	
	public VolumeModifyIterRequest withQuery(VolumeAttributes query) {
		this.query = query;
		return this;
	}
	
	@Input("return-failure-list")
	@Type("boolean")
	@Optional
	public void setReturnFailureList(Boolean returnFailureList) {
		this.returnFailureList = returnFailureList;
	}
	public Boolean isReturnFailureList() {
		return this.returnFailureList;
	}
	
	
	public VolumeModifyIterRequest withReturnFailureList(Boolean returnFailureList) {
		this.returnFailureList = returnFailureList;
		return this;
	}
	
	@Input("return-success-list")
	@Type("boolean")
	@Optional
	public void setReturnSuccessList(Boolean returnSuccessList) {
		this.returnSuccessList = returnSuccessList;
	}
	public Boolean isReturnSuccessList() {
		return this.returnSuccessList;
	}
	
	
	public VolumeModifyIterRequest withReturnSuccessList(Boolean returnSuccessList) {
		this.returnSuccessList = returnSuccessList;
		return this;
	}
	
	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag) {
		this.tag = tag;
	}
	public String getTag() {
		return this.tag;
	}
	
	
	public VolumeModifyIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}
	
	// Identity is checked first, then instanceof, which returns false for null. The eight fields
	// are then compared through EqualsBuilder, with nulls equal to nulls.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		
		if (!(obj instanceof VolumeModifyIterRequest)) {
			return false;
		}
		
		VolumeModifyIterRequest that = (VolumeModifyIterRequest) obj;
		
		return new EqualsBuilder()
				.append(this.attributes, that.attributes)
				.append(this.continueOnFailure, that.continueOnFailure)
				.append(this.maxFailureCount, that.maxFailureCount)
				.append(this.maxRecords, that.maxRecords)
				.append(this.query, that.query)
				.append(this.returnFailureList, that.returnFailureList)
				.append(this.returnSuccessList, that.returnSuccessList)
				.append(this.tag, that.tag)
				.isEquals();
	}
	
	// Uses the same eight fields in the same order as equals, which keeps equal requests on equal
	// hashes. Mutating a field after using the request as a hash key changes its hash, so a lookup
	// can land in a different bucket.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.attributes)
			.append(this.continueOnFailure)
			.append(this.maxFailureCount)
			.append(this.maxRecords)
			.append(this.query)
			.append(this.returnFailureList)
			.append(this.returnSuccessList)
			.append(this.tag)
			.toHashCode();
	}
	
}
