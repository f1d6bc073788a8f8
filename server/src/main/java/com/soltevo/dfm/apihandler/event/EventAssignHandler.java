/*
 * Assigns the listed events to the named assignee through the event action manager, then copies
 * each returned internal action record into the API type of the same name to build the response.
 */
package com.soltevo.dfm.apihandler.event;

import com.google.common.base.Function;
import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.api.event.EventAssignRequest;
import com.soltevo.dfm.api.event.EventAssignResponse;
import com.soltevo.dfm.impl.event.EventActionInfo;
import com.soltevo.dfm.impl.event.EventActionManager;

import jakarta.inject.Inject;

import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.transaction.annotation.Transactional;

class EventAssignHandler implements APIHandler<EventAssignRequest, EventAssignResponse> {
  @Inject
  private EventActionManager eventActionManager;

  /**
   * Spring runs the assignment and the building of the response in one transaction; by default a
   * runtime exception from the manager rolls it back.
   */
  @Override
  @Transactional
  public EventAssignResponse handleRequest(EventAssignRequest request) {
    List<EventActionInfo> eventActionInfos = eventActionManager.assign(request.getEventIdList(),
            request.getEventAssigneeName());
    return new EventAssignResponse().withAssignedEventsList(CollectionUtils.transformIntoList(
            eventActionInfos, new Function<EventActionInfo, com.soltevo.dfm.api.event.EventActionInfo>() {
      @Override
      public com.soltevo.dfm.api.event.EventActionInfo apply(EventActionInfo input) {
        com.soltevo.dfm.api.event.EventActionInfo eventActionInfo = new com.soltevo.dfm.api.event.EventActionInfo();
        // Properties are matched by name and assignable type, so a property present on only one of
        // the two classes is left unset.
        BeanUtils.copyProperties(input, eventActionInfo);
        return eventActionInfo;
      }
    }));
  }
}
