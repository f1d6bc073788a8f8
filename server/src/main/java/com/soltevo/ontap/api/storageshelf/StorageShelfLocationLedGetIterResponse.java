package com.soltevo.ontap.api.storageshelf;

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

/**
 * Gets the details of the shelf location LED status. This is a shelf feature.
 * 
 * 
 * 
 */
@Api("storage-shelf-location-led-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND" })
public class StorageShelfLocationLedGetIterResponse
		implements
		GetIterAPIResponse<StorageShelfLocationLedGetIterRequest, StorageShelfLocationLedInfo>,
		Serializable {
	// The fixed id is what serialized responses are matched against, so changing fields needs the
	// same care as in the request.
	private static final long serialVersionUID = 1L;
	// It can be null when the element was left out, so a caller has to tell null apart from an
	// empty list.
	private List<StorageShelfLocationLedInfo> attributesList;
	// Pass this value as the tag of the next request to get the next page, and treat a null value
	// as meaning there are no more pages.
	private String nextTag;
	// Minimum 0: a page can legitimately hold no records, and the declared maximum again exceeds
	// what an Integer can hold.
	private Integer numRecords;

	/**
	 * Sets the attributes-list element.
	 * 
	 * @param attributesList
	 */
	@Output("attributes-list")
	@Type("storage-shelf-location-led-info[]")
	@Optional
	public void setAttributesList(
			List<StorageShelfLocationLedInfo> attributesList) {
		// This stores the caller's list itself, not a copy, so later changes by the caller show
		// through this response.
		this.attributesList = attributesList;
	}

	/**
	 * Gets the attributes-list element.
	 * 
	 * @return the attributesList element of type storage-shelf-location-led-info
	 *         {@link List<StorageShelfLocationLedInfo>}.
	 */
	public List<StorageShelfLocationLedInfo> getAttributesList() {
		return attributesList;
	}

	/**
	 * Sets the attributes-list element. Using this method returns an instance
	 * of StorageShelfLocationLedGetIterResponse so that calls can be chained
	 * together.
	 * 
	 * @param attributesList
	 * 
	 * @return Returns an instance of the StorageShelfLocationLedGetIterResponse
	 *         object with the new attributesList value
	 */
	public StorageShelfLocationLedGetIterResponse withAttributesList(
			List<StorageShelfLocationLedInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
	}

	/**
	 * Adds or appends to the list of attributesList. Using this method returns
	 * an instance of StorageShelfLocationLedGetIterResponse so that calls can
	 * be chained together.
	 * 
	 * @param attributesList
	 * 
	 * @return Returns an instance of the StorageShelfLocationLedGetIterResponse
	 *         object
	 */
	public StorageShelfLocationLedGetIterResponse withAttributesList(
			StorageShelfLocationLedInfo... attributesList) {
		// The varargs array is copied into a new ArrayList, so later changes to the array do not
		// reach the response and the list can still grow. Calling this replaces the current list
		// instead of appending to it, despite what the method comment says.
		this.attributesList = new ArrayList<StorageShelfLocationLedInfo>(
				Arrays.asList(attributesList));
		return this;
	}

	/**
	 * Sets the next-tag element.
	 * 
	 * @param nextTag
	 */
	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}

	/**
	 * Gets the next-tag element.
	 * 
	 * @return the nextTag element of type string {@link String}.
	 */
	public String getNextTag() {
		return nextTag;
	}

	/**
	 * Sets the next-tag element. Using this method returns an instance of
	 * StorageShelfLocationLedGetIterResponse so that calls can be chained
	 * together.
	 * 
	 * @param nextTag
	 * 
	 * @return Returns an instance of the StorageShelfLocationLedGetIterResponse
	 *         object with the new nextTag value
	 */
	public StorageShelfLocationLedGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	/**
	 * Sets the num-records element.
	 * 
	 * @param numRecords
	 */
	@Output("num-records")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}

	/**
	 * Gets the num-records element.
	 * 
	 * @return the numRecords element of type integer {@link Integer}.
	 */
	public Integer getNumRecords() {
		return numRecords;
	}

	/**
	 * Sets the num-records element. Using this method returns an instance of
	 * StorageShelfLocationLedGetIterResponse so that calls can be chained
	 * together.
	 * 
	 * @param numRecords
	 * 
	 * @return Returns an instance of the StorageShelfLocationLedGetIterResponse
	 *         object with the new numRecords value
	 */
	public StorageShelfLocationLedGetIterResponse withNumRecords(
			Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}

	// Lists count as equal only when their elements are equal and appear in the same order.
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof StorageShelfLocationLedGetIterResponse))
			return false;

		StorageShelfLocationLedGetIterResponse rhs = (StorageShelfLocationLedGetIterResponse) obj;
		return new EqualsBuilder().append(this.attributesList,
				rhs.attributesList).append(this.nextTag, rhs.nextTag).append(
				this.numRecords, rhs.numRecords).isEquals();

	}

	// The hash is built from the list's contents, so changing the list after the response goes
	// into a hashed collection will make it impossible to find.
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.attributesList).append(
				this.nextTag).append(this.numRecords).toHashCode();
	}

}
