/*
 * Static JPA metamodel for EventTypeValue. The string constants name each persistent field for
 * string-based queries. The volatile SingularAttribute fields are filled in by the persistence
 * provider when the persistence unit starts, and then serve type-safe criteria queries. Both sets
 * must track the entity's field names and types exactly.
 */
package com.soltevo.dfm.entity.platform.event;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(EventTypeValue.class)
public abstract class EventTypeValue_ {

    /**
     * Each constant must equal the entity's field name, not its accessor. For example,
     * IS_EVENT_GENERATION_ENABLED is "isEventGenerationEnabled", the field, even though the getter
     * is isEventGenerationEnabled().
     */
    public static final String SEVERITY = "severity";
    public static final String MITIGATION_ACTION = "mitigationAction";
    public static final String EVENT_DISPLAY_NAME = "eventDisplayName";
    public static final String IS_EVENT_GENERATION_ENABLED = "isEventGenerationEnabled";
    public static final String TYPE = "type";
    public static final String EVENT_ORIGIN = "eventOrigin";
    public static final String IMPACT_LEVEL = "impactLevel";
    public static final String INTERNAL_NAME = "internalName";
    public static final String UNIQUE_NAME = "uniqueName";
    public static final String OBJ_VERSION = "objVersion";
    public static final String ID = "id";
    public static final String OUTBOUND_TRAP_OID = "outboundTrapOID";
    public static final String EVENT_GROUP = "eventGroup";

    /**
     * These are null until the provider populates them at startup, and volatile makes that later
     * write visible to other threads.
     */
    public static volatile SingularAttribute<EventTypeValue, EventSeverity> severity;
    public static volatile SingularAttribute<EventTypeValue, MitigationAction> mitigationAction;
    public static volatile SingularAttribute<EventTypeValue, String> eventDisplayName;
    public static volatile SingularAttribute<EventTypeValue, Boolean> isEventGenerationEnabled;
    /**
     * Typed with the raw EventType, because the entity's type parameter T has no concrete class in
     * a static metamodel.
     */
    public static volatile SingularAttribute<EventTypeValue, EventType> type;
    public static volatile SingularAttribute<EventTypeValue, String> eventOrigin;
    public static volatile SingularAttribute<EventTypeValue, EventImpactLevel> impactLevel;
    public static volatile SingularAttribute<EventTypeValue, String> internalName;
    public static volatile SingularAttribute<EventTypeValue, String> uniqueName;
    public static volatile SingularAttribute<EventTypeValue, Integer> objVersion;
    public static volatile SingularAttribute<EventTypeValue, Long> id;
    /**
     * Integer, matching the single sub-identifier the entity stores.
     */
    public static volatile SingularAttribute<EventTypeValue, Integer> outboundTrapOID;
    public static volatile SingularAttribute<EventTypeValue, EventGroup> eventGroup;
    /**
     * Handle on the entity type itself, usable as a criteria root descriptor.
     */
    public static volatile EntityType<EventTypeValue> class_;
}
