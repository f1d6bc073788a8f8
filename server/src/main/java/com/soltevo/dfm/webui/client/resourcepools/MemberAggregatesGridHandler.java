/*
 * Member-aggregate grid handler. Injection gives it the async aggregate live-list service and the
 * member disabled-action provider, and its constructor installs both in the ServiceLiveListHandler
 * base through its setters.
 */
package com.soltevo.dfm.webui.client.resourcepools;

import com.soltevo.dfm.webui.shared.service.storage.aggregate.inventory.AggregateLiveListServiceAsync;

import javax.inject.Inject;

/**
 * Handler class for the member Aggregate grid
 * 
 */
public class MemberAggregatesGridHandler
    extends
        AbstractAggregatesGridHandler
{

    /**
     * Constructor
     */
    @Inject
    public MemberAggregatesGridHandler(AggregateLiveListServiceAsync service,
            MemberAggregatesDisabledActionIdsProvider disabledActionIdsProvider)
    {
        setService(service);
        setDisabledActionIdsProvider(disabledActionIdsProvider);
    }
}
