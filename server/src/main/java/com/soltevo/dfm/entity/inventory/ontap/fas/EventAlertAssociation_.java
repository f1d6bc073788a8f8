/*
 * JPA static metamodel for EventAlertAssociation, an entity that extends no mapped base, so every
 * attribute, including id, is declared here. The constants name attributes for string paths, and
 * the volatile fields are filled by the JPA provider at startup.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlert;
import com.soltevo.dfm.entity.platform.event.Event;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

import org.joda.time.DateTime;

@StaticMetamodel(EventAlertAssociation.class)
public abstract class EventAlertAssociation_ {
    /**
     * Constant values must equal the entity's field names exactly, or string-based paths fail at
     * query time.
     */
    public static final String EVENT_SOURCE_ID = "eventSourceId";
    public static final String ONTAP_ALERT = "ontapAlert";
    public static final String CLUSTER = "cluster";
    public static final String ALERT_CLUSTER = "alertCluster";
    public static final String EVENT_RESOLVED_TIMESTAMP = "eventResolvedTimestamp";
    public static final String ID = "id";
    public static final String EVENT = "event";
    public static final String EVENT_TYPE_VALUE_NAME = "eventTypeValueName";
    /**
     * Declared as Long although the field is a primitive long, because the metamodel's type
     * parameter must be a class.
     */
    public static volatile SingularAttribute<EventAlertAssociation, Long> eventSourceId;
    public static volatile SingularAttribute<EventAlertAssociation, OntapAlert> ontapAlert;
    /**
     * The association's cluster, from cluster_id.
     */
    public static volatile SingularAttribute<EventAlertAssociation, Cluster> cluster;
    /**
     * A second Cluster attribute from alert_cluster_id: the cluster where the alert was created,
     * which a query must pick over cluster by name.
     */
    public static volatile SingularAttribute<EventAlertAssociation, Cluster> alertCluster;
    /**
     * Joda DateTime, matching the entity field's type.
     */
    public static volatile SingularAttribute<EventAlertAssociation, DateTime> eventResolvedTimestamp;
    public static volatile SingularAttribute<EventAlertAssociation, Long> id;
    public static volatile SingularAttribute<EventAlertAssociation, Event> event;
    public static volatile EntityType<EventAlertAssociation> class_;
    public static volatile SingularAttribute<EventAlertAssociation, String> eventTypeValueName;
}
