/*
 * Defines one built-in volume event type reporting a storage tier mismatch, with a warning value
 * and a cleared value, for the inherited migration step. The private factories build the static
 * array once at class load, converting the enum arguments to names and ordinals. The other two
 * overrides return fixed entity type names for the type and its values.
 */
package com.soltevo.dfm.migrations.versions.version17.minor013;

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
 * Both values state ImpactLevel.RISK explicitly and share one display name.
 */
public class CreateBuiltInEventTypesStep extends AbstractCreateBuiltInEventTypesStepWithDisplayNames
{
	// @formatter:off
	private static final EventType[] EVENT_TYPES =
	{
		newEventType("volume.storage.tier.mismatch.detected", ImmutableSet.of("volume"), ImmutableSet.of("Volume"),
				ImpactArea.CAPACITY, Category.CLUSTER_CAPACITY_TIER_PLANNING, false,
				MAX_IGNORE_NOT_APPLICABLE, true, false, false,
				newEventTypeValue("warning", "volume-storage-tier-mismatch-detected-warning",
						Severity.WARNING, ImpactLevel.RISK, OcumMib.Traps.volumeStorageTierMismatchDetectedWarning,
						"Volume Storage Tier Mismatch Detected"),
				newEventTypeValue("incident-cleared", "volume-storage-tier-mismatch-detected-cleared",
						Severity.NORMAL, ImpactLevel.RISK, OcumMib.Traps.volumeStorageTierMismatchDetectedCleared,
						"Volume Storage Tier Mismatch Detected"))
	};
	// @formatter:on

	@Override
	protected EventType[] getEventTypes()
	{
		// The array is returned itself, not copied, so every caller sees the same elements.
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
		// This convenience form fills the event type category with null and passes everything else
		// through unchanged.
		return newEventType(name, sourceTypeNames, sourceTypeDisplayNames, impactArea, category, (String)null,
				ignoreDuplicates, maxDuplicatesToSwallow, multiCurrent, autoReset, allowBuiltInAlert, values);
	}

	private static EventType newEventType(final String name, final Set<String> sourceTypeNames,
			final Set<String> sourceTypeDisplayNames, final ImpactArea impactArea, final Category category,
			final String eventTypeCategory, final boolean ignoreDuplicates, final Integer maxDuplicatesToSwallow,
			final boolean multiCurrent, final boolean autoReset, final boolean allowBuiltInAlert,
			final EventTypeValue... values)
	{
		// A null area or category is passed on as null. Otherwise the constant's name() is stored,
		// which ties stored data to the enum constant names.
		return new EventType(name, sourceTypeNames, sourceTypeDisplayNames,
				impactArea == null ? null : impactArea.name(), category == null ? null : category.name(),
				eventTypeCategory, ignoreDuplicates, maxDuplicatesToSwallow, multiCurrent, autoReset, allowBuiltInAlert,
				values);
	}

	private static EventTypeValue newEventTypeValue(final String internalName, final String uniqueName,
			final Severity severity, final ImpactLevel impactLevel, final OID trapOid, final String eventDisplayName)
	{
		// ordinal() stores declaration positions, so reordering Severity or ImpactLevel changes
		// the numbers written. A null severity or impact level throws NullPointerException here.
		return new EventTypeValue(internalName, uniqueName, severity.ordinal(), impactLevel.ordinal(), trapOid,
				eventDisplayName);
	}
}
