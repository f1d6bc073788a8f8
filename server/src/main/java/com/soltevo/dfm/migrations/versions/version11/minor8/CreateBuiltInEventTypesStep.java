/*
 * Inserts built-in event types and their values directly with JDBC. migrate takes ids for all
 * types from one EventType sequence. For each type it resolves an optional parent category id by
 * name and inserts the EventType row plus one EventTypeSourceTypes row per source type. It then
 * inserts each value with an id from a per-type EventTypeValue sequence. The static factories turn
 * enum constants into the stored strings and ordinals, and the protected getters let a subclass
 * supply other types or entity type names.
 */
package com.soltevo.dfm.migrations.versions.version11.minor8;

import com.google.common.collect.Sets;
import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.migrations.MigrationStep;
import com.soltevo.dfm.persist.hibernate.identity.IdentityManager;
import com.soltevo.dfm.persist.hibernate.identity.IdentitySequence;
import com.soltevo.dfm.snmp.OcumMib;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.inject.Inject;

import java.util.Set;

import org.snmp4j.smi.OID;
import org.springframework.transaction.annotation.Transactional;

public class CreateBuiltInEventTypesStep implements MigrationStep {

	/**
	 * Readable names for the boolean and Integer arguments of newEventType; a null for
	 * maxDuplicatesToIgnore is passed through to that column as null.
	 */
	protected static final boolean IGNORE_DUPLICATES = true;
	protected static final boolean DONT_IGNORE_DUPLICATES = false;

	protected static final boolean MULTI_CURRENT = true;
	protected static final boolean NOT_MULTI_CURRENT = false;

	protected static final boolean DISALLOWS_BUILT_IN_ALERT = false;

	protected static final boolean AUTO_RESET = true;
	protected static final boolean NO_AUTO_RESET = false;

	protected static final Integer IGNORE_ALL_DUPLICATES = null;
	protected static final Integer MAX_IGNORE_NOT_APPLICABLE = null;

	@Inject
	private IdentityManager idSequenceManager;
	@Inject
	private JDBCTemplate jdbcTemplate;

	/**
	 * The single memory event type, with three values: low (warning), almost out (critical) and
	 * normal.
	 */
	private static final EventType[] EVENT_TYPES = new EventType[] {

			newEventType(EventConstants.UNIFIED_MANAGER_MEMORY_TYPE, EventUtils.RESOURCE_TYPE_MANAGEMENT_STATION, EventConstants.ImpactArea.CONFIGURATION,
					EventConstants.Category.UNIFIED_MANAGER_RUNNING_OUT_OF_MEMORY, IGNORE_DUPLICATES, IGNORE_ALL_DUPLICATES, NOT_MULTI_CURRENT,
					NO_AUTO_RESET, DISALLOWS_BUILT_IN_ALERT,
					newEventTypeValue(EventConstants.UNIFIED_MANAGER_MEMORY_LOW, "unified-manager-server-low-on-memory", EventConstants.Severity.WARNING,
							OcumMib.Traps.ocumEvtUnifiedManagerMemoryLow),
					newEventTypeValue(EventConstants.UNIFIED_MANAGER_MEMORY_ALMOST_OUT, "unified-manager-server-almost-out-of-memory", EventConstants.Severity.CRITICAL,
							OcumMib.Traps.ocumEvtUnifiedManagerMemoryAlmostOut),
					newEventTypeValue(EventConstants.UNIFIED_MANAGER_MEMORY_NORMAL, "unified-manager-server-memory-normal", EventConstants.Severity.NORMAL,
							OcumMib.Traps.ocumEvtUnifiedManagerMemoryNormal))
	};

	@Transactional
	@Override
	public void migrate() {
		// getEventTypes is called here for the count and again for the loop, so the sequence size
		// matches the loop only if an override returns the same array both times.
		IdentitySequence eventTypeIdSequence = idSequenceManager.createIdSequence("platform.event.EventType", getEventTypes().length);

		for (EventType eventType : getEventTypes()) {
			long nextEventTypeId = eventTypeIdSequence.next();

			// The lookup runs only for a non-null eventTypeCategory. Types built by newEventType
			// always carry null here, so their parentCategory_id is inserted as null.
			Long parentCategoryId = eventType.eventTypeCategory == null
					? null
					: jdbcTemplate.queryForLongReturnDefault("SELECT id FROM EventTypeCategoryContainer WHERE name = ?",
					eventType.eventTypeCategory);
			jdbcTemplate.update("INSERT INTO EventType (id, objVersion, objType, name, impactArea, category, ignoresDuplicates," +
							" maxDuplicatesToIgnore, isMultiCurrent, isAutoReset, allowsBuiltInAlert, parentCategory_id)" +
							" VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
					nextEventTypeId, IdentityManager.DEFAULT_OBJECT_VERSION, entityTypeNameForBuiltInEventType(), eventType.name,
					eventType.eventImpactArea, eventType.eventCategory, eventType.ignoreDuplicates, eventType.maxDuplicatesToIgnore,
					eventType.multiCurrent, eventType.autoReset, eventType.allowBuiltInAlert, parentCategoryId);
			// newEventType wraps its single source type name in a set, so such a type gets exactly
			// one row here, for example management_station.
			for (String sourceType : eventType.sourceTypeNames) {
				jdbcTemplate.update("INSERT INTO EventTypeSourceTypes (eventType_id, sourceType) VALUES(?, ?)",
						nextEventTypeId, sourceType);
			}

			// A fresh sequence for each type, sized to that type's values; the memory type asks
			// for three ids.
			IdentitySequence eventTypeValueIdSequence = idSequenceManager.createIdSequence("platform.event.EventTypeValue",
					eventType.values.length);
			for (EventTypeValue value : eventType.values) {
				long nextEventTypeValueId = eventTypeValueIdSequence.next();
				// outboundTrapOID receives only the first sub-identifier of the OID, from get(0),
				// not the full dotted identifier.
				jdbcTemplate.update("INSERT INTO EventTypeValue (id, objVersion, objType, type_id, internalName, uniqueName," +
								" severity, impactLevel, outboundTrapOID) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)",
						nextEventTypeValueId, IdentityManager.DEFAULT_OBJECT_VERSION,
						entityTypeNameForBuiltInEventTypeValue(), nextEventTypeId, value.internalName, value.uniqueName,
						value.severityOrdinal, value.impactLevelOrdinal, value.trapOid.get(0));
			}
		}
	}

