/*
 * Carries the inputs of the snapmirror-resume-iter call: a required query of type snapmirror-info,
 * a max-records limit, a max-failure-count, a tag string and three boolean flags. Its generic
 * type, APIRequest<SnapmirrorResumeIterResponse>, ties it to the response class with the same @Api
 * name. Every field is a nullable wrapper, so null means the element was never set, and equals and
 * hashCode cover all seven fields.
 */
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

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Declares only the ontap-cluster and ontap-vserver families and a single errno, fewer than the
 * plain snapmirror-resume request lists.
 */
@Api("snapmirror-resume-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SnapmirrorResumeIterRequest implements APIRequest<SnapmirrorResumeIterResponse>, java.io.Serializable {

	// ---------------------------------------------------------------------
	/**
	 * serialVersionUID = 1L
	 */
	private static final long serialVersionUID = 1L;

	// ---------------------------------------------------------------------
	// continue-on-failure
	private Boolean continueOnFailure;

	@Input("continue-on-failure")
	@Type("boolean")
	@Optional
	public void setContinueOnFailure(Boolean continueOnFailure) {
		this.continueOnFailure = continueOnFailure;
	}
	// Returns the Boolean wrapper, which is null when unset; assigning it to a primitive boolean
	// then throws NullPointerException, so callers must check for null or unbox with a default.
	public Boolean isContinueOnFailure() {
		return this.continueOnFailure;
	}
	/**
	new element value as setter, the same as {@link #setContinueOnFailure(Boolean)}. 
	*/
	public SnapmirrorResumeIterRequest withContinueOnFailure(Boolean v) {
		this.continueOnFailure = v;
		return this;
	}

	// ---------------------------------------------------------------------
	// max-failure-count
	private Long maxFailureCount;

	// Lower bound 1 rather than 0; Long holds the 2^32-1 ceiling. Values such as 0 are still
	// stored, because only the annotation states the range.
	@Input("max-failure-count")
	@Type("integer")
	@Optional
	@Range(min="1",max="2^32-1")
	public void setMaxFailureCount(Long maxFailureCount) {
		this.maxFailureCount = maxFailureCount;
	}
	public Long getMaxFailureCount() {
		return this.maxFailureCount;
	}
	/**
	new element value as setter, the same as {@link #setMaxFailureCount(Long)}. 
	*/
	public SnapmirrorResumeIterRequest withMaxFailureCount(Long v) {
		this.maxFailureCount = v;
		return this;
	}

	// ---------------------------------------------------------------------
	// max-records
	private Integer maxRecords;

	// Integer suffices for the annotated 1..100 range; the response's num-failed and num-succeeded
	// counters are capped at the same 100.
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min="1",max="100")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}
	public Integer getMaxRecords() {
		return this.maxRecords;
	}
	/**
	new element value as setter, the same as {@link #setMaxRecords(Integer)}. 
	*/
	public SnapmirrorResumeIterRequest withMaxRecords(Integer v) {
		this.maxRecords = v;
		return this;
	}

	// ---------------------------------------------------------------------
	// query
	private SnapmirrorInfo query;

	// The only input not marked @Optional; its SnapmirrorInfo type is the same one
	// SnapmirrorResumeIterInfo uses for snapmirror-key.
	@Input("query")
	@Type("snapmirror-info")
	public void setQuery(SnapmirrorInfo query) {
		this.query = query;
	}
	public SnapmirrorInfo getQuery() {
		return this.query;
	}
	/**
	new element value as setter, the same as {@link #setQuery(SnapmirrorInfo)}. 
	*/
	public SnapmirrorResumeIterRequest withQuery(SnapmirrorInfo v) {
		this.query = v;
		return this;
	}

	// ---------------------------------------------------------------------
	// return-failure-list
	private Boolean returnFailureList;

	@Input("return-failure-list")
	@Type("boolean")
	@Optional
	public void setReturnFailureList(Boolean returnFailureList) {
		this.returnFailureList = returnFailureList;
	}
	// Like isContinueOnFailure, this returns a nullable Boolean, so unboxing an unset value
	// throws.
	public Boolean isReturnFailureList() {
		return this.returnFailureList;
	}
	/**
	new element value as setter, the same as {@link #setReturnFailureList(Boolean)}. 
	*/
	public SnapmirrorResumeIterRequest withReturnFailureList(Boolean v) {
		this.returnFailureList = v;
		return this;
	}

	// ---------------------------------------------------------------------
	// return-success-list
	private Boolean returnSuccessList;

	@Input("return-success-list")
	@Type("boolean")
	@Optional
	public void setReturnSuccessList(Boolean returnSuccessList) {
		this.returnSuccessList = returnSuccessList;
	}
	public Boolean isReturnSuccessList() {
		return this.returnSuccessList;
	}
	/**
	new element value as setter, the same as {@link #setReturnSuccessList(Boolean)}. 
	*/
	public SnapmirrorResumeIterRequest withReturnSuccessList(Boolean v) {
		this.returnSuccessList = v;
		return this;
	}

	// ---------------------------------------------------------------------
	// tag
	private String tag;

	// Kept as an opaque string; nothing in this class parses or validates it, and the response
	// carries a next-tag of the same string type.
	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag) {
		this.tag = tag;
	}
	public String getTag() {
		return this.tag;
	}
	/**
	new element value as setter, the same as {@link #setTag(String)}. 
	*/
	public SnapmirrorResumeIterRequest withTag(String v) {
		this.tag = v;
		return this;
	}


	// Compares all seven fields in declaration order; a new input left out here would make two
	// requests that differ only in that input compare equal.
	@Override
	public boolean equals(Object them) {
		if ( them == this )
			return true;
		if ( !(them instanceof SnapmirrorResumeIterRequest) )
			return false;
		SnapmirrorResumeIterRequest that = (SnapmirrorResumeIterRequest)them;
		EqualsBuilder b = new EqualsBuilder();
		b.append(this.continueOnFailure, that.continueOnFailure);
		b.append(this.maxFailureCount, that.maxFailureCount);
		b.append(this.maxRecords, that.maxRecords);
		b.append(this.query, that.query);
		b.append(this.returnFailureList, that.returnFailureList);
		b.append(this.returnSuccessList, that.returnSuccessList);
		b.append(this.tag, that.tag);
		return b.isEquals();
	}
	// Uses the same fields as equals; because query is a SnapmirrorInfo, its hash comes from that
	// class's hashCode.
	@Override
	public int hashCode() {
		HashCodeBuilder b = new HashCodeBuilder();
		b.append(this.continueOnFailure);
		b.append(this.maxFailureCount);
		b.append(this.maxRecords);
		b.append(this.query);
		b.append(this.returnFailureList);
		b.append(this.returnSuccessList);
		b.append(this.tag);
		return b.toHashCode();
	}
}
