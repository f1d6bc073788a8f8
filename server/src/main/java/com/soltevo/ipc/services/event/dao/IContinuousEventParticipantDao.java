/*
 * Adds no methods; it names the participant contract for continuous events.
 */
package com.soltevo.ipc.services.event.dao;

public interface IContinuousEventParticipantDao extends IAbstractEventParticipantDao {

}
