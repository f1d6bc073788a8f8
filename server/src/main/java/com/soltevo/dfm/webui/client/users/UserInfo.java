/*
 * Holds the logged-in user's name and whether that user is a local user, as a plain mutable holder
 * with getters and setters.
 */
package com.soltevo.dfm.webui.client.users;

public class UserInfo {

    private String loggedInUserName;
    private boolean localUser;

    public String getLoggedInUserName() {
        return loggedInUserName;
    }

    public void setLoggedInUserName(String loggedInUserName) {
        this.loggedInUserName = loggedInUserName;
    }

    public boolean isLocalUser() {
        return localUser;
    }

    public void setLocalUser(boolean localUser) {
        this.localUser = localUser;
    }
}
