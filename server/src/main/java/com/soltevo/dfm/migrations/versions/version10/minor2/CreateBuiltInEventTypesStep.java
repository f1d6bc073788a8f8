/*
 * Inserts built-in event types and their values into EventType, EventTypeSourceTypes and
 * EventTypeValue. The static EVENT_TYPES table is built with the newEventType and
 * newEventTypeValue factories. migrate reads that table through getEventTypes, so a subclass can
 * supply another table, and it uses the two entityTypeName methods, which a subclass can override
 * to change the stored objType strings. For each event type it draws an id, looks up the optional
 * parent category id, and inserts the type row. It then inserts the source type rows and finally
 * the value rows, which refer back to the type's id.
 */
package com.soltevo.dfm.migrations.versions.version10.minor2;

import com.google.common.collect.Sets;
import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.migrations.MigrationStep;
import com.soltevo.dfm.migrations.versions.version10.Version10EventConstants;
import com.soltevo.dfm.persist.hibernate.identity.IdentityManager;
import com.soltevo.dfm.persist.hibernate.identity.IdentitySequence;
import com.soltevo.dfm.snmp.OcumMib;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.inject.Inject;

import java.util.Set;

import org.snmp4j.smi.OID;
import org.springframework.transaction.annotation.Transactional;

public class CreateBuiltInEventTypesStep implements MigrationStep {

    /**
     * Named constants for the positional flags of newEventType, so each argument in EVENT_TYPES
     * reads by its meaning. Several of them share the same boolean value.
     */
    protected static final boolean IGNORE_DUPLICATES = true;
    protected static final boolean DONT_IGNORE_DUPLICATES = false;
    protected static final boolean MULTI_CURRENT = true;
    protected static final boolean NOT_MULTI_CURRENT = false;
    protected static final boolean DISALLOWS_BUILT_IN_ALERT = false;
    protected static final boolean AUTO_RESET = true;
    protected static final boolean NO_AUTO_RESET = false;
    /**
     * Both null Integer constants are stored as SQL NULL in maxDuplicatesToIgnore; they differ
     * only in the intent their names give.
     */
    protected static final Integer IGNORE_ALL_DUPLICATES = null;
    protected static final Integer MAX_IGNORE_NOT_APPLICABLE = null;

    @Inject
    private IdentityManager idSequenceManager;

    @Inject
    private JDBCTemplate jdbcTemplate;

    /**
     * Two built-in event types: the first has one value and the second has three, and each value
     * has a severity and an SNMP trap OID. Each value's impact level comes from its severity
     * through the four-argument newEventTypeValue.
     */
    private static final EventType[] EVENT_TYPES = new EventType[]{

        // Unified Manager missing data
        newEventType("unified.manager.data", "management_station",
                Version10EventConstants.ImpactArea.CONFIGURATION,
                Version10EventConstants.Category.UNIFIED_MANAGER_MISSING_DATA,
                IGNORE_DUPLICATES, IGNORE_ALL_DUPLICATES, NOT_MULTI_CURRENT, NO_AUTO_RESET, DISALLOWS_BUILT_IN_ALERT,
                newEventTypeValue("normal",
                        "unified-manager-can-collect-and-analyze-performance-data",
                        Version10EventConstants.Severity.NORMAL, OcumMib.Traps.ocumEvtUnifiedManagerDataNormal)),

        // *** Unified Manager Disk Space Events
        newEventType("unified.manager.disk.space", "management_station",
                Version10EventConstants.ImpactArea.CONFIGURATION,
                Version10EventConstants.Category.UNIFIED_MANAGER_RUNNING_OUT_OF_DISK_SPACE,
                IGNORE_DUPLICATES, IGNORE_ALL_DUPLICATES, NOT_MULTI_CURRENT, NO_AUTO_RESET, DISALLOWS_BUILT_IN_ALERT,
                newEventTypeValue("runningOutOfDiskSpaceWarning",
                        "unified-manager-disk-space-nearly-full",
                        Version10EventConstants.Severity.WARNING, OcumMib.Traps.ocumEvtUnifiedManagerDiskSpaceNearlyFull),
                newEventTypeValue("runningOutOfDiskSpaceCritical",
                        "unified-manager-disk-space-full",
                        Version10EventConstants.Severity.CRITICAL, OcumMib.Traps.ocumEvtUnifiedManagerDiskSpaceFull),
                newEventTypeValue("normal",
                        "unified-manager-disk-space-enough",
                        Version10EventConstants.Severity.NORMAL, OcumMib.Traps.ocumEvtUnifiedManagerDiskSpaceNormal))
        };

