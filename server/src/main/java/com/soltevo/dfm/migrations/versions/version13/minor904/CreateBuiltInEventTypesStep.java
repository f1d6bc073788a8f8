/*
 * Defines one built-in event type for cluster capacity tier planning, with a warning value and a
 * cleared value, each tied to an SNMP trap OID. The static table is built once, when the class
 * initializes, through private static factory helpers. These helpers turn Version13EventConstants
 * enums into the strings and integers that the EventType and EventTypeValue constructors take.
 * getEventTypes hands that table to the inherited step, and two overrides return the entity type
 * name strings for event types and their values.
 */
package com.soltevo.dfm.migrations.versions.version13.minor904;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.migrations.AbstractCreateBuiltInEventTypesStepWithDisplayNames;
import com.soltevo.dfm.migrations.versions.version13.Version13EventConstants;
import com.soltevo.dfm.snmp.OcumMib;

import java.util.Set;

import org.snmp4j.smi.OID;

public class CreateBuiltInEventTypesStep extends AbstractCreateBuiltInEventTypesStepWithDisplayNames {
    /**
     * One entry on source type "cluster", displayed as "Cluster", with impact area CAPACITY and
     * category CLUSTER_CAPACITY_TIER_PLANNING. The arguments are positional: ignoreDuplicates is
     * true with IGNORE_ALL_DUPLICATES in the maxDuplicatesToSwallow slot, and multiCurrent,
     * autoReset and allowBuiltInAlert are false. The four booleans cannot be told apart by the
     * compiler, so swapping two of them silently changes meaning. Neither value passes an impact
     * level, so each takes the one its severity (WARNING or NORMAL) reports.
     */
    private static final EventType[] EVENT_TYPES = new EventType[] {
        newEventType(
            "cluster.capacity.tier.planning",
            ImmutableSet.of("cluster"),
            ImmutableSet.of("Cluster"),
            Version13EventConstants.ImpactArea.CAPACITY,
            Version13EventConstants.Category.CLUSTER_CAPACITY_TIER_PLANNING,
            true,
            IGNORE_ALL_DUPLICATES,
            false,
            false,
            false,
            new EventTypeValue[] {
                newEventTypeValue("clusterCapacityTierPlanningWarning",
                                  "cluster-capacity-tier-planning-warning",
                                  Version13EventConstants.Severity.WARNING,
                                  OcumMib.Traps.clusterCapacityTierPlanningWarning,
                                  "Cluster Capacity Tier Planning Warning"),
                newEventTypeValue("clusterCapacityTierPlanningCleared",
                                  "cluster-capacity-tier-planning-cleared",
                                  Version13EventConstants.Severity.NORMAL,
                                  OcumMib.Traps.clusterCapacityTierPlanningCleared,
                                  "Cluster Capacity Tier Planning Cleared"),
        })
    };

    /**
     * Returns the same static array on every call rather than building a new one.
     */
    @Override
    protected EventType[] getEventTypes() {
        return EVENT_TYPES;
    }

    /**
     * Fixed entity type name for the event type level; the value level has its own name below.
     */
    @Override
    protected String entityTypeNameForBuiltInEventType() {
        return "platform.event.BuiltInEventType";
    }

    @Override
    protected String entityTypeNameForBuiltInEventTypeValue() {
        return "platform.event.BuiltInEventTypeValue";
    }

    /**
     * Eleven-parameter form with no eventTypeCategory slot: it forwards every argument unchanged
     * and supplies null, typed as String, for that field.
     */
    private static CreateBuiltInEventTypesStep.EventType newEventType(String name,
                                                                      Set<String> sourceTypeNames,
                                                                      Set<String> sourceTypeDisplayNames,
                                                                      Version13EventConstants.ImpactArea impactArea,
                                                                      Version13EventConstants.Category category,
                                                                      boolean ignoreDuplicates,
                                                                      Integer maxDuplicatesToSwallow,
                                                                      boolean multiCurrent, boolean autoReset,
                                                                      boolean allowBuiltInAlert,
                                                                      CreateBuiltInEventTypesStep.EventTypeValue... values) {
        return newEventType(name, sourceTypeNames, sourceTypeDisplayNames,
                            impactArea, category, (String) null,
                            ignoreDuplicates, maxDuplicatesToSwallow, multiCurrent, autoReset, allowBuiltInAlert,
                            values);
    }

    private static CreateBuiltInEventTypesStep.EventType newEventType(String name,
                                                                      Set<String> sourceTypeNames,
                                                                      Set<String> sourceTypeDisplayNames,
                                                                      Version13EventConstants.ImpactArea impactArea,
                                                                      Version13EventConstants.Category category,
                                                                      String eventTypeCategory,
                                                                      boolean ignoreDuplicates,
                                                                      Integer maxDuplicatesToSwallow,
                                                                      boolean multiCurrent, boolean autoReset,
                                                                      boolean allowBuiltInAlert,
                                                                      CreateBuiltInEventTypesStep.EventTypeValue... values) {
        // Enums are converted with name(), so ImpactArea.CAPACITY becomes "CAPACITY". A null enum
        // becomes a null string instead of throwing. Renaming an enum constant changes the stored
        // string.
        return new CreateBuiltInEventTypesStep.EventType(name, sourceTypeNames, sourceTypeDisplayNames,
                                                         (impactArea == null) ? null : impactArea.name(),
                                                         (category == null) ? null : category.name(), eventTypeCategory,
                                                         ignoreDuplicates, maxDuplicatesToSwallow,
                                                         multiCurrent, autoReset, allowBuiltInAlert, values);
    }

    private static CreateBuiltInEventTypesStep.EventTypeValue newEventTypeValue(String internalName,
                                                                                String uniqueName,
                                                                                Version13EventConstants.Severity severity,
                                                                                Version13EventConstants.ImpactLevel impactLevel,
                                                                                OID trapOid, String eventDisplayName) {
        // Severity and impact level are stored as ordinal(), their zero-based declaration
        // positions; a constant declared third yields 2, so reordering either enum changes the
        // stored numbers. A null severity or impactLevel throws NullPointerException here.
        return new CreateBuiltInEventTypesStep.EventTypeValue(internalName, uniqueName,
                                                              severity.ordinal(), impactLevel.ordinal(),
                                                              trapOid, eventDisplayName);
    }

    private static CreateBuiltInEventTypesStep.EventTypeValue newEventTypeValue(String internalName,
                                                                                String uniqueName,
                                                                                Version13EventConstants.Severity severity,
                                                                                OID trapOid, String eventDisplayName) {
        // Derives the impact level from severity.getImpactLevel(), so table entries only name a
        // severity; both values in EVENT_TYPES go through this path.
        return newEventTypeValue(internalName, uniqueName, severity, severity.getImpactLevel(), trapOid,
                                 eventDisplayName);
    }
}
