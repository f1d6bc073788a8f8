package com.soltevo.dfm.webui.client.resourcepools;

import com.soltevo.dfm.webui.shared.dto.storage.AggregateLiveListDto;
import com.soltevo.nwf.client.userinterface.list.live.view.LiveListView;

/**
 * Common view interface for Aggregates Live Grid
 */
public interface BaseAggregatesGridView
    extends
        LiveListView<AggregateLiveListDto, AbstractAggregatesGridHandler>
{

}
