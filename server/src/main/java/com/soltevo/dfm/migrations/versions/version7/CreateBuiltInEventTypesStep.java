/*
 * Writes built-in event types, together with their source types and values, into the EventType,
 * EventTypeSourceTypes and EventTypeValue tables. The definitions come from getEventTypes(), which
 * subclasses may override along with the two entity-type-name methods. The definitions are built
 * through a chain of newEventType overloads that turn enums into their names and wrap a single
 * source type in a set. For each type, migrate() takes an id from a sequence sized to the number
 * of types and resolves its optional parent category by name, so that category row must already
 * exist, for example from CreateBuiltInCategoriesStep. It then inserts the type row and one row
 * per source type, and finally the value rows, which take ids from a fresh sequence and refer back
 * to the type id.
 */
package com.soltevo.dfm.migrations.versions.version7;

import com.google.common.collect.Sets;
import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.migrations.MigrationStep;
import com.soltevo.dfm.migrations.versions.version7.Version7EventConstants.Category;
import com.soltevo.dfm.migrations.versions.version7.Version7EventConstants.ImpactArea;
import com.soltevo.dfm.migrations.versions.version7.Version7EventConstants.ImpactLevel;
import com.soltevo.dfm.migrations.versions.version7.Version7EventConstants.Severity;
import com.soltevo.dfm.persist.hibernate.identity.IdentityManager;
import com.soltevo.dfm.persist.hibernate.identity.IdentitySequence;
import com.soltevo.dfm.snmp.OcumMib;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.inject.Inject;

import java.util.Set;

import org.snmp4j.smi.OID;
import org.springframework.transaction.annotation.Transactional;

/**
 * Creates necessary rows in the BuiltInEventType/BuiltInEventTypeValue
 * tables.
 *
 */
public class CreateBuiltInEventTypesStep implements MigrationStep {

    /**
     * Named booleans keep the long positional argument lists in EVENT_TYPES readable; each pair
     * covers the two settings of one flag.
     */
    protected static final boolean IGNORE_DUPLICATES = true;
    protected static final boolean DONT_IGNORE_DUPLICATES = false;
    protected static final boolean MULTI_CURRENT = true;
    protected static final boolean NOT_MULTI_CURRENT = false;
    protected static final boolean DISALLOWS_BUILT_IN_ALERT = false;
    protected static final boolean AUTO_RESET = true;
    protected static final boolean NO_AUTO_RESET = false;
    /**
     * A null here is written as SQL NULL into maxDuplicatesToIgnore.
     */
    protected static final Integer IGNORE_ALL_DUPLICATES = null;
    protected static final Integer MAX_IGNORE_NOT_APPLICABLE = null;

    @Inject
    private IdentityManager idSequenceManager;

    @Inject
    private JDBCTemplate jdbcTemplate;

