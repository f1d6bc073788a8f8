/*
 * Names the kinds of installation the server can run in, written to JSON as their display strings,
 * and picks the current one from the environment properties.
 */
package com.soltevo.ocf.rest.core.services.mvc.dto;

import com.fasterxml.jackson.annotation.JsonValue;
import com.soltevo.dfm.common.DfmEnvironmentProperties;

public enum SystemServiceUnitDeployment {
    VAPP("vApp"),
    REDHAT("RedHat"),
    WINDOWS("Windows"),
    DEV("DevSetup");

    private String value;

    SystemServiceUnitDeployment(String v) {
        value = v;
    }

    @JsonValue
    public String getValue() {
        return value;
    }

    public static SystemServiceUnitDeployment getDeploymentType(DfmEnvironmentProperties dfmEnvironmentProperties) {
        // The checks run in order and the first match wins. An uninstalled setup is DEV whatever
        // the OS, and an installed one that matches none of the checks keeps this VAPP default.
        SystemServiceUnitDeployment deploymentString = VAPP;

        if (!dfmEnvironmentProperties.isInstalled()) {
            deploymentString = DEV;
        } else if (DfmEnvironmentProperties.isVapp()) {
            deploymentString = VAPP;
        } else if (DfmEnvironmentProperties.isRHELOS()) {
            deploymentString = REDHAT;
        } else if (DfmEnvironmentProperties.isWindowsOS()) {
            deploymentString = WINDOWS;
        }

        return deploymentString;
    }
}
