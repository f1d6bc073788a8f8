/*
 * Carries the result of the cluster-log-forward-get-iter call: a page of ClusterLogForwardInfo
 * records, an optional tag for fetching the next page, and a record count. Each field has a plain
 * setter, a getter and a with-method that sets the same field and returns this, so calls can be
 * chained. The annotations on the setters give the wire element name, declared type and, where
 * present, optionality and range. The setters themselves store values without checking them.
 * Equality and hash code cover all three fields.
 */
package com.soltevo.ontap.api.cluster;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIResponse;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("cluster-log-forward-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EINVALIDINPUTERROR","EOBJECTNOTFOUND"})
public class ClusterLogForwardGetIterResponse implements GetIterAPIResponse<ClusterLogForwardGetIterRequest, ClusterLogForwardInfo>, Serializable {

	private static final long serialVersionUID = 1L;
	// Null until a setter or with-method assigns it. The list-taking variants keep the caller's
	// own list object, so later changes to that list show here.
	private List<ClusterLogForwardInfo> attributesList;
	// Opaque continuation tag, null when none has been set.
	private String nextTag;
	private Integer numRecords;

	/**
	* Attribute representing the list of destination hosts to which this
	* cluster forwards log messages.
	*
	* @param attributesList
	*/
	@Output("attributes-list")
	@Type("cluster-log-forward-info[]")
	@Optional
	public void setAttributesList(List<ClusterLogForwardInfo> attributesList) {
		this.attributesList = attributesList;
	}

	public List<ClusterLogForwardInfo> getAttributesList() {
		return attributesList;
	}

	public ClusterLogForwardGetIterResponse withAttributesList(List<ClusterLogForwardInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
	}

	public ClusterLogForwardGetIterResponse withAttributesList(ClusterLogForwardInfo... attributesList) {
		// Copies the varargs into a new ArrayList, so the stored list is resizable and detached
		// from the array. Calling with no arguments stores an empty list, not null.
		this.attributesList = new ArrayList<ClusterLogForwardInfo>(Arrays.asList(attributesList));
		return this;
	}

	/**
	* Tag from which to continue the retrieval in a following fetch
	* operation. The caller should treat this tag as an opaque string.
	*
	* @param nextTag
	*/
	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}

	public String getNextTag() {
		return nextTag;
	}

	public ClusterLogForwardGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	/**
	* The number of records in the response.
	*
	* @param numRecords
	*/
	@Output("num-records")
	@Type("integer")
	@Range(min="0",max="2^32-1")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}

	public Integer getNumRecords() {
		return numRecords;
	}

	public ClusterLogForwardGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof ClusterLogForwardGetIterResponse)) {
			return false;
		}
		ClusterLogForwardGetIterResponse that = (ClusterLogForwardGetIterResponse)obj;
		// Compares field by field with null-tolerant equals. The lists match only when they hold
		// equal elements in the same order, as List.equals requires.
		return new EqualsBuilder()
			.append(this.attributesList, that.attributesList)
			.append(this.nextTag, that.nextTag)
			.append(this.numRecords, that.numRecords)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Hashes the same three fields as equals, so equal responses get equal hash codes.
		return new HashCodeBuilder()
			.append(this.attributesList)
			.append(this.nextTag)
			.append(this.numRecords)
			.toHashCode();
	}
}
