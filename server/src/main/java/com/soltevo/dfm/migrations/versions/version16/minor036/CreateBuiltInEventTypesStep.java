/*
 * Declares the built-in event types this migration step adds, each with its values, severities and
 * SNMP trap OIDs: SCSI transfer-length breaches on LUNs, the active/active SAN state on clusters,
 * and FCP port command-threshold breaches. The static EVENT_TYPES table is built once at class
 * load through the private newEventType and newEventTypeValue helpers. These helpers turn enum
 * arguments into the names and ordinals that the EventType and EventTypeValue constructors take.
 * The overridden hooks of AbstractCreateBuiltInEventTypesStepWithDisplayNames then return that
 * table and the two entity type names.
 */
package com.soltevo.dfm.migrations.versions.version16.minor036;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.migrations.AbstractCreateBuiltInEventTypesStepWithDisplayNames;
import com.soltevo.dfm.migrations.versions.version16.Version16EventConstants;
import com.soltevo.dfm.snmp.OcumMib;

import java.util.Set;

import org.snmp4j.smi.OID;

public class CreateBuiltInEventTypesStep extends AbstractCreateBuiltInEventTypesStepWithDisplayNames {
    /**
     * LUN_AVAILABILITY is passed as the eventTypeCategory string of the first entry, which is what
     * selects the twelve-argument newEventType overload for it; the other two entries omit the
     * string and so get null from the shorter overload.
     */
    static final String LUN_AVAILABILITY = "LUN Availability";
    static final String AVAILABILITY = "Availability";

    /**
     * After the category, each entry's positional arguments follow newEventType's order:
     * ignoreDuplicates, maxDuplicatesToSwallow, multiCurrent, autoReset, allowBuiltInAlert, then
     * the values. The trailing booleans compile in any order, so their order has to be checked by
     * hand. Every value here uses the five-argument newEventTypeValue, so its impact level comes
     * from its severity.
     */
    private static final EventType[] EVENT_TYPES = {
            newEventType("san.access.scsi.command.maximum.transfer.length.status", ImmutableSet.of("lun"),
                    ImmutableSet.of("LUN"), Version16EventConstants.ImpactArea.AVAILABILITY,
                    Version16EventConstants.Category.VSERVER_LUNS_NOTFULLY_ACCESSIBLE,
                    LUN_AVAILABILITY, true, IGNORE_ALL_DUPLICATES,
                    false, false,
                    false,
                    newEventTypeValue("sanAccessScsiCommandMaximumTransferLengthBreach", "san.access.scsi.command.maximum.transfer.length.breach",
                            Version16EventConstants.Severity.ERROR,
                            OcumMib.Traps.sanAccessScsiCommandMaximumTransferLengthBreach,
                            "SAN access impacted due to SCSI transfer length limit breach."),
                    newEventTypeValue("sanAccessScsiCommandMaximumTransferLengthAllOK", "san.access.scsi.command.maximum.transfer.length.all.ok",
                            Version16EventConstants.Severity.NORMAL,
                            OcumMib.Traps.sanAccessScsiCommandMaximumTransferLengthAllOK, "SCSI transfer length limit all Ok.")),

            newEventType("active.active.san.state.status", ImmutableSet.of("cluster"),
                    ImmutableSet.of("CLUSTER"), Version16EventConstants.ImpactArea.CONFIGURATION,
                    Version16EventConstants.Category.OTHERS,
                    true, IGNORE_ALL_DUPLICATES,
                    false, false,
                    false,
                    newEventTypeValue("activeActiveSanStateEnabled", "active.active.san.state.enabled",
                            Version16EventConstants.Severity.INFORMATION, OcumMib.Traps.activeActiveSanStateEnabled,
                            "Active/active SAN Feature State Enabled"),
                    newEventTypeValue("activeActiveSanStateDisabled", "active.active.san.state.disabled",
                            Version16EventConstants.Severity.INFORMATION, OcumMib.Traps.activeActiveSanStateDisabled,
                            "Active/active SAN Feature State Disabled")),

            newEventType("fcp.port.command.threshold.status", ImmutableSet.of("fcp_port"),
                    ImmutableSet.of("Fibre Channel Port Target"), Version16EventConstants.ImpactArea.PERFORMANCE,
                    Version16EventConstants.Category.PERFORMANCE_INCIDENT,
                    true, IGNORE_ALL_DUPLICATES,
                    false, false,
                    false,
                    newEventTypeValue("fcpPortCommandErrorThresholdBreach", "fcp.port.command.error.threshold.breach",
                            Version16EventConstants.Severity.ERROR, OcumMib.Traps.fcpPortCommandErrorThresholdBreach,
                            "FCP port command fan-in exceeds port supported limits."),
                    newEventTypeValue("fcpPortCommandWarningThresholdBreach", "fcp.port.command.warning.threshold.breach",
                            Version16EventConstants.Severity.WARNING, OcumMib.Traps.fcpPortCommandWarningThresholdBreach,
                            "FCP port command fan-in best practices threshold breached."),
                    newEventTypeValue("fcpPortCommandThresholdAllOk", "fcp.port.command.threshold.all.ok",
                            Version16EventConstants.Severity.NORMAL, OcumMib.Traps.fcpPortCommandThresholdAllOk,
                            "FCP port command fan-in threshold all ok."))
    };

