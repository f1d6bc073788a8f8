package com.soltevo.dfm.webui.client.rbac;

/**
 * Interface marker that says implementing classes contain RBAC-related configurations.
 *
 * @param <T> is the type of configurations object implementing RbacConfigurations. 
 */
public interface HasRoleBasedAccess<T extends RbacConfigurations>
{
}
