/*
 * Declares reading all event-to-blackout rules and checking that each event type has an ending
 * rule.
 */
package com.soltevo.ipc.services.bp.dao;

import com.soltevo.ipc.domain.resource.EventToDeclareBp;

import java.util.List;

public interface IEventToDeclareBpDao {
	public List<EventToDeclareBp> getAll();
	public boolean verifyEndingBpEvent();
}
