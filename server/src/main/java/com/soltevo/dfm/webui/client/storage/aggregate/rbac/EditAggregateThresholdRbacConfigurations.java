package com.soltevo.dfm.webui.client.storage.aggregate.rbac;

import com.soltevo.dfm.webui.client.rbac.OnCommandRbacConfigurations;
import com.soltevo.dfm.webui.client.rbac.RbacConfigurations;

public class EditAggregateThresholdRbacConfigurations implements RbacConfigurations{
    
    /**
     * Only static members are used, so instances are never created.
     */
    private EditAggregateThresholdRbacConfigurations(){}

    /**
     * tells whether the view should be readonly or not.
     * 
     * @return {@link Boolean} Return true if the currentUser has operator role permissions.
     */
    public static boolean isViewReadOnly() {
        // Operators get a read-only view, so the dialog's threshold fields cannot be edited by
        // that role.
        return OnCommandRbacConfigurations.isRoleOperator();
    }

}
