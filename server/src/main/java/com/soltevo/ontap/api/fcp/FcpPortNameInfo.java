/*
 * Describes one port-name entry as a typedef element: an adapter, a port name, a used flag and a
 * vserver. Each field is set through a setter or a chainable with method, and both assign the same
 * field. FcpPortNameListInfoResponse uses this class as the element type of its list, and its
 * equals relies on the equals here to compare entries. equals and hashCode cover all four fields
 * in the same order.
 */
package com.soltevo.ontap.api.fcp;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("fcp-port-name-info")
public class FcpPortNameInfo implements Serializable {

	private static final long serialVersionUID = 1L;
	private String fcpAdapter;
	/**
	 * Nullable wrapper: it stays null when unset, and in equals null does not match Boolean.FALSE.
	 * As a result, isUsed may return null.
	 */
	private Boolean used;
	private String portName;
	private String vserver;

	@Element("fcp-adapter")
	@Type("string")
	@Optional
	public void setFcpAdapter(String fcpAdapter) {
		this.fcpAdapter = fcpAdapter;
	}

	public String getFcpAdapter() {
		return fcpAdapter;
	}

	public FcpPortNameInfo withFcpAdapter(String fcpAdapter) {
		this.fcpAdapter = fcpAdapter;
		return this;
	}

	@Element("is-used")
	@Type("boolean")
	public void setUsed(Boolean used) {
		this.used = used;
	}

	public Boolean isUsed() {
		return used;
	}

	public FcpPortNameInfo withUsed(Boolean used) {
		this.used = used;
		return this;
	}

	@Element("port-name")
	@Type("string")
	public void setPortName(String portName) {
		this.portName = portName;
	}

	public String getPortName() {
		return portName;
	}

	public FcpPortNameInfo withPortName(String portName) {
		this.portName = portName;
		return this;
	}

	@Element("vserver")
	@Type("string")
	@Family({"ontap-cluster","ontap-vserver"})
	public void setVserver(String vserver) {
		this.vserver = vserver;
	}

	public String getVserver() {
		return vserver;
	}

	public FcpPortNameInfo withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}

	@Override
	public boolean equals(final Object obj) {
		if(obj == this) {
			return true;
		}
		if(!(obj instanceof FcpPortNameInfo)) {
			return false;
		}
		FcpPortNameInfo that = (FcpPortNameInfo)obj;
		// Once one pair differs, EqualsBuilder skips the remaining comparisons, so the fields are
		// checked in the order listed.
		return new EqualsBuilder()
		.append(this.fcpAdapter, that.fcpAdapter)
		.append(this.used, that.used)
		.append(this.portName, that.portName)
		.append(this.vserver, that.vserver)
		.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
		.append(this.fcpAdapter)
		.append(this.used)
		.append(this.portName)
		.append(this.vserver)
		.toHashCode();
	}

}
