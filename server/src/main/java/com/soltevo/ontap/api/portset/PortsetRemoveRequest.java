/*
 * Carries the two inputs of the portset-remove call, the portset name and the name of the port to
 * take out of it, and is typed against PortsetRemoveResponse as its reply. Values are set through
 * setters or through with-methods that return this for chaining. Neither field is marked optional,
 * yet nothing here checks that both are set. The class annotations list the error codes the call
 * can report.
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

/**
 * 
 * <p>
 * This API removes a port from a portset.
 * </p>
 *
 */
@Api("portset-remove")
@Family({"ontap-c", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EVDISK_ERROR_INITGROUP_ALREADY_BOUND",	"EVDISK_ERROR_PORTSET_INVALID_PORT_NAME",
	"EVDISK_ERROR_PORTSET_NO_SUCH_GROUP", "EVDISK_ERROR_PORTSET_NO_SUCH_PORT",
	"EVDISK_ERROR_PORTSET_TOO_FEW_PORTS", "E_SAN_NOT_READY"
})
public class PortsetRemoveRequest implements APIRequest<PortsetRemoveResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	// Attributes

	private String portsetName;

	// Neither input is validated here; a null or empty port name is kept as set.
	private String portsetPortName;

	// portsetName

	/**
	 * <p>The name of the portset from which to remove a port.</p>
	 */
	@Input("portset-name")
	@Type("string")
	public void setPortsetName(String portsetName) {
		this.portsetName = portsetName;
	}
	/** @see #setPortsetName */
	public String getPortsetName() {
		return portsetName;
	}

	/** @see #setPortsetName */
	public PortsetRemoveRequest withPortsetName(String portsetName) {
		this.portsetName = portsetName;
		return this;
	}

	// portsetPortName

	/**
	 * <p>The name of the port which is removed from the portset.</p>
	 */
	@Input("portset-port-name")
	@Type("string")
	public void setPortsetPortName(String portsetPortName) {
		this.portsetPortName = portsetPortName;
	}
	/** @see #setPortsetPortName */
	public String getPortsetPortName() {
		return portsetPortName;
	}

	/** @see #setPortsetPortName */
	public PortsetRemoveRequest withPortsetPortName(String portsetPortName) {
		this.portsetPortName = portsetPortName;
		return this;
	}

	// Other methods

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof PortsetRemoveRequest)){
			return false;
		}
		PortsetRemoveRequest that = (PortsetRemoveRequest)obj;
		// Two requests are equal only when both names match exactly, case included, with null
		// matching only null.
		return new EqualsBuilder().append(this.portsetName, that.portsetName)
				.append(this.portsetPortName, that.portsetPortName).isEquals();
	}

	@Override
	public int hashCode() {
		// Appends the same two fields in the same order as equals, so requests for the same
		// portset and port hash alike, for example as map keys.
		return new HashCodeBuilder().append(this.portsetName).append(this.portsetPortName).toHashCode();
	}

}
