package com.soltevo.ontap.api.snapmirror;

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

/**
 * Iterator-based API used to delete a number of SnapMirror relationships in one shot based on a query.<br>
 * Candidates may be filtered using optional query specification.
 * 
 */
@Api("snapmirror-destroy-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SnapmirrorDestroyIterRequest implements APIRequest<SnapmirrorDestroyIterResponse>, Serializable {

	// Changing the fields without raising this number breaks reading instances serialized earlier.
	private static final long serialVersionUID = 1L;

	private Boolean continueOnFailure;
	// Long is needed for the declared range 1 to 2^32-1; zero is outside that range.
	private Long maxFailureCount;
	// Integer is enough because the declared range is only 1 to 100 relationships per call.
	private Integer maxRecords;
	// The query is not marked optional, but nothing here prevents sending the request with it left
	// null.
	private SnapmirrorInfo query;
	private Boolean returnFailureList;
	private Boolean returnSuccessList;
	// Takes the next tag from a previous response so that a later call continues from where that
	// one stopped.
	private String tag;

	/**
	 * <b>Attribute Information</b>
	 * 
	 * If true, indicates that the operation should continue for any relationships for which the operation is valid, returning errors for those where the
	 * operation failed.
	 */
	@Input("continue-on-failure")
	@Type("boolean")
	@Optional
	public void setContinueOnFailure(Boolean continueOnFailure) {
		this.continueOnFailure = continueOnFailure;
	}

	// Boolean getters return the wrapper, so callers unboxing the result get a
	// NullPointerException when the flag was never set.
	public Boolean isContinueOnFailure() {
		return this.continueOnFailure;
	}

	public SnapmirrorDestroyIterRequest withContinueOnFailure(Boolean continueOnFailure) {
		this.continueOnFailure = continueOnFailure;
		return this;
	}

	/**
	 * <b>Attribute Information</b>
	 * 
	 * The number of failures which is acceptable before the API should abort.
	 */
	@Input("max-failure-count")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "2^32-1")
	public void setMaxFailureCount(Long maxFailureCount) {
		this.maxFailureCount = maxFailureCount;
	}

	public Long getMaxFailureCount() {
		return this.maxFailureCount;
	}

	public SnapmirrorDestroyIterRequest withMaxFailureCount(Long maxFailureCount) {
		this.maxFailureCount = maxFailureCount;
		return this;
	}

	/**
	 * <b>Attribute Information</b>
	 * 
	 * The maximum number of relationships to delete per call.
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

	public SnapmirrorDestroyIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	/**
	 * <b>Attribute Information</b>
	 * 
	 * Query selecting the SnapMirror relationships to delete.
	 */
	@Input("query")
	@Type("snapmirror-info")
	public void setQuery(SnapmirrorInfo query) {
		this.query = query;
	}

	public SnapmirrorInfo getQuery() {
		return this.query;
	}

	public SnapmirrorDestroyIterRequest withQuery(SnapmirrorInfo query) {
		this.query = query;
		return this;
	}

	/**
	 * <b>Attribute Information</b>
	 * 
	 * If true, the output will include the list of relationships that failed to be deleted
	 */
	@Input("return-failure-list")
	@Type("boolean")
	@Optional
	public void setReturnFailureList(Boolean returnFailureList) {
		this.returnFailureList = returnFailureList;
	}

	public Boolean isReturnFailureList() {
		return this.returnFailureList;
	}

	public SnapmirrorDestroyIterRequest withReturnFailureList(Boolean returnFailureList) {
		this.returnFailureList = returnFailureList;
		return this;
	}

	/**
	 * <b>Attribute Information</b>
	 * 
	 * If true, the output will include the list of successfully deleted relationships
	 */
	@Input("return-success-list")
	@Type("boolean")
	@Optional
	public void setReturnSuccessList(Boolean returnSuccessList) {
		this.returnSuccessList = returnSuccessList;
	}

	public Boolean isReturnSuccessList() {
		return this.returnSuccessList;
	}

	public SnapmirrorDestroyIterRequest withReturnSuccessList(Boolean returnSuccessList) {
		this.returnSuccessList = returnSuccessList;
		return this;
	}

	/**
	 * <b>Attribute Information</b>
	 * 
	 * Tag from a previous snapmirror-destroy-iter API call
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

	public SnapmirrorDestroyIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		// Same reference is equal without comparing fields.
		if (obj == this) {
			return true;

		}

		// This also returns false for null.
		if (!(obj instanceof SnapmirrorDestroyIterRequest)) {
			return false;
		}

		SnapmirrorDestroyIterRequest that = (SnapmirrorDestroyIterRequest) obj;

		EqualsBuilder equalsBuilder = new EqualsBuilder();

		// All seven inputs, including the nested query and the tag, are compared null-safely.
		equalsBuilder.append(this.continueOnFailure, that.continueOnFailure);
		equalsBuilder.append(this.maxFailureCount, that.maxFailureCount);
		equalsBuilder.append(this.maxRecords, that.maxRecords);
		equalsBuilder.append(this.query, that.query);
		equalsBuilder.append(this.returnFailureList, that.returnFailureList);
		equalsBuilder.append(this.returnSuccessList, that.returnSuccessList);
		equalsBuilder.append(this.tag, that.tag);

		return equalsBuilder.isEquals();

	}

	@Override
	public int hashCode() {
		// Must append the same fields as equals so equal requests hash alike.
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();

		hashCodeBuilder.append(this.continueOnFailure);
		hashCodeBuilder.append(this.maxFailureCount);
		hashCodeBuilder.append(this.maxRecords);
		hashCodeBuilder.append(this.query);
		hashCodeBuilder.append(this.returnFailureList);
		hashCodeBuilder.append(this.returnSuccessList);
		hashCodeBuilder.append(this.tag);

		return hashCodeBuilder.toHashCode();

	}

}
