/*
 * Defines the one built-in event type added in this step, external capacity tier availability, and
 * returns it from getEventTypes for the inherited step to create. The array is built once, when
 * the class loads. Here newEventType takes the source types as a set directly, so the caller
 * builds that set with Sets.newHashSet. It turns enum constants into names before constructing
 * EventType. Three values map availability states to ERROR, WARNING and NORMAL, each with its own
 * SNMP trap OID.
 */
package com.soltevo.dfm.migrations.versions.version10.minor15;

import com.google.common.collect.Sets;
import com.soltevo.dfm.migrations.AbstractCreateBuiltInEventTypesStep;
import com.soltevo.dfm.migrations.versions.version10.Version10EventConstants;
import com.soltevo.dfm.snmp.OcumMib;

import java.util.Set;

import org.snmp4j.smi.OID;

/**
 * Creates the built-in event types
 */
public class CreateBuiltInEventTypesStep extends AbstractCreateBuiltInEventTypesStep
{
    /**
     * Applies only to the "objectstore_config" source type and uses MAX_IGNORE_NOT_APPLICABLE
     * as the duplicate limit, where the 10.14 step uses IGNORE_ALL_DUPLICATES.
     */
    private static final EventType[] EVENT_TYPES = {
        // Aggregate: External Capacity Tier Availability
        newEventType("external.capacity.tier.availability", Sets.newHashSet(new String[] { "objectstore_config" }), //$NON-NLS-1$ //$NON-NLS-2$
            Version10EventConstants.ImpactArea.AVAILABILITY,
            Version10EventConstants.Category.EXTERNAL_CAPACITY_TIER_AVAILABILITY,
            "External Capacity Tier Availability", //$NON-NLS-1$
            true, MAX_IGNORE_NOT_APPLICABLE, false, false, false,
            newEventTypeValue("unavailable", "external-capacity-tier-unreachable", //$NON-NLS-1$ //$NON-NLS-2$
                Version10EventConstants.Severity.ERROR, OcumMib.Traps.ocumEventExternalCapacityUnreachable),
            newEventTypeValue("partiallyAvailable", "external-capacity-tier-partially-reachable", //$NON-NLS-1$ //$NON-NLS-2$
                Version10EventConstants.Severity.WARNING,
                OcumMib.Traps.ocumEventExternalCapacityPartiallyReachable),
            newEventTypeValue("available", "external-capacity-tier-reachable", //$NON-NLS-1$ //$NON-NLS-2$
                Version10EventConstants.Severity.NORMAL, OcumMib.Traps.ocumEventExternalCapacityReachable)) };

    @Override
    protected EventType[] getEventTypes()
    {
        return EVENT_TYPES;
    }

    /**
     * Severity and its impact level are passed as enum ordinals, so reordering either enum would
     * change the numbers each value receives.
     */
    private static EventTypeValue newEventTypeValue(String internalName, String uniqueName,
        Version10EventConstants.Severity severity, OID trapOid)
    {
        return new EventTypeValue(internalName, uniqueName, severity.ordinal(), severity.getImpactLevel().ordinal(),
            trapOid);
    }

    private static EventType newEventType(String name, Set<String> sourceTypeNames,
        Version10EventConstants.ImpactArea impactArea, Version10EventConstants.Category category,
        String eventTypeCategory, boolean ignoreDuplicates, Integer maxDuplicatesToSwallow, boolean multiCurrent,
        boolean autoReset, boolean allowBuiltInAlert, EventTypeValue... values)
    {
        // A null impact area or category stays null. Otherwise the constant name, for example
        // AVAILABILITY, is passed to EventType.
        return new EventType(name, sourceTypeNames, impactArea == null ? null : impactArea.name(),
            category == null ? null : category.name(), eventTypeCategory, ignoreDuplicates, maxDuplicatesToSwallow,
            multiCurrent, autoReset, allowBuiltInAlert, values);
    }

    /**
     * Entity type name returned to the inherited step for built-in event types.
     */
    @Override
    protected String entityTypeNameForBuiltInEventType()
    {
        return "platform.event.BuiltInEventType"; //$NON-NLS-1$
    }

    /**
     * Entity type name returned to the inherited step for the values of built-in event types.
     */
    @Override
    protected String entityTypeNameForBuiltInEventTypeValue()
    {
        return "platform.event.BuiltInEventTypeValue"; //$NON-NLS-1$
    }

    public CreateBuiltInEventTypesStep()
    {
        super();
    }
}
