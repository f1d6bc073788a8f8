/*
 * Static JPA metamodel for SystemHealthAlert, extending the inventory resource metamodel that
 * declares the inherited attributes. The persistence provider assigns the volatile handles at
 * startup for typed criteria queries. The constants hold the same attribute names as strings.
 */
package com.soltevo.dfm.entity.inventory.ontap.alert;

import com.soltevo.dfm.entity.inventory.AbstractInventoryResource_;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

import org.joda.time.DateTime;

@StaticMetamodel(SystemHealthAlert.class)
public abstract class SystemHealthAlert_ extends AbstractInventoryResource_{

	public static volatile SingularAttribute<SystemHealthAlert, String> subSystem;
	public static volatile SingularAttribute<SystemHealthAlert, String> correctiveActions;
	public static volatile SingularAttribute<SystemHealthAlert, DateTime> indicationTime;
	/**
	 * The attribute is named monitor even though its column is monitorRAW. Criteria paths use this
	 * name, not the column.
	 */
	public static volatile SingularAttribute<SystemHealthAlert, String> monitor;
	public static volatile SingularAttribute<SystemHealthAlert, String> probableCauseDescription;
	/**
	 * Typed Boolean, the wrapper for the entity's primitive suppress field.
	 */
	public static volatile SingularAttribute<SystemHealthAlert, Boolean> suppress;
	public static volatile SingularAttribute<SystemHealthAlert, String> alertingResource;
	/**
	 * Path to the lazily loaded node association. Joining through it in a criteria query avoids a
	 * separate load per alert.
	 */
	public static volatile SingularAttribute<SystemHealthAlert, ClusterNode> clusterNode;
	public static volatile SingularAttribute<SystemHealthAlert, String> possibleEffect;
	/**
	 * Typed Boolean, the wrapper for the entity's primitive acknowledge field.
	 */
	public static volatile SingularAttribute<SystemHealthAlert, Boolean> acknowledge;
	public static volatile SingularAttribute<SystemHealthAlert, String> perceivedSeverity;
	public static volatile SingularAttribute<SystemHealthAlert, String> probableCause;
	public static volatile SingularAttribute<SystemHealthAlert, String> suppressor;
	public static volatile SingularAttribute<SystemHealthAlert, String> additionalInfo;
	public static volatile SingularAttribute<SystemHealthAlert, String> acknowledger;
	/**
	 * Holds the raw ONTAP string, so filters compare against toOntapValue strings.
	 */
	public static volatile SingularAttribute<SystemHealthAlert, String> alertId;
	public static volatile SingularAttribute<SystemHealthAlert, String> alertingResourceName;
	public static volatile SingularAttribute<SystemHealthAlert, String> policy;

	/**
	 * Handle for the entity type as a whole.
	 */
	public static volatile EntityType<SystemHealthAlert> class_;

	/**
	 * The constants repeat the attribute names, so a field rename in SystemHealthAlert must be
	 * mirrored here as well as in the handles above.
	 */
	public static final String SUB_SYSTEM = "subSystem";
	public static final String CORRECTIVE_ACTIONS = "correctiveActions";
	public static final String INDICATION_TIME = "indicationTime";
	public static final String MONITOR = "monitor";
	public static final String PROBABLE_CAUSE_DESCRIPTION = "probableCauseDescription";
	public static final String SUPPRESS = "suppress";
	public static final String ALERTING_RESOURCE = "alertingResource";
	public static final String CLUSTER_NODE = "clusterNode";
	public static final String POSSIBLE_EFFECT = "possibleEffect";
	public static final String ACKNOWLEDGE = "acknowledge";
	public static final String PERCEIVED_SEVERITY = "perceivedSeverity";
	public static final String PROBABLE_CAUSE = "probableCause";
	public static final String SUPPRESSOR = "suppressor";
	public static final String ADDITIONAL_INFO = "additionalInfo";
	public static final String ACKNOWLEDGER = "acknowledger";
	public static final String ALERT_ID = "alertId";
	public static final String ALERTING_RESOURCE_NAME = "alertingResourceName";
	public static final String POLICY = "policy";

}
