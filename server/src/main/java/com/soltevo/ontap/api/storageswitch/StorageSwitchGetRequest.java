/*
 * Describes a request for one storage switch, selected by name, with an optional
 * desired-attributes object that names the attributes to return. The generic APIRequest binds this
 * request to StorageSwitchGetResponse as its reply type. The setters carry the input element names
 * and types, and the with* variants return this for chaining. Equality and hashing both use the
 * two fields.
 */
package com.soltevo.ontap.api.storageswitch;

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
 * 
 * Gets storage switch information. 
 * 
 */
@Api("storage-switch-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class StorageSwitchGetRequest implements APIRequest<StorageSwitchGetResponse>, Serializable {
	private static final long serialVersionUID = 1L;
	// This template may be left null, since the element is marked optional.
	private StorageSwitchInfo desiredAttributes;
	// Unlike desired-attributes, the name element carries no @Optional annotation.
	private String name;
	
	/**
	 * 
	 * <p>Specify the desired attributes to return in response</p>
	 * 
	 */
	@Input("desired-attributes")
	@Type("storage-switch-info")
	@Optional
	public void setDesiredAttributes(StorageSwitchInfo desiredAttributes) {
		// The setter stores the caller's object reference as it is.
		this.desiredAttributes = desiredAttributes;
	}

	/**
	 * 
	 * @return Specify the desired attributes to return in response
	 * 
	 */
	public StorageSwitchInfo getDesiredAttributes() {
		return desiredAttributes;
	}

	/**
	 * 
	 * <p>Specify the desired attributes to return in response</p>
	 * 
	 */
	public StorageSwitchGetRequest withDesiredAttributes(StorageSwitchInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}
	
	/**
	 * 
	 * <p>Name of the storage switch</p>
	 * 
	 */
	@Input("name")
	@Type("string")
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * 
	 * @return Name of the storage switch
	 * 
	 */
	public String getName() {
		return name;
	}

	/**
	 * 
	 * <p>Name of the storage switch</p>
	 * 
	 */
	public StorageSwitchGetRequest withName(String name) {
		this.name = name;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof StorageSwitchGetRequest)) {
			return false;
		}
		StorageSwitchGetRequest rhs = ((StorageSwitchGetRequest) obj);
		// Both fields are compared null-safely, so two requests that have neither field set are
		// equal.
		return new EqualsBuilder().append(desiredAttributes, rhs.desiredAttributes).append(name, rhs.name).isEquals();
	}

	@Override
	public int hashCode() {
		// The hash uses the same two fields as equals, which keeps hashing consistent with
		// equality.
		return new HashCodeBuilder().append(desiredAttributes).append(name).toHashCode();
	}

}
