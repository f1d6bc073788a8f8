/*
 * Describes OntapEms for the JPA Criteria API. The string constants give field names, and the
 * static attributes give typed paths to the same fields; the persistence provider assigns those
 * attributes at startup and they stay null until then. Through these attributes a query can join
 * from an EMS to its cluster or to its parameter set.
 */
package com.soltevo.dfm.entity.inventory.ontap.ems;

import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SetAttribute;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

import org.joda.time.DateTime;

/**
 * JPA static metadata for the persistent entity OntapEMS, OntapEMS_ objects are used to form JPA metamodel queries on
 * OntapEMS using JPA metamodel APIs
 *
 *
 */
@StaticMetamodel(OntapEms.class)
public abstract class OntapEms_ {
    /**
     * These strings copy the entity's field names exactly, so renaming a field means changing its
     * constant too. RECIEVED_TIMESTAMP follows the field's spelling, not the getter name
     * getRecievedTime.
     */
    public static final String CLUSTER = "cluster";
    public static final String EMS_MESSAGE_SEVERITY = "emsMessageSeverity";
    public static final String EMS_CORRECTIVE_ACTION = "emsCorrectiveAction";
    public static final String EMS_GENERIC_TRIGGER_CONDITION = "emsGenericTriggerCondition";
    public static final String EMS_PARAMETERS = "emsParameters";
    public static final String EMS_EVENT = "emsEvent";
    public static final String RECIEVED_TIMESTAMP = "recievedTimestamp";
    public static final String CLUSTER_NODE_NAME = "clusterNodeName";
    public static final String EMS_MESSAGE_NAME = "emsMessageName";
    public static final String OBJ_VERSION = "objVersion";
    public static final String EMS_EMISSION_TIMESTAMP = "emsEmissionTimestamp";
    public static final String ID = "id";

    public static volatile SingularAttribute<OntapEms, Cluster> cluster;
    public static volatile SingularAttribute<OntapEms, String> emsMessageSeverity;
    public static volatile SingularAttribute<OntapEms, String> emsCorrectiveAction;
    public static volatile SingularAttribute<OntapEms, String> emsGenericTriggerCondition;
    /**
     * A SetAttribute rather than a SingularAttribute because emsParameters is a one-to-many Set,
     * so queries reach the parameter rows through a join.
     */
    public static volatile SetAttribute<OntapEms, OntapEmsParameter> emsParameters;
    public static volatile SingularAttribute<OntapEms, String> emsEvent;
    public static volatile SingularAttribute<OntapEms, DateTime> recievedTimestamp;
    public static volatile SingularAttribute<OntapEms, String> clusterNodeName;
    public static volatile SingularAttribute<OntapEms, String> emsMessageName;
    /**
     * Typed as Integer because the metamodel uses the wrapper type for the primitive int version
     * field.
     */
    public static volatile SingularAttribute<OntapEms, Integer> objVersion;
    public static volatile SingularAttribute<OntapEms, DateTime> emsEmissionTimestamp;
    public static volatile SingularAttribute<OntapEms, Long> id;
    public static volatile EntityType<OntapEms> class_;
}
