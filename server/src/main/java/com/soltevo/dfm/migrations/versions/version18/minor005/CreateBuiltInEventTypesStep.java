/*
 * Registers two built-in security event types, one for a changed cluster login banner and one for
 * a changed storage VM login banner, and passes them to the inherited migration step through
 * getEventTypes, together with the entity type names used for the type and value records. Each
 * entry is built by the static factories below. They turn enum arguments into the strings and
 * integers that the EventType and EventTypeValue constructors take. The array is filled in the
 * static initializer, so the factories it calls must stay static.
 */
package com.soltevo.dfm.migrations.versions.version18.minor005;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.migrations.AbstractCreateBuiltInEventTypesStepWithDisplayNames;
import com.soltevo.dfm.migrations.versions.version18.Version18EventConstants.Category;
import com.soltevo.dfm.migrations.versions.version18.Version18EventConstants.ImpactArea;
import com.soltevo.dfm.migrations.versions.version18.Version18EventConstants.ImpactLevel;
import com.soltevo.dfm.migrations.versions.version18.Version18EventConstants.Severity;
import com.soltevo.dfm.snmp.OcumMib.Traps;

import java.util.Set;

import org.snmp4j.smi.OID;

class CreateBuiltInEventTypesStep extends AbstractCreateBuiltInEventTypesStepWithDisplayNames {
	
	/**
	 * Flags are positional and the same in both entries: true for ignoreDuplicates,
	 * IGNORE_ALL_DUPLICATES as the swallow limit, then false for multiCurrent, autoReset and
	 * allowBuiltInAlert. Each entry has a single WARNING/RISK value with its own trap OID and
	 * display name.
	 */
	private static final EventType[] EVENT_TYPES = {
			
	newEventType(
			"cluster.login.banner.changed",
			ImmutableSet.of("cluster"),
			ImmutableSet.of("Cluster"),
			ImpactArea.SECURITY,
			Category.OTHERS,
			true,
			IGNORE_ALL_DUPLICATES,
			false,
			false,
			false,
			newEventTypeValue(
					"ocumClusterLoginBannerChanged",
					"cluster-login-banner-changed",
					Severity.WARNING,
					ImpactLevel.RISK,
					Traps.ocumClusterLoginBannerChanged,
					"Cluster Login Banner Changed"
					)),
					
	newEventType(
			"vserver.login.banner.changed",
			ImmutableSet.of("vserver"),
			ImmutableSet.of("Vserver"),
			ImpactArea.SECURITY,
			Category.OTHERS,
			true,
			IGNORE_ALL_DUPLICATES,
			false,
			false,
			false,
			newEventTypeValue(
					"ocumVserverLoginBannerChanged",
					"vserver-login-banner-changed",
					Severity.WARNING,
					ImpactLevel.RISK,
					Traps.ocumVserverLoginBannerChanged,
					"Storage VM Login Banner Changed"
					)),		
			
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

	/**
	 * Overload used by every entry in this class; it supplies a null eventTypeCategory and
	 * delegates to the full factory.
	 */
	private static EventType newEventType(String name, Set<String> sourceTypeNames, Set<String> sourceTypeDisplayNames,
			ImpactArea impactArea, Category category, boolean ignoreDuplicates, Integer maxDuplicatesToSwallow,
			boolean multiCurrent, boolean autoReset, boolean allowBuiltInAlert, EventTypeValue... values) {
		return newEventType(name, sourceTypeNames, sourceTypeDisplayNames, impactArea, category, (String) null,
				ignoreDuplicates, maxDuplicatesToSwallow, multiCurrent, autoReset, allowBuiltInAlert, values);
	}

	private static EventType newEventType(String name, Set<String> sourceTypeNames, Set<String> sourceTypeDisplayNames,
			ImpactArea impactArea, Category category, String eventTypeCategory, boolean ignoreDuplicates,
			Integer maxDuplicatesToSwallow, boolean multiCurrent, boolean autoReset, boolean allowBuiltInAlert,
			EventTypeValue... values) {
		// ImpactArea and Category are stored by constant name, so ImpactArea.SECURITY becomes
		// "SECURITY". A null enum is passed on as null rather than throwing.
		return new EventType(name, sourceTypeNames, sourceTypeDisplayNames,
				(impactArea == null ? null : impactArea.name()), (category == null ? null : category.name()),
				eventTypeCategory, ignoreDuplicates, maxDuplicatesToSwallow, multiCurrent, autoReset, allowBuiltInAlert,
				values);
	}

	private static EventTypeValue newEventTypeValue(String internalName, String uniqueName, Severity severity,
			ImpactLevel impactLevel, OID trapOid, String eventDisplayName) {
		// Severity and impact level are stored as enum ordinals, so reordering the constants in
		// those enums would change the integers written here. Unlike the null checks above, a null
		// severity or level throws NullPointerException.
		return new EventTypeValue(internalName, uniqueName, severity.ordinal(), impactLevel.ordinal(), trapOid,
				eventDisplayName);
	}

}
