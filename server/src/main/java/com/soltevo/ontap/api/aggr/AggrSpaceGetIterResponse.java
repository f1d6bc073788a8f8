package com.soltevo.ontap.api.aggr;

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

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Response to "aggr-space-get-iter". It holds one page of SpaceInformation records and the cursor
 * for the next page.
 */
@Api("aggr-space-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class AggrSpaceGetIterResponse implements GetIterAPIResponse<AggrSpaceGetIterRequest, SpaceInformation>, java.io.Serializable {

	/**
	 * The space information of an aggregate.
	 */
	private java.util.List<SpaceInformation> attributesList;
	/**
	 * Tag used for retrieving the next set of summary objects.
	 */
	private String nextTag;
	/**
	 * Number of records returned in this iteration.
	 */
	private Integer numRecords;

	/**
	 * Fixed at 1; change it if the serialized field set changes.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Optional, so the list may be null when the element was not returned. Callers should check it
	 * before iterating.
	 */
	@Output("attributes-list")
	@Type("space-information[]")
	@Optional
	public void setAttributesList(final java.util.List<SpaceInformation> attributesList) {
		// Keeps the caller's list itself, so later changes to that list show up here.
		this.attributesList = attributesList;
	}

	/**
	 * @return The space information of an aggregate.
	 */
	public java.util.List<SpaceInformation> getAttributesList() {
		return this.attributesList;
	}

	/**
	 * @return The space information of an aggregate.
	 */
	public AggrSpaceGetIterResponse withAttributesList(final java.util.List<SpaceInformation> attributesList) {
		this.attributesList = attributesList;
		return this;
	}

	/**
	 * @return The space information of an aggregate.
	 */
	public AggrSpaceGetIterResponse withAttributesList(final SpaceInformation... attributesList) {
		// Copies the array into a new ArrayList, so the result can grow and is not backed by the
		// argument array. A null array reference throws NullPointerException in Arrays.asList.
		this.attributesList = new java.util.ArrayList<SpaceInformation>(java.util.Arrays.asList(attributesList));
		return this;
	}

	/**
	 * Carries the cursor to pass as the tag of the next request. The value is used as returned.
	 */
	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(final String nextTag) {
		this.nextTag = nextTag;
	}

	/**
	 * @return Tag used for retrieving the next set of summary objects.
	 */
	public String getNextTag() {
		return this.nextTag;
	}

	/**
	 * @return Tag used for retrieving the next set of summary objects.
	 */
	public AggrSpaceGetIterResponse withNextTag(final String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	/**
	 * Unlike the other outputs this element is not marked optional, so it is expected in every
	 * response. Its declared range starts at 0 for an empty page.
	 */
	@Output("num-records")
	@Type("integer")
	@Range(min="0", max="2^32-1")
	public void setNumRecords(final Integer numRecords) {
		this.numRecords = numRecords;
	}

	/**
	 * @return Number of records returned in this iteration.
	 */
	public Integer getNumRecords() {
		return this.numRecords;
	}

	/**
	 * @return Number of records returned in this iteration.
	 */
	public AggrSpaceGetIterResponse withNumRecords(final Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}

	/**
	 * List equality is element by element and in order, so the same records in a different order
	 * are not equal.
	 */
	@Override
	public boolean equals(final Object obj) {
		if (obj == this) return true;
		if (obj instanceof AggrSpaceGetIterResponse == false) return false;
		final AggrSpaceGetIterResponse that = (AggrSpaceGetIterResponse) obj;
		return new EqualsBuilder()
			.append(this.attributesList, that.attributesList)
			.append(this.nextTag, that.nextTag)
			.append(this.numRecords, that.numRecords)
			.isEquals();
	}

	/**
	 * Hashes the same three fields that equals compares; keep the two in step.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.attributesList)
			.append(this.nextTag)
			.append(this.numRecords)
			.toHashCode();
	}

}
