/*
 * Enumerates the backbone pages of the UI, each fixed at declaration to a relative view path
 * string; IsSerializable lets the constants travel over GWT RPC.
 */
package com.soltevo.ipc.ui.shared;

import com.google.gwt.user.client.rpc.IsSerializable;

/** Enumeration of all backbone pages of the UI */
public enum BackbonePage implements IsSerializable {
    
    DASHBOARD("dashboard/DashboardView"),
    VOLUME_DETAILS("detail/volume/VolumeDetailsView"),
    INCIDENT_DETAILS("detail/incident/IncidentDetailsView");
    
    private String path;
    
    private BackbonePage(String path){
        this.path=path;
    }
    
    /**
     * Returns the path given in the constant's declaration, for example DASHBOARD yields
     * "dashboard/DashboardView".
     */
    public String getPath() {
        return path;
    }
    
}
