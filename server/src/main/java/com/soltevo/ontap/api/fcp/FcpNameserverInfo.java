/*
 * Holds one "fcp-nameserver-info" record as ten nullable fields. Each field has an annotated
 * setter, a getter and a chainable with-method. The annotations on each setter give the element
 * name it maps to, its declared type and that it may be absent. A record can be filled field by
 * field through setters, or built in one expression by chaining with-calls. equals and hashCode
 * walk the same ten fields in the same order, so records that match field for field also hash
 * alike. Every setter and with-method overwrites its field in place, so instances are mutable.
 */
package com.soltevo.ontap.api.fcp;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("fcp-nameserver-info")
public class FcpNameserverInfo implements Serializable {

	/**
	 * Fixed at 1, so a change to the field set that Java serialization can't reconcile with older
	 * streams needs a new value here.
	 */
	private static final long serialVersionUID = 1L;

	@Type("string")
	@Element("fabric-port-wwn")
	@Optional
	public void setFabricPortWwn(String fabricPortWwn) {
		this.fabricPortWwn = fabricPortWwn;
	}

	public String getFabricPortWwn() {
		return this.fabricPortWwn;
	}

	/**
	 * Assigns the field and returns this same object rather than a copy; for example, new
	 * FcpNameserverInfo().withLif(a).withVserver(b) yields one object with those two fields set
	 * and the other eight still null.
	 */
	public FcpNameserverInfo withFabricPortWwn(String fabricPortWwn) {
		this.fabricPortWwn = fabricPortWwn;
		return this;
	}

	@Type("string")
	@Element("fc4-type")
	@Optional
	public void setFc4Type(String fc4Type) {
		this.fc4Type = fc4Type;
	}

	public String getFc4Type() {
		return this.fc4Type;
	}

	public FcpNameserverInfo withFc4Type(String fc4Type) {
		this.fc4Type = fc4Type;
		return this;
	}

	@Type("string")
	@Element("lif")
	@Optional
	public void setLif(String lif) {
		this.lif = lif;
	}

	public String getLif() {
		return this.lif;
	}

	public FcpNameserverInfo withLif(String lif) {
		this.lif = lif;
		return this;
	}

	@Type("string")
	@Element("node-wwn")
	@Optional
	public void setNodeWwn(String nodeWwn) {
		this.nodeWwn = nodeWwn;
	}

	public String getNodeWwn() {
		return this.nodeWwn;
	}

	public FcpNameserverInfo withNodeWwn(String nodeWwn) {
		this.nodeWwn = nodeWwn;
		return this;
	}

	/**
	 * The declared range is 0 to 2^32-1, and its top value of 4294967295 exceeds Integer.MAX_VALUE
	 * (2147483647), which a Long can hold and an Integer cannot.
	 */
	@Type("integer")
	@Range(min="0", max="2^32-1")
	@Element("port-id")
	@Optional
	public void setPortId(Long portId) {
		this.portId = portId;
	}

	public Long getPortId() {
		return this.portId;
	}

	public FcpNameserverInfo withPortId(Long portId) {
		this.portId = portId;
		return this;
	}

	@Type("string")
	@Element("port-type")
	@Optional
	public void setPortType(String portType) {
		this.portType = portType;
	}

	public String getPortType() {
		return this.portType;
	}

	public FcpNameserverInfo withPortType(String portType) {
		this.portType = portType;
		return this;
	}

	@Type("string")
	@Element("port-wwn")
	@Optional
	public void setPortWwn(String portWwn) {
		this.portWwn = portWwn;
	}

	public String getPortWwn() {
		return this.portWwn;
	}

	public FcpNameserverInfo withPortWwn(String portWwn) {
		this.portWwn = portWwn;
		return this;
	}

	@Type("string")
	@Element("service-class")
	@Optional
	public void setServiceClass(String serviceClass) {
		this.serviceClass = serviceClass;
	}

	public String getServiceClass() {
		return this.serviceClass;
	}

	public FcpNameserverInfo withServiceClass(String serviceClass) {
		this.serviceClass = serviceClass;
		return this;
	}

	@Type("string")
	@Element("switch-port")
	@Optional
	public void setSwitchPort(String switchPort) {
		this.switchPort = switchPort;
	}

	public String getSwitchPort() {
		return this.switchPort;
	}

	public FcpNameserverInfo withSwitchPort(String switchPort) {
		this.switchPort = switchPort;
		return this;
	}

	/**
	 * Unlike the other string elements, this one is declared with its own type name rather than
	 * plain string, though the Java value is still an ordinary String.
	 */
	@Type("non-repos-vserver-name")
	@Element("vserver")
	@Optional
	public void setVserver(String vserver) {
		this.vserver = vserver;
	}

	public String getVserver() {
		return this.vserver;
	}

	public FcpNameserverInfo withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}

	/**
	 * Null and objects of other classes fail the instanceof test and give false, while subclass
	 * instances pass it. Otherwise every field is compared with null-safe equality, so two records
	 * with the same fields unset are equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if ((obj instanceof FcpNameserverInfo) == false) {
			return false;
		}
		FcpNameserverInfo rhs = ((FcpNameserverInfo) obj);
		return new EqualsBuilder()
			.append(this.fabricPortWwn, rhs.fabricPortWwn)
			.append(this.fc4Type, rhs.fc4Type)
			.append(this.lif, rhs.lif)
			.append(this.nodeWwn, rhs.nodeWwn)
			.append(this.portId, rhs.portId)
			.append(this.portType, rhs.portType)
			.append(this.portWwn, rhs.portWwn)
			.append(this.serviceClass, rhs.serviceClass)
			.append(this.switchPort, rhs.switchPort)
			.append(this.vserver, rhs.vserver)
			.isEquals();
	}

	/**
	 * Appends the same fields in the same order as equals, keeping equal records on equal hash
	 * codes, so a field added to one method must be added to the other. Reassigning a field after
	 * the object is stored in a hash-based collection changes its hash and can make it unfindable
	 * there.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.fabricPortWwn)
			.append(this.fc4Type)
			.append(this.lif)
			.append(this.nodeWwn)
			.append(this.portId)
			.append(this.portType)
			.append(this.portWwn)
			.append(this.serviceClass)
			.append(this.switchPort)
			.append(this.vserver)
			.toHashCode();
	}

	/**
	 * Every field starts null, meaning not set, and each setter is annotated as optional.
	 */
	private String fabricPortWwn;
	private String fc4Type;
	private String lif;
	private String nodeWwn;
	private Long portId;
	private String portType;
	private String portWwn;
	private String serviceClass;
	private String switchPort;
	private String vserver;

}
