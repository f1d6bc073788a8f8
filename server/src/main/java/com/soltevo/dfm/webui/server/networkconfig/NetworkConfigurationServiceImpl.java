/*
 * Maps the running host to one DeploymentPlatform value by asking DfmEnvironmentProperties a fixed
 * series of yes/no questions.
 */
package com.soltevo.dfm.webui.server.networkconfig;

import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.dfm.common.os.DeploymentPlatform;
import com.soltevo.dfm.webui.shared.service.networkconfig.NetworkConfigurationService;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

/**
 * Determines the platform this installation is deployed on.
 */

@Named
@RequestScoped
public class NetworkConfigurationServiceImpl implements NetworkConfigurationService {

    @Override
    public DeploymentPlatform getDeploymentPlatform() {
        DeploymentPlatform deploymentPlatform;
        // The checks run in order and the first true one wins, so a host passing both the Windows
        // and RHEL tests reports WINDOWS; reordering them changes the answer for such overlaps.
        if (DfmEnvironmentProperties.isWindowsOS()) {
            deploymentPlatform = DeploymentPlatform.WINDOWS;
        } else if (DfmEnvironmentProperties.isRedHatEnterpriseLinuxOS()) {
            deploymentPlatform = DeploymentPlatform.RHEL;
        } else if (DfmEnvironmentProperties.isVapp()) {
            deploymentPlatform = DeploymentPlatform.VAPP;
        } else {
            // A host matching none of the three tests gets UNSUPPORTED rather than null.
            deploymentPlatform = DeploymentPlatform.UNSUPPORTED;
        }
        return deploymentPlatform;
    }
}
