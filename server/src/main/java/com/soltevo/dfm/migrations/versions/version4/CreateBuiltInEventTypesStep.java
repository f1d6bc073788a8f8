/*
 * Writes built-in event type definitions into the EventType table, with their source types and
 * their possible values. EVENT_TYPES is built once through static factory overloads that turn enum
 * constants into stored names and ordinals. migrate walks getEventTypes() and inserts one
 * EventType row per definition, one EventTypeSourceTypes row per source type name and one
 * EventTypeValue row per value, taking each id from an identity sequence. An event type that names
 * a category is linked to the EventTypeCategoryContainer row with that name, using names shared
 * with CreateBuiltInCategoriesStep. Subclasses can replace the definitions and the stored entity
 * type names through protected hooks.
 */
package com.soltevo.dfm.migrations.versions.version4;

import static com.soltevo.dfm.migrations.versions.version4.CreateBuiltInCategoriesStep.DISK_AVAILABILITY;
import static com.soltevo.dfm.migrations.versions.version4.CreateBuiltInCategoriesStep.MCC_CLUSTER_AUTOMATIC_SWITCHOVER_STATUS;
import static com.soltevo.dfm.migrations.versions.version4.CreateBuiltInCategoriesStep.MCC_INTER_NODE_LINK_STATUS;
import static com.soltevo.dfm.migrations.versions.version4.CreateBuiltInCategoriesStep.MCC_NODE_BRIDGE_LINK_STATUS;
import static com.soltevo.dfm.migrations.versions.version4.CreateBuiltInCategoriesStep.MCC_NODE_STACK_LINK_STATUS;

import com.google.common.collect.Sets;
import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.migrations.MigrationStep;
import com.soltevo.dfm.persist.hibernate.identity.IdentityManager;
import com.soltevo.dfm.persist.hibernate.identity.IdentitySequence;
import com.soltevo.dfm.snmp.OcumMib;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.inject.Inject;

import java.util.Set;

import org.snmp4j.smi.OID;
import org.springframework.transaction.annotation.Transactional;

/**
 * This step creates the default event types and event type values.
 */
public class CreateBuiltInEventTypesStep implements MigrationStep {

    /**
     * Named booleans and nulls let the positional arguments in EVENT_TYPES read as words; every
     * built-in entry uses IGNORE_DUPLICATES, IGNORE_ALL_DUPLICATES, NOT_MULTI_CURRENT,
     * NO_AUTO_RESET and DISALLOWS_BUILT_IN_ALERT.
     */
    protected static final boolean IGNORE_DUPLICATES = true;

    protected static final boolean DONT_IGNORE_DUPLICATES = false;

    protected static final boolean MULTI_CURRENT = true;

    protected static final boolean NOT_MULTI_CURRENT = false;

    /**
     * Feeds the allowsBuiltInAlert column, so this false value is stored as not allowing the
     * built-in alert.
     */
    protected static final boolean DISALLOWS_BUILT_IN_ALERT = false;

    protected static final boolean AUTO_RESET = true;

    protected static final boolean NO_AUTO_RESET = false;

    /**
     * A null cap reaches the maxDuplicatesToIgnore column as SQL NULL.
     */
    protected static final Integer IGNORE_ALL_DUPLICATES = null;

    protected static final Integer MAX_IGNORE_NOT_APPLICABLE = null;

    @Inject
    private IdentityManager idSequenceManager;

    @Inject
    private JDBCTemplate jdbcTemplate;

    /**
     * In-memory form of one EventType row; the fields map onto the insert columns. Impact area and
     * category already hold enum names, and eventTypeCategory holds a category name that migrate
     * turns into an id.
     */
    protected static class EventType {

        String name;

        Set<String> sourceTypeNames;

        String eventCategory;

        String eventImpactArea;

        /**
         * Null means no category, which gives a null parentCategory_id.
         */
        String eventTypeCategory;

        boolean ignoreDuplicates;

        /**
         * Filled from the constructor's maxDuplicatesToSwallow parameter; null in every built-in
         * entry.
         */
        Integer maxDuplicatesToIgnore;

