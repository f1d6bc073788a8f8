/*
 * Declares read and delete operations over event occurrences. Occurrences can be selected by id,
 * event type, target, time window or participant list. Overloads narrow the same lookup step by
 * step. The varargs event type parameters let one call ask for several types at once.
 */
package com.soltevo.ipc.services.event.dao;

import com.soltevo.ipc.domain.event.EventOccurrence;
import com.soltevo.ipc.domain.event.EventParticipant;
import com.soltevo.ipc.domain.event.EventTargetType;
import com.soltevo.ipc.domain.event.EventType;

import java.util.List;

public interface IAbstractEventOccurrenceDao {

  public EventOccurrence getOccurrence(long occurrenceId);

  public List<EventOccurrence> getOccurrences();

  public List<EventOccurrence> getOccurrences(EventType... eventType);

  public List<EventOccurrence> getOccurrences(long startTime, long endTime);

  List<EventOccurrence> getOccurrences(EventType eventType,
                                       EventTargetType targetType, long targetId, long startTime,
                                       long endTime);

  List<EventOccurrence> getOccurrences(EventType eventType, EventTargetType targetType,
                                       long targetId);

  public void deleteAll();

  /**
   * The varargs event types come last, after the target and window arguments, so callers can give
   * any number of types, including none.
   */
  public List<EventOccurrence> getOccurrencesByTarget(EventTargetType targetType,
                                                      long targetId, long startTime, long endTime, EventType... eventTypes);

  public List<EventOccurrence> getOccurrences(long startTime, long endTime,
                                              EventType... eventTypes);


  public List<EventOccurrence> getOccurrencesByParticipantIds(List<EventParticipant> EventParticipants);

  /**
   * Deletes by a list of occurrence identifiers. deleteAll is the only other delete operation and
   * takes no filter.
   */
  public void deleteByIds(List<Long> occurrenceIDList);
}
