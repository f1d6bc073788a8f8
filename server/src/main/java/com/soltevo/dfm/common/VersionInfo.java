package com.soltevo.dfm.common;

import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.configuration.PropertiesConfiguration;

/**
 * The version of the product, read from the {@value #VERSION_RESOURCE} resource the build puts on
 * the class path.
 */
public class VersionInfo {

    static final String VERSION_RESOURCE = "com/soltevo/dfm/common/version.properties";

    private final PropertiesConfiguration versionProperties;

    /**
     * @throws ConfigurationException when the version resource is missing or cannot be read
     */
    public VersionInfo() throws ConfigurationException {
        versionProperties = new PropertiesConfiguration(VERSION_RESOURCE);
    }

    /**
     * @return the product version, e.g. "9.16.0"
     */
    public String getVersion() {
        return versionProperties.getString("version");
    }
}
