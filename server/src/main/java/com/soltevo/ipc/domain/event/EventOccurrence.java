package com.soltevo.ipc.domain.event;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.soltevo.ipc.common.util.ObjectUtil;
import com.soltevo.ipc.domain.notification.Notification;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

/**
 * This class represents an event occurrence.
 * An event occurrence is a single event instance (represented by
 * {@link com.soltevo.ipc.domain.event.Event})
 * that spans a continuous time range of a given event.
 */
public class EventOccurrence {

  /**
   * id of the occurrence.
   */
  private long id;

  /**
   * integer type of this event.
   */
  private int eventTypeId;

  /**
   * The type of the target of this occurrence.
   */
  private EventTargetType targetType;


  /**
   * Cluter id id for the occurrence
   */
  private Long clusterId;


  /**
   * id of the target of this occurrence.
   */
  private long targetId;

  /**
   * Start time of current occurence.
   */
  private long startTime;

  /**
   * Indicates whether this event occurrence is currently in progress
   */
  private Boolean inProgress;

  /**
   * Last observed time of current occurence.
   */
  private long lastObservedTime;

  /**
   * Id of the threshold policy, which triggered this event
   */
  private Long thresholdPolicyId;

  /**
   * Level of this event occurrence.
   */
  private Notification.Level notificationLevel;

  /**
   * Indicates if the occurrence corresponds to a “burst” of continuous occurrences
   */
  private boolean isContinuous;

  /**
   * Indicates if the occurrence contains a “burst” of continuous occurrences
   */
  private Boolean containsContinuousOccurrences;

  private List<EventOccurrence> continuousOccurrences;

  @SuppressWarnings("unused")
  private EventOccurrence() {
  }

  /**
   * Constructor with essential (required) fields.
   *
   * @param id                the occurrence id.
   * @param eventType         the type of the event.
   * @param targetType        the type of the target of this occurrence.
   * @param targetId          the id of the target of the event.
   * @param startTime         start time of current occurence, also used as the last observed time.
   * @param nLevel            Level of this event occurrence.
   * @param thresholdPolicyId Id of the threshold policy, which triggered this event
   */
  public EventOccurrence(long id, EventType eventType, EventTargetType targetType, long targetId, long clusterId, long startTime, Notification.Level nLevel, long thresholdPolicyId) {
    // The start time doubles as the last observed time, so a new occurrence begins with a
    // zero-length span until setLastObservedTime moves it forward.
    this(id, eventType.getDatabaseId(), targetType, targetId, clusterId, startTime, startTime, nLevel, thresholdPolicyId, false);
  }

  /**
   * This overload and the one above always pass false for isContinuous; use the int-based
   * constructor to build a continuous occurrence.
   */
  public EventOccurrence(long id, EventType eventType, EventTargetType targetType, long targetId, long clusterId, long startTime, long lastObservedTime, Notification.Level nLevel, long thresholdPolicyId) {
    this(id, eventType.getDatabaseId(), targetType, targetId, clusterId, startTime, lastObservedTime, nLevel, thresholdPolicyId, false);
  }

  /**
   * Constructor with essential (required) fields.
   *
   * @param id                the occurrence id.
   * @param eventTypeId       integer type of current event.
   * @param targetType        the type of the target of this occurrence.
   * @param targetId          the id of the target of the event.
   * @param startTime         start time of current occurence.
   * @param nLevel            Level of this event occurrence.
   * @param thresholdPolicyId Id of the threshold policy, which triggered this event
   * @param isContinuous      Indicates if the occurrence corresponds to a “burst” of continuous occurrences
   */
  public EventOccurrence(long id, int eventTypeId, EventTargetType targetType, long targetId, long clusterId, long startTime, long lastObservedTime, Notification.Level nLevel, Long thresholdPolicyId,
                         boolean isContinuous) {
    super();
    this.id = id;
    this.eventTypeId = eventTypeId;
    this.targetType = targetType;
    this.targetId = targetId;
    this.startTime = startTime;
    this.lastObservedTime = lastObservedTime;
    notificationLevel = nLevel;
    this.thresholdPolicyId = thresholdPolicyId;
    this.clusterId = clusterId;
    // Null here means "not yet determined", unlike false; equals and hashCode treat null as a
    // distinct value, so two occurrences differ if only one has this set.
    containsContinuousOccurrences = null; // unknown until explicitly set
    // The list starts empty, never null, so addNextContinuousOccurrence can append without a
    // check.
    continuousOccurrences = new ArrayList<EventOccurrence>();
    // Set explicitly to false, because the field is a Boolean that would otherwise default to null
    // and compare unequal in equals.
    inProgress = false;
    setContinuous(isContinuous);
  }

  /**
   * @return the id
   */
  public long getId() {
    return id;
  }

