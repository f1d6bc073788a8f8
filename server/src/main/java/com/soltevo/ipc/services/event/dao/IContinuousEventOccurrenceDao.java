/*
 * Extends the occurrence contract with queries for occurrences that persist over time. These track
 * a last observed time as well as start and end. Lookups go by participant and StatType, by
 * target, by alert script policy with level and impact area, by cluster, or by StatType list.
 * updateOccurrenceLastObservedTime is the one write added here. Two methods group their results by
 * StatCategory.
 */
package com.soltevo.ipc.services.event.dao;

import com.soltevo.dfm.entity.platform.event.EventImpactArea;
import com.soltevo.ipc.domain.common.StatCategory;
import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.event.EventOccurrence;
import com.soltevo.ipc.domain.event.EventTargetType;
import com.soltevo.ipc.domain.event.EventType;
import com.soltevo.ipc.domain.notification.Notification;
import com.soltevo.ipc.domain.resource.ElementType;

import java.util.List;
import java.util.Map;

public interface IContinuousEventOccurrenceDao extends IAbstractEventOccurrenceDao {

  List<EventOccurrence> getOccurrencesByParticipantAndStatType(long participantId,
                                                               ElementType participantType, StatType statType, long targetTime, long windowDurationMillis);

  /**
   * targetTime is a boxed Long here, unlike the primitive in the StatType lookup above, so an
   * implementation can receive null for it.
   */
  Map<StatCategory, List<EventOccurrence>> getOccurrencesByStatCategory(
      long participantId, ElementType participantType, Long targetTime, long targetObjectId,
      long windowDurationMillis);

  void updateOccurrenceLastObservedTime(EventOccurrence occurrence);

  List<EventOccurrence> getOccurrencesByTargetAndLastObservedTime(
      EventType eventType, EventTargetType targetType, long targetId,
      long lastObservedStartTime, long lastObservedEndTime);

  List<EventOccurrence> getContinuousOccurrencesByTarget(EventType eventType,
                                                         EventTargetType targetType, long targetId, long startTime, long endTime);

  /**
   * Matches on alert script, resource, level and impact area, and windows by last observed time
   * rather than by start time.
   */
  List<EventOccurrence> getOccurrencesByPolicyAndLastObservedTime(
      EventType eventType, long alertScriptId, long resourceId, Notification.Level level,
      long lastObservedStartTime, long lastObservedEndTime,EventImpactArea eventImpactArea);

  List<EventOccurrence> getContinuousOccurrencesByPolicy(
      EventType eventType, long alertScriptId, long resourceId, Notification.Level level,
      long startTime, long endTime);

  List<EventOccurrence> getOccurrencesByCluser(long clusterId, long startTime, long endTime);

  public Map<StatCategory, Map<ElementType, Notification.Level>> getSeverityLevelByStatCategory(
      long parseLong, long beginDate, long endDate);

  List<EventOccurrence> getOccurrencesByStatTypes(long startTime, long endTime, StatType... statTypes);
}
