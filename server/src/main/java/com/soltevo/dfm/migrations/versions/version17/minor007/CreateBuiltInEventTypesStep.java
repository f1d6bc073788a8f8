/*
 * Defines one built-in volume event type for capacity tier planning, with a warning value and a
 * cleared value, each carrying its own trap and display name. Both values are built with the short
 * newEventTypeValue form, which derives the impact level from the severity instead of taking it as
 * an argument. The static array is built once at class load and returned by getEventTypes. Fixed
 * entity type names for the type and its values come from the other two overrides.
 */
package com.soltevo.dfm.migrations.versions.version17.minor007;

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
 * The positional flags in the array turn duplicate ignoring on with IGNORE_ALL_DUPLICATES as the
 * limit, and leave multiCurrent, auto-reset and built-in alerts off.
 */
public class CreateBuiltInEventTypesStep extends AbstractCreateBuiltInEventTypesStepWithDisplayNames
{
	// @formatter:off
	private static final EventType[] EVENT_TYPES =
	{
		newEventType("volume.fp.tier.planning", ImmutableSet.of("volume"), ImmutableSet.of("Volume"),
				ImpactArea.CAPACITY, Category.CLUSTER_CAPACITY_TIER_PLANNING, true,
				IGNORE_ALL_DUPLICATES, false, false, false,
				newEventTypeValue("volumeFPTierPlanningWarning", "volume-fp-tier-planning-warning",
						Severity.WARNING, OcumMib.Traps.volumeFPTierPlanningWarning, "Volume Fabric Pool Tier Planning Warning"),
				newEventTypeValue("volumeFPTierPlanningCleared", "volume-fp-tier-planning-cleared",
						Severity.NORMAL, OcumMib.Traps.volumeFPTierPlanningCleared, "Volume Fabric Pool Tier Planning Cleared"))
	};
	// @formatter:on

	@Override
	protected EventType[] getEventTypes()
	{
		// The shared static array is returned without copying, so changes to its elements persist
		// across calls.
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
		// Forwards all arguments to the full factory, with null as the event type category.
		return newEventType(name, sourceTypeNames, sourceTypeDisplayNames, impactArea, category, (String)null,
				ignoreDuplicates, maxDuplicatesToSwallow, multiCurrent, autoReset, allowBuiltInAlert, values);
	}

	private static EventType newEventType(final String name, final Set<String> sourceTypeNames,
			final Set<String> sourceTypeDisplayNames, final ImpactArea impactArea, final Category category,
			final String eventTypeCategory, final boolean ignoreDuplicates, final Integer maxDuplicatesToSwallow,
			final boolean multiCurrent, final boolean autoReset, final boolean allowBuiltInAlert,
			final EventTypeValue... values)
	{
		// Area and category become their name() strings, or null when absent. Renaming a constant
		// therefore changes the stored value.
		return new EventType(name, sourceTypeNames, sourceTypeDisplayNames,
				impactArea == null ? null : impactArea.name(), category == null ? null : category.name(),
				eventTypeCategory, ignoreDuplicates, maxDuplicatesToSwallow, multiCurrent, autoReset, allowBuiltInAlert,
				values);
	}

	/**
	 * In this class the full form is reached only through the short overload below. It stores
	 * severity and impact level as ordinals, so reordering either enum changes the stored numbers.
	 */
	private static EventTypeValue newEventTypeValue(final String internalName, final String uniqueName,
			final Severity severity, final ImpactLevel impactLevel, final OID trapOid, final String eventDisplayName)
	{
		return new EventTypeValue(internalName, uniqueName, severity.ordinal(), impactLevel.ordinal(), trapOid,
				eventDisplayName);
	}

	private static EventTypeValue newEventTypeValue(final String internalName, final String uniqueName,
			final Severity severity, final OID trapOid, final String eventDisplayName)
	{
		// The impact level is whatever Severity.getImpactLevel maps the severity to, so the
		// warning and cleared values get their levels from the Severity enum, not from this table.
		return newEventTypeValue(internalName, uniqueName, severity, severity.getImpactLevel(), trapOid,
				eventDisplayName);
	}
}
