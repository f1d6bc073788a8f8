package com.soltevo.dfm.webui.shared.service.networkconfig;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.dfm.common.os.DeploymentPlatform;

/**
 * 
 * This interface is a network configuration service (mainly platform specific)
 * 
 */
public interface NetworkConfigurationServiceAsync {
    
    /**
     * Callback receives the DeploymentPlatform; the enum must be serializable by GWT RPC.
     */
    void getDeploymentPlatform(AsyncCallback<DeploymentPlatform> callback);
    
}