        boolean multiCurrent;

        boolean autoReset;

        boolean allowBuiltInAlert;

        /**
         * Holds the varargs array as passed, so a call with no values gives an empty array and no
         * EventTypeValue rows.
         */
        private EventTypeValue[] values;

        public EventType(String name, Set<String> sourceTypeNames, String eventImpactArea, String eventCategory,
                String eventTypeCategory, boolean ignoreDuplicates, Integer maxDuplicatesToSwallow,
                boolean multiCurrent, boolean autoReset, boolean allowBuiltInAlert, EventTypeValue... values) {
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
     * One possible value of an event type; severity and impact level are kept as enum ordinals,
     * not names.
     */
    protected static class EventTypeValue {

        String internalName;

        String uniqueName;

        int severityOrdinal;

        int impactLevelOrdinal;

        /**
         * Only the sub-identifier at index 0 of this OID is written by migrate.
         */
        OID trapOid;

        public EventTypeValue(String internalName, String uniqueName, int severityOrdinal, int impactLevelOrdinal,
                OID trapOid) {
            this.internalName = internalName;
            this.uniqueName = uniqueName;
            this.severityOrdinal = severityOrdinal;
            this.impactLevelOrdinal = impactLevelOrdinal;
            this.trapOid = trapOid;
        }
    }

    @Override
    @Transactional
    public void migrate() {
        // One sequence sized to the number of definitions. getEventTypes() is called again for the
        // loop, so an override must give the same length both times for the size and the loop to
        // agree.
        IdentitySequence eventTypeIdSequence = idSequenceManager.createIdSequence("platform.event.EventType",
                getEventTypes().length);
        for (EventType eventType : getEventTypes()) {
            long nextEventTypeId = eventTypeIdSequence.next();
            // A type with no category skips the query and stores null. Otherwise its id is looked
            // up by category name, for example MCC_NODE_BRIDGE_LINK_STATUS for the node-bridge
            // link type.
            Long parentCategoryId = eventType.eventTypeCategory == null ? null
                    : jdbcTemplate.queryForLongReturnDefault(
                            "SELECT " + "id" + " FROM " + "EventTypeCategoryContainer" + " WHERE " + "name" + " = ?",
                            new Object[] { eventType.eventTypeCategory });
            // objType comes from the overridable hook, so a subclass can change the stored entity
            // type without touching this insert.
            jdbcTemplate
                    .update("INSERT INTO "
                            + "EventType"
                            + " (id, objVersion, objType, name, impactArea, category, ignoresDuplicates, maxDuplicatesToIgnore, isMultiCurrent, isAutoReset, allowsBuiltInAlert, parentCategory_id) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                            new Object[] { nextEventTypeId, IdentityManager.DEFAULT_OBJECT_VERSION,
                                    entityTypeNameForBuiltInEventType(), eventType.name, eventType.eventImpactArea,
                                    eventType.eventCategory, eventType.ignoreDuplicates, eventType.maxDuplicatesToIgnore,
                                    eventType.multiCurrent, eventType.autoReset, eventType.allowBuiltInAlert,
                                    parentCategoryId });

            // One join row per source type name; each built-in entry has a single name, so it gets
            // one row.
            for (String sourceType : eventType.sourceTypeNames) {
                jdbcTemplate.update("INSERT INTO " + "EventTypeSourceTypes"
                        + " (eventType_id, sourceType) VALUES(?, ?)", new Object[] { nextEventTypeId, sourceType });
            }

            // A new value sequence is created for each event type, sized to that type's value
            // count: three for backup.creation, two for cluster.unsupported.disks.
            IdentitySequence eventTypeValueIdSequence = idSequenceManager.createIdSequence(
                    "platform.event.EventTypeValue", eventType.values.length);
            for (EventTypeValue value : eventType.values) {
                long nextEventTypeValueId = eventTypeValueIdSequence.next();
                // type_id points at the event type row inserted just above, so that row must be
                // written first. Severity and impact level are stored as ordinals, and the trap
                // column gets OID.get(0), the first sub-identifier of the trap OID.
                jdbcTemplate
                        .update("INSERT INTO "
                                + "EventTypeValue"
                                + " (id, objVersion, objType, type_id, internalName, uniqueName, severity, impactLevel, outboundTrapOID) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)",
                                new Object[] { nextEventTypeValueId, IdentityManager.DEFAULT_OBJECT_VERSION,
                                        entityTypeNameForBuiltInEventTypeValue(), nextEventTypeId, value.internalName,
                                        value.uniqueName, value.severityOrdinal, value.impactLevelOrdinal,
                                        value.trapOid.get(0) });
            }
        }
    }

