/*
 * Static JPA metamodel for the StorageShelf entity. The persistence provider fills each volatile
 * attribute field when the persistence unit starts, and criteria queries use these fields as
 * type-checked paths, for example root.get(StorageShelf_.shelfUuid). Until that initialization has
 * run the fields are null, so static code that runs earlier cannot read them. The string constants
 * carry the same attribute names for APIs that take names as text. Attributes shared by inventory
 * event sources come from the inherited AbstractInventoryEventSource_ metamodel, so only the
 * shelf-specific ones are declared here.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

/**
 * The annotation binds this class to StorageShelf, and the provider matches these fields to entity
 * attributes by name, so every name here must follow StorageShelf's attribute names.
 */
@jakarta.persistence.metamodel.StaticMetamodel(StorageShelf.class)
public abstract class StorageShelf_ extends com.soltevo.dfm.entity.inventory.AbstractInventoryEventSource_ {

	/**
	 * The sensor, cooling-element and power-supply totals and their failed counterparts are typed
	 * Long, so paths built from them give Long expressions that can be used for comparisons and
	 * for aggregates such as sum.
	 */
	public static volatile jakarta.persistence.metamodel.SingularAttribute<StorageShelf, java.lang.Long> coolingElementCount;
	public static volatile jakarta.persistence.metamodel.SingularAttribute<StorageShelf, java.lang.Long> temperatureSensorCount;
	public static volatile jakarta.persistence.metamodel.SingularAttribute<StorageShelf, java.lang.Long> currentSensorFailedCount;
	public static volatile jakarta.persistence.metamodel.SingularAttribute<StorageShelf, java.lang.String> module;
	public static volatile jakarta.persistence.metamodel.SingularAttribute<StorageShelf, java.lang.String> stackId;
	public static volatile jakarta.persistence.metamodel.SingularAttribute<StorageShelf, java.lang.String> firmwareRevisionA;
	public static volatile jakarta.persistence.metamodel.SingularAttribute<StorageShelf, java.lang.Long> coolingElementFailedCount;
	/**
	 * clusterNode is the only attribute here whose type is an entity, so criteria queries use it
	 * to join from a shelf to its ClusterNode.
	 */
	public static volatile jakarta.persistence.metamodel.SingularAttribute<StorageShelf, com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode> clusterNode;
	public static volatile jakarta.persistence.metamodel.SingularAttribute<StorageShelf, java.lang.Long> currentSensorCount;
	public static volatile jakarta.persistence.metamodel.SingularAttribute<StorageShelf, java.lang.String> firmwareRevisionB;
	public static volatile jakarta.persistence.metamodel.SingularAttribute<StorageShelf, java.lang.String> sesProductId;
	/**
	 * isLocalAttach keeps the Boolean type, so its path can be passed straight to cb.isTrue or
	 * cb.isFalse.
	 */
	public static volatile jakarta.persistence.metamodel.SingularAttribute<StorageShelf, java.lang.Boolean> isLocalAttach;
	public static volatile jakarta.persistence.metamodel.SingularAttribute<StorageShelf, java.lang.Long> shelfIdentifier;
	public static volatile jakarta.persistence.metamodel.SingularAttribute<StorageShelf, java.lang.Long> temperatureSensorFailedCount;
	public static volatile jakarta.persistence.metamodel.SingularAttribute<StorageShelf, java.lang.Long> powerSupplyFailedCount;
	public static volatile jakarta.persistence.metamodel.SingularAttribute<StorageShelf, java.lang.Long> voltageSensorCount;
	public static volatile jakarta.persistence.metamodel.SingularAttribute<StorageShelf, java.lang.String> channelName;
	public static volatile jakarta.persistence.metamodel.SingularAttribute<StorageShelf, java.lang.String> shelfType;
	public static volatile jakarta.persistence.metamodel.SingularAttribute<StorageShelf, java.lang.Long> voltageSensorFailedCount;
	public static volatile jakarta.persistence.metamodel.SingularAttribute<StorageShelf, java.lang.String> shelfUuid;
	public static volatile jakarta.persistence.metamodel.SingularAttribute<StorageShelf, java.lang.String> state;
	public static volatile jakarta.persistence.metamodel.SingularAttribute<StorageShelf, java.lang.Long> storageShelfId;
	/**
	 * class_ receives the EntityType of StorageShelf itself, which gives run-time access to the
	 * whole attribute set rather than to a single attribute.
	 */
	public static volatile jakarta.persistence.metamodel.EntityType<StorageShelf> class_;
	public static volatile jakarta.persistence.metamodel.SingularAttribute<StorageShelf, java.lang.Long> powerSupplyCount;

	/**
	 * Each constant spells the name of one attribute field above, so code that takes names as
	 * strings stays in step with the typed attributes.
	 */
	public static final java.lang.String COOLING_ELEMENT_COUNT = "coolingElementCount";
	public static final java.lang.String TEMPERATURE_SENSOR_COUNT = "temperatureSensorCount";
	public static final java.lang.String CURRENT_SENSOR_FAILED_COUNT = "currentSensorFailedCount";
	public static final java.lang.String MODULE = "module";
	public static final java.lang.String STACK_ID = "stackId";
	public static final java.lang.String FIRMWARE_REVISION_A = "firmwareRevisionA";
	public static final java.lang.String COOLING_ELEMENT_FAILED_COUNT = "coolingElementFailedCount";
	public static final java.lang.String CLUSTER_NODE = "clusterNode";
	public static final java.lang.String CURRENT_SENSOR_COUNT = "currentSensorCount";
	public static final java.lang.String FIRMWARE_REVISION_B = "firmwareRevisionB";
	public static final java.lang.String SES_PRODUCT_ID = "sesProductId";
	public static final java.lang.String IS_LOCAL_ATTACH = "isLocalAttach";
	public static final java.lang.String SHELF_IDENTIFIER = "shelfIdentifier";
	public static final java.lang.String TEMPERATURE_SENSOR_FAILED_COUNT = "temperatureSensorFailedCount";
	public static final java.lang.String POWER_SUPPLY_FAILED_COUNT = "powerSupplyFailedCount";
	public static final java.lang.String VOLTAGE_SENSOR_COUNT = "voltageSensorCount";
	public static final java.lang.String CHANNEL_NAME = "channelName";
	public static final java.lang.String SHELF_TYPE = "shelfType";
	public static final java.lang.String VOLTAGE_SENSOR_FAILED_COUNT = "voltageSensorFailedCount";
	public static final java.lang.String SHELF_UUID = "shelfUuid";
	public static final java.lang.String STATE = "state";
	public static final java.lang.String STORAGE_SHELF_ID = "storageShelfId";
	public static final java.lang.String POWER_SUPPLY_COUNT = "powerSupplyCount";

}
