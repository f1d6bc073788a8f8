package com.soltevo.ontap.api.vservermigrate;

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
 * Request for vserver-migrate-get on a single Vserver; the answer type is
 * VserverMigrateGetResponse. The errors it can report include EOBJECTNOTFOUND.
 */
@Api("vserver-migrate-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class VserverMigrateGetRequest implements APIRequest<VserverMigrateGetResponse>, Serializable {

	// Fixed serial version; a change to the field layout needs a matching change here to keep
	// streams compatible.
	private static final long serialVersionUID = 1L;

	// Used as a template of the wanted fields, not as a filter; null leaves the field choice to
	// the server.
	private VserverMigrateInfo desiredAttributes;

	/**
	 * Sets the Specify the attributes that should be returned.
	 * @param desiredAttributes Specify the attributes that should be returned.
	 */
	@Input("desired-attributes")
	@Type("vserver-migrate-info")
	@Optional
	public void setDesiredAttributes(VserverMigrateInfo desiredAttributes) {
		// Keeps a reference to the caller's object, so later changes to that object alter this
		// request.
		this.desiredAttributes = desiredAttributes;
	}

	/**
	 * Gets the Specify the attributes that should be returned.
	 */
	public VserverMigrateInfo getDesiredAttributes() {
		return this.desiredAttributes;
	}

	/**
	 * Sets the Specify the attributes that should be returned.
	 * @param desiredAttributes Specify the attributes that should be returned.
	 */
	public VserverMigrateGetRequest withDesiredAttributes(VserverMigrateInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	// Has no @Optional, unlike desiredAttributes, so it is expected on every call, yet nothing
	// here rejects null.
	private String vserver;

	/**
	 * Sets the Source or Destination Vserver name.
	 * @param vserver Source or Destination Vserver name.
	 */
	@Input("vserver")
	@Type("xc-vs-name")
	public void setVserver(String vserver) {
		this.vserver = vserver;
	}

	/**
	 * Gets the Source or Destination Vserver name.
	 */
	public String getVserver() {
		return this.vserver;
	}

	/**
	 * Sets the Source or Destination Vserver name.
	 * @param vserver Source or Destination Vserver name.
	 */
	public VserverMigrateGetRequest withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}

	/**
	 * Test equality.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		
		if (!(obj instanceof VserverMigrateGetRequest)) {
			return false;
		}
		
		VserverMigrateGetRequest that = (VserverMigrateGetRequest) obj;
		
		// Both fields take part, so two requests for the same Vserver with different templates are
		// not equal.
		return new EqualsBuilder()
			.append(this.desiredAttributes, that.desiredAttributes)
			.append(this.vserver, that.vserver)
			.isEquals();
	}

	/**
	 * Generate hash code.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.desiredAttributes)
			.append(this.vserver)
			.toHashCode();
	}
}
