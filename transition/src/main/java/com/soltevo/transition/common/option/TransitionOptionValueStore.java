/*
 * Builds the tool's option store once per JVM and hands the same instance to every caller. The
 * first call of getOptionValueStore finds the properties file in the install dir's etc folder. It
 * builds the store through the factory with a conversion service and a validator, then publishes
 * it in a volatile field that later calls return. A failure to read the file becomes an
 * IllegalStateException before the field is set, so the field stays null and the next call tries
 * again.
 */
package com.soltevo.transition.common.option;

import com.soltevo.transition.common.util.Validator;

import java.io.File;

import org.apache.commons.configuration.ConfigurationException;
import org.springframework.core.convert.support.DefaultConversionService;

/**
 * The tool's option store: options are set by system properties "tool.&lt;name&gt;" or by
 * &lt;install dir&gt;/etc/transition-tool.properties, the install dir being the system property
 * tool.install.dir (else the working directory).
 */
public final class TransitionOptionValueStore {

    public static final String SYSTEM_PROPERTY_PREFIX = "tool.";

    public static final String CONFIG_FILE = "transition-tool.properties";

    /**
     * Volatile so that a thread reading a non-null value outside the lock also sees the store
     * fully built.
     */
    private static volatile OptionValueStore optionValueStore;

    private TransitionOptionValueStore() {
    }

    public static OptionValueStore getOptionValueStore() {
        // Reads the field once into a local, so the fast path costs one volatile read and returns
        // the very value it checked.
        OptionValueStore store = optionValueStore;
        if (store == null) {
            synchronized (TransitionOptionValueStore.class) {
                // Checked again under the lock, because another thread may have built the store
                // while this one waited.
                store = optionValueStore;
                if (store == null) {
                    // With no tool.install.dir property the path is relative, e.g.
                    // ./etc/transition-tool.properties against the working directory.
                    final String installDir = System.getProperty(SYSTEM_PROPERTY_PREFIX + "install.dir", ".");
                    final File file = new File(new File(installDir, "etc"), CONFIG_FILE);
                    try {
                        store = OptionValueStoreFactory.create(new DefaultConversionService(), new Validator(), null,
                                SYSTEM_PROPERTY_PREFIX, file.getPath(), "default");
                    } catch (ConfigurationException e) {
                        throw new IllegalStateException("Cannot read " + file + ": " + e.getMessage(), e);
                    }
                    // Set only after the factory has returned, so no caller sees a half-built
                    // store.
                    optionValueStore = store;
                }
            }
        }
        return store;
    }
}
