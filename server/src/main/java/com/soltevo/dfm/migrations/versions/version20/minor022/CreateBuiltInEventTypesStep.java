package com.soltevo.dfm.migrations.versions.version20.minor022;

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
 * mcc.ip.port.status : MetroCluster-IP Node to Switch Connection Offline
 */
public class CreateBuiltInEventTypesStep extends AbstractCreateBuiltInEventTypesStepWithDisplayNames {

    /**
     * Unlike the steps above, ignoreDuplicates is false here, while maxDuplicatesToSwallow still
     * gets MAX_IGNORE_NOT_APPLICABLE. The offline value is ERROR with RISK impact. The online
     * value is NORMAL with EVENT impact.
     */
    private static final EventType[] EVENT_TYPES = new EventType[] { //
        newEventType("mcc.ip.port.status", ImmutableSet.of("cluster_node"), ImmutableSet.of("Node"), ImpactArea.AVAILABILITY,
            Category.METROCLUSTER_CONNECTIVITY_FAILURES,
            false, MAX_IGNORE_NOT_APPLICABLE, false, false, false, //
            newEventTypeValue("offline", "mcc-ip-port-status-offline", Severity.ERROR, //
                ImpactLevel.RISK, Traps.mccIpPortStatusOffline, "MetroCluster-IP Node to Switch Connection Offline"),
            newEventTypeValue("online", "mcc-ip-port-status-online", Severity.NORMAL, //
                ImpactLevel.EVENT, Traps.mccIpPortStatusOnline, "MetroCluster-IP Node to Switch Connection Online")), //
    };

    @Override
    protected EventType[] getEventTypes() {
        // This returns the shared static array and not a copy.
        return EVENT_TYPES;
    }

    @Override
    protected String entityTypeNameForBuiltInEventType() {
        // The string must match the stored entity type name exactly, since nothing checks it at
        // compile time.
        return "platform.event.BuiltInEventType";
    }

    @Override
    protected String entityTypeNameForBuiltInEventTypeValue() {
        return "platform.event.BuiltInEventTypeValue";
    }

    /**
     * Creates a new BuiltinEventType
     * @param name name
     * @param sourceTypeNames source type names
     * @param sourceTypeDisplayNames source display names
     * @param impactArea impact area
     * @param category category
     * @param ignoreDuplicates ignore duplicates
     * @param maxDuplicatesToSwallow max duplicates to swallow
     * @param multiCurrent multi current
     * @param autoReset auto reset
     * @param allowBuiltInAlert allow built in alert
     * @param values values
     * @return new BuiltinEventType
     */
    private static EventType newEventType(String name, //
        Set<String> sourceTypeNames, Set<String> sourceTypeDisplayNames, // source types
        ImpactArea impactArea, Category category, // categorization
        boolean ignoreDuplicates, Integer maxDuplicatesToSwallow, // deduplication
        boolean multiCurrent, boolean autoReset, // state management
        boolean allowBuiltInAlert, //
        EventTypeValue... values) {
        // This delegates with a null eventTypeCategory, so callers that have no such category can
        // use the shorter signature.
        return newEventType(name, sourceTypeNames, sourceTypeDisplayNames, impactArea, category, null, ignoreDuplicates,
            maxDuplicatesToSwallow, multiCurrent, autoReset, allowBuiltInAlert, values);
    }

    /**
     * Creates a new BuiltinEventType
     * @param name name
     * @param sourceTypeNames source type names
     * @param sourceTypeDisplayNames source display names
     * @param impactArea impact area
     * @param category category
     * @param eventTypeCategory event type category
     * @param ignoreDuplicates ignore duplicates
     * @param maxDuplicatesToSwallow max duplicates to swallow
     * @param multiCurrent multi current
     * @param autoReset auto reset
     * @param allowBuiltInAlert allow built in alert
     * @param values values
     * @return new BuiltinEventType
     */
    private static EventType newEventType(String name, //
        Set<String> sourceTypeNames, Set<String> sourceTypeDisplayNames, // source types
        ImpactArea impactArea, Category category, String eventTypeCategory, // categorization
        boolean ignoreDuplicates, Integer maxDuplicatesToSwallow, // deduplication
        boolean multiCurrent, boolean autoReset, // state management
        boolean allowBuiltInAlert, //
        EventTypeValue... values) {
        // Enum fields are stored by name, and null inputs stay null instead of throwing.
        // eventTypeCategory passes through unchanged.
        return new EventType(name, sourceTypeNames, sourceTypeDisplayNames, impactArea == null ? null : impactArea.name(),
            category == null ? null : category.name(), eventTypeCategory, ignoreDuplicates, maxDuplicatesToSwallow, multiCurrent,
            autoReset, allowBuiltInAlert, values);
    }

    /**
     * Creates a new BuiltinEventTypeValue
     * @param internalName internal name
     * @param uniqueName unique name
     * @param severity severity
     * @param impactLevel impact level
     * @param trapOid trapoid
     * @param eventDisplayName display name
     * @return new BuiltinEventTypeValue
     */
    private static EventTypeValue newEventTypeValue(String internalName, String uniqueName, Severity severity,
        ImpactLevel impactLevel, OID trapOid, String eventDisplayName) {
        // Ordinals are stored, so inserting or reordering constants in Severity or ImpactLevel
        // would change the numbers this step writes.
        return new EventTypeValue(internalName, uniqueName, severity.ordinal(), impactLevel.ordinal(), trapOid,
            eventDisplayName);
    }

}
