/*
 * Decides whether annotation views are read-only, by reusing the operator-role check from the
 * on-command RBAC configuration.
 */
package com.soltevo.dfm.webui.client.annotations.rbac;

import com.soltevo.dfm.webui.client.rbac.OnCommandRbacConfigurations;
import com.soltevo.dfm.webui.client.rbac.RbacConfigurations;

public class AnnotationViewsRbacConfiguration implements RbacConfigurations {

    private AnnotationViewsRbacConfiguration() {
    }

    public static boolean isReadOnlyView() {
        return OnCommandRbacConfigurations.isRoleOperator();
    }
}
