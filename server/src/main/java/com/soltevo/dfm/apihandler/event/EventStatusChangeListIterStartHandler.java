/*
 * Starts an iterator over events whose status changed within a time range, with an optional
 * long-poll. If nothing matches, a positive timeout is given and the range ends in the future, the
 * Jetty continuation is suspended and a multicast listener waits for the next status change. In
 * that case handleRequest returns null; otherwise it returns a tag for the found records. The
 * listener stores the change on the request-bound continuation and resumes it. resumeRequest then
 * starts the iterator over that one event, or over an empty list if the wait expired.
 */
package com.soltevo.dfm.apihandler.event;

import com.google.common.collect.Lists;
import com.soltevo.autozapi.server.AsyncAPIHandler;
import com.soltevo.autozapi.server.iter.IteratorAPIHandlerSupport;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.api.event.EventInfo;
import com.soltevo.dfm.api.event.EventStatusChangeListIterStartRequest;
import com.soltevo.dfm.api.event.EventStatusChangeListIterStartResponse;
import com.soltevo.dfm.apihandler.MsgKey;
import com.soltevo.dfm.apihandler.util.APIHandlerValidate;
import com.soltevo.dfm.common.reflect.ProxyUtils;
import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.dfm.core.event.multicast.MulticastEventListener;
import com.soltevo.dfm.core.event.multicast.MulticastEventManager;
import com.soltevo.dfm.core.event.multicast.MulticastEventQualifier;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.EventStatusChangedEvent;

import jakarta.inject.Inject;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.eclipse.jetty.continuation.Continuation;
import org.hibernate.Session;
import org.joda.time.DateTime;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

class EventStatusChangeListIterStartHandler implements
        AsyncAPIHandler<EventStatusChangeListIterStartRequest, EventStatusChangeListIterStartResponse> {
  /**
   * This attribute key is shared by the listener, which stores the change, and by resumeRequest,
   * which reads it back.
   */
  private static final String ASYNC_RESULT_REQUEST_ATTRIBUTE = "asyncEventStatusChangedEvent";

  /**
   * Applies when the request gives no maximum; an explicit 0 means no limit instead.
   */
  private static final int DEFAULT_MAX_EVENTS = 50000;

  @Inject
  private Continuation continuation;

  @Inject
  private IteratorAPIHandlerSupport iteratorAPIHandlerSupport;

  @Inject
  private EventEntityManager eventEntityManager;

  @Inject
  private Session session;

  @Inject
  private EventToEventInfoConverter eventToEventInfoConverter;

  @Inject
  private MulticastEventManager multicastEventManager;

  @Override
  @Transactional(readOnly = true)
  public EventStatusChangeListIterStartResponse handleRequest(EventStatusChangeListIterStartRequest request) {
    // Perform arg validation early, rather than after some items have been processed.
    //
    int maxEvents = Unboxer.unbox(request.getMaxEvents(), DEFAULT_MAX_EVENTS);
    // Negative limits are rejected before any query runs; 0 passes this check and is mapped to
    // null (no limit) below.
    APIHandlerValidate.validateTrue(maxEvents >= 0, ErrorEnum.EINVALIDINPUT,
            MsgKey.EVENT_MAX_EVENTS_NEGATIVE, maxEvents);

    // The time range is dereferenced without a null check, so every request must supply one.
    DateTime startTime = request.getTimeRange().getStartTime();
    DateTime endTime = request.getTimeRange().getEndTime();

    // Find events whose status changed within the range; a maximum of 0 means no limit.
    //
    List<Event> foundEvents = eventEntityManager.findEventsWithStatusChangeInRange(startTime, endTime,
            maxEvents == 0 ? null : maxEvents);

    // If no immediate events match, we will suspend the continuation and wait for a matching event.
    //
    if (foundEvents.isEmpty() && (request.getTimeout() != null && request.getTimeout() > 0)
            && endTime.isAfterNow()) {
      // The timeout arrives in seconds and the continuation takes milliseconds, so 30 becomes
      // 30000.
      continuation.setTimeout(TimeUnit.SECONDS.toMillis(request.getTimeout()));
      continuation.suspend();

      // The listener may be called after this method returns, so it keeps the real per-request
      // continuation behind the injected proxy instead of the proxy itself.
      Continuation requestBoundContinuation = ProxyUtils.getScopedTarget(continuation);

      // The listener does not check the changed event against the requested range or limit; the
      // first change it receives resumes the request.
      multicastEventManager.register(new EventStatusChangedListener(requestBoundContinuation),
              new MulticastEventQualifier[0]);

      // Let the current request return to Jetty while the wait for new events completes.
      //
      continuation.undispatch();

      // The response is produced when the request is resumed.
      return null;
    }

    // Each found Event is converted to EventInfo while the read-only transaction is still open.
    List<EventInfo> recordList = CollectionUtils.transformIntoList(foundEvents, eventToEventInfoConverter);

    // The records are handed to the iterator support, and the tag it returns lets the client fetch
    // them; the response carries only the tag and the record count.
    String tag = iteratorAPIHandlerSupport.start(recordList);
    return new EventStatusChangeListIterStartResponse().withTag(tag).withRecords(recordList.size());
  }

  @Override
  @Transactional(readOnly = true)
  public EventStatusChangeListIterStartResponse resumeRequest(EventStatusChangeListIterStartRequest request) {
    List<EventInfo> recordList;

    // An expired continuation means the timeout passed without any change, so the client still
    // gets a tag, over 0 records.
    if (continuation.isExpired()) {
      recordList = Collections.emptyList();
    } else {
      // Only include the one event whose status change resumed the request.
      //
      EventStatusChangedEvent asyncStatusChangedEvent = (EventStatusChangedEvent) continuation.getAttribute(ASYNC_RESULT_REQUEST_ATTRIBUTE);
      // A non-expired resume must come from the listener, which sets this attribute before calling
      // resume.
      Assert.state(asyncStatusChangedEvent != null, "asyncStatusChangedEvent must not be null");

      // The event is re-read by id in this transaction instead of being taken from the
      // notification, giving a list of exactly one record.
      recordList = Lists.newArrayList(eventToEventInfoConverter.apply(session.get(Event.class,
              asyncStatusChangedEvent.getEventID())));
    }

    String tag = iteratorAPIHandlerSupport.start(recordList);

    return new EventStatusChangeListIterStartResponse().withTag(tag).withRecords(recordList.size());
  }

  /**
   * Resumes the suspended request when an event status change is received.
   */
  private class EventStatusChangedListener implements MulticastEventListener<EventStatusChangedEvent> {
    /**
     * The per-request continuation captured before suspension, which onEvent resumes.
     */
    private Continuation requestBoundContinuation;

    EventStatusChangedListener(Continuation requestBoundContinuation) {
      this.requestBoundContinuation = requestBoundContinuation;
    }

    @Override
    public void onEvent(EventStatusChangedEvent statusChangedEvent) {
      // The listener unregisters itself before acting, so it responds to only one change.
      multicastEventManager.unregister(this);

      // The event is handed to resumeRequest through an attribute of the request-bound continuation.
      requestBoundContinuation.setAttribute(ASYNC_RESULT_REQUEST_ATTRIBUTE, statusChangedEvent);
      // The attribute is set before resume so that resumeRequest finds it when the request is
      // dispatched again.
      requestBoundContinuation.resume();
    }
  }
}