  /**
   * @return the clusterId
   */
  public long getClusterId() {
    // clusterId is a Long that every constructor here fills from a primitive long, so it is
    // non-null after construction; the no-argument constructor leaves it null, and unboxing it
    // here would then throw NullPointerException.
    return clusterId;
  }

  /**
   * @return Type of this event as an enumeration.
   */
  public EventType getType() {
    // The enum is resolved from the stored database id on every call, so an id with no matching
    // EventType yields whatever getByDatabaseId returns for unknown ids.
    return EventType.getByDatabaseId(eventTypeId);
  }

  /**
   * Use sparingly (try to use getType() whenever possible).
   *
   * @return Type of this event as an integer.
   */
  public int getEventTypeId() {
    return eventTypeId;
  }

  /**
   * @return the targetType
   */
  public EventTargetType getTargetType() {
    return targetType;
  }

  /**
   * @return the targetId
   */
  public long getTargetId() {
    return targetId;
  }

  /**
   * @return the startTime
   */
  public long getStartTime() {
    return startTime;
  }

  public long getLastObservedTime() {
    return this.lastObservedTime;
  }

  /**
   * Sets the last observed time of the occurrence.
   *
   * @param time
   */
  public void setLastObservedTime(long time) {
    this.lastObservedTime = time;
  }

  /**
   * Indicates whether the event type of the instance is conformance event or not
   *
   * @return true if the current event type is conformance.
   */
  public boolean isConformanceEventType() {
    // Only these four types count as conformance events; a new conformance type must be added here
    // to be recognised.
    if ((getType() == EventType.CONFORMANCE_LATENCY) || (getType() == EventType.CONFORMANCE_NODE_IMBALANCE) || (getType() == EventType.CONFORMANCE_PCU_UTILIZATION_SINGLE_NODE) || (getType() == EventType.CONFORMANCE_QOS)) {
      return true;
    }
    return false;
  }

  /**
   * @return the thresholdPolicyId
   */
  public Long getThresholdPolicyId() {
    return thresholdPolicyId;
  }

  /**
   * @param thresholdPolicyId the thresholdPolicyId to set
   */
  public void setThresholdPolicyId(Long thresholdPolicyId) {
    this.thresholdPolicyId = thresholdPolicyId;
  }

  /**
   * @return the notificationLevel
   */
  public Notification.Level getNotificationLevel() {
    return notificationLevel;
  }

  /**
   * @param id the id to set
   */
  public void setId(Long id) {
    this.id = id;
  }

  /**
   * @param notificationLevel the notificationLevel to set
   */
  public void setNotificationLevel(Notification.Level notificationLevel) {
    this.notificationLevel = notificationLevel;
  }

  /**
   * @return the inProgress
   */
  public Boolean getInProgress() {
    return inProgress;
  }

  /**
   * @param inProgress
   */
  public void setInProgress(Boolean inProgress) {
    this.inProgress = inProgress;
  }

  /**
   * @return Whether this occurrence contains any continuous occurrence
   */
  public Boolean isContainsContinuousOccurrences() {
    return containsContinuousOccurrences;
  }

  /**
   * @param containsContinuousOccurrences
   */
  public void setContainsContinuousOccurrences(Boolean containsContinuousOccurrences) {
    this.containsContinuousOccurrences = containsContinuousOccurrences;
  }

  public List<EventOccurrence> getContinuousOccurrences() {
    // This returns the live internal list, not a copy, so changes made by callers alter this
    // occurrence and its hashCode.
    return continuousOccurrences;
  }

  public void addNextContinuousOccurrence(EventOccurrence co) {
    // No duplicate or null check is made, and entries keep the order they were added in.
    this.continuousOccurrences.add(co);
  }

  /**
   * @return isContinuous
   */
  public boolean isContinuous() {
    return isContinuous;
  }

  /**
   * @param isContinuous
   */
  public void setContinuous(boolean isContinuous) {
    this.isContinuous = isContinuous;
  }

  /**
   * This hashes the same fields that equals compares, including mutable ones such as
   * lastObservedTime and the continuous list. An occurrence changed after it is put in a HashSet
   * or used as a HashMap key can no longer be found there.
   */
  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result = prime * result + Integer.valueOf(eventTypeId).hashCode();
    result = prime * result + Long.valueOf(id).hashCode();
    result = prime * result + Long.valueOf(startTime).hashCode();
    result = prime * result + Long.valueOf(targetId).hashCode();

    result = prime * result + ((targetType == null) ? 0 : targetType.hashCode());
    result = prime * result + ((clusterId == null) ? 0 : clusterId.hashCode());
    result = prime * result + ((inProgress == null) ? 0 : inProgress.hashCode());

