/*
 * Defines the one built-in event type added in this step, the cluster FabricPool license capacity
 * event, and hands it to the inherited step through getEventTypes. The static array is built once,
 * when the class loads. The single-source newEventType overload wraps its source type name in a
 * set and delegates to the set-based overload, which turns enum constants into their names before
 * constructing EventType. Each value passes its severity and impact level as enum ordinals.
 */
package com.soltevo.dfm.migrations.versions.version10.minor14;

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
     * There are two values: full at ERROR and ok at NORMAL, each tied to its own SNMP trap OID.
     * Duplicates are ignored with IGNORE_ALL_DUPLICATES, and the multi-current, auto-reset and
     * built-in alert flags are all false.
     */
    private static final EventType[] EVENT_TYPES = {
        // Cluster: FabricPool License Capacity Limits Exceeded
        newEventType("cluster.fabricpool.license.capacity.limits.exceeded", //$NON-NLS-1$
            "cluster", Version10EventConstants.ImpactArea.CAPACITY, //$NON-NLS-1$
            Version10EventConstants.Category.CLUSTER_FABRICPOOL_LICENSE_CAPACITY_LIMITS_EXCEEDED,
            "Cluster FabricPool License Capacity Limits Exceeded", //$NON-NLS-1$
            true, IGNORE_ALL_DUPLICATES, false, false, false,
            newEventTypeValue("full", "cluster-fabricpool-license-capacity-limits-exceeded-full", //$NON-NLS-1$//$NON-NLS-2$
                Version10EventConstants.Severity.ERROR,
                OcumMib.Traps.ocumEvtClusterFabricpoolLicenseCapacityLimitExceeded),
            newEventTypeValue("ok", "cluster-fabricpool-license-capacity-limits-exceeded-ok", //$NON-NLS-1$ //$NON-NLS-2$
                Version10EventConstants.Severity.NORMAL,
                OcumMib.Traps.ocumEvtClusterFabricpoolLicenseCapacityLimitNormal)) };

    @Override
    protected EventType[] getEventTypes()
    {
        return EVENT_TYPES;
    }

    private static EventTypeValue newEventTypeValue(String internalName, String uniqueName,
        Version10EventConstants.Severity severity, OID trapOid)
    {
        // Severity and its impact level are passed as ordinals, so reordering the constants in
        // either enum would change the numbers given to EventTypeValue.
        return new EventTypeValue(internalName, uniqueName, severity.ordinal(), severity.getImpactLevel().ordinal(),
            trapOid);
    }

    private static EventType newEventType(String name, String sourceTypeName,
        Version10EventConstants.ImpactArea impactArea, Version10EventConstants.Category category,
        String eventTypeCategory, boolean ignoreDuplicates, Integer maxDuplicatesToSwallow, boolean multiCurrent,
        boolean autoReset, boolean allowBuiltInAlert, EventTypeValue... values)
    {
        // Sets.newHashSet puts the single source type name into a new one-element HashSet, then
        // the call delegates to the set-based overload.
        return newEventType(name, Sets.newHashSet(new String[] { sourceTypeName }), impactArea, category,
            eventTypeCategory, ignoreDuplicates, maxDuplicatesToSwallow, multiCurrent, autoReset, allowBuiltInAlert,
            values);
    }

    private static EventType newEventType(String name, Set<String> sourceTypeNames,
        Version10EventConstants.ImpactArea impactArea, Version10EventConstants.Category category,
        String eventTypeCategory, boolean ignoreDuplicates, Integer maxDuplicatesToSwallow, boolean multiCurrent,
        boolean autoReset, boolean allowBuiltInAlert, EventTypeValue... values)
    {
        // A null impact area or category is passed on as null. Otherwise the constant's name, such
        // as CAPACITY, is passed as a string.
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
