/*
 * Converts one row of a query that joins a remediation with its event, event source and cluster
 * into an EventRemediation. mapRow reads every value by the column label held in the COLUMN_
 * constants, so a query feeding this mapper must alias its columns to exactly those names.
 * Timestamps pass through getTimestamp, the action text and the status number are turned into
 * enums, and all values go positionally into one EventRemediation constructor. The class holds
 * only constants, so one instance can map any number of rows.
 */
package com.soltevo.ipc.services.event.dao.rowmappers;

import com.soltevo.ipc.domain.event.EventRemediation;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

import org.springframework.jdbc.core.RowMapper;

/**
 * Maps a remediation row, joined with its event and cluster columns, to an EventRemediation.
 */
public class EventRemediationRowMapper implements RowMapper<EventRemediation> {

	/**
	 * These are result-set labels, not necessarily table column names, so changing a value here
	 * requires the same change to the alias in the SQL.
	 */
	public static final String COLUMN_ID = "id";
	public static final String COLUMN_EVENT_ID = "eventId";
	public static final String COLUMN_ACTION_PLAN = "actionPlan";
	public static final String COLUMN_JOB_ID = "jobId";
	public static final String COLUMN_ACTION = "action";
	public static final String COLUMN_OBSOLETE = "obsolete";
	public static final String COLUMN_DISMISS = "dismiss";
	public static final String COLUMN_JOB_STATUS = "jobStatus";
	public static final String COLUMN_CREATION_TIMESTAMP = "creationTimestamp";
	public static final String COLUMN_OBSOLETE_TIMESTAMP = "obsoleteTimestamp";
	/**
	 * The constant name and its label differ: STARTED maps to "jobStartTimestamp", and COMPLETED
	 * to "jobCompletedTimestamp".
	 */
	public static final String COLUMN_STARTED_TIMESTAMP = "jobStartTimestamp";
	public static final String COLUMN_COMPLETED_TIMESTAMP = "jobCompletedTimestamp";
	public static final String COLUMN_DISMISS_TIMESTAMP = "dismissTimestamp";
	public static final String COLUMN_SCHEDULED_TIMESTAMP = "scheduledTimestamp";
	public static final String COLUMN_SCHEDULER_GROUP = "schedulerGroup";
	public static final String COLUMN_SCHEDULER_PRIORITY = "schedulerPriority";
	public static final String COLUMN_CLUSTER_KEY = "clusterKey";
	public static final String COLUMN_CLUSTER_NAME = "clusterName";
	public static final String COLUMN_CLUSTER_ID = "clusterId";
	public static final String COLUMN_DESCRIPTION = "description";
	public static final String COLUMN_STATUS = "status";
	public static final String COLUMN_SOURCE_FULL_NAME 		= "eventSourceFullName";
	public static final String COLUMN_SOURCE_RESOURCE_TYPE  = "eventSourceResourceType";
	public static final String COLUMN_SOURCE_ID 			= "eventSourceId";
	public static final String COLUMN_SOURCE_TYPE 			= "eventSourceType";
	public static final String COLUMN_EVENT_TYPE 			= "eventTypeName";
	public static final String COLUMN_VSERVER_ID 			= "vserverId";
	public static final String COLUMN_HIDDEN 			= "hidden";
	public static final String COLUMN_EVENT_STATE 			= "eventState";

	
	@Override
	public EventRemediation mapRow(ResultSet rs, int rowNum) throws SQLException {
		// getLong returns 0 for a NULL column, so a missing id or eventId reads as 0 rather than
		// failing.
		long id = rs.getLong(COLUMN_ID);
		long eventId = rs.getLong(COLUMN_EVENT_ID);
		String jobId = rs.getString(COLUMN_JOB_ID);
		String actionPlanStr = rs.getString(COLUMN_ACTION_PLAN);
		// getBoolean returns false for NULL, so an unset obsolete or dismiss flag reads as not
		// obsolete and not dismissed.
		boolean obsolete = rs.getBoolean(COLUMN_OBSOLETE);
		boolean dismiss = rs.getBoolean(COLUMN_DISMISS);
		String actionStr = rs.getString(COLUMN_ACTION);
		
		// A NULL action defaults to MANUAL. Otherwise the text is upper-cased and must match an
		// ActionType name, for example "auto" becomes AUTO. An unknown name throws
		// IllegalArgumentException.
		EventRemediation.ActionType action = (null == actionStr) ? EventRemediation.ActionType.MANUAL : EventRemediation.ActionType.valueOf(actionStr.toUpperCase());
		
		// Each timestamp is converted to epoch milliseconds. A NULL column becomes 0, so 0 means
		// the step has not happened.
		long creationTimestamp = getTimestamp(rs, COLUMN_CREATION_TIMESTAMP);
		// startedTimestamp and completedTimestamp come from the job columns.
		long startedTimestamp = getTimestamp(rs, COLUMN_STARTED_TIMESTAMP);
		long completedTimestamp = getTimestamp(rs, COLUMN_COMPLETED_TIMESTAMP);
		long obsoleteTimestamp = getTimestamp(rs, COLUMN_OBSOLETE_TIMESTAMP);
		long dismissTimestamp = getTimestamp(rs, COLUMN_DISMISS_TIMESTAMP);
		long scheudleTimestamp = getTimestamp(rs, COLUMN_SCHEDULED_TIMESTAMP);
		
		String schedulerGroup = rs.getString(COLUMN_SCHEDULER_GROUP);
		// A NULL priority is read as 0.
		int schedulerPriority = rs.getInt(COLUMN_SCHEDULER_PRIORITY);
		
		String clusterKey = rs.getString(COLUMN_CLUSTER_KEY);
		String clusterName = rs.getString(COLUMN_CLUSTER_NAME);
		// As with the ids above, a row with no joined cluster gives clusterId 0 and null key and
		// name.
		long clusterId = rs.getLong(COLUMN_CLUSTER_ID);

		String description = rs.getString(COLUMN_DESCRIPTION);
		// A NULL status column reads as 0 before it reaches fromIntValue.
		int statusId = rs.getInt(COLUMN_STATUS);
		
		String eventSourceFullName = rs.getString(COLUMN_SOURCE_FULL_NAME);
		String eventSourceResourceType = rs.getString(COLUMN_SOURCE_RESOURCE_TYPE);
		long eventSourceId = rs.getLong(COLUMN_SOURCE_ID);
		String eventSourceType = rs.getString(COLUMN_SOURCE_TYPE);
		String eventType = rs.getString(COLUMN_EVENT_TYPE);
		// getLong returns 0 for NULL, so vserverId is 0 when absent, never null.
		Long vserverId = rs.getLong(COLUMN_VSERVER_ID);
		// A NULL hidden flag reads as false, so the remediation counts as visible.
		boolean hidden = rs.getBoolean(COLUMN_HIDDEN);
		
		String eventState = rs.getString(COLUMN_EVENT_STATE);
		
		// The status is stored as an integer and resolved through fromIntValue.
		EventRemediation.EventRemediationStatus status = EventRemediation.EventRemediationStatus.fromIntValue(statusId);
		
		// Arguments are positional and must follow the constructor order: clusterName comes before
		// clusterKey here, although they are read in the reverse order. Swapping two arguments of
		// the same type would compile but mix up the fields.
		return new EventRemediation(id, eventId, description, actionPlanStr, action, jobId, 
				obsolete, dismiss, status, creationTimestamp, startedTimestamp, 
				completedTimestamp, obsoleteTimestamp, dismissTimestamp, scheudleTimestamp, 
				schedulerGroup, schedulerPriority, 
				clusterName, clusterKey, clusterId,
				eventSourceFullName, eventSourceResourceType, eventSourceId, eventSourceType, eventType,
				vserverId, hidden, eventState);
	}
	
	/**
	 * Returns the column as epoch milliseconds, or 0 when it is NULL.
	 */
	private static long getTimestamp(ResultSet rs, String columnName) throws SQLException {
		// The column is looked up by label, like every other read in mapRow.
		Timestamp ts = rs.getTimestamp(columnName);
		if (null != ts) {
			// getTime gives milliseconds since the epoch, so a timestamp one second after the
			// epoch becomes 1000.
			return ts.getTime();
		}
		return 0L;
	}
}
