/*
 * Holds one grid row: a user or group name and its permission string, copied from a DTO. The
 * values live in plain fields, and the grid renderers read them through the getters.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details.cifs;

import com.extjs.gxt.ui.client.data.BaseModel;

public class CifsShareAclSummaryModel extends BaseModel {

    private String userOrGroup;
    private String permission;

    public CifsShareAclSummaryModel(String userOrGroup, String permission) {
        super();
        this.userOrGroup = userOrGroup;
        this.permission = permission;
    }

    public String getUserOrGroup() {
        return userOrGroup;
    }

    public void setUserOrGroup(String userOrGroup) {
        this.userOrGroup = userOrGroup;
    }

    public String getPermission() {
        return permission;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }
}
