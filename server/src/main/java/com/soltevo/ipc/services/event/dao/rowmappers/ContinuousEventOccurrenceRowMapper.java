/*
 * Converts a row of a continuous-event occurrence query into an EventOccurrence. mapRow reads
 * every column, and when a required value is null it logs an error and returns null. Otherwise it
 * builds the occurrence and hands it, with the row's EventState, to
 * updateOccurrencesWithInProgress, which sets the in-progress flag.
 */
package com.soltevo.ipc.services.event.dao.rowmappers;

import com.soltevo.dfm.entity.platform.event.EventState;
import com.soltevo.ipc.domain.event.EventOccurrence;
import com.soltevo.ipc.domain.event.EventTargetType;
import com.soltevo.ipc.domain.event.EventType;
import com.soltevo.ipc.domain.notification.Notification;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.jdbc.core.RowMapper;

public class ContinuousEventOccurrenceRowMapper implements RowMapper<EventOccurrence> {
	
	private static final Logger LOG = LoggerFactory
			.getLogger(ContinuousEventOccurrenceRowMapper.class);
	
	public static final String COLUMN_ID = "id";
	public static final String COLUMN_SUB_TYPE = "subType";
	public static final String COLUMN_TARGET_TYPE = "targetType";
	public static final String COLUMN_TARGET_ID = "targetId";
	public static final String COLUMN_CLUSTER_ID = "cluster_id";
	public static final String COLUMN_START_TIME = "eventTimestamp";
	public static final String EVENT_SEVERITY = "severity";
	public static final String COLUMN_THRESHOLD_POLICY_ID = "thresholdPolicyId";
	public static final String COLUMN_LAST_OBSERVED_TIME = "lastObservedTime";
	public static final String COLUMN_EVENT_STATE = "state";
	public static final String COLUMN_IS_CONTINUOUS = "isContinuous";

	
	/**
	 * Both arguments are only logged at debug level; the mapper keeps no per-row state, so one
	 * instance can map many rows.
	 */
	public ContinuousEventOccurrenceRowMapper(long count, long timePeriod) {
		LOG.debug("Count {}, timePeriod {}", count, timePeriod);
	}

	@Override
	public EventOccurrence mapRow(ResultSet rs, int rowNum) throws SQLException {
		Long id = rs.getLong(COLUMN_ID);
		EventType eventType = EventType.getByDatabaseId(rs.getInt(COLUMN_SUB_TYPE));
		EventTargetType targetType = EventTargetType.fromValue(rs.getInt(COLUMN_TARGET_TYPE));
		Long targetId = rs.getLong(COLUMN_TARGET_ID);
		Long clusterId = rs.getLong(COLUMN_CLUSTER_ID);
		// The start time comes from a SQL timestamp and is turned into epoch milliseconds by
		// getTime, while lastObservedTime is read as a plain long.
		Long startTime = rs.getTimestamp(COLUMN_START_TIME).getTime();
		Long lastObservedTime = rs.getLong(COLUMN_LAST_OBSERVED_TIME);
		Notification.Level notificationLevel = Notification.Level.getByValue(rs.getInt(EVENT_SEVERITY));
		// getObject keeps a SQL NULL as null, so a row without a threshold policy gives a null
		// tpId.
		Long tpId = (Long) rs.getObject(COLUMN_THRESHOLD_POLICY_ID);
		EventState state = EventState.fromStateValue(rs.getString(COLUMN_EVENT_STATE));
		boolean isContinuous = rs.getBoolean(COLUMN_IS_CONTINUOUS);

		// A null in any of these fields is logged with all the read values, and the row maps to
		// null rather than to a partial occurrence.
		if (targetId == null ||
			clusterId == null ||
			startTime == null ||
			lastObservedTime == null ||
			eventType == null ||
			targetType == null) {
			
			LOG.error("NULL Fields found in Event Occurrence when they should not be: "
					+ " ID {}, eventType {} , targetType {}, targetId {}, clusterId {}, startTime {}, "
					+ "lastObservedTime {}, notificationLevel {}, tpId {}, " 
					+ "state {}, isContinuous {}",
					id, eventType, targetType, targetId, clusterId, startTime,
					lastObservedTime, notificationLevel, tpId,
					state, isContinuous);
			return null;
		}
		// The occurrence stores the event type as its database id, taken back from the looked-up
		// EventType.
		EventOccurrence occ = new EventOccurrence(id, eventType.getDatabaseId(), targetType,targetId, clusterId, startTime,
				lastObservedTime, notificationLevel, tpId, isContinuous);
		occ =  updateOccurrencesWithInProgress(occ, state);
		return occ;
	}
	
	/**
	 * Marks the occurrence in progress only when it is continuous and its state is NEW or
	 * ACKNOWLEDGED; for example, a continuous ACKNOWLEDGED occurrence gets true and a
	 * non-continuous NEW one gets false. state must be non-null because equals is called on it.
	 */
	private EventOccurrence updateOccurrencesWithInProgress(EventOccurrence occ, EventState state) {
		if ((state.equals(EventState.NEW) || state.equals(EventState.ACKNOWLEDGED)) && 
		    occ.isContinuous()) {
				occ.setInProgress(true);
			}
		else {
				occ.setInProgress(false);
			}
		return occ;
	}

}
