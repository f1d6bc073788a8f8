/*
 * Contract for live-list grids of relationship DTOs whose handlers key rows by Long ids. It
 * extends LiveListView with a callback for changed grid items, a refresh taking filter and sort
 * criteria plus a paging-reset flag, and access to the grid's column configurations.
 */
package com.soltevo.dfm.webui.client.relationship;

import com.soltevo.dfm.webui.shared.dto.relationship.RelationshipLiveListDto;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.userinterface.list.live.handler.LiveListHandler;
import com.soltevo.nwf.client.userinterface.list.live.view.LiveListView;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridColumnConfig;
import com.soltevo.nwf.shared.criteria.CriteriaList;

import java.util.List;

/**
 * View Interface for Relationship grids.
 *
 */
public interface RelationshipGridView<T extends RelationshipLiveListDto, H extends LiveListHandler<Long, T>> extends
        LiveListView<T, H>
{

    void setGridItemsChangedCallback(ActionCallback callback);

    void refreshWithFilter(CriteriaList filter, CriteriaList sortCriteria, boolean resetPaging);

    List<LiveGridColumnConfig> getColumns();
}
