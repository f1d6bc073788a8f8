/*
 * Acknowledges events: the requested event ids go to the event action manager, and each internal
 * action record it returns is copied into the API record of the same name for the response.
 */
package com.soltevo.dfm.apihandler.event;

import com.google.common.base.Function;
import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.api.event.EventAcknowledgeRequest;
import com.soltevo.dfm.api.event.EventAcknowledgeResponse;
import com.soltevo.dfm.impl.event.EventActionInfo;
import com.soltevo.dfm.impl.event.EventActionManager;

import jakarta.inject.Inject;

import java.util.List;

import org.springframework.beans.BeanUtils;

class EventAcknowledgeHandler implements APIHandler<EventAcknowledgeRequest, EventAcknowledgeResponse> {
  @Inject
  private EventActionManager eventActionManager;

  @Override
  public EventAcknowledgeResponse handleRequest(EventAcknowledgeRequest request) {
    // Only the records this call returns appear in the response; the requested id list is not
    // echoed back.
    List<EventActionInfo> eventActionInfos = eventActionManager.acknowledge(request.getEventIdList());
    return new EventAcknowledgeResponse().withEventsAcknowledgedList(CollectionUtils.transformIntoList(
            eventActionInfos, new Function<EventActionInfo, com.soltevo.dfm.api.event.EventActionInfo>() {
      @Override
      public com.soltevo.dfm.api.event.EventActionInfo apply(EventActionInfo input) {
        com.soltevo.dfm.api.event.EventActionInfo eventActionInfo = new com.soltevo.dfm.api.event.EventActionInfo();
        // copyProperties fills the target from source getters with matching names and assignable
        // types; properties without a counterpart stay at their defaults.
        BeanUtils.copyProperties(input, eventActionInfo);
        return eventActionInfo;
      }
    }));
  }
}
