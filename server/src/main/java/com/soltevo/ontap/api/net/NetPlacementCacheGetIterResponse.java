/*
 * Holds the result of one net-placement-cache-get-iter call: a page of NetPlacementCache records,
 * the count reported for it, and the tag for fetching the next page. Its generic interface links
 * it back to NetPlacementCacheGetIterRequest, and a caller continues paging by copying getNextTag
 * into the next request's tag. The fields are filled through setters or chainable with* methods
 * and compared as a whole by equals and hashCode.
 */
package com.soltevo.ontap.api.net;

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

@Api("net-placement-cache-get-iter")

@Family("ontap-cluster")

@Status(StatusEnum.PUBLIC)

@Errno({
	"EINTERNALERROR",
	"EOBJECTNOTFOUND"
})

public class NetPlacementCacheGetIterResponse implements GetIterAPIResponse<NetPlacementCacheGetIterRequest, NetPlacementCache>, Serializable {
	private static final long serialVersionUID = 1L;
	// Starts null and stays null unless set, and the output is marked @Optional, so callers cannot
	// assume an empty list.
	private List<NetPlacementCache> attributesList;
	private String nextTag;
	// Set independently of attributesList; nothing here keeps it equal to that list's size.
	private Integer numRecords;

	@Output("attributes-list")
	@Type("net-placement-cache[]")
	@Optional
	public void setAttributesList(final List<NetPlacementCache> attributesList) {
		this.attributesList = attributesList;
	}
	public List<NetPlacementCache> getAttributesList() {
		return this.attributesList;
	}
	// Stores the caller's list itself, so later changes to that list show through this response.
	public NetPlacementCacheGetIterResponse withAttributesList(
			final List<NetPlacementCache> attributesList) {
		this.attributesList = attributesList;
		return this;
	}
	// Copies the arguments into a new ArrayList, so the result is resizable and detached from the
	// array; withAttributesList(a, b) gives a two-element list. Passing a null array makes
	// Arrays.asList throw NullPointerException.
	public NetPlacementCacheGetIterResponse withAttributesList(
			final NetPlacementCache... attributesList) {
		this.attributesList = new ArrayList<NetPlacementCache>(Arrays.asList(attributesList));
		return this;
	}

	/**
	 * Tag for the next iteration. A non-null value of 'next-tag'
	 * indicates that there are more records/objects to return.
	 */
	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(final String nextTag) {
		this.nextTag = nextTag;
	}
	public String getNextTag() {
		return this.nextTag;
	}
	public NetPlacementCacheGetIterResponse withNextTag(final String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	/**
	 * The number of records returned in this call.
	 * Range: [0,2^32-1]
	 */
	@Output("num-records")
	@Type("integer")
	@Range(min="0",max="2^32-1")
	public void setNumRecords(final Integer numRecords) {
		this.numRecords = numRecords;
	}
	public Integer getNumRecords() {
		return this.numRecords;
	}
	public NetPlacementCacheGetIterResponse withNumRecords(final Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}

	// The list is compared with List.equals, so the same records in a different order make two
	// responses unequal.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}

		if (!(obj instanceof NetPlacementCacheGetIterResponse)) {
			return false;
		}

		final NetPlacementCacheGetIterResponse that = (NetPlacementCacheGetIterResponse) obj;

		return new EqualsBuilder()

			.append(this.attributesList, that.attributesList)

			.append(this.nextTag, that.nextTag)

			.append(this.numRecords, that.numRecords)

			.isEquals();
	}

	// Covers the same three fields as equals, which keeps the two consistent.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()

			.append(this.attributesList)

			.append(this.nextTag)

			.append(this.numRecords)

			.toHashCode();
	}
}