    result = prime * result + Long.valueOf(lastObservedTime).hashCode();
    result = prime * result + ((thresholdPolicyId == null) ? 0 : thresholdPolicyId.hashCode());
    // The level is hashed by its numeric value rather than by enum identity, which stays
    // consistent with the identity check in equals because each constant has one fixed value.
    result = prime * result + ((notificationLevel == null) ? 0 : Integer.valueOf(notificationLevel.getNotificationLevelValue()).hashCode());
    // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
    result = prime * result + (isContinuous ? 1231 : 1237);
    result = prime * result + ((containsContinuousOccurrences == null) ? 0 : containsContinuousOccurrences.hashCode());
    result = prime * result + ((continuousOccurrences == null) ? 0 : continuousOccurrences.hashCode());
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }

    EventOccurrence other = (EventOccurrence) obj;

    if (this.eventTypeId != other.eventTypeId) {
      return false;
    }
    if (this.id != other.id) {
      return false;
    }
    if (this.startTime != other.startTime) {
      return false;
    }
    if (this.targetId != other.targetId) {
      return false;
    }
    if (this.targetType != other.targetType) {
      return false;
    }
    if (this.isContinuous != other.isContinuous) {
      return false;
    }
    if (!ObjectUtil.objectEquals(this.clusterId, other.clusterId)) {
      return false;
    }
    if (!ObjectUtil.objectEquals(this.inProgress, other.inProgress)) {
      return false;
    }
    if (this.lastObservedTime != other.lastObservedTime) {
      return false;
    }
    if (!ObjectUtil.objectEquals(this.thresholdPolicyId, other.thresholdPolicyId)) {
      return false;
    }
    if (this.notificationLevel != other.notificationLevel) {
      return false;
    }
    if (!ObjectUtil.objectEquals(this.containsContinuousOccurrences, other.containsContinuousOccurrences)) {
      return false;
    }
    // The nested occurrences are compared element by element in order, so the same children added
    // in a different order make two occurrences unequal.
    if (!ObjectUtil.objectEquals(this.continuousOccurrences, other.continuousOccurrences)) {
      return false;
    }

    return true;
  }

  @Override
  public String toString() {
    return "EventOccurrence [id=" +
            id +
            ", eventTypeId=" +
            eventTypeId +
            ", targetType=" +
            targetType +
            ", clusterId=" +
            clusterId +
            ", targetId=" +
            targetId +
            ", startTime=" +
            startTime +
            ", inProgress=" +
            inProgress +
            ", " +
            "lastObservedTime=" +
            lastObservedTime +
            ", " +
            "isContinuous=" +
            isContinuous +
            ", " +
            "containsContinuousOccurrences=" +
            containsContinuousOccurrences +
            ", " +
            "continuousOccurrences=" +
            continuousOccurrences +
            "]";
  }

  /**
   * Each event adds its occurrence to a set, so events that share an equal occurrence appear only
   * once in the table.
   */
  public static String toTableEvents(Set<Event> events) {
    if (events == null || events.isEmpty()) {
      return "No events\n";
    }

    Set<EventOccurrence> occs = Sets.newHashSet();
    for (Event e: events) {
      occs.add(e.getOccurrence());
    }
    return toTable(occs);
  }

  public static String toTable(Set<EventOccurrence> occs) {
    if (occs == null || occs.isEmpty()) {
      return "No event occurrences\n";
    }

    List<EventOccurrence> sortedOccList = Lists.newArrayList(occs);
    // Rows are ordered by id for a stable listing; a HashSet by itself has no defined iteration
    // order.
    Collections.sort(sortedOccList, new Comparator<EventOccurrence>() {
      @Override
      public int compare(EventOccurrence o1, EventOccurrence o2) {
        return Long.compare(o1.getId(), o2.getId());
      }
    });

    StringBuilder str = new StringBuilder();
    str.append("+------+-----------------+----------------------+----------+-------------------+---------------+-------------------+--------------+----------+-------------+-------------+-------------+\n");
    str.append("| id   | type            | targetType           | targetId | startTime         | lastObservedTime  | Level        | PolicyID   | InProgress? | Continuous? |\n");
    str.append("+------+-----------------+----------------------+----------+-------------------+---------------+-------------------+--------------+----------+-------------+-------------+-------------+\n");
    for (EventOccurrence o : sortedOccList) {
      str.append(String.format("| %-4d | %-15s | %-20s | %-8d | %-17d | %-17d | %-12s | %-10s | %-11s | %-11s |\n",
              o.getId(), o.getType(), o.getTargetType(), o.getTargetId(), o.getStartTime(), o.getLastObservedTime(),
              o.getNotificationLevel(), o.getThresholdPolicyId(), o.getInProgress(), o.isContinuous()));
    }
    str.append("+------+-----------------+----------------------+----------+-------------------+---------------+-------------------+--------------+----------+-------------+-------------+-------------+\n");

    // The count is taken from the input set size, not from the number of rows printed.
    str.append("Number of entries: " + occs.size() + "\n\n");
    return str.toString();
  }
}
