package com.soltevo.dfm.webui.client.managegroups.groups;

import com.soltevo.dfm.webui.client.managegroups.ManageGroupsGridsUnifiedView;
import com.soltevo.dfm.webui.shared.dto.group.GroupLiveListDto;
import com.soltevo.nwf.client.userinterface.list.live.view.LiveListView;

/**
 * View interface for a groups list.
 */
public interface GroupsLiveListView extends LiveListView<GroupLiveListDto, GroupsLiveListHandler>, ManageGroupsGridsUnifiedView {

}
