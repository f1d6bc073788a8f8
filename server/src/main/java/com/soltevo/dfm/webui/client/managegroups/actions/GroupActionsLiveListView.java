package com.soltevo.dfm.webui.client.managegroups.actions;

import com.soltevo.dfm.webui.client.managegroups.ManageGroupsGridsUnifiedView;
import com.soltevo.dfm.webui.shared.dto.group.GroupActionLiveListDto;
import com.soltevo.nwf.client.userinterface.list.live.view.LiveListView;

/**
 * Group Action live list view interface.
 *
 */
public interface GroupActionsLiveListView
    extends
        LiveListView<GroupActionLiveListDto, GroupActionsLiveListHandler>,
        ManageGroupsGridsUnifiedView
{

}
