/*
 * Static JPA metamodel for the DeferredOntapAlert entity. It gives typed attributes and name
 * constants for the cluster, changeType, deferredTimestamp, ontapAlertId and id fields, which
 * criteria queries use. The provider sets the volatile fields when the persistence unit starts.
 */
package com.soltevo.dfm.entity.inventory.ontap.alert;

import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.platform.collector.ChangeType;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

import org.joda.time.DateTime;

@StaticMetamodel(DeferredOntapAlert.class)
public abstract class DeferredOntapAlert_ {
    
    public static final String CLUSTER = "cluster";
    public static final String CHANGE_TYPE = "changeType";
    public static final String DEFERRED_TIMESTAMP = "deferredTimestamp";
    /**
     * Holds the Java field name, not the ontapAlert_id column name the field is mapped to.
     */
    public static final String ONTAP_ALERT_ID = "ontapAlertId";
    public static final String ID = "id";
    
    public static volatile SingularAttribute<DeferredOntapAlert, Cluster> cluster;
    public static volatile SingularAttribute<DeferredOntapAlert, ChangeType> changeType;
    public static volatile SingularAttribute<DeferredOntapAlert, DateTime> deferredTimestamp;
    public static volatile SingularAttribute<DeferredOntapAlert, Long> ontapAlertId;
    public static volatile SingularAttribute<DeferredOntapAlert, Long> id;
    public static volatile EntityType<DeferredOntapAlert> class_;
}
