package com.soltevo.ipc.domain.event;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.soltevo.ipc.common.util.ObjectUtil;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.narwhal.contention.domain.ContentionAnalysisWLContenderType;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Represents an event participant.
 */
public class EventParticipant {

  private long id;

  private long occurrenceId;

  private ElementType participantType;

  private long participantId;

  private ContentionAnalysisRole contentionAnalysisRole;

  private ThresholdAnalysisRole thresholdAnalysisRole;

  private long startTime;

  private long lastObservedTime;

  private boolean isPrimaryThreshold;

  private Long analysisId;

  private Long actualTargetId;

  private Long subPolicyId;

  private Boolean isTriggered;

  private static final Logger logger = Logger.getLogger(EventParticipant.class);

  /**
   * The list is final and never handed out directly; getStats returns a copy and the setters
   * change it in place, so callers cannot alias it.
   */
  private final List<EventParticipantStats> statsList = Lists.newArrayList();

  public enum UIRole {

    BULLY, VICTIM, TARGET
  }

  public enum ContentionAnalysisRole {
    BULLY(1, ContentionAnalysisWLContenderType.DRIVER),
    VICTIM(2, ContentionAnalysisWLContenderType.VICTIM),
    OTHER(3, ContentionAnalysisWLContenderType.OTHER),
    INSIGNIFICANT(4, ContentionAnalysisWLContenderType.INSIGNIFICANT),
    /**
     * TARGET uses the one-argument constructor, so getContenderType returns null for it.
     */
    TARGET(20), // the actual target of the event; has no contender type in a contention analysis
    /**
     * The numeric values are not in declaration order (TARGET is 20, UNKNOWN is 5), so look roles
     * up with getByValue and never by ordinal.
     */
    UNKNOWN(5);
    private final int value;

    private final ContentionAnalysisWLContenderType contenderType;

    ContentionAnalysisRole(int value, ContentionAnalysisWLContenderType contenderType) {
      this.value = value;
      this.contenderType = contenderType;
    }

    ContentionAnalysisRole(int value) {
      this(value, null);
    }

    /**
     * An unknown name, or a null one, is logged and returns null instead of throwing, so callers
     * must handle a null result.
     */
    public static ContentionAnalysisRole getByName(String name) {
      try {
        return valueOf(name);
      } catch (Exception e) {
        logger.error(MessageFormat.format("Failed to find Role with name of: {0}", name));
        return null;
      }
    }

    public int getValue() {
      return value;
    }

    public ContentionAnalysisWLContenderType getContenderType() {
      return contenderType;
    }

    /**
     * Returns null when no role has the given value; the lookup is a linear scan over the six
     * constants.
     */
    public static ContentionAnalysisRole getByValue(int pvalue) {
      for (ContentionAnalysisRole role: values()) {
        if (role.getValue() == pvalue) {
          return role;
        }
      }
      return null;
    }
  }

  public enum ThresholdAnalysisRole {
    TRIGGER(1), INSIGNIFICANT_TRIGGER(2), UNKNOWN(3);

    private final int value;

    ThresholdAnalysisRole(int value) {
      this.value = value;
    }

    public int getValue() {
      return value;
    }

    /**
     * Returns null for any value other than 1, 2 or 3.
     */
    public static ThresholdAnalysisRole getByValue(int pvalue) {
      for (ThresholdAnalysisRole role: values()) {
        if (role.getValue() == pvalue) {
          return role;
        }
      }
      return null;
    }
  }

  @SuppressWarnings("unused")
  private EventParticipant() {
  }

  /**
   * @param id                     the event participant id.
   * @param occurranceId           the id of the event occurrence in which this
   *                               participant participated.
   * @param participantType        the type of participants of the event in current
   *                               occurrence.
   * @param participantId          the id of the participant of the triggered event.
   * @param contentionAnalysisRole Role in the contention analysis of this occurence, if one exists
   * @param startTime              start time of current occurence.
   * @param isPrimaryThreshold     Whether or not the event occurred on the participant, due to the event's primary threshold.
   * @param anaylsisId             Analysis ID associated with the event
   */
  public EventParticipant(
      long id,
      long occurranceId,
      ElementType participantType,
      long participantId,
      ContentionAnalysisRole contentionAnalysisRole,
      ThresholdAnalysisRole thresholdAnalysisRole,
      long startTime,
      long lastObservedTime,
      boolean isPrimaryThreshold,
      Long anaylsisId,
      Long actualTargetId,
      Long subPolicyId,
      Boolean isTriggered) {
    this.id = id;
    occurrenceId = occurranceId;
    this.participantType = participantType;
    this.participantId = participantId;
    this.contentionAnalysisRole = contentionAnalysisRole;
    this.thresholdAnalysisRole = thresholdAnalysisRole;
    this.startTime = startTime;
    this.lastObservedTime = lastObservedTime;
    this.isPrimaryThreshold   = isPrimaryThreshold;
    analysisId                = anaylsisId;
    this.actualTargetId       = actualTargetId;
    this.subPolicyId          = subPolicyId;
    this.isTriggered          = isTriggered;
  }

