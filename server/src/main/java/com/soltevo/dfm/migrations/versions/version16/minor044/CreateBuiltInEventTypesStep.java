/*
 * Supplies three two-state event type definitions, vserver.ssh.ciphers, vserver.login.banner and
 * vserver.audit.log, all on vserver sources, to the inherited
 * AbstractCreateBuiltInEventTypesStepWithDisplayNames logic. In each type, the first value is
 * NORMAL severity at EVENT impact and the second is WARNING severity at RISK impact. Each value is
 * bound to its own SNMP trap OID from OcumMib.Traps. The static EVENT_TYPES array is assembled
 * once at class load through private factories that store enums as names or ordinals. A second
 * newEventTypeValue overload attaches an event group, and the code uses it only for the warning
 * values.
 */
package com.soltevo.dfm.migrations.versions.version16.minor044;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.migrations.AbstractCreateBuiltInEventTypesStepWithDisplayNames;
import com.soltevo.dfm.migrations.versions.version16.Version16EventConstants;
import com.soltevo.dfm.snmp.OcumMib;

import java.util.Set;

import org.snmp4j.smi.OID;

/**
 * Stateless subclass: the overrides only return class constants, and the factories are static
 * helpers used while EVENT_TYPES is initialized.
 */
public class CreateBuiltInEventTypesStep extends AbstractCreateBuiltInEventTypesStepWithDisplayNames {

    /**
     * All three entries share one shape: ignoreDuplicates is true, maxDuplicatesToSwallow is the
     * inherited IGNORE_ALL_DUPLICATES, and multiCurrent, autoReset and allowBuiltInAlert are
     * false. Only the second value of each type (insecure or disabled) goes through the
     * seven-argument newEventTypeValue, which passes ImpactArea.SECURITY.toString() as its event
     * group. The first value uses the six-argument form and gets no group from this code. The
     * trailing comma after the last entry is legal Java and adds no element, so the array holds
     * three types.
     */
    private static final EventType[] EVENT_TYPES = {
            // Vserver SSH Ciphers
            newEventType("vserver.ssh.ciphers",
                         ImmutableSet.of("vserver"),
                         ImmutableSet.of("Vserver"),
                         Version16EventConstants.ImpactArea.SECURITY,
                         Version16EventConstants.Category.OTHERS,
                         true,
                         IGNORE_ALL_DUPLICATES,
                         false,
                         false,
                         false,
                         newEventTypeValue("secure",
                                           "vserver-ssh-ciphers-secure",
                                           Version16EventConstants.Severity.NORMAL,
                                           Version16EventConstants.ImpactLevel.EVENT,
                                           OcumMib.Traps.ocumVserverSSHSecure,
                                           "SSH protocol communication is using secure ciphers"),
                         newEventTypeValue("insecure",
                                           "vserver-ssh-ciphers-insecure",
                                           Version16EventConstants.Severity.WARNING,
                                           Version16EventConstants.ImpactLevel.RISK,
                                           OcumMib.Traps.ocumVserverSSHInsecure,
                                           "SSH protocol communication is using insecure ciphers",
                                           Version16EventConstants.ImpactArea.SECURITY.toString())),
            // Vserver Login Banner
            newEventType("vserver.login.banner",
                         ImmutableSet.of("vserver"),
                         ImmutableSet.of("Vserver"),
                         Version16EventConstants.ImpactArea.SECURITY,
                         Version16EventConstants.Category.OTHERS,
                         true,
                         IGNORE_ALL_DUPLICATES,
                         false,
                         false,
                         false,
                         newEventTypeValue("enabled",
                                           "vserver-login-banner-enabled",
                                           Version16EventConstants.Severity.NORMAL,
                                           Version16EventConstants.ImpactLevel.EVENT,
                                           OcumMib.Traps.ocumVserverLoginBannerEnabled,
                                           "Login banner enabled"),
                         newEventTypeValue("disabled",
                                           "vserver-login-banner-disabled",
                                           Version16EventConstants.Severity.WARNING,
                                           Version16EventConstants.ImpactLevel.RISK,
                                           OcumMib.Traps.ocumVserverLoginBannerDisabled,
                                           "Login banner disabled",
                                           Version16EventConstants.ImpactArea.SECURITY.toString())),
            // Vserver Audit Log
            newEventType("vserver.audit.log",
                         ImmutableSet.of("vserver"),
                         ImmutableSet.of("Vserver"),
                         Version16EventConstants.ImpactArea.SECURITY,
                         Version16EventConstants.Category.OTHERS,
                         true,
                         IGNORE_ALL_DUPLICATES,
                         false,
                         false,
                         false,
                         newEventTypeValue("enabled",
                                           "vserver-audit-log-enabled",
                                           Version16EventConstants.Severity.NORMAL,
                                           Version16EventConstants.ImpactLevel.EVENT,
                                           OcumMib.Traps.ocumVserverAuditLogEnabled,
                                           "Audit log enabled"),
                         newEventTypeValue("disabled",
                                           "vserver-audit-log-disabled",
                                           Version16EventConstants.Severity.WARNING,
                                           Version16EventConstants.ImpactLevel.RISK,
                                           OcumMib.Traps.ocumVserverAuditLogDisabled,
                                           "Audit log disabled",
                                           Version16EventConstants.ImpactArea.SECURITY.toString())),
    };