    /* (non-Javadoc)
     * @see com.soltevo.dfm.migrations.MigrationStep#migrate()
     */
    @Override
    @Transactional
    public void migrate() {
        // Sized from getEventTypes().length, and the loop below calls getEventTypes() again, so an
        // override should return the same number of entries on each call.
        IdentitySequence eventTypeIdSequence =
                idSequenceManager.createIdSequence("platform.event.EventType",
                                                   getEventTypes().length);

        for (EventType eventType : getEventTypes()) {
            // Also used as type_id for every value row and as eventType_id for the source-type
            // rows of this type.
            long nextEventTypeId = eventTypeIdSequence.next();
            
            // A type without an event-type category gets a null parentCategory_id. Otherwise the
            // id is looked up by the category's name, so this depends on that row already
            // existing.
            Long parentCategoryId = (eventType.eventTypeCategory == null ? null :
            	jdbcTemplate.queryForLongReturnDefault("SELECT id FROM EventTypeCategoryContainer WHERE name = ?", new Object[] { eventType.eventTypeCategory }));

            // objType comes from an overridable method so that subclasses can store another entity
            // type name. The category column receives the Category enum name, while
            // parentCategory_id receives the looked-up row id; these are two separate notions of
            // category.
            jdbcTemplate.update("INSERT INTO EventType (id, objVersion, objType, " +
                                "name, impactArea, category," +
                                " ignoresDuplicates," +
                                " maxDuplicatesToIgnore," +
                                " isMultiCurrent," +
                                " isAutoReset," +
                                " allowsBuiltInAlert, parentCategory_id)" +
                                " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                                new Object[] {
                                nextEventTypeId,
                                IdentityManager.DEFAULT_OBJECT_VERSION,
                                entityTypeNameForBuiltInEventType(),
                                eventType.name,
                                eventType.eventImpactArea,
                                eventType.eventCategory,
                                eventType.ignoreDuplicates,
                                eventType.maxDuplicatesToIgnore,
                                eventType.multiCurrent,
                                eventType.autoReset,
                                eventType.allowBuiltInAlert,
                                parentCategoryId
            });

            // One row per source type name. The set comes from Sets.newHashSet in the factories,
            // so its iteration order is not fixed.
            for (String sourceType : eventType.sourceTypeNames) {
                jdbcTemplate.update("INSERT INTO EventTypeSourceTypes (eventType_id, sourceType)"
                        + " VALUES(?, ?)",
                        new Object[] {nextEventTypeId, sourceType});
            }

            // A new sequence is created for each type, sized to that type's own value count, for
            // example 2 for the heartbeat type and 1 for each EMS type.
            IdentitySequence eventTypeValueIdSequence =
                    idSequenceManager.createIdSequence("platform.event.EventTypeValue",
                                                       eventType.values.length);

            for (EventTypeValue value : eventType.values) {
                long nextEventTypeValueId = eventTypeValueIdSequence.next();

                // Severity and impact level are stored as enum ordinals, so the numbers depend on
                // constant order in Version7EventConstants. trapOid.get(0) is the first
                // sub-identifier of the snmp4j OID, and only that int is written to
                // outboundTrapOID.
                jdbcTemplate.update("INSERT INTO EventTypeValue (id, objVersion, objType, type_id,"
                                       + " internalName, uniqueName, severity,"
                                       + " impactLevel, outboundTrapOID)"
                                       + " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)",
                                       new Object[] {
                        nextEventTypeValueId,
                        IdentityManager.DEFAULT_OBJECT_VERSION,
                        entityTypeNameForBuiltInEventTypeValue(),
                        nextEventTypeId,
                        value.internalName,
                        value.uniqueName,
                        value.severityOrdinal,
                        value.impactLevelOrdinal,
                        value.trapOid.get(0)
                });
            }
        }
    }

    /**
     * Helper class which is used for migration.
     * This class should NOT be shared across multiple migrations; it's too easy to miss a change.
     * If you need to share a class, please copy it.
     *
     */
    public static class EventType {
        String name;
        Set<String> sourceTypeNames;
        String eventCategory;
        String eventImpactArea;
        /**
         * Name of a row in EventTypeCategoryContainer, resolved to parentCategory_id at insert
         * time; null means no parent.
         */
        String eventTypeCategory;
        boolean ignoreDuplicates;
        /**
         * Null is passed through to the maxDuplicatesToIgnore column unchanged.
         */
        Integer  maxDuplicatesToIgnore;
        boolean multiCurrent;
        boolean autoReset;
        boolean allowBuiltInAlert;
        /**
         * The varargs array from the constructor; migrate() reads it directly and inserts one
         * EventTypeValue row per element.
         */
        private EventTypeValue[] values;

        /**
         * Note the parameter order: impact area comes before category, the reverse of the field
         * order. maxDuplicatesToSwallow is stored as maxDuplicatesToIgnore.
         */
        public EventType(String name, Set<String> sourceTypeNames,
                String eventImpactArea, String eventCategory,
                String eventTypeCategory,
                boolean ignoreDuplicates, Integer maxDuplicatesToSwallow,
                boolean multiCurrent,
                boolean autoReset,
                boolean allowBuiltInAlert,
                EventTypeValue... values) {
            this.name = name;
            this.sourceTypeNames = sourceTypeNames;
            this.eventImpactArea = eventImpactArea;
            this.eventCategory = eventCategory;
            this.eventTypeCategory = eventTypeCategory;
            this.ignoreDuplicates = ignoreDuplicates;
            this.maxDuplicatesToIgnore = maxDuplicatesToSwallow;
            this.multiCurrent = multiCurrent;
            this.autoReset = autoReset;
            this.allowBuiltInAlert = allowBuiltInAlert;
            this.values = values;
        }
    }

    /**
     * Helper class which is used for migration.
     * This class should NOT be shared across multiple migrations; it's too easy to miss a change.
     * If you need to share a class, please copy it.
     *
     */
    @SuppressWarnings("unused")
    protected static class EventTypeValue {
        String internalName;
        String uniqueName;
        /**
         * Ordinal of Severity, for example ERROR is 3 and NORMAL is 0.
         */
        int severityOrdinal;
        int impactLevelOrdinal;
        /**
         * Only get(0) of this OID is persisted by migrate().
         */
        OID trapOid;

        public EventTypeValue(String internalName, String uniqueName,
                              int severityOrdinal,
                              int impactLevelOrdinal,
                              OID trapOid) {
            this.internalName = internalName;
            this.uniqueName = uniqueName;
            this.severityOrdinal = severityOrdinal;
            this.impactLevelOrdinal = impactLevelOrdinal;
            this.trapOid = trapOid;
        }
    }

    /**
     * Subclasses might want to change this. Probably not by a lot, but it's very likely
     * that this will change by a bit, and we can't just edit this list naively, since not all
     * installations will have the same set of migrations applied.
     * @return the definition of the BuiltIn Event Types that we want to make sure exist
     */
    protected EventType[] getEventTypes() {
      // Returns the shared static array itself, so a caller that changes its elements affects
      // every later call.
      return EVENT_TYPES;
    }

    /**
     * Four types. The heartbeat type has a down value and an up value and is the only one given an
     * event-type category, linking it to the category created by CreateBuiltInCategoriesStep. The
     * three EMS types each have one value, are multi-current and do not ignore duplicates, so they
     * get a null parentCategory_id. All four use the single source type cluster.
     */
    private static final EventType[] EVENT_TYPES = {
        newEventType(Version7EventConstants.HEARTBEAT_SERVICE_STATUS_TYPE,
                "cluster",
                Version7EventConstants.ImpactArea.AVAILABILITY,
                Category.HEARTBEAT_SERVICE_STATUS_DOWN,
                CreateBuiltInCategoriesStep.CLUSTER_NOT_REACHABLE_OR_OPM_PERFORMACE_COLLECTION_FAILED,
                IGNORE_DUPLICATES,
                IGNORE_ALL_DUPLICATES,
                NOT_MULTI_CURRENT,
                NO_AUTO_RESET,
                DISALLOWS_BUILT_IN_ALERT,
                new EventTypeValue(Version7EventConstants.HEARTBEAT_SERVICE_STATUS_DOWN,
                        Version7EventConstants.HEARTBEAT_SERVICE_STATUS_DOWN_UNIQUE_NAME,
                        Severity.ERROR.ordinal(),
                        ImpactLevel.RISK.ordinal(),
                        OcumMib.Traps.ocumEvtHeartbeatServiceStatusDown),
                new EventTypeValue(Version7EventConstants.HEARTBEAT_SERVICE_STATUS_UP,
                        Version7EventConstants.HEARTBEAT_SERVICE_STATUS_UP_UNIQUE_NAME,
                        Severity.NORMAL.ordinal(),
                        ImpactLevel.EVENT.ordinal(),
                        OcumMib.Traps.ocumEvtHeartbeatServiceStatusUp)),

        newEventType(Version7EventConstants.EMS_CRITICAL_EVENT_TYPE,
                "cluster",
                Version7EventConstants.ImpactArea.CONFIGURATION,
                Version7EventConstants.Category.OTHERS,
                DONT_IGNORE_DUPLICATES,
                MAX_IGNORE_NOT_APPLICABLE,
                MULTI_CURRENT,
                NO_AUTO_RESET,
                DISALLOWS_BUILT_IN_ALERT,
                new EventTypeValue(Version7EventConstants.EMS_CRITICAL_EVENT_TYPE_VALUE,
                        "critical-ems-received",
                        Severity.CRITICAL.ordinal(),
                        ImpactLevel.INCIDENT.ordinal(),
                        OcumMib.Traps.ocumEvtEMSCriticalEventReceived)),
        newEventType(Version7EventConstants.EMS_WARNING_EVENT_TYPE,
                "cluster",
                Version7EventConstants.ImpactArea.CONFIGURATION,
                Version7EventConstants.Category.OTHERS,
                DONT_IGNORE_DUPLICATES,
                MAX_IGNORE_NOT_APPLICABLE,
                MULTI_CURRENT,
                NO_AUTO_RESET,
                DISALLOWS_BUILT_IN_ALERT,
                new EventTypeValue(Version7EventConstants.EMS_WARNING_EVENT_TYPE_VALUE,
                        "warning-ems-received",
                        Severity.WARNING.ordinal(),
                        ImpactLevel.RISK.ordinal(),
                        OcumMib.Traps.ocumEvtEMSWarningEventReceived)),
        newEventType(Version7EventConstants.EMS_ERROR_EVENT_TYPE,
                "cluster",
                Version7EventConstants.ImpactArea.CONFIGURATION,
                Version7EventConstants.Category.OTHERS,
                DONT_IGNORE_DUPLICATES,
                MAX_IGNORE_NOT_APPLICABLE,
                MULTI_CURRENT,
                NO_AUTO_RESET,
                DISALLOWS_BUILT_IN_ALERT,
                new EventTypeValue(Version7EventConstants.EMS_ERROR_EVENT_TYPE_VALUE,
                        "error-ems-received",
                        Severity.WARNING.ordinal(),
                        ImpactLevel.RISK.ordinal(),
                        OcumMib.Traps.ocumEvtEMSErrorEventReceived))
    };

    /**
     * See comments on {@link #getEventTypes()}
     */
    protected String entityTypeNameForBuiltInEventType() {
        // Written to the EventType objType column for every type row.
        return "platform.event.BuiltInEventType";
    }

    /**
     * See comments on {@link #getEventTypes()}
     */
    protected String entityTypeNameForBuiltInEventTypeValue() {
        // Written to the EventTypeValue objType column for every value row.
        return "platform.event.BuiltInEventTypeValue";
    }

    /**
     * Forwards with a null event-type category. The (String) cast types the null for the
     * five-string-slot overload, and the result is a type with no parent category.
     */
    private static EventType newEventType(String name,
            Set<String> sourceTypeNames,
            ImpactArea impactArea, Category category,
            boolean ignoreDuplicates, Integer maxDuplicatesToSwallow,
            boolean multiCurrent,
            boolean autoReset,
            boolean allowBuiltInAlert,
            EventTypeValue... values) {
        return newEventType(name, sourceTypeNames, impactArea, category,
                (String) null,
                ignoreDuplicates, maxDuplicatesToSwallow,
                multiCurrent,
                autoReset,
                allowBuiltInAlert,
                values);
        
    }
    
    @SuppressFBWarnings(value="UPM_UNCALLED_PRIVATE_METHOD")
    public static EventType newEventType(String name,
                                         String sourceTypeName,
                                         ImpactArea impactArea, Category category,
                                         boolean ignoreDuplicates, Integer maxDuplicatesToSwallow,
                                         boolean multiCurrent,
                                         boolean autoReset,
                                         boolean allowBuiltInAlert,
                                         EventTypeValue... values) {
        return newEventType(
                name, Sets.newHashSet(sourceTypeName), impactArea, category,
                ignoreDuplicates, maxDuplicatesToSwallow,
                multiCurrent,
                autoReset,
                allowBuiltInAlert,
                values);
    }

    /**
     * Same wrapping as the public overload, but keeps an event-type category; the heartbeat entry
     * uses this path.
     */
    private static EventType newEventType(String name,
            String sourceTypeName,
            ImpactArea impactArea, Category category,
            String eventTypeCategory,
            boolean ignoreDuplicates, Integer maxDuplicatesToSwallow,
            boolean multiCurrent,
            boolean autoReset,
            boolean allowBuiltInAlert,
            EventTypeValue... values) {
        return newEventType(
                name, Sets.newHashSet(sourceTypeName), impactArea, category,
                eventTypeCategory,
                ignoreDuplicates, maxDuplicatesToSwallow,
                multiCurrent,
                autoReset,
                allowBuiltInAlert,
                values);
    }
    
    /**
     * Every factory ends here. Enums are reduced to name() strings, so ImpactArea.AVAILABILITY
     * becomes "AVAILABILITY", and a null enum becomes null.
     */
    private static EventType newEventType(String name,
            Set<String> sourceTypeNames,
            ImpactArea impactArea, Category category,
            String eventTypeCategory,
            boolean ignoreDuplicates, Integer maxDuplicatesToSwallow,
            boolean multiCurrent,
            boolean autoReset,
            boolean allowBuiltInAlert,
            EventTypeValue... values) {
        return new EventType(
                name, sourceTypeNames,
                impactArea == null ? null : impactArea.name(),
                category == null ? null : category.name(),
                eventTypeCategory,
                ignoreDuplicates, maxDuplicatesToSwallow,
                multiCurrent,
                autoReset,
                allowBuiltInAlert,
                values
        );
    }

    /**
     * Converts the enums to ordinals before storing them. For example, CRITICAL gives 4 and
     * INCIDENT gives 2.
     */
    private static EventTypeValue newEventTypeValue(String internalName,
            String uniqueName,
            Severity severity,
            ImpactLevel impactLevel,
            OID trapOid) {
        return new EventTypeValue(internalName,
                uniqueName,
                severity.ordinal(),
                impactLevel.ordinal(),
                trapOid);
    }

    /**
     * Derives the impact level from the severity, for example WARNING gives RISK, so the stored
     * ordinals are 2 and 1.
     */
    @SuppressFBWarnings(value="UPM_UNCALLED_PRIVATE_METHOD")
    protected static EventTypeValue newEventTypeValue(String internalName,
            String uniqueName,
            Severity severity,
            OID trapOid) {
        return newEventTypeValue(internalName, uniqueName, severity, severity.getImpactLevel(), trapOid);
    }
}
