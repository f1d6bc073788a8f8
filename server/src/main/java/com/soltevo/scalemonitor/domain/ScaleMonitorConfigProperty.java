package com.soltevo.scalemonitor.domain;

import com.soltevo.ipc.domain.config.ConfigProperty;

/**
 * One row of the scale monitor's config table; the same columns as the performance engine's
 * config table.
 */
public class ScaleMonitorConfigProperty extends ConfigProperty {

    public ScaleMonitorConfigProperty(Integer id, String name, String value) {
        super(id, name, value);
    }

    public ScaleMonitorConfigProperty(Integer id, String name, String value, String description) {
        super(id, name, value, description);
    }
}
