package com.soltevo.dfm.webui.client.managegroups;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.managegroups.actions.GroupsActionsView;
import com.soltevo.dfm.webui.client.managegroups.groups.GroupsViewPanel;
import com.soltevo.dfm.webui.client.managegroups.membershiprules.MembershipRulesView;
import com.soltevo.dfm.webui.client.storage.OncommandTabbedPanel;

/**
 * The tabbed panel for the Manage Groups page.
 * 
 * 
 */
@Singleton
public class ManageGroupsTabbedPanel extends OncommandTabbedPanel {

    /** The IDs for the sub tabs in the Manage Groups page tab panel. */
    public enum ManageGroupsTabPanelIds {
        GROUPS("groups"),

        MEMBERSHIP_RULES("membershipRules"),

        ACTIONS("actions");

        private String value;

        ManageGroupsTabPanelIds(String value) {
            this.value = value;
        }

        /**
         * Return the value of the tab ID.
         * 
         * @return The tab ID string
         */
        public String getValue() {
            return value;
        }

        /**
         * Return the ManageGroupsTabPanelIds entry that matches the given tab ID value or null if no matches.
         * 
         * @param tabIdValue The tab ID string to obtain the TabId entry.
         * @return The TabId entry for the given String value.
         */
        public static ManageGroupsTabPanelIds getDetailsTabId(String tabIdValue) {
            // A null or unmatched value gives null rather than an exception.
            if (tabIdValue != null) {
                for (ManageGroupsTabPanelIds tabPanelId : ManageGroupsTabPanelIds.values()) {
                    if (tabIdValue.equals(tabPanelId.getValue())) {
                        return tabPanelId;
                    }
                }
            }

            return null;
        }
    }

    /**
     * Extended tab panel for the Manage Groups page. The injected views are added as the groups, membership rules and
     * actions tabs, and the groups tab is selected by default.
     * 
     * @param onCommandConstants The string literals used in the application. Used for rendering tab names.
     * @param groupsView The view holding a grid/facet panel for the user to view the groups
     * @param membershipRulesView The view holding a grid/facet panel for the user to view the groups mapped to rules
     * @param groupsActionsView The view holding a grid/facet panel for the user to view the group actions
     */
    @Inject
    public ManageGroupsTabbedPanel(OnCommandConstants onCommandConstants, GroupsViewPanel groupsView,
            MembershipRulesView membershipRulesView, GroupsActionsView groupsActionsView) {
        super();
        onEnsureDebugId(ManageGroupsDebugIds.MANAGE_GROUPS_TAB_ITEM.toString());

        // Each tab is added with its enum value as the item id; selectTab and getSelectedTabId
        // depend on these ids.
        addTab(onCommandConstants.groups(), ManageGroupsTabPanelIds.GROUPS.getValue(), groupsView, false);
        addTab(onCommandConstants.groupRules(), ManageGroupsTabPanelIds.MEMBERSHIP_RULES.getValue(), membershipRulesView,
                false);
        addTab(onCommandConstants.groupActions(), ManageGroupsTabPanelIds.ACTIONS.getValue(), groupsActionsView, false);

        // Groups is selected at build time, before any place sets the tab.
        selectTab(ManageGroupsTabPanelIds.GROUPS.getValue()); // use groups as the default tab
        setCloseContextMenu(false);
    }

    @Override
    protected void onAttach() {
        super.onAttach();
        // Forcing a layout on attach lets the tab contents size themselves once the panel is in
        // the DOM.
        layout(true);
    }

}
