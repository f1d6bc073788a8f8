package com.soltevo.common.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Configuration read from a list of properties files, later files overriding earlier ones. Each
 * name is looked for as the class path resource {@code <name>.properties} and as a file of that
 * name (with or without the suffix); a name that is found nowhere is skipped.
 */
public class ConfigBundle {
    private static final String SUFFIX = ".properties";

    private final Properties properties = new Properties();

    public ConfigBundle(String... configFiles) {
        for (String configFile : configFiles) {
            load(configFile);
        }
    }

    private void load(String name) {
        String resourceName = name.endsWith(SUFFIX) ? name : name + SUFFIX;
        try {
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            if (loader == null) {
                loader = ConfigBundle.class.getClassLoader();
            }
            InputStream in = loader.getResourceAsStream(resourceName);
            if (in == null) {
                File file = new File(name).isFile() ? new File(name) : new File(resourceName);
                if (!file.isFile()) {
                    return;
                }
                in = new FileInputStream(file);
            }
            try {
                properties.load(in);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read the configuration " + name + ": " + e.getMessage(), e);
        }
    }

    /**
     * The value of the property, or null when no file sets it.
     */
    public String getProperty(String name) {
        return properties.getProperty(name);
    }
}
