/*
 * Defines the built-in event type for a finished resync of a FabricPool aggregate's primary object
 * store to its mirror object store, for the inherited event-type step. EVENT_TYPES is built once
 * when the class loads. newEventTypeValue and newEventType turn the Version16EventConstants enums
 * into the names and numbers that EventType and EventTypeValue hold. getEventTypes and the two
 * entity-type-name overrides are the hooks the base class declares.
 */
package com.soltevo.dfm.migrations.versions.version16.minor017;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.migrations.AbstractCreateBuiltInEventTypesStepWithDisplayNames;
import com.soltevo.dfm.migrations.versions.version16.Version16EventConstants;
import com.soltevo.dfm.snmp.OcumMib;

import java.util.Set;

import org.snmp4j.smi.OID;

public class CreateBuiltInEventTypesStep extends AbstractCreateBuiltInEventTypesStepWithDisplayNames
{
    /**
     * The positional flags are, in order: ignoreDuplicates false, maxDuplicatesToSwallow
     * MAX_IGNORE_NOT_APPLICABLE, multiCurrent true, autoReset false and allowBuiltInAlert false.
     * The single value ties the type to the waflCaResyncComplete trap.
     */
    private static final EventType[] EVENT_TYPES = {
        newEventType("wafl.ca.resync.complete",
                ImmutableSet.of("aggregate"), ImmutableSet.of("Aggregate"),
                Version16EventConstants.ImpactArea.PROTECTION, Version16EventConstants.Category.PROTECTION_RESYNC_COMPLETED,
                    false, MAX_IGNORE_NOT_APPLICABLE, true, false, false,
                newEventTypeValue(
                    "waflCaResyncComplete", "wafl.ca.resync.complete",
                    Version16EventConstants.Severity.INFORMATION, Version16EventConstants.ImpactLevel.EVENT,
                    OcumMib.Traps.waflCaResyncComplete,
                    "Resync of primary object store to mirror object store for this FabricPool aggregate is complete"))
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
        // Returns the shared static array itself, so a caller that writes into its elements
        // changes what every later call sees.
        return EVENT_TYPES;
    }

    private static EventType newEventType(
            String name, Set<String> sourceTypeNames, Set<String> sourceTypeDisplayNames,
            Version16EventConstants.ImpactArea impactArea, Version16EventConstants.Category category,
            boolean ignoreDuplicates, Integer maxDuplicatesToSwallow, boolean multiCurrent,
            boolean autoReset, boolean allowBuiltInAlert, EventTypeValue... values)
    {
        // Fills the eventTypeCategory slot with null and forwards every other argument unchanged.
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
        // Impact area and category are stored by enum name, so renaming a constant changes the
        // stored string; a null enum becomes a null name rather than an exception.
        return new EventType(name, sourceTypeNames, sourceTypeDisplayNames,
                impactArea == null ? null : impactArea.name(), category == null ? null : category.name(),
                eventTypeCategory, ignoreDuplicates, maxDuplicatesToSwallow, multiCurrent,
                autoReset, allowBuiltInAlert, values);
    }

    private static EventTypeValue newEventTypeValue(
            String internalName, String uniqueName, Version16EventConstants.Severity severity,
            Version16EventConstants.ImpactLevel impactLevel, OID trapOid, String eventDisplayName)
    {
        // Severity and impact level are stored by ordinal, so the first declared constant becomes
        // 0 and reordering those enums shifts the stored values. Both must be non-null, or
        // ordinal() throws a NullPointerException.
        return new EventTypeValue(internalName, uniqueName, severity.ordinal(),
                impactLevel.ordinal(), trapOid, eventDisplayName);
    }

}
