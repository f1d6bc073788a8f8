/*
 * Handles an unassign request by asking the event action manager to assign the listed event ids to
 * no user, then turns each returned internal action info into the API action info by copying bean
 * properties with matching names. Every returned record is converted, so the response lists one
 * entry per action info the manager returns.
 */
package com.soltevo.dfm.apihandler.event;

import com.google.common.base.Function;
import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.api.event.EventUnassignRequest;
import com.soltevo.dfm.api.event.EventUnassignResponse;
import com.soltevo.dfm.impl.event.EventActionInfo;
import com.soltevo.dfm.impl.event.EventActionManager;

import jakarta.inject.Inject;

import java.util.List;

import org.springframework.beans.BeanUtils;

class EventUnassignHandler implements APIHandler<EventUnassignRequest, EventUnassignResponse>
{
    @Inject
    private EventActionManager eventActionManager;

    @Override
    public EventUnassignResponse handleRequest(EventUnassignRequest request)
    {
        // Passing null as the assignee is what makes this an unassign through the same assign
        // call.
        List<EventActionInfo> eventActionInfos = eventActionManager.assign(request.getEventIdList(),
                                                                           null);


        return new EventUnassignResponse().
                                               withUnassignedEventsList(CollectionUtils.transformIntoList(eventActionInfos,
                                                                                                  new Function<EventActionInfo,
                                                                                                               com.soltevo.dfm.api.event.EventActionInfo>()
        {
            @Override
            public com.soltevo.dfm.api.event.EventActionInfo apply(EventActionInfo input)
            {
                com.soltevo.dfm.api.event.EventActionInfo eventActionInfo
                    = new com.soltevo.dfm.api.event.EventActionInfo();
                // Spring copies each readable source property to a same-named writable target
                // property, and "timestamp" is excluded so that field is not copied from the
                // internal record.
                BeanUtils.copyProperties(input, eventActionInfo, new String[] { "timestamp" });
                return eventActionInfo;
            }
        }));
    }
}
