package com.soltevo.ipc.services.event.dao;

import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.event.EventParticipant;
import com.soltevo.ipc.domain.event.EventParticipantStats;
import com.soltevo.ipc.domain.resource.IElement;

import java.util.List;
import java.util.Map;

/**
 * Declares storage for statistics per event participant. Reads can be by id or by participant,
 * optionally limited by a window duration and a sampling interval. A single record can be fetched
 * by participant, stat time and StatType. Writes cover save, update and bulk deletes by
 * participant ids.
 */
public interface IAbstractEventParticipantStatsDao {

  public EventParticipantStats getStats(long eventParticipantStatsId);

  public List<EventParticipantStats> getStatsByEventParticipantId(long eventParticipantId);

  public List<EventParticipantStats> getStatsByEventParticipantId(long eventParticipantId,
                                                                  long windowDurationMillis);

  public List<EventParticipantStats> getStatsByEventParticipantId(long eventParticipantId,
                                                                  long samplingInterval, long windowDurationMillis);

  public EventParticipantStats getStatsByEventParticipantIdStatType(long eventParticipantId,
                                                                    long statTime, StatType statType);

  public EventParticipantStats saveNewStats(EventParticipantStats stats);

  public EventParticipantStats updateStats(EventParticipantStats stats);

  public void deleteAll();

  public void dropTable();

  public void deleteByEventParticipantIds(List<Long> eventParticipantIds);

  /**
   * Takes and returns the participant-to-element map, together with a flag that says whether
   * monitoring is enabled.
   */
  public Map<EventParticipant, IElement> updateParticipantStats(
      Map<EventParticipant, IElement> participants, boolean monitoringEnabled);
}
