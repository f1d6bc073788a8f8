/*
 * Defines the built-in cluster event type that reports whether the count of NTP servers is low or
 * ok, with a message naming the brand's Security Hardening Guide, for the inherited event-type
 * step. Static fields initialize in order: SECURITY_MESSAGE first, then EVENT_TYPES. EVENT_TYPES
 * is built through newEventType and newEventTypeValue, which turn the Version16EventConstants
 * enums into names and ordinals.
 */
package com.soltevo.dfm.migrations.versions.version16.minor021;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.common.BrandApplicationConstants;
import com.soltevo.dfm.migrations.AbstractCreateBuiltInEventTypesStepWithDisplayNames;
import com.soltevo.dfm.migrations.versions.version16.Version16EventConstants;
import com.soltevo.dfm.snmp.OcumMib;

import java.util.Set;

import org.snmp4j.smi.OID;

public class CreateBuiltInEventTypesStep extends AbstractCreateBuiltInEventTypesStepWithDisplayNames
{
    /**
     * Built once at class load from the brand name. It must stay declared above EVENT_TYPES: it is
     * not a compile-time constant and static fields initialize in textual order, so below it the
     * values would read null.
     */
    private static final String SECURITY_MESSAGE = "...by the " +
            BrandApplicationConstants.getApplicationBrandName() + " Security Hardening Guide";
    /**
     * The flags, in order, are ignoreDuplicates false, MAX_IGNORE_NOT_APPLICABLE, multiCurrent
     * true, autoReset true and allowBuiltInAlert false. Both values share SECURITY_MESSAGE as
     * display text.
     */
    private static final EventType[] EVENT_TYPES = {
        newEventType("cluster.security.ntp.server.count",
                ImmutableSet.of("cluster"), ImmutableSet.of("Cluster"),
                Version16EventConstants.ImpactArea.SECURITY, Version16EventConstants.Category.OTHERS,
                    false, MAX_IGNORE_NOT_APPLICABLE, true, true, false,
                newEventTypeValue(
                    "low", "cluster-security-ntp-server-count-low",
                    Version16EventConstants.Severity.WARNING, Version16EventConstants.ImpactLevel.RISK,
                    OcumMib.Traps.securityConfigNTPServerCountLowRisk,
                    SECURITY_MESSAGE),
                newEventTypeValue(
                    "ok", "cluster-security-ntp-server-count-ok",
                    Version16EventConstants.Severity.NORMAL, Version16EventConstants.ImpactLevel.INCIDENT,
                    OcumMib.Traps.securityConfigNTPServerCountNormal,
                    SECURITY_MESSAGE))
    };

    @Override
    protected String entityTypeNameForBuiltInEventType() {
        return "platform.event.BuiltInEventType";
    }

    @Override
    protected String entityTypeNameForBuiltInEventTypeValue() {
        return "platform.event.BuiltInEventTypeValue";
    }

    @Override
    protected EventType[] getEventTypes() {
        // Returns the static array itself, shared by every call.
        return EVENT_TYPES;
    }

    private static EventType newEventType(
            String name, Set<String> sourceTypeNames, Set<String> sourceTypeDisplayNames,
            Version16EventConstants.ImpactArea impactArea, Version16EventConstants.Category category,
            boolean ignoreDuplicates, Integer maxDuplicatesToSwallow, boolean multiCurrent,
            boolean autoReset, boolean allowBuiltInAlert, EventTypeValue... values)
    {
        // Supplies null for eventTypeCategory and forwards everything else unchanged.
        return newEventType(name, sourceTypeNames, sourceTypeDisplayNames, impactArea, category,
                (String) null, ignoreDuplicates, maxDuplicatesToSwallow, multiCurrent,
                autoReset, allowBuiltInAlert, values);
    }

    private static EventType newEventType(
            String name, Set<String> sourceTypeNames, Set<String> sourceTypeDisplayNames,
            Version16EventConstants.ImpactArea impactArea, Version16EventConstants.Category category,
            String eventTypeCategory, boolean ignoreDuplicates, Integer maxDuplicatesToSwallow,
            boolean multiCurrent, boolean autoReset, boolean allowBuiltInAlert, EventTypeValue... values)
    {
        // Enum names are stored for impact area and category, and null stays null.
        return new EventType(name, sourceTypeNames, sourceTypeDisplayNames,
                impactArea == null ? null : impactArea.name(), category == null ? null : category.name(),
                eventTypeCategory, ignoreDuplicates, maxDuplicatesToSwallow, multiCurrent,
                autoReset, allowBuiltInAlert, values);
    }

    private static EventTypeValue newEventTypeValue(
            String internalName, String uniqueName, Version16EventConstants.Severity severity,
            Version16EventConstants.ImpactLevel impactLevel, OID trapOid, String eventDisplayName)
    {
        // Ordinals are stored for severity and impact level, so reordering their constants changes
        // the stored values. A null for either throws NullPointerException here.
        return new EventTypeValue(internalName, uniqueName, severity.ordinal(),
                impactLevel.ordinal(), trapOid, eventDisplayName);
    }
}
