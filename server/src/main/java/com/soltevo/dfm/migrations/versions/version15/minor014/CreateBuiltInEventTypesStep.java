/*
 * Defines two built-in volume event types, a capacity-area quota event and an availability-area
 * directory-read timeout, each with one value linked to an SNMP trap OID from OcumMib. The array
 * is built once, during class initialization, through the private factories. Those factories turn
 * the enum arguments into names and ordinals before they construct the inherited EventType and
 * EventTypeValue objects. The three overrides then hand the array and two platform entity type
 * names to the inherited migration step.
 */
package com.soltevo.dfm.migrations.versions.version15.minor014;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.migrations.AbstractCreateBuiltInEventTypesStepWithDisplayNames;
import com.soltevo.dfm.migrations.versions.version15.Version15EventConstants.Category;
import com.soltevo.dfm.migrations.versions.version15.Version15EventConstants.ImpactArea;
import com.soltevo.dfm.migrations.versions.version15.Version15EventConstants.ImpactLevel;
import com.soltevo.dfm.migrations.versions.version15.Version15EventConstants.Severity;
import com.soltevo.dfm.snmp.OcumMib;

import java.util.Set;

import org.snmp4j.smi.OID;

public class CreateBuiltInEventTypesStep extends AbstractCreateBuiltInEventTypesStepWithDisplayNames {

    /**
     * Both entries set the same flags: duplicates are not ignored, the inherited
     * MAX_IGNORE_NOT_APPLICABLE is passed as the swallow count, and multiCurrent, auto reset and
     * built-in alert are all false. The two entries therefore differ only in name, impact area and
     * their single value.
     */
    private static final EventType[] EVENT_TYPES =
            new EventType[] {

                    newEventType(
                            "volume.wafl-quota-qtree-status",
                            ImmutableSet.of("volume"),
                            ImmutableSet.of("Volume"),
                            ImpactArea.CAPACITY,
                            Category.OTHERS,
                            false,
                            MAX_IGNORE_NOT_APPLICABLE,
                            false, // multiCurrent
                            false, // auto reset
                            false, // BuiltInAlert
                            newEventTypeValue(
                                    "waflQuotaQtreeExceeded",
                                    "wafl.quota.qtree.exceeded",
                                    Severity.WARNING,
                                    OcumMib.Traps.waflQuotaQtreeExceeded,
                                    "QTree Quota Exceeded")),

                    newEventType(
                            "volume.wafl-readdir-status",
                            ImmutableSet.of("volume"),
                            ImmutableSet.of("Volume"),
                            ImpactArea.AVAILABILITY,
                            Category.OTHERS,
                            false,
                            MAX_IGNORE_NOT_APPLICABLE,
                            false, // multiCurrent
                            false, // auto reset
                            false, // BuiltInAlert
                            newEventTypeValue(
                                    "waflReadDirExpired",
                                    "wafl.readdir.expired",
                                    Severity.ERROR,
                                    OcumMib.Traps.waflReadDirExpired,
                                    "READDIR File Operation Timeout"))

            };

    /**
     * Returns the static array itself rather than a copy, so anything written into the result
     * changes what every later call returns.
     */
    @Override
    protected EventType[] getEventTypes() {
        return EVENT_TYPES;
    }

    /**
     * This literal and the one below fix the entity type names: this one for the event type
     * records and the next for their values.
     */
    @Override
    protected String entityTypeNameForBuiltInEventType() {
        return "platform.event.BuiltInEventType";
    }

    @Override
    protected String entityTypeNameForBuiltInEventTypeValue() {
        return "platform.event.BuiltInEventTypeValue";
    }

    /**
     * Convenience overload for entries without an event type category. It forwards every argument
     * unchanged and fills that slot with null; the (String) cast makes plain which parameter the
     * null occupies.
     */
    private static EventType newEventType(
            String name,
            Set<String> sourceTypeNames,
            Set<String> sourceTypeDisplayNames,
            ImpactArea impactArea,
            Category category,
            boolean ignoreDuplicates,
            Integer maxDuplicatesToSwallow,
            boolean multiCurrent,
            boolean autoReset,
            boolean allowBuiltInAlert,
            EventTypeValue... eventTypeValues) {

        return newEventType(
                name,
                sourceTypeNames,
                sourceTypeDisplayNames,
                impactArea, category, (String) null,
                ignoreDuplicates, maxDuplicatesToSwallow, multiCurrent,
                autoReset,
                allowBuiltInAlert,
                eventTypeValues);
    }

    private static EventType newEventType(
            String name,
            Set<String> sourceTypeNames,
            Set<String> sourceTypeDisplayNames,
            ImpactArea impactArea,
            Category category,
            String eventTypeCategory,
            boolean ignoreDuplicates,
            Integer maxDuplicatesToSwallow,
            boolean multiCurrent,
            boolean autoReset,
            boolean allowBuiltInAlert,
            EventTypeValue... eventTypeValues) {

        // Enums are stored by constant name, so ImpactArea.CAPACITY becomes "CAPACITY". A null
        // impact area or null category passes through as null instead of throwing.
        return new EventType(
                name,
                sourceTypeNames,
                sourceTypeDisplayNames,
                impactArea == null ? null : impactArea.name(),
                category == null ? null : category.name(),
                eventTypeCategory,
                ignoreDuplicates,
                maxDuplicatesToSwallow,
                multiCurrent,
                autoReset,
                allowBuiltInAlert,
                eventTypeValues);
    }

    /**
     * Severity and impact level are stored as ordinal(), their declaration position in the enum,
     * so reordering the constants in Version15EventConstants changes the stored numbers. A null
     * severity or null impact level throws NullPointerException.
     */
    private static EventTypeValue newEventTypeValue(
            String internalName,
            String uniqueName,
            Severity severity,
            ImpactLevel impactLevel,
            OID trapOid,
            String eventDisplayName) {

        return new EventTypeValue(
                internalName,
                uniqueName,
                severity.ordinal(),
                impactLevel.ordinal(),
                trapOid,
                eventDisplayName);
    }

    // Uses the default impact level of the given severity.
    private static EventTypeValue newEventTypeValue(
            String internalName,
            String uniqueName,
            Severity severity,
            OID trapOid,
            String eventDisplayName) {

        // Both entries in this file go through this overload, so each stored impact level comes
        // from its severity. For example, the readdir value stores the ordinal of
        // Severity.ERROR.getImpactLevel().
        return newEventTypeValue(
                internalName,
                uniqueName,
                severity,
                severity.getImpactLevel(),
                trapOid,
                eventDisplayName);
    }

}
