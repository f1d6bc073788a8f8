/*
 * Defines one built-in event type that flags abnormal storage efficiency behaviour on volumes. It
 * has a warning value and a cleared value, and both carry their own SNMP trap OID and display
 * name. The static array is assembled at class load through the private factories, which convert
 * the enum constants to names and ordinals before building EventType and EventTypeValue.
 * getEventTypes returns that array. The entity-type-name overrides return the same fixed platform
 * names used for built-in event types and their values.
 */
package com.soltevo.dfm.migrations.versions.version19.minor017;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.migrations.AbstractCreateBuiltInEventTypesStepWithDisplayNames;
import com.soltevo.dfm.migrations.versions.version19.Version19EventConstants;
import com.soltevo.dfm.snmp.OcumMib;

import java.util.Set;

import org.snmp4j.smi.OID;

public class CreateBuiltInEventTypesStep extends AbstractCreateBuiltInEventTypesStepWithDisplayNames {
    /**
     * Positional flags after the category: ignoreDuplicates false with MAX_IGNORE_NOT_APPLICABLE
     * as the swallow limit, multiCurrent true, and autoReset and allowBuiltInAlert false. The
     * "incident-cleared" value has NORMAL severity and serves as the counterpart of the warning.
     */
    private static final EventType[] EVENT_TYPES = {
            newEventType("volume.abnormal.storage.efficiency", ImmutableSet.of("volume"), ImmutableSet.of("Volume"),
                    Version19EventConstants.ImpactArea.CAPACITY, Version19EventConstants.Category.OTHERS, false, MAX_IGNORE_NOT_APPLICABLE, true, false, false,
                    newEventTypeValue("warning", "volume-abnormal-storage-efficiency-warning", Version19EventConstants.Severity.WARNING,
                            Version19EventConstants.ImpactLevel.RISK, OcumMib.Traps.ocumVolumeAbnormalStorageEfficiencyWarning,
                            "Abnormality In Volume Storage Efficiency Behavior Detected"),
                    newEventTypeValue("incident-cleared", "volume-abnormal-storage-efficiency-cleared", Version19EventConstants.Severity.NORMAL,
                            Version19EventConstants.ImpactLevel.RISK, OcumMib.Traps.ocumVolumeAbnormalStorageEfficiencyCleared,
                            "Abnormality In Volume Storage Efficiency Behavior Event Obsoleted")) };

    @Override
    protected EventType[] getEventTypes() {
        // The same array instance is returned on every call, with no copy made.
        return EVENT_TYPES;
    }

    @Override
    protected String entityTypeNameForBuiltInEventType() {
        return "platform.event.BuiltInEventType";
    }

    @Override
    protected String entityTypeNameForBuiltInEventTypeValue() {
        return "platform.event.BuiltInEventTypeValue";
    }

    /**
     * Forwards to the full overload with a null eventTypeCategory. This keeps the array entry free
     * of an explicit category-group argument.
     */
    private static EventType newEventType(String name, Set<String> sourceTypeNames, Set<String> sourceTypeDisplayNames,
            Version19EventConstants.ImpactArea impactArea, Version19EventConstants.Category category, boolean ignoreDuplicates, Integer maxDuplicatesToSwallow,
            boolean multiCurrent, boolean autoReset, boolean allowBuiltInAlert, EventTypeValue... values) {
        return newEventType(name, sourceTypeNames, sourceTypeDisplayNames, impactArea, category, null, ignoreDuplicates,
                maxDuplicatesToSwallow, multiCurrent, autoReset, allowBuiltInAlert, values);
    }

    private static EventType newEventType(String name, Set<String> sourceTypeNames, Set<String> sourceTypeDisplayNames,
            Version19EventConstants.ImpactArea impactArea, Version19EventConstants.Category category, String eventTypeCategory, boolean ignoreDuplicates,
            Integer maxDuplicatesToSwallow, boolean multiCurrent, boolean autoReset, boolean allowBuiltInAlert,
            EventTypeValue... values) {
        // Null enum arguments become null strings. Non-null ones are stored by constant name, so
        // renaming an enum constant changes what is written.
        return new EventType(name, sourceTypeNames, sourceTypeDisplayNames, impactArea == null ? null : impactArea.name(),
                category == null ? null : category.name(), eventTypeCategory, ignoreDuplicates, maxDuplicatesToSwallow,
                multiCurrent, autoReset, allowBuiltInAlert, values);
    }

    private static EventTypeValue newEventTypeValue(String internalName, String uniqueName, Version19EventConstants.Severity severity,
            Version19EventConstants.ImpactLevel impactLevel, OID trapOid, String eventDisplayName) {
        // Uses ordinal() for severity and impact level, so the stored numbers depend on the
        // declaration order of those enums.
        return new EventTypeValue(internalName, uniqueName, severity.ordinal(), impactLevel.ordinal(), trapOid, eventDisplayName);
    }
}