    /**
     * Hook for subclasses; the base class returns the static EVENT_TYPES table.
     */
    protected EventType[] getEventTypes() {
        return EVENT_TYPES;
    }

    /**
     * Entity type names written for built-in event types and their values. They are hard-coded here and may be
     * overridden by subclasses.
     */
    protected String entityTypeNameForBuiltInEventType() {
        return "platform.event.BuiltInEventType";
    }

    protected String entityTypeNameForBuiltInEventTypeValue() {
        return "platform.event.BuiltInEventTypeValue";
    }

    /**
     * The overload is picked by argument shape. backup.creation gives no category name, so it
     * takes the path without eventTypeCategory and ends with a null category. The other five pass
     * a category-name String after the Category enum and keep it. Values built with four arguments
     * take their impact level from the severity, and only backup.creation's "failed" value passes
     * ImpactLevel.EVENT explicitly.
     */
    private static final EventType[] EVENT_TYPES = {
            newEventType("backup.creation", "management_station", Version4EventConstants.ImpactArea.CONFIGURATION,
                    Version4EventConstants.Category.OTHERS, IGNORE_DUPLICATES, IGNORE_ALL_DUPLICATES,
                    NOT_MULTI_CURRENT, NO_AUTO_RESET, DISALLOWS_BUILT_IN_ALERT, newEventTypeValue("succeeded",
                            "database-backup-succeeded", Version4EventConstants.Severity.INFORMATION,
                            OcumMib.Traps.ocumEvtBackupCreationSucceeded), newEventTypeValue("failed",
                            "database-backup-failed", Version4EventConstants.Severity.ERROR,
                            Version4EventConstants.ImpactLevel.EVENT, OcumMib.Traps.ocumEvtBackupCreationFailed),
                    newEventTypeValue("normal", "database-backup-normal", Version4EventConstants.Severity.NORMAL,
                            OcumMib.Traps.ocumEvtBackupCreationNormal)),

            newEventType("mcc.inter.node.fcvi.link.availability.status", "inter_node_connection",
                    Version4EventConstants.ImpactArea.AVAILABILITY,
                    Version4EventConstants.Category.METROCLUSTER_HARDWARE_FAILURES, MCC_INTER_NODE_LINK_STATUS,
                    IGNORE_DUPLICATES, IGNORE_ALL_DUPLICATES, NOT_MULTI_CURRENT, NO_AUTO_RESET,
                    DISALLOWS_BUILT_IN_ALERT, newEventTypeValue("down", "inter-node-all-fc-vi-interconnect-links-down",
                            Version4EventConstants.Severity.CRITICAL, OcumMib.Traps.ocumEvtMccInterNodeLinksDown),
                    newEventTypeValue("oneOrMoreLinksDown", "inter-node-one-or-more-fc-vi-interconnect-links-down",
                            Version4EventConstants.Severity.WARNING,
                            OcumMib.Traps.ocumEvtMccInterNodeLinksOneOrMoreDown),
                    newEventTypeValue("up", "inter-node-all-fc-vi-interconnect-links-up",
                            Version4EventConstants.Severity.NORMAL, OcumMib.Traps.ocumEvtMccInterNodeLinksUp)),

            newEventType("cluster.unsupported.disks", "cluster", Version4EventConstants.ImpactArea.AVAILABILITY,
                    Version4EventConstants.Category.CLUSTER_WITH_UNSUPPORTED_DISKS, DISK_AVAILABILITY, IGNORE_DUPLICATES,
                    IGNORE_ALL_DUPLICATES, NOT_MULTI_CURRENT, NO_AUTO_RESET, DISALLOWS_BUILT_IN_ALERT,
                    newEventTypeValue("none", "none-unsupported-disks",
                            Version4EventConstants.Severity.NORMAL,
                            OcumMib.Traps.ocumEvtClusterUnassignedDisksNone),
                    newEventTypeValue("some", "some-unsupported-disks",
                            Version4EventConstants.Severity.WARNING, OcumMib.Traps.ocumEvtClusterUnassignedDisksSome)),

            newEventType("mcc.node.bridge.link.availability.status", "node_bridge_connection",
                    Version4EventConstants.ImpactArea.AVAILABILITY,
                    Version4EventConstants.Category.METROCLUSTER_HARDWARE_FAILURES, MCC_NODE_BRIDGE_LINK_STATUS,
                    IGNORE_DUPLICATES, IGNORE_ALL_DUPLICATES, NOT_MULTI_CURRENT, NO_AUTO_RESET,
                    DISALLOWS_BUILT_IN_ALERT, newEventTypeValue("down", "node-to-bridge-link-down",
                            Version4EventConstants.Severity.CRITICAL, OcumMib.Traps.ocumEvtMccNodeBridgeLinksDown),
                    newEventTypeValue("up", "node-to-bridge-link-up",
                            Version4EventConstants.Severity.NORMAL, OcumMib.Traps.ocumEvtMccNodeBridgeLinksUp)),

            newEventType("mcc.cluster.automatic.switchover.status", "cluster",
                    Version4EventConstants.ImpactArea.AVAILABILITY,
                    Version4EventConstants.Category.METROCLUSTER_PROTECTION_AT_RISK,
                    MCC_CLUSTER_AUTOMATIC_SWITCHOVER_STATUS, IGNORE_DUPLICATES, IGNORE_ALL_DUPLICATES,
                    NOT_MULTI_CURRENT, NO_AUTO_RESET, DISALLOWS_BUILT_IN_ALERT,
                    newEventTypeValue("disabled", "metrocluster-automatic-unplanned-switchover-disabled",
                            Version4EventConstants.Severity.WARNING,
                            OcumMib.Traps.ocumEvtMccAutomaticUnplannedSwitchOverDisabled),
                    newEventTypeValue("enabled", "metrocluster-automatic-unplanned-switchover-enabled",
                            Version4EventConstants.Severity.NORMAL,
                            OcumMib.Traps.ocumEvtMccAutomaticUnplannedSwitchOverEnabled)),

            newEventType("mcc.node.stack.sas.link.availability.status", "node_stack_connection",
                    Version4EventConstants.ImpactArea.AVAILABILITY,
                    Version4EventConstants.Category.METROCLUSTER_HARDWARE_FAILURES, MCC_NODE_STACK_LINK_STATUS,
                    IGNORE_DUPLICATES, IGNORE_ALL_DUPLICATES, NOT_MULTI_CURRENT, NO_AUTO_RESET,
                    DISALLOWS_BUILT_IN_ALERT, newEventTypeValue("down", "node-to-storage-stack-all-sas-links-down",
                            Version4EventConstants.Severity.CRITICAL, OcumMib.Traps.ocumEvtMccNodeStackLinksDown),
                    newEventTypeValue("oneOrMoreLinksDown", "node-to-storage-stack-one-or-more-sas-links-down",
                            Version4EventConstants.Severity.WARNING,
                            OcumMib.Traps.ocumEvtMccNodeStackLinksOneOrMoreDown),
                    newEventTypeValue("up", "node-to-storage-stack-all-sas-links-up", Version4EventConstants.Severity.NORMAL,
                            OcumMib.Traps.ocumEvtMccNodeStackLinksUp)),

            };

