/*
 * Inserts a fixed set of built-in event types straight into the database through JDBC, along with
 * each type's source-type names and values. Subclasses supply the event types and the objType
 * names written on type and value rows. migrate() draws ids from identity sequences and looks up
 * each type's parent category by name. It then inserts the EventType row, followed by its
 * EventTypeSourceTypes and EventTypeValue rows keyed by the new type id, all within one
 * @Transactional call.
 */
package com.soltevo.dfm.migrations.versions.version2;

import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.migrations.MigrationStep;
import com.soltevo.dfm.persist.hibernate.identity.IdentityManager;
import com.soltevo.dfm.persist.hibernate.identity.IdentitySequence;

import jakarta.inject.Inject;

import java.util.Set;

import org.snmp4j.smi.OID;
import org.springframework.transaction.annotation.Transactional;

/**
 * Insert built-in Event Type and its child records in database. 
 */
public abstract class AbstractCreateBuiltInEventTypesStep implements MigrationStep {
	/**
	 * Readable names for the boolean ignoreDuplicates argument of the EventType constructor.
	 */
	protected static final boolean IGNORE_DUPLICATES = true;
	protected static final boolean DONT_IGNORE_DUPLICATES = false;

	/**
	 * Readable names for the boolean multiCurrent argument.
	 */
	protected static final boolean MULTI_CURRENT = true;
	protected static final boolean NOT_MULTI_CURRENT = false;
	
	/**
	 * Value for the allowBuiltInAlert argument; only the false form is defined here.
	 */
	protected static final boolean DISALLOWS_BUILT_IN_ALERT = false;
	
	/**
	 * Readable names for the boolean autoReset argument.
	 */
	protected static final boolean AUTO_RESET = true;
	protected static final boolean NO_AUTO_RESET = false;
	
	/**
	 * Both null constants fill the Integer maxDuplicatesToIgnore argument, which migrate() passes
	 * unchanged to the maxDuplicatesToIgnore column.
	 */
	protected static final Integer IGNORE_ALL_DUPLICATES = null;
	protected static final Integer MAX_IGNORE_NOT_APPLICABLE = null;
	
	@Inject
	private IdentityManager idSequenceManager;

	@Inject
	private JDBCTemplate jdbcTemplate;

	/**
	 * Called twice per migrate(), once to size the id sequence and once to iterate, so it should
	 * return the same types each time.
	 */
	protected abstract EventType[] getEventTypes();
	/**
	 * Written into the objType column of every EventType row.
	 */
	protected abstract String entityTypeNameForBuiltInEventType();
	/**
	 * Written into the objType column of every EventTypeValue row.
	 */
	protected abstract String entityTypeNameForBuiltInEventTypeValue();

