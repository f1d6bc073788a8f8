package com.soltevo.dfm.webui.client.events.rbac;

import com.soltevo.dfm.webui.client.rbac.OnCommandRbacConfigurations;
import com.soltevo.dfm.webui.client.rbac.RbacConfigurations;
import com.soltevo.nwf.client.userinterface.action.AbstractAction;
import com.soltevo.nwf.client.userinterface.action.Action;

import java.util.List;

/**
 * Class for holding rbac configurations for the Events grid filter actions. All the role based access specific rules
 * should be configured in this class only.
 */
public class EventsGridRbacConfigurations implements RbacConfigurations {

    private EventsGridRbacConfigurations() {

    }

    /**
     * Adds the action only for roles other than operator; otherwise the list is left unchanged.
     */
    public static void applyRoleBasedActionAccess(List<Action> actions, AbstractAction actionItem) {
        if (!OnCommandRbacConfigurations.isRoleOperator()) {
            actions.add(actionItem);
        }
    }

    /**
     * Uses the same rule as applyRoleBasedActionAccess, so the two stay consistent.
     */
    public static boolean isActionAccessibleForRole() {
        return !OnCommandRbacConfigurations.isRoleOperator();
    }
}
