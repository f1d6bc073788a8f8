package com.soltevo.dfm.webui.client.managegroups.rbac;

import com.soltevo.dfm.webui.client.rbac.OnCommandRbacConfigurations;
import com.soltevo.dfm.webui.client.rbac.RbacConfigurations;

/**
 * Class to decide rules for enabling/disabling of components in groups view.
 */
public class GroupsViewRbacConfigurations implements RbacConfigurations {

    /**
     * Private so the class is used only through its static methods.
     */
    private GroupsViewRbacConfigurations() {

    }

    /**
     * Method to decide if manage group view has to be in read only mode or has to be permitted to perform create/edit/delete operations.
     * 
     * @return true if the view is read only
     */
    public static boolean isReadOnlyView() {
        // Only the operator role makes the view read only; every other role may create, edit and
        // delete.
        return OnCommandRbacConfigurations.isRoleOperator();
    }
}
