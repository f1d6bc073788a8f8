/*
 * Declares the mutual TLS cluster certificate validity event for cluster sources, with expired,
 * about-to-expire and active values, for the inherited migration logic to create. EVENT_TYPES is
 * built at class load by private factories that reduce enums to names and ordinals. The overrides
 * pass that array and the entity type names to the base class. The two newEventTypeValue overloads
 * differ only in a trailing event group string. The expired and about-to-expire values carry
 * SECURITY there, and the active value omits it.
 */
package com.soltevo.dfm.migrations.versions.version21.minor003;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.migrations.AbstractCreateBuiltInEventTypesStepWithDisplayNames;
import com.soltevo.dfm.migrations.versions.version21.Version21EventConstants;
import com.soltevo.dfm.snmp.OcumMib;

import java.util.Set;

import org.snmp4j.smi.OID;

public class CreateBuiltInEventTypesStep extends AbstractCreateBuiltInEventTypesStepWithDisplayNames {

    /**
     * Duplicates are ignored, with MAX_IGNORE_NOT_APPLICABLE as the swallow count, and the
     * multi-current, auto-reset and built-in alert flags are off. Expired stores severity ERROR 3
     * with impact RISK 1. About-to-expire stores WARNING 2 with RISK 1, and active stores NORMAL 0
     * with EVENT 0. Each value has its own trap OID.
     */
    private static final EventType[] EVENT_TYPES = {
            newEventType(Version21EventConstants.MTLS_CLUSTER_CERTIFICATE_VALIDITY,
                    ImmutableSet.of("cluster"), ImmutableSet.of("Cluster"), Version21EventConstants.ImpactArea.SECURITY,
                    Version21EventConstants.Category.OTHERS, true, MAX_IGNORE_NOT_APPLICABLE, false, false, false,
                    newEventTypeValue(Version21EventConstants.MTLS_CLUSTER_CERTIFICATE_VALIDITY_EXPIRED_INTERNAL, Version21EventConstants.MTLS_CLUSTER_CERTIFICATE_VALIDITY_EXPIRED_UNIQUE, Version21EventConstants.Severity.ERROR,
                    Version21EventConstants.ImpactLevel.RISK, OcumMib.Traps.ocumEvtClusterCertificateExpired,
                            "Mutual TLS Certificate Has Expired", Version21EventConstants.EventGroup.SECURITY.toString()),
                    newEventTypeValue(Version21EventConstants.MTLS_CLUSTER_CERTIFICATE_VALIDITY_ABOUT_TO_EXPIRE_INTERNAL, Version21EventConstants.MTLS_CLUSTER_CERTIFICATE_VALIDITY_ABOUT_TO_EXPIRE_UNIQUE, Version21EventConstants.Severity.WARNING,
                            Version21EventConstants.ImpactLevel.RISK, OcumMib.Traps.ocumEvtClusterCertificateAboutToExpire,
                            "Mutual TLS Certificate Is About To Expire", Version21EventConstants.EventGroup.SECURITY.toString()),
                    newEventTypeValue(Version21EventConstants.MTLS_CLUSTER_CERTIFICATE_VALIDITY_ACTIVE_INTERNAL, Version21EventConstants.MTLS_CLUSTER_CERTIFICATE_VALIDITY_ACTIVE_UNIQUE, Version21EventConstants.Severity.NORMAL,
                            Version21EventConstants.ImpactLevel.EVENT, OcumMib.Traps.ocumEvtClusterCertificateActive,
                            "Mutual TLS Certificate Is Active"))
    };

    /**
     * Returns the shared static array itself, not a copy.
     */
    @Override
    protected EventType[] getEventTypes() {
        return EVENT_TYPES;
    }

    /**
     * Gives the entity type name for built-in event types; the next override gives the one for
     * their values.
     */
    @Override
    protected String entityTypeNameForBuiltInEventType() {
        return "platform.event.BuiltInEventType";
    }

    @Override
    protected String entityTypeNameForBuiltInEventTypeValue() {
        return "platform.event.BuiltInEventTypeValue";
    }

    /**
     * This overload forwards null as the event type category.
     */
    private static EventType newEventType(final String name, final Set<String> sourceTypeNames,
            final Set<String> sourceTypeDisplayNames, final Version21EventConstants.ImpactArea impactArea,
            final Version21EventConstants.Category category, final boolean ignoreDuplicates, final Integer maxDuplicatesToSwallow,
            final boolean multiCurrent, final boolean autoReset, final boolean allowBuiltInAlert,
            final EventTypeValue... values) {
        return newEventType(name, sourceTypeNames, sourceTypeDisplayNames, impactArea, category, null,
                ignoreDuplicates, maxDuplicatesToSwallow, multiCurrent, autoReset, allowBuiltInAlert, values);
    }

    private static EventType newEventType(final String name, final Set<String> sourceTypeNames,
            final Set<String> sourceTypeDisplayNames, final Version21EventConstants.ImpactArea impactArea,
            final Version21EventConstants.Category category, final String eventTypeCategory, final boolean ignoreDuplicates,
            final Integer maxDuplicatesToSwallow, final boolean multiCurrent, final boolean autoReset,
            final boolean allowBuiltInAlert, final EventTypeValue... values) {
        // Enums become their names, or null when absent, so ImpactArea.SECURITY is passed as
        // "SECURITY".
        return new EventType(name, sourceTypeNames, sourceTypeDisplayNames, impactArea == null ? null : impactArea.name(),
                category == null ? null : category.name(), eventTypeCategory, ignoreDuplicates,
                maxDuplicatesToSwallow, multiCurrent, autoReset, allowBuiltInAlert, values);
    }

    /**
     * The active value uses this six-argument form, since it has no event group.
     */
    private static EventTypeValue newEventTypeValue(final String internalName, final String uniqueName,
            final Version21EventConstants.Severity severity, final Version21EventConstants.ImpactLevel impactLevel, final OID trapOid, final String eventDisplayName) {
        return new EventTypeValue(internalName, uniqueName, severity.ordinal(), impactLevel.ordinal(), trapOid,
                eventDisplayName);
    }

    /**
     * Adds the event group string, for example "SECURITY" from EventGroup.SECURITY.toString().
     */
    private static EventTypeValue newEventTypeValue(final String internalName, final String uniqueName,
                                                    final Version21EventConstants.Severity severity, final Version21EventConstants.ImpactLevel impactLevel, final OID trapOid, final String eventDisplayName,
            final String eventGroup) {
        // ordinal() is called on severity and impactLevel, so neither may be null.
        return new EventTypeValue(internalName, uniqueName, severity.ordinal(), impactLevel.ordinal(), trapOid,
                    eventDisplayName, eventGroup);
    }
}
