/*
 * JPA static metamodel for StorageAdapter. The persistence provider sets each volatile static
 * attribute at startup, letting criteria queries refer to a StorageAdapter field with its Java
 * type checked. The string constants give the same field names for name-based lookups, and
 * attributes the entity inherits come through the AbstractInventoryNamedResource_ superclass.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.soltevo.dfm.entity.inventory.AbstractInventoryNamedResource_;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(value = StorageAdapter.class)
public abstract class StorageAdapter_ extends AbstractInventoryNamedResource_ {
	// The name of entity fields
	public static final String CABLE_END_IDENTIFIER = "cableEndIdentifier";
	/**
	 * Each string must equal the entity field name exactly, because a string path is only checked
	 * when a query resolves it at runtime.
	 */
	public static final String ATTACHED_SERIAL_NUMBER = "attachedSerialNumber";
	public static final String FC_NODE_NAME = "fcNodeName";
	public static final String CABLE_PART_NUMBER = "cablePartNumber";
	public static final String ADAPTER_TYPE = "adapterType";
	public static final String CLUSTER_NODE = "clusterNode";
	public static final String CABLE_MANUFACTURER = "cableManufacturer";
	public static final String FC_PORT_NAME = "fcPortName";
	public static final String CABLE_TECHNOLOGY = "cableTechnology";
	public static final String MODEL = "model";
	public static final String STATE = "state";
	public static final String CABLE_SERIAL_NUMBER = "cableSerialNumber";
	public static final String IS_IN_USE = "isInUse";
	public static final String CABLE_LENGTH = "cableLength";
	public static final String STATUS = "status";
	public static volatile SingularAttribute<StorageAdapter, String> cableEndIdentifier;
	public static volatile SingularAttribute<StorageAdapter, String> attachedSerialNumber;
	public static volatile SingularAttribute<StorageAdapter, String> fcNodeName;
	public static volatile SingularAttribute<StorageAdapter, String> cablePartNumber;
	public static volatile SingularAttribute<StorageAdapter, String> adapterType;
	/**
	 * The only attribute typed to another entity, so joins from an adapter to its node go through
	 * it.
	 */
	public static volatile SingularAttribute<StorageAdapter, ClusterNode> clusterNode;
	public static volatile SingularAttribute<StorageAdapter, String> cableManufacturer;
	public static volatile SingularAttribute<StorageAdapter, String> fcPortName;
	public static volatile SingularAttribute<StorageAdapter, String> cableTechnology;
	public static volatile SingularAttribute<StorageAdapter, String> model;
	/**
	 * Named after the entity field state, not after its stateRaw column, since queries address
	 * fields rather than columns.
	 */
	public static volatile SingularAttribute<StorageAdapter, String> state;
	public static volatile SingularAttribute<StorageAdapter, String> cableSerialNumber;
	public static volatile SingularAttribute<StorageAdapter, Boolean> isInUse;
	/**
	 * class_ describes the entity type as a whole, while the attributes around it each cover a
	 * single field.
	 */
	public static volatile EntityType<StorageAdapter> class_;
	public static volatile SingularAttribute<StorageAdapter, String> cableLength;
	public static volatile SingularAttribute<StorageAdapter, String> status;
}
