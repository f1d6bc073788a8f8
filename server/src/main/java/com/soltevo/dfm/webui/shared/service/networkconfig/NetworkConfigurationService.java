package com.soltevo.dfm.webui.shared.service.networkconfig;

import com.google.gwt.user.client.rpc.RemoteService;
import com.soltevo.dfm.common.os.DeploymentPlatform;

/**
 * 
 * This interface is a network configuration service (mainly platform specific)
 * 
 * 
 */
public interface NetworkConfigurationService extends RemoteService {
    
    /**
     * Reports the platform this instance is deployed on, as a DeploymentPlatform.
     */
    DeploymentPlatform getDeploymentPlatform();
    
}
