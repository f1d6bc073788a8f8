/*
 * Converts one joined row of an event, its event-type values, and optional cluster, SVM, node and
 * annotation columns into a filled EventModel. Integer codes for severity and impact level go
 * through fixed switch tables, and text columns go through enum lookups. Each stored timestamp
 * becomes an epoch-millisecond string plus a duration counted back from the current clock.
 * Reference models are built only when their key, uuid and name are all present. The model's own
 * calculate methods run last, after every field from the row has been set.
 */
package com.soltevo.manage.v2.rowmapper;

import com.soltevo.analytic.model.ReferenceModel;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.platform.event.EventGroup;
import com.soltevo.dfm.entity.platform.event.EventImpactArea;
import com.soltevo.dfm.entity.platform.event.EventImpactLevel;
import com.soltevo.dfm.entity.platform.event.EventObsoleteCause;
import com.soltevo.dfm.entity.platform.event.EventSeverity;
import com.soltevo.dfm.entity.platform.event.EventState;
import com.soltevo.manage.v2.model.EventModel;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class EventRowMapper implements RowMapper<EventModel> {

	/**
	 * Result-set labels read by mapRow; the query must expose each column under exactly these
	 * labels, some table-qualified and some bare.
	 */
	public static final String EVENT_SOURCE_RESOURCE_TYPE = "event.source_resourceType";
	public static final String EVENT_SOURCE_RESOURCE_UUID = "source_resourceUuid";
	public static final String EVENT_SOURCE_ID = "event.source_id";
	public static final String NODE_NAME = "node.name";
	public static final String VSERVER_NAME = "vserver.name";
	public static final String CLUSTER_NAME = "cluster.name";
	public static final String NODE_UUID = "node.uuid";
	public static final String VSERVER_UUID = "vserver.uuid";
	public static final String CLUSTER_UUID = "cluster.uuid";
	public static final String EVENT_UUID = "event.uuid";
	public static final String EVENT_ID = "event.id";
	public static final String NODE_RESOURCE_KEY = "node.resourceKey";
	public static final String VSERVER_RESOURCE_KEY = "vserver.resourceKey";
	public static final String CLUSTER_RESOURCE_KEY = "cluster.resourceKey";
	public static final String EVENTTYPEVALUE_IS_EVENT_GENERATION_ENABLED = "eventtypevalue.isEventGenerationEnabled";
	public static final String EVENT_OBSOLETE_CAUSE = "event.obsoleteCause";
	public static final String EVENTTYPEVALUE_EVENT_ORIGIN = "eventtypevalue.eventOrigin";
	public static final String EVENTTYPEVALUE_EVENT_GROUP = "eventtypevalue.eventGroup";
	public static final String EVENTTYPEVALUE_EVENT_DISPLAY_NAME = "eventtypevalue.eventDisplayName";
	public static final String EVENTTYPEVALUE_INTERNAL_NAME = "eventtypevalue.internalName";
	public static final String EVENTTYPEVALUE_UNIQUE_NAME = "eventtypevalue.uniqueName";
	public static final String EVENTTYPEVALUE_OBJ_TYPE = "eventtypevalue.objType";
	public static final String EVENTTYPEVALUE_ID = "eventtypevalue.id";
	public static final String EVENT_ACKNOWLEDGED_TIMESTAMP = "event.acknowledgedTimestamp";
	public static final String EVENT_ASSIGNED_TIMESTAMP = "event.assignedTimestamp";
	public static final String EVENT_OBSOLETE_TIMESTAMP = "event.obsoleteTimestamp";
	public static final String EVENT_RESOLVED_TIMESTAMP = "event.resolvedTimestamp";
	public static final String EVENT_TIMESTAMP = "eventTimestamp";
	public static final String EVENT_LAST_OBSERVED_TIME = "event.lastObservedTime";
	public static final String EVENT_RESOLVED_BY = "event.resolvedBy";
	public static final String EVENT_ASSIGNED_TO = "event.assignedTo";
	public static final String EVENT_ACKNOWLEDGED_BY = "event.acknowledgedBy";
	public static final String EVENT_STATE = "event.state";
	public static final String SOURCE_FULL_NAME = "source_fullName";
	public static final String IMPACT_LEVEL = "impactLevel";
	public static final String IMPACT_AREA = "event.impactArea";
	public static final String SEVERITY = "severity";
	public static final String EVENT_DISPLAY_NAME = "eventDisplayName";
	public static final String SOURCE_TYPE = "source_type";
	public static final String ID = "id";
	public static final String NOTES_COUNT = "notesCount";
	public static final String IS_CONTINUOUS = "iscontinuous";
	public static final String ANNOTATION_NAME = "annotation.name";
	public static final String ANNOTATIONTYPE_NAME = "annotationtype.name";

	@Override
	public EventModel mapRow(ResultSet rs, int rowNum) throws SQLException {

		EventModel event = new EventModel();

		// JDBC getInt returns 0 for a SQL null, so a missing id becomes 0 rather than failing.
		event.setObjectId(rs.getInt(ID));
		event.setUUID(rs.getString(EVENT_UUID));
		event.setType(rs.getString(SOURCE_TYPE));
		event.setName(rs.getString(EVENT_DISPLAY_NAME));
		// The column holds a numeric code, not a name: a stored 2 maps to warning, and a null
		// reads as 0, which maps to normal.
		event.setSeverity(getEventSeverity(rs.getInt(SEVERITY)));
		// Enum valueOf throws on null or on text that matches no constant, so the impact area
		// column must always hold a valid name.
		event.setImpactArea(EventImpactArea.valueOf(rs.getString(IMPACT_AREA)));
		event.setImpactLevel(getImpactLevel(rs.getInt(IMPACT_LEVEL)));
		event.setSourceFullName(rs.getString(SOURCE_FULL_NAME));
		event.setSourceId(rs.getLong(EVENT_SOURCE_ID));
		event.setState(EventState.valueOf(rs.getString(EVENT_STATE)));
		event.setAcknowledgedBy(rs.getString(EVENT_ACKNOWLEDGED_BY));
		event.setAssignedUser(rs.getString(EVENT_ASSIGNED_TO));
		event.setResolvedBy(rs.getString(EVENT_RESOLVED_BY));
		event.setSourceResourceType(ResourceType.fromCanonicalForm(rs.getString(EVENT_SOURCE_RESOURCE_TYPE)));
		event.setSourceResourceUuid(rs.getString(EVENT_SOURCE_RESOURCE_UUID));
		// A null last-observed time is read by getLong as 0 and stored as the string "0".
		event.setLastObservedTime(Long.toString(rs.getLong(EVENT_LAST_OBSERVED_TIME)));
		// The durations below are measured from mapping time, so they differ between calls for the
		// same row. getTimestamp keeps the time of day, so these millisecond values are not
		// day-aligned.
		event.setTimestamp(rs.getTimestamp(EVENT_TIMESTAMP) != null ? Long.toString(rs.getTimestamp(EVENT_TIMESTAMP).getTime()) : null);
        // Unlike the other durations this one is passed as a number, not a string; with an event
        // timestamp of 1000 ms and a clock of 5000 ms it is 4000, and it is null when no timestamp
        // is stored.
        event.setTriggeredDuration(rs.getTimestamp(EVENT_TIMESTAMP) != null ? System.currentTimeMillis() - rs.getTimestamp(EVENT_TIMESTAMP).getTime() : null);
		// Each remaining timestamp pair follows the same rule: both values are null when the
		// column is null, otherwise the epoch millis and the now-minus-millis difference, both as
		// strings.
		event.setResolvedTimestamp(rs.getTimestamp(EVENT_RESOLVED_TIMESTAMP) != null ? Long.toString(rs.getTimestamp(EVENT_RESOLVED_TIMESTAMP).getTime()) : null);
		event.setResolvedDuration(rs.getTimestamp(EVENT_RESOLVED_TIMESTAMP) != null ? Long.toString(System.currentTimeMillis() - rs.getTimestamp(EVENT_RESOLVED_TIMESTAMP).getTime()) : null);
		event.setObsoleteTimestamp(rs.getTimestamp(EVENT_OBSOLETE_TIMESTAMP) != null ? Long.toString(rs.getTimestamp(EVENT_OBSOLETE_TIMESTAMP).getTime()) : null);
		event.setObsoleteDuration(rs.getTimestamp(EVENT_OBSOLETE_TIMESTAMP) != null ? Long.toString(System.currentTimeMillis() - rs.getTimestamp(EVENT_OBSOLETE_TIMESTAMP).getTime()) : null);
		event.setAssignedTimestamp(rs.getTimestamp(EVENT_ASSIGNED_TIMESTAMP) != null ? Long.toString(rs.getTimestamp(EVENT_ASSIGNED_TIMESTAMP).getTime()) : null);
		event.setAssignedDuration(rs.getTimestamp(EVENT_ASSIGNED_TIMESTAMP) != null ? Long.toString(System.currentTimeMillis() - rs.getTimestamp(EVENT_ASSIGNED_TIMESTAMP).getTime()) : null);
		event.setAcknowledgedTimestamp(rs.getTimestamp(EVENT_ACKNOWLEDGED_TIMESTAMP) != null ? Long.toString(rs.getTimestamp(EVENT_ACKNOWLEDGED_TIMESTAMP).getTime()) : null);
		event.setAcknowledgedDuration(rs.getTimestamp(EVENT_ACKNOWLEDGED_TIMESTAMP) != null ? Long.toString(System.currentTimeMillis() - rs.getTimestamp(EVENT_ACKNOWLEDGED_TIMESTAMP).getTime()) : null);
		
	    event.setEvObjectId(rs.getInt(EVENTTYPEVALUE_ID));
		event.setEvUniqueName(rs.getString(EVENTTYPEVALUE_UNIQUE_NAME));
		event.setEvInternalName(rs.getString(EVENTTYPEVALUE_INTERNAL_NAME));
		event.setEventGroup(EventGroup.valueOf(rs.getString(EVENTTYPEVALUE_EVENT_GROUP)));
		event.setEvEventOrigin(rs.getString(EVENTTYPEVALUE_EVENT_ORIGIN));
		// getBoolean returns false for a SQL null, so a missing flag means generation disabled.
		event.setEventGenerationEnabled(rs.getBoolean(EVENTTYPEVALUE_IS_EVENT_GENERATION_ENABLED));
		event.setEvObjType(rs.getString(EVENTTYPEVALUE_OBJ_TYPE));
		// Obsolete cause is optional: null stays null, while non-null text must name an
		// EventObsoleteCause constant or valueOf throws.
		event.setObsoleteCause(rs.getString(EVENT_OBSOLETE_CAUSE)!=null ?EventObsoleteCause.valueOf(rs.getString(EVENT_OBSOLETE_CAUSE)):null);
		// A cluster reference is made only when key, uuid and name are all non-null; if any one is
		// missing the cluster is null, and the last two constructor arguments are always null
		// here.
		event.setCluster((rs.getString(CLUSTER_RESOURCE_KEY) != null && rs.getString(CLUSTER_UUID) != null 
				&& rs.getString(CLUSTER_NAME) != null) ? new ReferenceModel(rs.getString(CLUSTER_RESOURCE_KEY), 
							rs.getString(CLUSTER_UUID),rs.getString(CLUSTER_NAME),null, null)
			:null);
		// Same all-three-present rule as the cluster, using the vserver columns for the SVM
		// reference.
		event.setSvm((rs.getString(VSERVER_RESOURCE_KEY) != null && rs.getString(VSERVER_UUID) != null 
				&& rs.getString(VSERVER_NAME) != null) ? new ReferenceModel(rs.getString(VSERVER_RESOURCE_KEY),
						rs.getString(VSERVER_UUID),rs.getString(VSERVER_NAME),null, null)
			:null);
		
		// Same all-three-present rule, using the node columns.
		event.setNode((rs.getString(NODE_RESOURCE_KEY) != null && rs.getString(NODE_UUID) != null 
				&& rs.getString(NODE_NAME) != null) ? new ReferenceModel(rs.getString(NODE_RESOURCE_KEY),
						rs.getString(NODE_UUID),rs.getString(NODE_NAME),null, null)
			:null);
		event.setNotesCount(rs.getInt(NOTES_COUNT));
		event.setEventDisplayName(rs.getString(EVENTTYPEVALUE_EVENT_DISPLAY_NAME));
		
		// Build annotation as "typeName:annotationName"
		String annotationTypeName = rs.getString(ANNOTATIONTYPE_NAME);
		String annotationName = rs.getString(ANNOTATION_NAME);
		// If either part is null the setter is never called, so the annotation keeps whatever
		// default EventModel gives it.
		if (annotationTypeName != null && annotationName != null) {
			event.setAnnotation(annotationTypeName + ":" + annotationName);
		}
		
        // These run only after every field from the row is set, so they must stay after the
        // setters above.
        event.calculateDaysOutstanding();
	    event.calculateConfigAdvisorRuleId();
		event.calculatePrettyName();
		event.calculateLastObservedTime();
		event.calculateEventDuration();

		return event;
	}

	/**
	 * Translates the stored severity code 0 to 4 into the EventSeverity constants in this fixed
	 * order; any other code, such as 7, yields null instead of an error.
	 */
	private EventSeverity getEventSeverity(int ordinal) {
		switch (ordinal) {
		case 0: 	return EventSeverity.normal;
		case 1:		return EventSeverity.information;
		case 2:		return EventSeverity.warning;
		case 3: 	return EventSeverity.error;
		case 4: 	return EventSeverity.critical;
		}
		return null;
	}

	/**
	 * Translates impact level codes 0 to 3 into EventImpactLevel constants; a null column arrives
	 * as 0 and becomes EVENT, and codes outside 0 to 3 yield null.
	 */
	private EventImpactLevel getImpactLevel(int ordinal) {
		switch (ordinal) {
		case 0:	 	return EventImpactLevel.EVENT;
		case 1:		return EventImpactLevel.RISK;
		case 2:		return EventImpactLevel.INCIDENT;
		case 3: 	return EventImpactLevel.UPGRADE;
		}
		return null;
	}


}
