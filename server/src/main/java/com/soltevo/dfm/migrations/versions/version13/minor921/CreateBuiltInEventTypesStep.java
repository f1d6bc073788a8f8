/*
 * Migration step that declares one built-in event type for cluster sources, with three
 * warning-severity values, each tied to an SNMP trap OID and a display name. It hands that table
 * and the entity type names to its base class through overridden hooks. Private static factory
 * helpers turn the version-13 enum constants into the plain names and ordinals that the base
 * EventType and EventTypeValue constructors take.
 */
package com.soltevo.dfm.migrations.versions.version13.minor921;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.migrations.AbstractCreateBuiltInEventTypesStep;
import com.soltevo.dfm.migrations.AbstractCreateBuiltInEventTypesStepWithDisplayNames;
import com.soltevo.dfm.migrations.versions.version13.Version13EventConstants;
import com.soltevo.dfm.snmp.OcumMib;

import java.util.Set;

import org.snmp4j.smi.OID;

public class CreateBuiltInEventTypesStep extends AbstractCreateBuiltInEventTypesStepWithDisplayNames {

	/**
	 * Built once at class load. The single type passes false for ignoreDuplicates, multiCurrent,
	 * autoReset and allowBuiltInAlert, and uses the inherited MAX_IGNORE_NOT_APPLICABLE as its
	 * duplicate limit. Each value goes through the five-argument newEventTypeValue, so its impact
	 * level comes from its severity.
	 */
	private static final AbstractCreateBuiltInEventTypesStep.EventType[] EVENT_TYPES = new AbstractCreateBuiltInEventTypesStep.EventType[] {
			newEventType(
					"cluster.nvmf-graceperiod-status",
					ImmutableSet.of("cluster"),
					ImmutableSet.of("Cluster"),
					Version13EventConstants.ImpactArea.AVAILABILITY,
					Version13EventConstants.Category.OTHERS,
					false,
					MAX_IGNORE_NOT_APPLICABLE,
					false,
					false,
					false,
					new AbstractCreateBuiltInEventTypesStep.EventTypeValue[] {
							newEventTypeValue("nvmfGracePeriodStart",
									"nvmf.graceperiod.start", Version13EventConstants.Severity.WARNING,
									OcumMib.Traps.nvmfGracePeriodStart, "NVMe-oF Grace Period Started"),
							newEventTypeValue("nvmfGracePeriodActive",
									"nvmf.graceperiod.active", Version13EventConstants.Severity.WARNING,
									OcumMib.Traps.nvmfGracePeriodActive, "NVMe-oF Grace Period Active"),
							newEventTypeValue("nvmfGracePeriodExpired",
									"nvmf.graceperiod.expired", Version13EventConstants.Severity.WARNING,
									OcumMib.Traps.nvmfGracePeriodExpired, "NVMe-oF Grace Period Expired")
					})
	};

	/**
	 * Returns the shared static array itself, so changes a caller makes to its elements would be
	 * seen by later calls.
	 */
	@Override
	protected AbstractCreateBuiltInEventTypesStep.EventType[] getEventTypes() {
		return EVENT_TYPES;
	}

	/**
	 * Entity type name the built-in event type records are stored under.
	 */
	@Override
	protected String entityTypeNameForBuiltInEventType() {
		return "platform.event.BuiltInEventType";
	}


	@Override
	protected String entityTypeNameForBuiltInEventTypeValue() {
		return "platform.event.BuiltInEventTypeValue";
	}


	private static AbstractCreateBuiltInEventTypesStep.EventType newEventType(String name, Set<String> sourceTypeNames, Set<String> sourceTypeDisplayNames,
			Version13EventConstants.ImpactArea impactArea, Version13EventConstants.Category category, boolean ignoreDuplicates, Integer maxDuplicatesToSwallow,
			boolean multiCurrent, boolean autoReset, boolean allowBuiltInAlert, AbstractCreateBuiltInEventTypesStep.EventTypeValue...values) {
		// Overload without eventTypeCategory, which forwards null in that position.
		return newEventType(name, sourceTypeNames, sourceTypeDisplayNames, impactArea, category, null, ignoreDuplicates,
				maxDuplicatesToSwallow, multiCurrent, autoReset, allowBuiltInAlert, values);
	}


	private static AbstractCreateBuiltInEventTypesStep.EventType newEventType(String name, Set<String> sourceTypeNames, Set<String> sourceTypeDisplayNames,
			Version13EventConstants.ImpactArea impactArea, Version13EventConstants.Category category, String eventTypeCategory, boolean ignoreDuplicates,
			Integer maxDuplicatesToSwallow, boolean multiCurrent, boolean autoReset, boolean allowBuiltInAlert,
			AbstractCreateBuiltInEventTypesStep.EventTypeValue...values) {
		// Enum constants are reduced to their names, and a null impact area or category becomes
		// null instead of throwing.
		return new AbstractCreateBuiltInEventTypesStep.EventType(name, sourceTypeNames, sourceTypeDisplayNames, impactArea == null ? null : impactArea.name(),
				category == null ? null : category.name(), eventTypeCategory, ignoreDuplicates, maxDuplicatesToSwallow,
				multiCurrent, autoReset, allowBuiltInAlert, values);
	}

	private static AbstractCreateBuiltInEventTypesStep.EventTypeValue newEventTypeValue(String internalName, String uniqueName, Version13EventConstants.Severity severity,
			Version13EventConstants.ImpactLevel impactLevel, OID trapOid, String eventDisplayName) {
		// Severity and impact level are stored as enum ordinals, so reordering those enum
		// constants would change the stored numbers. Unlike newEventType, a null severity or
		// impact level throws NullPointerException here.
		return new AbstractCreateBuiltInEventTypesStep.EventTypeValue(internalName, uniqueName, severity.ordinal(), impactLevel.ordinal(), trapOid, eventDisplayName);
	}

	private static AbstractCreateBuiltInEventTypesStep.EventTypeValue newEventTypeValue(String internalName, String uniqueName, Version13EventConstants.Severity severity,
			OID trapOid, String eventDisplayName) {
		// Derives the impact level from the severity, so each WARNING value above gets whatever
		// getImpactLevel returns for WARNING.
		return newEventTypeValue(internalName, uniqueName, severity, severity.getImpactLevel(), trapOid, eventDisplayName);
	}
}
