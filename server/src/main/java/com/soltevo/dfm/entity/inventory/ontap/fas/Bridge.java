/*
 * Persisted model of a storage bridge in a cluster. It holds the bridge's descriptive attributes,
 * each settable through a plain setter or a chainable with-method, plus its links to switch
 * connections, node connections and one stack connection. The connection collections are created
 * as empty hash sets on first use. Public getters hand out read-only views, and entries are added
 * only through the package-private reciprocal methods that the connection side calls.
 * getNodeBridgeConnection looks up a node connection by the node's UUID and the bridge's WWN.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.google.common.base.Predicate;
import com.google.common.collect.Sets;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.entity.platform.core.AbstractManagementEventSource;
import com.soltevo.dfm.entity.platform.event.AlertResourceObject;

import jakarta.persistence.Basic;
import jakarta.persistence.CascadeType;
import jakarta.persistence.Entity;
import jakarta.persistence.EnumType;
import jakarta.persistence.Enumerated;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.OneToMany;
import jakarta.persistence.OneToOne;

import java.util.Collections;
import java.util.Set;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;

@Entity
public class Bridge extends AbstractManagementEventSource implements
		ClusterScopedObject, AlertResourceObject, MetroClusterComponent {

	/**
	 * The key comes from a table-backed generator that keeps one counter row per entity segment in
	 * hibernate_sequences, starting at 2131000000.
	 */
	@Id
	@GeneratedValue(generator = "BridgeSequence")
	@GenericGenerator(name = "BridgeSequence", strategy = "com.soltevo.dfm.persist.hibernate.identity.CustomTableGenerator", parameters = { @Parameter(name = "table_name", value = "hibernate_sequences"), @Parameter(name = "segment_value", value = "inventory.ontap.fas.Bridge"), @Parameter(name = "initial_value", value = "2131000000") })
	private Long id;

	/**
	 * Stored in the cluster_id column and loaded lazily on first access.
	 */
	@OneToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "cluster_id")
	private Cluster cluster;

	@Basic
	private String wwn;

	@Enumerated(EnumType.STRING)
	private StorageBridgeVendorEnum vendor;

	@Basic
	private String model;

	@Basic
	private String serialNumber;

	@Basic
	private String firmware;

	@Basic
	private String ipAddress;
	
	@Basic
	private boolean isBeingMonitored;
	
	@Basic
	private int totalTemperatureSensorCount;

	/**
	 * The connection entity owns the foreign key (mappedBy bridge), so editing only this set
	 * writes nothing to the join column. Persist and merge cascade to the connections, but removal
	 * does not.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "bridge", cascade = { CascadeType.PERSIST, CascadeType.MERGE })
	private Set<SwitchBridgeConnection> switchBridgeConnections;

	/**
	 * Filled by reciprocalSetBridgeStackConnection, which BridgeStackConnection.create calls. The
	 * owning column lives on BridgeStackConnection.
	 */
	@OneToOne(mappedBy = "bridge", fetch = FetchType.LAZY, cascade = { CascadeType.PERSIST, CascadeType.MERGE })
	private BridgeStackConnection bridgeStackConnection;

	@OneToMany(mappedBy = "bridge", fetch = FetchType.LAZY, cascade = { CascadeType.PERSIST, CascadeType.MERGE })
	private Set<NodeBridgeConnection> nodeBridgeConnections;

	public String getWwn() {
		return wwn;
	}

	public void setWwn(String wwn) {
		this.wwn = wwn;
	}

	/**
	 * Each with-method calls its setter and returns this, so a chain such as
	 * withWwn(w).withModel(m) configures one instance.
	 */
	public Bridge withWwn(String wwn) {
		setWwn(wwn);
		return this;
	}

	@Override
	public Cluster getCluster() {
		return cluster;
	}

	public void setCluster(Cluster cluster) {
		this.cluster = cluster;
	}

	public Bridge withCluster(Cluster cluster) {
		setCluster(cluster);
		return this;
	}

	public StorageBridgeVendorEnum getVendor() {
		return vendor;
	}

	public void setVendor(StorageBridgeVendorEnum vendor) {
		this.vendor = vendor;
	}

	public Bridge withVendor(StorageBridgeVendorEnum vendor) {
		setVendor(vendor);
		return this;
	}

	public String getModel() {
		return model;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public Bridge withModel(String model) {
		setModel(model);
		return this;
	}

	public String getSerialNumber() {
		return serialNumber;
	}

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	public Bridge withSerialNumber(String serialNumber) {
		setSerialNumber(serialNumber);
		return this;
	}

	public String getFirmware() {
		return firmware;
	}

	public void setFirmware(String firmware) {
		this.firmware = firmware;
	}

	public Bridge withFirmware(String firmware) {
		setFirmware(firmware);
		return this;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	public Bridge withIpAddress(String ipAddress) {
		setIpAddress(ipAddress);
		return this;
	}

	public boolean isBeingMonitored() {
		return isBeingMonitored;
	}

	public void setBeingMonitored(boolean isBeingMonitored) {
		this.isBeingMonitored = isBeingMonitored;
	}

	public Bridge withBeingMonitored(boolean isBeingMonitored) {
		setBeingMonitored(isBeingMonitored);
		return this;
	}

	public int getTotalTemperatureSensorCount() {
		return totalTemperatureSensorCount;
	}
	
	public void setTotalTemperatureSensorCount(int totalTemperatureSensorCount) {
		this.totalTemperatureSensorCount = totalTemperatureSensorCount;
	}

	public Bridge withTotalTemperatureSensorCount(int totalTemperatureSensorCount) {
		setTotalTemperatureSensorCount(totalTemperatureSensorCount);
		return this;
	}

	/**
	 * Read-only view over the live set, so later additions show through it. Calls that try to
	 * mutate it throw UnsupportedOperationException.
	 */
	public Set<SwitchBridgeConnection> getSwitchBridgeConnections() {
		return Collections.unmodifiableSet(getSwitchBridgeConnectionsMutable());
	}

	/**
	 * Package-private so that only the connection side updates both ends together. Adding an equal
	 * connection a second time leaves the set unchanged.
	 */
	void reciprocalAddSwitchBridgeConnection(SwitchBridgeConnection bridgeConnection) {
		getSwitchBridgeConnectionsMutable().add(bridgeConnection);
	}

	/**
	 * Removing a connection that is not in the set is a no-op.
	 */
	public void onDeleteRemoveSwitchBridgeConnection(SwitchBridgeConnection bridgeConnection) {
		getSwitchBridgeConnectionsMutable().remove(bridgeConnection);
	}

	public Set<NodeBridgeConnection> getNodeBridgeConnections() {
		return Collections.unmodifiableSet(getNodeBridgeConnectionsMutable());
	}

	/**
	 * Replaces a null field with a new empty set, so callers never see null even before anything
	 * is added.
	 */
	private Set< SwitchBridgeConnection> getSwitchBridgeConnectionsMutable() {
		if (switchBridgeConnections == null) {
			switchBridgeConnections = Sets.newHashSet();
		}
		return switchBridgeConnections;
	}

	public BridgeStackConnection getBridgeStackConnection() {
		return bridgeStackConnection;
	}

	/**
	 * Overwrites only this side. Any previously set stack connection keeps its own reference to
	 * this bridge.
	 */
	public void reciprocalSetBridgeStackConnection(BridgeStackConnection bridgeStackConnection) {
		this.bridgeStackConnection = bridgeStackConnection;
	}

	private Set<NodeBridgeConnection> getNodeBridgeConnectionsMutable() {
		if (nodeBridgeConnections == null) {
			nodeBridgeConnections = Sets.newHashSet();
		}
		return nodeBridgeConnections;
	}

	void reciprocalAddNodeBridgeConnection(NodeBridgeConnection nodeBridgeConnection) {
		getNodeBridgeConnectionsMutable().add(nodeBridgeConnection);
	}

	public void onDeleteRemoveNodeBridgeConnection(NodeBridgeConnection nodeBridgeConnection) {
		getNodeBridgeConnectionsMutable().remove(nodeBridgeConnection);
	}

	/**
	 * Matches on the given bridge's WWN rather than this bridge's. The match calls equals on each
	 * candidate's node UUID and bridge WWN, so those must be non-null for every connection that is
	 * checked.
	 */
	public NodeBridgeConnection getNodeBridgeConnection(final ClusterNode clusterNode, final Bridge bridge) {
		return CollectionUtils.find(getNodeBridgeConnections(),
				new Predicate<NodeBridgeConnection>() {
					@Override
					public boolean apply(NodeBridgeConnection input) {
						if (input.getNode().getUuid().equals(clusterNode.getUuid())
								&& input.getBridge().getWwn().equals(bridge.getWwn())) {
							return true;
						}
						return false;
					}
				});
	}

	@Override
	public Long getObjectId() {
		// Null until the entity has been persisted and the generator has assigned a key.
		return id;
	}

	/**
	 * Delegates to the inherited setName and returns the Bridge type so the call can sit in a
	 * with-chain.
	 */
	@Override
	public Bridge withName(String name) {
		setName(name);
		return this;
	}
}
