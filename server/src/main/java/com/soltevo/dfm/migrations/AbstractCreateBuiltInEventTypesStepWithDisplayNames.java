/*
 * Runs the built-in event type migration while also writing a display name for each source type
 * and for each event type value. Its migrate follows the parent's order of steps. It reserves one
 * id block for all event types and looks up each type's category by name. It then inserts the
 * EventType row, then the source type rows, then value rows drawn from a per-type id block.
 */
package com.soltevo.dfm.migrations;

import com.soltevo.dfm.persist.hibernate.identity.IdentityManager;
import com.soltevo.dfm.persist.hibernate.identity.IdentitySequence;

import java.util.ArrayList;
import java.util.List;

import org.springframework.transaction.annotation.Transactional;

public abstract class AbstractCreateBuiltInEventTypesStepWithDisplayNames extends AbstractCreateBuiltInEventTypesStep {

	@Override
	@Transactional
	public void migrate() {
		IdentitySequence eventTypeIdSequence = idSequenceManager.createIdSequence("platform.event.EventType", getEventTypes().length);
		
		for(EventType eventType: getEventTypes()) {
			long nextEventTypeId = eventTypeIdSequence.next();
			Long parentCategoryId = eventType.eventTypeCategory == null ? null : 
				jdbcTemplate.queryForLongReturnDefault("SELECT id FROM EventTypeCategoryContainer WHERE name = ?", new Object[] {eventType.eventTypeCategory} );
			
			jdbcTemplate.update(
					"INSERT INTO EventType (id, objVersion, objType, name, impactArea, category, ignoresDuplicates," + 
					" maxDuplicatesToIgnore, isMultiCurrent, isAutoReset, allowsBuiltInAlert, parentCategory_id)" +
					" VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", new Object[] {
					nextEventTypeId, IdentityManager.DEFAULT_OBJECT_VERSION, entityTypeNameForBuiltInEventType(), eventType.name, eventType.eventImpactArea, eventType.eventCategory, 
					eventType.ignoreDuplicates, eventType.maxDuplicatesToIgnore, eventType.multiCurrent, 
					eventType.autoReset, eventType.allowBuiltInAlert, parentCategoryId} );
			
			// Both sets are copied to lists and paired by position, so the pairing follows each
			// set's iteration order. sourceTypeDisplayNames needs at least as many entries as
			// sourceTypeNames, or get(index) throws IndexOutOfBoundsException; for example, two
			// names with one display name fail on the second row.
			List<String> sourceTypeNames = new ArrayList<String>(eventType.sourceTypeNames);
			List<String> sourceTypeDisplayNames = new ArrayList<String>(eventType.sourceTypeDisplayNames);
			int index = 0;
			for (String sourceType : sourceTypeNames) {
				jdbcTemplate.update("INSERT INTO EventTypeSourceTypes (eventType_id, sourceType, sourceTypeDisplayName) VALUES(?, ?, ?)",
						new Object[] { nextEventTypeId, sourceType, sourceTypeDisplayNames.get(index) });
				index++;
			}
			
			IdentitySequence eventTypeValueIdSequence = idSequenceManager.createIdSequence("platform.event.EventTypeValue", eventType.values.length);
			
			for(EventTypeValue value : eventType.values) {
				long nextEventTypeValueId = eventTypeValueIdSequence.next();
				
				// Same as the parent's value insert plus eventDisplayName, which is an empty
				// string for values built with the five-argument constructor.
				jdbcTemplate.update("INSERT INTO EventTypeValue (id, objVersion, objType, type_id, internalName, uniqueName," +
						" severity, impactLevel, outboundTrapOID, eventDisplayName) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", new Object[] {
						nextEventTypeValueId, IdentityManager.DEFAULT_OBJECT_VERSION, entityTypeNameForBuiltInEventTypeValue(),
						nextEventTypeId, value.internalName, value.uniqueName, value.severityOrdinal, 
						value.impactLevelOrdinal, value.trapOid.get(0), value.eventDisplayName});
			}
		}
	}
}