  /**
   * @param id                     the event participant id.
   * @param occurranceId           the id of the event occurrence in which this
   *                               participant participated.
   * @param participantType        the type of participants of the event in current
   *                               occurrence.
   * @param participantId          the id of the participant of the triggered event.
   * @param contentionAnalysisRole Role in the contention analysis of this occurence, if one exists
   * @param startTime              start time of current occurence.
   * @param isPrimaryThreshold     Whether or not the event occurred on the participant, due to the event's primary threshold.
   * @param anaylsisId             Analysis ID associated with the event
   */
  public EventParticipant(
      long id,
      long occurranceId,
      ElementType participantType,
      long participantId,
      ContentionAnalysisRole contentionAnalysisRole,
      ThresholdAnalysisRole thresholdAnalysisRole,
      long startTime,
      long lastObservedTime,
      boolean isPrimaryThreshold,
      Long anaylsisId,
      Long actualTargetId) {
    // Fills subPolicyId and isTriggered with null.
    this(id, occurranceId, participantType, participantId, contentionAnalysisRole,
        thresholdAnalysisRole, startTime, lastObservedTime, isPrimaryThreshold, anaylsisId, actualTargetId, null, null);
  }

  /**
   * @param id                     the event participant id.
   * @param occurranceId           the id of the event occurrence in which this
   * participant participated.
   * @param participantType        the type of participants of the event in current
   * occurrence.
   * @param participantId          the id of the participant of the triggered event.
   * @param contentionAnalysisRole Role in the contention analysis of this occurence, if one exists
   * @param startTime              start time of current occurence.
   * @param isPrimaryThreshold     Whether or not the event occurred on the participant, due to the event's primary threshold.
   * @param anaylsisId             Analysis ID associated with the event
   */
  public EventParticipant(
      long id,
      long occurranceId,
      ElementType participantType,
      long participantId,
      ContentionAnalysisRole contentionAnalysisRole,
      ThresholdAnalysisRole thresholdAnalysisRole,
      long startTime,
      long lastObservedTime,
      boolean isPrimaryThreshold,
      Long anaylsisId) {
    // Fills actualTargetId, subPolicyId and isTriggered with null.
    this(id, occurranceId, participantType, participantId, contentionAnalysisRole,
        thresholdAnalysisRole, startTime, lastObservedTime, isPrimaryThreshold, anaylsisId, null, null, null);
  }

  /**
   *
   * @return a copy of the stats list values.
   */
  public List<EventParticipantStats> getStats() {
    return Lists.newArrayList(statsList);
  }

  /**
   * Adds the stats, after clearing list
   *
   * @param stats the stats to set
   */
  public void setStats(List<EventParticipantStats> stats) {
    // Clearing first makes a null or empty argument leave the stats list empty instead of keeping
    // the old entries.
    statsList.clear();
    addStats(stats);
  }

  /**
   * Adds the stats to the stats list.
   *
   * @param stats the stats to set
   */
  public void addStats(List<EventParticipantStats> stats) {
    // A null or empty list is ignored, so passing one is a no-op.
    if ((stats == null) || stats.isEmpty()) {
      return;
    }

    statsList.addAll(stats);
  }

  /**
   * @param id the id to set
   */
  public void setId(long id) {
    this.id = id;
  }

  /**
   * @return the id
   */
  public long getId() {
    return id;
  }

  /**
   * @return the occurrenceId
   */
  public long getOccurrenceId() {
    return occurrenceId;
  }

  /**
   * @return the eventParticipantType
   */
  public ElementType getParticipantType() {
    return participantType;
  }

  /**
   * @return the eventParticipantId
   */
  public long getParticipantId() {
    return participantId;
  }

  /**
   * @return the Role in the contention analysis of this occurence, if one exists
   */
  public ContentionAnalysisRole getContentionAnalysisRole() {
    return contentionAnalysisRole;
  }

  /**
   * @return the startTime
   */
  public long getStartTime() {
    return startTime;
  }

  public long getLastObservedTime() {
    return lastObservedTime;
  }

  /**
   * Sets the last observed time of the parcipant occurrence.
   *
   * @param time
   */
  public void setLastObservedTime(long time) {
    this.lastObservedTime = time;
  }

