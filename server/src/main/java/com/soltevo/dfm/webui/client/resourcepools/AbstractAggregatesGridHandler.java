/*
 * Abstract base for aggregate live-grid handlers. It binds ServiceLiveListHandler to aggregate
 * DTOs, the aggregate grid view interface and the async aggregate live-list service, and
 * subclasses such as the member handler supply the service.
 */
package com.soltevo.dfm.webui.client.resourcepools;

import com.soltevo.dfm.webui.shared.dto.storage.AggregateLiveListDto;
import com.soltevo.dfm.webui.shared.service.storage.aggregate.inventory.AggregateLiveListServiceAsync;
import com.soltevo.nwf.client.userinterface.list.live.handler.ServiceLiveListHandler;

/**
 * The handler to initialize and control {@link BaseAggregatesGridView}
 */
public abstract class AbstractAggregatesGridHandler
    extends
        ServiceLiveListHandler<AggregateLiveListDto, BaseAggregatesGridView, AggregateLiveListServiceAsync>
{
    protected AbstractAggregatesGridHandler()
    {

    }
}