    @Override
    @Transactional
    public void migrate() {
        // getEventTypes is called again for the loop, so an override should return the same number
        // of types on both calls, since the first call sizes this sequence.
        IdentitySequence eventTypeIdSequence = idSequenceManager.createIdSequence("platform.event.EventType", getEventTypes().length);

        for (EventType eventType : getEventTypes()) {
            long nextEventTypeId = eventTypeIdSequence.next();

            // A null eventTypeCategory skips the lookup and leaves parentCategory_id NULL.
            // newEventType always passes null for it, so only an EventType built directly with the
            // constructor can name a category container.
            Long parentCategoryId = (eventType.eventTypeCategory == null) ? null :
                    jdbcTemplate.queryForLongReturnDefault("SELECT id FROM EventTypeCategoryContainer WHERE name = ?", eventType.eventTypeCategory);

            // The column list must match the twelve arguments below in order. eventCategory, the
            // enum name of a Version10EventConstants.Category, goes into category, which is
            // separate from the parentCategory_id link.
            jdbcTemplate.update(
                    "INSERT INTO EventType (id, objVersion, objType, name, impactArea, category, " +
                            "ignoresDuplicates, maxDuplicatesToIgnore, isMultiCurrent, isAutoReset, allowsBuiltInAlert, parentCategory_id) " +
                            "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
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
                    parentCategoryId);

            // Each source type name becomes its own row. newEventType wraps its single
            // sourceTypeName in a set, so each type in EVENT_TYPES gets exactly one row.
            for (String sourceType : eventType.sourceTypeNames) {
                jdbcTemplate.update("INSERT INTO EventTypeSourceTypes (eventType_id, sourceType) VALUES(?, ?)",
                        nextEventTypeId, sourceType);
            }

            // A new value sequence is created for each event type and sized to that type's value
            // count, for example 3 for the disk space type.
            IdentitySequence eventTypeValueIdSequence = idSequenceManager.createIdSequence("platform.event.EventTypeValue", eventType.values.length);

            for (EventTypeValue value : eventType.values) {
                // Each value row's type_id is nextEventTypeId, which ties it to the event type row
                // inserted just above, so the type must be inserted first.
                long nextEventTypeValueId = eventTypeValueIdSequence.next();

                jdbcTemplate.update(
                        "INSERT INTO EventTypeValue (id, objVersion, objType, " +
                                "type_id, internalName, uniqueName, severity, impactLevel, outboundTrapOID) " +
                                "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)",
                        nextEventTypeValueId,
                        IdentityManager.DEFAULT_OBJECT_VERSION,
                        entityTypeNameForBuiltInEventTypeValue(),
                        nextEventTypeId,
                        value.internalName,
                        value.uniqueName,
                        value.severityOrdinal,
                        value.impactLevelOrdinal,
                        value.trapOid.get(0));
            }
        }
    }

    /**
     * Instances hold the necessary information for eventual persistence
     * to the database
     */
    public static class EventType {
        String name;
        Set<String> sourceTypeNames;
        /**
         * Holds the enum name of the event category. eventTypeCategory, in contrast, is a
         * container name that is looked up by name at migration time.
         */
        String eventCategory;
        String eventImpactArea;
        String eventTypeCategory;
        boolean ignoreDuplicates;
        /**
         * May be null, in which case it is written as SQL NULL.
         */
        Integer maxDuplicatesToIgnore;
        boolean multiCurrent;
        boolean autoReset;
        boolean allowBuiltInAlert;
        /**
         * Keeps the varargs array that was passed in, without copying it.
         */
        private EventTypeValue[] values;

