/*
 * Declares one built-in event type for the SSH ciphers a cluster uses, with a secure value at
 * NORMAL severity and an insecure value at WARNING severity, each tied to an SNMP trap OID.
 * EVENT_TYPES is built at class load through the private helpers, which convert the enums to the
 * names and ordinals that the EventType and EventTypeValue constructors take. The overridden hooks
 * return that table and the two entity type names.
 */
package com.soltevo.dfm.migrations.versions.version16.minor037;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.migrations.AbstractCreateBuiltInEventTypesStepWithDisplayNames;
import com.soltevo.dfm.migrations.versions.version16.Version16EventConstants;
import com.soltevo.dfm.snmp.OcumMib;

import java.util.Set;

import org.snmp4j.smi.OID;

public class CreateBuiltInEventTypesStep extends AbstractCreateBuiltInEventTypesStepWithDisplayNames {
    /**
     * With no eventTypeCategory string, the eleven-argument newEventType fills that slot with
     * null. After the category come ignoreDuplicates true and maxDuplicatesToSwallow
     * IGNORE_ALL_DUPLICATES, then multiCurrent, autoReset and allowBuiltInAlert, all false. Impact
     * levels are given explicitly, EVENT for secure and RISK for insecure, because this class has
     * no overload that derives them from severity. Only the insecure value passes a seventh
     * argument, ImpactArea.SECURITY.toString(), as its eventGroup, which selects the
     * seven-argument helper.
     */
    private static final EventType[] EVENT_TYPES = {
        newEventType("cluster.ssh.ciphers", ImmutableSet.of("cluster"),
            ImmutableSet.of("Cluster"), Version16EventConstants.ImpactArea.SECURITY,
            Version16EventConstants.Category.OTHERS,
            true, IGNORE_ALL_DUPLICATES, false,
            false, false,
            newEventTypeValue("secure", "cluster-ssh-ciphers-secure", Version16EventConstants.Severity.NORMAL,
                Version16EventConstants.ImpactLevel.EVENT, OcumMib.Traps.ocumClusterSSHSecure,
                "SSH protocol communication is secure"),
            newEventTypeValue("insecure", "cluster-ssh-ciphers-insecure", Version16EventConstants.Severity.WARNING,
                Version16EventConstants.ImpactLevel.RISK, OcumMib.Traps.ocumClusterSSHInsecure,
                "SSH protocol communication is using insecure ciphers",
                Version16EventConstants.ImpactArea.SECURITY.toString()))
    };

    @Override
    protected EventType[] getEventTypes() {
        // Returns the static array itself rather than a copy, so callers share one instance.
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

    private static EventType newEventType(String name, Set<String> sourceTypeNames,
                                           Set<String> sourceTypeDisplayNames,
                                           Version16EventConstants.ImpactArea impactArea,
                                           Version16EventConstants.Category category, boolean ignoreDuplicates,
                                           Integer maxDuplicatesToSwallow, boolean multiCurrent, boolean autoReset,
                                           boolean allowBuiltInAlert, EventTypeValue... values) {
        // Forwards unchanged, with null in the eventTypeCategory slot.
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
        // Enums are stored by name(); a null impact area or category maps to null instead of
        // failing.
        return new EventType(name, sourceTypeNames, sourceTypeDisplayNames,
                impactArea == null ? null : impactArea.name(), category == null ? null : category.name(),
                eventTypeCategory, ignoreDuplicates, maxDuplicatesToSwallow, multiCurrent, autoReset,
                allowBuiltInAlert, values);
    }

    private static EventTypeValue newEventTypeValue(String internalName, String uniqueName,
                                                     Version16EventConstants.Severity severity,
                                                     Version16EventConstants.ImpactLevel impactLevel,
                                                     OID trapOid, String eventDisplayName) {
        // The stored integers follow the constant order in Version16EventConstants, and a null
        // severity or impact level throws here.
        return new EventTypeValue(internalName, uniqueName, severity.ordinal(), impactLevel.ordinal(), trapOid,
                eventDisplayName);
    }

    private static EventTypeValue newEventTypeValue(String internalName, String uniqueName,
                                                    Version16EventConstants.Severity severity,
                                                    Version16EventConstants.ImpactLevel impactLevel,
                                                    OID trapOid, String eventDisplayName, String eventGroup) {
        // Same as the six-argument form, but also passes eventGroup to the EventTypeValue
        // constructor.
        return new EventTypeValue(internalName, uniqueName, severity.ordinal(),
                impactLevel.ordinal(), trapOid, eventDisplayName, eventGroup);
    }
}