  /**
   * @return the isPrimaryThreshold
   */
  public boolean isPrimaryThreshold() {
    return isPrimaryThreshold;
  }

  /**
   * @return the analysisId
   */
  public Long getAnalysisId() {
    return analysisId;
  }

  /**
   * @param occurrenceId the occuranceId to set
   */
  public void setOccurrenceId(long occurrenceId) {
    this.occurrenceId = occurrenceId;
  }

  /**
   * @return the thresholdAnalysisRole
   */
  public ThresholdAnalysisRole getThresholdAnalysisRole() {
    return thresholdAnalysisRole;
  }

  /**
   * @return the actualTargetId
   */
  public Long getActualTargetId() {
    return actualTargetId;
  }

  /**
   * @param actualTargetId the actualTargetId to set
   */
  public void setActualTargetId(Long actualTargetId) {
    this.actualTargetId = actualTargetId;
  }

  /**
   * @return the subPolicyId
   */
  public Long getSubPolicyId() {
    return subPolicyId;
  }

  /**
   * @param subPolicyId the subPolicyId to set
   */
  public void setSubPolicyId(Long subPolicyId) {
    this.subPolicyId = subPolicyId;
  }

  /**
   * @return the isTriggered
   */
  public Boolean isTriggered() {
    return isTriggered;
  }

  /**
   * @param isTriggered the isTriggered to set
   */
  public void setTriggered(Boolean isTriggered) {
    this.isTriggered = isTriggered;
  }

  public Set<UIRole> getUIRoles() {
    // A TARGET participant gets only the TARGET UI role and is never reported as a bully or
    // victim; this check has to come before the other two.
    if (contentionAnalysisRole == ContentionAnalysisRole.TARGET) {
      return Collections.singleton(UIRole.TARGET);
    }
    // A participant can be both a bully and a victim at once, or neither, in which case the
    // returned set is empty.
    Set<UIRole> roles = Sets.newHashSet();

    // Only the BULLY contention role maps to a UI role; VICTIM, OTHER, INSIGNIFICANT and UNKNOWN
    // contention roles add nothing.
    if (contentionAnalysisRole == ContentionAnalysisRole.BULLY) {
      roles.add(UIRole.BULLY);
    }
    // The UI victim role comes from the threshold analysis TRIGGER role, not from the VICTIM
    // contention role.
    if (thresholdAnalysisRole == ThresholdAnalysisRole.TRIGGER) {
      roles.add(UIRole.VICTIM);
    }
    return roles;
  }

