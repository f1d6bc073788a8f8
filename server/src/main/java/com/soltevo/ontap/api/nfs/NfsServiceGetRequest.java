package com.soltevo.ontap.api.nfs;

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
 * Single-record get for the nfs-service-get call; its only input is desired-attributes, and the
 * declared errors include EOBJECTNOTFOUND as well as EINTERNALERROR.
 */
@Api("nfs-service-get")
@Family(value = {"ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno(value = {"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class NfsServiceGetRequest implements APIRequest<NfsServiceGetResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	// Optional input; while it stays null the element is omitted and every attribute defined on
	// the object is returned.
	private NfsInfo desiredAttributes;

	/**
	 * <p>
	 * The desired-attributes element specifies the object properties to be returned from an API. Normally, all attributes defined on
	 * an object are returned when APIs that return object properties are executed. If an API consumer does not need all the object
	 * attributes, desired-attributes can be used to reduce the amount of data returned by the API. Any number of the object
	 * properties can be specified within desired-attributes. The ZAPI specifies the content of the desired-attributes element, and
	 * the API returns attribute values according to the content of the desired-attributes element.
	 * </p>
	 * <p>
	 * Note: API consumers should avoid using the desired-attributes element to retrieve attribute values from ZAPIs that deprecate
	 * the desired-attributes element. See NOTES section of each API management command to determine if API deprecates the
	 * desired-attributes element.
	 * 
	 * @param desiredAttributes
	 */
	@Input("desired-attributes")
	@Type("nfs-info")
	@Optional
	public void setDesiredAttributes(NfsInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	public NfsInfo getDesiredAttributes() {
		return this.desiredAttributes;
	}

	/**
	 * <p>
	 * The desired-attributes element specifies the object properties to be returned from an API. Normally, all attributes defined on
	 * an object are returned when APIs that return object properties are executed. If an API consumer does not need all the object
	 * attributes, desired-attributes can be used to reduce the amount of data returned by the API. Any number of the object
	 * properties can be specified within desired-attributes. The ZAPI specifies the content of the desired-attributes element, and
	 * the API returns attribute values according to the content of the desired-attributes element.
	 * </p>
	 * <p>
	 * Note: API consumers should avoid using the desired-attributes element to retrieve attribute values from ZAPIs that deprecate
	 * the desired-attributes element. See NOTES section of each API management command to determine if API deprecates the
	 * desired-attributes element.
	 * 
	 * @param desiredAttributes
	 */
	public NfsServiceGetRequest withDesiredAttributes(NfsInfo desiredAttributes) {
		// Mutates and returns this request, so a shared instance changed through the chain is
		// changed for every holder.
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof NfsServiceGetRequest)) {
			return false;
		}
		NfsServiceGetRequest rhs = (NfsServiceGetRequest) obj;
		// Requests are equal exactly when their desired-attributes values are equal, with two
		// nulls counting as equal.
		return new EqualsBuilder().append(desiredAttributes, rhs.desiredAttributes).isEquals();
	}

	@Override
	public int hashCode() {
		// Hashes only desiredAttributes, matching the single field compared in equals.
		return new HashCodeBuilder().append(desiredAttributes).toHashCode();
	}

}
