package com.soltevo.dfm.webui.client.managegroups.groups;

import com.soltevo.dfm.webui.client.managegroups.ManageGroupsTabsUnifiedView;

/**
 * This interface has API exposed by Groups View.
 */

public interface GroupsView extends ManageGroupsTabsUnifiedView
{

}
