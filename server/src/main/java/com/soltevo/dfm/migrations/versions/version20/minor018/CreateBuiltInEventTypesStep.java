package com.soltevo.dfm.migrations.versions.version20.minor018;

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
 * mcc.ip.intersite.connectivity.status: Mcc-ip Intersite connectivity Status
 */
public class CreateBuiltInEventTypesStep extends AbstractCreateBuiltInEventTypesStepWithDisplayNames {

    /**
     * The source type display name here repeats the raw name "metro_cluster_relationship" instead
     * of a readable label. The "down" value is CRITICAL with RISK impact, and "up" is NORMAL with
     * EVENT impact.
     */
    private static final EventType[] EVENT_TYPES = new EventType[] { //
        newEventType("mcc.ip.intersite.connectivity.status", //
            ImmutableSet.of("metro_cluster_relationship"), ImmutableSet.of("metro_cluster_relationship"), ImpactArea.AVAILABILITY,
            Category.METROCLUSTER_CONNECTIVITY_FAILURES, // categorization
            true, MAX_IGNORE_NOT_APPLICABLE, false, false, false, //
            newEventTypeValue("down", "mcc-ip-intersite-connectivity-status-down", Severity.CRITICAL, //
                ImpactLevel.RISK, Traps.mccIntersiteconnectivityStatusDown, "Mcc-ip Intersite connectivity Status Down"),
            newEventTypeValue("up", "mcc-ip-intersite-connectivity-status-up", Severity.NORMAL, //
                ImpactLevel.EVENT, Traps.mccIntersiteconnectivityStatusUp, "Mcc-ip Intersite connectivity Status Up")), //
    };

    @Override
    protected EventType[] getEventTypes() {
        // The same static array instance is returned on every call.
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
        // Severity and impact level become ordinals. For example, the position of CRITICAL in
        // Severity is the number stored, so the enum order must stay fixed.
        return new EventTypeValue(internalName, uniqueName, severity.ordinal(), impactLevel.ordinal(), trapOid,
            eventDisplayName);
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
    private static EventType newEventType(String name, Set<String> sourceTypeNames, Set<String> sourceTypeDisplayNames,
        ImpactArea impactArea, Category category, boolean ignoreDuplicates, Integer maxDuplicatesToSwallow,
        boolean multiCurrent, boolean autoReset, boolean allowBuiltInAlert, EventTypeValue... values) {
        // Null impact area or category maps to null, and any other value maps to its enum name.
        // The event type category argument is always passed as null.
        return new EventType(name, sourceTypeNames, sourceTypeDisplayNames, impactArea == null ? null : impactArea.name(),
            category == null ? null : category.name(), null, ignoreDuplicates, maxDuplicatesToSwallow, multiCurrent, autoReset,
            allowBuiltInAlert, values);
    }

}
