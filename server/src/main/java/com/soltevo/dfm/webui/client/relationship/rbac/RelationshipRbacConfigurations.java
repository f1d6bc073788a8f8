/*
 * Utility with no instances; its one check treats the relationship view as read-only when the
 * current user has the operator role.
 */
package com.soltevo.dfm.webui.client.relationship.rbac;

import com.soltevo.dfm.webui.client.rbac.OnCommandRbacConfigurations;
import com.soltevo.dfm.webui.client.rbac.RbacConfigurations;

/**
 * 
 * Provides the methods to access RBAC entities
 * 
 */
public class RelationshipRbacConfigurations implements RbacConfigurations
{
    private RelationshipRbacConfigurations()
    {
    }

    public static boolean isReadOnlyView()
    {
        return OnCommandRbacConfigurations.isRoleOperator();
    }
}
