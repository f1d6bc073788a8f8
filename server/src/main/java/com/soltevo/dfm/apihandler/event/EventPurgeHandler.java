/*
 * Purges events older than a requested age: the interval in seconds becomes a Joda Duration, the
 * purger deletes the older events, and the response reports how many were removed and which cutoff
 * timestamp was used.
 */
package com.soltevo.dfm.apihandler.event;

import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.dfm.api.event.EventPurgeRequest;
import com.soltevo.dfm.api.event.EventPurgeResponse;
import com.soltevo.dfm.core.event.purger.EventPurger;

import jakarta.inject.Inject;

import org.joda.time.Duration;
import org.joda.time.Period;

class EventPurgeHandler implements APIHandler<EventPurgeRequest, EventPurgeResponse> {
  @Inject
  private EventPurger eventPurger;

  @Override
  public EventPurgeResponse handleRequest(EventPurgeRequest request) {
    // Period.seconds(n).toStandardDuration() equals n * 1000 milliseconds; 3600 becomes one hour.
    Duration interval = Period.seconds(request.getInterval()).toStandardDuration();
    EventPurger.EventPurgeResult eventPurgeResult = eventPurger.purgeEventsOlderThan(interval);

    return new EventPurgeResponse().withPurgedEventsCount(eventPurgeResult.getNumberOfEventsPurged())
            .withCutoffTimestamp(eventPurgeResult.getTimeStampCutOff());
  }
}
