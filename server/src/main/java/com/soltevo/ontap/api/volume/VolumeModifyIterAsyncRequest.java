/*
 * Builds the input of the volume-modify-iter-async API call: a query and an attributes record,
 * both VolumeAttributes, plus optional failure handling, a record limit, switches for the result
 * lists and a tag. The APIRequest type parameter pairs it with VolumeModifyIterAsyncResponse. The
 * class annotations name the API, its families, its status and the errno EINTERNALERROR. Values go
 * in through setters or through chained with-methods that mutate and return this instance, and no
 * field is validated here. equals and hashCode compare all eight fields.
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

@Api("volume-modify-iter-async")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class VolumeModifyIterAsyncRequest implements APIRequest<VolumeModifyIterAsyncResponse>, Serializable {
	// Fixed serialization version; the eight instance fields below are the serialized state.
	private static final long serialVersionUID = 1L;
	
	// Required. Both this field and query are VolumeAttributes, so swapping the two setters still
	// compiles and the type system will not catch the mix-up.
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
	
	
	public VolumeModifyIterAsyncRequest withAttributes(VolumeAttributes attributes) {
		this.attributes = attributes;
		return this;
	}
	
	@Input("continue-on-failure")
	@Type("boolean")
	@Optional
	public void setContinueOnFailure(Boolean continueOnFailure) {
		this.continueOnFailure = continueOnFailure;
	}
	// Returns the wrapper, which is null when never set; unboxing it straight into a boolean then
	// throws NullPointerException.
	public Boolean isContinueOnFailure() {
		return this.continueOnFailure;
	}
	
	
	public VolumeModifyIterAsyncRequest withContinueOnFailure(Boolean continueOnFailure) {
		this.continueOnFailure = continueOnFailure;
		return this;
	}
	
	// The lower bound is 1, not 0. The upper bound of 2^32-1 = 4294967295 is beyond int, hence the
	// Long. The setter itself still accepts 0, negatives or null.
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
	
	
	public VolumeModifyIterAsyncRequest withMaxFailureCount(Long maxFailureCount) {
		this.maxFailureCount = maxFailureCount;
		return this;
	}
	
	// The declared range of 1 to 100 fits an Integer. A value such as 500 is still stored as given
	// by the setter.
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
	
	
	public VolumeModifyIterAsyncRequest withMaxRecords(Integer maxRecords) {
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
	
	
	public VolumeModifyIterAsyncRequest withQuery(VolumeAttributes query) {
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
	
	
	public VolumeModifyIterAsyncRequest withReturnFailureList(Boolean returnFailureList) {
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
	
	
	public VolumeModifyIterAsyncRequest withReturnSuccessList(Boolean returnSuccessList) {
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
	
	
	public VolumeModifyIterAsyncRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}
	
	// Identity is checked first, then instanceof, which also rejects null. All eight fields are
	// then compared pairwise, with nulls equal to nulls.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		
		if (!(obj instanceof VolumeModifyIterAsyncRequest)) {
			return false;
		}
		
		VolumeModifyIterAsyncRequest that = (VolumeModifyIterAsyncRequest) obj;
		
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
	
	// Appends the same eight fields in the same order as equals, so equal requests always get the
	// same hash. Changing a field after the request is used as a HashSet element or map key
	// changes its hash.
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
