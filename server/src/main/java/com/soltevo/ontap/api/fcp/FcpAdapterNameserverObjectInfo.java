package com.soltevo.ontap.api.fcp;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Information about a single name server entry.
 */
@Typedef("fcp-adapter-nameserver-object-info")
public class FcpAdapterNameserverObjectInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Adapter and port type carry no Optional mark, so every entry is expected to have them; all
	 * other strings may be null.
	 */
	private String adapter;
	private String classService;
	private String fabricPortName;
	private String fc4Type;
	private String nodeName;
	/**
	 * The only Integer field; unlike the strings it is not optional, and the range allows 0 to
	 * 2^24-1, that is 0 to 16777215.
	 */
	private Integer portId;
	private String portName;
	private String portType;
	private String symbolicNodeName;
	private String symbolicPortName;

	/**
	 * Name of the FC adapter.
	 */
	@Element("adapter")
	@Type("string")
	public void setAdapter(String adapter) {
		this.adapter = adapter;
	}

	public String getAdapter() {
		return this.adapter;
	}

	/**
	 * Sets the value of field {@link #getAdapter} and returns <code>this</code>.
	 */
	public FcpAdapterNameserverObjectInfo withAdapter(String adapter) {
		this.adapter = adapter;
		return this;
	}

	/**
	 * Fibre Channel classes of service supported.
	 */
	@Element("class-service")
	@Type("string")
	@Optional
	@Internable
	public void setClassService(String classService) {
		// Marked Internable along with fc4-type and port-type, as these hold a small set of
		// repeated values.
		this.classService = classService;
	}

	public String getClassService() {
		return this.classService;
	}

	/**
	 * Sets the value of field {@link #getClassService} and returns <code>this</code>.
	 */
	public FcpAdapterNameserverObjectInfo withClassService(String classService) {
		this.classService = classService;
		return this;
	}

	/**
	 * Fabric Port World Wide Name
	 */
	@Element("fabric-port-name")
	@Type("string")
	@Optional
	public void setFabricPortName(String fabricPortName) {
		// World Wide Names are kept as the server's strings with no parsing or format check.
		this.fabricPortName = fabricPortName;
	}

	public String getFabricPortName() {
		return this.fabricPortName;
	}

	/**
	 * Sets the value of field {@link #getFabricPortName} and returns <code>this</code>.
	 */
	public FcpAdapterNameserverObjectInfo withFabricPortName(String fabricPortName) {
		this.fabricPortName = fabricPortName;
		return this;
	}

	/**
	 * Fibre Channel type supported.
	 */
	@Element("fc4-type")
	@Type("string")
	@Optional
	@Internable
	public void setFc4Type(String fc4Type) {
		this.fc4Type = fc4Type;
	}

	public String getFc4Type() {
		return this.fc4Type;
	}

	/**
	 * Sets the value of field {@link #getFc4Type} and returns <code>this</code>.
	 */
	public FcpAdapterNameserverObjectInfo withFc4Type(String fc4Type) {
		this.fc4Type = fc4Type;
		return this;
	}

	/**
	 * Node World Wide Name
	 */
	@Element("node-name")
	@Type("string")
	@Optional
	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}

	public String getNodeName() {
		return this.nodeName;
	}

	/**
	 * Sets the value of field {@link #getNodeName} and returns <code>this</code>.
	 */
	public FcpAdapterNameserverObjectInfo withNodeName(String nodeName) {
		this.nodeName = nodeName;
		return this;
	}

	/**
	 * Fabric assigned 24 bit port identifier
	 */
	@Element("port-id")
	@Type("integer")
	@Range(min = "0", max = "2^24-1")
	public void setPortId(Integer portId) {
		// The 24-bit range is declared in the annotation only; this setter stores any Integer,
		// including negatives or null.
		this.portId = portId;
	}

	public Integer getPortId() {
		return this.portId;
	}

	/**
	 * Sets the value of field {@link #getPortId} and returns <code>this</code>.
	 */
	public FcpAdapterNameserverObjectInfo withPortId(Integer portId) {
		this.portId = portId;
		return this;
	}

	/**
	 * The Port World Wide Name
	 */
	@Element("port-name")
	@Type("string")
	@Optional
	public void setPortName(String portName) {
		this.portName = portName;
	}

	public String getPortName() {
		return this.portName;
	}

	/**
	 * Sets the value of field {@link #getPortName} and returns <code>this</code>.
	 */
	public FcpAdapterNameserverObjectInfo withPortName(String portName) {
		this.portName = portName;
		return this;
	}

	/**
	 * Port type the Fibre Channel adapter logs in as.
	 */
	@Element("port-type")
	@Type("string")
	@Internable
	public void setPortType(String portType) {
		this.portType = portType;
	}

	public String getPortType() {
		return this.portType;
	}

	/**
	 * Sets the value of field {@link #getPortType} and returns <code>this</code>.
	 */
	public FcpAdapterNameserverObjectInfo withPortType(String portType) {
		this.portType = portType;
		return this;
	}

	/**
	 * Symbolic node name
	 */
	@Element("symbolic-node-name")
	@Type("string")
	@Optional
	public void setSymbolicNodeName(String symbolicNodeName) {
		this.symbolicNodeName = symbolicNodeName;
	}

	public String getSymbolicNodeName() {
		return this.symbolicNodeName;
	}

	/**
	 * Sets the value of field {@link #getSymbolicNodeName} and returns <code>this</code>.
	 */
	public FcpAdapterNameserverObjectInfo withSymbolicNodeName(String symbolicNodeName) {
		this.symbolicNodeName = symbolicNodeName;
		return this;
	}

	/**
	 * Symbolic port name
	 */
	@Element("symbolic-port-name")
	@Type("string")
	@Optional
	public void setSymbolicPortName(String symbolicPortName) {
		this.symbolicPortName = symbolicPortName;
	}

	public String getSymbolicPortName() {
		return this.symbolicPortName;
	}

	/**
	 * Sets the value of field {@link #getSymbolicPortName} and returns <code>this</code>.
	 */
	public FcpAdapterNameserverObjectInfo withSymbolicPortName(String symbolicPortName) {
		this.symbolicPortName = symbolicPortName;
		return this;
	}

	/**
	 * Every one of the ten fields takes part in equality, so entries differing only in a symbolic
	 * name are distinct.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof FcpAdapterNameserverObjectInfo)) {
			return false;
		}
		FcpAdapterNameserverObjectInfo rhs = (FcpAdapterNameserverObjectInfo) obj;
		EqualsBuilder equalsBuilder = new EqualsBuilder();
		equalsBuilder.append(this.adapter, rhs.adapter);
		equalsBuilder.append(this.classService, rhs.classService);
		equalsBuilder.append(this.fabricPortName, rhs.fabricPortName);
		equalsBuilder.append(this.fc4Type, rhs.fc4Type);
		equalsBuilder.append(this.nodeName, rhs.nodeName);
		equalsBuilder.append(this.portId, rhs.portId);
		equalsBuilder.append(this.portName, rhs.portName);
		equalsBuilder.append(this.portType, rhs.portType);
		equalsBuilder.append(this.symbolicNodeName, rhs.symbolicNodeName);
		equalsBuilder.append(this.symbolicPortName, rhs.symbolicPortName);
		return equalsBuilder.isEquals();
	}

	/**
	 * Fields are hashed in the same order they are compared; keep the two lists in step when
	 * adding fields.
	 */
	@Override
	public int hashCode() {
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
		hashCodeBuilder.append(this.adapter);
		hashCodeBuilder.append(this.classService);
		hashCodeBuilder.append(this.fabricPortName);
		hashCodeBuilder.append(this.fc4Type);
		hashCodeBuilder.append(this.nodeName);
		hashCodeBuilder.append(this.portId);
		hashCodeBuilder.append(this.portName);
		hashCodeBuilder.append(this.portType);
		hashCodeBuilder.append(this.symbolicNodeName);
		hashCodeBuilder.append(this.symbolicPortName);
		return hashCodeBuilder.toHashCode();
	}

}
