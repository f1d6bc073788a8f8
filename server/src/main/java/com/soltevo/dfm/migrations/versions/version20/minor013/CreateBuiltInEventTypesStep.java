/*
 * Defines one built-in event type, for a volume with insufficient local protection, with a warning
 * value and a cleared value, for the base migration step to create. When the static array is
 * initialized, the private factories turn the version 20 enum constants into names and ordinals.
 * getEventTypes returns that array, and the two name overrides tell the base class which entity
 * types hold event types and their values.
 */
package com.soltevo.dfm.migrations.versions.version20.minor013;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.migrations.AbstractCreateBuiltInEventTypesStepWithDisplayNames;
import com.soltevo.dfm.migrations.versions.version20.Version20EventConstants.Category;
import com.soltevo.dfm.migrations.versions.version20.Version20EventConstants.ImpactArea;
import com.soltevo.dfm.migrations.versions.version20.Version20EventConstants.ImpactLevel;
import com.soltevo.dfm.migrations.versions.version20.Version20EventConstants.Severity;
import com.soltevo.dfm.snmp.OcumMib.Traps;

import java.util.Set;

import org.snmp4j.smi.OID;

/**
 * volume.lacks.local.protection: Volume has insufficient local protection
 */
public class CreateBuiltInEventTypesStep extends AbstractCreateBuiltInEventTypesStepWithDisplayNames {

    /**
     * Impact area is PROTECTION. The warning value is rated ImpactLevel.RISK while its cleared
     * value is ImpactLevel.EVENT, and both share the same display name.
     */
    private static final EventType[] EVENT_TYPES = new EventType[] { //
        newEventType("volume.lacks.local.protection", //
            ImmutableSet.of("volume"), ImmutableSet.of("Volume"), ImpactArea.PROTECTION, Category.OTHERS, //
            true, MAX_IGNORE_NOT_APPLICABLE, false, false, false, //
            newEventTypeValue("warning", "volume-lacks-local-protection-warning", Severity.WARNING, //
                ImpactLevel.RISK, Traps.volumeLacksLocalProtectionWarning, "Volume has insufficient local protection"), //
            newEventTypeValue("incident-cleared", "volume-lacks-local-protection-cleared", Severity.NORMAL, //
                ImpactLevel.EVENT, Traps.volumeLacksLocalProtectionCleared, "Volume has insufficient local protection")), //
    };

    private static EventType newEventType(String name, //
            Set<String> sourceTypeNames, Set<String> sourceTypeDisplayNames, // source types
            ImpactArea impactArea, Category category, // categorization
            boolean ignoreDuplicates, Integer maxDuplicatesToSwallow, // deduplication
            boolean multiCurrent, boolean autoReset, // state management
            boolean allowBuiltInAlert, //
            EventTypeValue... values) {
        // Passes null directly in the sixth argument, the event type category slot, instead of
        // going through an overload. A null impact area or category becomes null rather than
        // throwing.
        return new EventType(name, sourceTypeNames, sourceTypeDisplayNames, impactArea == null ? null : impactArea.name(),
                category == null ? null : category.name(), null, ignoreDuplicates, maxDuplicatesToSwallow, multiCurrent,
                autoReset, allowBuiltInAlert, values);
    }

    private static EventTypeValue newEventTypeValue(String internalName, String uniqueName, Severity severity,
            ImpactLevel impactLevel, OID trapOid, String eventDisplayName) {
        // Ordinals of the version 20 enums are what gets stored, so the order of their constants
        // fixes these numbers; a null severity or impact level throws NullPointerException.
        return new EventTypeValue(internalName, uniqueName, severity.ordinal(), impactLevel.ordinal(), trapOid,
                eventDisplayName);
    }

    @Override
    protected EventType[] getEventTypes() {
        // Returns the shared static array itself, not a copy.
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
}
