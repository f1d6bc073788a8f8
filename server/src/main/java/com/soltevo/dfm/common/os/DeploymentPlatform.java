package com.soltevo.dfm.common.os;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;

/**
 * Type of deployment platform supported in the system.
 * 
 */
@RuntimeRetainedGwtCompatible
public enum DeploymentPlatform {

    /**
     * Used when the platform does not match any of the supported values.
     */
    UNSUPPORTED,
    VAPP,
    RHEL,
    WINDOWS
}
