/*
 * Declares one built-in event type for LUN objects, covering igroup operating-system support, as a
 * migration step. The static EVENT_TYPES array is built once at class load through the private
 * factory methods. Those methods turn enum arguments into the names and ordinals that the
 * EventType and EventTypeValue constructors take. The getEventTypes override hands that array to
 * the inherited step, and the two entity-type name overrides give the platform entity type names
 * for built-in event types and their values.
 */
package com.soltevo.dfm.migrations.versions.version16.minor048;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.migrations.AbstractCreateBuiltInEventTypesStepWithDisplayNames;
import com.soltevo.dfm.migrations.versions.version16.Version16EventConstants.Category;
import com.soltevo.dfm.migrations.versions.version16.Version16EventConstants.ImpactArea;
import com.soltevo.dfm.migrations.versions.version16.Version16EventConstants.ImpactLevel;
import com.soltevo.dfm.migrations.versions.version16.Version16EventConstants.Severity;
import com.soltevo.dfm.snmp.OcumMib;

import java.util.Set;

import org.snmp4j.smi.OID;

/**
 * Adds the igroup.supported.os.type.status built-in event type.
 */
public class CreateBuiltInEventTypesStep extends AbstractCreateBuiltInEventTypesStepWithDisplayNames {
	/**
	 * One type with two values: a warning for an unsupported OS type and a normal all-clear. After
	 * the category, the arguments read in order as ignore duplicates (true), the inherited
	 * IGNORE_ALL_DUPLICATES cap, multi-current, auto reset and allow built-in alert (all false).
	 */
	private static final EventType[] EVENT_TYPES = {
		newEventType("igroup.supported.os.type.status", ImmutableSet.of("lun"), ImmutableSet.of("LUN"),
				ImpactArea.CONFIGURATION, Category.OTHERS, true, IGNORE_ALL_DUPLICATES, false, false, false,
				newEventTypeValue("igroupUnsupportedOsType", "igroup.unsupported.os.type", Severity.WARNING,
						OcumMib.Traps.igroupUnsupportedOsType, "LUN mapped with unsupported operating system in igroup"),
				newEventTypeValue("igroupSupportedOsTypeAllOk", "igroup.supported.os.type.all.ok",
						Severity.NORMAL, OcumMib.Traps.igroupSupportedOsTypeAllOk,
						"LUN mapped with supported operating system in igroup")),

	};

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

		// A null impact area or category is stored as a null name rather than failing; otherwise
		// the enum constant's name string is passed on.
		return new EventType(name, sourceTypeNames, sourceTypeDisplayNames, impactArea == null ? null : impactArea.name(),
				category == null ? null : category.name(), eventTypeCategory, ignoreDuplicates, maxDuplicatesToSwallow,
				multiCurrent, autoReset, allowBuiltInAlert, values);
	}

	private static EventType newEventType(String name, Set<String> sourceTypeNames, Set<String> sourceTypeDisplayNames,
			ImpactArea impactArea, Category category, boolean ignoreDuplicates, Integer maxDuplicatesToSwallow,
			boolean multiCurrent, boolean autoReset, boolean allowBuiltInAlert, EventTypeValue... values) {
		// Overload for callers without an event-type category string, which passes null in its
		// place.
		return newEventType(name, sourceTypeNames, sourceTypeDisplayNames, impactArea, category, null, ignoreDuplicates, maxDuplicatesToSwallow, multiCurrent, autoReset,
				allowBuiltInAlert, values);
	}

	private static EventTypeValue newEventTypeValue(String internalName, String uniqueName, Severity severity,
			ImpactLevel impactLevel, OID trapOid, String eventDisplayName) {
		// Severity and impact level are stored as enum ordinals, so reordering either enum's
		// constants would change the numbers this step writes.
		return new EventTypeValue(internalName, uniqueName, severity.ordinal(), impactLevel.ordinal(), trapOid,
				eventDisplayName);
	}

	private static EventTypeValue newEventTypeValue(String internalName, String uniqueName, Severity severity,
			OID trapOid, String eventDisplayName) {
		// Derives the impact level from the severity, so the WARNING and NORMAL values above get
		// whatever level Severity.getImpactLevel returns for each.
		return newEventTypeValue(internalName, uniqueName, severity, severity.getImpactLevel(), trapOid,
				eventDisplayName);
	}

}
