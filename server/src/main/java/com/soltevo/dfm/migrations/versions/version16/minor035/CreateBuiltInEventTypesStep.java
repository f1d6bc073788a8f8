/*
 * Defines one built-in cluster event type with enabled and disabled states as migration data, and
 * exposes it to the inherited step logic through overridden hooks. The static array is built at
 * class initialisation by private helpers that map enum arguments to names and ordinals for the
 * EventType and EventTypeValue constructors. Two EventTypeValue helpers exist, and only the
 * disabled state uses the one that also sets an event group. getEventTypes returns the same array
 * instance each call, and the entity type names are fixed strings.
 */
package com.soltevo.dfm.migrations.versions.version16.minor035;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.migrations.AbstractCreateBuiltInEventTypesStepWithDisplayNames;
import com.soltevo.dfm.migrations.versions.version16.Version16EventConstants.Category;
import com.soltevo.dfm.migrations.versions.version16.Version16EventConstants.ImpactArea;
import com.soltevo.dfm.migrations.versions.version16.Version16EventConstants.ImpactLevel;
import com.soltevo.dfm.migrations.versions.version16.Version16EventConstants.Severity;
import com.soltevo.dfm.snmp.OcumMib;

import java.util.Set;

import org.snmp4j.smi.OID;

/**
 * Generate event types:
 * 1. Support for login-banner handling
 */
public class CreateBuiltInEventTypesStep extends AbstractCreateBuiltInEventTypesStepWithDisplayNames {

    /**
     * Unlike the audit-log and private-data steps, duplicates are handled differently here:
     * ignoreDuplicates is true with IGNORE_ALL_DUPLICATES, while multiCurrent, autoReset and
     * allowBuiltInAlert are all false. Enabled maps to NORMAL/EVENT and disabled to WARNING/RISK,
     * and only disabled passes an event group.
     */
    private static final EventType[] EVENT_TYPES = new EventType[] {
            newEventType(
                    // name, source type names, source type display names, impact area, category, duplicate handling,
                    // multi-current, auto-reset, built-in alert
                    "cluster.login.banner",
                    ImmutableSet.of("cluster"),
                    ImmutableSet.of("Cluster"),
                    ImpactArea.SECURITY,
                    Category.OTHERS,
                    true,
                    IGNORE_ALL_DUPLICATES,
                    false,
                    false,
                    false,
                    // enabled
                    newEventTypeValue("enabled", "cluster-login-banner-enabled", Severity.NORMAL, ImpactLevel.EVENT,
                            OcumMib.Traps.ocumClusterLoginBannerEnabled, "Cluster Login banner Enabled"),
                    // disabled
                    newEventTypeValue("disabled", "cluster-login-banner-disabled", Severity.WARNING,
                            ImpactLevel.RISK, OcumMib.Traps.ocumClusterLoginBannerDisabled, "Cluster Login banner Disabled", ImpactArea.SECURITY.toString())

            ),

    };

    /**
     * Returns the shared static array directly, so changes a caller makes to its elements persist
     * across calls.
     */
    @Override
    protected EventType[] getEventTypes() {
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
     * Supplies null for eventTypeCategory and forwards the remaining arguments unchanged to the
     * full overload.
     */
    private static EventType newEventType(String name, Set<String> sourceTypeNames, Set<String> sourceTypeDisplayNames,
            ImpactArea impactArea, Category category, boolean ignoreDuplicates, Integer maxDuplicatesToSwallow,
            boolean multiCurrent, boolean autoReset, boolean allowBuiltInAlert, EventTypeValue... values) {
        return newEventType(name, sourceTypeNames, sourceTypeDisplayNames, impactArea, category, null,
                ignoreDuplicates, maxDuplicatesToSwallow, multiCurrent, autoReset, allowBuiltInAlert, values);
    }

    /**
     * A null impactArea or category is turned into a null string by the ternaries rather than
     * failing; eventTypeCategory is passed through untouched.
     */
    private static EventType newEventType(String name, Set<String> sourceTypeNames, Set<String> sourceTypeDisplayNames,
            ImpactArea impactArea, Category category, String eventTypeCategory, boolean ignoreDuplicates,
            Integer maxDuplicatesToSwallow, boolean multiCurrent, boolean autoReset, boolean allowBuiltInAlert,
            EventTypeValue... values) {
        return new EventType(
                name,
                sourceTypeNames,
                sourceTypeDisplayNames,
                impactArea == null ? null : impactArea.name(),
                category == null ? null : category.name(),
                eventTypeCategory,
                ignoreDuplicates,
                maxDuplicatesToSwallow,
                multiCurrent,
                autoReset,
                allowBuiltInAlert,
                values);
    }

    /**
     * Builds a value without an event group; severity and impactLevel must be non-null because
     * their ordinals are taken.
     */
    private static EventTypeValue newEventTypeValue(String internalName, String uniqueName, Severity severity,
            ImpactLevel impactLevel, OID trapOid, String eventDisplayName) {
        return new EventTypeValue(internalName, uniqueName,
                severity.ordinal(), impactLevel.ordinal(), trapOid, eventDisplayName);
    }

    /**
     * Same conversion as the six-argument helper but also forwards an event group string; here the
     * only caller passes the result of ImpactArea.SECURITY.toString().
     */
    private static EventTypeValue newEventTypeValue(String internalName, String uniqueName, Severity severity,
            ImpactLevel impactLevel, OID trapOid, String eventDisplayName, String eventGroup) {
        return new EventTypeValue(internalName, uniqueName,
                severity.ordinal(), impactLevel.ordinal(), trapOid, eventDisplayName, eventGroup);
    }
}
