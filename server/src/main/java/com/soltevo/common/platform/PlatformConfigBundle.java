package com.soltevo.common.platform;

import com.soltevo.common.util.ConfigBundle;
import com.soltevo.common.util.ConfigProperty;

public class PlatformConfigBundle extends ConfigBundle {
    /**
     * Configuration parameter to allow users to use input streams to do copy if the file channels are failing for any
     * reason.
     */
    public static final ConfigProperty<Boolean> DISABLE_CHANNEL_COPY =
        ConfigProperty.booleanProperty("disableChannelCopy", false);

    public PlatformConfigBundle(String... configFiles) {
        super(configFiles);
    }

    public PlatformConfigBundle() {
        // The files are listed in increasing precedence, by name: defaults, then config, then
        // override.
        super("platform.default", "platform.config", "platform.override");
    }
}
