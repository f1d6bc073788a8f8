/*
 * Defines one built-in event type for cluster certificate validity, with three states (expired,
 * about to expire, active), as a static array that the inherited migration step reads through
 * getEventTypes. The private factories turn this version's enums into the plain values that
 * EventType and EventTypeValue take: impact area and category become constant names, and severity
 * and impact level become ordinal positions. The two problem states carry the SECURITY event group
 * as a string, while the active state uses the overload that takes no group. The array is built
 * once when the class loads, and every call returns that same instance.
 */
package com.soltevo.dfm.migrations.versions.version20.minor009;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.migrations.AbstractCreateBuiltInEventTypesStepWithDisplayNamesAndEventGroup;
import com.soltevo.dfm.migrations.versions.VersionEventConstants;
import com.soltevo.dfm.snmp.OcumMib;

import java.util.Set;

import org.snmp4j.smi.OID;

/**
 * Creates builtin event types for cluster certificate validity.
 */
public class CreateBuiltInEventTypesStep
        extends AbstractCreateBuiltInEventTypesStepWithDisplayNamesAndEventGroup {
    /**
     * After the two name sets, the positional arguments are, in order: impact area, category,
     * ignoreDuplicates (true), the MAX_IGNORE_NOT_APPLICABLE duplicate limit, and then
     * multiCurrent, autoReset and allowBuiltInAlert, which are all false; the type is keyed to the
     * "cluster" source type, displayed as "Cluster".
     */
    private static final EventType[] EVENT_TYPES =
            new EventType[] {
                    newEventType(
                        "cluster.certificate.validity",
                        ImmutableSet.of("cluster"),
                        ImmutableSet.of("Cluster"),
                        VersionEventConstants.ImpactArea.SECURITY,
                        VersionEventConstants.Category.OTHERS,
                        true,
                        MAX_IGNORE_NOT_APPLICABLE,
                        false,
                        false,
                        false,
                        newEventTypeValue(
                            "expired",
                            "cluster-certificate-expired",
                            VersionEventConstants.Severity.ERROR,
                            VersionEventConstants.ImpactLevel.RISK,
                            OcumMib.Traps.ocumEvtClusterCertificateExpired,
                            "Cluster Certificate Has Expired",
                            VersionEventConstants.EventGroup.SECURITY.toString()),
                        newEventTypeValue(
                            "aboutToExpire",
                            "cluster-certificate-about-to-expire",
                            VersionEventConstants.Severity.WARNING,
                            VersionEventConstants.ImpactLevel.RISK,
                            OcumMib.Traps.ocumEvtClusterCertificateAboutToExpire,
                            "Cluster Certificate Is About To Expire",
                            VersionEventConstants.EventGroup.SECURITY.toString()),
                        newEventTypeValue(
                            "active",
                            "cluster-certificate-active",
                            VersionEventConstants.Severity.NORMAL,
                            VersionEventConstants.ImpactLevel.EVENT,
                            OcumMib.Traps.ocumEvtClusterCertificateActive,
                            "Cluster Certificate Is Active"))
            };

    /**
     * Returns the shared static array itself, not a copy, so a caller that writes into it changes
     * what later calls see.
     */
    @Override
    protected EventType[] getEventTypes() {
        return EVENT_TYPES;
    }

    /**
     * The two entity type names are fixed literals that differ only by the Value suffix: one names
     * the event type record and the other names each of its state records.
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
     * Fills eventTypeCategory with null and forwards every other argument unchanged; the cast
     * types the null as the String parameter of the longer overload.
     */
    private static EventType newEventType(final String name,
			final Set<String> sourceTypeNames,
			final Set<String> sourceTypeDisplayNames, final VersionEventConstants.ImpactArea impactArea,
			final VersionEventConstants.Category category, boolean ignoreDuplicates,
			Integer maxDuplicatesToSwallow, boolean multiCurrent, boolean autoReset,
			boolean allowBuiltInAlert,
            EventTypeValue... values) {
		return newEventType(name, sourceTypeNames, sourceTypeDisplayNames,
		        impactArea, category, (String) null, ignoreDuplicates,
		        maxDuplicatesToSwallow, multiCurrent, autoReset, allowBuiltInAlert,
		        values);
	}

	private static EventType newEventType(final String name,
			final Set<String> sourceTypeNames,
            final Set<String> sourceTypeDisplayNames, final VersionEventConstants.ImpactArea impactArea,
            final VersionEventConstants.Category category, final String eventTypeCategory,
            boolean ignoreDuplicates, Integer maxDuplicatesToSwallow, boolean multiCurrent,
			boolean autoReset, boolean allowBuiltInAlert,
			EventTypeValue... values) {
		// Impact area and category are stored by name(), so ImpactArea.SECURITY becomes the string
		// "SECURITY"; a null for either is passed on as null instead of throwing.
		return new EventType(name, sourceTypeNames, sourceTypeDisplayNames,
		        impactArea == null ? null : impactArea.name(), category == null ? null
		                : category.name(), eventTypeCategory, ignoreDuplicates,
		        maxDuplicatesToSwallow, multiCurrent, autoReset, allowBuiltInAlert,
		        values);
	}

	/**
	 * Severity and impact level are stored as ordinal(), so the stored numbers follow the
	 * declaration order of the enum constants and change if that order changes; neither argument
	 * is checked, so a null throws NullPointerException here.
	 */
	private static EventTypeValue newEventTypeValue(final String internalName,
			final String uniqueName, final VersionEventConstants.Severity severity,
			final VersionEventConstants.ImpactLevel impactLevel,
			final OID trapOid,
            final String eventDisplayName) {
		return new EventTypeValue(internalName, uniqueName, severity.ordinal(),
		        impactLevel.ordinal(), trapOid, eventDisplayName);
	}

	/**
	 * Applies the same ordinal conversion as the six-argument overload and passes the event group
	 * string through as given; the expired and about-to-expire states pass
	 * EventGroup.SECURITY.toString().
	 */
	private static EventTypeValue newEventTypeValue(final String internalName,
			final String uniqueName, final VersionEventConstants.Severity severity,
			final VersionEventConstants.ImpactLevel impactLevel,
			final OID trapOid,
			final String eventDisplayName, final String eventGroup) {
		return new EventTypeValue(internalName, uniqueName, severity.ordinal(),
		        impactLevel.ordinal(), trapOid, eventDisplayName,
		        eventGroup);
	}
}
