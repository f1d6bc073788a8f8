/*
 * Carries the inputs of the storage-transition-commit-get-iter call: a query object and a
 * desired-attributes object, both of the commit status type, plus a record limit and a tag. It
 * implements the generic get-iter request contract. That is why the query and desired-attributes
 * accessors and every with-method carry @Override, while setMaxRecords and setTag do not. Each
 * with-method stores its value and returns this request, so several inputs can be set in one
 * chained expression. All four inputs are optional and start null.
 */
package com.soltevo.ontap.api.storagetransition;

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

@Api("storage-transition-commit-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class StorageTransitionCommitGetIterRequest implements GetIterAPIRequest<StorageTransitionCommitGetIterResponse, StorageTransitionCommitStatusInfo>, Serializable{

	private static final long serialVersionUID = 1L;
	 
	private StorageTransitionCommitStatusInfo desiredAttributes;
	private Integer maxRecords;
	private StorageTransitionCommitStatusInfo query;
	private String tag;
	
	@Override
	@Input("desired-attributes")
	@Type("storage-transition-commit-status-info")
	@Optional
	public void setDesiredAttributes(StorageTransitionCommitStatusInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	@Override
	public StorageTransitionCommitStatusInfo getDesiredAttributes() {
		return this.desiredAttributes;
	}
	@Override
	public StorageTransitionCommitGetIterRequest withDesiredAttributes(StorageTransitionCommitStatusInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}
	
	/**
	 * The declared range starts at 1, so zero falls outside it. Even so, the setter stores
	 * whatever it is given, null included.
	 */
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "2^32-1")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}
	public Integer getMaxRecords() {
		return this.maxRecords;
	}
	@Override
	public StorageTransitionCommitGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}
	
	@Override
	@Input("query")
	@Type("storage-transition-commit-status-info")
	@Optional
	public void setQuery(StorageTransitionCommitStatusInfo query) {
		this.query = query;
	}
	@Override
	public StorageTransitionCommitStatusInfo getQuery() {
		return this.query;
	}
	@Override
	public StorageTransitionCommitGetIterRequest withQuery(StorageTransitionCommitStatusInfo query) {
		this.query = query;
		return this;
	}
	
	/**
	 * Like the other inputs, the tag is stored exactly as given, with no trimming or format check.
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
	public StorageTransitionCommitGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	/**
	 * Compares all four inputs pairwise with equals, so query and desiredAttributes depend on the
	 * status-info type's own equals. hashCode combines the same four fields in the same order.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof StorageTransitionCommitGetIterRequest))
			return false;
		StorageTransitionCommitGetIterRequest that = (StorageTransitionCommitGetIterRequest) obj;
		return new EqualsBuilder().append(this.desiredAttributes, that.desiredAttributes)
			.append(this.maxRecords, that.maxRecords)
			.append(this.query, that.query)
			.append(this.tag, that.tag)
			.isEquals();
	}
	
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.desiredAttributes)
			.append(this.maxRecords)
			.append(this.query)
			.append(this.tag)
			.toHashCode();
	}
}