	/**
	 * Holds one EventType row: the fields match the INSERT columns, and values holds the child
	 * rows.
	 */
	public static class EventType {

		String name;
		Set<String> sourceTypeNames;
		String eventCategory;
		String eventImpactArea;
		String eventTypeCategory;
		boolean ignoreDuplicates;
		Integer maxDuplicatesToIgnore;
		boolean multiCurrent;
		boolean autoReset;
		boolean allowBuiltInAlert;

		private EventTypeValue[] values;

		/**
		 * The maxDuplicatesToSwallow parameter is stored as maxDuplicatesToIgnore.
		 */
		public EventType(String name, Set<String> sourceTypeNames, String eventImpactArea, String eventCategory, String eventTypeCategory, boolean ignoreDuplicates,
				Integer maxDuplicatesToSwallow, boolean multiCurrent, boolean autoReset, boolean allowBuiltInAlert, EventTypeValue... values) {

			this.name = name;
			this.sourceTypeNames = sourceTypeNames;
			this.eventImpactArea = eventImpactArea;
			this.eventCategory = eventCategory;
			this.eventTypeCategory = eventTypeCategory;
			this.ignoreDuplicates = ignoreDuplicates;
			this.maxDuplicatesToIgnore = maxDuplicatesToSwallow;
			this.multiCurrent = multiCurrent;
			this.autoReset = autoReset;
			this.allowBuiltInAlert = allowBuiltInAlert;
			this.values = values;
		}
	}

	/**
	 * One EventTypeValue row, with severity and impact level already reduced to enum ordinals.
	 */
	protected static class EventTypeValue {

		String internalName;
		String uniqueName;
		int severityOrdinal;
		int impactLevelOrdinal;
		OID trapOid;

		public EventTypeValue(String internalName, String uniqueName, int severityOrdinal, int impactLevelOrdinal, OID trapOid) {
			this.internalName = internalName;
			this.uniqueName = uniqueName;
			this.severityOrdinal = severityOrdinal;
			this.impactLevelOrdinal = impactLevelOrdinal;
			this.trapOid = trapOid;
		}
	}

	/**
	 * Overridable source of the types to insert; migrate reads it twice.
	 */
	protected EventType[] getEventTypes() {
		return EVENT_TYPES;
	}

	/**
	 * Written to the objType column of every inserted EventType row; a subclass can override it.
	 */
	protected String entityTypeNameForBuiltInEventType() {
		return "platform.event.BuiltInEventType";
	}

	protected String entityTypeNameForBuiltInEventTypeValue() {
		return "platform.event.BuiltInEventTypeValue";
	}

	/**
	 * Converts the enums to their name() strings, passes nulls through as null, and always leaves
	 * eventTypeCategory null.
	 */
	public static EventType newEventType(String name, String sourceTypeName, EventConstants.ImpactArea impactArea,
			EventConstants.Category category, boolean ignoreDuplicates, Integer maxDuplicatesToSwallow,
			boolean multiCurrent, boolean autoReset, boolean allowBuiltInAlert, EventTypeValue... values) {
		return new EventType(name, Sets.newHashSet(sourceTypeName), impactArea == null ? null : impactArea.name(),
				category == null ? null : category.name(), null,
				ignoreDuplicates, maxDuplicatesToSwallow, multiCurrent, autoReset, allowBuiltInAlert, values);
	}

	private static EventTypeValue newEventTypeValue(String internalName, String uniqueName, EventConstants.Severity severity,
			EventConstants.ImpactLevel impactLevel, OID trapOid) {
		// Stores ordinals; with the enums in EventConstants, Severity.WARNING becomes 2 and
		// ImpactLevel.RISK becomes 1.
		return new EventTypeValue(internalName, uniqueName, severity.ordinal(), impactLevel.ordinal(), trapOid);
	}

	@SuppressFBWarnings("UPM_UNCALLED_PRIVATE_METHOD")
	protected static EventTypeValue newEventTypeValue(String internalName, String uniqueName, EventConstants.Severity severity, OID trapOid) {
		// Derives the impact level from the severity; for example, CRITICAL maps to INCIDENT,
		// which gives ordinals 4 and 2.
		return newEventTypeValue(internalName, uniqueName, severity, severity.getImpactLevel(), trapOid);
	}

}
