package com.soltevo.nwf.client.userinterface.configuration;

import com.soltevo.nwf.shared.configuration.common.Configuration;

/**
 * A widget whose layout state (what is collapsed, sizes) is kept as a {@link Configuration} under its id,
 * so it can be stored and given back.
 */
public interface Configurable {

    /**
     * @return the id the configuration is kept under
     */
    String getId();

    /**
     * @return the current configuration
     */
    Configuration getConfiguration();

    /**
     * Applies a configuration kept before.
     *
     * @param configuration the configuration, of the widget's own kind
     * @throws IllegalArgumentException for null or a configuration of another kind
     */
    void setConfiguration(Configuration configuration);
}