        /**
         * Parameter order puts eventImpactArea before eventCategory, and maxDuplicatesToSwallow is
         * stored as maxDuplicatesToIgnore.
         */
        public EventType(String name, Set<String> sourceTypeNames, String eventImpactArea, String eventCategory, String eventTypeCategory,
                         boolean ignoreDuplicates, Integer maxDuplicatesToSwallow,
                         boolean multiCurrent, boolean autoReset, boolean allowBuiltInAlert,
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
     * Instances hold the necessary information for eventual persistence
     * to the database
     */
    protected static class EventTypeValue {
        String internalName;
        String uniqueName;
        /**
         * These are ordinals of the Version10EventConstants enums, so reordering those enum
         * constants would change the numbers stored for new rows.
         */
        int severityOrdinal;
        int impactLevelOrdinal;
        OID trapOid;

        public EventTypeValue(String internalName, String uniqueName,
                              int severityOrdinal, int impactLevelOrdinal, OID trapOid) {
            this.internalName = internalName;
            this.uniqueName = uniqueName;
            this.severityOrdinal = severityOrdinal;
            this.impactLevelOrdinal = impactLevelOrdinal;
            this.trapOid = trapOid;
        }
    }

    /**
     * To be overriden by subclass if other EventTypes are also needed
     *
     * @return the array of EventTypes to persist
     */
    protected EventType[] getEventTypes() {
        // Returns the shared static array itself, so any change made to it affects every later
        // call.
        return EVENT_TYPES;
    }

    /**
     * Returns the name of the EventType entity for the database
     */
    protected String entityTypeNameForBuiltInEventType() {
        // Stored in the objType column of each EventType row; a subclass may return another entity
        // name.
        return "platform.event.BuiltInEventType";
    }

    /**
     * Returns the name of the EventTypeValue entity for the database
     */
    protected String entityTypeNameForBuiltInEventTypeValue() {
        // Stored in the objType column of each EventTypeValue row.
        return "platform.event.BuiltInEventTypeValue";
    }

    /**
     * Creates and returns a properly formed EventType object
     *
     * @return the new EventType object
     */
    public static EventType newEventType(String name, String sourceTypeName, Version10EventConstants.ImpactArea impactArea,
                                         Version10EventConstants.Category category,
                                         boolean ignoreDuplicates, Integer maxDuplicatesToSwallow,
                                         boolean multiCurrent, boolean autoReset, boolean allowBuiltInAlert,
                                         EventTypeValue... values) {

        // Converts each enum to its name() string and passes null through as null. It always
        // leaves eventTypeCategory null, so migrate stores no parentCategory_id. For example,
        // Category.UNIFIED_MANAGER_MISSING_DATA becomes the string UNIFIED_MANAGER_MISSING_DATA.
        return new EventType(name, Sets.newHashSet(sourceTypeName),
                impactArea == null ? null : impactArea.name(),
                category == null ? null : category.name(),
                null, ignoreDuplicates, maxDuplicatesToSwallow,
                multiCurrent, autoReset, allowBuiltInAlert, values);
    }

    /**
     * Creates and returns a properly formed EventTypeValue object
     *
     * @return the new EventTypeValue object
     */
    private static EventTypeValue newEventTypeValue(String internalName, String uniqueName, Version10EventConstants.Severity severity,
                                                         Version10EventConstants.ImpactLevel impactLevel, OID trapOid) {

        // Takes ordinals from both enums, so a null severity or impactLevel throws
        // NullPointerException here.
        return new EventTypeValue(internalName, uniqueName, severity.ordinal(), impactLevel.ordinal(), trapOid);
    }

    /**
     * Creates and returns a properly formed EventTypeValue object with an
     * ImpactLevel defaulted from the severity
     *
     * @return the new EventTypeValue object
     */
    @SuppressFBWarnings("UPM_UNCALLED_PRIVATE_METHOD") //Used from other classes
    protected static EventTypeValue newEventTypeValue(String internalName, String uniqueName, Version10EventConstants.Severity severity, OID trapOid) {
        // Takes the impact level from the severity itself; for example, the WARNING value in
        // EVENT_TYPES gets WARNING's getImpactLevel().
        return newEventTypeValue(internalName, uniqueName, severity, severity.getImpactLevel(), trapOid);
    }
}
