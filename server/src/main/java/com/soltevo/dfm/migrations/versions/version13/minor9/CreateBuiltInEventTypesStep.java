/*
 * Declares one built-in event type for volume logical space status, with values for full, nearly
 * full and normal, and supplies it to the inherited creation step through getEventTypes, along
 * with the two entity type names that step asks for. This type is given an explicit event type
 * category, VOLUME_CAPACITY, so only the full newEventType factory is present. The factories run
 * while EVENT_TYPES is initialised and turn enum arguments into stored names and ordinals.
 */
package com.soltevo.dfm.migrations.versions.version13.minor9;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.migrations.AbstractCreateBuiltInEventTypesStepWithDisplayNames;
import com.soltevo.dfm.migrations.versions.version13.Version13EventConstants;
import com.soltevo.dfm.snmp.OcumMib;

import java.util.Set;

import org.snmp4j.smi.OID;

/**
 * Creates built-in event types for Version 13.9 schema
 */
public class CreateBuiltInEventTypesStep extends AbstractCreateBuiltInEventTypesStepWithDisplayNames {

    /**
     * Passed as the eventTypeCategory argument below and stored as given.
     */
    static final String VOLUME_CAPACITY = "Volume Capacity";

    /**
     * Single event type built at class load. After the category string come the flags: duplicates
     * ignored, with IGNORE_ALL_DUPLICATES as the swallow limit, then multi-current, auto reset and
     * built-in alert, which are all false.
     */
    private static final EventType[] EVENT_TYPES = {
            newEventType("volume.logical.space.status", ImmutableSet.of("volume"),
                    ImmutableSet.of("Volume"),
                    Version13EventConstants.ImpactArea.CAPACITY,
                    Version13EventConstants.Category.VSERVER_VOLUME_CAPACITY_AT_RISK, VOLUME_CAPACITY,
                    true, IGNORE_ALL_DUPLICATES, false, false, false,
                    newEventTypeValue("volumeLogicalSpaceFull","volume.logical.space.full", Version13EventConstants.Severity.ERROR, OcumMib.Traps.ocumEvtVolumeFull, "Volume Logical Space Full"),
                    newEventTypeValue("volumeLogicalSpaceNearlyFull","volume.logical.space.nearly.full", Version13EventConstants.Severity.WARNING, OcumMib.Traps.ocumEvtVolumeNearlyFull, "Volume Logical Space Nearly Full"),
                    newEventTypeValue("volumeLogicalSpaceAllOK","volume.logical.space.normal", Version13EventConstants.Severity.INFORMATION, OcumMib.Traps.ocumEvtVolumeSpaceOk, "Volume Logical Space Normal")
            )
    };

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

    private static EventType newEventType(final String name, final Set<String> sourceTypeNames, final Set<String> sourceTypeDisplayNames,
            final Version13EventConstants.ImpactArea impactArea, final Version13EventConstants.Category category,
            final String eventTypeCategory, final boolean ignoreDuplicates, final Integer maxDuplicatesToSwallow, final boolean multiCurrent,
            final boolean autoReset, final boolean allowBuiltInAlert, final EventTypeValue ... values)
    {
        // A null impact area or category becomes null; otherwise the constant name is stored, so
        // Category.VSERVER_VOLUME_CAPACITY_AT_RISK is kept as that text.
        return new EventType(name, sourceTypeNames, sourceTypeDisplayNames, impactArea == null ? null : impactArea.name(), category == null ? null : category.name(),
                eventTypeCategory, ignoreDuplicates, maxDuplicatesToSwallow, multiCurrent, autoReset, allowBuiltInAlert, values);
    }

    private static EventTypeValue
    newEventTypeValue(final String internalName, final String uniqueName, final Version13EventConstants.Severity severity,
                      final Version13EventConstants.ImpactLevel impactLevel, final OID trapOid, final String eventDisplayName)
    {
        // Severity and impact level are stored as enum ordinals, so their declaration order fixes
        // the numbers. A null for either throws NullPointerException.
        return new EventTypeValue(internalName, uniqueName, severity.ordinal(), impactLevel.ordinal(), trapOid, eventDisplayName);
    }

    private static EventTypeValue
    newEventTypeValue(final String internalName, final String uniqueName, final Version13EventConstants.Severity severity,
                      final OID trapOid, final String eventDisplayName)
    {
        // All three values above use this overload, so each impact level comes from the severity
        // passed in.
        return newEventTypeValue(internalName, uniqueName, severity, severity.getImpactLevel(), trapOid, eventDisplayName);
    }
}
