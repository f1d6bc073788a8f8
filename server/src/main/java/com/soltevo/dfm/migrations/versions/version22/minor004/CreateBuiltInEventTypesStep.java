/*
 * Defines the built-in AIQUM cluster monitoring status event type, with a stuck value and a normal
 * value, and supplies it to the inherited base class together with the entity type names for its
 * records. The enums come from three versions: ImpactArea from v2.0, Category from v2, and
 * Severity and ImpactLevel from v2.1. The private helper signatures are typed to match them
 * exactly. The names come from Version22EventConstants, so other code can refer to the same
 * strings.
 */
package com.soltevo.dfm.migrations.versions.version22.minor004;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.migrations.AbstractCreateBuiltInEventTypesStepWithDisplayNames;
import com.soltevo.dfm.migrations.versions.version2.Version2EventConstants;
import com.soltevo.dfm.migrations.versions.version20.Version20EventConstants;
import com.soltevo.dfm.migrations.versions.version21.Version21EventConstants;
import com.soltevo.dfm.migrations.versions.version22.Version22EventConstants;
import com.soltevo.dfm.snmp.OcumMib;

import java.util.Set;

import org.snmp4j.smi.OID;

/**
 * Creates the built-in event types for the AIQUM cluster monitoring status.
 * 
 */
public class CreateBuiltInEventTypesStep extends AbstractCreateBuiltInEventTypesStepWithDisplayNames {

    /**
     * Arguments in order: name, source names and display names (matched by position), AVAILABILITY
     * impact area, OTHERS category, ignoreDuplicates false, the inherited IGNORE_ALL_DUPLICATES as
     * the duplicate limit, then multiCurrent, autoReset and allowBuiltInAlert all false. The stuck
     * value is WARNING with INCIDENT impact and the normal value is NORMAL with EVENT impact; each
     * is bound to its own trap OID.
     */
    private static final EventType[] EVENT_TYPES = new EventType[] {

            // AIQUM cluster monitoring status events
            newEventType(Version22EventConstants.AIQUM_CLUSTER_MONITORING_STATUS, 
                    ImmutableSet.of("management_station"), 
                    ImmutableSet.of("Management Station"), 
                    Version20EventConstants.ImpactArea.AVAILABILITY, 
                    Version2EventConstants.Category.OTHERS, 
                    false, 
                    IGNORE_ALL_DUPLICATES, 
                    false, 
                    false, 
                    false, 
                    new EventTypeValue[] { 

                            newEventTypeValue(Version22EventConstants.AIQUM_CLUSTER_MONITORING_STUCK, 
                                    Version22EventConstants.AIQUM_CLUSTER_MONITORING_STUCK_UNIQUE, 
                                    Version21EventConstants.Severity.WARNING, 
                                    Version21EventConstants.ImpactLevel.INCIDENT, 
                                    OcumMib.Traps.ocumEvtClusterPollStuck, 
                                    "AIQUM Cluster Monitoring is Stuck"), 

                            newEventTypeValue(
                                        Version22EventConstants.AIQUM_CLUSTER_MONITORING_NORMAL, 
                                        Version22EventConstants.AIQUM_CLUSTER_MONITORING_NORMAL_UNIQUE, 
                                        Version21EventConstants.Severity.NORMAL, 
                                        Version21EventConstants.ImpactLevel.EVENT, 
                                        OcumMib.Traps.ocumEvtClusterPollNormal, 
                                        "AIQUM Cluster Monitoring is Back to Normal") }), };

    @Override
    protected EventType[] getEventTypes() {
        // Returns the shared static array itself, not a copy.
        return EVENT_TYPES;
    }

    @Override
    protected String entityTypeNameForBuiltInEventType() {
        // Entity type name for event type records; the next method gives the name for value
        // records.
        return "platform.event.BuiltInEventType";
    }

    @Override
    protected String entityTypeNameForBuiltInEventTypeValue() {
        return "platform.event.BuiltInEventTypeValue";
    }

    /**
     * Overload that forwards a null eventTypeCategory; the cast only makes the null's type
     * explicit in the longer call.
     */
    private static EventType newEventType(String name, Set<String> sourceTypeNames, Set<String> sourceTypeDisplayNames,
            Version20EventConstants.ImpactArea impactArea, Version2EventConstants.Category category,
            boolean ignoreDuplicates, Integer maxDuplicatesToSwallow,
            boolean multiCurrent, boolean autoReset, boolean allowBuiltInAlert, EventTypeValue... values) {
        return newEventType(name, sourceTypeNames, sourceTypeDisplayNames, impactArea, category, (String) null,
                ignoreDuplicates, maxDuplicatesToSwallow, multiCurrent, autoReset, allowBuiltInAlert, values);
    }

    private static EventType newEventType(String name, Set<String> sourceTypeNames, Set<String> sourceTypeDisplayNames,
            Version20EventConstants.ImpactArea impactArea, Version2EventConstants.Category category,
            String eventTypeCategory, boolean ignoreDuplicates,
            Integer maxDuplicatesToSwallow, boolean multiCurrent, boolean autoReset, boolean allowBuiltInAlert,
            EventTypeValue... values) {
        // Impact area and category become their enum name() strings, for example AVAILABILITY
        // becomes "AVAILABILITY". A null for either gives null rather than an exception.
        return new EventType(name, sourceTypeNames, sourceTypeDisplayNames,
                impactArea == null ? null : impactArea.name(), category == null ? null : category.name(),
                eventTypeCategory, ignoreDuplicates, maxDuplicatesToSwallow, multiCurrent, autoReset, allowBuiltInAlert,
                values);
    }

    private static EventTypeValue newEventTypeValue(String internalName, String uniqueName,
            Version21EventConstants.Severity severity, Version21EventConstants.ImpactLevel impactLevel, OID trapOid,
            String eventDisplayName) {
        // Severity and impact level are stored by ordinal() position, so changing the declaration
        // order of those enums changes the stored values. A null for either throws
        // NullPointerException.
        return new EventTypeValue(internalName, uniqueName, severity.ordinal(), impactLevel.ordinal(), trapOid,
                eventDisplayName);
    }

}
