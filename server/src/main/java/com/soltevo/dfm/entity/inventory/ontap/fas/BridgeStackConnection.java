/*
 * Persisted link between one bridge and a storage stack identified by a string stack id. It also
 * owns the set of per-port links inside that stack. Instances come only from create, which ties
 * the new object to its bridge in both directions, copies the bridge's cluster and derives a
 * display name. Port links register themselves through the package-private reciprocal methods, and
 * readers get a read-only view of them.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.google.common.collect.Sets;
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
public class BridgeStackConnection extends AbstractManagementEventSource implements ClusterScopedObject,
		AlertResourceObject, MccLogicalConnection {

	@Id
	@GeneratedValue(generator = "BridgeStackConnectionSequence")
	@GenericGenerator(name = "BridgeStackConnectionSequence", strategy = "com.soltevo.dfm.persist.hibernate.identity.CustomTableGenerator", parameters = { @Parameter(name = "table_name", value = "hibernate_sequences"), @Parameter(name = "segment_value", value = "inventory.ontap.fas.BridgeStackConnection"), @Parameter(name = "initial_value", value = "2136000000") })
	private Long id;

	/**
	 * Copied from the bridge when the connection is created. It does not follow later changes to
	 * the bridge's cluster unless setCluster is called.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "cluster_id")
	private Cluster cluster;

	/**
	 * The owning side of the one-to-one with Bridge, held in the bridge_id column.
	 */
	@OneToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "bridge_id")
	private Bridge bridge;

	@Basic
	@Column(name = "stack_id")
	private String stackId;

	@OneToMany(mappedBy = "bridgeStackConnection", fetch = FetchType.LAZY, cascade = { CascadeType.PERSIST, CascadeType.MERGE })
	private Set<BridgeStackLink> bridgeStackLinks;

	private static final String BRIDGE_STACK_NAME_SEPARATOR = ":";

	/**
	 * Package-private, so outside this package instances are obtained through create.
	 */
	BridgeStackConnection() {

	}

	/**
	 * The bridge must be non-null. For a bridge named br1 and stackId 5, the name becomes br1:5,
	 * and a null bridge name gives null:5 through string concatenation.
	 */
	public static BridgeStackConnection create(Bridge bridge, String stackId) {
		BridgeStackConnection bridgeShelfConnection = new BridgeStackConnection();
		bridgeShelfConnection.bridge = bridge;
		bridgeShelfConnection.cluster = bridge.getCluster();
		bridgeShelfConnection.stackId = stackId;
		// Registers on the bridge before returning, which replaces any stack connection that
		// bridge already held.
		bridge.reciprocalSetBridgeStackConnection(bridgeShelfConnection);
		bridgeShelfConnection.setName(bridge.getName() + BRIDGE_STACK_NAME_SEPARATOR + stackId);
		return bridgeShelfConnection;
	}

	public Bridge getBridge() {
		return bridge;
	}

	public String getStackId() {
		return stackId;
	}

	public Set<BridgeStackLink> getBridgeStackLink() {
		return Collections.unmodifiableSet(getBridgeStackLinksMutable());
	}

	/**
	 * Called by BridgeStackLink.create, so a link appears in this set as soon as it is built.
	 */
	void reciprocalAddBridgeStackLink(BridgeStackLink bridgeShelfLink) {
		getBridgeStackLinksMutable().add(bridgeShelfLink);
	}

	void onDeleteRemoveBridgeStackLink(BridgeStackLink bridgeStackLink) {
		getBridgeStackLinksMutable().remove(bridgeStackLink);
	}

	/**
	 * Creates the set on first use so the view and the reciprocal methods never operate on null.
	 */
	private Set<BridgeStackLink> getBridgeStackLinksMutable() {
		if (bridgeStackLinks == null) {
			bridgeStackLinks = Sets.newHashSet();
		}
		return bridgeStackLinks;
	}

	@Override
	public Long getObjectId() {
		return id;
	}

	@Override
	public Cluster getCluster() {
		return cluster;
	}

	public void setCluster(Cluster cluster) {
		this.cluster = cluster;
	}
}
