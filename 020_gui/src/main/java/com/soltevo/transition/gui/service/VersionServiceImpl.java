package com.soltevo.transition.gui.service;

import com.soltevo.transition.common.VersionProperties;
import com.soltevo.transition.gui.shared.VersionInfo;

/**
 * Gives the version of the tool, read from its version properties.
 */
public class VersionServiceImpl {

    /**
     * @return the tool's version: generation, major and minor number
     */
    public VersionInfo getVersion() {
        VersionInfo versionInfo = new VersionInfo();
        versionInfo.setVersion(VersionProperties.getGeneration());
        versionInfo.setMajor(VersionProperties.getMajor());
        versionInfo.setMinor(VersionProperties.getMinor());
        return versionInfo;
    }
}
