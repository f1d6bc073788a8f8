/*
 * Persists one physical link of a node-to-stack connection: the node port and the shelf port with
 * their WWPNs, plus a link status that starts as UP. create wires the link into its owning
 * NodeStackConnection on both sides. The MccLink methods build display names and alert resource
 * keys by walking back through the connection to its node and stack id.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.google.common.collect.Sets;
import com.soltevo.dfm.entity.platform.core.AbstractManagementKeyedResource;

import jakarta.persistence.Basic;
import jakarta.persistence.Entity;
import jakarta.persistence.EnumType;
import jakarta.persistence.Enumerated;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;

import java.util.Set;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;

@Entity
public class NodeStackLink extends AbstractManagementKeyedResource implements MccLink, MccHardwareLink {

	/**
	 * Prefix for the second port name; its trailing space separates it from the stack id.
	 */
	private static final String STACK_EVENT_CONDITION = "Stack ";

	@Id
	@GeneratedValue(generator = "NodeStackLinkSequence")
	@GenericGenerator(name = "NodeStackLinkSequence", strategy = "com.soltevo.dfm.persist.hibernate.identity.CustomTableGenerator", parameters = {
			@Parameter(name = "table_name", value = "hibernate_sequences"),
			@Parameter(name = "segment_value", value = "inventory.ontap.fas.NodeStackLink"),
			@Parameter(name = "initial_value", value = "2144000000") })
	private Long id;

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "nodeStackConnection_id")
	private NodeStackConnection nodeStackConnection;

	@Basic
	private String nodePort;

	@Basic
	private String nodePortWWPN;

	@Basic
	private String shelfPort;

	@Basic
	private String shelfPortWWPN;

	/**
	 * Stored as the enum ordinal, so reordering or inserting LinkStatus constants changes how
	 * existing rows are read.
	 */
	@Enumerated(EnumType.ORDINAL)
	private LinkStatus linkStatus;

	NodeStackLink() {
		//NodeStackLink entities are created through create(), which takes the owning NodeStackConnection
	}

	/**
	 * Sets the back reference and registers with the connection in the same step, so both sides of
	 * the association are consistent without a separate call.
	 */
	public static NodeStackLink create(NodeStackConnection nodeStackConnection, String nodePort, String nodePortWWPN, String shelfPort, String shelfPortWWPN) {
		NodeStackLink nodeStackLink = new NodeStackLink();
		nodeStackLink.nodeStackConnection = nodeStackConnection;
		nodeStackConnection.reciprocalAddNodeStackLink(nodeStackLink);
		nodeStackLink.nodePort = nodePort;
		nodeStackLink.nodePortWWPN = nodePortWWPN;
		nodeStackLink.shelfPort = shelfPort;
		nodeStackLink.shelfPortWWPN = shelfPortWWPN;

		// New links start out as UP
		nodeStackLink.linkStatus = LinkStatus.UP;
		return nodeStackLink;
	}

	public NodeStackConnection getNodeStackConnection() {
		return nodeStackConnection;
	}

	public String getNodePortWWPN() {
		return nodePortWWPN;
	}

	public String getShelfPort() {
		return shelfPort;
	}

	public String getShelfPortWWPN() {
		return shelfPortWWPN;
	}

	@Override
	public LinkStatus getLinkStatus() {
		return linkStatus;
	}

	@Override
	public void setLinkStatus(LinkStatus linkStatus) {
		this.linkStatus = linkStatus;
	}


	@Override
	public Long getObjectId() {
		return this.id;
	}

	public String getNodePort() {
		return nodePort;
	}

	public void setNodePort(String nodePort) {
		this.nodePort = nodePort;
	}

	public void setNodePortWWPN(String nodePortWWPN) {
		this.nodePortWWPN = nodePortWWPN;
	}

	public void setShelfPort(String shelfPort) {
		this.shelfPort = shelfPort;
	}

	public void setShelfPortWWPN(String shelfPortWWPN) {
		this.shelfPortWWPN = shelfPortWWPN;
	}

	/**
	 * Joins node name and node port, so node n1 and port 0a give n1:0a; it reaches the node
	 * through the lazily fetched connection and node associations.
	 */
	@Override
	public String getFirstPortName() {
		return getNodeStackConnection().getClusterNode().getName() + ":" + getNodePort();
	}

	/**
	 * Prefix plus stack id, so stack 2a gives Stack 2a.
	 */
	@Override
	public String getSecondPortName() {
		return STACK_EVENT_CONDITION + getNodeStackConnection().getStackId();
	}

	/**
	 * Returns a new set holding only the node port, so alerts map to this link by its node port;
	 * callers may change the set without affecting the link.
	 */
	@Override
	public Set<String> getCorrespondingAlertResources() {
		return Sets.newHashSet(getNodePort());
	}
}
