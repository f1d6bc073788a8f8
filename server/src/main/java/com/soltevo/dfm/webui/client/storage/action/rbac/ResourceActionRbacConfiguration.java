/*
 * Exposes one role check that hides the alert context menu from operators and allows it for any
 * other role; the class cannot be instantiated.
 */
package com.soltevo.dfm.webui.client.storage.action.rbac;

import com.soltevo.dfm.webui.client.rbac.OnCommandRbacConfigurations;
import com.soltevo.dfm.webui.client.rbac.RbacConfigurations;

public class ResourceActionRbacConfiguration implements RbacConfigurations {

    private ResourceActionRbacConfiguration(){

    }

    public static boolean isAlertContextMenuRoleAccessible() {
    	return !OnCommandRbacConfigurations.isRoleOperator();
    }
}
