/*
 * View contract for the storage pool grid: a live list view bound to
 * AggregateStoragePoolListHandler that is also a widget, taking the aggregate summary its
 * renderers need and a refresh with default and secondary criteria.
 */
package com.soltevo.dfm.webui.client.storage.aggregate.details;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.shared.dto.storage.AggregateStoragePoolLiveListDto;
import com.soltevo.dfm.webui.shared.dto.storage.AggregateSummaryDto;
import com.soltevo.nwf.client.userinterface.list.live.view.LiveListView;
import com.soltevo.nwf.shared.criteria.CriteriaList;

public interface AggregateStoragePoolGridView extends
        LiveListView<AggregateStoragePoolLiveListDto, AggregateStoragePoolListHandler>, IsWidget
{

    void setAggregateSummaryDto(AggregateSummaryDto aggregateSumaryDto);
    void refresh(CriteriaList defaultCriteriaList, CriteriaList secondaryCriteriaList);
}
