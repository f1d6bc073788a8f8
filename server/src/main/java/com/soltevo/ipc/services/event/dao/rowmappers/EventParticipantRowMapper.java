/*
 * Converts a row of the event_participant table into an EventParticipant. Columns read with
 * getLong, getInt or getBoolean yield 0 or false for a SQL NULL, while those read with getObject
 * stay null. The participant type and the two roles become enums through their lookup methods, and
 * the values go to the eleven-argument EventParticipant constructor.
 * ContinuousEventParticipantRowMapper inherits these public column names and reads the same
 * columns plus continuous-only ones.
 */
package com.soltevo.ipc.services.event.dao.rowmappers;

import com.soltevo.ipc.domain.event.EventParticipant;
import com.soltevo.ipc.domain.resource.ElementType;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class EventParticipantRowMapper implements RowMapper<EventParticipant> {
	
	public static final String TABLE_NAME = "event_participant";
	public static final String COLUMN_ID = "id";
	public static final String COLUMN_OCCURRENCE_ID = "occurrenceId";
	public static final String COLUMN_PARTICIPANT_TYPE = "participantType";
	public static final String COLUMN_PARTICIPANT_ID = "participantId";
	public static final String COLUMN_CONTENTION_ANALYSIS_ROLE = "contentionAnalysisRole";
	public static final String COLUMN_THRESHOLD_ANALYSIS_ROLE = "thresholdAnalysisRole";
	public static final String COLUMN_START_TIME = "startTime";
	public static final String COLUMN_IS_PRIMARY_THRESHOLD = "isPrimaryThreshold";
	public static final String COLUMN_ANALYSIS_ID = "analysisId";
	public static final String COLUMN_ACTUAL_TARGET_ID = "actualTargetId";
	
	
	@Override
	public EventParticipant mapRow(ResultSet rs, int rowNum) throws SQLException {
		long id;
		long occurrenceId;
		long participantId;
		ElementType participantType; 
		EventParticipant.ContentionAnalysisRole contentionAnalysisRole;
		EventParticipant.ThresholdAnalysisRole thresholdAnalysisRole;
		long startTime;
		boolean primaryThreshold;
		Long analysisId;
		Long actualTargetId;
		
		EventParticipant eventParticipant;
		
		id = rs.getLong(COLUMN_ID);
		occurrenceId = rs.getLong(COLUMN_OCCURRENCE_ID);
		participantType = ElementType.getByTypeId(rs.getInt(COLUMN_PARTICIPANT_TYPE));
		participantId = rs.getLong(COLUMN_PARTICIPANT_ID);
		contentionAnalysisRole = EventParticipant.ContentionAnalysisRole.getByValue(rs.getInt(COLUMN_CONTENTION_ANALYSIS_ROLE));
		
		// A NULL threshold role stays null rather than being looked up as 0, so a participant with
		// no stored role gets a null role.
		Integer roleInt = (Integer) rs.getObject(COLUMN_THRESHOLD_ANALYSIS_ROLE);
		thresholdAnalysisRole = (roleInt == null) ? null : EventParticipant.ThresholdAnalysisRole.getByValue(roleInt);
		
		startTime = rs.getLong(COLUMN_START_TIME);
		primaryThreshold = rs.getBoolean(COLUMN_IS_PRIMARY_THRESHOLD);
		// analysisId and actualTargetId are read with getObject, so a SQL NULL stays null instead
		// of becoming 0 as getLong would give.
		analysisId = (Long) rs.getObject(COLUMN_ANALYSIS_ID);
		actualTargetId = (Long) rs.getObject(COLUMN_ACTUAL_TARGET_ID);
		
		// The lastObservedTime is set to the startTime.  It is
		// only used for continuous participants, which are read
		// by ContinuousEventParticipantRowMapper.
		eventParticipant = new EventParticipant(id, occurrenceId, participantType, participantId,
				contentionAnalysisRole, thresholdAnalysisRole, startTime,
				startTime, primaryThreshold, analysisId, actualTargetId);
		
		return eventParticipant;
	}
}
