package com.soltevo.ontap.api.storageshelf;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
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
@Api("storage-shelf-location-led-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class StorageShelfLocationLedGetRequest implements
		APIRequest<StorageShelfLocationLedGetResponse>, Serializable {

	// The fixed serialization id has to be kept in step with any change to the fields.
	private static final long serialVersionUID = 1L;
	// Null asks for every attribute that has information, and a filled-in object limits the
	// response to the attributes it names.
	private StorageShelfLocationLedInfo desiredAttributes;
	// This is marked optional, so a request without a shelf name can still be sent, and what
	// happens then is for the server to decide.
	private String shelfName;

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
	public StorageShelfLocationLedGetRequest withDesiredAttributes(
			StorageShelfLocationLedInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	/**
	 * Sets the shelf-name element.
	 * 
	 * @param shelfName
	 *            Name of the shelf, used to fetch the shelf-LED status
	 * 
	 */
	@Input("shelf-name")
	@Type("string")
	@Optional
	public void setShelfName(String shelfName) {
		this.shelfName = shelfName;
	}

	/**
	 * Gets the shelf-name element.
	 * 
	 * @return Name of the shelf, used to fetch the shelf-LED status
	 */
	public String getShelfName() {
		return shelfName;
	}

	/**
	 * Sets the shelf-name element. Using the method returns an instance of the
	 * request so that calls can be chained together.
	 * 
	 * @param shelfName
	 *            Name of the shelf, used to fetch the shelf-LED status
	 * 
	 * @return Returns an instance of the request object with the new shelfName
	 *         value
	 */
	public StorageShelfLocationLedGetRequest withShelfName(String shelfName) {
		this.shelfName = shelfName;
		return this;
	}

	// Both fields take part in equality, and two null values count as equal.
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof StorageShelfLocationLedGetRequest))
			return false;

		StorageShelfLocationLedGetRequest rhs = (StorageShelfLocationLedGetRequest) obj;
		return new EqualsBuilder().append(this.desiredAttributes,
				rhs.desiredAttributes)
				.append(this.shelfName, rhs.shelfName).isEquals();
	}

	// The hash must keep using the same fields as equals.
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.desiredAttributes).append(
				this.shelfName).toHashCode();
	}

}
