/*
 * Stand-in for the virtualisation manager's web-service types (com.vmware.vim25), used by the vCenter data source check of the server: the service content of the manager's service instance, with its about information and its
 * session manager.
 */
package com.vmware.vim25;

public class ServiceContent {

    private AboutInfo about;
    private ManagedObjectReference sessionManager;

    public AboutInfo getAbout() {
        return about;
    }

    void setAbout(AboutInfo about) {
        this.about = about;
    }

    public ManagedObjectReference getSessionManager() {
        return sessionManager;
    }

    void setSessionManager(ManagedObjectReference sessionManager) {
        this.sessionManager = sessionManager;
    }
}
