/*
 * One CIFS share access entry, pairing a user or group name with a permission. Setters return the
 * object so calls can be chained.
 */
package com.soltevo.dfm.provision.rest.model;

import java.io.Serializable;

public class CifsShareAcl implements Serializable
{
    private String userOrGroup;
    private com.soltevo.ipc.domain.resource.CifsAccessPermission permission;

    public String getUserOrGroup()
    {
        return userOrGroup;
    }

    public CifsShareAcl setUserOrGroup(String userOrGroup)
    {
        this.userOrGroup = userOrGroup;
        return this;
    }

    /**
     * Returns the string from toOntapValue rather than the enum, so the permission must be set
     * before this is called or it throws NullPointerException.
     */
    public String getPermission()
    {
        return permission.toOntapValue();
    }

    public CifsShareAcl setPermission(com.soltevo.ipc.domain.resource.CifsAccessPermission permission)
    {
        this.permission = permission;
        return this;
    }

}
