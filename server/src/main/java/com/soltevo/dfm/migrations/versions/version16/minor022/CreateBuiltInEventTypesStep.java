/*
 * Defines one built-in event type, "cluster.ssl.fips", for cluster sources. It has an "enabled"
 * value at normal severity and a "disabled" value at warning severity, and each value carries its
 * own trap OID. The static array is built once, at class load, through the private factory
 * helpers, which turn the version-16 enums into the strings and integers the EventType and
 * EventTypeValue constructors take. The three overrides hand the array and two fixed entity-type
 * names to the abstract base step.
 */
package com.soltevo.dfm.migrations.versions.version16.minor022;

import static com.soltevo.dfm.snmp.OcumMib.Traps.ocumClusterFipsDisabled;
import static com.soltevo.dfm.snmp.OcumMib.Traps.ocumClusterFipsEnabled;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.migrations.AbstractCreateBuiltInEventTypesStepWithDisplayNames;
import com.soltevo.dfm.migrations.versions.version16.Version16EventConstants.Category;
import com.soltevo.dfm.migrations.versions.version16.Version16EventConstants.ImpactArea;
import com.soltevo.dfm.migrations.versions.version16.Version16EventConstants.ImpactLevel;
import com.soltevo.dfm.migrations.versions.version16.Version16EventConstants.Severity;

import java.util.Set;

import org.snmp4j.smi.OID;

/**
 * Migration step that creates the built-in event types for the cluster FIPS state.
 */
public class CreateBuiltInEventTypesStep extends AbstractCreateBuiltInEventTypesStepWithDisplayNames {

    /**
     * The flags are positional: ignoreDuplicates is false, maxDuplicatesToSwallow is
     * MAX_IGNORE_NOT_APPLICABLE, multiCurrent and autoReset are true, and allowBuiltInAlert is
     * false.
     */
    private static final EventType[] EVENT_TYPES = {
        newEventType("cluster.ssl.fips",
                ImmutableSet.of("cluster"),
                ImmutableSet.of("Cluster"),
                ImpactArea.SECURITY,
                Category.OTHERS,
                false, MAX_IGNORE_NOT_APPLICABLE, true, true, false,
                newEventTypeValue("enabled", "cluster-ssl-fips-enabled", Severity.NORMAL, ImpactLevel.EVENT, ocumClusterFipsEnabled, "Cluster Fips Enabled"),
                newEventTypeValue("disabled", "cluster-ssl-fips-disabled", Severity.WARNING, ImpactLevel.RISK, ocumClusterFipsDisabled, "Cluster Fips Disabled")
                ),

    };

	@Override
	protected EventType[] getEventTypes() {
		// Returns the shared static array itself, not a copy, so any element a caller replaces
		// stays replaced for later calls.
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
	 * Shorter overload for event types with no event-type category; it passes null for
	 * eventTypeCategory and forwards the other arguments in the same order.
	 */
	private static EventType newEventType(String name, Set<String> sourceTypeNames, Set<String> sourceTypeDisplayNames, ImpactArea impactArea, Category category, boolean ignoreDuplicates, Integer maxDuplicatesToSwallow, boolean multiCurrent, boolean autoReset, boolean allowBuiltInAlert, EventTypeValue... values) {
		return newEventType(name, sourceTypeNames, sourceTypeDisplayNames, impactArea, category, null, ignoreDuplicates, maxDuplicatesToSwallow, multiCurrent, autoReset, allowBuiltInAlert, values);
	}

	private static EventType newEventType(String name, Set<String> sourceTypeNames,  Set<String> sourceTypeDisplayNames,
		ImpactArea impactArea, Category category, String eventTypeCategory, boolean ignoreDuplicates, Integer maxDuplicatesToSwallow, boolean multiCurrent, boolean autoReset, boolean allowBuiltInAlert, EventTypeValue... values) {
		// Impact area and category are stored by enum name, so renaming a constant changes the
		// stored text; a null enum gives a null string instead of an exception.
		return new EventType(
				name,
				sourceTypeNames,
				sourceTypeDisplayNames,
				(impactArea != null ? impactArea.name() : null),
				(category != null ? category.name() : null),
				eventTypeCategory,
				ignoreDuplicates,
				maxDuplicatesToSwallow,
				multiCurrent,
				autoReset,
				allowBuiltInAlert,
				values);
	}

	/**
	 * Severity and impact level must not be null, because ordinal() is called on them with no
	 * check.
	 */
	private static EventTypeValue newEventTypeValue(String internalName, String uniqueName, Severity severity, ImpactLevel impactLevel, OID trapOid, String eventDisplayName) {
		// Both enums are stored as ordinals, so adding or reordering constants in Severity or
		// ImpactLevel shifts the stored numbers; the first declared constant is stored as 0.
		return new EventTypeValue(
				internalName,
				uniqueName,
				severity.ordinal(),
				impactLevel.ordinal(),
				trapOid,
				eventDisplayName);
	}
}
