/*
 * Static JPA metamodel for OntapAlert, extending the metamodel of its mapped superclass. The
 * persistence provider assigns each volatile SingularAttribute at startup, giving criteria queries
 * typed access to the persisted fields. The string constants repeat the attribute names for
 * name-based lookups, so renaming a field in OntapAlert means updating both forms here.
 */
package com.soltevo.dfm.entity.inventory.ontap.alert;

import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.platform.core.AbstractManagementKeyedResource_;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

import org.joda.time.DateTime;

@StaticMetamodel(OntapAlert.class)
public abstract class OntapAlert_ extends AbstractManagementKeyedResource_{

	public static volatile SingularAttribute<OntapAlert, String> alertOrigin;
	public static volatile SingularAttribute<OntapAlert, Cluster> cluster;
	public static volatile SingularAttribute<OntapAlert, String> correctiveActions;
	public static volatile SingularAttribute<OntapAlert, DateTime> indicationTime;
	public static volatile SingularAttribute<OntapAlert, String> probableCauseDescription;
	public static volatile SingularAttribute<OntapAlert, Boolean> isActiveAlert;
	public static volatile SingularAttribute<OntapAlert, String> alertingResource;
	/**
	 * The uuid stored by the factory, with the resource colons kept. Queries on it must not use
	 * the stripped form that the getter returns.
	 */
	public static volatile SingularAttribute<OntapAlert, String> uuid;
	public static volatile SingularAttribute<OntapAlert, String> possibleEffect;
	/**
	 * Declared as Long, the wrapper for the entity's primitive long field.
	 */
	public static volatile SingularAttribute<OntapAlert, Long> lastSync;
	public static volatile SingularAttribute<OntapAlert, String> perceivedSeverity;
	public static volatile SingularAttribute<OntapAlert, String> probableCause;
	public static volatile SingularAttribute<OntapAlert, String> additionalInfo;
	public static volatile SingularAttribute<OntapAlert, Long> id;
	/**
	 * Typed as String because the column holds the raw ONTAP value, so criteria filters must
	 * compare against toOntapValue strings, not enum constants.
	 */
	public static volatile SingularAttribute<OntapAlert, String> alertId;
	public static volatile SingularAttribute<OntapAlert, String> alertingResourceName;

	/**
	 * Handle for the entity type as a whole.
	 */
	public static volatile EntityType<OntapAlert> class_;

	public static final String ALERT_ORIGIN = "alertOrigin";
	public static final String CLUSTER = "cluster";
	public static final String CORRECTIVE_ACTIONS = "correctiveActions";
	public static final String INDICATION_TIME = "indicationTime";
	public static final String PROBABLE_CAUSE_DESCRIPTION = "probableCauseDescription";
	public static final String IS_ACTIVE_ALERT = "isActiveAlert";
	public static final String ALERTING_RESOURCE = "alertingResource";
	public static final String UUID = "uuid";
	public static final String POSSIBLE_EFFECT = "possibleEffect";
	public static final String LAST_SYNC = "lastSync";
	public static final String PERCEIVED_SEVERITY = "perceivedSeverity";
	public static final String PROBABLE_CAUSE = "probableCause";
	public static final String ADDITIONAL_INFO = "additionalInfo";
	public static final String ID = "id";
	public static final String ALERT_ID = "alertId";
	public static final String ALERTING_RESOURCE_NAME = "alertingResourceName";

}
