/*
 * JPA static metamodel for StorageShelfCable. The persistence provider fills each volatile
 * attribute at startup so criteria queries can reach cable fields with checked types, and the
 * string constants carry the same field names. Attributes the entity inherits come through the
 * AbstractInventoryResource_ superclass.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.soltevo.dfm.entity.inventory.AbstractInventoryResource_;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(value = StorageShelfCable.class)
public abstract class StorageShelfCable_ extends AbstractInventoryResource_ {

	/**
	 * Each string matches an entity field name, and the seventeen constants follow the same order
	 * as the seventeen attributes below.
	 */
	public static final String STORAGE_SHELF = "storageShelf";
	public static final String SERIAL_NUMBER = "serialNumber";
	public static final String ATTACHED_SERIAL_NUMBER = "attachedSerialNumber";
	public static final String CONNECTOR_NUMBER = "connectorNumber";
	public static final String LENGTH = "length";
	public static final String TECHNOLOGY = "technology";
	public static final String SHELF_MODULE = "shelfModule";
	public static final String TYPE = "type";
	public static final String CLUSTER_NODE = "clusterNode";
	public static final String IS_SHELF_CHANNEL_FAILURE = "isShelfChannelFailure";
	public static final String IS_CABLE_CONNECTED = "isCableConnected";
	public static final String MANUFACTURER = "manufacturer";
	public static final String END_IDENTIFIER = "endIdentifier";
	public static final String IS_CONNECTOR_ERROR = "isConnectorError";
	public static final String CONNECTOR_DESIGNATOR = "connectorDesignator";
	public static final String CHANNEL_NAME = "channelName";
	public static final String PART_NUMBER = "partNumber";

	/**
	 * storageShelf and clusterNode are the two attributes typed to entities, giving criteria joins
	 * from a cable to its shelf or its node.
	 */
	public static volatile SingularAttribute<StorageShelfCable, StorageShelf> storageShelf;
	public static volatile SingularAttribute<StorageShelfCable, String> serialNumber;
	public static volatile SingularAttribute<StorageShelfCable, String> attachedSerialNumber;
	public static volatile SingularAttribute<StorageShelfCable, Long> connectorNumber;
	public static volatile SingularAttribute<StorageShelfCable, String> length;
	public static volatile SingularAttribute<StorageShelfCable, String> technology;
	public static volatile SingularAttribute<StorageShelfCable, String> shelfModule;
	public static volatile SingularAttribute<StorageShelfCable, String> type;
	public static volatile SingularAttribute<StorageShelfCable, ClusterNode> clusterNode;
	/**
	 * Declared as Boolean although the entity field is a primitive boolean, since metamodel
	 * attributes use the wrapper type for primitives.
	 */
	public static volatile SingularAttribute<StorageShelfCable, Boolean> isShelfChannelFailure;
	public static volatile SingularAttribute<StorageShelfCable, Boolean> isCableConnected;
	public static volatile SingularAttribute<StorageShelfCable, String> manufacturer;
	public static volatile SingularAttribute<StorageShelfCable, String> endIdentifier;
	public static volatile SingularAttribute<StorageShelfCable, Boolean> isConnectorError;
	public static volatile SingularAttribute<StorageShelfCable, String> connectorDesignator;
	public static volatile SingularAttribute<StorageShelfCable, String> channelName;
	public static volatile SingularAttribute<StorageShelfCable, String> partNumber;
	/**
	 * class_ describes the entity type as a whole; like the attributes, it stays null until the
	 * provider populates the metamodel.
	 */
	public static volatile EntityType<StorageShelfCable> class_;
}
