/*
 * Declares operations on performance-domain events: creating them, marking them obsolete by
 * participant and type value or by capacity imbalance, renewing them for remediations, and saving
 * participants and stats.
 */
package com.soltevo.ocum.event.service;

import com.soltevo.ipc.domain.event.Event;
import com.soltevo.ipc.domain.event.EventParticipant;
import com.soltevo.ipc.domain.resource.IElement;

import java.util.Map;

public interface IPerformanceEventService {

  Event createEvent(Event event);

  void updateEventsToObsolete(long contentionParticipantId, long eventTypeValueId);

  void updateCapacityImbalanceEventsToObsolete(long capacityImbalanceInventoryId);

  void renewEventsForInProgressRemediations(long remediationId, long srcParticipantId);

  Map<EventParticipant, IElement> saveParticipantsAndStats(Event event);
  
}
