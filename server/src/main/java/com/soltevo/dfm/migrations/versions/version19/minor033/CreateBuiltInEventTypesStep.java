/*
 * Defines the same three candidate event types, with the same value unique names, as the minor028
 * step, but at warning severity instead of information. The inherited
 * AbstractCreateEventTypesWithUpdateOnDeplicate step reads them through getEventTypes and uses the
 * two entity type name hooks for the target entities. Static factories convert the version 19
 * enums into names and ordinals before building each EventType and EventTypeValue.
 */
package com.soltevo.dfm.migrations.versions.version19.minor033;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.migrations.AbstractCreateEventTypesWithUpdateOnDeplicate;
import com.soltevo.dfm.migrations.versions.version19.Version19EventConstants;
import com.soltevo.dfm.snmp.OcumMib;

import java.util.Set;

import org.snmp4j.smi.OID;

public class CreateBuiltInEventTypesStep extends AbstractCreateEventTypesWithUpdateOnDeplicate {
    /**
     * The entries match the minor028 definitions field for field, except that Severity is WARNING.
     * The type names, unique value names, traps, display text and flags are unchanged: duplicates
     * are not ignored with MAX_IGNORE_NOT_APPLICABLE, multiCurrent is true, and autoReset and
     * allowBuiltInAlert are false. Any edit here should keep these identifiers aligned with the
     * earlier step.
     */
    private static final EventType[] EVENT_TYPES = {
            newEventType("um.arw.svm.candidate", ImmutableSet.of("vserver"),
                    ImmutableSet.of("Storage VM"), Version19EventConstants.ImpactArea.SECURITY, Version19EventConstants.Category.OTHERS, null, false,
                    MAX_IGNORE_NOT_APPLICABLE, true, false, false, newEventTypeValue("suggested",
                            "um-arw-svm-candidate-suggested", Version19EventConstants.Severity.WARNING,
                            Version19EventConstants.ImpactLevel.EVENT, OcumMib.Traps.ocumEvtSvmArwCandidate,
                            "Storage VM is a candidate for the AntiRansomWare feature dry run to evaluate it for noisy behavior")),
            newEventType("um.arw.volume.candidate", ImmutableSet.of("volume"),
                    ImmutableSet.of("Volume"), Version19EventConstants.ImpactArea.SECURITY, Version19EventConstants.Category.OTHERS, null, false,
                    MAX_IGNORE_NOT_APPLICABLE, true, false, false, newEventTypeValue("suggested",
                            "um-arw-volume-candidate-suggested", Version19EventConstants.Severity.WARNING,
                            Version19EventConstants.ImpactLevel.EVENT, OcumMib.Traps.ocumEvtVolumeArwCandidate,
                            "Volume is a candidate for the AntiRansomWare feature dry run to evaluate it for noisy behavior")),
            newEventType("um.arw.svm.activation.candidate", ImmutableSet.of("vserver"),
                    ImmutableSet.of("Storage VM"), Version19EventConstants.ImpactArea.SECURITY, Version19EventConstants.Category.OTHERS, null, false,
                    MAX_IGNORE_NOT_APPLICABLE, true, false, false, newEventTypeValue("suggested",
                            "um-arw-svm-activation-candidate-suggested", Version19EventConstants.Severity.WARNING,
                            Version19EventConstants.ImpactLevel.EVENT, OcumMib.Traps.ocumEvtSvmArwActivationCandidate,
                            "Storage VM is a candidate for activating AntiRansomWare feature")),
    };

    @Override
    protected EventType[] getEventTypes() {
        // Returns the shared static array directly.
        return EVENT_TYPES;
    }

    @Override
    protected String entityTypeNameForBuiltInEventType() {
        // These literals must name the same entity types that the earlier event type steps use,
        // since all of them define built-in event types and their values.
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
        // Enums are stored by name, and null stays null, so OTHERS becomes "OTHERS" and a missing
        // impact area becomes null.
        return new EventType(name, sourceTypeNames, sourceTypeDisplayNames, impactArea == null ? null :
                impactArea.name(), category == null ? null : category.name(), eventTypeCategory,
                ignoreDuplicates, maxDuplicatesToSwallow, multiCurrent, autoReset, allowBuiltInAlert, values);
    }

    private static EventTypeValue newEventTypeValue(String internalName, String uniqueName, Version19EventConstants.Severity severity,
                                                    Version19EventConstants.ImpactLevel impactLevel, OID trapOid, String eventDisplayName) {
        // WARNING is stored as its ordinal in the Severity enum, so the value depends on the
        // constant order in Version19EventConstants. A null severity or impact level throws a
        // NullPointerException.
        return new EventTypeValue(internalName, uniqueName, severity.ordinal(), impactLevel.ordinal(),
                trapOid, eventDisplayName);
    }
}
