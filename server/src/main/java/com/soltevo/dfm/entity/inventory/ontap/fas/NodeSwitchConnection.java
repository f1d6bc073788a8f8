/*
 * Persists a connection between a cluster node and an FC switch, together with the set of
 * NodeSwitchLink records under it. create ties the connection to both ends: it copies the cluster
 * from the node, registers itself with the switch through reciprocalAddNodeSwitchConnection, and
 * names itself after node and switch. Links are added through the package-private
 * reciprocalAddNodeSwitchLink and removed through onDeleteRemoveNodeSwitchLink. Outside callers
 * see the links only through an unmodifiable view.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.google.common.collect.Sets;
import com.soltevo.dfm.entity.platform.core.AbstractManagementEventSource;
import com.soltevo.dfm.entity.platform.event.AlertResourceObject;

import jakarta.persistence.CascadeType;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.OneToMany;

import java.util.Collections;
import java.util.Set;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;

@Entity
public class NodeSwitchConnection extends AbstractManagementEventSource implements ClusterScopedObject, AlertResourceObject, MccLogicalConnection {

	@Id
	@GeneratedValue(generator = "NodeSwitchConnectionSequence")
	@GenericGenerator(name = "NodeSwitchConnectionSequence", strategy = "com.soltevo.dfm.persist.hibernate.identity.CustomTableGenerator", parameters = {
			@Parameter(name = "table_name", value = "hibernate_sequences"),
			@Parameter(name = "segment_value", value = "inventory.ontap.fas.NodeSwitchConnection"),
			@Parameter(name = "initial_value", value = "2138000000") })
	private Long id;

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "cluster_id")
	private Cluster cluster;

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "node_id")
	private ClusterNode node;

	/**
	 * Fetched eagerly, unlike node and cluster, so loading a connection also loads its switch.
	 */
	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "switch_id")
	private Switch fcSwitch;

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "nodeSwitchConnection", cascade = { CascadeType.PERSIST, CascadeType.MERGE })
	private Set<NodeSwitchLink> nodeSwitchLinks;

	NodeSwitchConnection() {
		//  NodeSwitchConnection entities are created through create(), which takes the node and the switch
	}

	/**
	 * Registers with the switch before the name is set. The name joins both names, so node n1 and
	 * switch sw1 give n1:sw1.
	 */
	public static NodeSwitchConnection create(ClusterNode node, Switch fcsw) {
		NodeSwitchConnection nodeSwitchConnection = new NodeSwitchConnection();
		nodeSwitchConnection.fcSwitch = fcsw;
		nodeSwitchConnection.node = node;
		nodeSwitchConnection.cluster = node.getCluster();
		fcsw.reciprocalAddNodeSwitchConnection(nodeSwitchConnection);
		nodeSwitchConnection.setName(node.getName() + ":" + fcsw.getName());
		return nodeSwitchConnection;
	}

	public ClusterNode getNode() {
		return node;
	}


	public Switch getFcSwitch() {
		return fcSwitch;
	}

	public Set<NodeSwitchLink> getNodeSwitchLinks() {
		return Collections.unmodifiableSet(getNodeSwitchLinksMutable());
	}

	void reciprocalAddNodeSwitchLink(NodeSwitchLink nodeSwitchLink) {
		getNodeSwitchLinksMutable().add(nodeSwitchLink);
	}

	public void onDeleteRemoveNodeSwitchLink(NodeSwitchLink nodeSwitchLink) {
		getNodeSwitchLinksMutable().remove(nodeSwitchLink);
	}

	/**
	 * Creates the set on first use because create leaves it null; all access to links goes through
	 * this method.
	 */
	private Set<NodeSwitchLink> getNodeSwitchLinksMutable() {
		if (this.nodeSwitchLinks == null) {
			this.nodeSwitchLinks = Sets.newHashSet();
		}
		return nodeSwitchLinks;
	}

	@Override
	public Long getObjectId() {
		return this.id;
	}

	@Override
	public Cluster getCluster() {
		return cluster;
	}

	/**
	 * Replaces the cluster copied from the node in create, without checking that it matches the
	 * node's cluster.
	 */
	public void setCluster(Cluster c) {
		this.cluster = c;
	}


}
