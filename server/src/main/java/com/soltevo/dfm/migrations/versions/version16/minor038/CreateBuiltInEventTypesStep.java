/*
 * Declares one built-in event type for whether cluster peer communication is encrypted. Its
 * enabled value is NORMAL severity with EVENT impact, its disabled value is WARNING severity with
 * RISK impact, and each is tied to an SNMP trap OID. EVENT_TYPES is built once at class load
 * through the private helpers, which convert the enums to the names and ordinals that the
 * EventType and EventTypeValue constructors take. The overridden hooks return that table and the
 * entity type names.
 */
package com.soltevo.dfm.migrations.versions.version16.minor038;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.migrations.AbstractCreateBuiltInEventTypesStepWithDisplayNames;
import com.soltevo.dfm.migrations.versions.version16.Version16EventConstants;
import com.soltevo.dfm.snmp.OcumMib;

import java.util.Set;

import org.snmp4j.smi.OID;

public class CreateBuiltInEventTypesStep extends AbstractCreateBuiltInEventTypesStepWithDisplayNames {
    /**
     * Unlike the minor036 and minor037 steps, maxDuplicatesToSwallow is MAX_IGNORE_NOT_APPLICABLE
     * rather than IGNORE_ALL_DUPLICATES, while ignoreDuplicates stays true. The three false flags
     * are multiCurrent, autoReset and allowBuiltInAlert, in that order. With no eventTypeCategory
     * string, the short newEventType overload supplies null.
     */
    private static final EventType[] EVENT_TYPES = {
        newEventType("cluster.peer.encrypted", ImmutableSet.of("cluster"),
                ImmutableSet.of("Cluster"), Version16EventConstants.ImpactArea.SECURITY,
                Version16EventConstants.Category.OTHERS,
                true, MAX_IGNORE_NOT_APPLICABLE, false,
                false, false,
                newEventTypeValue("enabled", "cluster-peer-encrypted-enabled", Version16EventConstants.Severity.NORMAL,
                        Version16EventConstants.ImpactLevel.EVENT, OcumMib.Traps.ocumClusterPeerEncryptionEnabled,
                        "Cluster Peer Communication Encrypted"),
                newEventTypeValue("disabled", "cluster-peer-encrypted-disabled", Version16EventConstants.Severity.WARNING,
                        Version16EventConstants.ImpactLevel.RISK, OcumMib.Traps.ocumClusterPeerEncryptionDisabled,
                        "Cluster Peer Communication Not Encrypted"))
    };

    @Override
    protected EventType[] getEventTypes() {
        // The static array is returned as is, so callers share one instance.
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

    /**
     * Forwards every argument, inserting null as eventTypeCategory.
     */
    private static EventType newEventType(String name, Set<String> sourceTypeNames,
                                           Set<String> sourceTypeDisplayNames,
                                           Version16EventConstants.ImpactArea impactArea,
                                           Version16EventConstants.Category category, boolean ignoreDuplicates,
                                           Integer maxDuplicatesToSwallow, boolean multiCurrent, boolean autoReset,
                                           boolean allowBuiltInAlert, EventTypeValue... values) {
        return newEventType(name, sourceTypeNames, sourceTypeDisplayNames, impactArea, category,
                null, ignoreDuplicates, maxDuplicatesToSwallow, multiCurrent, autoReset, allowBuiltInAlert,
                values);
    }

    private static EventType newEventType(String name, Set<String> sourceTypeNames,
                                           Set<String> sourceTypeDisplayNames,
                                           Version16EventConstants.ImpactArea impactArea,
                                           Version16EventConstants.Category category, String eventTypeCategory,
                                           boolean ignoreDuplicates, Integer maxDuplicatesToSwallow,
                                           boolean multiCurrent, boolean autoReset, boolean allowBuiltInAlert,
                                           EventTypeValue... values) {
        // Each enum is stored by name(), and a null impact area or category passes through as
        // null.
        return new EventType(name, sourceTypeNames, sourceTypeDisplayNames,
                impactArea == null ? null : impactArea.name(), category == null ? null : category.name(),
                eventTypeCategory, ignoreDuplicates, maxDuplicatesToSwallow, multiCurrent, autoReset,
                allowBuiltInAlert, values);
    }

    private static EventTypeValue newEventTypeValue(String internalName, String uniqueName,
                                                     Version16EventConstants.Severity severity,
                                                     Version16EventConstants.ImpactLevel impactLevel,
                                                     OID trapOid, String eventDisplayName) {
        // Severity and impact level become ordinal() integers fixed by declaration order in
        // Version16EventConstants, so reordering those constants changes the stored values; a null
        // for either throws NullPointerException.
        return new EventTypeValue(internalName, uniqueName, severity.ordinal(), impactLevel.ordinal(), trapOid,
                eventDisplayName);
    }
}
