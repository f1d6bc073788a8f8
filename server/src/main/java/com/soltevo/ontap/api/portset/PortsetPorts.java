/*
 * Holds one port name as a mutable, serializable value, set by the annotated setter or the
 * chaining with-method. Equals and hashCode use only that name, so instances with equal names, or
 * both null, match.
 */
package com.soltevo.ontap.api.portset;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Name of the port.
 * 
 */

@Typedef("portset-ports")
public class PortsetPorts implements Serializable {

	private static final long serialVersionUID = 1L;
	private String portName;

	/**
	 * 
	 * The name of the port.
	 * 
	 */
	public String getPortName() {
		return portName;
	}

	/**
	 * 
	 * The name of the port.
	 * 
	 */

	@Element("port-name")
	@Type("string")
	public void setPortName(String portName) {
		this.portName = portName;
	}

	/**
	 * 
	 * The name of the port.
	 * 
	 */

	public PortsetPorts withPortName(String portName) {
		this.portName = portName;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if ((obj instanceof PortsetPorts) == false) {
			return false;
		}
		PortsetPorts rhs = ((PortsetPorts) obj);
		// EqualsBuilder compares the names with equals and treats two null names as equal.
		return new EqualsBuilder().append(portName, rhs.portName).isEquals();
	}

	@Override
	public int hashCode() {
		// Changing the name after adding the object to a hash set changes this value, so the entry
		// can no longer be found.
		return new HashCodeBuilder().append(portName).toHashCode();
	}

}
