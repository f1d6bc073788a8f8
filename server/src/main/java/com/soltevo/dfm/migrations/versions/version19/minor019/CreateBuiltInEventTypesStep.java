/*
 * Defines one built-in event type, cluster.md5.password.hash, with two values. It hands that type
 * to the inherited step through getEventTypes, together with the two entity type names the base
 * class asks for: one for event types and one for their values. The private static factories turn
 * Version19EventConstants enums into the plain forms the EventType and EventTypeValue constructors
 * take: enum names for impact area and category, and ordinals for severity and impact level. The
 * array is built once, when the class is initialised.
 */
package com.soltevo.dfm.migrations.versions.version19.minor019;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.migrations.AbstractCreateBuiltInEventTypesStepWithDisplayNamesAndEventGroup;
import com.soltevo.dfm.migrations.versions.version19.Version19EventConstants;
import com.soltevo.dfm.snmp.OcumMib;

import java.util.Set;

import org.snmp4j.smi.OID;

public class CreateBuiltInEventTypesStep extends AbstractCreateBuiltInEventTypesStepWithDisplayNamesAndEventGroup {

    /**
     * Arguments are positional. After the two source-type sets come impact area and category, then
     * ignoreDuplicates (true) and maxDuplicatesToSwallow (the inherited
     * MAX_IGNORE_NOT_APPLICABLE). Next come multiCurrent, autoReset and allowBuiltInAlert (all
     * false), then the values. Only the "used" value is built with the overload that also carries
     * an event group, here the string form of EventGroup.SECURITY; "not.used" gets none.
     */
    private static final EventType[] EVENT_TYPES = {

            newEventType("cluster.md5.password.hash", ImmutableSet.of("cluster"),
                    ImmutableSet.of("Cluster"), Version19EventConstants.ImpactArea.SECURITY,
                    Version19EventConstants.Category.OTHERS, true,
                    MAX_IGNORE_NOT_APPLICABLE, false, false, false,
                    newEventTypeValue("used", "cluster-md5-password-hash-used", Version19EventConstants.Severity.WARNING,
                            Version19EventConstants.ImpactLevel.RISK, OcumMib.Traps.ocumClusterMD5PasswordHashUsed, "MD5 algorithm is used to hash the passwords of accounts", Version19EventConstants.EventGroup.SECURITY.toString()),
                    newEventTypeValue("not.used", "cluster-md5-password-hash-not-used", Version19EventConstants.Severity.NORMAL,
                            Version19EventConstants.ImpactLevel.EVENT, OcumMib.Traps.ocumClusterMD5PasswordHashNotUsed, "MD5 algorithm is not used to hash the passwords of accounts")
            ),
    };

    @Override
    protected EventType[] getEventTypes() {
        // Returns the static array itself, not a copy, so a caller that writes into it changes it
        // for every later call.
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
     * Shorter overload for types without an event type category: it forwards to the full overload
     * with null in that slot. Java picks this one when the sixth argument is a boolean rather than
     * a String.
     */
    private static EventType newEventType(final String name, final Set<String> sourceTypeNames,
                                          final Set<String> sourceTypeDisplayNames,
                                          final Version19EventConstants.ImpactArea impactArea,
                                          final Version19EventConstants.Category category,
                                          final boolean ignoreDuplicates, final Integer maxDuplicatesToSwallow,
                                          final boolean multiCurrent, final boolean autoReset,
                                          final boolean allowBuiltInAlert, final EventTypeValue... values) {
        return newEventType(name, sourceTypeNames, sourceTypeDisplayNames, impactArea, category, null,
                ignoreDuplicates, maxDuplicatesToSwallow, multiCurrent, autoReset, allowBuiltInAlert, values);
    }

    /**
     * Impact area and category are optional and become their enum constant names, or null when
     * absent. Every other argument, including the values varargs array, is passed through
     * unchanged.
     */
    private static EventType newEventType(final String name, final Set<String> sourceTypeNames,
                                          final Set<String> sourceTypeDisplayNames,
                                          final Version19EventConstants.ImpactArea impactArea,
                                          final Version19EventConstants.Category category,
                                          final String eventTypeCategory,
                                          final boolean ignoreDuplicates, final Integer maxDuplicatesToSwallow,
                                          final boolean multiCurrent, final boolean autoReset,
                                          final boolean allowBuiltInAlert, final EventTypeValue... values) {
        return new EventType(name, sourceTypeNames,
                sourceTypeDisplayNames, impactArea != null ? impactArea.name() : null,
                category != null ? category.name() : null, eventTypeCategory,
                ignoreDuplicates, maxDuplicatesToSwallow, multiCurrent, autoReset, allowBuiltInAlert,
                values);
    }

    /**
     * Severity and impact level are stored by ordinal, their position in the enum declaration, so
     * reordering or inserting constants in those enums changes the numbers written. Neither may be
     * null, since ordinal() is called on them directly.
     */
    private static EventTypeValue newEventTypeValue(final String internalName, final String uniqueName,
                                                    final Version19EventConstants.Severity severity,
                                                    final Version19EventConstants.ImpactLevel impactLevel,
                                                    final OID trapOID, final String eventDisplayName) {
        return new EventTypeValue(internalName, uniqueName, severity.ordinal(),
                impactLevel.ordinal(), trapOID, eventDisplayName);
    }

    /**
     * Same as the overload above but also passes an event group string; for "used" in EVENT_TYPES
     * that is EventGroup.SECURITY.toString().
     */
    private static EventTypeValue newEventTypeValue(final String internalName, final String uniqueName,
                                                    final Version19EventConstants.Severity severity,
                                                    final Version19EventConstants.ImpactLevel impactLevel,
                                                    final OID trapOID, final String eventDisplayName, final String eventGroup) {
        return new EventTypeValue(internalName, uniqueName, severity.ordinal(),
                impactLevel.ordinal(), trapOID, eventDisplayName, eventGroup);
    }
}
