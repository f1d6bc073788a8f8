/*
 * Holds the two inputs of the portset-add call, the portset name and the port to add, and names
 * PortsetAddResponse as its result type. Values go in through the setters or through the chaining
 * with-methods. equals and hashCode compare both fields, so two requests with the same names act
 * as the same key in maps and sets.
 */
package com.soltevo.ontap.api.portset;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("portset-add")
@Family({"ontap-c", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EVDISK_ERROR_PORTSET_BOTH_INVALID_PORT_NAMES", "EVDISK_ERROR_PORTSET_HAS_PORT",
		"EVDISK_ERROR_PORTSET_INVALID_PARTNER_PORT_NAME", "EVDISK_ERROR_PORTSET_INVALID_PORT_NAME",
		"EVDISK_ERROR_PORTSET_NO_SUCH_SET", "EVDISK_ERROR_PORTSET_THROTTLE_EXCEEDED",
		"EVDISK_ERROR_PORTSET_TOO_FEW_PORTS", "EVDISK_ERROR_PORTSET_TOO_MANY_PORTS",
		"EVDISK_ERROR_PORTSET_WRONG_TYPE"})
public class PortsetAddRequest implements APIRequest<PortsetAddResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	// Neither this field nor the port name carries @Optional, unlike the force flag of
	// portset-destroy; both stay null until set.
	private String portsetName;
	private String portsetPortName;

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
	 * @return the name of the portset.
	 */
	public String getPortsetName() {
		return this.portsetName;
	}
	// Assigns the same field as setPortsetName but returns this so calls chain, e.g. new
	// PortsetAddRequest().withPortsetName("ps1").withPortsetPortName("e0a") fills both inputs in
	// one expression.
	public PortsetAddRequest withPortsetName(String portsetName){
	    this.portsetName = portsetName;
	    return this;
	}

	/**
	 * An interface or adapter to be added to the portset.
	 * 
	 * @param portsetPortName
	 */
	@Input("portset-port-name")
	@Type("string")
	public void setPortsetPortName(final String portsetPortName) {
		this.portsetPortName = portsetPortName;
	}

	/**
	 * An interface or adapter to be added to the portset.
	 * 
	 * @return the name of the port
	 */
	public String getPortsetPortName() {
		return this.portsetPortName;
	}
	public PortsetAddRequest withPortsetPortName(String portsetPortName){
	    this.portsetPortName = portsetPortName;
	    return this;
	}

	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof PortsetAddRequest)) {
			return false;
		}
		PortsetAddRequest rhs = ((PortsetAddRequest) obj);
		// EqualsBuilder compares null-safely, so two requests with both fields unset are equal;
		// hashCode appends the same fields in the same order to stay consistent with this.
		return new EqualsBuilder().append(this.portsetName, rhs.portsetName).append(this.portsetPortName,
				rhs.portsetPortName).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.portsetName).append(this.portsetPortName).toHashCode();
	}

}
