/*
 * Provides one built-in event type, syslog.status, with a single value, changed, for the inherited
 * step to read through getEventTypes along with the two entity type names. The private factories
 * map Version19EventConstants enums to constructor arguments: names for impact area and category,
 * and ordinals for severity and impact level.
 */
package com.soltevo.dfm.migrations.versions.version19.minor021;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.migrations.AbstractCreateBuiltInEventTypesStepWithDisplayNames;
import com.soltevo.dfm.migrations.versions.version19.Version19EventConstants;
import com.soltevo.dfm.snmp.OcumMib;

import java.util.Set;

import org.snmp4j.smi.OID;

public class CreateBuiltInEventTypesStep extends AbstractCreateBuiltInEventTypesStepWithDisplayNames {

    /**
     * ignoreDuplicates is false here, while maxDuplicatesToSwallow still receives
     * IGNORE_ALL_DUPLICATES. The three trailing false flags are multiCurrent, autoReset and
     * allowBuiltInAlert. The single value has WARNING severity at the EVENT impact level and its
     * own trap OID.
     */
    private static final EventType[] EVENT_TYPES = {

            newEventType("syslog.status", ImmutableSet.of("management_station"),
                    ImmutableSet.of("Management Station"), Version19EventConstants.ImpactArea.CONFIGURATION,
                    Version19EventConstants.Category.SYSLOG_STATUS,
                    "SecurityMonitor", false,
                    IGNORE_ALL_DUPLICATES, false, false, false,
                    newEventTypeValue("changed", "syslog-status-changed", Version19EventConstants.Severity.WARNING,
                            Version19EventConstants.ImpactLevel.EVENT, OcumMib.Traps.ocumEvtSyslogChanged, "Syslog Server Configuration Changed")
            ),
    };

    @Override
    protected EventType[] getEventTypes() {
        // The same array comes back on every call; callers are not given a copy.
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

    private static EventType newEventType(final String name, final Set<String> sourceTypeNames,
                                          final Set<String> sourceTypeDisplayNames,
                                          final Version19EventConstants.ImpactArea impactArea,
                                          final Version19EventConstants.Category category,
                                          final String eventTypeCategory,
                                          final boolean ignoreDuplicates, final Integer maxDuplicatesToSwallow,
                                          final boolean multiCurrent, final boolean autoReset,
                                          final boolean allowBuiltInAlert, final EventTypeValue... values) {
        // A null impact area or category becomes a null name. eventTypeCategory, here
        // "SecurityMonitor", passes through exactly as given.
        return new EventType(name, sourceTypeNames,
                sourceTypeDisplayNames, impactArea != null ? impactArea.name() : null,
                category != null ? category.name() : null, eventTypeCategory,
                ignoreDuplicates, maxDuplicatesToSwallow, multiCurrent, autoReset, allowBuiltInAlert,
                values);
    }

    private static EventTypeValue newEventTypeValue(final String internalName, final String uniqueName,
                                                    final Version19EventConstants.Severity severity,
                                                    final Version19EventConstants.ImpactLevel impactLevel,
                                                    final OID trapOID, final String eventDisplayName) {
        // Stores enum ordinals, so the numbers follow declaration order in Severity and
        // ImpactLevel; both arguments must be non-null because ordinal() is called directly.
        return new EventTypeValue(internalName, uniqueName, severity.ordinal(),
                impactLevel.ordinal(), trapOID, eventDisplayName);
    }
}
