/*
 * Maps rows exactly as EventParticipantStatsRowMapper does; only its TABLE_NAME, which hides the
 * parent's, names the continuous stats table.
 */
package com.soltevo.ipc.services.event.dao.rowmappers;

import com.soltevo.ipc.domain.event.EventParticipantStats;

import org.springframework.jdbc.core.RowMapper;

public class ContinuousEventParticipantStatsRowMapper extends EventParticipantStatsRowMapper implements RowMapper<EventParticipantStats> {
	public static final String TABLE_NAME = "continuous_event_participant_stats";
}
