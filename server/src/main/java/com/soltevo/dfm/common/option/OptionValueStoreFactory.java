package com.soltevo.dfm.common.option;

import com.google.common.collect.Lists;
import com.soltevo.dfm.common.encryption.EncryptionProvider;
import com.soltevo.dfm.common.util.Validator;

import java.io.File;
import java.util.List;

import org.apache.commons.configuration.ConfigurationException;
import org.springframework.core.convert.ConversionService;
import org.springframework.util.SystemPropertyUtils;

/**
 * Factory that creates option value stores.
 *
 */
public class OptionValueStoreFactory {

    private OptionValueStoreFactory() {
    }

    /**
     * Creates an option value store for modifying option values, combining:
     * <ol>
     * <li>System properties that are prefixed with a particular prefix (optional)</li>
     * <li>Settings in a file on the filesystem</li>
     * <li>Default property keys to values in an optional classpath file, used as the fall-back store</li>
     * <li>Override property keys to values in an optional classpath file that only exists to support promote overrides
     * of property files, nothing more</li>
     * </ol>
     * <p>
     * The returned store is wrapped in a {@link CachingOptionValueStore}.
     *
     *
     * @param conversionService is used for converting between strings and strongly-typed Java POJOs
     * @param validator is used for validating POJOs
     * @param encryptionProvider is used to handle decryption
     * @param systemPropertyPrefix a prefix value for including and filtering of system properties,
     *            null if no system properties should be included
     * @param fileSystemFileName is the file system properties file name
     * @param defaultValueClasspathResourceName is the default value classpath resource name,
     *            null if no default file is to be processed
     * @param promoteOverrideClasspathResourceName is the promotion override classpath resource name,
     *            null if no promotion overrides are to be processed
     * @return a properly formatted option value store
     *
     * @throws ConfigurationException when a filesystem or classpath file is unable to be loaded (but not when one of
     *             the filesystem or classpath files doesn't exist).
     */
    public static CachingOptionValueStore create(ConversionService conversionService, Validator validator,
            EncryptionProvider encryptionProvider, String systemPropertyPrefix, String fileSystemFileName,
            String defaultValueClasspathResourceName, String promoteOverrideClasspathResourceName)
            throws ConfigurationException {
        //try to retrieve/load default values
        PropertiesFileOptionValueStore defaultValueStore = null;
        // The default store is built first because every other store is given it as its fall-back.
        // A missing default resource leaves it null, and no store then has a fall-back.
        if (defaultValueClasspathResourceName != null) {
            defaultValueStore =
                    PropertiesFileOptionValueStore.createFromClasspathResource(conversionService, validator,
                            encryptionProvider, null, defaultValueClasspathResourceName);
        }

        List<OptionValueStore> stores = Lists.newArrayList();

        //load system properties only if there is a prefix
        if (systemPropertyPrefix != null) {
            // System properties come first in the list, which appears to let them take priority
            // over the file; that depends on how the composite store reads its list.
            stores.add(new SystemPropertiesOptionValueStore(conversionService, validator, defaultValueStore,
                    systemPropertyPrefix));
        }

        //load/retrieve the filesystem properties file; changes to it are saved automatically
        if (fileSystemFileName == null) {
            throw new IllegalArgumentException("fileSystemFileName must not be null");
        }

        // Placeholders such as ${...} in the file name are filled from system properties before
        // the file is opened.
        String resolvedFileSystemFileName = SystemPropertyUtils.resolvePlaceholders(fileSystemFileName);
        PropertiesFileOptionValueStore fileSystemStore =
                new PropertiesFileOptionValueStore(conversionService, validator, encryptionProvider, defaultValueStore,
                        new File(resolvedFileSystemFileName));
        stores.add(fileSystemStore);

        //try to retrieve/load promotion overrides after the filesystem option store has been configured
        if (promoteOverrideClasspathResourceName != null) {
            PropertiesFileOptionValueStore defaultOverrideValueStore =
                    PropertiesFileOptionValueStore.createFromClasspathResource(conversionService, validator,
                            encryptionProvider, defaultValueStore, promoteOverrideClasspathResourceName);
            // createFromClasspathResource returns null when the resource is missing, so an absent
            // override file is simply skipped.
            if (defaultOverrideValueStore != null) {
                stores.add(defaultOverrideValueStore);
            }
        }

        // The file-system store is passed on its own as well as in the list, apparently as the
        // store that receives writes.
        return new CachingOptionValueStore(new CompositeMutableOptionValueStore(fileSystemStore, stores));
    }
}
