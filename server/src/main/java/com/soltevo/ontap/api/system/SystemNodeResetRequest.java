/*
 * Holds the inputs of the system-node-reset call, a required node name and an optional firmware
 * value of type bios-fw-type, both as strings. Setters bind them to wire names, with methods
 * return this for chaining, and equals and hashCode cover both fields.
 */
package com.soltevo.ontap.api.system;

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

@Api("system-node-reset") 
@Family("ontap-cluster") 
@Status(StatusEnum.PUBLIC) 
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" }) 
public class SystemNodeResetRequest 
	implements APIRequest<SystemNodeResetResponse>,Serializable {

	private static final long serialVersionUID = 1L;
	
	// Null when the optional firmware input is omitted; nothing here checks the string against the
	// bios-fw-type values.
	private String firmware;
	private String node;

	/**
	  * Optional 
	  */ 
	@Input("firmware")
	@Type("bios-fw-type") 
	@Optional
	public void setFirmware(final String value) { 
		this.firmware = value; 
	}

	public String getFirmware() {
		return this.firmware;
	}

	// Mutates and returns this same instance, so a request can be built in one chained expression.
	public SystemNodeResetRequest withFirmware(final String value) { 
		this.firmware = value; 
		return this;
	}
	/**
	  * Required 
	  */ 
	@Input("node")
	@Type("node-name") 
	public void setNode(final String value) { 
		this.node = value; 
	}

	public String getNode() {
		return this.node;
	}

	public SystemNodeResetRequest withNode(final String value) { 
		this.node = value; 
		return this;
	}

	public boolean equals(final Object obj) {
		if (obj == this) { return true; }
		if( !(obj instanceof SystemNodeResetRequest) ) { return false; }
		SystemNodeResetRequest rhs = (SystemNodeResetRequest) obj;
		// Compares both fields with null-safe equality, so a request without firmware equals only
		// another without firmware.
		return new EqualsBuilder()
				.append(this.firmware, rhs.firmware)
				.append(this.node, rhs.node)
				.isEquals();
	}

	public int hashCode() {
		// Order is firmware then node, as in equals; swapping it would change hash values but not
		// which requests are equal.
		return new HashCodeBuilder()
				.append(this.firmware)
				.append(this.node)
				.toHashCode();
	}

}
