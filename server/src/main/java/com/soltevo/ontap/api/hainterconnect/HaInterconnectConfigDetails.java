/*
 * Holds one HA interconnect configuration record as a mutable bean: a connection-request
 * initiator, interface and transport types, a node name, the local and partner system ids, and a
 * list of port entries. Each value has three members: a setter carrying the annotations that map
 * it to a named element and type, a plain getter, and a fluent with-method that returns the same
 * instance so calls chain. The get-iter request and response types below reuse it as query
 * template, attribute selector and result row. equals and hashCode read the same seven fields, so
 * equal instances hash alike.
 */
package com.soltevo.ontap.api.hainterconnect;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("ha-interconnect-config-details")
public class HaInterconnectConfigDetails implements Serializable {

	private static final long serialVersionUID = 1L;

	private String connectionRequestInitiator;

	/**
	 * Connection-request initiator in ha-interconnect
	 * 
	 */
	@Element("connection-request-initiator")
	@Type("ha-ic-initiator")
	@Optional
	@Internable
	public void setConnectionRequestInitiator(String connectionRequestInitiator) {
		this.connectionRequestInitiator = connectionRequestInitiator;
	}

	public String getConnectionRequestInitiator() {
		return connectionRequestInitiator;
	}

	/**
	 * Delegates to the setter and returns this. For example, new
	 * HaInterconnectConfigDetails().withNodeName("n1").withLocalNodeSysid(7L) fills a single
	 * object; it changes this instance, not a copy.
	 */
	public HaInterconnectConfigDetails withConnectionRequestInitiator(String connectionRequestInitiator) {
		this.setConnectionRequestInitiator(connectionRequestInitiator);
		return this;
	}

	/**
	 * Stores the list the caller hands in. Neither the setter nor the getter copies it, so later
	 * changes through either reference show up in this object and in its equals and hashCode.
	 */
	private List<InterconnectPortInfo> interconnectPortDetails;

	/**
	 * Details of local physical ic ports.
	 * 
	 */
	@Element("interconnect-port-details")
	@Type("interconnect-port-info[]")
	@Optional
	public void setInterconnectPortDetails(List<InterconnectPortInfo> interconnectPortDetails) {
		this.interconnectPortDetails = interconnectPortDetails;
	}

	public List<InterconnectPortInfo> getInterconnectPortDetails() {
		return interconnectPortDetails;
	}

	public HaInterconnectConfigDetails withInterconnectPortDetails(List<InterconnectPortInfo> interconnectPortDetails) {
		this.setInterconnectPortDetails(interconnectPortDetails);
		return this;
	}

	/**
	 * Copies the arguments into a fresh ArrayList, so later writes to the passed array do not
	 * reach this object and the list can still grow. Calling it with no arguments leaves an empty
	 * list rather than null. It assigns the field directly, which has the same effect as the
	 * setter because the setter only assigns.
	 */
	public HaInterconnectConfigDetails withInterconnectPortDetails(InterconnectPortInfo... interconnectPortDetails) {
		this.interconnectPortDetails = new ArrayList<InterconnectPortInfo>(Arrays.asList(interconnectPortDetails));
		return this;
	}

	private String interfaceType;

	/**
	 * Type of the interconnect interface.
	 * 
	 */
	@Element("interface-type")
	@Type("ha-ic-interface-type")
	@Optional
	@Internable
	public void setInterfaceType(String interfaceType) {
		this.interfaceType = interfaceType;
	}

	public String getInterfaceType() {
		return interfaceType;
	}

	public HaInterconnectConfigDetails withInterfaceType(String interfaceType) {
		this.setInterfaceType(interfaceType);
		return this;
	}

	/**
	 * A Long is used because the declared range reaches 2^32-1 = 4294967295, past the largest int.
	 * Nothing in this class checks that range.
	 */
	private Long localNodeSysid;

	/**
	 * Sys id of the local node.
	 * 
	 */
	@Element("local-node-sysid")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setLocalNodeSysid(Long localNodeSysid) {
		this.localNodeSysid = localNodeSysid;
	}

	public Long getLocalNodeSysid() {
		return localNodeSysid;
	}

	public HaInterconnectConfigDetails withLocalNodeSysid(Long localNodeSysid) {
		this.setLocalNodeSysid(localNodeSysid);
		return this;
	}

	private String nodeName;

	/**
	 * Name of the node
	 * 
	 */
	@Element("node-name")
	@Type("node-name")
	@Optional
	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}

	public String getNodeName() {
		return nodeName;
	}

	public HaInterconnectConfigDetails withNodeName(String nodeName) {
		this.setNodeName(nodeName);
		return this;
	}

	/**
	 * Same Long width and declared range as localNodeSysid.
	 */
	private Long partnerNodeSysid;

	/**
	 * Sys id of the partner node.
	 * 
	 */
	@Element("partner-node-sysid")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setPartnerNodeSysid(Long partnerNodeSysid) {
		this.partnerNodeSysid = partnerNodeSysid;
	}

	public Long getPartnerNodeSysid() {
		return partnerNodeSysid;
	}

	public HaInterconnectConfigDetails withPartnerNodeSysid(Long partnerNodeSysid) {
		this.setPartnerNodeSysid(partnerNodeSysid);
		return this;
	}

	private String transportType;

	/**
	 * Interconnect transport type.
	 * 
	 */
	@Element("transport-type")
	@Type("string")
	@Optional
	public void setTransportType(String transportType) {
		this.transportType = transportType;
	}

	public String getTransportType() {
		return transportType;
	}

	public HaInterconnectConfigDetails withTransportType(String transportType) {
		this.setTransportType(transportType);
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		// The identity check comes first. The instanceof test also rejects null, and it lets a
		// subclass instance compare equal if its seven fields match.
		if (obj == this) {
			return true;
		} else if (!(obj instanceof HaInterconnectConfigDetails)) {
			return false;
		}
		HaInterconnectConfigDetails that = (HaInterconnectConfigDetails) obj;
		EqualsBuilder eb = new EqualsBuilder();
		eb.append(this.connectionRequestInitiator, that.connectionRequestInitiator);
		// EqualsBuilder compares the port lists with List.equals, so the same entries in a
		// different order make the objects unequal.
		eb.append(this.interconnectPortDetails, that.interconnectPortDetails);
		eb.append(this.interfaceType, that.interfaceType);
		eb.append(this.localNodeSysid, that.localNodeSysid);
		eb.append(this.nodeName, that.nodeName);
		eb.append(this.partnerNodeSysid, that.partnerNodeSysid);
		eb.append(this.transportType, that.transportType);
		return eb.isEquals();
	}

	@Override
	public int hashCode() {
		// Appends the same fields as equals, so equal objects give equal hashes. A field added to
		// one method must also be added to the other.
		HashCodeBuilder hb = new HashCodeBuilder();
		hb.append(this.connectionRequestInitiator);
		hb.append(this.interconnectPortDetails);
		hb.append(this.interfaceType);
		hb.append(this.localNodeSysid);
		hb.append(this.nodeName);
		hb.append(this.partnerNodeSysid);
		hb.append(this.transportType);
		return hb.toHashCode();
	}

}
