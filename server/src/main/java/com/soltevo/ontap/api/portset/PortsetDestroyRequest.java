/*
 * Holds the inputs of the portset-destroy call, an optional force flag and the portset name, and
 * names PortsetDestroyResponse as its result type. Setters and chaining with-methods fill the two
 * fields, and equals and hashCode compare both.
 */
package com.soltevo.ontap.api.portset;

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

@Api("portset-destroy")
@Family({"ontap-c", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EVDISK_ERROR_PORTSET_CANT_DESTROY_BOUND_PORTSET", "EVDISK_ERROR_PORTSET_NO_SUCH_GROUP",
		"EVDISK_ERROR_PORTSET_THROTTLE_EXCEEDED", "EVDISK_ERROR_PORTSET_TOO_FEW_PORTS"})
public class PortsetDestroyRequest implements APIRequest<PortsetDestroyResponse>, Serializable {

	private static final long serialVersionUID = 1L;
	// Boxed so it can stay null when the caller never sets it; in this class only this input is
	// marked @Optional.
	private Boolean force;
	private String portsetName;

	/**
	 * Whether the portset is destroyed even if it is bound.
	 * 
	 * @param force
	 */
	@Input("force")
	@Type("boolean")
	@Optional
	public void setForce(final Boolean force) {
		this.force = force;
	}

	/**
	 * Whether the portset is destroyed even if it is bound.
	 * 
	 * @return boolean
	 */
	public Boolean isForce() {
		// May return null, so a caller that unboxes it into a boolean must check for null first or
		// get a NullPointerException.
		return this.force;
	}
	public PortsetDestroyRequest withForce(Boolean force){
	    this.force = force;
	    return this;
	}

	/**
	 * Set the name of the portset.
	 * 
	 * @param portsetName
	 */
	@Input("portset-name")
	@Type("string")
	public void setPortsetName(final String portsetName) {
		this.portsetName = portsetName;
	}

	/**
	 * Get the name of the portset.
	 * 
	 * @return the name of the portset
	 */
	public String getPortsetName() {
		return this.portsetName;
	}
	public PortsetDestroyRequest withPortsetName(String portsetName){
	    this.portsetName = portsetName;
	    return this;
	}

	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof PortsetDestroyRequest)) {
			return false;
		}
		PortsetDestroyRequest rhs = ((PortsetDestroyRequest) obj);
		// Null and false count as different values here: a request with force unset does not equal
		// one with force set to false, even with the same portset name.
		return new EqualsBuilder().append(this.force, rhs.force).append(this.portsetName, rhs.portsetName).isEquals();
	}

	@Override
	public int hashCode() {
		// Appends force and then portsetName, the same fields equals compares, so equal requests
		// hash alike.
		return new HashCodeBuilder().append(this.force).append(this.portsetName).toHashCode();
	}

}
