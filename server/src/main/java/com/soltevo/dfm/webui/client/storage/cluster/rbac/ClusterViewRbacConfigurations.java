package com.soltevo.dfm.webui.client.storage.cluster.rbac;

import com.soltevo.dfm.webui.client.rbac.OnCommandRbacConfigurations;
import com.soltevo.dfm.webui.client.rbac.RbacConfigurations;

/**
 * RBAC settings for the cluster view: the view is read-only for the operator role.
 */
public class ClusterViewRbacConfigurations implements RbacConfigurations {

    /**
     * Only static members are used, so no instances are created.
     */
    private ClusterViewRbacConfigurations() {

    }

    /**
     * True exactly when the current role is operator; any other role gets an editable view.
     */
    public static boolean isReadOnlyView() {
        return OnCommandRbacConfigurations.isRoleOperator();
    }

}
