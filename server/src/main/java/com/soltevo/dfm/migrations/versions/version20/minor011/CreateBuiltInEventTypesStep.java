/*
 * Defines one built-in event type, "account.lock.status", raised against the management station
 * source type. It has a locked value with WARNING severity and RISK impact, and an unlocked value
 * with NORMAL severity and EVENT impact. Each value takes an explicit impact level rather than
 * deriving one from its severity. The static array is built once and returned by getEventTypes,
 * and the private factories convert the enum arguments into names and ordinals for EventType and
 * EventTypeValue.
 */
package com.soltevo.dfm.migrations.versions.version20.minor011;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.migrations.AbstractCreateBuiltInEventTypesStepWithDisplayNames;
import com.soltevo.dfm.migrations.versions.version20.Version20EventConstants;
import com.soltevo.dfm.snmp.OcumMib;

import java.util.Set;

import org.snmp4j.smi.OID;

/**
 * user account locking user unlocking add new events should be raised when user
 * account is locked as well as when user account is unlocked.
 */
public class CreateBuiltInEventTypesStep
        extends AbstractCreateBuiltInEventTypesStepWithDisplayNames {
    /**
     * This type passes ignoreDuplicates false together with the IGNORE_ALL_DUPLICATES limit, and
     * both are handed to EventType as given; multiCurrent, autoReset and allowBuiltInAlert are all
     * false.
     */
    private static final EventType[] EVENT_TYPES = new EventType[] {
    /** Added for User account locking and unlocking support ***/
            newEventType("account.lock.status",
                ImmutableSet.of("management_station"),
                ImmutableSet.of("Management Station"),
                Version20EventConstants.ImpactArea.SECURITY,
                Version20EventConstants.Category.OTHERS,
                false,
                IGNORE_ALL_DUPLICATES,
                false,
                false,
                false,
                newEventTypeValue("locked",
                    "account-lock-status-locked", Version20EventConstants.Severity.WARNING,
                    Version20EventConstants.ImpactLevel.RISK,
                    OcumMib.Traps.ocumEvtUserLocked,
                    "User Account Locked"),
                newEventTypeValue("unlocked",
                    "account-lock-status-unlocked",
                    Version20EventConstants.Severity.NORMAL,
                    Version20EventConstants.ImpactLevel.EVENT,
                    OcumMib.Traps.ocumEvtUserUnlocked,
                    "User account unlocked"))
            };

    /**
     * Returns the shared static array itself, not a copy, so the same instance is seen on every
     * call.
     */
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

    /**
     * Forwards to the longer overload with a null eventTypeCategory, typed as String by the cast,
     * and passes everything else unchanged.
     */
    private static EventType newEventType(final String name,
			final Set<String> sourceTypeNames,
    		final Set<String> sourceTypeDisplayNames, final Version20EventConstants.ImpactArea impactArea,
    		final Version20EventConstants.Category category, boolean ignoreDuplicates,
    		Integer maxDuplicatesToSwallow, boolean multiCurrent, boolean autoReset,
            boolean allowBuiltInAlert,
    		EventTypeValue... values) {
		return newEventType(name, sourceTypeNames, sourceTypeDisplayNames,
		        impactArea, category, (String) null, ignoreDuplicates,
		        maxDuplicatesToSwallow, multiCurrent, autoReset, allowBuiltInAlert,
		        values);
	}

	private static EventType newEventType(final String name,
			final Set<String> sourceTypeNames,
			final Set<String> sourceTypeDisplayNames, final Version20EventConstants.ImpactArea impactArea,
            final Version20EventConstants.Category category, final String eventTypeCategory,
            boolean ignoreDuplicates, Integer maxDuplicatesToSwallow, boolean multiCurrent,
            boolean autoReset, boolean allowBuiltInAlert,
			EventTypeValue... values) {
		// Impact area and category become their name() strings, with null kept as null; for
		// example, ImpactArea.SECURITY is stored as "SECURITY".
		return new EventType(name, sourceTypeNames, sourceTypeDisplayNames,
		        impactArea == null ? null : impactArea.name(), category == null ? null
		                : category.name(), eventTypeCategory, ignoreDuplicates,
		        maxDuplicatesToSwallow, multiCurrent, autoReset, allowBuiltInAlert,
		        values);
	}

	private static EventTypeValue newEventTypeValue(final String internalName,
			final String uniqueName, final Version20EventConstants.Severity severity,
			final Version20EventConstants.ImpactLevel impactLevel,
            final OID trapOid,
            final String eventDisplayName) {
        // Severity and impact level are stored by ordinal(), so the locked value's numbers are the
        // declaration positions of WARNING and RISK; a null for either argument throws
        // NullPointerException here.
        return new EventTypeValue(internalName, uniqueName, severity.ordinal(),
                impactLevel.ordinal(), trapOid, eventDisplayName);
    }
}
