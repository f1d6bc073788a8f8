/*
 * Reports qtree threshold access as read-only exactly when
 * OnCommandRbacConfigurations.isRoleOperator() returns true.
 */
package com.soltevo.dfm.webui.client.storage.qtree.rbac;

import com.soltevo.dfm.webui.client.rbac.OnCommandRbacConfigurations;
import com.soltevo.dfm.webui.client.rbac.RbacConfigurations;

public class EditQtreeThresholdRbacConfigurations implements RbacConfigurations {
    private EditQtreeThresholdRbacConfigurations() {
    }

    public static boolean isReadOnlyView() {
        return OnCommandRbacConfigurations.isRoleOperator();
    }
}
