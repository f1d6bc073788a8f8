/*
 * Declares one built-in event type, nvmf.fc.lif.mbps, and hands it to the shared base step through
 * the overridden hooks. The type has critical, warning and cleared values, and each value is tied
 * to an SNMP trap. The static factories turn enum arguments into the strings and ordinals that the
 * EventType and EventTypeValue constructors take.
 */
package com.soltevo.dfm.migrations.versions.version12.minor113;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.migrations.AbstractCreateBuiltInEventTypesStep;
import com.soltevo.dfm.migrations.versions.version12.Version12EventConstants.Category;
import com.soltevo.dfm.migrations.versions.version12.Version12EventConstants.ImpactArea;
import com.soltevo.dfm.migrations.versions.version12.Version12EventConstants.ImpactLevel;
import com.soltevo.dfm.migrations.versions.version12.Version12EventConstants.Severity;
import com.soltevo.dfm.snmp.OcumMib;

import java.util.Set;

import org.snmp4j.smi.OID;

/**
 * Creates built in event types
 */
public class CreateBuiltInEventTypesStep extends AbstractCreateBuiltInEventTypesStep {

    /**
     * Built once when the class loads. The positional flags carry inline labels because the
     * factory takes them by position. ignoreDuplicates is false, so MAX_IGNORE_NOT_APPLICABLE is
     * passed as the swallow count.
     */
    private static final EventType[] EVENT_TYPES = {
        newEventType(
                VersionEventConstants.NVMF_FC_LIF_MBPS_TYPE,
                ImmutableSet.of(VersionEventConstants.RESOURCE_TYPE_NVMF_FC_LIF),  // sourceTypeNames
                ImpactArea.PERFORMANCE,
                Category.PERFORMANCE_INCIDENT,
                false,                                                  // ignoreDuplicates
                MAX_IGNORE_NOT_APPLICABLE,                              // maxDuplicatesToSwallow
                true,                                                   // multiCurrent
                false,                                                  // autoReset
                false,                                                  // allowBuiltInAlert
                newEventTypeValue(VersionEventConstants.NVMF_FC_LIF_MBPS_INCIDENT_INTERNAL,
                        VersionEventConstants.NVMF_FC_LIF_MBPS_INCIDENT_UNIQUE,
                        Severity.CRITICAL,
                        OcumMib.Traps.ocumNvmfFcLifMbpsIncident),
                newEventTypeValue(VersionEventConstants.NVMF_FC_LIF_MBPS_WARNING_INTERNAL,
                        VersionEventConstants.NVMF_FC_LIF_MBPS_WARNING_UNIQUE,
                        Severity.WARNING,
                        OcumMib.Traps.ocumNvmfFcLifMbpsWarning),
                newEventTypeValue(VersionEventConstants.NVMF_FC_LIF_MBPS_CLEARED_INTERNAL,
                        VersionEventConstants.NVMF_FC_LIF_MBPS_CLEARED_UNIQUE,
                        Severity.NORMAL,
                        OcumMib.Traps.ocumNvmfFcLifMbpsCleared)
        )
    };

    @Override
    protected EventType[] getEventTypes() {
        // Returns the same static array on every call.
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

    private static EventType newEventType(
            final String name, final Set<String> sourceTypeNames, final ImpactArea impactArea,
            final Category category, final boolean ignoreDuplicates, final Integer maxDuplicatesToSwallow,
            final boolean multiCurrent, final boolean autoReset, final boolean allowBuiltInAlert,
            final EventTypeValue... values) {
        // Delegates with a null eventTypeCategory, so every type built through this overload has
        // no event-type category string.
        return newEventType(name, sourceTypeNames, impactArea, category, null, ignoreDuplicates,
                maxDuplicatesToSwallow, multiCurrent, autoReset, allowBuiltInAlert, values);
    }

    private static EventType newEventType(
            final String name, final Set<String> sourceTypeNames, final ImpactArea impactArea,
            final Category category, final String eventTypeCategory,
            final boolean ignoreDuplicates, final Integer maxDuplicatesToSwallow,
            final boolean multiCurrent, final boolean autoReset, final boolean allowBuiltInAlert,
            final EventTypeValue... values) {

        // Enum arguments are turned into their name() strings. A null impact area or category
        // becomes null instead of throwing.
        return new EventType(name, sourceTypeNames, impactArea == null ? null : impactArea.name(),
                category == null ? null : category.name(), eventTypeCategory, ignoreDuplicates,
                maxDuplicatesToSwallow, multiCurrent, autoReset, allowBuiltInAlert, values);
    }

    private static EventTypeValue newEventTypeValue(final String internalName, final String uniqueName,
            final Severity severity, final ImpactLevel impactLevel, final OID trapOid) {
        // Severity and impact level are stored as enum ordinals, so reordering either enum's
        // constants changes the stored numbers. Neither may be null here, or ordinal() throws.
        return new EventTypeValue(internalName, uniqueName, severity.ordinal(), impactLevel.ordinal(), trapOid);
    }

    private static EventTypeValue newEventTypeValue(final String internalName, final String uniqueName,
            final Severity severity, final OID trapOid) {
        // The impact level comes from severity.getImpactLevel(), so a value built here cannot
        // carry an impact level that differs from its severity's.
        return newEventTypeValue(internalName, uniqueName, severity, severity.getImpactLevel(), trapOid);
    }

}
