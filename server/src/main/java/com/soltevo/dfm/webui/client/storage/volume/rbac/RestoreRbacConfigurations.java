/*
 * Makes the restore view read-only whenever OnCommandRbacConfigurations reports the operator role;
 * the class offers only that static check.
 */
package com.soltevo.dfm.webui.client.storage.volume.rbac;

import com.soltevo.dfm.webui.client.rbac.OnCommandRbacConfigurations;

public class RestoreRbacConfigurations {
    
    
    private RestoreRbacConfigurations (){ 
        
    }
    
    public static boolean isReadOnlyView() {
        return OnCommandRbacConfigurations.isRoleOperator();
    }

}
