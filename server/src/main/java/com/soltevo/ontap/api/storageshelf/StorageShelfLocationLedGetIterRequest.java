package com.soltevo.ontap.api.storageshelf;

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
 * Gets the details of the shelf location LED status. This is a shelf feature.
 * 
 * 
 * 
 */
@Api("storage-shelf-location-led-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND" })
public class StorageShelfLocationLedGetIterRequest
		implements
		GetIterAPIRequest<StorageShelfLocationLedGetIterResponse, StorageShelfLocationLedInfo>,
		Serializable {

	// This is a fixed serialization id, so the serialized form must be kept compatible by hand
	// whenever fields change.
	private static final long serialVersionUID = 1L;
	// Taking the same info type as query lets one class describe both the filter and the attribute
	// mask.
	private StorageShelfLocationLedInfo desiredAttributes;
	// The declared range goes up to 2^32-1, but a Java Integer tops out at 2^31-1, so only the
	// lower half of the range can be expressed here.
	private Integer maxRecords;
	// Fields set on the query object are what select records, and a null query places no limit on
	// which records are selected.
	private StorageShelfLocationLedInfo query;
	// For a first call tag stays null, and each later call passes on the next-tag value the
	// previous response returned.
	private String tag;

	/**
	 * Sets the desired-attributes element.
	 * 
	 * @param desiredAttributes
	 *            Specify the attributes that should be returned in the
	 *            response. If not present, all attributes for which information
	 *            is available will be returned. If present, only the mentioned
	 *            attributes will be returned.
	 * 
	 */
	@Override
	@Input("desired-attributes")
	@Type("storage-shelf-location-led-info")
	@Optional
	public void setDesiredAttributes(
			StorageShelfLocationLedInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	/**
	 * Gets the desired-attributes element.
	 * 
	 * @return Specify the attributes that should be returned in the response.
	 *         If not present, all attributes for which information is available
	 *         will be returned. If present, only the mentioned attributes will
	 *         be returned.
	 */
	@Override
	public StorageShelfLocationLedInfo getDesiredAttributes() {
		return desiredAttributes;
	}

	/**
	 * Sets the desired-attributes element. Using the method returns an instance
	 * of the request so that calls can be chained together.
	 * 
	 * @param desiredAttributes
	 *            Specify the attributes that should be returned in the
	 *            response. If not present, all attributes for which information
	 *            is available will be returned. If present, only the mentioned
	 *            attributes will be returned.
	 * 
	 * @return Returns an instance of the request object with the new
	 *         desired-attributes value
	 */
	@Override
	public StorageShelfLocationLedGetIterRequest withDesiredAttributes(
			StorageShelfLocationLedInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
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
		// Nothing here checks the declared minimum of 1, so zero or a negative value is passed on
		// as it stands.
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
	@Override
	public StorageShelfLocationLedGetIterRequest withMaxRecords(
			Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	/**
	 * Sets the query element.
	 * 
	 * @param query
	 *            A query that specifies which objects to get.
	 * 
	 */
	@Override
	@Input("query")
	@Type("storage-shelf-location-led-info")
	@Optional
	public void setQuery(StorageShelfLocationLedInfo query) {
		this.query = query;
	}

	/**
	 * Gets the query element.
	 * 
	 * @return A query that specifies which objects to get.
	 */
	@Override
	public StorageShelfLocationLedInfo getQuery() {
		return query;
	}

	/**
	 * Sets the query element. Using the method returns an instance of the
	 * request so that calls can be chained together.
	 * 
	 * @param query
	 *            A query that specifies which objects to get.
	 * 
	 * @return Returns an instance of the request object with the new query
	 *         value
	 */
	@Override
	public StorageShelfLocationLedGetIterRequest withQuery(
			StorageShelfLocationLedInfo query) {
		this.query = query;
		return this;
	}

	/**
	 * Sets the tag element.
	 * 
	 * @param tag
	 *            Tag from a previous call indicating where to start returning
	 *            results. To use, do the following: 1. Make a call to initiate
	 *            a list of objects; 2. Make a successive call with the tag
	 *            returned from the first call passed in to see the next set of
	 *            results. 3. Repeat step 2 until all the results have been
	 *            retrieved.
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
	 * @return Tag from a previous call indicating where to start returning
	 *         results. To use, do the following: 1. Make a call to initiate a
	 *         list of objects; 2. Make a successive call with the tag returned
	 *         from the first call passed in to see the next set of results. 3.
	 *         Repeat step 2 until all the results have been retrieved.
	 */
	public String getTag() {
		return tag;
	}

	/**
	 * Sets the tag element. Using the method returns an instance of the request
	 * so that calls can be chained together.
	 * 
	 * @param tag
	 *            Tag from a previous call indicating where to start returning
	 *            results. To use, do the following: 1. Make a call to initiate
	 *            a list of objects; 2. Make a successive call with the tag
	 *            returned from the first call passed in to see the next set of
	 *            results. 3. Repeat step 2 until all the results have been
	 *            retrieved.
	 * 
	 * @return Returns an instance of the request object with the new tag value
	 */
	@Override
	public StorageShelfLocationLedGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	// Two pages of the same listing are unequal requests here, because tag takes part in equality.
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof StorageShelfLocationLedGetIterRequest))
			return false;

		StorageShelfLocationLedGetIterRequest rhs = (StorageShelfLocationLedGetIterRequest) obj;
		return new EqualsBuilder().append(this.desiredAttributes,
				rhs.desiredAttributes).append(this.maxRecords, rhs.maxRecords)
				.append(this.query, rhs.query).append(this.tag, rhs.tag)
				.isEquals();
	}

	// The fields are hashed in the order equals compares them, so equal requests always produce
	// equal hashes.
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.desiredAttributes).append(
				this.maxRecords).append(this.query).append(this.tag)
				.toHashCode();
	}

}
