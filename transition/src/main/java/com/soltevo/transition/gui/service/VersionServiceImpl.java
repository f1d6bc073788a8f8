package com.soltevo.transition.gui.service;

import com.google.inject.Singleton;
import com.soltevo.transition.common.VersionProperties;
import com.soltevo.transition.gui.client.service.VersionService;
import com.soltevo.transition.gui.shared.VersionInfo;

/**
 * Gives the version of the tool, read from its version properties.
 */
@Singleton
public class VersionServiceImpl extends AbstractTransitionServiceServlet implements VersionService {

    private static final long serialVersionUID = 1L;

    /**
     * @return the tool's version: generation, major and minor number
     */
    @Override
    public VersionInfo getVersion() {
        VersionInfo versionInfo = new VersionInfo();
        versionInfo.setVersion(VersionProperties.getGeneration());
        versionInfo.setMajor(VersionProperties.getMajor());
        versionInfo.setMinor(VersionProperties.getMinor());
        return versionInfo;
    }
}
