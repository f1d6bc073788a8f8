/*
 * Binds the generic pruning DAO to continuous_event_participant, pruning by startTime cutoff or by
 * occurrenceId list.
 */
package com.soltevo.ipc.services.prune.dao;

import org.springframework.stereotype.Repository;

@Repository
public class EventParticipantPruningDao extends PruningDao implements IEventParticipantPruningDao {

	public EventParticipantPruningDao() {
		super("continuous_event_participant", "startTime", "occurrenceId");
	}
}
