/*
 * Adds no methods; it names the stats contract for continuous events.
 */
package com.soltevo.ipc.services.event.dao;

public interface IContinuousEventParticipantStatsDao extends IAbstractEventParticipantStatsDao {

}
