package com.soltevo.common.execution;

import java.io.Serializable;

/**
 * A name and value to set in the environment of the processes a {@link ShellExecutor} starts. The
 * value may be null when the variable is not set.
 */
public class EnvironmentVariable implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String key;
    private final String value;

    public EnvironmentVariable(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return key + "=" + value;
    }
}
