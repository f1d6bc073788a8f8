/*
 * Seeds the database with the built-in event types in the static EVENT_TYPES table. For each type
 * whose name has no matching row, it writes one EventType row, its links to source types and its
 * EventTypeValue rows. The static factory overloads turn enum constants into the strings and
 * ordinals stored in the columns, and fill defaults such as a null category or a one-element
 * source-type set. migrate() reads the definitions through getEventTypes() and the objType strings
 * through the two entityTypeName methods, so a subclass can override those three to seed other
 * types with the same insert logic. Row ids come from IdentityManager sequences that are requested
 * before the inserts that draw from them.
 */
package com.soltevo.dfm.migrations.versions.version4;

import com.google.common.collect.Sets;
import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.migrations.MigrationStep;
import com.soltevo.dfm.persist.hibernate.identity.IdentityManager;
import com.soltevo.dfm.persist.hibernate.identity.IdentitySequence;
import com.soltevo.dfm.snmp.OcumMib;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Set;

import org.snmp4j.smi.OID;
import org.springframework.transaction.annotation.Transactional;

@Named("createCustomBuiltInEventTypesStep")
@RequestScoped
public class CreateCustomBuiltInEventTypesStep implements MigrationStep {

    /**
     * Named booleans passed by position to newEventType, so each EVENT_TYPES entry reads as words
     * instead of a row of true and false; DISALLOWS_BUILT_IN_ALERT fills the allowBuiltInAlert
     * slot, hence its value is false.
     */
    protected static final boolean IGNORE_DUPLICATES = true;
    protected static final boolean DONT_IGNORE_DUPLICATES = false;
    protected static final boolean MULTI_CURRENT = true;
    protected static final boolean NOT_MULTI_CURRENT = false;
    protected static final boolean DISALLOWS_BUILT_IN_ALERT = false;

    protected static final boolean AUTO_RESET = true;
    protected static final boolean NO_AUTO_RESET = false;



    // No limit on the number of duplicates to ignore.
    protected static final Integer IGNORE_ALL_DUPLICATES = null;
    /**
     * Null like IGNORE_ALL_DUPLICATES, for entries where a duplicate limit does not apply; either
     * one ends up as a null maxDuplicatesToIgnore column.
     */
    protected static final Integer MAX_IGNORE_NOT_APPLICABLE = null;

    @Inject
    private IdentityManager idSequenceManager;
    @Inject
    private JDBCTemplate jdbcTemplate;

    /**
     * Plain holder for one event type definition; migrate() reads its fields directly, including
     * the private values array, which the enclosing class can reach.
     */
    protected static class EventType {

        String name;
        Set<String> sourceTypeNames;
        String eventCategory;
        String eventImpactArea;
        String eventTypeCategory;
        boolean ignoreDuplicates;
        /**
         * Null means no limit, as IGNORE_ALL_DUPLICATES passes.
         */
        Integer maxDuplicatesToIgnore;
        boolean multiCurrent;
        boolean autoReset;
        boolean allowBuiltInAlert;
        private EventTypeValue[] values;