    @Override
    protected EventType[] getEventTypes() {
        // Returns the static array itself, not a copy, so any write into it by a caller is seen by
        // every later call.
        return EVENT_TYPES;
    }

    @Override
    protected String entityTypeNameForBuiltInEventType() {
        // Both entity type names returned here are the same strings used by the minor037 and
        // minor038 steps.
        return "platform.event.BuiltInEventType";
    }

    @Override
    protected String entityTypeNameForBuiltInEventTypeValue() {
        return "platform.event.BuiltInEventTypeValue";
    }

    /**
     * Shorthand for entries without an eventTypeCategory: it forwards every argument unchanged and
     * inserts null in that slot.
     */
    private static EventType newEventType(String name, Set<String> sourceTypeNames,
                                           Set<String> sourceTypeDisplayNames,
                                           Version16EventConstants.ImpactArea impactArea,
                                           Version16EventConstants.Category category, boolean ignoreDuplicates,
                                           Integer maxDuplicatesToSwallow, boolean multiCurrent, boolean autoReset,
                                           boolean allowBuiltInAlert, EventTypeValue... values) {
        return newEventType(name, sourceTypeNames, sourceTypeDisplayNames, impactArea, category,
                null, ignoreDuplicates, maxDuplicatesToSwallow, multiCurrent, autoReset, allowBuiltInAlert,
                values);
    }

    private static EventType newEventType(String name, Set<String> sourceTypeNames,
                                           Set<String> sourceTypeDisplayNames,
                                           Version16EventConstants.ImpactArea impactArea,
                                           Version16EventConstants.Category category, String eventTypeCategory,
                                           boolean ignoreDuplicates, Integer maxDuplicatesToSwallow,
                                           boolean multiCurrent, boolean autoReset, boolean allowBuiltInAlert,
                                           EventTypeValue... values) {
        // Impact area and category are stored by their enum name(), and a null enum becomes null
        // instead of throwing, unlike the severity handling in newEventTypeValue.
        return new EventType(name, sourceTypeNames, sourceTypeDisplayNames,
                impactArea == null ? null : impactArea.name(), category == null ? null : category.name(),
                eventTypeCategory, ignoreDuplicates, maxDuplicatesToSwallow, multiCurrent, autoReset,
                allowBuiltInAlert, values);
    }

    /**
     * Severity and impact level are stored as ordinal(), meaning their declaration position in the
     * Version16EventConstants enums, so reordering those constants changes the stored integers. A
     * null severity or impact level throws NullPointerException here.
     */
    private static EventTypeValue newEventTypeValue(String internalName, String uniqueName,
                                                     Version16EventConstants.Severity severity,
                                                     Version16EventConstants.ImpactLevel impactLevel,
                                                     OID trapOid, String eventDisplayName) {
        return new EventTypeValue(internalName, uniqueName, severity.ordinal(), impactLevel.ordinal(), trapOid,
                eventDisplayName);
    }

    /**
     * Takes the impact level from severity.getImpactLevel() and delegates to the six-argument
     * overload, so ERROR, WARNING and NORMAL values each get whatever level their Severity
     * constant reports.
     */
    private static EventTypeValue newEventTypeValue(String internalName, String uniqueName,
                                                     Version16EventConstants.Severity severity, OID trapOid,
                                                     String eventDisplayName) {
        return newEventTypeValue(internalName, uniqueName, severity, severity.getImpactLevel(), trapOid,
                eventDisplayName);
    }
}
