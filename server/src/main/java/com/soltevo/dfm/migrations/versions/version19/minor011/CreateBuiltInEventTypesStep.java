/*
 * Declares one built-in event type that records whether a cluster certificate is self-signed or
 * CA-signed. It hands that type to the inherited event-type step through getEventTypes, together
 * with the two entity type names. Before the EventType and EventTypeValue objects are built, the
 * static factories convert the enum arguments into stored forms: impact area and category become
 * their constant names, and severity and impact level become their ordinals. The short
 * newEventType overload fills in a null event-type category and delegates to the long one.
 */
package com.soltevo.dfm.migrations.versions.version19.minor011;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.migrations.AbstractCreateBuiltInEventTypesStep;
import com.soltevo.dfm.migrations.AbstractCreateBuiltInEventTypesStepWithDisplayNamesAndEventGroup;
import com.soltevo.dfm.migrations.versions.version19.Version19EventConstants;
import com.soltevo.dfm.snmp.OcumMib;

import java.util.Set;

import org.snmp4j.smi.OID;

public class CreateBuiltInEventTypesStep extends AbstractCreateBuiltInEventTypesStepWithDisplayNamesAndEventGroup {

    /**
     * Built once when the class loads. The newEventType arguments are positional, so here
     * ignoreDuplicates is true, maxDuplicatesToSwallow is MAX_IGNORE_NOT_APPLICABLE, and
     * multiCurrent, autoReset and allowBuiltInAlert are all false.
     */
    private static final EventType[] EVENT_TYPES = {
            // Cluster certificate issuer type events
            newEventType("cluster.certificate.issuer.type", ImmutableSet.of("cluster"), ImmutableSet
                            .of("Cluster"), Version19EventConstants.ImpactArea.SECURITY,
                    Version19EventConstants.Category.OTHERS,
                    true, MAX_IGNORE_NOT_APPLICABLE, false, false, false,
                    newEventTypeValue("self.signed", "cluster-certificate-issuer-type-self-signed",
                            Version19EventConstants.Severity.WARNING, Version19EventConstants.ImpactLevel.RISK,
                            OcumMib.Traps.ocumClusterSelfSignedCertificate,
                            "Cluster uses self-signed certificate", Version19EventConstants.EventGroup.SECURITY.toString()),
                    newEventTypeValue("ca.signed", "cluster-certificate-issuer-type-ca-signed",
                            Version19EventConstants.Severity.NORMAL, Version19EventConstants.ImpactLevel.EVENT,
                            OcumMib.Traps.ocumClusterCASignedCertificate,
                            "Cluster uses CA Signed certificate")

            )
    };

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

    private static EventType newEventType(String name, Set<String> sourceTypeNames,
                                          Set<String> sourceTypeDisplayNames, Version19EventConstants.ImpactArea impactArea,
                                          Version19EventConstants.Category category, boolean ignoreDuplicates, Integer maxDuplicatesToSwallow,
                                          boolean multiCurrent, boolean autoReset, boolean allowBuiltInAlert,
                                          EventTypeValue... values) {
        // Passes null as eventTypeCategory. The one event type in this file is built through this
        // path.
        return newEventType(name, sourceTypeNames, sourceTypeDisplayNames, impactArea,
                category, null, ignoreDuplicates, maxDuplicatesToSwallow, multiCurrent, autoReset, allowBuiltInAlert, values);
    }

    private static EventType newEventType(String name, Set<String> sourceTypeNames,
                                          Set<String> sourceTypeDisplayNames, Version19EventConstants.ImpactArea impactArea,
                                          Version19EventConstants.Category category, String eventTypeCategory, boolean ignoreDuplicates,
                                          Integer maxDuplicatesToSwallow, boolean multiCurrent, boolean autoReset,
                                          boolean allowBuiltInAlert, EventTypeValue... values) {
        // Enum arguments are stored by name(), so SECURITY becomes the string "SECURITY" and
        // OTHERS becomes "OTHERS". A null enum maps to null instead of failing.
        return new EventType(name, sourceTypeNames, sourceTypeDisplayNames,
                impactArea == null ? null : impactArea.name(),
                category == null ? null : category.name(), eventTypeCategory,
                ignoreDuplicates, maxDuplicatesToSwallow, multiCurrent, autoReset, allowBuiltInAlert, values);
    }

    private static EventTypeValue newEventTypeValue(String internalName, String uniqueName,
                                                    Version19EventConstants.Severity severity, Version19EventConstants.ImpactLevel impactLevel,
                                                    OID trapOid, String eventDisplayName) {
        // Severity and impact level are stored as ordinal(), so the stored numbers follow the
        // declaration order of the enum constants, and reordering those constants would change
        // what stored values mean. Unlike the name() conversions, a null here throws
        // NullPointerException.
        return new EventTypeValue(internalName, uniqueName, severity.ordinal(),
                impactLevel.ordinal(), trapOid, eventDisplayName);
    }

    private static EventTypeValue newEventTypeValue(String internalName, String uniqueName,
                                                    Version19EventConstants.Severity severity, Version19EventConstants.ImpactLevel impactLevel,
                                                    OID trapOid, String eventDisplayName, String eventGroup) {
        // Same conversion as the six-argument form, with the event group string passed through
        // unchanged.
        return new EventTypeValue(internalName, uniqueName, severity.ordinal(),
                impactLevel.ordinal(), trapOid, eventDisplayName,eventGroup);
    }


}
