/*
 * Defines one built-in event type that tracks the expiry state of the audit log syslog server
 * certificate on the management station. It has three state values: expired, about to expire and
 * normal. The static array is built once, when the class loads, through the private factories
 * below, which turn enum constants into the strings and ordinals that EventType and EventTypeValue
 * hold. getEventTypes returns that array. The two entity-type-name overrides give fixed platform
 * names for the event type and its values.
 */
package com.soltevo.dfm.migrations.versions.version19.minor016;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.migrations.AbstractCreateBuiltInEventTypesStepWithDisplayNames;
import com.soltevo.dfm.migrations.versions.version19.Version19EventConstants;
import com.soltevo.dfm.snmp.OcumMib;

import java.util.Set;

import org.snmp4j.smi.OID;

public class CreateBuiltInEventTypesStep extends AbstractCreateBuiltInEventTypesStepWithDisplayNames {
    /**
     * The arguments are positional: after the category come ignoreDuplicates (true),
     * maxDuplicatesToSwallow (IGNORE_ALL_DUPLICATES), then multiCurrent, autoReset and
     * allowBuiltInAlert (all false). Swapping two booleans still compiles but changes behaviour.
     * Each value pairs a severity with its own trap OID and display name.
     */
    private static final EventType[] EVENT_TYPES = {
            newEventType("audit.log.syslog.certificate.expire.state", ImmutableSet.of("management_station"),
                    ImmutableSet.of("Management Station"), Version19EventConstants.ImpactArea.CONFIGURATION, Version19EventConstants.Category.AUDIT_LOG_SYSLOG_CERT_EXPIRE,
                    true, IGNORE_ALL_DUPLICATES, false, false, false, newEventTypeValue("expired", "audit-log-syslog-certificate-expired", Version19EventConstants.Severity.ERROR,
                    Version19EventConstants.ImpactLevel.RISK, OcumMib.Traps.ocumEvtAuditLogSyslogCertificateExpireError,
                    "Audit Log Syslog Server Certificate Expire Error"),
                    newEventTypeValue("aboutToExpire", "audit-log-syslog-certificate-about-to-expire", Version19EventConstants.Severity.WARNING,
                    Version19EventConstants.ImpactLevel.RISK, OcumMib.Traps.ocumEvtAuditLogSyslogCertificateExpireWarning,
                    "Audit Log Syslog Server Certificate Expire Warning"),
                    newEventTypeValue("normal", "audit-log-syslog-certificate-normal", Version19EventConstants.Severity.NORMAL,
                    Version19EventConstants.ImpactLevel.RISK, OcumMib.Traps.ocumEvtAuditLogSyslogCertificateExpireNormal,
                    "Audit Log Syslog Server Certificate Expire Normal")) };

    @Override
    protected EventType[] getEventTypes() {
        // Returns the shared static array itself rather than a copy, so any change a caller makes
        // to its elements shows up in every later call.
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
     * Convenience overload that passes null for eventTypeCategory, so event types built through it
     * carry no category string beyond the enum-derived one.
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
        // A null impactArea or category is stored as null instead of causing a failure. Otherwise
        // the enum constant's name() is stored, so renaming a constant changes the persisted text.
        return new EventType(name, sourceTypeNames, sourceTypeDisplayNames, impactArea == null ? null : impactArea.name(),
                category == null ? null : category.name(), eventTypeCategory, ignoreDuplicates, maxDuplicatesToSwallow,
                multiCurrent, autoReset, allowBuiltInAlert, values);
    }

    private static EventTypeValue newEventTypeValue(String internalName, String uniqueName, Version19EventConstants.Severity severity, Version19EventConstants.ImpactLevel impactLevel,
            OID trapOid, String eventDisplayName) {
        // Severity and impact level are stored as ordinals, so reordering constants in those enums
        // shifts the stored numbers. A null severity or impactLevel throws NullPointerException
        // here.
        return new EventTypeValue(internalName, uniqueName, severity.ordinal(), impactLevel.ordinal(), trapOid, eventDisplayName);
    }
}
