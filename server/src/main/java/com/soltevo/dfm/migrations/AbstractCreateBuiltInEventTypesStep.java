/*
 * Inserts built-in event types, their source types and their values straight into the database
 * through JDBC, inside one transaction. Subclasses supply the EventType array and the objType
 * strings written for type rows and value rows. migrate reserves one id block for all event types.
 * For each type it then looks up the parent category id by name, inserts the EventType row and one
 * EventTypeSourceTypes row per source type name. Last, it inserts that type's values from a
 * separately reserved id block, and each value row points back to the type through type_id.
 * Categories are only read here, so a type can be linked only to a category row that already
 * exists.
 */
package com.soltevo.dfm.migrations;

import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.persist.hibernate.identity.IdentityManager;
import com.soltevo.dfm.persist.hibernate.identity.IdentitySequence;

import jakarta.inject.Inject;

import java.util.HashSet;
import java.util.Set;

import org.snmp4j.smi.OID;
import org.springframework.transaction.annotation.Transactional;

public abstract class AbstractCreateBuiltInEventTypesStep implements MigrationStep {
	/**
	 * Named flags for the EventType constructor's boolean arguments; DISALLOWS_BUILT_IN_ALERT is
	 * false because it is passed as allowBuiltInAlert.
	 */
	protected static final boolean IGNORE_DUPLICATES = true;
	protected static final boolean DONT_IGNORE_DUPLICATES = false;

	protected static final boolean MULTI_CURRENT = true;
	protected static final boolean NOT_MULTI_CURRENT = false;
	
	protected static final boolean DISALLOWS_BUILT_IN_ALERT = false;
	
	protected static final boolean AUTO_RESET = true;
	protected static final boolean NO_AUTO_RESET = false;
	
	/**
	 * Both are null and are passed as maxDuplicatesToSwallow, which migrate writes to the
	 * maxDuplicatesToIgnore column as SQL null.
	 */
	protected static final Integer IGNORE_ALL_DUPLICATES = null;
	protected static final Integer MAX_IGNORE_NOT_APPLICABLE = null;

	@Inject protected IdentityManager idSequenceManager;
	@Inject protected JDBCTemplate jdbcTemplate;

	/**
	 * migrate calls this twice, sizing the id block from the first result and iterating the
	 * second, so both calls are expected to yield the same entries.
	 */
	protected abstract EventType[] getEventTypes();
	/**
	 * Written to the objType column of every EventType row; the method below does the same for
	 * every EventTypeValue row.
	 */
	protected abstract String entityTypeNameForBuiltInEventType();
	protected abstract String entityTypeNameForBuiltInEventTypeValue();
	
	@Override
	@Transactional
	public void migrate() {
		// One id block sized to the number of event types; the types take ids one by one in array
		// order.
		IdentitySequence eventTypeIdSequence = idSequenceManager.createIdSequence("platform.event.EventType", getEventTypes().length);
		
		for(EventType eventType: getEventTypes()) {
			long nextEventTypeId = eventTypeIdSequence.next();
			// A type with no category skips the query and writes null to parentCategory_id;
			// otherwise the id is looked up by the category's name.
			Long parentCategoryId = eventType.eventTypeCategory == null ? null : 
				jdbcTemplate.queryForLongReturnDefault("SELECT id FROM EventTypeCategoryContainer WHERE name = ?", new Object[] {eventType.eventTypeCategory} );
			
			// The argument array must follow the column list: eventImpactArea goes to impactArea
			// and eventCategory goes to category. ttl and sourceTypeDisplayNames are not written.
			jdbcTemplate.update(
					"INSERT INTO EventType (id, objVersion, objType, name, impactArea, category, ignoresDuplicates," + 
					" maxDuplicatesToIgnore, isMultiCurrent, isAutoReset, allowsBuiltInAlert, parentCategory_id)" +
					" VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", new Object[] {
					nextEventTypeId, IdentityManager.DEFAULT_OBJECT_VERSION, entityTypeNameForBuiltInEventType(), eventType.name, eventType.eventImpactArea, eventType.eventCategory, 
					eventType.ignoreDuplicates, eventType.maxDuplicatesToIgnore, eventType.multiCurrent, 
					eventType.autoReset, eventType.allowBuiltInAlert, parentCategoryId} );
			
			// Each source type name becomes one row keyed by the new event type id, in the set's
			// iteration order.
			for (String sourceType: eventType.sourceTypeNames) {
				jdbcTemplate.update("INSERT INTO EventTypeSourceTypes (eventType_id, sourceType) VALUES(?, ?)", 
						new Object[] {nextEventTypeId, sourceType});
			}
			
			// Values get their own id block for each event type, sized to that type's value count;
			// a type with no values inserts no value rows.
			IdentitySequence eventTypeValueIdSequence = idSequenceManager.createIdSequence("platform.event.EventTypeValue", eventType.values.length);
			
			for(EventTypeValue value: eventType.values) {
				long nextEventTypeValueId = eventTypeValueIdSequence.next();
				
				// Only sub-identifier 0 of the trap OID, read through OID.get(0), is stored in
				// outboundTrapOID; for example, an OID of 1.3.6 stores 1. The display name, group,
				// mitigation action and origin are not written here.
				jdbcTemplate.update(
						"INSERT INTO EventTypeValue (id, objVersion, objType, type_id, internalName, uniqueName," +
						" severity, impactLevel, outboundTrapOID) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)", new Object[] {
						nextEventTypeValueId, IdentityManager.DEFAULT_OBJECT_VERSION, entityTypeNameForBuiltInEventTypeValue(),
						nextEventTypeId, value.internalName, value.uniqueName, value.severityOrdinal, 
						value.impactLevelOrdinal, value.trapOid.get(0)});
			}
		}
	}
	
