/*
 * Supplies a single built-in event type, syslog.connection, to the inherited step through
 * getEventTypes, along with the entity type names for event types and their values. Its private
 * factories convert Version19EventConstants enums into constructor arguments: impact area and
 * category by name, severity and impact level by ordinal.
 */
package com.soltevo.dfm.migrations.versions.version19.minor020;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.migrations.AbstractCreateBuiltInEventTypesStepWithDisplayNames;
import com.soltevo.dfm.migrations.versions.version19.Version19EventConstants;
import com.soltevo.dfm.snmp.OcumMib;

import java.util.Set;

import org.snmp4j.smi.OID;

public class CreateBuiltInEventTypesStep extends AbstractCreateBuiltInEventTypesStepWithDisplayNames {

    /**
     * Here eventTypeCategory is given explicitly as "SecurityMonitor", so only the full
     * newEventType overload exists. The true is ignoreDuplicates, and IGNORE_ALL_DUPLICATES fills
     * maxDuplicatesToSwallow. The two values pair ok (NORMAL, EVENT) with error (ERROR, RISK),
     * each tied to its own trap OID.
     */
    private static final EventType[] EVENT_TYPES = {

            newEventType("syslog.connection", ImmutableSet.of("management_station"),
                    ImmutableSet.of("Management Station"), Version19EventConstants.ImpactArea.CONFIGURATION,
                    Version19EventConstants.Category.SYSLOG_CONNECTION,
                    "SecurityMonitor", true,
                    IGNORE_ALL_DUPLICATES, false, false, false,
                    newEventTypeValue("ok", "syslog-connection-ok", Version19EventConstants.Severity.NORMAL,
                            Version19EventConstants.ImpactLevel.EVENT, OcumMib.Traps.ocumEvtSyslogConnectionOk, "Syslog Log Connection Ok"),
                    newEventTypeValue("error", "syslog-connection-error", Version19EventConstants.Severity.ERROR,
                            Version19EventConstants.ImpactLevel.RISK, OcumMib.Traps.ocumEvtSyslogConnectionWarning, "Syslog Connection Error")
            ),
    };

    @Override
    protected EventType[] getEventTypes() {
        // Returns the static array itself, so every caller shares one instance.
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
        // A null impact area or category yields a null name instead of failing; no other argument
        // is checked.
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
        // The numbers stored depend on where NORMAL and ERROR, or EVENT and RISK, sit in their
        // enums. A null severity or impact level throws NullPointerException.
        return new EventTypeValue(internalName, uniqueName, severity.ordinal(),
                impactLevel.ordinal(), trapOID, eventDisplayName);
    }
}
