package com.soltevo.dfm.webui.client.events.manage;

import com.soltevo.dfm.webui.client.rbac.OnCommandRbacConfigurations;
import com.soltevo.dfm.webui.client.rbac.RbacConfigurations;

/**
 * Contains the Role Based Access Control configurations for the Manage Events screen
 */
public class ManageEventsRbacConfigurations implements RbacConfigurations {

    /**
     * Holds only static members and is never instantiated.
     */
    private ManageEventsRbacConfigurations() {
    }

    /**
     * @return true if the view has to be read only (cannot edit) else false;
     */
    public static boolean isReadOnlyView() {
        // Operators get a read-only view; every other role can edit.
        return OnCommandRbacConfigurations.isRoleOperator();
    }
}
