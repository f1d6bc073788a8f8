/*
 * Defines one built-in cluster event type with encrypted and unencrypted states for a migration
 * step, exposing it to the inherited step logic through overridden hooks. A static array holds the
 * definition and is filled at class initialisation by private factory helpers. Those helpers
 * convert ImpactArea and Category to their constant names and Severity and ImpactLevel to ordinals
 * before calling the EventType and EventTypeValue constructors. The same array instance is
 * returned on every getEventTypes call, and the entity type names are constant strings.
 */
package com.soltevo.dfm.migrations.versions.version16.minor028;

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
 * 1. Support for cluster remote audit logging
 */
public class CreateBuiltInEventTypesStep extends AbstractCreateBuiltInEventTypesStepWithDisplayNames {

    /**
     * Reading the positional flags in order gives ignoreDuplicates false, maxDuplicatesToSwallow
     * MAX_IGNORE_NOT_APPLICABLE, multiCurrent true, autoReset true and allowBuiltInAlert false.
     * Each of the two values carries a distinct unique name, severity, impact level and trap OID,
     * with encrypted as NORMAL/EVENT and unencrypted as WARNING/RISK.
     */
    private static final EventType[] EVENT_TYPES = new EventType[] {

            newEventType(
                    // name, source type names, source type display names, impact area, category, duplicate handling,
                    // multi-current, auto-reset, built-in alert
                    "cluster.audit.log",
                    ImmutableSet.of("cluster"),
                    ImmutableSet.of("Cluster"),
                    ImpactArea.SECURITY,
                    Category.OTHERS,
                    false,
                    MAX_IGNORE_NOT_APPLICABLE,
                    true,
                    true,
                    false,
                    // encrypted
                    newEventTypeValue("encrypted", "cluster-audit-log-encrypted", Severity.NORMAL, ImpactLevel.EVENT,
                            OcumMib.Traps.ocumClusterAuditLogEncrypted, "Cluster remote audit logging Encrypted"),
                    // unencrypted
                    newEventTypeValue("unencrypted", "cluster-audit-log-unencrypted", Severity.WARNING,
                            ImpactLevel.RISK, OcumMib.Traps.ocumClusterAuditLogUnencrypted, "Cluster remote audit logging Unencrypted")

            ),
    };

    /**
     * Hands back the shared static array rather than a copy, so replacing an element in the result
     * affects every later caller.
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
     * Fills in a null eventTypeCategory and delegates to the full overload with all other
     * arguments in the same order.
     */
    private static EventType newEventType(String name, Set<String> sourceTypeNames, Set<String> sourceTypeDisplayNames,
            ImpactArea impactArea, Category category, boolean ignoreDuplicates, Integer maxDuplicatesToSwallow,
            boolean multiCurrent, boolean autoReset, boolean allowBuiltInAlert, EventTypeValue... values) {
        return newEventType(name, sourceTypeNames, sourceTypeDisplayNames, impactArea, category, null,
                ignoreDuplicates, maxDuplicatesToSwallow, multiCurrent, autoReset, allowBuiltInAlert, values);
    }

    /**
     * A null impactArea or category yields a null string through the ternaries instead of a
     * NullPointerException; the other arguments are passed straight to the EventType constructor.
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
     * Calls ordinal() on severity and impactLevel, so neither may be null, and the stored integers
     * depend on the declaration order of those enum constants.
     */
    private static EventTypeValue newEventTypeValue(String internalName, String uniqueName, Severity severity,
            ImpactLevel impactLevel, OID trapOid, String eventDisplayName) {
        return new EventTypeValue(internalName, uniqueName,
                severity.ordinal(), impactLevel.ordinal(), trapOid, eventDisplayName);
    }
}
