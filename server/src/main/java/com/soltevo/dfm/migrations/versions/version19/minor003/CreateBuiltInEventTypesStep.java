/*
 * Defines, as a migration step, one built-in event type that reports a change of the cluster user
 * password. The overridden getters hand the base class the fixed EVENT_TYPES array and the two
 * entity type names to create them under. Static helpers turn the version-19 enums into the plain
 * names and ordinals that the base EventType and EventTypeValue constructors take.
 */
package com.soltevo.dfm.migrations.versions.version19.minor003;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.migrations.AbstractCreateBuiltInEventTypesStep;
import com.soltevo.dfm.migrations.AbstractCreateBuiltInEventTypesStepWithDisplayNames;
import com.soltevo.dfm.migrations.versions.version19.Version19EventConstants;
import com.soltevo.dfm.snmp.OcumMib;

import java.util.Set;

import org.snmp4j.smi.OID;

public class CreateBuiltInEventTypesStep extends AbstractCreateBuiltInEventTypesStepWithDisplayNames {
	@Override
	protected AbstractCreateBuiltInEventTypesStep.EventType[] getEventTypes() {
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

	/**
	 * Through the shorter newEventType, the positional flags here read as follows:
	 * ignoreDuplicates true, maxDuplicatesToSwallow MAX_IGNORE_NOT_APPLICABLE, multiCurrent true,
	 * autoReset false, allowBuiltInAlert false. The event type category is left null. The single
	 * value takes its impact level from INFORMATION's getImpactLevel.
	 */
	private static final AbstractCreateBuiltInEventTypesStep.EventType[] EVENT_TYPES = new AbstractCreateBuiltInEventTypesStep.EventType[] {

			newEventType("cluster.passwd.changed", ImmutableSet.of("cluster"),
					ImmutableSet.of("Cluster"),
					Version19EventConstants.ImpactArea.CONFIGURATION, Version19EventConstants.Category.OTHERS, true,
					MAX_IGNORE_NOT_APPLICABLE, true, false, false, newEventTypeValue("cluster.passwd.changed",
							"cluster-passwd-changed", Version19EventConstants.Severity.INFORMATION,
							OcumMib.Traps.clusterPasswordChanged, "The password for the cluster user has been changed")) };

	/**
	 * Shorter form for event types without an event type category: it forwards every argument
	 * unchanged and fills that slot with null.
	 */
	private static AbstractCreateBuiltInEventTypesStep.EventType newEventType(String name, Set<String> sourceTypeNames,
			Set<String> sourceTypeDisplayNames, Version19EventConstants.ImpactArea impactArea,
			Version19EventConstants.Category category, boolean ignoreDuplicates, Integer maxDuplicatesToSwallow,
			boolean multiCurrent, boolean autoReset, boolean allowBuiltInAlert,
			AbstractCreateBuiltInEventTypesStep.EventTypeValue... values) {
		return newEventType(name, sourceTypeNames, sourceTypeDisplayNames, impactArea, category,
				(String) null, ignoreDuplicates, maxDuplicatesToSwallow, multiCurrent, autoReset, allowBuiltInAlert,
				values);
	}

	private static AbstractCreateBuiltInEventTypesStep.EventType newEventType(String name, Set<String> sourceTypeNames,
			Set<String> sourceTypeDisplayNames, Version19EventConstants.ImpactArea impactArea,
			Version19EventConstants.Category category, String eventTypeCategory, boolean ignoreDuplicates,
			Integer maxDuplicatesToSwallow, boolean multiCurrent, boolean autoReset, boolean allowBuiltInAlert,
			AbstractCreateBuiltInEventTypesStep.EventTypeValue... values) {
		// Impact area and category are stored by enum name. A null for either is passed through as
		// null rather than failing.
		return new AbstractCreateBuiltInEventTypesStep.EventType(name, sourceTypeNames, sourceTypeDisplayNames,
				impactArea == null ? null : impactArea.name(), category == null ? null : category.name(),
				eventTypeCategory, ignoreDuplicates, maxDuplicatesToSwallow, multiCurrent, autoReset, allowBuiltInAlert,
				values);
	}

	private static AbstractCreateBuiltInEventTypesStep.EventTypeValue newEventTypeValue(String internalName,
			String uniqueName, Version19EventConstants.Severity severity,
			Version19EventConstants.ImpactLevel impactLevel, OID trapOid, String eventDisplayName) {
		// Severity and impact level are stored as enum ordinals, so reordering those enum
		// constants would change the stored numbers. A null severity or impact level throws
		// NullPointerException here.
		return new AbstractCreateBuiltInEventTypesStep.EventTypeValue(internalName, uniqueName, severity.ordinal(),
				impactLevel.ordinal(), trapOid, eventDisplayName);
	}

	private static AbstractCreateBuiltInEventTypesStep.EventTypeValue newEventTypeValue(String internalName,
			String uniqueName, Version19EventConstants.Severity severity, OID trapOid, String eventDisplayName) {
		// Derives the impact level from the severity, so callers that pass only a severity always
		// get that severity's own default impact level.
		return newEventTypeValue(internalName, uniqueName, severity, severity.getImpactLevel(), trapOid,
				eventDisplayName);
	}
}