    /**
     * Delegates to the full factory with no category; the (String) cast binds the null to its
     * eventTypeCategory parameter.
     */
    private static EventType newEventType(String name, Set<String> sourceTypeNames,
            Version4EventConstants.ImpactArea impactArea, Version4EventConstants.Category category,
            boolean ignoreDuplicates, Integer maxDuplicatesToSwallow, boolean multiCurrent, boolean autoReset,
            boolean allowBuiltInAlert, EventTypeValue... values) {
        return newEventType(name, sourceTypeNames, impactArea, category, (String) null, ignoreDuplicates,
                maxDuplicatesToSwallow, multiCurrent, autoReset, allowBuiltInAlert, values);
    }

    /**
     * Wraps the single source type name in a one-element set and goes on through the no-category
     * path; backup.creation is built this way.
     */
    @SuppressFBWarnings("UPM_UNCALLED_PRIVATE_METHOD")
    private static EventType newEventType(String name, String sourceTypeName,
            Version4EventConstants.ImpactArea impactArea, Version4EventConstants.Category category,
            boolean ignoreDuplicates, Integer maxDuplicatesToSwallow, boolean multiCurrent, boolean autoReset,
            boolean allowBuiltInAlert, EventTypeValue... values) {
        return newEventType(name, Sets.newHashSet(sourceTypeName), impactArea, category, ignoreDuplicates,
                maxDuplicatesToSwallow, multiCurrent, autoReset, allowBuiltInAlert, values);
    }

