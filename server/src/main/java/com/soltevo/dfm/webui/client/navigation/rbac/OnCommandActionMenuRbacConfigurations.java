/*
 * Adds one action group to the navigation menu panel, picked by the logged-in user's role as
 * reported by OnCommandRbacConfigurations. Those role checks read a static authentication context,
 * so that context has to be set before applyNavigationMenuRbacConfig runs; if it is still null,
 * the first role check throws a NullPointerException. Each call adds a group, so calling it twice
 * on the same panel adds two groups.
 */
package com.soltevo.dfm.webui.client.navigation.rbac;

import com.soltevo.dfm.webui.client.action.AlertsAction;
import com.soltevo.dfm.webui.client.action.ManageAnnotationsAction;
import com.soltevo.dfm.webui.client.action.ManageEventsAction;
import com.soltevo.dfm.webui.client.action.ManageGroupsAction;
import com.soltevo.dfm.webui.client.action.ManageScriptsAction;
import com.soltevo.dfm.webui.client.action.ViewAlertsAction;
import com.soltevo.dfm.webui.client.action.ViewAnnotationsAction;
import com.soltevo.dfm.webui.client.action.ViewGroupsAction;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.navigation.NavigationDebugIds;
import com.soltevo.dfm.webui.client.rbac.OnCommandRbacConfigurations;
import com.soltevo.dfm.webui.client.rbac.RbacConfigurations;
import com.soltevo.nwf.client.core.action.Action;
import com.soltevo.nwf.client.core.action.DefaultAction;
import com.soltevo.nwf.client.ui.action.ActionPanel;

/**
 * Builds the navigation action menu according to the RBAC role of the logged in user.
 *
 */
public class OnCommandActionMenuRbacConfigurations implements RbacConfigurations
{   
    /**
     * Hide the constructor to inhibit instantiation.
     */
    private OnCommandActionMenuRbacConfigurations()
    {
    }

    /**
     * Based on the RBAC role, construct <code>ActionMenu</code> items.
     */
    public static void applyNavigationMenuRbacConfig(final ActionPanel menuActionPanel, final OnCommandConstants constants,
            final ManageScriptsAction manageScriptsAction, final AlertsAction alertsAction, final ViewAlertsAction viewAlertsAction,
            final ManageAnnotationsAction annotations, final ManageEventsAction manageEvents, final ManageGroupsAction manageGroupsAction,
            final ViewGroupsAction viewGroupsAction, ViewAnnotationsAction viewAnnotationsAction)
    {
        // Operators get a group named by constants.view() with the debug id VIEW_MENU, holding
        // only the three view actions for alerts, annotations and groups.
        if (OnCommandRbacConfigurations.isRoleOperator())
        {
            // The DefaultAction only carries the group's title and id; its id string comes from
            // the enum constant's toString.
            menuActionPanel.addActionGroup(new DefaultAction().withName(constants.view()).withId(
                    NavigationDebugIds.VIEW_MENU.toString()), new Action[] { viewAlertsAction, viewAnnotationsAction, viewGroupsAction });
        }
        else if (OnCommandRbacConfigurations.isRoleStorageAdmin())
        {
            // Storage administrators get the administration group with five manage actions:
            // alerts, annotations, events, groups and scripts.
            menuActionPanel.addActionGroup(new DefaultAction().withName(constants.administration()).withId(
                    NavigationDebugIds.ADMINISTRATION_MENU.toString()), new Action[] { alertsAction, annotations, manageEvents, manageGroupsAction, manageScriptsAction });
        }
        else
        {
            // Every other role, including system administrators and a null role, falls through to
            // the same administration group and five actions as the storage administrator branch.
            menuActionPanel.addActionGroup(new DefaultAction().withName(constants.administration()).withId(
                    NavigationDebugIds.ADMINISTRATION_MENU.toString()), new Action[] {alertsAction, annotations, manageEvents, manageGroupsAction, manageScriptsAction });
        }
    }
}
