/*
 * Defines the built-in event type "cluster.default.admin" for cluster sources. Its "disabled"
 * value is normal with event impact, and its "enabled" value is a warning with risk impact; each
 * value is tied to its own trap OID. Private static helpers build the array once, at class load,
 * and flatten the version-16 enums into names and ordinals for the EventType and EventTypeValue
 * constructors. The overrides expose the array and two fixed entity-type names to the abstract
 * base step.
 */
package com.soltevo.dfm.migrations.versions.version16.minor026;

import static com.soltevo.dfm.snmp.OcumMib.Traps.ocumClusterDefaultAdminDisabled;
import static com.soltevo.dfm.snmp.OcumMib.Traps.ocumClusterDefaultAdminEnabled;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.migrations.AbstractCreateBuiltInEventTypesStepWithDisplayNames;
import com.soltevo.dfm.migrations.versions.version16.Version16EventConstants.Category;
import com.soltevo.dfm.migrations.versions.version16.Version16EventConstants.ImpactArea;
import com.soltevo.dfm.migrations.versions.version16.Version16EventConstants.ImpactLevel;
import com.soltevo.dfm.migrations.versions.version16.Version16EventConstants.Severity;

import java.util.Set;

import org.snmp4j.smi.OID;

/**
 * Migration step that creates the built-in event types for the cluster default admin state
 * (default admin enabled / disabled).
 */
public class CreateBuiltInEventTypesStep extends AbstractCreateBuiltInEventTypesStepWithDisplayNames {

    /**
     * The values are listed with "disabled" before "enabled", the reverse of the sibling telnet
     * and FIPS steps; the varargs array keeps that order. The positional flags are
     * ignoreDuplicates false, maxDuplicatesToSwallow MAX_IGNORE_NOT_APPLICABLE, multiCurrent true,
     * autoReset true and allowBuiltInAlert false.
     */
    private static final EventType[] EVENT_TYPES = {
        newEventType("cluster.default.admin",
                ImmutableSet.of("cluster"),
                ImmutableSet.of("Cluster"),
                ImpactArea.SECURITY,
                Category.OTHERS,
                false, MAX_IGNORE_NOT_APPLICABLE, true, true, false,
                    newEventTypeValue("disabled", "cluster-default-admin-disabled", Severity.NORMAL, ImpactLevel.EVENT, ocumClusterDefaultAdminDisabled, "Default Admin Disabled"),
                    newEventTypeValue("enabled", "cluster-default-admin-enabled", Severity.WARNING, ImpactLevel.RISK, ocumClusterDefaultAdminEnabled, "Default Admin Enabled")
                ),

    };

	@Override
	protected EventType[] getEventTypes() {
		// Hands back the static array directly, so every call sees the same instance.
		return EVENT_TYPES;
	}

	@Override
	protected String entityTypeNameForBuiltInEventType() {
	   // This is the fixed entity-type name for the event type record; the value record uses its
	   // own name in the next override.
	   return "platform.event.BuiltInEventType";
	}

   @Override
   protected String entityTypeNameForBuiltInEventTypeValue() {
      return "platform.event.BuiltInEventTypeValue";
   }

	/**
	 * Convenience overload: it inserts null for eventTypeCategory and passes the other arguments
	 * through unchanged to the full form.
	 */
	private static EventType newEventType(String name, Set<String> sourceTypeNames, Set<String> sourceTypeDisplayNames, ImpactArea impactArea, Category category, boolean ignoreDuplicates, Integer maxDuplicatesToSwallow, boolean multiCurrent, boolean autoReset, boolean allowBuiltInAlert, EventTypeValue... values) {
		return newEventType(name, sourceTypeNames, sourceTypeDisplayNames, impactArea, category, null, ignoreDuplicates, maxDuplicatesToSwallow, multiCurrent, autoReset, allowBuiltInAlert, values);
	}

	private static EventType newEventType(String name, Set<String> sourceTypeNames,  Set<String> sourceTypeDisplayNames,
		ImpactArea impactArea, Category category, String eventTypeCategory, boolean ignoreDuplicates, Integer maxDuplicatesToSwallow, boolean multiCurrent, boolean autoReset, boolean allowBuiltInAlert, EventTypeValue... values) {
		// A null impactArea or category yields a null string rather than an exception; non-null
		// enums are stored by name(), so renaming a constant alters the stored value.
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
	 * Callers must pass a non-null severity and impactLevel, since ordinal() is called on both
	 * directly.
	 */
	private static EventTypeValue newEventTypeValue(String internalName, String uniqueName, Severity severity, ImpactLevel impactLevel, OID trapOid, String eventDisplayName) {
		// The severity and impact level become integer ordinals; for example, the first constant
		// declared in ImpactLevel is stored as 0, so enum order must stay fixed.
		return new EventTypeValue(
				internalName,
				uniqueName,
				severity.ordinal(),
				impactLevel.ordinal(),
				trapOid,
				eventDisplayName);
	}
}
