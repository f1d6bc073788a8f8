package com.soltevo.dfm.webui.client.rbac;

/**
 * Interface marker for RBAC configuration companions like <code>OnCommandActionMenuRbacConfigurations</code>
 *
 */
public interface RbacConfigurations
{

}
