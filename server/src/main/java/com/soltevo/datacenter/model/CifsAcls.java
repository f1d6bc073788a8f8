/*
 * Holds one access entry for a CIFS share: a permission string, the user or group it applies to,
 * and the id of the share it belongs to as a nullable Long.
 */
package com.soltevo.datacenter.model;

public class CifsAcls {
    private String permission;
    private String userOrGroup;
    private Long cifsShareId;
    public String getPermission () { return permission;}
    public void setPermission (String permission) { this.permission = permission;}
    public String getUserOrGroup () { return userOrGroup;}
    public void setUserOrGroup (String userOrGroup) { this.userOrGroup = userOrGroup;}
    public Long getCifsShareId () { return cifsShareId;}
    public void setCifsShareId (Long cifsShareId) { this.cifsShareId = cifsShareId;}
}
