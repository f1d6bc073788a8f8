/*
 * Declares one built-in volume event type, volume.suited.for.active.anti.ransomware.detection,
 * with a single value. It exposes that type to the inherited step through getEventTypes along with
 * the entity type names for event types and their values. Types are built through two newEventType
 * overloads: the shorter one fills eventTypeCategory with null, and the full one converts impact
 * area and category to enum names. Values store severity and impact level as enum ordinals.
 */
package com.soltevo.dfm.migrations.versions.version19.minor023;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.migrations.AbstractCreateBuiltInEventTypesStepWithDisplayNames;
import com.soltevo.dfm.migrations.versions.version19.Version19EventConstants;
import com.soltevo.dfm.snmp.OcumMib;

import java.util.Set;

import org.snmp4j.smi.OID;

public class CreateBuiltInEventTypesStep extends AbstractCreateBuiltInEventTypesStepWithDisplayNames {

    /**
     * Built with the shorter overload, so eventTypeCategory ends up null. The positional flags are
     * ignoreDuplicates true and maxDuplicatesToSwallow IGNORE_ALL_DUPLICATES, then multiCurrent,
     * autoReset and allowBuiltInAlert all false. The value's internal name matches its trap
     * constant's name, while its unique name is um-arw-volume-state-to-active.
     */
    private static final EventType[] EVENT_TYPES = {
            /*
             * Active detection
             */
            newEventType("volume.suited.for.active.anti.ransomware.detection", ImmutableSet.of("volume"),
                    ImmutableSet.of("Volume"), Version19EventConstants.ImpactArea.SECURITY,
                    Version19EventConstants.Category.OTHERS,
                    true,
                    IGNORE_ALL_DUPLICATES, false, false, false,
                    newEventTypeValue("ocumVolumeSuitedForActiveAntiRansomwareDetection", "um-arw-volume-state-to-active", Version19EventConstants.Severity.WARNING,
                            Version19EventConstants.ImpactLevel.RISK, OcumMib.Traps.ocumVolumeSuitedForActiveAntiRansomwareDetection, "Volume suitable for anti-ransomware monitoring (Active Mode)"))};

    @Override
    protected EventType[] getEventTypes() {
        // Returns the shared static array, not a copy, so changes to its contents would be seen by
        // every later caller.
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
     * Inserts null for eventTypeCategory and delegates. Java selects this overload because the
     * sixth argument at the call site is a boolean, not a String.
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

    private static EventType newEventType(final String name, final Set<String> sourceTypeNames,
                                          final Set<String> sourceTypeDisplayNames,
                                          final Version19EventConstants.ImpactArea impactArea,
                                          final Version19EventConstants.Category category,
                                          final String eventTypeCategory,
                                          final boolean ignoreDuplicates, final Integer maxDuplicatesToSwallow,
                                          final boolean multiCurrent, final boolean autoReset,
                                          final boolean allowBuiltInAlert, final EventTypeValue... values) {
        // impactArea and category tolerate null here; otherwise the constructor receives their
        // name() strings, e.g. "SECURITY" and "OTHERS" for the entry above.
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
        // WARNING is stored as its position within Severity, not its name, so changing that enum's
        // order changes the stored value. A null severity or impact level throws
        // NullPointerException.
        return new EventTypeValue(internalName, uniqueName, severity.ordinal(),
                impactLevel.ordinal(), trapOID, eventDisplayName);
    }
}
