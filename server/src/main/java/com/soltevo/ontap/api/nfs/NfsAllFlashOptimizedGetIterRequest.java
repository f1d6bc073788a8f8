package com.soltevo.ontap.api.nfs;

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
 * Request bean for nfs-all-flash-optimized-get-iter; every field is optional, so an empty instance
 * asks for all records with all attributes in one default-sized page.
 */
@Api("nfs-all-flash-optimized-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class NfsAllFlashOptimizedGetIterRequest implements GetIterAPIRequest<NfsAllFlashOptimizedGetIterResponse, NfsAllFlashOptimizedInfo>, Serializable {

	private static final long serialVersionUID = 1L;

	private NfsAllFlashOptimizedInfo desiredAttributes;
	/**
	 * Boxed so that null means "not sent"; the declared range 1..2^32-1 is wider than Integer can
	 * hold, so values above Integer.MAX_VALUE cannot be set here.
	 */
	private Integer maxRecords;
	private NfsAllFlashOptimizedInfo query;
	/**
	 * Null on the first call; on later calls it carries the next-tag from the previous response so
	 * paging resumes where it stopped.
	 */
	private String tag;

	/**
	The contents of this element are used to specify the desired attributes. Users must build this element
	such that it is an instance of nfs-all-flash-optimized-info inside the desired-attributes element. The caller
	specifies the attributes it wants to see in the output by populating the available inner elements. Only those
	attributes will be returned in the output.
	*/
	@Override
	@Input("desired-attributes")
	@Type("nfs-all-flash-optimized-info")
	@Optional
	public void setDesiredAttributes(NfsAllFlashOptimizedInfo desiredAttributes) {
		// The instance is stored, not copied, so later changes by the caller still reach this
		// request.
		this.desiredAttributes = desiredAttributes;
	}
	@Override
	public NfsAllFlashOptimizedInfo getDesiredAttributes() {
		return this.desiredAttributes;
	}
	@Override
	public NfsAllFlashOptimizedGetIterRequest withDesiredAttributes(NfsAllFlashOptimizedInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	/**
	The maximum number of records to return in this call.
	*/
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min="1", max="2^32-1")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}
	public Integer getMaxRecords() {
		return this.maxRecords;
	}
	@Override
	public NfsAllFlashOptimizedGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	/**
	When this element is used, these fields become query fields. Use wildcards to search multiple string
	fields and use marker values to match integer fields.
	*/
	@Override	
	@Input("query")
	@Type("nfs-all-flash-optimized-info")
	@Optional
	public void setQuery(NfsAllFlashOptimizedInfo query) {
		this.query = query;
	}
	@Override
	public NfsAllFlashOptimizedInfo getQuery() {
		return this.query;
	}
	@Override
	public NfsAllFlashOptimizedGetIterRequest withQuery(NfsAllFlashOptimizedInfo query) {
		this.query = query;
		return this;
	}

	/**
	Tag specifying where to start the next iteration of "next" operation in case the previous "next" returned
	positive value in the next-tag element of the output.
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
	public NfsAllFlashOptimizedGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}


	/**
	 * Equality covers all four fields, so two requests differing only in tag are distinct pages of
	 * the same query.
	 */
	@Override
	public boolean equals(Object obj) {
		if(obj == this) { 
			return true; 
		} 
		if (!(obj instanceof NfsAllFlashOptimizedGetIterRequest)) {
			return false;
		}
		NfsAllFlashOptimizedGetIterRequest that = (NfsAllFlashOptimizedGetIterRequest)obj;
		// EqualsBuilder compares by each field's equals, so the nested info objects are compared
		// by value and two nulls count as equal.
		return new EqualsBuilder()
				.append(this.desiredAttributes, that.desiredAttributes)
				.append(this.maxRecords, that.maxRecords)
				.append(this.query, that.query)
				.append(this.tag, that.tag)
				.isEquals();
	}
	/**
	 * Hashes the same four fields as equals, keeping the two consistent for use in hash-based
	 * collections.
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
