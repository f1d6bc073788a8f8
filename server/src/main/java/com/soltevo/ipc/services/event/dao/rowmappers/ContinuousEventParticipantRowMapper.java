/*
 * Converts a row of the continuous_event_participant table into an EventParticipant. It reuses the
 * column names inherited from EventParticipantRowMapper and adds the continuous-only columns
 * lastObservedTime, subPolicyId and isTriggered. Unlike the parent, it reads a real last-observed
 * time and passes the sub-policy id and trigger flag to the longer EventParticipant constructor.
 */
package com.soltevo.ipc.services.event.dao.rowmappers;

import com.soltevo.ipc.domain.event.EventParticipant;
import com.soltevo.ipc.domain.resource.ElementType;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class ContinuousEventParticipantRowMapper extends EventParticipantRowMapper implements RowMapper<EventParticipant> {
	
	public static final String TABLE_NAME = "continuous_event_participant";
	public static final String COLUMN_SUB_POLICY_ID = "subPolicyId";
	public static final String COLUMN_IS_TRIGGERED = "isTriggered";
	public static final String COLUMN_LAST_OBSERVED_TIME = "lastObservedTime";
	
	@Override
	public EventParticipant mapRow(ResultSet rs, int rowNum) throws SQLException {
		long id;
		long occurrenceId;
		long participantId;
		ElementType participantType; 
		EventParticipant.ContentionAnalysisRole contentionAnalysisRole;
		EventParticipant.ThresholdAnalysisRole thresholdAnalysisRole;
		long startTime;
		long lastObservedTime;
		boolean primaryThreshold;
		Long analysisId;
		Long actualTargetId;
		Long subPolicyId;
		Boolean isTriggered;

		EventParticipant eventParticipant;

		id = rs.getLong(COLUMN_ID);
		occurrenceId = rs.getLong(COLUMN_OCCURRENCE_ID);
		participantType = ElementType.getByTypeId(rs.getInt(COLUMN_PARTICIPANT_TYPE));
		participantId = rs.getLong(COLUMN_PARTICIPANT_ID);
		contentionAnalysisRole = EventParticipant.ContentionAnalysisRole.getByValue(rs.getInt(COLUMN_CONTENTION_ANALYSIS_ROLE));
		
		// The threshold role column is read with getObject so a NULL stays null and no role lookup
		// is done. The contention role above is read with getInt, which turns NULL into 0 before
		// its lookup.
		Integer roleInt = (Integer) rs.getObject(COLUMN_THRESHOLD_ANALYSIS_ROLE);
		thresholdAnalysisRole = (roleInt == null) ? null : EventParticipant.ThresholdAnalysisRole.getByValue(roleInt);
		
		startTime = rs.getLong(COLUMN_START_TIME);
		lastObservedTime = rs.getLong(COLUMN_LAST_OBSERVED_TIME);
		primaryThreshold = rs.getBoolean(COLUMN_IS_PRIMARY_THRESHOLD);
		analysisId = (Long) rs.getObject(COLUMN_ANALYSIS_ID);
		actualTargetId = (Long) rs.getObject(COLUMN_ACTUAL_TARGET_ID);
		// subPolicyId and isTriggered, which the parent mapper does not read, are fetched with
		// getObject so a SQL NULL stays null instead of becoming 0 or false.
		subPolicyId = (Long) rs.getObject(COLUMN_SUB_POLICY_ID);
		isTriggered = (Boolean) rs.getObject(COLUMN_IS_TRIGGERED);
				
		
		eventParticipant = new EventParticipant(id, occurrenceId, participantType, participantId,
				contentionAnalysisRole, thresholdAnalysisRole, startTime,
				lastObservedTime, primaryThreshold, analysisId, actualTargetId,
				subPolicyId, isTriggered);

		return eventParticipant;
	}
}
