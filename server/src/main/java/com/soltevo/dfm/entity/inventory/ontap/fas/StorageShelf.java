/*
 * JPA entity for a storage shelf on a cluster node, built from the storage_shelf table plus a
 * StorageShelf secondary table joined on id. Health status, name and last sync time come from that
 * secondary table. Hardware details and paired total and failed sensor counts are exposed through
 * getters, and the shelf UUID is the only field with a setter. getStateEnum parses the raw state,
 * and getFullName composes a node, channel and shelf path.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.google.common.annotations.VisibleForTesting;
import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.dfm.entity.inventory.AbstractInventoryEventSource;
import com.soltevo.dfm.entity.platform.event.AlertResourceObject;

import jakarta.persistence.AttributeOverride;
import jakarta.persistence.AttributeOverrides;
import jakarta.persistence.Basic;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.PrimaryKeyJoinColumn;
import jakarta.persistence.SecondaryTable;
import jakarta.persistence.Table;

import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.OptimisticLockType;
import org.hibernate.annotations.OptimisticLocking;
import org.hibernate.annotations.SecondaryRow;

/**
 * With the secondary row non-optional, Hibernate reads StorageShelf through an inner join and
 * always writes its row. DIRTY optimistic locking with DynamicUpdate makes each update set only
 * changed columns and check their old values, rather than relying on a version column.
 */
@Entity
@Table(name = "storage_shelf", catalog = "netapp_model_view")
@SecondaryTable(name = "StorageShelf", pkJoinColumns = @PrimaryKeyJoinColumn(name = "id"))
@SecondaryRow(table = "StorageShelf", optional = false)
@AttributeOverrides( {
		// Moving these inherited attributes onto the secondary table means that changing health
		// status, name or lastSync updates StorageShelf, not storage_shelf.
		@AttributeOverride(name = "healthStatus", column = @Column(table = "StorageShelf", name = "healthStatus")),
		@AttributeOverride(name = "name", column = @Column(table = "StorageShelf", name = "name")),
		@AttributeOverride(name = "lastSync", column = @Column(table = "StorageShelf", name = "lastSync"))
} )
@OptimisticLocking(type = OptimisticLockType.DIRTY)
@DynamicUpdate
public class StorageShelf extends AbstractInventoryEventSource implements ClusterNodeScopedObject, AlertResourceObject {
	// Lazily fetched, so getFullName triggers loading the node.
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "nodeId")
	private ClusterNode clusterNode;

	@Basic
	private Long shelfIdentifier;

	@Basic
	private String firmwareRevisionA;

	@Basic
	private String firmwareRevisionB;

	@Basic
	private String module;

	@Basic
	private String channelName;

	@Basic
	private String shelfType;

	@Basic
	private Boolean isLocalAttach;

	@Basic
	private String shelfUuid;

	@Basic
	private String sesProductId;

	// Raw text from the stateRaw column; getStateEnum parses it on every call.
	@Basic
	@Column(name="stateRaw")
	private String state;

	@Basic
	private String stackId;

	// Each total pairs with a matching FailedCount field. Both are boxed Longs that may be null,
	// so unboxing one without a check throws NullPointerException.
	@Basic
	private Long temperatureSensorCount;

	@Basic
	private Long temperatureSensorFailedCount;

	@Basic
	private Long coolingElementCount;

	@Basic
	private Long coolingElementFailedCount;

	@Basic
	private Long powerSupplyCount;

	@Basic
	private Long powerSupplyFailedCount;

	@Basic
	private Long currentSensorCount;

	@Basic
	private Long currentSensorFailedCount;

	@Basic
	private Long voltageSensorCount;

	@Basic
	private Long voltageSensorFailedCount;

	/**
	 * Id in the StorageShelf secondary table
	 */
	@Column(table = "StorageShelf", name = "id", insertable = false, updatable = false)
	private Long storageShelfId;

	// Package-private, so only this package and the persistence provider, which needs a
	// no-argument constructor, create instances.
	StorageShelf() {
		// No direct construction from client.
	}

	@Override
	public ClusterNode getClusterNode() {
		return clusterNode;
	}

	public String getShelfUuid() {
		return shelfUuid;
	}

	public Long getShelfIdentifier() {
		return shelfIdentifier;
	}

	public String getFirmwareRevisionA() {
		return firmwareRevisionA;
	}

	public String getFirmwareRevisionB() {
		return firmwareRevisionB;
	}

	public String getModule() {
		return module;
	}

	public String getChannelName() {
		return channelName;
	}

	public String getShelfType() {
		return shelfType;
	}

	public String getSesProductId() {
		return sesProductId;
	}

	public String getState() {
		return state;
	}

	// Parses through StorageShelfState.fromOntapValue, whose fallback argument is BARD_UNMAPPED.
	public StorageShelfState getStateEnum() {
		return StorageShelfState.fromOntapValue(getState());
	}

	public String getStackId() {
		return stackId;
	}

	public Long getTemperatureSensorCount() {
		return temperatureSensorCount;
	}

	public Long getTemperatureSensorFailedCount() {
		return temperatureSensorFailedCount;
	}

	public Long getCoolingElementCount() {
		return coolingElementCount;
	}

	public Long getCoolingElementFailedCount() {
		return coolingElementFailedCount;
	}

	public Long getPowerSupplyCount() {
		return powerSupplyCount;
	}

	public Long getPowerSupplyFailedCount() {
		return powerSupplyFailedCount;
	}

	public Long getCurrentSensorCount() {
		return currentSensorCount;
	}

	public Long getCurrentSensorFailedCount() {
		return currentSensorFailedCount;
	}

	public Long getVoltageSensorCount() {
		return voltageSensorCount;
	}

	public Long getVoltageSensorFailedCount() {
		return voltageSensorFailedCount;
	}

	// Joins node full name, channel and shelf name with colons, so "n1", "2a" and "10" give
	// "n1:2a:10". A null channel or name prints as "null", and a null node throws
	// NullPointerException.
	@Override
	public String getFullName() {
		// cluster node name:channel name:shelf name
		return String.format("%s:%s:%s", getClusterNode().getFullName(), getChannelName(), getName());
	}

	// Passes true as the default to Unboxer.unbox for a null isLocalAttach value.
	public Boolean getIsLocallyAttachedShelf() {
		return Unboxer.unbox(isLocalAttach, true);
	}

	// The only setter in the class, exposed for tests.
	@VisibleForTesting
	public void setShelfUuid(String uuid) {
		this.shelfUuid = uuid;
	}
}
