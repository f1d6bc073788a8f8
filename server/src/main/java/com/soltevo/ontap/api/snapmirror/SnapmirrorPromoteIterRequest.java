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
 * Request of the <code>snapmirror-promote-iter</code> call, which promotes the destination volumes of the SnapMirror
 * relationships selected by the query.
 */
//ZapiClass: class com.soltevo.ontap.api.snapmirror.SnapmirrorPromoteIterRequest

@Api("snapmirror-promote-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SnapmirrorPromoteIterRequest implements APIRequest<SnapmirrorPromoteIterResponse>, Serializable {

	// The serial version is fixed at 1, and the query field is a nested SnapmirrorInfo that is
	// serialized along with this object, so that type must also be Serializable for serialization
	// to succeed.
	private static final long serialVersionUID = 1L;

	private Boolean continueOnFailure;
	// Held as a Long because the declared range goes up to 2^32-1, which does not fit in an int.
	private Long maxFailureCount;
	// Held as an Integer although it declares the same range as maxFailureCount. Values from 2^31
	// to 2^32-1 cannot be represented, so the effective maximum here is Integer.MAX_VALUE
	// (2147483647).
	private Integer maxRecords;
	// query is the only input without @Optional and it is documented as mandatory, yet nothing
	// here rejects null; a request with no query is built and left for the caller or the server to
	// reject.
	private SnapmirrorInfo query;
	private Boolean returnFailureList;
	private Boolean returnSuccessList;
	// tag is reused from an earlier snapmirror-promote-iter reply to continue the iteration. A
	// null tag leaves the element out of the request.
	private String tag;


	/**
	 * An empty element or "true" indicates that the call should proceed in the presence of process errors.
	 *
	 * <p>This is an optional field.</p>
	 * <br><b>Required: </b> no ( default: false )
	 * <br>
	 * @param continueOnFailure An empty element or "true" indicates that the call should proceed in the presence of process errors.
	 */
	@Input("continue-on-failure")
	@Type("boolean")
	@Optional
	public void setContinueOnFailure( Boolean continueOnFailure) {
		this.continueOnFailure = continueOnFailure;
	}

	/**
	 * Getter method that gets the An empty element or "true" indicates that the call should proceed in the presence of process errors.
	 *
	 * @return An empty element or "true" indicates that the call should proceed in the presence of process errors.
	 */
	public Boolean isContinueOnFailure() {
		return this.continueOnFailure;
	}

	/**
	 * Fluent setter method that sets the An empty element or "true" indicates that the call should proceed in the presence of process errors.
	 *
	 * @param continueOnFailure An empty element or "true" indicates that the call should proceed in the presence of process errors.
	 * @return This current SnapmirrorPromoteIterRequest instance.
	 */
	public SnapmirrorPromoteIterRequest withContinueOnFailure(Boolean continueOnFailure) {
		this.continueOnFailure = continueOnFailure;
		return this;
	}

	/**
	 * Maximum number of failures permitted to continue execution.
	 *
	 * <p>This is an optional field.</p>
	 * <br><b>Required: </b> no ( default: false )
	 * <br>
	 * <br><b>Range: </b> [1..2^32-1]
	 * <br>
	 * @param maxFailureCount Maximum number of failures permitted to continue execution.
	 */
	@Input("max-failure-count")
	@Type("integer")
	@Optional
	@Range( min = "1",  max = "2^32-1" )
	public void setMaxFailureCount( Long maxFailureCount) {
		this.maxFailureCount = maxFailureCount;
	}

	/**
	 * Getter method that gets the Maximum number of failures permitted to continue execution.
	 *
	 * @return Maximum number of failures permitted to continue execution.
	 */
	public Long getMaxFailureCount() {
		return this.maxFailureCount;
	}

	/**
	 * Fluent setter method that sets the Maximum number of failures permitted to continue execution.
	 *
	 * @param maxFailureCount Maximum number of failures permitted to continue execution.
	 * @return This current SnapmirrorPromoteIterRequest instance.
	 */
	public SnapmirrorPromoteIterRequest withMaxFailureCount(Long maxFailureCount) {
		this.maxFailureCount = maxFailureCount;
		return this;
	}

	/**
	 * Maximum number of snapmirror objects to promote.
	 *
	 * <p>This is an optional field.</p>
	 * <br><b>Required: </b> no ( default: false )
	 * <br>
	 * <br><b>Range: </b> [1..2^32-1]
	 * <br>
	 * @param maxRecords Maximum number of snapmirror objects to promote.
	 */
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range( min = "1",  max = "2^32-1" )
	public void setMaxRecords( Integer maxRecords) {
		this.maxRecords = maxRecords;
	}

	/**
	 * Getter method that gets the Maximum number of snapmirror objects to promote.
	 *
	 * @return Maximum number of snapmirror objects to promote.
	 */
	public Integer getMaxRecords() {
		return this.maxRecords;
	}

	/**
	 * Fluent setter method that sets the Maximum number of snapmirror objects to promote.
	 *
	 * @param maxRecords Maximum number of snapmirror objects to promote.
	 * @return This current SnapmirrorPromoteIterRequest instance.
	 */
	public SnapmirrorPromoteIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	/**
	 * Setter method that sets a Snapmirror object or partial criteria used to select the SnapMirror relationship objects for which to get the information.
	 *
	 * <p>This is a mandatory field.</p>
	 * <br><b>Required: </b> yes ( default: false )
	 * <br>
	 * @param query Snapmirror object or partial criteria used to select the SnapMirror relationship objects for which to get the information.
	 */
	@Input("query")
	@Type("snapmirror-info")
	public void setQuery( SnapmirrorInfo query) {
		this.query = query;
	}

	/**
	 * Getter method that gets the Snapmirror object or partial criteria used to select the SnapMirror relationship objects for which to get the information.
	 *
	 * @return Snapmirror object or partial criteria used to select the SnapMirror relationship objects for which to get the information.
	 */
	public SnapmirrorInfo getQuery() {
		return this.query;
	}

	/**
	 * Fluent setter method that sets the Snapmirror object or partial criteria used to select the SnapMirror relationship objects for which to get the information.
	 *
	 * @param query Snapmirror object or partial criteria used to select the SnapMirror relationship objects for which to get the information.
	 * @return This current SnapmirrorPromoteIterRequest instance.
	 */
	public SnapmirrorPromoteIterRequest withQuery(SnapmirrorInfo query) {
		this.query = query;
		return this;
	}

	/**
	 * An empty element or "true" indicates that all snapmirror objects that did not succeed will be returned.
	 *
	 * <p>This is an optional field.</p>
	 * <br><b>Required: </b> no ( default: false )
	 * <br>
	 * @param returnFailureList An empty element or "true" indicates that all snapmirror objects that did not succeed will be returned.
	 */
	@Input("return-failure-list")
	@Type("boolean")
	@Optional
	public void setReturnFailureList( Boolean returnFailureList) {
		this.returnFailureList = returnFailureList;
	}

	/**
	 * Getter method that gets the An empty element or "true" indicates that all snapmirror objects that did not succeed will be returned.
	 *
	 * @return An empty element or "true" indicates that all snapmirror objects that did not succeed will be returned.
	 */
	public Boolean isReturnFailureList() {
		return this.returnFailureList;
	}

	/**
	 * Fluent setter method that sets the An empty element or "true" indicates that all snapmirror objects that did not succeed will be returned.
	 *
	 * @param returnFailureList An empty element or "true" indicates that all snapmirror objects that did not succeed will be returned.
	 * @return This current SnapmirrorPromoteIterRequest instance.
	 */
	public SnapmirrorPromoteIterRequest withReturnFailureList(Boolean returnFailureList) {
		this.returnFailureList = returnFailureList;
		return this;
	}

	/**
	 * An empty element or "true" indicates that all snapmirror objects that succeeded will be returned.
	 *
	 * <p>This is an optional field.</p>
	 * <br><b>Required: </b> no ( default: false )
	 * <br>
	 * @param returnSuccessList An empty element or "true" indicates that all snapmirror objects that succeeded will be returned.
	 */
	@Input("return-success-list")
	@Type("boolean")
	@Optional
	public void setReturnSuccessList( Boolean returnSuccessList) {
		this.returnSuccessList = returnSuccessList;
	}

	/**
	 * Getter method that gets the An empty element or "true" indicates that all snapmirror objects that succeeded will be returned.
	 *
	 * @return An empty element or "true" indicates that all snapmirror objects that succeeded will be returned.
	 */
	public Boolean isReturnSuccessList() {
		return this.returnSuccessList;
	}

	/**
	 * Fluent setter method that sets the An empty element or "true" indicates that all snapmirror objects that succeeded will be returned.
	 *
	 * @param returnSuccessList An empty element or "true" indicates that all snapmirror objects that succeeded will be returned.
	 * @return This current SnapmirrorPromoteIterRequest instance.
	 */
	public SnapmirrorPromoteIterRequest withReturnSuccessList(Boolean returnSuccessList) {
		this.returnSuccessList = returnSuccessList;
		return this;
	}

	/**
	 * Tag from a previous <code>snapmirror-promote-iter</code> iteration.
	 *
	 * <p>This is an optional field.</p>
	 * <br><b>Required: </b> no ( default: false )
	 * <br>
	 * @param tag Tag from a previous <code>snapmirror-promote-iter</code> iteration.
	 */
	@Input("tag")
	@Type("string")
	@Optional
	public void setTag( String tag) {
		this.tag = tag;
	}

	/**
	 * Getter method that gets the Tag from a previous <code>snapmirror-promote-iter</code> iteration.
	 *
	 * @return Tag from a previous <code>snapmirror-promote-iter</code> iteration.
	 */
	public String getTag() {
		return this.tag;
	}

	/**
	 * Fluent setter method that sets the Tag from a previous <code>snapmirror-promote-iter</code> iteration.
	 *
	 * @param tag Tag from a previous <code>snapmirror-promote-iter</code> iteration.
	 * @return This current SnapmirrorPromoteIterRequest instance.
	 */
	public SnapmirrorPromoteIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	// Equality includes the nested query, so it relies on SnapmirrorInfo's own equals, and two
	// requests that differ only in tag compare as different.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SnapmirrorPromoteIterRequest)) {
			return false;
		}
		SnapmirrorPromoteIterRequest that = (SnapmirrorPromoteIterRequest) obj;
		return new EqualsBuilder()
			.append(this.continueOnFailure, that.continueOnFailure)
			.append(this.maxFailureCount, that.maxFailureCount)
			.append(this.maxRecords, that.maxRecords)
			.append(this.query, that.query)
			.append(this.returnFailureList, that.returnFailureList)
			.append(this.returnSuccessList, that.returnSuccessList)
			.append(this.tag, that.tag)
			.isEquals();
	}

	// The fields hashed here must match the fields compared in equals, and changing the query
	// object after this request is used as a hash key changes its hash.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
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
