/*
 * Supplies one fixed event type definition, cluster.asup.https.configured, to the inherited
 * AbstractCreateBuiltInEventTypesStepWithDisplayNames logic. The static EVENT_TYPES array is built
 * once, at class load, through the private factories. Those factories reduce the enum arguments to
 * stored forms: impact area and category become constant names, and severity and impact level
 * become ordinals. getEventTypes hands back that array, and the two entity-type overrides return
 * fixed literal names for event types and for their values.
 */
package com.soltevo.dfm.migrations.versions.version16.minor039;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.migrations.AbstractCreateBuiltInEventTypesStepWithDisplayNames;
import com.soltevo.dfm.migrations.versions.version16.Version16EventConstants;
import com.soltevo.dfm.snmp.OcumMib;

import java.util.Set;

import org.snmp4j.smi.OID;

/**
 * Holds no instance state; every override returns a class-level constant, so repeated calls give
 * identical results.
 */
public class CreateBuiltInEventTypesStep extends AbstractCreateBuiltInEventTypesStepWithDisplayNames {

    /**
     * Arguments follow the short newEventType overload in order: ignoreDuplicates is true,
     * maxDuplicatesToSwallow is the inherited MAX_IGNORE_NOT_APPLICABLE, and multiCurrent,
     * autoReset and allowBuiltInAlert are false. The enabled value pairs NORMAL severity with
     * EVENT impact, and the disabled value pairs WARNING with RISK, each with its own trap OID.
     */
    private static final EventType[] EVENT_TYPES = {
            newEventType("cluster.asup.https.configured",
                         ImmutableSet.of("cluster"),
                         ImmutableSet.of("Cluster"),
                         Version16EventConstants.ImpactArea.SECURITY,
                         Version16EventConstants.Category.OTHERS,
                         true,
                         MAX_IGNORE_NOT_APPLICABLE,
                         false,
                         false,
                         false,
                         newEventTypeValue("enabled",
                                           "cluster-asup-https-configured-enabled",
                                           Version16EventConstants.Severity.NORMAL,
                                           Version16EventConstants.ImpactLevel.EVENT,
                                           OcumMib.Traps.ocumClusterASUPHttpsConfiguredEnabled,
                                           "Cluster ASUP HTTPS Transport Enabled"),
                         newEventTypeValue("disabled",
                                           "cluster-asup-https-configured-disabled",
                                           Version16EventConstants.Severity.WARNING,
                                           Version16EventConstants.ImpactLevel.RISK,
                                           OcumMib.Traps.ocumClusterASUPHttpsConfiguredDisabled,
                                           "Cluster ASUP HTTPS Transport Disabled"))


    };

    @Override
    protected EventType[] getEventTypes() {
        // Returns the static array itself rather than a copy, so every call shares one instance.
        return EVENT_TYPES;
    }

    @Override
    protected String entityTypeNameForBuiltInEventType() {
        // Fixed literal entity type name for event type records; the override below gives the one
        // for their values.
        return "platform.event.BuiltInEventType";
    }

    @Override
    protected String entityTypeNameForBuiltInEventTypeValue() {
        return "platform.event.BuiltInEventTypeValue";
    }

    /**
     * Overload for entries without an event type category: it forwards every argument unchanged
     * and puts null in the sixth, eventTypeCategory, position.
     */
    private static EventType newEventType(
            final String name,
            final Set<String> sourceTypeNames,
            final Set<String> sourceTypeDisplayNames,
            final Version16EventConstants.ImpactArea impactArea,
            final Version16EventConstants.Category category,
            final boolean ignoreDuplicates,
            final Integer maxDuplicatesToSwallow,
            final boolean multiCurrent,
            final boolean autoReset,
            final boolean allowBuiltInAlert,
            final EventTypeValue... values) {
        return newEventType(name,
                            sourceTypeNames,
                            sourceTypeDisplayNames,
                            impactArea,
                            category,
                            /*eventTypeCategory*/null,
                            ignoreDuplicates,
                            maxDuplicatesToSwallow,
                            multiCurrent,
                            autoReset,
                            allowBuiltInAlert,
                            values);
    }

    private static EventType newEventType(
            final String name,
            final Set<String> sourceTypeNames,
            final Set<String> sourceTypeDisplayNames,
            final Version16EventConstants.ImpactArea impactArea,
            final Version16EventConstants.Category category,
            final String eventTypeCategory,
            final boolean ignoreDuplicates,
            final Integer maxDuplicatesToSwallow,
            final boolean multiCurrent,
            final boolean autoReset,
            final boolean allowBuiltInAlert,
            final EventTypeValue... values) {
        // Impact area and category are stored by enum constant name, so renaming a constant
        // changes the stored text; a null enum becomes a null string instead of failing.
        return new EventType(name,
                             sourceTypeNames,
                             sourceTypeDisplayNames,
                             null == impactArea ? null : impactArea.name(),
                             null == category ? null : category.name(),
                             eventTypeCategory,
                             ignoreDuplicates,
                             maxDuplicatesToSwallow,
                             multiCurrent,
                             autoReset,
                             allowBuiltInAlert,
                             values);
    }

    /**
     * Severity and impact level are not null-checked, so a null here throws NullPointerException
     * and fails class initialization, because this runs from the static array initializer.
     */
    private static EventTypeValue newEventTypeValue(
            final String internalName,
            final String uniqueName,
            final Version16EventConstants.Severity severity,
            final Version16EventConstants.ImpactLevel impactLevel,
            final OID trapOid,
            final String eventDisplayName) {
        // Ordinals depend on declaration order in Version16EventConstants. For example, if WARNING
        // were declared third in Severity, the disabled value would carry 2, and reordering that
        // enum would shift the number.
        return new EventTypeValue(internalName,
                                  uniqueName,
                                  severity.ordinal(),
                                  impactLevel.ordinal(),
                                  trapOid,
                                  eventDisplayName);
    }

}
