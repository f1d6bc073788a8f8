/*
 * Lists unreachable-cluster events for the UI. It delegates to the event data access service with
 * a fixed event type name and a filter on new and acknowledged states.
 */
package com.soltevo.dfm.webui.server.event;

import com.google.common.collect.Lists;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.dfm.webui.shared.dto.event.EventState;
import com.soltevo.dfm.webui.shared.service.event.UnreachableClustersDataAccessService;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;

@Named
@RequestScoped
public class UnreachableClustersDataAccessServiceImpl
    implements UnreachableClustersDataAccessService
{
    /**
     * Unique name of the event type passed to findEventsWithEventTypeValue to select
     * cluster-not-reachable events.
     */
    private static final String CLUSTER_UNREACHABLE_EVENT_TYPE_VALUE_UNIQUE_NAME = "cluster-not-reachable";

    @Inject
    private EventDataAccessServiceImpl eventDataAccessServiceImpl;

    @Override
    public List<EventDto> getListOfUnreachableClusterEvents()
    {
        // Only NEW and ACKNOWLEDGED events are requested, so events in any other state drop out of
        // the list.
        return eventDataAccessServiceImpl.findEventsWithEventTypeValue(CLUSTER_UNREACHABLE_EVENT_TYPE_VALUE_UNIQUE_NAME, Lists.newArrayList(EventState.NEW, EventState.ACKNOWLEDGED));
    }

}
