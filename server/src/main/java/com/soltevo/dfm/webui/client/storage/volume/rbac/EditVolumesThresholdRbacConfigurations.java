/*
 * Decides whether threshold editing for volumes opens read-only: it does exactly when
 * OnCommandRbacConfigurations reports the operator role.
 */
package com.soltevo.dfm.webui.client.storage.volume.rbac;

import com.soltevo.dfm.webui.client.rbac.OnCommandRbacConfigurations;
import com.soltevo.dfm.webui.client.rbac.RbacConfigurations;

public class EditVolumesThresholdRbacConfigurations implements RbacConfigurations{

    /**
     * The private constructor blocks instantiation, so callers use only the static check.
     */
    private EditVolumesThresholdRbacConfigurations()
    {
    }

    public static boolean isReadOnlyView()
    {
        return OnCommandRbacConfigurations.isRoleOperator();
    }
}
