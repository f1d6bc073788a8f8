package com.soltevo.dfm.webui.client.managegroups;

import com.soltevo.dfm.webui.client.annotations.ManageAnnotationsTabbedPanel;

/**
 * Actions a manage-groups grid can take; their names end the action ids built below.
 */
public enum GroupActionsEnum {
    ADD, EDIT, DELETE, REORDER;

    /**
     * Returns string formed using tab Id and action, joined by an underscore.
     * 
     * @param tabId
     *            , action
     */
    public static String getActionIdForTab(ManageGroupsTabbedPanel.ManageGroupsTabPanelIds tabId, GroupActionsEnum action) {
        // For example tab id GROUPS with EDIT gives "GROUPS_EDIT"; the id uses the enum names, so
        // renaming a constant changes every id built from it.
        return tabId.toString() + "_" + action.toString();
    }

    /**
     * Returns string formed using tab Id and action, joined by an underscore.
     * <br>
     * For group based Annotation <br>
     * 
     * @param tabId
     *            , action
     */
    public static String getActionIdForManageAnnotationsTab(ManageAnnotationsTabbedPanel.ManageAnnotationsTabPanelIds tabId,
            GroupActionsEnum action) {
        // Same format as the groups tab, so ids built here can equal those from the groups tab
        // when the tab ids print the same.
        return tabId.toString() + "_" + action.toString();
    }
}
