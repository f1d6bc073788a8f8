/*
 * Holds one participant's share of an event occurrence: its id, start time, last observed time and
 * headline, all set once in the constructor.
 */
package com.soltevo.ipc.ui.shared.event;

import java.io.Serializable;

/**
 * A no-argument constructor is provided for frameworks that construct the object reflectively.
 */
public class ParticipantEventSummary implements Serializable {

  private long startTime;
  private long lastObservedTime;
  private String headline;
  private long participantId;

  /**
   * Leaves the headline null and the numeric fields zero.
   */
  private ParticipantEventSummary()
  {
  }

  /**
   * participantId is the first parameter, and the two long times follow it, so keep the call order
   * straight.
   */
  public ParticipantEventSummary(final long participantId, final long startTime, final long lastObservedTime,
      final String headline)
  {
    this.startTime = startTime;
    this.lastObservedTime = lastObservedTime;
    this.headline = headline;
    this.participantId = participantId;
  }

  public long getStartTime()
  {
    return this.startTime;
  }

  public long getLastObservedTime()
  {
    return this.lastObservedTime;
  }

  public String getHeadline()
  {
    return this.headline;
  }

  public long getParticipantId()
  {
    return this.participantId;
  }
}
