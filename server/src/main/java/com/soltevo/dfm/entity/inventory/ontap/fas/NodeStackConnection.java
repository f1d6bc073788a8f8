/*
 * Persists one connection between a cluster node and a storage stack, identified by the stack id,
 * and holds the set of NodeStackLink port-level links that belong to it. Instances come from
 * create, which copies the cluster from the node and builds the name. NodeStackLink.create then
 * adds each link through reciprocalAddNodeStackLink, so both sides of the association agree.
 * Callers read the links through an unmodifiable view and can look one up by node port WWPN.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.google.common.base.Predicate;
import com.google.common.collect.Sets;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.entity.platform.core.AbstractManagementEventSource;
import com.soltevo.dfm.entity.platform.event.AlertResourceObject;

import jakarta.persistence.Basic;
import jakarta.persistence.CascadeType;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.OneToMany;
import jakarta.persistence.OneToOne;

import java.util.Collections;
import java.util.Set;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;

@Entity
public class NodeStackConnection extends AbstractManagementEventSource implements ClusterScopedObject, AlertResourceObject, MccLogicalConnection {

	private static final String NODE_STACK_NAME_SEPARATOR = ":";

	/**
	 * Ids come from the shared hibernate_sequences table under this class's own segment value,
	 * starting at the configured initial value; each entity in this package uses a separate
	 * segment.
	 */
	@Id
	@GeneratedValue(generator = "NodeStackConnectionSequence")
	@GenericGenerator(name = "NodeStackConnectionSequence", strategy = "com.soltevo.dfm.persist.hibernate.identity.CustomTableGenerator", parameters = {
			@Parameter(name = "table_name", value = "hibernate_sequences"),
			@Parameter(name = "segment_value", value = "inventory.ontap.fas.NodeStackConnection"),
			@Parameter(name = "initial_value", value = "2143000000") })
	private Long id;

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "cluster_id")
	private Cluster cluster;

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "peercluster_id")
	private Cluster peerCluster;

	@OneToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "node_id")
	private ClusterNode clusterNode;

	@Basic
	@Column(name = "stack_id")
	private String stackId;

	@Basic
	private boolean isLocalAttach;

	/**
	 * Persisting or merging this connection cascades to its links; the link side owns the foreign
	 * key through its nodeStackConnection field.
	 */
	@OneToMany(mappedBy = "nodeStackConnection", fetch = FetchType.LAZY, cascade = { CascadeType.PERSIST, CascadeType.MERGE })
	private Set<NodeStackLink> nodeStackLinks;


	NodeStackConnection() {
		//  NodeStackConnection entities are created through create(), which takes the owning ClusterNode
	}

	/**
	 * A peer cluster is kept only for remote attachments: when isLocalAttach is true, peerCluster
	 * is stored as null whatever was passed. The name joins node name and stack id, so node n1 and
	 * stack 2a give n1:2a.
	 */
	public static NodeStackConnection create(ClusterNode clusterNode, String stackId, boolean isLocalAttach, Cluster peerCluster) {
		NodeStackConnection nodeStackConnection = new NodeStackConnection();
		nodeStackConnection.clusterNode = clusterNode;
		nodeStackConnection.cluster = clusterNode.getCluster();
		nodeStackConnection.peerCluster = isLocalAttach ? null : peerCluster;
		nodeStackConnection.stackId = stackId;
		nodeStackConnection.isLocalAttach = isLocalAttach;
		nodeStackConnection.setName(clusterNode.getName() + NODE_STACK_NAME_SEPARATOR + stackId);
		return nodeStackConnection;
	}

	public ClusterNode getClusterNode() {
		return clusterNode;
	}

	public String getStackId() {
		return stackId;
	}

	public Set<NodeStackLink> getNodeStackLinks() {
		return Collections.unmodifiableSet(getNodeStackLinksMutable());
	}

	void reciprocalAddNodeStackLink(NodeStackLink nodeStackLink) {
		getNodeStackLinksMutable().add(nodeStackLink);
	}

	public void onDeleteRemoveNodeStackLink(NodeStackLink nodeStackLink) {
		getNodeStackLinksMutable().remove(nodeStackLink);
	}

	/**
	 * Creates the set on first use, since an instance built by create has no collection yet; every
	 * read and write of links goes through here, so none of them sees null.
	 */
	private Set<NodeStackLink> getNodeStackLinksMutable() {
		if (this.nodeStackLinks == null) {
			this.nodeStackLinks = Sets.newHashSet();
		}
		return nodeStackLinks;
	}

	@Override
	public Long getObjectId() {
		return this.id;
	}

	@Override
	public Cluster getCluster() {
		return cluster;
	}

	public void setCluster(Cluster c) {
		this.cluster = c;
	}

	public boolean isLocalAttach() {
		return isLocalAttach;
	}

	/**
	 * Changes only the flag; peerCluster keeps whatever create stored.
	 */
	public void setLocalAttach(boolean isLocalAttach) {
		this.isLocalAttach = isLocalAttach;
	}

	public Cluster getPeerCluster() {
		return peerCluster;
	}

	/**
	 * Uses an exact, case-sensitive string match of each link's node port WWPN against the
	 * argument, searching the unmodifiable view of the links.
	 */
	public NodeStackLink findNodeStackLink(final String nodePortWWPN) {
		return CollectionUtils.find(getNodeStackLinks(), new Predicate<NodeStackLink>() {

			@Override
			public boolean apply(NodeStackLink input) {
				return input.getNodePortWWPN().equals(nodePortWWPN);
			}
		});
	}
	
	
}
