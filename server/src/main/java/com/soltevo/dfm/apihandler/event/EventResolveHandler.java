/*
 * Resolves the listed events through the event action manager and returns one API action record
 * for each internal record the manager reports back, built by copying matching bean properties.
 */
package com.soltevo.dfm.apihandler.event;

import com.google.common.base.Function;
import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.api.event.EventResolveRequest;
import com.soltevo.dfm.api.event.EventResolveResponse;
import com.soltevo.dfm.impl.event.EventActionInfo;
import com.soltevo.dfm.impl.event.EventActionManager;

import jakarta.inject.Inject;

import java.util.List;

import org.springframework.beans.BeanUtils;

class EventResolveHandler implements APIHandler<EventResolveRequest, EventResolveResponse> {
  @Inject
  private EventActionManager eventActionManager;

  @Override
  public EventResolveResponse handleRequest(EventResolveRequest request) {
    // The response lists only the records that resolve returns, not the ids that were requested.
    List<EventActionInfo> eventActionInfos = eventActionManager.resolve(request.getEventIdList());
    return new EventResolveResponse().withEventsResolvedList(CollectionUtils.transformIntoList(
            eventActionInfos, new Function<EventActionInfo, com.soltevo.dfm.api.event.EventActionInfo>() {
      @Override
      public com.soltevo.dfm.api.event.EventActionInfo apply(EventActionInfo input) {
        com.soltevo.dfm.api.event.EventActionInfo eventActionInfo = new com.soltevo.dfm.api.event.EventActionInfo();
        // copyProperties fills the target from source getters with matching names and assignable
        // types; other properties stay unset.
        BeanUtils.copyProperties(input, eventActionInfo);
        return eventActionInfo;
      }
    }));
  }
}
