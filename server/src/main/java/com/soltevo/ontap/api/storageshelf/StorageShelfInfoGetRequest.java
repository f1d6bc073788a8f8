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
 * Gets information about storage shelves.
 * 
 *            The shelf whose information needs to be fetched. If this is not
 *            provided, information about all the shelves in the system is
 *            returned.
 * 
 **/
@Api("storage-shelf-info-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class StorageShelfInfoGetRequest implements
		APIRequest<StorageShelfInfoGetResponse>, Serializable {

	// Nothing but the declared serialVersionUID ties serialized requests to this class, so adding
	// or removing a field without changing it will let older serialized forms deserialize with the
	// new fields left null.
	private static final long serialVersionUID = 1L;
	// Left null, nothing restricts the attributes; set, it names the attributes the response is
	// limited to.
	private StorageShelfInfo desiredAttributes;
	// A null shelf is a valid request and asks for every shelf in the system instead of one.
	private String shelf;

	/**
	 * Sets the desired-attributes element.
	 * 
	 * @param desiredAttributes
	 *            If specified, the response will restricted to the attributes
	 *            specified.
	 * 
	 */
	@Input("desired-attributes")
	@Type("storage-shelf-info")
	@Optional
	public void setDesiredAttributes(StorageShelfInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	/**
	 * Gets the desired-attributes element.
	 * 
	 * @return If specified, the response will restricted to the attributes
	 *         specified.
	 */
	public StorageShelfInfo getDesiredAttributes() {
		return desiredAttributes;
	}

	/**
	 * Sets the desired-attributes element. Using the method returns an instance
	 * of the request so that calls can be chained together.
	 * 
	 * @param desiredAttributes
	 *            If specified, the response will restricted to the attributes
	 *            specified.
	 * 
	 * @return Returns an instance of the request object with the new
	 *         desired-attributes value
	 */
	public StorageShelfInfoGetRequest withDesiredAttributes(
			StorageShelfInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	/**
	 * Sets the shelf element.
	 * 
	 * @param shelf
	 *            The shelf whose information needs to be fetched. If this is
	 *            not provided, information about all the shelves in the system
	 *            is returned.
	 * 
	 */
	@Input("shelf")
	@Type("string")
	@Optional
	public void setShelf(String shelf) {
		this.shelf = shelf;
	}

	/**
	 * Gets the shelf element.
	 * 
	 * @return The shelf whose information needs to be fetched. If this is not
	 *         provided, information about all the shelves in the system is
	 *         returned.
	 */
	public String getShelf() {
		return shelf;
	}

	/**
	 * Sets the shelf element. Using the method returns an instance of the
	 * request so that calls can be chained together.
	 * 
	 * @param shelf
	 *            The shelf whose information needs to be fetched. If this is
	 *            not provided, information about all the shelves in the system
	 *            is returned.
	 * 
	 * @return Returns an instance of the request object with the new shelf
	 *         value
	 */
	public StorageShelfInfoGetRequest withShelf(String shelf) {
		this.shelf = shelf;
		return this;
	}

	// Equality compares field values, so two requests built with the same shelf and desired
	// attributes are equal even when they are separate instances.
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		// A subclass instance passes this check, so equality is not guaranteed to be symmetric if
		// a subclass adds fields.
		if (!(obj instanceof StorageShelfInfoGetRequest))
			return false;

		StorageShelfInfoGetRequest rhs = (StorageShelfInfoGetRequest) obj;
		return new EqualsBuilder().append(this.desiredAttributes,
				rhs.desiredAttributes).append(this.shelf, rhs.shelf).isEquals();
	}

	// The hash covers the same two fields as equals, in the same order; a field added to one must
	// be added to the other or hashed collections will break.
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.desiredAttributes).append(
				this.shelf).toHashCode();
	}

}
