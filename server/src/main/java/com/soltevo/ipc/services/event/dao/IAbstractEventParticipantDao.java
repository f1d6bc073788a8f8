/*
 * Declares access to event participants, the elements attached to an occurrence. Most lookups
 * return a map from each participant to its IElement. Batch variants key those maps by occurrence
 * id so that many occurrences resolve in one call. addNewParticipants takes and returns the same
 * map shape for one occurrence. Removal works by occurrence ids, wholesale, or by dropping the
 * table.
 */
package com.soltevo.ipc.services.event.dao;

import com.soltevo.ipc.domain.event.EventOccurrence;
import com.soltevo.ipc.domain.event.EventParticipant;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.IElement;

import java.util.List;
import java.util.Map;

public interface IAbstractEventParticipantDao {

  public EventParticipant getParticipant(long eventParticipantId);

  public Map<EventParticipant, IElement> getParticipantsByOccurrenceId(long occurrenceId);

  /**
   * Narrows the per-occurrence lookup to participants that hold the given ThresholdAnalysisRole.
   */
  Map<EventParticipant, IElement> getParticipantsByThresholdAnalysisRole(long occurrenceId,
                                                                         EventParticipant.ThresholdAnalysisRole role);

  public Map<Long, Map<EventParticipant, IElement>> getParticipantsByOccurrenceList(
      List<EventOccurrence> occurrenceList);

  public List<EventParticipant> getParticipantsByParticipantIdAndType(
      ElementType participantType, long participantId, long startTime, long endTime);

  public Map<EventParticipant, IElement> addNewParticipants(long occurrenceId,
                                                            Map<EventParticipant, IElement> participants);

  public void deleteAll();

  public Map<Long, Map<EventParticipant, IElement>> getParticipantsByOccurrenceIDList(
      List<Long> occIdList);

  public Map<Long, Map<EventParticipant, IElement>> getParticipantsByOccurrenceIDList(
      List<Long> occIdList, long startTime, long endTime);

  public List<EventParticipant> getParticipantsByParticipantType(ElementType type, long startTime,
                                                                 long endTime);

  public void dropTable();

  public void deleteByOccurrenceIds(List<Long> occurrenceIds);

  /**
   * Returns participant ids as a list of Long. This is the same type that
   * deleteByEventParticipantIds in the stats interface accepts.
   */
  public List<Long> getEventParticipantIdsByOccurrenceIds(List<Long> occurrenceIds);

  Map<Long, Map<EventParticipant, IElement>> getParticipantsByOccurrenceListAndThresholdAnalysisRole(
      List<EventOccurrence> occurrenceList, EventParticipant.ThresholdAnalysisRole role);

  public List<EventParticipant> getParticipantsByOccIdAndTime(
      long occurrenceId, long time);

  public List<EventParticipant> getParticipantsByOccIdAndStatTime(
      long occurrenceId, long statTime);
}