	@Override
	@Transactional
	public void migrate() {
		// The sequence is requested with the number of event types, and the loop draws one id per
		// type.
		IdentitySequence eventTypeIdSequence = 
			this.idSequenceManager.createIdSequence(
				"platform.event.EventType", getEventTypes().length
			);
		for (EventType eventType : getEventTypes()) {
			long nextEventTypeId = eventTypeIdSequence.next();
			//Insert the event type for the event type category with the given name.
			Long parentCategoryId = eventType.eventTypeCategory == null ? null : this.jdbcTemplate.queryForLongReturnDefault("SELECT id FROM EventTypeCategoryContainer WHERE name = ?", eventType.eventTypeCategory);
			// The type row goes in before its child rows because the source-type and value rows
			// carry nextEventTypeId as their link. parentCategoryId is null when the type names no
			// category; otherwise it comes from a lookup by name, so that category row must
			// already be present to be found.
			this.jdbcTemplate.update(
					"INSERT INTO EventType (id" + ", objVersion" + ", objType"
					+ ", name" + ", impactArea" + ", category"
					+ ", ignoresDuplicates" + ", maxDuplicatesToIgnore"
					+ ", isMultiCurrent" + ", isAutoReset" + ", allowsBuiltInAlert" + ", parentCategory_id"
					+ ") VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
					nextEventTypeId, 
					IdentityManager.DEFAULT_OBJECT_VERSION,
					this.entityTypeNameForBuiltInEventType(),
					eventType.name, 
					eventType.eventImpactArea,
					eventType.eventCategory,
					eventType.ignoreDuplicates, 
					eventType.maxDuplicatesToIgnore,
					eventType.multiCurrent, 
					eventType.autoReset, 
					eventType.allowBuiltInAlert, 
					parentCategoryId
			);

			//Add the event types Source Types.
			for (String sourceType : eventType.sourceTypeNames) {
				// One row per source-type name; an empty set adds none.
				this.jdbcTemplate.update(
					"INSERT INTO EventTypeSourceTypes (eventType_id, sourceType) VALUES(?, ?)",
					nextEventTypeId,
					sourceType
				);
			}
			
			//Add the Event Types Values.
			IdentitySequence eventTypeValueIdSequence = 
				this.idSequenceManager.createIdSequence(
					"platform.event.EventTypeValue", eventType.values.length
				);
			// A fresh value sequence is requested per event type, sized to that type's value
			// count; a type with no values inserts no value rows.
			for (EventTypeValue value : eventType.values) {
				long nextEventTypeValueId = eventTypeValueIdSequence.next();
				// Each value is tied to its type through type_id; outboundTrapOID receives
				// trapOid.get(0), the first sub-identifier of the SNMP OID.
				this.jdbcTemplate.update(
					"INSERT INTO EventTypeValue (id" + ", objVersion" + ", objType"
					+ ", type_id" + ", internalName" + ", uniqueName"
					+ ", severity" + ", impactLevel" + ", outboundTrapOID"
					+ ") VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)",
					nextEventTypeValueId,
					IdentityManager.DEFAULT_OBJECT_VERSION,
					this.entityTypeNameForBuiltInEventTypeValue(),
					nextEventTypeId,
					value.internalName,
					value.uniqueName,
					value.severityOrdinal,
					value.impactLevelOrdinal,
					value.trapOid.get(0)
				);
			}
		}
	}

	//Static classes defining the event types to be installed. Subclasses of the step
	//should override the 'getEventTypes' method to provide a list of event types to install.
	protected static class EventType {
		/**
		 * Package-private fields read directly by migrate(); there are no accessors.
		 */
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
		 * The argument order puts eventImpactArea before eventCategory, unlike the field order;
		 * values is varargs, so zero or more may follow.
		 */
		public EventType(
			String name, 
			Set<String> sourceTypeNames, 
			String eventImpactArea,
			String eventCategory,
			String eventTypeCategory,
			boolean ignoreDuplicates,
			Integer maxDuplicatesToSwallow,
			boolean multiCurrent,
			boolean autoReset,
			boolean allowBuiltInAlert,
			EventTypeValue... values
		) {
			this.name = name;
			this.sourceTypeNames = sourceTypeNames;
			this.eventImpactArea = eventImpactArea;
			this.eventCategory = eventCategory;
			this.eventTypeCategory = eventTypeCategory;
			this.ignoreDuplicates = ignoreDuplicates;
			// The maxDuplicatesToSwallow argument is stored as maxDuplicatesToIgnore.
			this.maxDuplicatesToIgnore = maxDuplicatesToSwallow;
			this.multiCurrent = multiCurrent;
			this.autoReset = autoReset;
			this.allowBuiltInAlert = allowBuiltInAlert;
			this.values = values;
		}
	}

	/**
	 * Data for one EventTypeValue row; severity and impact level are written as plain ints.
	 */
	protected static class EventTypeValue {
		String internalName;
		String uniqueName;
		int severityOrdinal;
		int impactLevelOrdinal;
		OID trapOid;
		/**
		 * trapOid must be non-null with at least one sub-identifier, since migrate() reads its
		 * first element.
		 */
		public EventTypeValue(
			String internalName, 
			String uniqueName, 
			int severityOrdinal, 
			int impactLevelOrdinal, 
			OID trapOid
		) {
			this.internalName = internalName;
			this.uniqueName = uniqueName;
			this.severityOrdinal = severityOrdinal;
			this.impactLevelOrdinal = impactLevelOrdinal;
			this.trapOid = trapOid;
		}
	}
}
