package com.soltevo.ontap.api.sis;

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
 * A data container for iterator-based response for <a
 * href="SisGetIterRequest.html">com.soltevo.ontap.api.sis.SisGetIterRequest</a>.
 *
 * @see com.soltevo.ontap.api.sis.SisGetIterRequest
 */
@Api("sis-get-iter")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EAPIMISSINGARGUMENT", "EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EONTAPI_EINVAL",
		"EVSERVERNOTFOUND", "EVSERVER_OP_NOT_ALLOWED" })
public class SisGetIterResponse implements GetIterAPIResponse<SisGetIterRequest, SisStatusInfo>, Serializable {

	// Fixed serialization version; changing fields without updating it can break older serialized
	// forms.
	private static final long serialVersionUID = 1L;
	// Optional, so it can be null when no records match; callers should check before iterating.
	private List<SisStatusInfo> attributesList;
	// Null or absent when there are no further pages; otherwise it is passed as the tag of the
	// next request.
	private String nextTag;
	// Range 0 to 50; 0 means this page holds no records.
	private Integer numRecords;

	/**
	 * Sets the list of SIS status information returned.
	 *
	 * @param attributesList
	 * 		list of SIS status information
	 */
	@Output("attributes-list")
	@Type("sis-status-info[]")
	@Optional
	public void setAttributesList(List<SisStatusInfo> attributesList) {
		// The list is stored by reference, so later changes by the caller appear here.
		this.attributesList = attributesList;
	}

	/**
	 * Returns the list of SIS status information returned.
	 *
	 * @return list of SIS status information
	 * 			list of SIS status information
	 */
	public List<SisStatusInfo> getAttributesList() {
		return attributesList;
	}

	/**
	 * Sets the list of SIS status information returned.
	 *
	 * @param attributesList
	 * 		list of SIS status information
	 * @return current instance of {@link SisGetIterResponse}
	 */
	public SisGetIterResponse withAttributesList(List<SisStatusInfo> attributesList) {
		// Shares the given list instead of copying it.
		this.attributesList = attributesList;
		return this;
	}

	/**
	 * Sets the list of SIS status information returned.
	 *
	 * @param attributesList
	 * 		list of SIS status information
	 * @return current instance of {@link SisGetIterResponse}
	 */
	public SisGetIterResponse withAttributesList(SisStatusInfo... attributesList) {
		// Copies into a new ArrayList because Arrays.asList is fixed-size and backed by the array;
		// the copy can grow and is not changed by later writes to the varargs array.
		this.attributesList = new ArrayList<SisStatusInfo>(Arrays.asList(attributesList));
		return this;
	}

	/**
	 * Sets the continuation tag for succeeding calls.
	 *
	 * @param nextTag
	 * 		next tag
	 */
	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}

	/**
	 * Returns the continuation tag for succeeding calls.
	 *
	 * @return next tag
	 * 			next tag
	 */
	public String getNextTag() {
		return nextTag;
	}

	/**
	 * Sets the continuation tag for succeeding calls.
	 *
	 * @param nextTag
	 * 		next tag
	 * @return current instance of {@link SisGetIterResponse}
	 */
	public SisGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	/**
	 * Sets the number of records returned in this iterative response.
	 *
	 * @param numRecords
	 * 		number of records
	 */
	@Output("num-records")
	@Type("integer")
	@Range(min = "0", max = "50")
	public void setNumRecords(Integer numRecords) {
		// Not range-checked here; stored as given.
		this.numRecords = numRecords;
	}

	/**
	 * Returns the number of records returned in this iterative response.
	 *
	 * @return number of records
	 * 			number of records
	 */
	public Integer getNumRecords() {
		return numRecords;
	}

	/**
	 * Sets the number of records returned in this iterative response.
	 *
	 * @param numRecords
	 * 		number of records
	 * @return current instance of {@link SisGetIterResponse}
	 */
	public SisGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {

		// Identity shortcut before comparing fields.
		if (obj == this) {
			return true;
		}

		// Returns false for null and other types.
		if (!(obj instanceof SisGetIterResponse)) {
			return false;
		}

		SisGetIterResponse that = (SisGetIterResponse) obj;
		// Lists compare element by element in order, so the same records in a different order are
		// unequal.
		return new EqualsBuilder().append(attributesList, that.attributesList).append(nextTag, that.nextTag)
				.append(numRecords, that.numRecords).isEquals();
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Must cover the same fields as equals.
		return new HashCodeBuilder().append(attributesList).append(nextTag)
				.append(numRecords).toHashCode();
	}

}
