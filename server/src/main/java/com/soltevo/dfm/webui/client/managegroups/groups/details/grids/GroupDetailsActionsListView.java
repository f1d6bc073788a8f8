package com.soltevo.dfm.webui.client.managegroups.groups.details.grids;

import com.soltevo.dfm.webui.shared.dto.group.GroupActionLiveListDto;
import com.soltevo.nwf.client.userinterface.list.live.view.LiveListView;
import com.soltevo.nwf.shared.criteria.CriteriaList;

/**
 * Interface for specifying the methods required by the handler to interact with
 * the live grid.
 */
public interface GroupDetailsActionsListView extends LiveListView<GroupActionLiveListDto, GroupDetailsActionsListHandler> {
    /**
     * Refresh the grid with default criteria.
     * 
     * @param criteriaList
     */
    void refreshGrid(CriteriaList criteriaList);
}
