/*
 * Defines one built-in event type, for changes to the SMTP STARTTLS/SSL certificate configuration,
 * with two values, and supplies it to the inherited base class through getEventTypes. The class
 * also supplies the entity type names for event type and event type value records. The static
 * array is built once, when the class loads, by private factory helpers. These turn enum arguments
 * into the strings and integers that EventType and EventTypeValue take.
 */
package com.soltevo.dfm.migrations.versions.version21.minor004;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.migrations.AbstractCreateBuiltInEventTypesStepWithDisplayNames;
import com.soltevo.dfm.migrations.versions.version21.Version21EventConstants;
import com.soltevo.dfm.snmp.OcumMib;

import java.util.Set;

import org.snmp4j.smi.OID;

/**
 * Creates the built-in event types for SMTP certificate configuration changes.
 * 
 */
public class CreateBuiltInEventTypesStep extends AbstractCreateBuiltInEventTypesStepWithDisplayNames {

    /**
     * Arguments in order: name, source type names and their display names (matched by position),
     * impact area, category, ignoreDuplicates true, the inherited MAX_IGNORE_NOT_APPLICABLE as the
     * duplicate limit, then multiCurrent, autoReset and allowBuiltInAlert all false. The "changed"
     * value is WARNING with RISK impact and the "updated" value is NORMAL with EVENT impact, and
     * each has its own trap OID.
     */
    private static final EventType[] EVENT_TYPES = new EventType[] {

            // SMTP certificate configuration change events
            newEventType("smtp.starttls.ssl.configuration", ImmutableSet.of("management_station"),
                    ImmutableSet.of("Management Station"), Version21EventConstants.ImpactArea.CONFIGURATION,
                    Version21EventConstants.Category.OTHERS, true,
                    MAX_IGNORE_NOT_APPLICABLE, false, false, false, new EventTypeValue[] {
                            newEventTypeValue("changed", "smtp-starttls-ssl-configuration-changed",
                                    Version21EventConstants.Severity.WARNING,
                                    Version21EventConstants.ImpactLevel.RISK, OcumMib.Traps.smtpCertConfigurationChanged,
                                    "SMTP Certificate Configuration Changed"),
                            newEventTypeValue("updated", "smtp-starttls-ssl-configuration-updated",
                                    Version21EventConstants.Severity.NORMAL,
                                    Version21EventConstants.ImpactLevel.EVENT, OcumMib.Traps.smtpCertConfigurationUpdated,
                                    "SMTP Certificate Configuration Updated"), })
    };

    @Override
    protected EventType[] getEventTypes() {
        // Hands back the shared static array itself, so any write into it by a caller is seen by
        // every later call.
        return EVENT_TYPES;
    }

    @Override
    protected String entityTypeNameForBuiltInEventType() {
        // Entity type name for event type records; the counterpart for value records follows.
        return "platform.event.BuiltInEventType";
    }

    @Override
    protected String entityTypeNameForBuiltInEventTypeValue() {
        return "platform.event.BuiltInEventTypeValue";
    }

    /**
     * Overload without an eventTypeCategory, which forwards null for it; the (String) cast states
     * the null's type in the longer call.
     */
    private static EventType newEventType(String name, Set<String> sourceTypeNames, Set<String> sourceTypeDisplayNames,
            Version21EventConstants.ImpactArea impactArea, Version21EventConstants.Category category,
            boolean ignoreDuplicates, Integer maxDuplicatesToSwallow,
            boolean multiCurrent, boolean autoReset, boolean allowBuiltInAlert, EventTypeValue... values) {
        return newEventType(name, sourceTypeNames, sourceTypeDisplayNames, impactArea, category, (String) null,
                ignoreDuplicates, maxDuplicatesToSwallow, multiCurrent, autoReset, allowBuiltInAlert, values);
    }

    private static EventType newEventType(String name, Set<String> sourceTypeNames, Set<String> sourceTypeDisplayNames,
            Version21EventConstants.ImpactArea impactArea, Version21EventConstants.Category category,
            String eventTypeCategory, boolean ignoreDuplicates,
            Integer maxDuplicatesToSwallow, boolean multiCurrent, boolean autoReset, boolean allowBuiltInAlert,
            EventTypeValue... values) {
        // Impact area and category are stored by enum name(), so ImpactArea.CONFIGURATION becomes
        // "CONFIGURATION". A null for either becomes null instead of throwing.
        return new EventType(name, sourceTypeNames, sourceTypeDisplayNames,
                impactArea == null ? null : impactArea.name(), category == null ? null : category.name(),
                eventTypeCategory, ignoreDuplicates, maxDuplicatesToSwallow, multiCurrent, autoReset, allowBuiltInAlert,
                values);
    }

    private static EventTypeValue newEventTypeValue(String internalName, String uniqueName,
            Version21EventConstants.Severity severity, Version21EventConstants.ImpactLevel impactLevel, OID trapOid,
            String eventDisplayName) {
        // Severity and impact level are stored as ordinal(), so reordering the constants of either
        // enum changes the stored numbers. Unlike the enums in newEventType, a null severity or
        // impact level throws NullPointerException here.
        return new EventTypeValue(internalName, uniqueName, severity.ordinal(), impactLevel.ordinal(), trapOid,
                eventDisplayName);
    }

}
