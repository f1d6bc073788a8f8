/*
 * Defines three built-in performance conformance event types: latency on volumes, latency on LUNs,
 * and a QoS policy on volumes. Each type has a warning value and a cleared value, and each value
 * is tied to an SNMP trap OID from OcumMib. The array is built at class initialization through
 * private factories that convert enum arguments into names and ordinals. The overrides return that
 * array, together with two platform entity type names, to the inherited step. Every value names
 * its impact level explicitly, so there is no factory that derives the impact level from the
 * severity.
 */
package com.soltevo.dfm.migrations.versions.version15.minor022;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.migrations.AbstractCreateBuiltInEventTypesStepWithDisplayNames;
import com.soltevo.dfm.migrations.versions.version15.Version15EventConstants.Category;
import com.soltevo.dfm.migrations.versions.version15.Version15EventConstants.ImpactArea;
import com.soltevo.dfm.migrations.versions.version15.Version15EventConstants.ImpactLevel;
import com.soltevo.dfm.migrations.versions.version15.Version15EventConstants.Severity;
import com.soltevo.dfm.snmp.OcumMib;

import java.util.Set;

import org.snmp4j.smi.OID;

/**
 * Shares its simple name with the step in the minor014 package, so only the package tells the two
 * apart wherever both are referenced.
 */
public class CreateBuiltInEventTypesStep extends AbstractCreateBuiltInEventTypesStepWithDisplayNames {

    /**
     * All three types set multiCurrent to true, leave duplicates unignored, and keep auto reset
     * and built-in alert off. Each type pairs a Severity.WARNING value with a Severity.NORMAL
     * value, both at ImpactLevel.INCIDENT. The internal names "warning" and "incident-cleared"
     * repeat in every type, while the unique names differ, for example
     * conformance-latency-lun-warning. The volume and LUN latency types reuse the same two trap
     * OIDs and differ only in source type, unique names and display text. Within each type, both
     * values carry the same display name.
     */
    private static final EventType[] EVENT_TYPES =
            new EventType[] {

                    newEventType(
                            // name
                            "conformance.latency.volume",
                            ImmutableSet.of("volume"),
                            ImmutableSet.of("Volume"),
                            ImpactArea.PERFORMANCE,
                            Category.PERFORMANCE_INCIDENT,
                            false,
                            MAX_IGNORE_NOT_APPLICABLE,
                            true, // multiCurrent
                            false, // auto reset
                            false, // BuiltInAlert
                            newEventTypeValue("warning",
                                    "conformance-latency-volume-warning",
                                    Severity.WARNING,
                                    ImpactLevel.INCIDENT,
                                    OcumMib.Traps.ocumConformanceLatencyWarning,
                                    "Workload Volume Latency Threshold Breached as defined by System-defined Policy"),
                            newEventTypeValue("incident-cleared",
                                    "conformance-latency-volume-cleared",
                                    Severity.NORMAL,
                                    ImpactLevel.INCIDENT,
                                    OcumMib.Traps.ocumConformanceLatencyCleared,
                                    "Workload Volume Latency Threshold Breached as defined by System-defined Policy")

                    ),

                    newEventType(
                            // name
                            "conformance.latency.lun",
                            ImmutableSet.of("lun"),
                            ImmutableSet.of("LUN"),
                            ImpactArea.PERFORMANCE,
                            Category.PERFORMANCE_INCIDENT,
                            false,
                            MAX_IGNORE_NOT_APPLICABLE,
                            true, // multiCurrent
                            false, // auto reset
                            false, // BuiltInAlert
                            newEventTypeValue("warning",
                                    "conformance-latency-lun-warning",
                                    Severity.WARNING,
                                    ImpactLevel.INCIDENT,
                                    OcumMib.Traps.ocumConformanceLatencyWarning,
                                    "Workload LUN Latency Threshold Breached as defined by System-defined Policy"),
                            newEventTypeValue("incident-cleared",
                                    "conformance-latency-lun-cleared",
                                    Severity.NORMAL,
                                    ImpactLevel.INCIDENT,
                                    OcumMib.Traps.ocumConformanceLatencyCleared,
                                    "Workload LUN Latency Threshold Breached as defined by System-defined Policy")

                    ),

                    newEventType(
                            // name
                            "conformance.qos.policy",
                            ImmutableSet.of("volume"),
                            ImmutableSet.of("Volume"),
                            ImpactArea.PERFORMANCE,
                            Category.PERFORMANCE_INCIDENT,
                            false,
                            MAX_IGNORE_NOT_APPLICABLE,
                            true, // multiCurrent
                            false, // auto reset
                            false, // BuiltInAlert
                            newEventTypeValue("warning",
                                    "conformance-qos-policy-warning",
                                    Severity.WARNING,
                                    ImpactLevel.INCIDENT,
                                    OcumMib.Traps.ocumConformanceQosPolicyWarning,
                                    "Workload Volume QoS policy delay center has exceeded its limits"),
                            newEventTypeValue("incident-cleared",
                                    "conformance-qos-policy-cleared",
                                    Severity.NORMAL,
                                    ImpactLevel.INCIDENT,
                                    OcumMib.Traps.ocumConformanceQosPolicyCleared,
                                    "Workload Volume QoS policy delay center has exceeded its limits")

                    )

            };

    /**
     * Returns the static array itself rather than a copy, so anything written into the result
     * changes what later calls return.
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
     * Overload for entries without an event type category. It forwards every argument unchanged
     * and puts null in that slot; the (String) cast makes plain which parameter the null fills.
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

        // Enum arguments are stored by constant name, so Category.PERFORMANCE_INCIDENT becomes
        // "PERFORMANCE_INCIDENT". A null impact area or null category stays null rather than
        // throwing.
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

    private static EventTypeValue newEventTypeValue(
            String internalName,
            String uniqueName,
            Severity severity,
            ImpactLevel impactLevel,
            OID trapOid,
            String eventDisplayName) {

        // Severity and impact level are stored as ordinal() positions, so the warning and cleared
        // values differ only in the severity ordinal while sharing the INCIDENT ordinal.
        // Reordering either enum changes the stored numbers, and passing null for either argument
        // throws NullPointerException.
        return new EventTypeValue(
                internalName,
                uniqueName,
                severity.ordinal(),
                impactLevel.ordinal(),
                trapOid,
                eventDisplayName);
    }

}