	/**
	 * Holds one built-in event type; migrate reads its package-visible fields directly.
	 */
	protected static class EventType {
		String name;
		Set<String> sourceTypeNames;
		Set<String> sourceTypeDisplayNames;
		String eventCategory;
		String eventImpactArea;
		String eventTypeCategory;
		boolean ignoreDuplicates;
		Integer maxDuplicatesToIgnore;
		boolean multiCurrent;
		boolean autoReset;
		boolean allowBuiltInAlert;
		Integer ttl;
		EventTypeValue[] values;
		
		/**
		 * Full constructor. The maxDuplicatesToSwallow argument is stored as
		 * maxDuplicatesToIgnore. migrate iterates values, so it must not be passed as null.
		 */
		public EventType(String name, Set<String> sourceTypeNames,
				Set<String> sourceTypeDisplayNames, String eventImpactArea,
				String eventCategory, String eventTypeCategory,
				boolean ignoreDuplicates, Integer maxDuplicatesToSwallow,
				boolean multiCurrent, boolean autoReset,
				boolean allowBuiltInAlert, Integer ttl, EventTypeValue... values) {
			super();
			this.name = name;
			this.sourceTypeNames = sourceTypeNames;
			this.sourceTypeDisplayNames = sourceTypeDisplayNames;
			this.eventImpactArea = eventImpactArea;
			this.eventCategory = eventCategory;
			this.eventTypeCategory = eventTypeCategory;
			this.ignoreDuplicates = ignoreDuplicates;
			this.maxDuplicatesToIgnore = maxDuplicatesToSwallow;
			this.multiCurrent = multiCurrent;
			this.autoReset = autoReset;
			this.allowBuiltInAlert = allowBuiltInAlert;
			this.ttl = ttl;
			this.values = values;
		}
		
		/**
		 * Same as the full constructor, with ttl left null.
		 */
		public EventType(String name, Set<String> sourceTypeNames,
				Set<String> sourceTypeDisplayNames, String eventImpactArea,
				String eventCategory, String eventTypeCategory,
				boolean ignoreDuplicates, Integer maxDuplicatesToSwallow,
				boolean multiCurrent, boolean autoReset,
				boolean allowBuiltInAlert, EventTypeValue... values) {
			this(name, sourceTypeNames, sourceTypeDisplayNames, eventImpactArea, eventCategory,
					eventTypeCategory, ignoreDuplicates, maxDuplicatesToSwallow,
					multiCurrent, autoReset, allowBuiltInAlert, null, values);
		}
		
		/**
		 * Stores an empty HashSet as sourceTypeDisplayNames. The display-name subclasses pair
		 * source names with display names by position, so they need a longer constructor whenever
		 * sourceTypeNames is non-empty.
		 */
		public EventType(String name, Set<String> sourceTypeNames,
				String eventImpactArea, String eventCategory,
				String eventTypeCategory, boolean ignoreDuplicates,
				Integer maxDuplicatesToSwallow, boolean multiCurrent,
				boolean autoReset, boolean allowBuiltInAlert, EventTypeValue... values) {
			this(name, sourceTypeNames, new HashSet<String>(), eventImpactArea, eventCategory,
					eventTypeCategory, ignoreDuplicates, maxDuplicatesToSwallow,
					multiCurrent, autoReset, allowBuiltInAlert, values);
		}
		
		public String getName() {
			return name;
		}
		
		public void setName(String name) {
			this.name = name;
		}
		
		public Set<String> getSourceTypeNames() {
			return sourceTypeNames;
		}
		
		public void setSourceTypeNames(Set<String> sourceTypeNames) {
			this.sourceTypeNames = sourceTypeNames;
		}
		
		public Set<String> getSourceTypeDisplayNames() {
			return sourceTypeDisplayNames;
		}
		
