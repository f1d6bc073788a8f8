/*
 * Defines three built-in event types for ONTAP Mediator support. Two are one-value types for a
 * mediator being added to or removed from a cluster, and the third is a mediator status type with
 * in-quorum, unreachable and misconfigured values. Every value here is built by the short
 * newEventTypeValue overload, which takes only a severity, derives the impact level through
 * getImpactLevel, and then delegates to the full overload. The private factories turn the enum
 * arguments into strings with name() or numbers with ordinal(), and getEventTypes hands out the
 * finished static array.
 */
package com.soltevo.dfm.migrations.versions.version20.minor010;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.migrations.AbstractCreateBuiltInEventTypesStepWithDisplayNames;
import com.soltevo.dfm.migrations.versions.version20.Version20EventConstants;
import com.soltevo.dfm.snmp.OcumMib;

import java.util.Set;

import org.snmp4j.smi.OID;

/**
 * create built in event types for the ONTAP Mediator support
 */
public class CreateBuiltInEventTypesStep
        extends AbstractCreateBuiltInEventTypesStepWithDisplayNames {
    /**
     * The added and removed types are keyed to the "cluster" source type with ignoreDuplicates
     * false. The status type is keyed to a separate "mediator" source type and sets
     * ignoreDuplicates true. All three use the MAX_IGNORE_NOT_APPLICABLE limit and leave
     * multiCurrent, autoReset and allowBuiltInAlert false.
     */
    private static final EventType[] EVENT_TYPES = new EventType[] {
    /** Added for the ONTAP Mediator support ***/
            newEventType("snapmirror.mediator.added",
                ImmutableSet.of("cluster"),
                ImmutableSet.of("Cluster"),
                Version20EventConstants.ImpactArea.PROTECTION,
                Version20EventConstants.Category.OTHERS,
                false,
                MAX_IGNORE_NOT_APPLICABLE,
                false,
                false,
                false,
                newEventTypeValue("snapmirror.mediator.added",
                    "snapmirror-mediator-added", Version20EventConstants.Severity.INFORMATION,
                    OcumMib.Traps.snapmirrorMediatorAdded,
                    "ONTAP Mediator is added on the cluster")),
            newEventType("snapmirror.mediator.removed",
                ImmutableSet.of("cluster"),
                ImmutableSet.of("Cluster"),
                Version20EventConstants.ImpactArea.PROTECTION,
                Version20EventConstants.Category.OTHERS,
                false,
                MAX_IGNORE_NOT_APPLICABLE,
                false,
                false,
                false,
                newEventTypeValue("snapmirror.mediator.removed",
                    "snapmirror-mediator-removed", Version20EventConstants.Severity.INFORMATION,
                    OcumMib.Traps.snapmirrorMediatorRemoved,
                    "ONTAP Mediator is removed from the cluster")),
            newEventType("snapmirror.mediator.status",
                ImmutableSet.of("mediator"),
                ImmutableSet.of(
                    "ONTAP Mediator Status"),
                Version20EventConstants.ImpactArea.PROTECTION,
                Version20EventConstants.Category.OTHERS,
                true, // ignoreDuplicates
                MAX_IGNORE_NOT_APPLICABLE,
                false,
                false,
                false,
                newEventTypeValue("snapmirror.mediator.in.quorum",
                    "snapmirror-mediator-in-quorum",
                    Version20EventConstants.Severity.INFORMATION,
                    OcumMib.Traps.snapmirrorMediatorInQuorum,
                    "ONTAP Mediator connectivity is reestablished, and " +
                            "resynced and is ready to participate in SM-BC"),
                newEventTypeValue("snapmirror.mediator.unreachable",
                        "snapmirror-mediator-unreachable",
                        Version20EventConstants.Severity.WARNING,
                        OcumMib.Traps.snapmirrorMediatorUnreachable,
                        "ONTAP Mediator is unreachable from the cluster"),
                newEventTypeValue("snapmirror.mediator.misconfigured",
                        "snapmirror-mediator-misconfigured",
                        Version20EventConstants.Severity.ERROR,
                        OcumMib.Traps.snapmirrorMediatorMisconfigured,
                        "ONTAP Mediator is not accessable from the cluster"))
            };

    /**
     * Returns the one static array built at class load, not a copy, so writes into it are seen by
     * later callers.
     */
    @Override
    protected EventType[] getEventTypes() {
        return EVENT_TYPES;
    }

    /**
     * The event type and value entity names are fixed literals and are identical to those in the
     * other event type steps.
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
     * Supplies null for eventTypeCategory and forwards all remaining arguments, including the
     * varargs values, unchanged; the String cast types that null for the longer overload.
     */
    private static EventType newEventType(final String name,
			final Set<String> sourceTypeNames,
    		final Set<String> sourceTypeDisplayNames, final Version20EventConstants.ImpactArea impactArea,
    		final Version20EventConstants.Category category, boolean ignoreDuplicates,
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
			final Set<String> sourceTypeDisplayNames, final Version20EventConstants.ImpactArea impactArea,
            final Version20EventConstants.Category category, final String eventTypeCategory,
            boolean ignoreDuplicates, Integer maxDuplicatesToSwallow, boolean multiCurrent,
            boolean autoReset, boolean allowBuiltInAlert,
			EventTypeValue... values) {
		// A null impact area or category becomes a null string; otherwise the constant's name() is
		// stored, for example Category.OTHERS becomes "OTHERS".
		return new EventType(name, sourceTypeNames, sourceTypeDisplayNames,
		        impactArea == null ? null : impactArea.name(), category == null ? null
		                : category.name(), eventTypeCategory, ignoreDuplicates,
		        maxDuplicatesToSwallow, multiCurrent, autoReset, allowBuiltInAlert,
		        values);
	}

	private static EventTypeValue newEventTypeValue(final String internalName,
			final String uniqueName, final Version20EventConstants.Severity severity,
			final Version20EventConstants.ImpactLevel impactLevel,
            final OID trapOid,
            final String eventDisplayName) {
        // Stores severity and impact level as ordinal positions, so reordering either enum's
        // constants changes the numbers recorded for these values.
        return new EventTypeValue(internalName, uniqueName, severity.ordinal(),
                impactLevel.ordinal(), trapOid, eventDisplayName);
    }

	/**
	 * The impact level is read from the severity instead of being passed in. For example,
	 * Severity.WARNING yields WARNING.getImpactLevel(), whose ordinal is then stored, so changing
	 * a severity's mapping changes the impact level of every value built here. A null severity
	 * throws NullPointerException at that call.
	 */
	private static EventTypeValue newEventTypeValue(final String internalName,
			final String uniqueName, final Version20EventConstants.Severity severity,
			final OID trapOid,
            final String eventDisplayName) {
        return newEventTypeValue(internalName, uniqueName, severity,
		        severity.getImpactLevel(), trapOid, eventDisplayName);
	}
}
