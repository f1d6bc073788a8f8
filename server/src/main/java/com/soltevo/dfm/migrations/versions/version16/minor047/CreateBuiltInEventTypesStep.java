/*
 * Supplies one event type definition, cluster.security.ntp.server.info.count, to the inherited
 * AbstractCreateBuiltInEventTypesStepWithDisplayNames logic. Its two values are info, at
 * INFORMATION severity, and normal, at NORMAL severity; both sit at EVENT impact level and each is
 * linked to its own trap OID. The static EVENT_TYPES array is built once at class load by the
 * private factories, which reduce enum arguments to names or ordinals. getEventTypes and the two
 * entity-name overrides then return constants.
 */
package com.soltevo.dfm.migrations.versions.version16.minor047;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.migrations.AbstractCreateBuiltInEventTypesStepWithDisplayNames;
import com.soltevo.dfm.migrations.versions.version16.Version16EventConstants;
import com.soltevo.dfm.snmp.OcumMib;

import java.util.Set;

import org.snmp4j.smi.OID;

/**
 * Keeps no instance state; the only data is the static array and two string literals.
 */
public class CreateBuiltInEventTypesStep extends AbstractCreateBuiltInEventTypesStepWithDisplayNames {

    /**
     * ignoreDuplicates is true and maxDuplicatesToSwallow is the inherited
     * MAX_IGNORE_NOT_APPLICABLE; multiCurrent, autoReset and allowBuiltInAlert are false. Neither
     * value uses WARNING severity or RISK impact, so both states of this type stay at EVENT
     * impact.
     */
    private static final EventType[] EVENT_TYPES = {
            newEventType("cluster.security.ntp.server.info.count",
                         ImmutableSet.of("cluster"),
                         ImmutableSet.of("Cluster"),
                         Version16EventConstants.ImpactArea.SECURITY,
                         Version16EventConstants.Category.OTHERS,
                         true,
                         MAX_IGNORE_NOT_APPLICABLE,
                         false,
                         false,
                         false,
                         newEventTypeValue("info",
                                           "cluster-security-ntp-server-info-count-info",
                                           Version16EventConstants.Severity.INFORMATION,
                                           Version16EventConstants.ImpactLevel.EVENT,
                                           OcumMib.Traps.securityConfigNTPServerCountInfo,
                                           "NTP server count is low"),
                         newEventTypeValue("normal",
                                           "cluster-security-ntp-server-info-count-normal",
                                           Version16EventConstants.Severity.NORMAL,
                                           Version16EventConstants.ImpactLevel.EVENT,
                                           OcumMib.Traps.securityConfigNTPServerCountNormal,
                                           "NTP server count is ok"))
    };

    @Override
    protected EventType[] getEventTypes() {
        // Returns the shared one-element static array itself, not a fresh copy.
        return EVENT_TYPES;
    }

    @Override
    protected String entityTypeNameForBuiltInEventType() {
        // Literal entity type name for event type records, paired with the value entity name
        // below.
        return "platform.event.BuiltInEventType";
    }

    @Override
    protected String entityTypeNameForBuiltInEventTypeValue() {
        return "platform.event.BuiltInEventTypeValue";
    }

    /**
     * Overload for entries with no event type category; it passes null in the eventTypeCategory
     * slot and keeps every other argument in order.
     */
    private static EventType newEventType(
            final String name,
            final Set<String> sourceTypeNames,
            final Set<String> sourceTypeDisplayNames,
            final Version16EventConstants.ImpactArea impactArea,
            final Version16EventConstants.Category category,
            final boolean ignoreDuplicates,
            final Integer maxDuplicatesToSwallow,
            final boolean multiCurrent,
            final boolean autoReset,
            final boolean allowBuiltInAlert,
            final EventTypeValue... values) {
        return newEventType(name,
                            sourceTypeNames,
                            sourceTypeDisplayNames,
                            impactArea,
                            category,
                            /*eventTypeCategory*/null,
                            ignoreDuplicates,
                            maxDuplicatesToSwallow,
                            multiCurrent,
                            autoReset,
                            allowBuiltInAlert,
                            values);
    }

    private static EventType newEventType(
            final String name,
            final Set<String> sourceTypeNames,
            final Set<String> sourceTypeDisplayNames,
            final Version16EventConstants.ImpactArea impactArea,
            final Version16EventConstants.Category category,
            final String eventTypeCategory,
            final boolean ignoreDuplicates,
            final Integer maxDuplicatesToSwallow,
            final boolean multiCurrent,
            final boolean autoReset,
            final boolean allowBuiltInAlert,
            final EventTypeValue... values) {
        // Impact area and category become enum constant names, with null passed on as null;
        // renaming a constant changes what is stored.
        return new EventType(name,
                             sourceTypeNames,
                             sourceTypeDisplayNames,
                             null == impactArea ? null : impactArea.name(),
                             null == category ? null : category.name(),
                             eventTypeCategory,
                             ignoreDuplicates,
                             maxDuplicatesToSwallow,
                             multiCurrent,
                             autoReset,
                             allowBuiltInAlert,
                             values);
    }

    /**
     * Severity and impact level are not null-checked, so null fails class initialization through a
     * NullPointerException from ordinal().
     */
    private static EventTypeValue newEventTypeValue(
            final String internalName,
            final String uniqueName,
            final Version16EventConstants.Severity severity,
            final Version16EventConstants.ImpactLevel impactLevel,
            final OID trapOid,
            final String eventDisplayName) {
        // Ordinals follow declaration order. For example, if INFORMATION sat directly before
        // NORMAL in Severity, the info value would carry a number one lower than the normal value,
        // and reordering the enum changes both numbers.
        return new EventTypeValue(internalName,
                                  uniqueName,
                                  severity.ordinal(),
                                  impactLevel.ordinal(),
                                  trapOid,
                                  eventDisplayName);
    }

}
