/*
 * Adds two built-in security event types for cluster changes: one for changed log forwarding
 * destinations and one for changed NTP server names. Both are handed to the inherited step through
 * getEventTypes, along with the entity type names for the type and value records. The entries are
 * assembled in a static array by the factories at the bottom. These map enum arguments to names or
 * ordinals before constructing EventType and EventTypeValue.
 */
package com.soltevo.dfm.migrations.versions.version18.minor006;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.migrations.AbstractCreateBuiltInEventTypesStepWithDisplayNames;
import com.soltevo.dfm.migrations.versions.version18.Version18EventConstants.Category;
import com.soltevo.dfm.migrations.versions.version18.Version18EventConstants.ImpactArea;
import com.soltevo.dfm.migrations.versions.version18.Version18EventConstants.ImpactLevel;
import com.soltevo.dfm.migrations.versions.version18.Version18EventConstants.Severity;
import com.soltevo.dfm.snmp.OcumMib.Traps;

import java.util.Set;

import org.snmp4j.smi.OID;

public class CreateBuiltInEventTypesStep extends AbstractCreateBuiltInEventTypesStepWithDisplayNames {

	/**
	 * Both entries target the "cluster" source type and share the same flags. Those flags are true
	 * to ignore duplicates, IGNORE_ALL_DUPLICATES as the swallow limit, and false for
	 * multiCurrent, autoReset and allowBuiltInAlert. They differ only in name, internal and unique
	 * value names, trap OID and display name.
	 */
	private static final EventType[] EVENT_TYPES = {

			newEventType("cluster.log.forwarding.destinations.changed", ImmutableSet.of("cluster"),
					ImmutableSet.of("Cluster"), ImpactArea.SECURITY, Category.OTHERS, true, IGNORE_ALL_DUPLICATES,
					false, false, false,
					newEventTypeValue("ocumLogForwardDestinationsChanged", "cluster-log-forward-destinations-changed",
							Severity.WARNING, ImpactLevel.RISK, Traps.ocumLogForwardDestinationsChanged,
							"Cluster Log Forward Destinations Changed")),

			newEventType("cluster.ntp.server.names.changed", ImmutableSet.of("cluster"), ImmutableSet.of("Cluster"),
					ImpactArea.SECURITY, Category.OTHERS, true, IGNORE_ALL_DUPLICATES, false, false, false,
					newEventTypeValue("ocumNtpServerNamesChanged", "cluster-ntp-server-names-changed", Severity.WARNING,
							ImpactLevel.RISK, Traps.ocumNtpServerNamesChanged, "Cluster Ntp Server Names Changed")) };

	@Override
	protected EventType[] getEventTypes() {
		return EVENT_TYPES;
	}

	@Override
	protected String entityTypeNameForBuiltInEventType() {
		// Names the entity type under which the base step records each built-in event type; the
		// value records use the name returned below.
		return "platform.event.BuiltInEventType";
	}

	@Override
	protected String entityTypeNameForBuiltInEventTypeValue() {
		return "platform.event.BuiltInEventTypeValue";
	}

	/**
	 * Convenience overload for entries without an event type category; it forwards null for that
	 * argument to the full factory.
	 */
	private static EventType newEventType(String name, Set<String> sourceTypeNames, Set<String> sourceTypeDisplayNames,
			ImpactArea impactArea, Category category, boolean ignoreDuplicates, Integer maxDuplicatesToSwallow,
			boolean multiCurrent, boolean autoReset, boolean allowBuiltInAlert, EventTypeValue... values) {
		return newEventType(name, sourceTypeNames, sourceTypeDisplayNames, impactArea, category, (String) null,
				ignoreDuplicates, maxDuplicatesToSwallow, multiCurrent, autoReset, allowBuiltInAlert, values);
	}

	private static EventType newEventType(String name, Set<String> sourceTypeNames, Set<String> sourceTypeDisplayNames,
			ImpactArea impactArea, Category category, String eventTypeCategory, boolean ignoreDuplicates,
			Integer maxDuplicatesToSwallow, boolean multiCurrent, boolean autoReset, boolean allowBuiltInAlert,
			EventTypeValue... values) {
		// Enum arguments become their constant names, for example Category.OTHERS becomes
		// "OTHERS", and null stays null.
		return new EventType(name, sourceTypeNames, sourceTypeDisplayNames,
				(impactArea == null ? null : impactArea.name()), (category == null ? null : category.name()),
				eventTypeCategory, ignoreDuplicates, maxDuplicatesToSwallow, multiCurrent, autoReset, allowBuiltInAlert,
				values);
	}

	private static EventTypeValue newEventTypeValue(String internalName, String uniqueName, Severity severity,
			ImpactLevel impactLevel, OID trapOid, String eventDisplayName) {
		// Severity and ImpactLevel are reduced to their ordinals. Changing the declaration order
		// of those enums therefore changes the stored numbers, and a null argument here throws.
		return new EventTypeValue(internalName, uniqueName, severity.ordinal(), impactLevel.ordinal(), trapOid,
				eventDisplayName);
	}

}
