/*
 * Declares the built-in event type that reports whether a LUN can be reached through paths from a
 * node in an HA pair, as a migration step. EVENT_TYPES is built once at class load through the
 * private factories, which convert enums to names and ordinals. The getEventTypes override returns
 * that array to the inherited step. The entity-type name overrides name the platform entity types
 * for built-in event types and their values.
 */
package com.soltevo.dfm.migrations.versions.version16.minor055;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.migrations.AbstractCreateBuiltInEventTypesStepWithDisplayNames;
import com.soltevo.dfm.migrations.versions.version16.Version16EventConstants.Category;
import com.soltevo.dfm.migrations.versions.version16.Version16EventConstants.ImpactArea;
import com.soltevo.dfm.migrations.versions.version16.Version16EventConstants.ImpactLevel;
import com.soltevo.dfm.migrations.versions.version16.Version16EventConstants.Severity;
import com.soltevo.dfm.snmp.OcumMib;

import java.util.Set;

import org.snmp4j.smi.OID;

// Adds the lun.node.path.status built-in event type.
public class CreateBuiltInEventTypesStep extends AbstractCreateBuiltInEventTypesStepWithDisplayNames {

	static final String LUN_AVAILABILITY = "LUN Availability";
	static final String AVAILABILITY = "Availability";
	/**
	 * Single availability type for LUN sources with two values: down at ERROR severity and up at
	 * NORMAL. Duplicates are ignored with the inherited IGNORE_ALL_DUPLICATES cap, and
	 * multi-current, auto reset and built-in alerts are all off.
	 */
	private static final EventType[] EVENT_TYPES = {
			newEventType("lun.node.path.status", ImmutableSet.of("lun"), ImmutableSet.of("LUN"), ImpactArea.AVAILABILITY,
					Category.VSERVER_LUNS_NOTFULLY_ACCESSIBLE, true, IGNORE_ALL_DUPLICATES, false, false, false,
					newEventTypeValue("down", "lun.node.path.status.down", Severity.ERROR,
							OcumMib.Traps.ocumEvtLunNodePathStatusDown,
							"No path to access LUN from one node in HA-pair"),
					newEventTypeValue("up", "lun.node.path.status.up", Severity.NORMAL,
							OcumMib.Traps.ocumEvtLunNodePathStatusUp,
							"Paths to access LUN from node in HA-pair restored")), };

	@Override
	protected EventType[] getEventTypes() {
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

	private static EventType newEventType(String name, Set<String> sourceTypeNames, Set<String> sourceTypeDisplayNames,
			ImpactArea impactArea, Category category, String eventTypeCategory, boolean ignoreDuplicates,
			Integer maxDuplicatesToSwallow, boolean multiCurrent, boolean autoReset, boolean allowBuiltInAlert,
			EventTypeValue... values) {

		// A null impact area or category becomes a null name; otherwise the enum constant's name
		// is what gets stored.
		return new EventType(name, sourceTypeNames, sourceTypeDisplayNames, impactArea == null ? null : impactArea.name(),
				category == null ? null : category.name(), eventTypeCategory, ignoreDuplicates, maxDuplicatesToSwallow,
				multiCurrent, autoReset, allowBuiltInAlert, values);
	}

	private static EventType newEventType(String name, Set<String> sourceTypeNames, Set<String> sourceTypeDisplayNames,
			ImpactArea impactArea, Category category, boolean ignoreDuplicates, Integer maxDuplicatesToSwallow,
			boolean multiCurrent, boolean autoReset, boolean allowBuiltInAlert, EventTypeValue... values) {
		// Fills the event-type category string with null for callers that have none.
		return newEventType(name, sourceTypeNames, sourceTypeDisplayNames, impactArea, category, null, ignoreDuplicates,
				maxDuplicatesToSwallow, multiCurrent, autoReset, allowBuiltInAlert, values);
	}

	private static EventTypeValue newEventTypeValue(String internalName, String uniqueName, Severity severity,
			ImpactLevel impactLevel, OID trapOid, String eventDisplayName) {
		// Severity and impact level go in as ordinals, so the stored numbers depend on each enum's
		// constant order.
		return new EventTypeValue(internalName, uniqueName, severity.ordinal(), impactLevel.ordinal(), trapOid,
				eventDisplayName);
	}

	private static EventTypeValue newEventTypeValue(String internalName, String uniqueName, Severity severity,
			OID trapOid, String eventDisplayName) {
		// Impact level comes from the severity: ERROR for down and NORMAL for up are each mapped
		// through Severity.getImpactLevel.
		return newEventTypeValue(internalName, uniqueName, severity, severity.getImpactLevel(), trapOid,
				eventDisplayName);
	}
}
