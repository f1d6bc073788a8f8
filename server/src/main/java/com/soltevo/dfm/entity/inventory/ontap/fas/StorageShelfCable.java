/*
 * JPA entity for one shelf cable, linked lazily to both a cluster node and a storage shelf, with
 * its cable and connector details exposed only through getters. Like StorageShelf, it uses DIRTY
 * optimistic locking with DynamicUpdate, so updates write and check only changed columns.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.soltevo.dfm.entity.inventory.AbstractInventoryResource;

import jakarta.persistence.AttributeOverride;
import jakarta.persistence.Basic;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.OptimisticLockType;
import org.hibernate.annotations.OptimisticLocking;

/**
 * The inherited lastSync attribute is mapped to this table's updateTime column.
 */
@Table(name = "storage_shelf_cable", catalog = "netapp_model_view")
@Entity
@AttributeOverride(name = "lastSync", column = @Column(name = "updateTime"))
@OptimisticLocking(type = OptimisticLockType.DIRTY)
@DynamicUpdate
public class StorageShelfCable extends AbstractInventoryResource implements ClusterNodeScopedObject {
	/**
	 * Lazily fetched through nodeId; getClusterNode returns it as the node scope required by
	 * ClusterNodeScopedObject.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "nodeId")
	private ClusterNode clusterNode;
	/**
	 * Resolved through the shelfId column and lazily fetched, so the shelf row is read only when
	 * the returned reference is first used.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "shelfId")
	private StorageShelf storageShelf;
	@Basic
	private String channelName;
	/**
	 * Primitive, so it defaults to false and cannot hold null, unlike the Boolean connection and
	 * error flags below.
	 */
	@Basic
	private boolean isShelfChannelFailure;
	@Basic
	private String endIdentifier;
	@Basic
	private String length;
	@Basic
	private String manufacturer;
	@Basic
	private String partNumber;
	@Basic
	private String serialNumber;
	@Basic
	private String attachedSerialNumber;
	@Basic
	private String technology;
	@Basic
	private String type;
	@Basic
	private String connectorDesignator;
	@Basic
	private Long connectorNumber;
	/**
	 * Boxed, so null stays distinct from false. isCableConnected and isConnectorError return these
	 * Booleans as they are, and unboxing a null one in a condition throws NullPointerException.
	 */
	@Basic
	private Boolean isCableConnected;
	@Basic
	private Boolean isConnectorError;
	@Basic
	private String shelfModule;

	public String getChannelName() {
		return channelName;
	}

	public StorageShelf getStorageShelf() {
		return storageShelf;
	}

	@Override
	public ClusterNode getClusterNode() {
		return clusterNode;
	}

	public boolean isShelfChannelFailure() {
		return isShelfChannelFailure;
	}

	public String getEndIdentifier() {
		return endIdentifier;
	}

	public String getLength() {
		return length;
	}

	public String getManufacturer() {
		return manufacturer;
	}

	public String getPartNumber() {
		return partNumber;
	}

	public String getSerialNumber() {
		return serialNumber;
	}

	public String getTechnology() {
		return technology;
	}

	public String getType() {
		return type;
	}

	public String getConnectorDesignator() {
		return connectorDesignator;
	}

	public Long getConnectorNumber() {
		return connectorNumber;
	}

	public Boolean isCableConnected() {
		return isCableConnected;
	}

	public Boolean isConnectorError() {
		return isConnectorError;
	}

	public String getShelfModule() {
		return shelfModule;
	}

	public String getAttachedSerialNumber() {
		return attachedSerialNumber;
	}
}