		public void setSourceTypeDisplayNames(Set<String> sourceTypeDisplayNames) {
			this.sourceTypeDisplayNames = sourceTypeDisplayNames;
		}
		
		public String getEventCategory() {
			return eventCategory;
		}

		public void setEventCategory(String eventCategory) {
			this.eventCategory = eventCategory;
		}

		public String getEventImpactArea() {
			return eventImpactArea;
		}

		public void setEventImpactArea(String eventImpactArea) {
			this.eventImpactArea = eventImpactArea;
		}

		public String getEventTypeCategory() {
			return eventTypeCategory;
		}

		public void setEventTypeCategory(String eventTypeCategory) {
			this.eventTypeCategory = eventTypeCategory;
		}

		public boolean isIgnoreDuplicates() {
			return ignoreDuplicates;
		}

		public void setIgnoreDuplicates(boolean ignoreDuplicates) {
			this.ignoreDuplicates = ignoreDuplicates;
		}

		public Integer getMaxDuplicatesToIgnore() {
			return maxDuplicatesToIgnore;
		}
		
		public void setMaxDuplicatesToIgnore(Integer maxDuplicatesToIgnore) {
			this.maxDuplicatesToIgnore = maxDuplicatesToIgnore;
		}
		
		public boolean isMultiCurrent() {
			return multiCurrent;
		}
		
		public void setMultiCurrent(boolean multiCurrent) {
			this.multiCurrent = multiCurrent;
		}
		
		public boolean isAutoReset() {
			return autoReset;
		}
		
		public void setAutoReset(boolean autoReset) {
			this.autoReset = autoReset;
		}
		
		public boolean isAllowBuiltInAlert() {
			return allowBuiltInAlert;
		}
		
		public void setAllowBuiltInAlert(boolean allowBuiltInAlert) {
			this.allowBuiltInAlert = allowBuiltInAlert;
		}
		
		public Integer getTtl() {
			return ttl;
		}

		public void setTtl(Integer ttl) {
			this.ttl = ttl;
		}
	}
	
	/**
	 * Holds one value of an event type; severityOrdinal and impactLevelOrdinal are written as
	 * plain ints to the severity and impactLevel columns.
	 */
	protected static class EventTypeValue {
		String internalName;
		String uniqueName;
		int severityOrdinal;
		int impactLevelOrdinal;
		OID trapOid;
		String eventDisplayName;
		String eventGroup;
		String mitigationAction;
		String eventOrigin;
		
		/**
		 * The shorter constructors chain to the nine-argument one and fill in defaults: an empty
		 * display name, "NONE" for eventGroup and mitigationAction, and "UNIFIED_MANAGER" for
		 * eventOrigin.
		 */
		public EventTypeValue(String internalName, String uniqueName,
				int severityOrdinal, int impactLevelOrdinal, OID trapOid) {
			this(internalName, uniqueName, severityOrdinal, impactLevelOrdinal, trapOid, "", "NONE", "NONE", "UNIFIED_MANAGER");
		}

		public EventTypeValue(String internalName, String uniqueName,
				int severityOrdinal, int impactLevelOrdinal, OID trapOid,
				String eventDisplayName) {
			this(internalName, uniqueName, severityOrdinal, impactLevelOrdinal, trapOid, eventDisplayName, "NONE", "NONE", "UNIFIED_MANAGER");
		}
		
		public EventTypeValue(String internalName, String uniqueName,
				int severityOrdinal, int impactLevelOrdinal, OID trapOid,
				String eventDisplayName, String eventGroup) {
			this(internalName, uniqueName, severityOrdinal, impactLevelOrdinal, trapOid, eventDisplayName, eventGroup, "NONE", "UNIFIED_MANAGER");
		}
		
		public EventTypeValue(String internalName, String uniqueName,
				int severityOrdinal, int impactLevelOrdinal, OID trapOid,
				String eventDisplayName, String eventGroup, String mitigationAction) {
			this(internalName, uniqueName, severityOrdinal, impactLevelOrdinal, trapOid, eventDisplayName, eventGroup, mitigationAction, "UNIFIED_MANAGER");
		}
		
		/**
		 * trapOid must be non-null and hold at least one sub-identifier, because migrate reads its
		 * first element.
		 */
		public EventTypeValue(String internalName, String uniqueName,
				int severityOrdinal, int impactLevelOrdinal, OID trapOid,
				String eventDisplayName, String eventGroup, String mitigationAction, String eventOrigin) {
			super();
			this.internalName = internalName;
			this.uniqueName = uniqueName;
			this.severityOrdinal = severityOrdinal;
			this.impactLevelOrdinal = impactLevelOrdinal;
			this.trapOid = trapOid;
			this.eventDisplayName = eventDisplayName;
			this.eventGroup = eventGroup;
			this.mitigationAction = mitigationAction;
			this.eventOrigin = eventOrigin;
		};
	}
}
