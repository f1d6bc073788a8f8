/*
 * Binds the shared statistics DAO to the continuous_event_participant_stats table and reads its
 * rows through ContinuousEventParticipantStatsRowMapper, while the base class supplies all queries
 * and writes.
 */
package com.soltevo.ipc.services.event.dao;

import com.soltevo.ipc.domain.event.EventParticipantStats;
import com.soltevo.ipc.services.event.dao.rowmappers.ContinuousEventParticipantStatsRowMapper;

import org.springframework.jdbc.core.RowMapper;
import org.springframework.stereotype.Repository;

@Repository
public class ContinuousEventParticipantStatsDao extends AbstractEventParticipantStatsDao implements
        IContinuousEventParticipantStatsDao {

    public ContinuousEventParticipantStatsDao() {
        setTableName("continuous_event_participant_stats");
    }

    @Override
    protected RowMapper<EventParticipantStats> newRowMapperInstance() {
        return new ContinuousEventParticipantStatsRowMapper();
    }

}
