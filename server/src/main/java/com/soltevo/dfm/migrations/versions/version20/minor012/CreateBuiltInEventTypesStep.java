/*
 * Defines one built-in event type, for an under-utilized volume snapshot reserve, with a warning
 * value and an incident-cleared value, for the base migration step to create. The static array is
 * built once when the class is initialized, through the private factories, which turn enum
 * constants into names and ordinals. getEventTypes hands this array to the base class, and the
 * other two overrides supply the entity type names the base class uses for event types and for
 * their values.
 */
package com.soltevo.dfm.migrations.versions.version20.minor012;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.migrations.AbstractCreateBuiltInEventTypesStepWithDisplayNames;
import com.soltevo.dfm.migrations.versions.VersionEventConstants.Category;
import com.soltevo.dfm.migrations.versions.VersionEventConstants.ImpactArea;
import com.soltevo.dfm.migrations.versions.VersionEventConstants.ImpactLevel;
import com.soltevo.dfm.migrations.versions.VersionEventConstants.Severity;
import com.soltevo.dfm.snmp.OcumMib.Traps;

import java.util.Set;

import org.snmp4j.smi.OID;

/**
 * volume.snap.reserve.underutilized: Volume Snapshot Reserve Under-utilized
 */
public class CreateBuiltInEventTypesStep extends AbstractCreateBuiltInEventTypesStepWithDisplayNames {

    /**
     * The positional flags go, in order, to ignoreDuplicates, maxDuplicatesToSwallow,
     * multiCurrent, autoReset and allowBuiltInAlert. Here duplicates are ignored and the last
     * three are false. The two values share one display name but carry distinct trap OIDs and
     * severities.
     */
    private static final EventType[] EVENT_TYPES = new EventType[] { //
        newEventType("volume.snap.reserve.underutilized", //
            ImmutableSet.of("volume"), ImmutableSet.of("Volume"), ImpactArea.CAPACITY, Category.OTHERS, //
            true, MAX_IGNORE_NOT_APPLICABLE, false, false, false, //
            newEventTypeValue("warning", "volume-snap-reserve-underutilized-warning", Severity.WARNING, //
                ImpactLevel.EVENT, Traps.volumeSnaphotReserveUnderutilizedWarning, "Volume Snapshot Reserve Under-utilized"), //
            newEventTypeValue("incident-cleared", "volume-snap-reserve-underutilized-cleared", Severity.NORMAL, //
                ImpactLevel.EVENT, Traps.volumeSnaphotReserveUnderutilizedCleared, "Volume Snapshot Reserve Under-utilized")), //
    };

    @Override
    protected EventType[] getEventTypes() {
        // Returns the shared static array itself, not a copy, so a caller that writes into it
        // changes what every later call sees.
        return EVENT_TYPES;
    }
    
    @Override
    protected String entityTypeNameForBuiltInEventType() {
        // Fixed entity type name for event type records; the next override gives the matching name
        // for their values.
        return "platform.event.BuiltInEventType";
    }

    @Override
    protected String entityTypeNameForBuiltInEventTypeValue() {
        return "platform.event.BuiltInEventTypeValue";
    }

    /**
     * Overload without eventTypeCategory; it delegates to the full form with null in that slot, so
     * the type in this file gets no event type category.
     */
    private static EventType newEventType(String name, //
            Set<String> sourceTypeNames, Set<String> sourceTypeDisplayNames, // source types
            ImpactArea impactArea, Category category, // categorization
            boolean ignoreDuplicates, Integer maxDuplicatesToSwallow, // deduplication
            boolean multiCurrent, boolean autoReset, // state management
            boolean allowBuiltInAlert, //
            EventTypeValue... values) {
        return newEventType(name, sourceTypeNames, sourceTypeDisplayNames, impactArea, category, null, //
                ignoreDuplicates, maxDuplicatesToSwallow, multiCurrent, autoReset, allowBuiltInAlert, values);
    }

    private static EventType newEventType(String name, //
            Set<String> sourceTypeNames, Set<String> sourceTypeDisplayNames, // source types
            ImpactArea impactArea, Category category, String eventTypeCategory, // categorization
            boolean ignoreDuplicates, Integer maxDuplicatesToSwallow, // deduplication
            boolean multiCurrent, boolean autoReset, // state management
            boolean allowBuiltInAlert, //
            EventTypeValue... values) {
        // Enums are reduced to their name() strings, and a null impact area or category passes
        // through as null instead of throwing.
        return new EventType(name, sourceTypeNames, sourceTypeDisplayNames, impactArea == null ? null : impactArea.name(),
                category == null ? null : category.name(), eventTypeCategory, ignoreDuplicates, maxDuplicatesToSwallow,
                multiCurrent, autoReset, allowBuiltInAlert, values);
    }

    private static EventTypeValue newEventTypeValue(String internalName, String uniqueName, Severity severity,
            ImpactLevel impactLevel, OID trapOid, String eventDisplayName) {
        // Severity and impact level are kept as ordinal positions, so reordering constants in
        // either enum would change the numbers this step produces. Unlike the type factory, a null
        // severity or impact level throws NullPointerException here.
        return new EventTypeValue(internalName, uniqueName, severity.ordinal(), impactLevel.ordinal(), trapOid,
                eventDisplayName);
    }
}