    @Override
    protected EventType[] getEventTypes() {
        // Hands back the static array directly, so the inherited code sees the same three-element
        // instance on every call and no new objects are built.
        return EVENT_TYPES;
    }

    @Override
    protected String entityTypeNameForBuiltInEventType() {
        // Literal entity type name for the event type definitions; the companion override below
        // names the entity for their values.
        return "platform.event.BuiltInEventType";
    }

    @Override
    protected String entityTypeNameForBuiltInEventTypeValue() {
        // Literal entity type name for the per-state values that each event type carries in its
        // values array.
        return "platform.event.BuiltInEventTypeValue";
    }

    /**
     * Used by all three entries. It fills eventTypeCategory with null and otherwise forwards the
     * arguments in the same order, so the category slot stays empty for every type defined here.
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
        // Impact area and category are stored by enum constant name, so renaming a constant
        // changes the stored text; a null argument becomes null instead of throwing.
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
     * Six-argument value factory for the NORMAL/EVENT states. Severity and impact level become
     * ordinals, and a null for either throws NullPointerException during class initialization.
     */
    private static EventTypeValue newEventTypeValue(
            final String internalName,
            final String uniqueName,
            final Version16EventConstants.Severity severity,
            final Version16EventConstants.ImpactLevel impactLevel,
            final OID trapOid,
            final String eventDisplayName) {
        // Stored numbers follow enum declaration order. For example, if NORMAL were the first
        // Severity constant, the secure value would carry 0, and inserting a constant before it
        // would change that.
        return new EventTypeValue(internalName,
                                  uniqueName,
                                  severity.ordinal(),
                                  impactLevel.ordinal(),
                                  trapOid,
                                  eventDisplayName);
    }

    /**
     * Seven-argument form that adds eventGroup. Here it receives the toString() text of
     * ImpactArea.SECURITY, which equals name() only if that enum leaves toString unchanged.
     */
    private static EventTypeValue newEventTypeValue(
            final String internalName,
            final String uniqueName,
            final Version16EventConstants.Severity severity,
            final Version16EventConstants.ImpactLevel impactLevel,
            final OID trapOid,
            final String eventDisplayName,
            final String eventGroup) {
        // Uses the same ordinal conversion as the six-argument overload, so both forms number a
        // given severity alike; the event group is passed through as given, including null.
        return new EventTypeValue(internalName,
                                  uniqueName,
                                  severity.ordinal(),
                                  impactLevel.ordinal(),
                                  trapOid,
                                  eventDisplayName,
                                  eventGroup);
    }

}
