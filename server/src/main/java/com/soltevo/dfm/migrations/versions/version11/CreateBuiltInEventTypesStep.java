/*
 * Declares the built-in QoS limit event types for volumes and LUNs so the base step can create
 * them. The private factory methods build four event types once into a static array, and each type
 * has a warning value and a cleared value, each tied to an SNMP trap OID. The base class reads
 * this data through getEventTypes and the two entity type name hooks. The factories turn enum
 * constants into the stored forms: impact area and category by name, severity and impact level by
 * ordinal.
 */
package com.soltevo.dfm.migrations.versions.version11;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.migrations.AbstractCreateBuiltInEventTypesStep;
import com.soltevo.dfm.snmp.OcumMib;

import java.util.Set;

import org.snmp4j.smi.OID;

public class CreateBuiltInEventTypesStep extends AbstractCreateBuiltInEventTypesStep {

    /**
     * Every entry has the same shape: one resource type, the performance impact area, the
     * performance incident category, duplicates not ignored, multi-current, no auto reset and no
     * built-in alert. Only the warning value and the cleared value differ, and each value gets its
     * impact level from its severity.
     */
    private static final EventType[] EVENT_TYPES = {
            // QOS Volume Max Iops
            newEventType(Version11EventConstants.QOS_VOLUME_MAX_IOPS_TYPE,
                    ImmutableSet.of(Version11Utils.RESOURCE_TYPE_VOLUME),
                    Version11EventConstants.ImpactArea.PERFORMANCE,
                    Version11EventConstants.Category.PERFORMANCE_INCIDENT, false,
                    MAX_IGNORE_NOT_APPLICABLE,
                    true, //Multicurrent
                    false, //AutoReset
                    false, //AllowBuiltInAlert
                    newEventTypeValue(Version11EventConstants.QOS_VOLUME_MAX_IOPS_WARNING_INTERNAL,
                            Version11EventConstants.QOS_VOLUME_MAX_IOPS_WARNING_UNIQUE,
                            Version11EventConstants.Severity.WARNING, OcumMib.Traps.ocumQosVolumeMaxIopsWarning),
                    newEventTypeValue(Version11EventConstants.QOS_VOLUME_MAX_IOPS_CLEARED_INTERNAL,
                            Version11EventConstants.QOS_VOLUME_MAX_IOPS_CLEARED_UNIQUE,
                            Version11EventConstants.Severity.NORMAL, OcumMib.Traps.ocumQosVolumeMaxIopsCleared)),


            // QOS Volume Max Throughput
            newEventType(Version11EventConstants.QOS_VOLUME_MAX_MBPS_TYPE,
                    ImmutableSet.of(Version11Utils.RESOURCE_TYPE_VOLUME),
                    Version11EventConstants.ImpactArea.PERFORMANCE,
                    Version11EventConstants.Category.PERFORMANCE_INCIDENT, false,
                    MAX_IGNORE_NOT_APPLICABLE,
                    true, //Multicurrent
                    false, //AutoReset
                    false, //AllowBuiltInAlert
                    newEventTypeValue(Version11EventConstants.QOS_VOLUME_MAX_MBPS_WARNING_INTERNAL,
                            Version11EventConstants.QOS_VOLUME_MAX_MBPS_WARNING_UNIQUE,
                            Version11EventConstants.Severity.WARNING, OcumMib.Traps.ocumQosVolumeMaxMbpsWarning),
                    newEventTypeValue(Version11EventConstants.QOS_VOLUME_MAX_MBPS_CLEARED_INTERNAL,
                            Version11EventConstants.QOS_VOLUME_MAX_MBPS_CLEARED_UNIQUE,
                            Version11EventConstants.Severity.NORMAL, OcumMib.Traps.ocumQosVolumeMaxMbpsCleared)),

            // QOS Lun Max Iops
            newEventType(Version11EventConstants.QOS_LUN_MAX_IOPS_TYPE,
                    ImmutableSet.of(Version11Utils.RESOURCE_TYPE_LUN),
                    Version11EventConstants.ImpactArea.PERFORMANCE,
                    Version11EventConstants.Category.PERFORMANCE_INCIDENT, false,
                    MAX_IGNORE_NOT_APPLICABLE,
                    true, //Multicurrent
                    false, //AutoReset
                    false, //AllowBuiltInAlert
                    newEventTypeValue(Version11EventConstants.QOS_LUN_MAX_IOPS_WARNING_INTERNAL,
                            Version11EventConstants.QOS_LUN_MAX_IOPS_WARNING_UNIQUE,
                            Version11EventConstants.Severity.WARNING, OcumMib.Traps.ocumQosLunMaxIopsWarning),
                    newEventTypeValue(Version11EventConstants.QOS_LUN_MAX_IOPS_CLEARED_INTERNAL,
                            Version11EventConstants.QOS_LUN_MAX_IOPS_CLEARED_UNIQUE,
                            Version11EventConstants.Severity.NORMAL, OcumMib.Traps.ocumQosLunMaxIopsCleared)),


            // QOS LUN Max Throughput
            newEventType(Version11EventConstants.QOS_LUN_MAX_MBPS_TYPE,
                    ImmutableSet.of(Version11Utils.RESOURCE_TYPE_LUN),
                    Version11EventConstants.ImpactArea.PERFORMANCE,
                    Version11EventConstants.Category.PERFORMANCE_INCIDENT, false,
                    MAX_IGNORE_NOT_APPLICABLE,
                    true, //Multicurrent
                    false, //AutoReset
                    false, //AllowBuiltInAlert
                    newEventTypeValue(Version11EventConstants.QOS_LUN_MAX_MBPS_WARNING_INTERNAL,
                            Version11EventConstants.QOS_LUN_MAX_MBPS_WARNING_UNIQUE,
                            Version11EventConstants.Severity.WARNING, OcumMib.Traps.ocumQosLunMaxMbpsWarning),
                    newEventTypeValue(Version11EventConstants.QOS_LUN_MAX_MBPS_CLEARED_INTERNAL,
                            Version11EventConstants.QOS_LUN_MAX_MBPS_CLEARED_UNIQUE,
                            Version11EventConstants.Severity.NORMAL, OcumMib.Traps.ocumQosLunMaxMbpsCleared)),
    };

