package com.soltevo.ontap.api.ic;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 *
 * Remote connectivity information.
 *
 */
@Typedef("ic-rlib-if-info")
public class IcRlibIfInfo implements Serializable {
	/**
	 * Both fields stay null until set, and a null field still takes part in equals and hashCode.
	 */
	private static final long serialVersionUID = 1L;
	private String interfaceIp;
	private String interfaceName;

	/**
	 * Set the IP address of the interface.
	 *
	 * @param interfaceIp
	 *            the IP address of the interface.
	 */
	@Element("interface-ip")
	@Type("string")
	public void setInterfaceIp(String interfaceIp) {
		this.interfaceIp = interfaceIp;
	}

	/**
	 * Returns the IP address of the interface.
	 *
	 * @return the IP address of the interface.
	 */
	public String getInterfaceIp() {
		return interfaceIp;
	}

	/**
	 * Set the IP address of the interface.
	 *
	 * @param interfaceIp
	 *            the IP address of the interface.
	 */
	public IcRlibIfInfo withInterfaceIp(String interfaceIp) {
		this.interfaceIp = interfaceIp;
		return this;
	}

	/**
	 * Set the name of the interface.
	 *
	 * @param interfaceName
	 *            the name of the interface.
	 */
	@Element("interface-name")
	@Type("string")
	public void setInterfaceName(String interfaceName) {
		this.interfaceName = interfaceName;
	}

	/**
	 * Returns the name of the interface.
	 *
	 * @return the name of the interface.
	 */
	public String getInterfaceName() {
		return interfaceName;
	}

	/**
	 * Set the name of the interface.
	 *
	 * @param interfaceName
	 *            the name of the interface.
	 */
	public IcRlibIfInfo withInterfaceName(String interfaceName) {
		this.interfaceName = interfaceName;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof IcRlibIfInfo)) {
			return false;
		}
		IcRlibIfInfo rhs = ((IcRlibIfInfo) obj);
		// Compares the IP first, then the name. Two nulls in the same field count as a match, so
		// two unset objects are equal.
		return new EqualsBuilder().append(interfaceIp, rhs.interfaceIp).append(interfaceName, rhs.interfaceName)
				.isEquals();
	}

	/**
	 * Appends the same fields in the same order as equals, so equal objects always hash alike.
	 * Keep both methods in step when adding a field.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(interfaceIp).append(interfaceName).toHashCode();
	}

}
