package com.soltevo.dfm.webui.client.alerts.rbac;

import com.soltevo.dfm.webui.client.rbac.OnCommandRbacConfigurations;
import com.soltevo.dfm.webui.client.rbac.RbacConfigurations;

/**
 * Tells whether the alert views should be rendered read-only for the
 * current user.
 */
public class AlertsRbacConfigurations implements RbacConfigurations
{
    private AlertsRbacConfigurations()
    {
    }

    /**
     * Operators get read-only alert views; every other role may edit.
     */
    public static boolean isViewReadOnly()
    {
        return OnCommandRbacConfigurations.isRoleOperator();
    }
}
