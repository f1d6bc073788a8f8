/*
 * Defines one built-in event type, "cluster.telnet", for cluster sources. Its "enabled" value is a
 * warning with risk impact, and its "disabled" value is normal with event impact; each value
 * carries its own trap OID. The array is built once, when the class loads, through private helpers
 * that convert the version-16 enums into the name strings and ordinal integers the constructors
 * expect. The overrides pass that array and two constant entity-type names to the abstract base
 * step.
 */
package com.soltevo.dfm.migrations.versions.version16.minor025;

import static com.soltevo.dfm.snmp.OcumMib.Traps.ocumClusterTelnetDisabled;
import static com.soltevo.dfm.snmp.OcumMib.Traps.ocumClusterTelnetEnabled;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.migrations.AbstractCreateBuiltInEventTypesStepWithDisplayNames;
import com.soltevo.dfm.migrations.versions.version16.Version16EventConstants.Category;
import com.soltevo.dfm.migrations.versions.version16.Version16EventConstants.ImpactArea;
import com.soltevo.dfm.migrations.versions.version16.Version16EventConstants.ImpactLevel;
import com.soltevo.dfm.migrations.versions.version16.Version16EventConstants.Severity;

import java.util.Set;

import org.snmp4j.smi.OID;

/**
 * Migration step that creates the built-in event types for the cluster telnet state.
 */
public class CreateBuiltInEventTypesStep extends AbstractCreateBuiltInEventTypesStepWithDisplayNames {

    /**
     * Unlike the FIPS and default-admin types, ignoreDuplicates is true here. The remaining
     * positional flags are maxDuplicatesToSwallow MAX_IGNORE_NOT_APPLICABLE, multiCurrent true,
     * autoReset true and allowBuiltInAlert false.
     */
    private static final EventType[] EVENT_TYPES = {
        newEventType("cluster.telnet",
                ImmutableSet.of("cluster"),
                ImmutableSet.of("Cluster"),
                ImpactArea.SECURITY,
                Category.OTHERS,
                true, MAX_IGNORE_NOT_APPLICABLE, true, true, false,
                newEventTypeValue("enabled", "cluster-telnet-enabled", Severity.WARNING, ImpactLevel.RISK, ocumClusterTelnetEnabled, "Cluster telnet enabled" ),
                newEventTypeValue("disabled", "cluster-telnet-disabled", Severity.NORMAL, ImpactLevel.EVENT, ocumClusterTelnetDisabled, "Cluster telnet disabled")
                ),

    };

	@Override
	protected EventType[] getEventTypes() {
		// The same static array instance is returned on every call; it is never copied.
		return EVENT_TYPES;
	}

	@Override
	protected String entityTypeNameForBuiltInEventType() {
	   return "platform.event.BuiltInEventType";
	}

   /**
    * This is a separate entity-type name for the values, distinct from the name used for the event
    * type above.
    */
   @Override
   protected String entityTypeNameForBuiltInEventTypeValue() {
      return "platform.event.BuiltInEventTypeValue";
   }

	/**
	 * Supplies null as eventTypeCategory, so the definition in this class needs only the eleven
	 * arguments it actually uses.
	 */
	private static EventType newEventType(String name, Set<String> sourceTypeNames, Set<String> sourceTypeDisplayNames, ImpactArea impactArea, Category category, boolean ignoreDuplicates, Integer maxDuplicatesToSwallow, boolean multiCurrent, boolean autoReset, boolean allowBuiltInAlert, EventTypeValue... values) {
		return newEventType(name, sourceTypeNames, sourceTypeDisplayNames, impactArea, category, null, ignoreDuplicates, maxDuplicatesToSwallow, multiCurrent, autoReset, allowBuiltInAlert, values);
	}

	private static EventType newEventType(String name, Set<String> sourceTypeNames,  Set<String> sourceTypeDisplayNames,
		ImpactArea impactArea, Category category, String eventTypeCategory, boolean ignoreDuplicates, Integer maxDuplicatesToSwallow, boolean multiCurrent, boolean autoReset, boolean allowBuiltInAlert, EventTypeValue... values) {
		// ImpactArea and Category are converted with name(), and each is null-checked first;
		// renaming an enum constant therefore changes the stored string.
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
	 * No null check is made here: a null severity or impactLevel throws NullPointerException at
	 * ordinal().
	 */
	private static EventTypeValue newEventTypeValue(String internalName, String uniqueName, Severity severity, ImpactLevel impactLevel, OID trapOid, String eventDisplayName) {
		// With ordinals, Severity.WARNING is stored as its declaration index, so reordering that
		// enum silently changes which severity a stored number means.
		return new EventTypeValue(
				internalName,
				uniqueName,
				severity.ordinal(),
				impactLevel.ordinal(),
				trapOid,
				eventDisplayName);
	}
}
