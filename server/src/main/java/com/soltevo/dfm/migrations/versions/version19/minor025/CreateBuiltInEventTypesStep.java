/*
 * Defines a single built-in event type for a volume-level security event and hands it to the
 * inherited display-name-aware step. The inherited step reads the definitions through
 * getEventTypes, and uses the two entity type name hooks to name the built-in event type and event
 * type value entities. The two static factories turn the version 19 enums into the plain strings
 * and integers that EventType and EventTypeValue hold.
 */
package com.soltevo.dfm.migrations.versions.version19.minor025;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.migrations.AbstractCreateBuiltInEventTypesStepWithDisplayNames;
import com.soltevo.dfm.migrations.versions.version19.Version19EventConstants;
import com.soltevo.dfm.snmp.OcumMib;

import java.util.Set;

import org.snmp4j.smi.OID;

public class CreateBuiltInEventTypesStep extends AbstractCreateBuiltInEventTypesStepWithDisplayNames {
    /**
     * There is one entry, which ignores duplicates with the IGNORE_ALL_DUPLICATES limit and leaves
     * multiCurrent, autoReset and allowBuiltInAlert false. Its single value reuses the type name
     * as its internal name and carries warning severity, risk impact and the anti-ransomware
     * noisy-volume trap.
     */
    private static final EventType[] EVENT_TYPES = {
            newEventType("anti.ransomware.feature.noisy.volume", ImmutableSet.of("volume"), ImmutableSet.of("Volume"),
                    Version19EventConstants.ImpactArea.SECURITY, Version19EventConstants.Category.OTHERS, null, true,
                    IGNORE_ALL_DUPLICATES, false, false, false, newEventTypeValue("anti.ransomware.feature.noisy.volume",
                            "um-arw-volume-state-to-disabled", Version19EventConstants.Severity.WARNING,
                            Version19EventConstants.ImpactLevel.RISK,
                            OcumMib.Traps.antiRansomwareFeatureNoisyVolume,
                            "Volume exhibits noisy anti-ransomware alerting"))
    };

    @Override
    protected EventType[] getEventTypes() {
        // Returns the shared static array itself rather than a copy.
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

    private static EventType newEventType(String name, Set<String> sourceTypeNames, Set<String> sourceTypeDisplayNames,
                                          Version19EventConstants.ImpactArea impactArea, Version19EventConstants.Category category,
                                          String eventTypeCategory, boolean ignoreDuplicates,
                                          Integer maxDuplicatesToSwallow, boolean multiCurrent, boolean autoReset,
                                          boolean allowBuiltInAlert, EventTypeValue... values) {
        // Impact area and category are kept by enum name, so SECURITY becomes "SECURITY", and a
        // null enum passes through as null.
        return new EventType(name, sourceTypeNames, sourceTypeDisplayNames, impactArea == null ? null :
                impactArea.name(), category == null ? null : category.name(), eventTypeCategory,
                ignoreDuplicates, maxDuplicatesToSwallow, multiCurrent, autoReset, allowBuiltInAlert, values);
    }

    private static EventTypeValue newEventTypeValue(String internalName, String uniqueName, Version19EventConstants.Severity severity,
                                                    Version19EventConstants.ImpactLevel impactLevel, OID trapOid, String eventDisplayName) {
        // Severity and impact level are kept as ordinals, so the stored numbers follow the
        // declaration order in Version19EventConstants. Reordering those constants changes what is
        // written. A null severity or impact level throws a NullPointerException here.
        return new EventTypeValue(internalName, uniqueName, severity.ordinal(), impactLevel.ordinal(),
                trapOid, eventDisplayName);
    }
}
