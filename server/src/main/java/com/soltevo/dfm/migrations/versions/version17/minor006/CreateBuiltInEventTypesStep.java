/*
 * Defines one built-in event type, a cluster capacity imbalance with a warning value and a cleared
 * value, and hands it to the inherited migration step through the overrides below. The static
 * array is built once, when the class loads, by the private factories. These turn the enum
 * arguments into strings and numbers before constructing EventType and EventTypeValue. The two
 * entity type name overrides return fixed names for the type and value entities.
 */
package com.soltevo.dfm.migrations.versions.version17.minor006;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.migrations.AbstractCreateBuiltInEventTypesStepWithDisplayNames;
import com.soltevo.dfm.migrations.versions.version17.Version17EventConstants.Category;
import com.soltevo.dfm.migrations.versions.version17.Version17EventConstants.ImpactArea;
import com.soltevo.dfm.migrations.versions.version17.Version17EventConstants.ImpactLevel;
import com.soltevo.dfm.migrations.versions.version17.Version17EventConstants.Severity;
import com.soltevo.dfm.snmp.OcumMib;

import java.util.Set;

import org.snmp4j.smi.OID;

/**
 * The positional flags in the array give this type no duplicate ignoring, with
 * MAX_IGNORE_NOT_APPLICABLE as its limit, multiCurrent on, and auto-reset and built-in alerts off.
 * Both values share one display name and differ by internal name, unique name, severity and trap.
 */
public class CreateBuiltInEventTypesStep extends AbstractCreateBuiltInEventTypesStepWithDisplayNames
{
	// @formatter:off
	private static final EventType[] EVENT_TYPES =
	{
		newEventType("capacity.imbalance", ImmutableSet.of("cluster"), ImmutableSet.of("Cluster"),
				ImpactArea.CAPACITY, Category.PERFORMANCE_INCIDENT, false, MAX_IGNORE_NOT_APPLICABLE, true, false,
				false,
				newEventTypeValue("warning", "capacity-imbalance-warning", Severity.WARNING, ImpactLevel.RISK,
						OcumMib.Traps.ocumCapacityImbalanceWarning, "Cluster Capacity Imbalance Threshold Breached"),
				newEventTypeValue("incident-cleared", "capacity-imbalance-cleared", Severity.NORMAL, ImpactLevel.RISK,
						OcumMib.Traps.ocumCapacityImbalanceCleared, "Cluster Capacity Imbalance Threshold Breached"))
	};
	// @formatter:on

	@Override
	protected EventType[] getEventTypes()
	{
		// The shared static array is returned itself, not a copy, so any change to its elements is
		// seen by every later call.
		return EVENT_TYPES;
	}

	@Override
	protected String entityTypeNameForBuiltInEventType()
	{
		return "platform.event.BuiltInEventType";
	}

	@Override
	protected String entityTypeNameForBuiltInEventTypeValue()
	{
		return "platform.event.BuiltInEventTypeValue";
	}

	private static EventType newEventType(final String name, final Set<String> sourceTypeNames,
			final Set<String> sourceTypeDisplayNames, final ImpactArea impactArea, final Category category,
			final boolean ignoreDuplicates, final Integer maxDuplicatesToSwallow, final boolean multiCurrent,
			final boolean autoReset, final boolean allowBuiltInAlert, final EventTypeValue... values)
	{
		// This short form is for types without an event type category; it forwards every argument
		// unchanged and puts null in that slot.
		return newEventType(name, sourceTypeNames, sourceTypeDisplayNames, impactArea, category, (String)null,
				ignoreDuplicates, maxDuplicatesToSwallow, multiCurrent, autoReset, allowBuiltInAlert, values);
	}

	private static EventType newEventType(final String name, final Set<String> sourceTypeNames,
			final Set<String> sourceTypeDisplayNames, final ImpactArea impactArea, final Category category,
			final String eventTypeCategory, final boolean ignoreDuplicates, final Integer maxDuplicatesToSwallow,
			final boolean multiCurrent, final boolean autoReset, final boolean allowBuiltInAlert,
			final EventTypeValue... values)
	{
		// Area and category are stored by name(), so renaming a constant changes the stored
		// string. A null area or category is passed on as null rather than failing.
		return new EventType(name, sourceTypeNames, sourceTypeDisplayNames,
				impactArea == null ? null : impactArea.name(), category == null ? null : category.name(),
				eventTypeCategory, ignoreDuplicates, maxDuplicatesToSwallow, multiCurrent, autoReset, allowBuiltInAlert,
				values);
	}

	private static EventTypeValue newEventTypeValue(final String internalName, final String uniqueName,
			final Severity severity, final ImpactLevel impactLevel, final OID trapOid, final String eventDisplayName)
	{
		// Severity and impact level are stored as ordinal(), their declaration positions, so
		// reordering either enum shifts the stored numbers. Unlike area and category, a null here
		// throws NullPointerException.
		return new EventTypeValue(internalName, uniqueName, severity.ordinal(), impactLevel.ordinal(), trapOid,
				eventDisplayName);
	}
}