    @Override
    protected EventType[] getEventTypes() {
        // Returns the static array itself, not a copy, so every call hands out the same EventType
        // instances.
        return EVENT_TYPES;
    }

    /**
     * Both name hooks return constants from Version11Utils, so the two entity type names are kept
     * in one place and change together with those constants.
     */
    @Override
    protected String entityTypeNameForBuiltInEventType() {
        return Version11Utils.BUILT_IN_EVENT_TYPE_TYPE_NAME;
    }

    @Override
    protected String entityTypeNameForBuiltInEventTypeValue() {
        return Version11Utils.BUILT_IN_EVENT_TYPE_VALUE_TYPE_NAME;
    }


    /**
     * The shorter form, used by every entry above, forwards to the full factory with no event type
     * category (null).
     */
    private static EventType newEventType(String name, Set<String> sourceTypeNames,
            Version11EventConstants.ImpactArea impactArea, Version11EventConstants.Category category,
            boolean ignoreDuplicates,
            Integer maxDuplicatesToSwallow, boolean multiCurrent, boolean autoReset,
            boolean allowBuiltInAlert, EventTypeValue... values) {
        return newEventType(name, sourceTypeNames, impactArea, category, (String) null,
                ignoreDuplicates, maxDuplicatesToSwallow, multiCurrent, autoReset, allowBuiltInAlert,
                values);
    }

    /**
     * The full factory passes the event type category string on unchanged, and that string may be
     * null.
     */
    private static EventType newEventType(String name, Set<String> sourceTypeNames,
            Version11EventConstants.ImpactArea impactArea, Version11EventConstants.Category category,
            String eventTypeCategory,
            boolean ignoreDuplicates, Integer maxDuplicatesToSwallow, boolean multiCurrent,
            boolean autoReset, boolean allowBuiltInAlert, EventTypeValue... values) {
        // Impact area and category are stored by enum name, and a null is passed through as null.
        // Renaming a constant therefore changes the stored string, while reordering the enum does
        // not; for example, PERFORMANCE becomes "PERFORMANCE".
        return new EventType(name, sourceTypeNames, impactArea == null ? null : impactArea.name(),
                category == null ? null : category.name(), eventTypeCategory, ignoreDuplicates,
                maxDuplicatesToSwallow, multiCurrent, autoReset, allowBuiltInAlert, values);
    }

    /**
     * Severity and impact level are stored as ordinals, so their enum order matters. Both must be
     * non-null, or ordinal() throws a NullPointerException.
     */
    private static EventTypeValue newEventTypeValue(String internalName, String uniqueName,
            Version11EventConstants.Severity severity, Version11EventConstants.ImpactLevel impactLevel,
            OID trapOid) {
        // For WARNING with RISK this passes 2 and 1; for NORMAL with EVENT it passes 0 and 0.
        return new EventTypeValue(internalName, uniqueName, severity.ordinal(),
                impactLevel.ordinal(), trapOid);
    }

    /**
     * Derives the impact level from the severity's own mapping, so callers give only a severity:
     * WARNING gives RISK and NORMAL gives EVENT.
     */
    private static EventTypeValue newEventTypeValue(String internalName, String uniqueName,
            Version11EventConstants.Severity severity, OID trapOid) {
        return newEventTypeValue(internalName, uniqueName, severity, severity.getImpactLevel(),
                trapOid);
    }
}
