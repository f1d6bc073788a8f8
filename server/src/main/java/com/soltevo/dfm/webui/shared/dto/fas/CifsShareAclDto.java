/*
 * Holds one access entry of a CIFS share: the share name, the user or group, and its permission,
 * all as strings that stay null until set. It is a mutable bean that GWT RPC can serialize.
 */
package com.soltevo.dfm.webui.shared.dto.fas;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.Dto;

@Dto
public class CifsShareAclDto implements IsSerializable {
    private String userOrGroup;
    private String permission;
    private String cifShareName;

    /**
     * @return the cifShareName
     */
    public String getCifShareName() {
        return cifShareName;
    }

    /**
     * @param cifShareName
     *            the cifShareName to set
     */
    public void setCifShareName(String cifShareName) {
        this.cifShareName = cifShareName;
    }

    public String getUserOrGroup() {
        return userOrGroup;
    }

    /**
     * The parameter is named user, but it is stored in userOrGroup, so groups go through here too.
     */
    public void setUserOrGroup(String user) {
        userOrGroup = user;
    }

    public String getPermission() {
        return permission;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }

}
