/*
 * Output of the cluster-iter call: one page of ClusterInfo records, the count for that page, and
 * an optional tag for the next request. numRecords is stored apart from records and is not derived
 * from the list, so the two are set separately. Equality and hash code cover all three fields in
 * one fixed order.
 */
package com.soltevo.dfm.api.cluster;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.IterAPIResponse;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Get a list of Data ONTAP Clusters. 
 * 
 * 
 */
@Api("cluster-iter")
@Status(StatusEnum.PUBLIC)
@Errno(value = {"EINVALIDINPUT", "EOBJECTAMBIGUOUS", "EOBJECTNOTFOUND"})
public class ClusterIterResponse implements IterAPIResponse<ClusterIterRequest, ClusterInfo>, Serializable {

	private static final long serialVersionUID = 1L;
	// Optional, so null when the output carries no next tag.
	private String nextTag;
	// Set on its own and never computed from records here.
	private Integer numRecords;
	// May be null when unset; for equals a null list and an empty list differ.
	private List<ClusterInfo> records;

	/**
	 * Next tag to query.
	 * 
	 */
	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}

	/**
	 * Next tag to query.
	 * 
	 */
	public String getNextTag() {
		return nextTag;
	}

	public ClusterIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	/**
	 * Number of objects in this response.
	 * 
	 */
	@Output("num-records")
	@Type("integer")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}

	/**
	 * Number of objects in this response.
	 * 
	 */
	public Integer getNumRecords() {
		return numRecords;
	}

	public ClusterIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}

	/**
	 * Set of cluster objects in response.
	 * 
	 */
	@Output("records")
	@Type("cluster-info[]")
	@Optional
	public void setRecords(List<ClusterInfo> records) {
		this.records = records;
	}

	/**
	 * Set of cluster objects in response.
	 * 
	 */
	public List<ClusterInfo> getRecords() {
		return records;
	}

	// Keeps the caller's list reference, so later changes to that list show through this response.
	public ClusterIterResponse withRecords(List<ClusterInfo> records) {
		this.records = records;
		return this;
	}

	// Copies the arguments into a new ArrayList; withRecords(a, b) yields [a, b] but leaves
	// numRecords unchanged, so withNumRecords(2) is still a separate step.
	public ClusterIterResponse withRecords(ClusterInfo... records) {
		this.records = new ArrayList<ClusterInfo>(Arrays.asList(records));
		return this;
	}

	public boolean equals(final Object obj) {
		if(obj == this) {
			return true;
		}
		if(!(obj instanceof ClusterIterResponse)) {
			return false;
		}
		final ClusterIterResponse that = ((ClusterIterResponse) obj);
		// Records compare element by element in order, so the same clusters in another order make
		// two responses unequal.
		return new EqualsBuilder().append(nextTag, that.nextTag).append(numRecords, that.numRecords).append(records, that.records).isEquals();
	}

	public int hashCode() {
		// Same fields and order as equals, so equal responses hash alike.
		return new HashCodeBuilder().append(nextTag).append(numRecords).append(records).toHashCode();
	}
}
