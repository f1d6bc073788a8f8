/*
 * Summarizes one event occurrence for the UI: its class, timing, open flag and per-participant
 * summaries. The two constructors fill overlapping fields. The first sets the unique incident name
 * but leaves type null, and the second sets type but leaves the incident name null. Depending on
 * which constructor built the object, one of those two getters returns null. The participant list
 * is stored as given, without copying.
 */
package com.soltevo.ipc.ui.shared.event;

import com.soltevo.ipc.domain.event.EventType;

import java.io.Serializable;
import java.util.List;

public class OccurrenceEventSummary implements Serializable {

  private long occurrenceId;
  private UiEventClass eventClass;
  private long startTime;
  private long lastObservedTime;
  private boolean isOpen;
  private String uniqueIncidentName;
  private List<ParticipantEventSummary> participantEventSummaries;
  /**
   * Only the constructor that takes an EventType sets this field.
   */
  private EventType type;

  protected OccurrenceEventSummary()
  {
    // For Deserialization
  }

  public OccurrenceEventSummary(final long occurrenceId, final UiEventClass eventClass, final long startTime,
      final long lastObservedTime, final boolean isOpen, final String uniqueIncidentName,
      final List<ParticipantEventSummary> participantEventSummaries)
  {
    this.occurrenceId = occurrenceId;
    this.eventClass = eventClass;
    this.startTime = startTime;
    this.lastObservedTime = lastObservedTime;
    this.isOpen = isOpen;
    this.uniqueIncidentName = uniqueIncidentName;
    this.participantEventSummaries = participantEventSummaries;
  }

  /**
   * The argument order differs from the first constructor: the EventType comes second, before the
   * UiEventClass.
   */
  public OccurrenceEventSummary(final long occurrenceId, final EventType eventType,
                                           final UiEventClass eventClass, final long startTime,
      final long lastObservedTime, final boolean isOpen,
                                           final List<ParticipantEventSummary> participantEventSummaries)
  {
    this.occurrenceId = occurrenceId;
    this.type = eventType;
    this.eventClass = eventClass;
    this.startTime = startTime;
    this.lastObservedTime = lastObservedTime;
    this.isOpen = isOpen;
    this.participantEventSummaries = participantEventSummaries;

  }

  public EventType getType()
  {
    return this.type;
  }

  public long getOccurrenceId()
  {
    return this.occurrenceId;
  }

  public UiEventClass getEventClass()
  {
    return this.eventClass;
  }

  public long getStartTime()
  {
    return this.startTime;
  }

  public long getLastObservedTime()
  {
    return this.lastObservedTime;
  }

  /**
   * Returns the open flag as supplied; nothing here derives it from lastObservedTime.
   */
  public boolean isOpen()
  {
    return this.isOpen;
  }

  public String getUniqueIncidentName()
  {
    return this.uniqueIncidentName;
  }

  public List<ParticipantEventSummary> getParticipantEventSummaries()
  {
    return this.participantEventSummaries;
  }

}