    /**
     * Same one-element wrapping, but keeps the given category name; the five metrocluster and disk
     * entries come through here.
     */
    @SuppressFBWarnings("UPM_UNCALLED_PRIVATE_METHOD")
    private static EventType newEventType(String name, String sourceTypeName,
            Version4EventConstants.ImpactArea impactArea, Version4EventConstants.Category category,
            String eventTypeCategory, boolean ignoreDuplicates, Integer maxDuplicatesToSwallow, boolean multiCurrent,
            boolean autoReset, boolean allowBuiltInAlert, EventTypeValue... values) {
        return newEventType(name, Sets.newHashSet(sourceTypeName), impactArea, category, eventTypeCategory,
                ignoreDuplicates, maxDuplicatesToSwallow, multiCurrent, autoReset, allowBuiltInAlert, values);
    }

    /**
     * Impact area and category are stored by name(), so renaming an enum constant changes the
     * stored text; a null enum gives a null column.
     */
    private static EventType newEventType(String name, Set<String> sourceTypeNames,
            Version4EventConstants.ImpactArea impactArea, Version4EventConstants.Category category,
            String eventTypeCategory, boolean ignoreDuplicates, Integer maxDuplicatesToSwallow, boolean multiCurrent,
            boolean autoReset, boolean allowBuiltInAlert, EventTypeValue... values) {
        return new EventType(name, sourceTypeNames, impactArea == null ? null : impactArea.name(), category == null ? null
                : category.name(), eventTypeCategory, ignoreDuplicates, maxDuplicatesToSwallow, multiCurrent,
                autoReset, allowBuiltInAlert, values);
    }

    /**
     * Ordinals are what reach the database, so reordering the Severity or ImpactLevel constants
     * changes what stored numbers mean.
     */
    private static EventTypeValue newEventTypeValue(String internalName, String uniqueName,
            Version4EventConstants.Severity severity, Version4EventConstants.ImpactLevel impactLevel, OID trapOid) {
        return new EventTypeValue(internalName, uniqueName, severity.ordinal(), impactLevel.ordinal(), trapOid);
    }

    /**
     * Takes the impact level from severity.getImpactLevel(); every built-in value except backup's
     * "failed" is built this way.
     */
    @SuppressFBWarnings("UPM_UNCALLED_PRIVATE_METHOD")
    private static EventTypeValue newEventTypeValue(String internalName, String uniqueName,
            Version4EventConstants.Severity severity, OID trapOid) {
        return newEventTypeValue(internalName, uniqueName, severity, severity.getImpactLevel(), trapOid);
    }
}
