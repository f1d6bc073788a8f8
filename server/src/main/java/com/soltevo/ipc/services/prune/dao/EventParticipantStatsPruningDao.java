/*
 * Binds the generic pruning DAO to continuous_event_participant_stats, pruning by time cutoff or
 * by eventParticipantId list.
 */
package com.soltevo.ipc.services.prune.dao;

import org.springframework.stereotype.Repository;

@Repository
public class EventParticipantStatsPruningDao extends PruningDao implements IEventParticipantStatsPruningDao {

	public EventParticipantStatsPruningDao() {
		super("continuous_event_participant_stats", "time", "eventParticipantId");
	}
}