        /**
         * Create a new event type.
         *
         * @param name                   non-null
         * @param sourceTypeNames        non-null
         * @param eventImpactArea        non-null
         * @param eventCategory          non-null
         * @param eventTypeCategory      possibly null
         * @param ignoreDuplicates       boolean
         * @param maxDuplicatesToSwallow Integer, possibly null
         * @param multiCurrent           Whether it is possible to have more than one "currently active" event.
         *                               If not multi-current, only the latest will remain current and others
         *                               will merely show up in the event history.
         * @param autoReset              Whether  this event should instantly be set as 'Resolved'. Note that this still creates
         *                               an event history and fires alert appropriately.
         * @param allowBuiltInAlert      whether a built-in alert may be triggered for this event
         * @param values                 list of EventTypeValue
         */
        public EventType(String name,
                         Set<String> sourceTypeNames,
                         String eventImpactArea,
                         String eventCategory,
                         String eventTypeCategory,
                         boolean ignoreDuplicates,
                         Integer maxDuplicatesToSwallow,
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
     * Holds one possible value of an event type; severity and impact level are kept as enum
     * ordinals because those ints are what go into the severity and impactLevel columns, so
     * reordering the constants of those enums changes what later rows store.
     */
    protected static class EventTypeValue {

        String internalName;
        String uniqueName;
        int severityOrdinal;
        int impactLevelOrdinal;
        OID trapOid;

        public EventTypeValue(String internalName, String uniqueName, int severityOrdinal, int impactLevelOrdinal, OID trapOid) {
            this.internalName = internalName;
            this.uniqueName = uniqueName;
            this.severityOrdinal = severityOrdinal;
            this.impactLevelOrdinal = impactLevelOrdinal;
            this.trapOid = trapOid;
        }
    }

    /**
     * migrate() calls this hook twice, once to size the id sequence and once to iterate, so an
     * override should return the same array each time for the sequence size to match the loop.
     */
    protected EventType[] getEventTypes() {
        return EVENT_TYPES;
    }

    /**
     * Value written to the objType column of each new EventType row.
     */
    protected String entityTypeNameForBuiltInEventType() {
        return "platform.event.BuiltInEventType";
    }

    /**
     * Value written to the objType column of each new EventTypeValue row.
     */
    protected String entityTypeNameForBuiltInEventTypeValue() {
        return "platform.event.BuiltInEventTypeValue";
    }

    /**
     * Runs in one transaction; a definition whose name already matches a row is skipped entirely,
     * including its source-type links and values, so rerunning the step adds only the types that
     * are still missing.
     */
    @Override
    @Transactional
    @SuppressFBWarnings({"NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE", // Should not happen
    })
    public void migrate() {

        // Now, it's time to create row ids.
        // First handles the event types themselves.
        IdentitySequence eventTypeIdSequence =
                idSequenceManager.createIdSequence("platform.event.EventType", getEventTypes().length);
        for (EventType eventType : getEventTypes()) {
            int eventTypeCount = jdbcTemplate.queryForObject("SELECT COUNT(*) FROM EventType WHERE name LIKE '" + eventType.name + "'", Integer.class);
            // A count of zero marks the type as new; only then is an id drawn, so types already
            // present take nothing from the sequence.
            if (eventTypeCount <= 0) {
                long nextEventTypeId = eventTypeIdSequence.next();
                // The container is looked up by name only when a category is given, e.g. Volume
                // Capacity for audit.volume.space; with no category, parentCategory_id is written
                // as null.
                Long parentCategoryId = eventType.eventTypeCategory == null ? null : jdbcTemplate.queryForLongReturnDefault("SELECT id FROM EventTypeCategoryContainer WHERE name = ?", eventType.eventTypeCategory);
                // INSERT IGNORE, a MySQL form, skips the row instead of raising an error when it
                // clashes with a unique key.
                jdbcTemplate.update("INSERT IGNORE INTO EventType (id, objVersion, objType, name, impactArea, category, ignoresDuplicates, maxDuplicatesToIgnore, isMultiCurrent, isAutoReset, allowsBuiltInAlert, parentCategory_id) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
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

                // Link the event type to each of its source types.
                for (String sourceType : eventType.sourceTypeNames) {
                    // One plain INSERT per source type; entries built from a single String have a
                    // one-element set, so audit.volume.space gets exactly one link, to cluster.
                    jdbcTemplate.update("INSERT INTO EventTypeSourceTypes (eventType_id, sourceType) VALUES(?, ?)",
                            nextEventTypeId, sourceType);
                }

                // Event values next.
                IdentitySequence eventTypeValueIdSequence =
                        idSequenceManager.createIdSequence("platform.event.EventTypeValue", eventType.values.length);
                // A fresh EventTypeValue sequence is requested for each new event type, sized to
                // that type's value count (two for audit.volume.space), and each value draws one
                // id in array order.
                for (EventTypeValue value : eventType.values) {
                    long nextEventTypeValueId = eventTypeValueIdSequence.next();
                    // type_id ties each value row to the event type inserted just above; severity
                    // and impactLevel receive the ordinals stored in EventTypeValue.
                    jdbcTemplate.update("INSERT IGNORE INTO EventTypeValue (id, objVersion, objType, type_id, internalName, uniqueName, severity, impactLevel, outboundTrapOID) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)",
                            nextEventTypeValueId,
                            IdentityManager.DEFAULT_OBJECT_VERSION,
                            entityTypeNameForBuiltInEventTypeValue(),
                            nextEventTypeId, // Cannot be null
                            value.internalName,
                            value.uniqueName,
                            value.severityOrdinal,
                            value.impactLevelOrdinal,
                            value.trapOid.get(0)); // Only the first sub-identifier of the trap OID is stored.
                }
            }
        }

    }

    /**
     * Definitions seeded by migrate(): audit.volume.space on cluster sources, with an almostFull
     * value at ERROR and an ok value at NORMAL, each taking its impact level from its severity
     * through the four-argument newEventTypeValue.
     */
    private final static EventType[] EVENT_TYPES = new EventType[]{
            newEventType("audit.volume.space", "cluster", Version4EventConstants.ImpactArea.CAPACITY,
                    Version4EventConstants.Category.VSERVER_VOLUME_CAPACITY_AT_RISK, "Volume Capacity",
                    IGNORE_DUPLICATES, IGNORE_ALL_DUPLICATES, NOT_MULTI_CURRENT, NO_AUTO_RESET,
                    DISALLOWS_BUILT_IN_ALERT,
                    newEventTypeValue("almostFull", "space-in-audit-volume-almost-full",
                            Version4EventConstants.Severity.ERROR, OcumMib.Traps.ocumEvtVolumeFull),
                    newEventTypeValue("ok", "space-in-audit-volume-normal",
                            Version4EventConstants.Severity.NORMAL, OcumMib.Traps.ocumEvtVolumeSpaceOk)),
    };

    /**
     * Overload for a set of source types and no category; the call lands on the last overload with
     * a null eventTypeCategory, which later leaves parentCategory_id null in migrate().
     */
    private static EventType newEventType(String name,
                                          Set<String> sourceTypeName,
                                          Version4EventConstants.ImpactArea impactArea,
                                          Version4EventConstants.Category category,
                                          boolean ignoreDuplicates,
                                          Integer maxDuplicatesToSwallow,
                                          boolean multiCurrent,
                                          boolean autoReset,
                                          boolean allowBuiltInAlert,
                                          EventTypeValue... values) {
        return newEventType(name, sourceTypeName, impactArea, category, (String) null, ignoreDuplicates, maxDuplicatesToSwallow,
                multiCurrent, autoReset, allowBuiltInAlert, values);
    }

    /**
     * Single source type and no category: wraps the name in a one-element HashSet and delegates to
     * the Set overload above.
     */
    @SuppressFBWarnings("UPM_UNCALLED_PRIVATE_METHOD")
    private static EventType newEventType(String name,
                                          String sourceTypeName,
                                          Version4EventConstants.ImpactArea impactArea,
                                          Version4EventConstants.Category category,
                                          boolean ignoreDuplicates,
                                          Integer maxDuplicatesToSwallow,
                                          boolean multiCurrent,
                                          boolean autoReset,
                                          boolean allowBuiltInAlert,
                                          EventTypeValue... values) {
        return newEventType(name, Sets.newHashSet(sourceTypeName), impactArea, category, ignoreDuplicates, maxDuplicatesToSwallow,
                multiCurrent, autoReset, allowBuiltInAlert, values);
    }

    /**
     * Single source type with a category, the form EVENT_TYPES uses: wraps the source type in a
     * one-element set and delegates to the last overload.
     */
    private static EventType newEventType(String name,
                                          String sourceTypeName,
                                          Version4EventConstants.ImpactArea impactArea,
                                          Version4EventConstants.Category category,
                                          String eventTypeCategory,
                                          boolean ignoreDuplicates,
                                          Integer maxDuplicatesToSwallow,
                                          boolean multiCurrent,
                                          boolean autoReset,
                                          boolean allowBuiltInAlert,
                                          EventTypeValue... values) {
        return newEventType(name, Sets.newHashSet(sourceTypeName), impactArea, category, eventTypeCategory, ignoreDuplicates,
                maxDuplicatesToSwallow, multiCurrent, autoReset, allowBuiltInAlert, values);
    }

    /**
     * Last overload, which every other one reaches; turns the enums into their constant names and
     * keeps null as null, since EventType stores impact area and category as strings, e.g.
     * ImpactArea.CAPACITY is stored as CAPACITY.
     */
    private static EventType newEventType(String name,
                                          Set<String> sourceTypeNames,
                                          Version4EventConstants.ImpactArea impactArea,
                                          Version4EventConstants.Category category,
                                          String eventTypeCategory,
                                          boolean ignoreDuplicates,
                                          Integer maxDuplicatesToSwallow,
                                          boolean multiCurrent,
                                          boolean autoReset,
                                          boolean allowBuiltInAlert,
                                          EventTypeValue... values) {
        return new EventType(name,
                sourceTypeNames,
                impactArea == null ? null : impactArea.name(),
                category == null ? null : category.name(),
                eventTypeCategory,
                ignoreDuplicates,
                maxDuplicatesToSwallow,
                multiCurrent,
                autoReset,
                allowBuiltInAlert,
                values);
    }

    /**
     * Converts the enums to ordinals for the severity and impactLevel columns; a null severity or
     * impactLevel throws NullPointerException here.
     */
    private static EventTypeValue newEventTypeValue(String internalName,
                                                    String uniqueName,
                                                    Version4EventConstants.Severity severity,
                                                    Version4EventConstants.ImpactLevel impactLevel,
                                                    OID trapOid) {
        return new EventTypeValue(internalName, uniqueName, severity.ordinal(), impactLevel.ordinal(), trapOid);
    }

    /**
     * Short form that takes the impact level from severity.getImpactLevel(), as both values in
     * EVENT_TYPES do.
     */
    @SuppressFBWarnings("UPM_UNCALLED_PRIVATE_METHOD")
    private static EventTypeValue newEventTypeValue(String internalName, String uniqueName, Version4EventConstants.Severity severity, OID trapOid) {
        return newEventTypeValue(internalName, uniqueName, severity, severity.getImpactLevel(), trapOid);
    }

}
