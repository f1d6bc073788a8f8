/*
 * Static JPA metamodel for Event. It lists every persistent field both as a string constant and as
 * a provider-populated attribute for criteria queries. Through these, queries can filter on
 * timestamps, state, cluster and vserver ids, the source reference, the event's type value, and
 * obsolescence details such as cause, causing event and cause value. Every name and type here must
 * stay in step with the Event entity, or string lookups and criteria paths break at runtime.
 */
package com.soltevo.dfm.entity.platform.event;

import com.soltevo.dfm.entity.platform.core.DomainObjectReferenceEmbeddable;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SetAttribute;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

import org.joda.time.DateTime;

@StaticMetamodel(Event.class)
public abstract class Event_ {

    /**
     * Names must equal Event's field names; string-based criteria resolve attributes by these
     * exact spellings.
     */
    public static final String NOTES = "notes";
    public static final String RESOLVED_TIMESTAMP = "resolvedTimestamp";
    public static final String IMPACT_AREA = "impactArea";
    public static final String RESOLVED_BY = "resolvedBy";
    public static final String VSERVER_ID = "vserverId";
    public static final String ACKNOWLEDGED_BY = "acknowledgedBy";
    public static final String SOURCE = "source";
    public static final String CLUSTER_ID = "clusterId";
    public static final String SOURCE_RESOURCE_TYPE = "sourceResourceType";
    public static final String UUID = "uuid";
    public static final String SOURCE_RESOURCE_KEY = "sourceResourceKey";
    public static final String OBSOLETE_TIMESTAMP = "obsoleteTimestamp";
    public static final String OBJ_VERSION = "objVersion";
    public static final String LAST_OBSERVED_TIME = "lastObservedTime";
    public static final String IS_CONTINUOUS = "isContinuous";
    public static final String ID = "id";
    public static final String STATE = "state";
    public static final String VALUE = "value";
    public static final String ASSIGNED_USER = "assignedUser";
    public static final String TIMESTAMP = "timestamp";
    public static final String TARGET_ID = "targetId";
    public static final String TARGET_TYPE = "targetType";
    public static final String ACKNOWLEDGED_TIMESTAMP = "acknowledgedTimestamp";
    public static final String OBSOLETE_CAUSE_VALUE = "obsoleteCauseValue";
    public static final String IS_CHECKED = "isChecked";
    public static final String OBSOLETE_CAUSE_EVENT = "obsoleteCauseEvent";
    public static final String OBSOLETE_CAUSE_ENCODED_ARGUMENTS = "obsoleteCauseEncodedArguments";
    public static final String CLUSTER_NODE_ID = "clusterNodeId";
    public static final String THRESHOLD_POLICY_ID = "thresholdPolicyId";
    public static final String NOTES_COUNT = "notesCount";
    public static final String OBSOLETE_CAUSE = "obsoleteCause";
    public static final String ASSIGNED_TIMESTAMP = "assignedTimestamp";
    public static final String SOURCE_FULL_NAME = "sourceFullName";
    public static final String SUB_TYPE = "subType";
    public static final String MAINTENANCE = "maintenance";
    public static final String ENCODED_ARGUMENTS = "encodedArguments";

    /**
     * notes is a set reached through a join; notesCount further down is a separate Integer column,
     * so counting does not require loading notes.
     */
    public static volatile SetAttribute<Event, EventNote> notes;
    /**
     * Timestamps are Joda DateTime, so criteria comparisons need DateTime parameters, not
     * java.time or Date values.
     */
    public static volatile SingularAttribute<Event, DateTime> resolvedTimestamp;
    public static volatile SingularAttribute<Event, EventImpactArea> impactArea;
    public static volatile SingularAttribute<Event, String> resolvedBy;
    public static volatile SingularAttribute<Event, Long> vserverId;
    public static volatile SingularAttribute<Event, String> acknowledgedBy;
    /**
     * source is an embeddable value, so criteria reach its inner fields by navigating a path from
     * this attribute rather than through a join.
     */
    public static volatile SingularAttribute<Event, DomainObjectReferenceEmbeddable> source;
    public static volatile SingularAttribute<Event, Long> clusterId;
    public static volatile SingularAttribute<Event, String> sourceResourceType;
    public static volatile SingularAttribute<Event, String> uuid;
    public static volatile SingularAttribute<Event, String> sourceResourceKey;
    public static volatile SingularAttribute<Event, DateTime> obsoleteTimestamp;
    public static volatile SingularAttribute<Event, Integer> objVersion;
    /**
     * Unlike the DateTime timestamps, lastObservedTime is a Long, so range filters on it take
     * numeric bounds.
     */
    public static volatile SingularAttribute<Event, Long> lastObservedTime;
    public static volatile SingularAttribute<Event, Boolean> isContinuous;
    public static volatile SingularAttribute<Event, Long> id;
    public static volatile SingularAttribute<Event, EventState> state;
    /**
     * Entity type handle, populated together with the attributes when the persistence unit starts.
     */
    public static volatile EntityType<Event> class_;
    /**
     * The event's own type value; obsoleteCauseValue below points at the same entity kind for the
     * event that made this one obsolete.
     */
    public static volatile SingularAttribute<Event, EventTypeValue> value;
    public static volatile SingularAttribute<Event, String> assignedUser;
    public static volatile SingularAttribute<Event, DateTime> timestamp;
    public static volatile SingularAttribute<Event, Long> targetId;
    /**
     * targetType is an Integer code, separate from the Long targetId beside it.
     */
    public static volatile SingularAttribute<Event, Integer> targetType;
    public static volatile SingularAttribute<Event, DateTime> acknowledgedTimestamp;
    public static volatile SingularAttribute<Event, EventTypeValue> obsoleteCauseValue;
    public static volatile SingularAttribute<Event, Boolean> isChecked;
    /**
     * Self-reference to another Event, so criteria can join from one event to the event that
     * caused its obsolescence.
     */
    public static volatile SingularAttribute<Event, Event> obsoleteCauseEvent;
    public static volatile SingularAttribute<Event, String> obsoleteCauseEncodedArguments;
    public static volatile SingularAttribute<Event, Long> clusterNodeId;
    public static volatile SingularAttribute<Event, Long> thresholdPolicyId;
    public static volatile SingularAttribute<Event, Integer> notesCount;
    /**
     * Typed with EventObsoleteCause, while obsoleteCauseEvent, obsoleteCauseValue and
     * obsoleteCauseEncodedArguments hold its related details.
     */
    public static volatile SingularAttribute<Event, EventObsoleteCause> obsoleteCause;
    public static volatile SingularAttribute<Event, DateTime> assignedTimestamp;
    public static volatile SingularAttribute<Event, String> sourceFullName;
    public static volatile SingularAttribute<Event, Integer> subType;
    public static volatile SingularAttribute<Event, Boolean> maintenance;
    public static volatile SingularAttribute<Event, String> encodedArguments;
}
