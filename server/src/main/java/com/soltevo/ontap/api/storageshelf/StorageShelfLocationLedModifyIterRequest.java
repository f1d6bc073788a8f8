package com.soltevo.ontap.api.storageshelf;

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
 * Change the location LED status in the shelf.
 * 
 * 
 * 
 */
@Api("storage-shelf-location-led-modify-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EINVALIDINPUTERROR" })
public class StorageShelfLocationLedModifyIterRequest
		implements APIRequest<StorageShelfLocationLedModifyIterResponse>,
		Serializable {

	// Keep the fixed serialization id in step with the eight fields below.
	private static final long serialVersionUID = 1L;
	// This is required (not marked optional). Attributes left unset are reset to their defaults
	// instead of being kept, so setting led-status alone may change other fields.
	private StorageShelfLocationLedInfo attributes;
	// Null leaves it to the server's default whether to abort at the first failure.
	private Boolean continueOnFailure;
	// Because the limit is only checked between chunks, a value of 1 can still allow several
	// failures inside one chunk.
	private Long maxFailureCount;
	// The declared maximum, 2^32-1, is larger than an Integer can hold.
	private Integer maxRecords;
	// This is required. Records that match it are the ones changed, and a broad query affects
	// every matching shelf.
	private StorageShelfLocationLedInfo query;
	// When true, the failure list is returned, with per-record errors in the form of the
	// modify-iter info records.
	private Boolean returnFailureList;
	// When true, the records that were changed successfully are returned as well.
	private Boolean returnSuccessList;
	// This is leave null on the first call, then pass back the next tag the server returned,
	// unchanged. The client must never make one up.
	private String tag;

	/**
	 * Sets the attributes element.
	 * 
	 * @param attributes
	 *            Specify the attributes that should be modified in the object.
	 *            Default values are assigned for the attributes that are not
	 *            specified.
	 * 
	 */
	@Input("attributes")
	@Type("storage-shelf-location-led-info")
	public void setAttributes(StorageShelfLocationLedInfo attributes) {
		this.attributes = attributes;
	}

	/**
	 * Gets the attributes element.
	 * 
	 * @return Specify the attributes that should be modified in the object.
	 *         Default values are assigned for the attributes that are not
	 *         specified.
	 */
	public StorageShelfLocationLedInfo getAttributes() {
		return attributes;
	}

	/**
	 * Sets the attributes element. Using the method returns an instance of the
	 * request so that calls can be chained together.
	 * 
	 * @param attributes
	 *            Specify the attributes that should be modified in the object.
	 *            Default values are assigned for the attributes that are not
	 *            specified.
	 * 
	 * @return Returns an instance of the request object with the new attributes
	 *         value
	 */
	public StorageShelfLocationLedModifyIterRequest withAttributes(
			StorageShelfLocationLedInfo attributes) {
		this.attributes = attributes;
		return this;
	}

	/**
	 * Sets the continue-on-failure element.
	 * 
	 * @param continueOnFailure
	 *            This field is used in case of an error. If set to 'true', then
	 *            the operation continues with the next input when an error
	 *            occurs. If set to 'false', then the operation aborts when an
	 *            error occurs.
	 * 
	 */
	@Input("continue-on-failure")
	@Type("boolean")
	@Optional
	public void setContinueOnFailure(Boolean continueOnFailure) {
		this.continueOnFailure = continueOnFailure;
	}

	/**
	 * Gets the continue-on-failure element.
	 * 
	 * @return This field is used in case of an error. If set to 'true', then
	 *         the operation continues with the next input when an error occurs.
	 *         If set to 'false', then the operation aborts when an error
	 *         occurs.
	 */
	public Boolean isContinueOnFailure() {
		// This returns a Boolean, not a boolean, so unboxing it when it is null throws a
		// NullPointerException.
		return continueOnFailure;
	}

	/**
	 * Sets the continue-on-failure element. Using the method returns an
	 * instance of the request so that calls can be chained together.
	 * 
	 * @param continueOnFailure
	 *            This field is used in case of an error. If set to 'true', then
	 *            the operation continues with the next input when an error
	 *            occurs. If set to 'false', then the operation aborts when an
	 *            error occurs.
	 * 
	 * @return Returns an instance of the request object with the new
	 *         continue-on-failure value
	 */
	public StorageShelfLocationLedModifyIterRequest withContinueOnFailure(
			Boolean continueOnFailure) {
		this.continueOnFailure = continueOnFailure;
		return this;
	}

	/**
	 * Sets the max-failure-count element.
	 * 
	 * @param maxFailureCount
	 *            Maximum number of failures before which the iterator should
	 *            terminate. This is checked between chunks, so the total
	 *            failures may be more than the maximum number specified.
	 * 
	 */
	@Input("max-failure-count")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "2^32-1")
	public void setMaxFailureCount(Long maxFailureCount) {
		// Nothing here enforces the declared minimum of 1.
		this.maxFailureCount = maxFailureCount;
	}

	/**
	 * Gets the max-failure-count element.
	 * 
	 * @return Maximum number of failures before which the iterator should
	 *         terminate. This is checked between chunks, so the total failures
	 *         may be more than the maximum number specified.
	 */
	public Long getMaxFailureCount() {
		return maxFailureCount;
	}

	/**
	 * Sets the max-failure-count element. Using the method returns an instance
	 * of the request so that calls can be chained together.
	 * 
	 * @param maxFailureCount
	 *            Maximum number of failures before which the iterator should
	 *            terminate. This is checked between chunks, so the total
	 *            failures may be more than the maximum number specified.
	 * 
	 * @return Returns an instance of the request object with the new
	 *         max-failure-count value
	 */
	public StorageShelfLocationLedModifyIterRequest withMaxFailureCount(
			Long maxFailureCount) {
		this.maxFailureCount = maxFailureCount;
		return this;
	}

	/**
	 * Sets the max-records element.
	 * 
	 * @param maxRecords
	 *            The maximum number of records to return in this call.
	 * 
	 */
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "2^32-1")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}

	/**
	 * Gets the max-records element.
	 * 
	 * @return The maximum number of records to return in this call.
	 */
	public Integer getMaxRecords() {
		return maxRecords;
	}

	/**
	 * Sets the max-records element. Using the method returns an instance of the
	 * request so that calls can be chained together.
	 * 
	 * @param maxRecords
	 *            The maximum number of records to return in this call.
	 * 
	 * @return Returns an instance of the request object with the new
	 *         max-records value
	 */
	public StorageShelfLocationLedModifyIterRequest withMaxRecords(
			Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	/**
	 * Sets the query element.
	 * 
	 * @param query
	 *            A query that specifies which objects to modify.
	 * 
	 */
	@Input("query")
	@Type("storage-shelf-location-led-info")
	public void setQuery(StorageShelfLocationLedInfo query) {
		this.query = query;
	}

	/**
	 * Gets the query element.
	 * 
	 * @return A query that specifies which objects to modify.
	 */
	public StorageShelfLocationLedInfo getQuery() {
		return query;
	}

	/**
	 * Sets the query element. Using the method returns an instance of the
	 * request so that calls can be chained together.
	 * 
	 * @param query
	 *            A query that specifies which objects to modify.
	 * 
	 * @return Returns an instance of the request object with the new query
	 *         value
	 */
	public StorageShelfLocationLedModifyIterRequest withQuery(
			StorageShelfLocationLedInfo query) {
		this.query = query;
		return this;
	}

	/**
	 * Sets the return-failure-list element.
	 * 
	 * @param returnFailureList
	 *            If set to 'true', the API returns the list of failures that
	 *            occurred while processing the records.
	 * 
	 */
	@Input("return-failure-list")
	@Type("boolean")
	@Optional
	public void setReturnFailureList(Boolean returnFailureList) {
		this.returnFailureList = returnFailureList;
	}

	/**
	 * Gets the return-failure-list element.
	 * 
	 * @return If set to 'true', the API returns the list of failures that
	 *         occurred while processing the records.
	 */
	public Boolean isReturnFailureList() {
		return returnFailureList;
	}

	/**
	 * Sets the return-failure-list element. Using the method returns an
	 * instance of the request so that calls can be chained together.
	 * 
	 * @param returnFailureList
	 *            If set to 'true', the API returns the list of failures that
	 *            occurred while processing the records.
	 * 
	 * @return Returns an instance of the request object with the new
	 *         return-failure-list value
	 */
	public StorageShelfLocationLedModifyIterRequest withReturnFailureList(
			Boolean returnFailureList) {
		this.returnFailureList = returnFailureList;
		return this;
	}

	/**
	 * Sets the return-success-list element.
	 * 
	 * @param returnSuccessList
	 *            If set to 'true', the API returns the list of records that
	 *            were successfully processed.
	 * 
	 */
	@Input("return-success-list")
	@Type("boolean")
	@Optional
	public void setReturnSuccessList(Boolean returnSuccessList) {
		this.returnSuccessList = returnSuccessList;
	}

	/**
	 * Gets the return-success-list element.
	 * 
	 * @return If set to 'true', the API returns the list of records that were
	 *         successfully processed.
	 */
	public Boolean isReturnSuccessList() {
		return returnSuccessList;
	}

	/**
	 * Sets the return-success-list element. Using the method returns an
	 * instance of the request so that calls can be chained together.
	 * 
	 * @param returnSuccessList
	 *            If set to 'true', the API returns the list of records that
	 *            were successfully processed.
	 * 
	 * @return Returns an instance of the request object with the new
	 *         return-success-list value
	 */
	public StorageShelfLocationLedModifyIterRequest withReturnSuccessList(
			Boolean returnSuccessList) {
		this.returnSuccessList = returnSuccessList;
		return this;
	}

	/**
	 * Sets the tag element.
	 * 
	 * @param tag
	 *            This tag provides the value of the tag in the previous call
	 *            and must be present in the subsequent calls. The API modifies
	 *            the next set of records from the last tag. This tag should not
	 *            be generated by the client application.
	 * 
	 */
	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag) {
		this.tag = tag;
	}

	/**
	 * Gets the tag element.
	 * 
	 * @return This tag provides the value of the tag in the previous call and
	 *         must be present in the subsequent calls. The API modifies the
	 *         next set of records from the last tag. This tag should not be
	 *         generated by the client application.
	 */
	public String getTag() {
		return tag;
	}

	/**
	 * Sets the tag element. Using the method returns an instance of the request
	 * so that calls can be chained together.
	 * 
	 * @param tag
	 *            This tag provides the value of the tag in the previous call
	 *            and must be present in the subsequent calls. The API modifies
	 *            the next set of records from the last tag. This tag should not
	 *            be generated by the client application.
	 * 
	 * @return Returns an instance of the request object with the new tag value
	 */
	public StorageShelfLocationLedModifyIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	// Every field, including the paging tag, takes part in equality, so the same modification on
	// different pages counts as different requests.
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof StorageShelfLocationLedModifyIterRequest))
			return false;

		StorageShelfLocationLedModifyIterRequest rhs = (StorageShelfLocationLedModifyIterRequest) obj;
		return new EqualsBuilder().append(this.attributes, rhs.attributes)
				.append(this.continueOnFailure, rhs.continueOnFailure).append(
						this.maxFailureCount, rhs.maxFailureCount).append(
						this.maxRecords, rhs.maxRecords).append(this.query,
						rhs.query).append(this.returnFailureList,
						rhs.returnFailureList).append(this.returnSuccessList,
						rhs.returnSuccessList).append(this.tag, rhs.tag)
				.isEquals();
	}

	// The hash uses the same eight fields in the same order as equals, and both must change
	// together.
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.attributes).append(
				this.continueOnFailure).append(this.maxFailureCount).append(
				this.maxRecords).append(this.query).append(
				this.returnFailureList).append(this.returnSuccessList).append(
				this.tag).toHashCode();
	}

}