  /**
   * lastObservedTime, isPrimaryThreshold, isTriggered and the stats are left out of the hash. That
   * still satisfies the equals contract, because equal objects hash the same, and it keeps the
   * hash stable when setLastObservedTime changes the object. Any new field compared in equals only
   * needs to be hashed if it is stable.
   */
  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result = prime * result + ((actualTargetId == null) ? 0 : actualTargetId.hashCode());
    result = prime * result + ((analysisId == null) ? 0 : analysisId.hashCode());
    result = prime * result + ((contentionAnalysisRole == null) ? 0 : contentionAnalysisRole.hashCode());
    // This is the same high-word fold as Long.hashCode: id XOR (id >>> 32), then cast to int.
    result = prime * result + (int) (id ^ (id >>> 32));
    result = prime * result + (int) (occurrenceId ^ (occurrenceId >>> 32));
    result = prime * result + (int) (participantId ^ (participantId >>> 32));
    result = prime * result + ((participantType == null) ? 0 : participantType.hashCode());
    result = prime * result + (int) (startTime ^ (startTime >>> 32));
    result = prime * result + ((thresholdAnalysisRole == null) ? 0 : thresholdAnalysisRole.hashCode());
    result =  31 * result + (subPolicyId == null ? 0 : subPolicyId.hashCode());
    return result;
  }

  /**
   * lastObservedTime and the stats list are not compared, so two participants that differ only in
   * those fields are equal.
   */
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
    EventParticipant other = ((EventParticipant) obj);
    if (actualTargetId == null) {
      if (other.actualTargetId != null) {
        return false;
      }
    } else if (!actualTargetId.equals(other.actualTargetId)) {
      return false;
    }
    if (analysisId == null) {
      if (other.analysisId != null) {
        return false;
      }
    } else if (!analysisId.equals(other.analysisId)) {
      return false;
    }
    if (contentionAnalysisRole != other.contentionAnalysisRole) {
      return false;
    }
    if (id != other.id) {
      return false;
    }
    if (occurrenceId != other.occurrenceId) {
      return false;
    }
    if (participantId != other.participantId) {
      return false;
    }
    if (participantType != other.participantType) {
      return false;
    }
    if (startTime != other.startTime) {
      return false;
    }
    if (this.isPrimaryThreshold != other.isPrimaryThreshold) {
      return false;
    }
    if (thresholdAnalysisRole != other.thresholdAnalysisRole) {
      return false;
    }
    if (!ObjectUtil.objectEquals(this.subPolicyId, other.subPolicyId)) {
      return false;
    }
    // isTriggered is compared null-safely: null equals only null, and Boolean.equals handles the
    // case where the other side is null.
    if ((isTriggered == null) && (other.isTriggered != null)) {
      return false;
    }
    return (isTriggered == null) || isTriggered.equals(other.isTriggered);
  }

  @Override
  public String toString() {
    return "EventParticipant [" +
        "statsList=" +
        statsList +
        ", id=" +
        id +
        ", " +
        "occurrenceId="
        +
        occurrenceId +
        ", participantType=" +
        participantType +
        ", participantId=" +
        participantId +
        ", " +
        "contentionAnalysisRole=" +
        contentionAnalysisRole +
        ", thresholdAnalysisRole=" +
        thresholdAnalysisRole
        + ", startTime=" + startTime + ", lastObservedTime=" + lastObservedTime + ", isPrimaryThreshold=" + isPrimaryThreshold
        + ", " +
        "analysisId=" +
        analysisId +
        ", " +
        "actualTargetId=" +
        actualTargetId +
        ", " +
        "subPolicyId=" +
        subPolicyId +
        ", " +
        "isTriggered=" +
        isTriggered +
        "]";
  }

  public static String toTable(Set<Event> events) {
    if (events == null || events.isEmpty()) {
      return "No events\n";
    }
    List<EventParticipant> sortedParticipantList = Lists.newArrayList();
    for (Event e: events) {
      sortedParticipantList.addAll(e.getParticipants().keySet());
    }
    // Participants are grouped by occurrence id, then ordered by participant id within each
    // occurrence.
    Collections.sort(sortedParticipantList, new Comparator<EventParticipant>() {
      @Override
      public int compare(EventParticipant p1, EventParticipant p2) {
        int occIdCompare = Long.compare(p1.getOccurrenceId(), p2.getOccurrenceId());
        if (occIdCompare != 0) {
          return occIdCompare;
        }
        return Long.compare(p1.getId(), p2.getId());
      }
    });

    StringBuilder str = new StringBuilder();
    // SimpleDateFormat is not thread-safe; a fresh instance is created on every call and used only
    // here, never shared. Times are shown in the default time zone.
    SimpleDateFormat format =
        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    str.append("+------+--------------+--------------------+---------------+------------------------+-------------------+-------------------+--------+------------+-----------------------+----------------+-------------+-------------+-----+\n");
    str.append("| id   | occurrenceId | participantType    | participantId | contentionAnalysisRole | startTime         | lastObservedTime  |Primary?| analysisId | thresholdAnalysisRole | actualTargetId | subPolicyId | isTriggered |DEAD?|\n");
    str.append("+------+--------------+--------------------+---------------+------------------------+-------------------+-------------------+--------+------------+-----------------------+----------------+-------------+-------------+-----+\n");
    for (EventParticipant p: sortedParticipantList) {
      String s;
      // The %d conversions accept null Long values and print "null". The last column is always
      // blank.
      s = String.format("|%6d|%14d|%20s|%15d|%24s|%19s|%19s|%8s|%12d|%23s|%16d|%13d|%13s|%5s|%n",
          p.getId(),
          p.getOccurrenceId(),
          p.getParticipantType(),
          p.getParticipantId(),
          p.getContentionAnalysisRole(),
          format.format(new Date(p.getStartTime())),
          p.getLastObservedTime() == -1L ? "-1" : format.format(new Date(p.getLastObservedTime())),
          p.isPrimaryThreshold() ? "X" : " ",
          p.getAnalysisId(),
          p.getThresholdAnalysisRole() == null ? "" : p.getThresholdAnalysisRole(),
          p.getActualTargetId(),
          p.getSubPolicyId(),
          (p.isTriggered() != null && p.isTriggered()) ? "X" : "",
          "");
      str.append(s);
    }
    str.append("+------+--------------+--------------------+---------------+------------------------+-------------------+-------------------+--------+------------+-----------------------+----------------+-------------+-------------+-----+\n");

    // Each event's participant keys are added without removing duplicates, so a participant shared
    // by two events is counted and listed twice.
    str.append("Number of entries: " + sortedParticipantList.size() + "\n\n");
    return str.toString();
  }
}
