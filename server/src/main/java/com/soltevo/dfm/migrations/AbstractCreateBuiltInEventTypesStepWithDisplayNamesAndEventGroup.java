/*
 * Runs the built-in event type migration while writing source type display names and, for each
 * value, both its display name and its event group. Steps follow the parent's order. Event type
 * ids are reserved once, and each type's category is looked up by name. The EventType row is then
 * inserted, followed by the source type rows with their paired display names. Value rows come last
 * and get their own id block for each type.
 */
package com.soltevo.dfm.migrations;

import com.soltevo.dfm.migrations.versions.version19.Version19EventConstants;
import com.soltevo.dfm.persist.hibernate.identity.IdentityManager;
import com.soltevo.dfm.persist.hibernate.identity.IdentitySequence;

import java.util.ArrayList;
import java.util.List;

import org.springframework.transaction.annotation.Transactional;

public abstract class AbstractCreateBuiltInEventTypesStepWithDisplayNamesAndEventGroup extends AbstractCreateBuiltInEventTypesStep {
	@Override
	@Transactional
	public void migrate() {
		IdentitySequence eventTypeIdSequence = idSequenceManager.createIdSequence("platform.event.EventType", getEventTypes().length);

		for( EventType eventType: getEventTypes() ) {
			long nextEventTypeId = eventTypeIdSequence.next();
			// A type with no category skips the query, and parentCategory_id is written as null.
			Long parentCategoryId = eventType.eventTypeCategory == null ? null : 
				jdbcTemplate.queryForLongReturnDefault(
						"SELECT id FROM EventTypeCategoryContainer WHERE name = ?",
						new Object[] {eventType.eventTypeCategory});

			jdbcTemplate.update(
					"INSERT INTO EventType (id, objVersion, objType, name, impactArea, category, ignoresDuplicates," + 
					" maxDuplicatesToIgnore, isMultiCurrent, isAutoReset, allowsBuiltInAlert, parentCategory_id)" +
					" VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", new Object[] {
					nextEventTypeId, IdentityManager.DEFAULT_OBJECT_VERSION, entityTypeNameForBuiltInEventType(), eventType.name, eventType.eventImpactArea, eventType.eventCategory, 
					eventType.ignoreDuplicates, eventType.maxDuplicatesToIgnore, eventType.multiCurrent, 
					eventType.autoReset, eventType.allowBuiltInAlert, parentCategoryId} );
			
			// Names and display names are matched by list position after the sets are copied, so a
			// display-name set shorter than the name set makes get(index) throw
			// IndexOutOfBoundsException.
			List<String> sourceTypeNames = new ArrayList<String>(eventType.sourceTypeNames);
			List<String> sourceTypeDisplayNames = new ArrayList<String>(eventType.sourceTypeDisplayNames);
			int index = 0;
			for(String sourceType: sourceTypeNames) {
				jdbcTemplate.update(
						"INSERT INTO EventTypeSourceTypes (eventType_id, sourceType, sourceTypeDisplayName) VALUES(?, ?, ?)", 
						new Object[] {nextEventTypeId, sourceType, sourceTypeDisplayNames.get(index)});
				index++;
			}

			IdentitySequence eventTypeValueIdSequence = idSequenceManager.createIdSequence("platform.event.EventTypeValue", eventType.values.length);
			
			for (EventTypeValue value : eventType.values) {
				long nextEventTypeValueId = eventTypeValueIdSequence.next();
				
				// eventGroup falls back to Version19EventConstants.EventGroup.NONE only when the
				// field is null; values built with the shorter constructors already carry the
				// string "NONE".
				jdbcTemplate.update(
						"INSERT INTO EventTypeValue (id, objVersion, objType, type_id, internalName, uniqueName," +
						" severity, impactLevel, outboundTrapOID, eventDisplayName, eventGroup)" +
						" VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", new Object[] {
						nextEventTypeValueId, IdentityManager.DEFAULT_OBJECT_VERSION, entityTypeNameForBuiltInEventTypeValue(),
						nextEventTypeId, value.internalName, value.uniqueName, value.severityOrdinal, 
						value.impactLevelOrdinal, value.trapOid.get(0), value.eventDisplayName,
						value.eventGroup == null ? Version19EventConstants.EventGroup.NONE : value.eventGroup});
			}
		}
	}
}
