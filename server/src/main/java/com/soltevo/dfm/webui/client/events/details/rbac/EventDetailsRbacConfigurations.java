package com.soltevo.dfm.webui.client.events.details.rbac;

import com.soltevo.dfm.webui.client.rbac.OnCommandRbacConfigurations;
import com.soltevo.dfm.webui.client.rbac.RbacConfigurations;

/**
 * Holds only static helpers; the private constructor keeps it from being instantiated even though
 * it implements an interface.
 */
public class EventDetailsRbacConfigurations implements RbacConfigurations {

    private EventDetailsRbacConfigurations() {
        // just to prevent instantiation
    }

    /**
     * Checks if the logged in user is an Operator
     * @return true when logged in user is Operator, otherwise false 
     */
    public static boolean isReadOnlyView() {
        return OnCommandRbacConfigurations.isRoleOperator();
    }
}
