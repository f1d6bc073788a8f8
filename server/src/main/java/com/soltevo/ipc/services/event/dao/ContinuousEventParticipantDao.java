package com.soltevo.ipc.services.event.dao;

import com.soltevo.ipc.domain.event.EventParticipant;
import com.soltevo.ipc.domain.resource.IElement;
import com.soltevo.ipc.services.event.dao.rowmappers.ContinuousEventParticipantRowMapper;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.text.MessageFormat;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.stereotype.Repository;

/**
 * DAO for continuous event participants, stored in the continuous_event_participant table.
 */
@Repository
public class ContinuousEventParticipantDao extends AbstractEventParticipantDao implements
        IContinuousEventParticipantDao {
    private static final Logger LOG = LoggerFactory
            .getLogger(ContinuousEventParticipantDao.class);
    private static final String SQL_SAVE_NEW_PARTICIPANT_NO_ID = "INSERT INTO {0}.{1} "
            + "(occurrenceId,participantType,participantId,contentionAnalysisRole,"
            + "thresholdAnalysisRole,startTime,lastObservedTime,isPrimaryThreshold,analysisId,"
            + "actualTargetId,subPolicyId,isTriggered) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    private static final String SQL_GET_PARTICIPANT = "SELECT * FROM {0}.{1} WHERE occurrenceId = ?"
            + " and participantId = ? and isPrimaryThreshold = ?";

    public ContinuousEventParticipantDao() {
        setTableName("continuous_event_participant");
    }

    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public Map<EventParticipant, IElement> addNewParticipants(final long occurrenceId,
            final Map<EventParticipant, IElement> participants) {
        for (Map.Entry<EventParticipant, IElement> entry : participants.entrySet()) {
            EventParticipant participant = entry.getKey();
            try {
                EventParticipant existingPart = null;
                // Reuse an existing participant of the same occurrence instead of inserting a duplicate.
                try {
                    String sql = MessageFormat.format(SQL_GET_PARTICIPANT, this.schema,
                            getTableName());
                    // queryForObject throws EmptyResultDataAccessException on zero rows, which
                    // means no match here. More than one match throws a different exception, which
                    // the outer catch logs, skipping that participant.
                    existingPart = getJdbcTemplate().queryForObject(
                            sql,
                            new ContinuousEventParticipantRowMapper(), new Object[] {
                                    occurrenceId, participant.getParticipantId(),
                                    participant.isPrimaryThreshold() });
                } catch (EmptyResultDataAccessException ex) {
                    existingPart = null;
                }
                if (existingPart == null) {
                    String sql = MessageFormat.format(SQL_SAVE_NEW_PARTICIPANT_NO_ID, this.schema,
                            getTableName());
                    getJdbcTemplate().update(
                            sql,
                            new Object[] {
                                    occurrenceId,
                                    participant.getParticipantType().getValue(),
                                    participant.getParticipantId(),
                                    participant.getContentionAnalysisRole().getValue(),
                                    participant.getThresholdAnalysisRole() == null ? null
                                            : participant.getThresholdAnalysisRole().getValue(),
                                    participant.getStartTime(), participant.getLastObservedTime(),
                                    participant.isPrimaryThreshold(), participant.getAnalysisId(),
                                    participant.getActualTargetId(), participant.getSubPolicyId(),
                                    participant.isTriggered() });

                    // The id is the table maximum read right after the insert, so a concurrent
                    // insert could be picked up instead. The occurrence id is set only on this
                    // insert path.
                    participant.setId(getMaxId());
                    participant.setOccurrenceId(occurrenceId);
                } else {
                    // Only the id is copied from the existing row; the incoming participant's
                    // other fields are not written back.
                    participant.setId(existingPart.getId());
                }
            } catch (Exception e) {
                LOG.error("Exception while saving participants ");
                LOG.error(participant.toString(), e);
            }
        }
        return participants;
    }

    @Override
    protected RowMapper<EventParticipant> newRowMapperInstance() {
        return new ContinuousEventParticipantRowMapper();
    }

}
