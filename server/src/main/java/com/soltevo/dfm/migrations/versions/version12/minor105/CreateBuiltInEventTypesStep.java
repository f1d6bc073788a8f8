/*
 * Migration step that defines one built-in FlexGroup constituent space status event type and hands
 * it to its base class, which does the creating. The type is built once into a static array. Its
 * impact area and category are stored as enum names, and each of its two values carries severity
 * and impact-level ordinals plus an SNMP trap OID. The two name overrides give the base class the
 * entity type names for the type and its values.
 */
package com.soltevo.dfm.migrations.versions.version12.minor105;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.migrations.AbstractCreateBuiltInEventTypesStep;
import com.soltevo.dfm.migrations.versions.version12.Version12EventConstants;
import com.soltevo.dfm.snmp.OcumMib;

import java.util.Set;

import org.snmp4j.smi.OID;

public class CreateBuiltInEventTypesStep extends AbstractCreateBuiltInEventTypesStep {

    /**
     * One event type on volume sources with two values: an error value when constituents have
     * space issues and an information value when all are OK. The flags after the category are, in
     * order, ignoreDuplicates false, maxDuplicatesToSwallow MAX_IGNORE_NOT_APPLICABLE,
     * multiCurrent true, autoReset false and allowBuiltInAlert false.
     */
    private static final EventType[] EVENT_TYPES = new EventType[] {
            // FlexGroup events
            newEventType("flexgroup.constituent.space.status", ImmutableSet.of("volume"),
                    Version12EventConstants.ImpactArea.CAPACITY,
                    Version12EventConstants.Category.FLEXGROUP_CONSTITUENT_SPACE, false,
                    MAX_IGNORE_NOT_APPLICABLE, true, false, false,
                    newEventTypeValue("flexGroupConstituentsHaveSpaceIssues",
                            "flexgroup.constituents.have.space.issues", Version12EventConstants.Severity.ERROR,
                            OcumMib.Traps.flexGroupConstituentsHaveSpaceIssues),
                    newEventTypeValue("flexGroupConstituentsSpaceStatusAllOK",
                            "flexgroup.constituents.space.status.all.ok",
                            Version12EventConstants.Severity.INFORMATION, OcumMib.Traps.flexGroupConstituentsSpaceStatusAllOK))

    };

    @Override
    protected EventType[] getEventTypes()
    {
        // Returns the same static array on every call, not a copy.
        return EVENT_TYPES;
    }

    @Override
    protected String entityTypeNameForBuiltInEventType()
    {
        return "platform.event.BuiltInEventType";
    }

    @Override
    protected String entityTypeNameForBuiltInEventTypeValue()
    {
        return "platform.event.BuiltInEventTypeValue";
    }

    /**
     * Shorter form used by the array above; it passes a null eventTypeCategory and forwards every
     * other argument unchanged.
     */
    private static AbstractCreateBuiltInEventTypesStep.EventType newEventType(String name, Set<String> sourceTypeNames,
            Version12EventConstants.ImpactArea impactArea, Version12EventConstants.Category category,
            boolean ignoreDuplicates, Integer maxDuplicatesToSwallow, boolean multiCurrent, boolean autoReset,
            boolean allowBuiltInAlert, AbstractCreateBuiltInEventTypesStep.EventTypeValue... values)
    {
        return newEventType(name, sourceTypeNames, impactArea, category, (String) null, ignoreDuplicates,
                maxDuplicatesToSwallow, multiCurrent, autoReset, allowBuiltInAlert, values);
    }

    private static AbstractCreateBuiltInEventTypesStep.EventType newEventType(String name, Set<String> sourceTypeNames,
            Version12EventConstants.ImpactArea impactArea, Version12EventConstants.Category category,
            String eventTypeCategory, boolean ignoreDuplicates, Integer maxDuplicatesToSwallow, boolean multiCurrent,
            boolean autoReset, boolean allowBuiltInAlert,
            AbstractCreateBuiltInEventTypesStep.EventTypeValue... values)
    {
        // A null impact area or category is stored as null, otherwise as its enum name; for
        // example ImpactArea.CAPACITY becomes the string CAPACITY.
        return new AbstractCreateBuiltInEventTypesStep.EventType(name, sourceTypeNames, impactArea == null ? null
                : impactArea.name(), category == null ? null : category.name(), eventTypeCategory, ignoreDuplicates,
                maxDuplicatesToSwallow, multiCurrent, autoReset, allowBuiltInAlert, values);
    }

    private static AbstractCreateBuiltInEventTypesStep.EventTypeValue newEventTypeValue(String internalName, String uniqueName,
            Version12EventConstants.Severity severity, Version12EventConstants.ImpactLevel impactLevel, OID trapOid)
    {
        // Stores enum positions, not names, so the numbers written depend on the declaration order
        // of Severity and ImpactLevel; severity and impactLevel must be non-null.
        return new AbstractCreateBuiltInEventTypesStep.EventTypeValue(internalName, uniqueName, severity.ordinal(),
                impactLevel.ordinal(), trapOid);
    }

    private static AbstractCreateBuiltInEventTypesStep.EventTypeValue newEventTypeValue(String internalName, String uniqueName,
            Version12EventConstants.Severity severity, OID trapOid)
    {
        // Takes the impact level from the severity, so each value gets whatever level
        // Severity.getImpactLevel maps ERROR or INFORMATION to.
        return newEventTypeValue(internalName, uniqueName, severity, severity.getImpactLevel(), trapOid);
    }

}
