/*
 * JPA entity for a storage adapter row in the storage_adapter table of the netapp_model_view
 * catalog, linked lazily to its cluster node and exposed only through getters. getAdapterTypeEnum
 * turns the raw adapter type text into a StorageAdapterType. getFullName builds a node-qualified
 * name from the inherited name.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.soltevo.dfm.entity.inventory.AbstractInventoryNamedResource;

import jakarta.persistence.AttributeOverride;
import jakarta.persistence.Basic;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

/**
 * The inherited lastSync attribute is read from this table's updateTime column.
 */
@Table(name = "storage_adapter", catalog = "netapp_model_view")
@Entity
@AttributeOverride(name = "lastSync", column = @Column(name = "updateTime"))
public class StorageAdapter extends AbstractInventoryNamedResource implements ClusterNodeScopedObject {
	/**
	 * Lazily fetched, so the node row is loaded only on first access, which getFullName always
	 * makes.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "nodeId")
	private ClusterNode clusterNode;
	@Basic
	private String fcNodeName;
	@Basic
	private String fcPortName;
	/**
	 * The field is named state but is stored in the stateRaw column as unparsed text.
	 */
	@Basic
	@Column(name="stateRaw")
	private String state;
	@Basic
	private String adapterType;
	@Basic
	private String cableEndIdentifier;
	@Basic
	private String cableLength;
	@Basic
	private String attachedSerialNumber;
	@Basic
	private String cableManufacturer;
	@Basic
	private String cablePartNumber;
	@Basic
	private String cableSerialNumber;
	@Basic
	private String cableTechnology;
	/**
	 * Boxed Boolean, so a null column stays null instead of becoming false.
	 */
	@Basic
	private Boolean isInUse;
	@Basic
	private String model;
	@Basic
	private String status;

	@Override
	public ClusterNode getClusterNode() {
		return clusterNode;
	}

	public String getFcNodeName() {
		return fcNodeName;
	}

	public String getFcPortName() {
		return fcPortName;
	}

	public String getState() {
		return state;
	}

	public String getCableEndIdentifier() {
		return cableEndIdentifier;
	}

	public String getCableLength() {
		return cableLength;
	}

	public String getCableManufacturer() {
		return cableManufacturer;
	}

	public String getCablePartNumber() {
		return cablePartNumber;
	}

	public String getCableSerialNumber() {
		return cableSerialNumber;
	}

	public String getCableTechnology() {
		return cableTechnology;
	}

	public Boolean getIsInUse() {
		return isInUse;
	}

	public String getModel() {
		return model;
	}

	public String getStatus() {
		return status;
	}

	public String getAttachedSerialNumber() {
		return attachedSerialNumber;
	}

	public String getAdapterType() {
		return adapterType;
	}

	/**
	 * Converts on every call without caching, passing the raw text to
	 * StorageAdapterType.fromOntapValue.
	 */
	public StorageAdapterType getAdapterTypeEnum() {
		return StorageAdapterType.fromOntapValue(getAdapterType());
	}

	/**
	 * Joins the node's full name and this adapter's name with a colon, so node "n1" and adapter
	 * "0a" give "n1:0a". A null cluster node throws NullPointerException, and a null name prints
	 * as "null".
	 */
	@Override
	public String getFullName() {
		// cluster node name:adapter name
		return String.format("%s:%s", getClusterNode().getFullName(), getName());
	}
}
