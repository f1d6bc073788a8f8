package com.soltevo.dfm.common.option;

import com.google.common.collect.Maps;
import com.soltevo.dfm.common.encryption.EncryptionProvider;
import com.soltevo.dfm.common.util.Validator;

import java.io.File;
import java.io.InputStream;
import java.util.Iterator;
import java.util.Map;

import net.jcip.annotations.ThreadSafe;

import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.configuration.PropertiesConfiguration;
import org.apache.commons.io.IOUtils;
import org.springframework.core.convert.ConversionService;

/**
 * An option value store implementation which is backed by a properties file. This class is thread-safe.
 *
 */
@ThreadSafe
public class PropertiesFileOptionValueStore implements MutableOptionValueStore
{
    private final ConversionService conversionService;
    private final Validator validator;
    private final EncryptionProvider encryptionProvider;
    private final PropertiesConfiguration propertiesConfiguration;
    private final OptionValueStore defaultValueStore;

    /**
     * Constructs a new option value store that persists itself in the given file.
     *
     * <p>
     * The given properties file is loaded if it exists; changes are saved to it automatically.
     * </p>
     *
     * @param conversionService to convert option values
     * @param validator to validate option values
     * @param encryptionProvider to encrypt and decrypt secret option values
     * @param defaultValueStore is the fall-back properties to retrieve if they are not present from this existing store
     * @param propertiesFile a properties file expected to be in java.util.Properties format (key=value)
     *
     * @throws ConfigurationException when a filesystem file cannot be loaded
     */
    public PropertiesFileOptionValueStore(ConversionService conversionService, Validator validator,
        EncryptionProvider encryptionProvider, OptionValueStore defaultValueStore,
        File propertiesFile) throws ConfigurationException
    {
        this(conversionService, validator, encryptionProvider, defaultValueStore,
            createPropertiesConfiguration());

        // Auto-save and the file are set before load, so every later setProperty writes the whole
        // file at once. A file that does not exist yet is created on the first write.
        this.propertiesConfiguration.setAutoSave(true);
        this.propertiesConfiguration.setFile(propertiesFile);

        if (propertiesFile.exists())
        {
            this.propertiesConfiguration.load(propertiesFile);
        }
    }

    private PropertiesFileOptionValueStore(ConversionService conversionService, Validator validator,
        EncryptionProvider encryptionProvider, OptionValueStore defaultValueStore,
        PropertiesConfiguration propertiesConfiguration)
    {
        this.conversionService = conversionService;
        this.validator = validator;
        this.encryptionProvider = encryptionProvider;
        this.defaultValueStore = defaultValueStore;
        this.propertiesConfiguration = propertiesConfiguration;
    }

    /**
     * Creates a {@link PropertiesConfiguration} object that does not do anything fancy (e.g. parsing of
     * commas to create multi-value properties).
     *
     */
    private static PropertiesConfiguration createPropertiesConfiguration()
    {
        PropertiesConfiguration propertiesConfiguration = new PropertiesConfiguration();
        // Without this, a value containing commas would be split into a list and getString would
        // return only the first part.
        propertiesConfiguration.setDelimiterParsingDisabled(true);
        return propertiesConfiguration;
    }

    /**
     * Create a store from the given classpath resource.
     *
     * @param conversionService to convert option values
     * @param validator to validate option values
     * @param encryptionProvider to encrypt and decrypt secret option values
     * @param defaultValueStore is the fall-back store, may be null
     * @param classpathResourceName the name of the properties resource on the context class loader
     *
     * @return the new store, or null if no such classpath resource exists
     *
     * @throws ConfigurationException if the classpath resource cannot be read
     */
    public static PropertiesFileOptionValueStore createFromClasspathResource(
            ConversionService conversionService, Validator validator,
            EncryptionProvider encryptionProvider, OptionValueStore defaultValueStore,
            String classpathResourceName) throws ConfigurationException
    {
        // Resolved through the thread's context class loader, so the result depends on which
        // thread calls this. Stores built here have no file, so their changes stay in memory only.
        InputStream inputStream = Thread.currentThread().getContextClassLoader().getResourceAsStream(classpathResourceName);
        if (inputStream != null)
        {
            try
            {
                PropertiesConfiguration propertiesConfiguration = createPropertiesConfiguration();
                propertiesConfiguration.load(inputStream);
                return new PropertiesFileOptionValueStore(conversionService, validator,
                    encryptionProvider, defaultValueStore, propertiesConfiguration);
            }
            finally
            {
                IOUtils.closeQuietly(inputStream);
            }
        }
        else
        {
            return null;
        }
    }

    @Override
    public ConversionService getConversionService()
    {
        return conversionService;
    }

    @Override
    public EncryptionProvider getEncryptionProvider()
    {
        return encryptionProvider;
    }

    @Override
    public Validator getValidator()
    {
        return validator;
    }

    @Override
    public OptionValueStore getDefaultValueStore()
    {
        return defaultValueStore;
    }

    @Override
    public synchronized String getOptionRawValue(String optionName)
    {
        return propertiesConfiguration.getString(optionName);
    }

    @Override
    public synchronized String setOptionRawValue(String optionName, String value)
    {
        // This runs inside the same lock as setProperty, so the returned old value and the write
        // cannot interleave with another writer.
        final String oldValue = getOptionRawValue(optionName);
        propertiesConfiguration.setProperty(optionName, value);
        return oldValue;
    }

    @Override
    public synchronized Map<String, String> toMap()
    {
        Map<String, String> map = Maps.newHashMap();
        for (Iterator<?> iter = propertiesConfiguration.getKeys(); iter.hasNext();)
        {
            String optionName = (String) iter.next();
            // Keys come from the configuration and values are read through getOptionRawValue, so
            // sensitive values stay in their stored, encrypted form.
            map.put(optionName, getOptionRawValue(optionName));
        }
        return map;
    }

}
