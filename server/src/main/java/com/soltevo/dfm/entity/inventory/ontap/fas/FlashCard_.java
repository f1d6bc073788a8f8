/*
 * JPA static metamodel for FlashCard, extending the inventory base metamodel with the card's own
 * attributes. The constants name each attribute for string-based criteria, and the JPA provider
 * populates the volatile attributes at startup. Every name must equal the field name, not the
 * column name, so capacityInGB, serviceTimeInHours and profile are used rather than capacityGB,
 * serviceTime and thresholdProfile.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.soltevo.dfm.entity.inventory.AbstractInventoryResource_;
import com.soltevo.dfm.entity.platform.core.HealthStatus;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(FlashCard.class)
public abstract class FlashCard_ extends AbstractInventoryResource_ {

	public static final String CAPACITY_IN_GB = "capacityInGB";
	public static final String MODEL_NAME = "modelName";
	public static final String SERVICE_TIME_IN_HOURS = "serviceTimeInHours";
	public static final String PERCENT_ONLINE = "percentOnline";
	public static final String SERIAL_NUMBER = "serialNumber";
	public static final String HEALTH_STATUS = "healthStatus";
	public static final String PROFILE = "profile";
	public static final String SLOT_NUMBER = "slotNumber";
	public static final String CLUSTER_NODE = "clusterNode";
	public static final String FIRMWARE_REVISION = "firmwareRevision";
	public static final String STATUS = "status";


	public static volatile SingularAttribute<FlashCard, Long> capacityInGB;
	public static volatile SingularAttribute<FlashCard, String> modelName;
	public static volatile SingularAttribute<FlashCard, Long> serviceTimeInHours;
	public static volatile SingularAttribute<FlashCard, Integer> percentOnline;
	public static volatile SingularAttribute<FlashCard, String> serialNumber;
	/**
	 * healthStatus addresses the column kept in the FlashCard table.
	 */
	public static volatile SingularAttribute<FlashCard, HealthStatus> healthStatus;
	public static volatile SingularAttribute<FlashCard, String> profile;
	public static volatile SingularAttribute<FlashCard, Integer> slotNumber;
	public static volatile EntityType<FlashCard> class_;
	public static volatile SingularAttribute<FlashCard, ClusterNode> clusterNode;
	public static volatile SingularAttribute<FlashCard, String> firmwareRevision;
	/**
	 * status is the raw string attribute, so queries compare stored ONTAP text, not
	 * FlashCardStatus constants.
	 */
	public static volatile SingularAttribute<FlashCard, String> status;
	
}
