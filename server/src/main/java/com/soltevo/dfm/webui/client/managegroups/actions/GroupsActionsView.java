package com.soltevo.dfm.webui.client.managegroups.actions;

import com.soltevo.dfm.webui.client.managegroups.ManageGroupsTabsUnifiedView;

/**
 * 
 * View interface for display actions of the Group management module. 
 */
public interface GroupsActionsView extends ManageGroupsTabsUnifiedView {
 
}
