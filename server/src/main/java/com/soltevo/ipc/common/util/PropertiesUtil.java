package com.soltevo.ipc.common.util;

import com.soltevo.dfm.common.DfmEnvironmentProperties;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Properties;

import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.configuration.PropertiesConfiguration;
import org.apache.commons.io.FileUtils;
import org.apache.log4j.Logger;

/**
 * Miscellaneous file utility methods.
 *
 */
public class PropertiesUtil {

    private static final Logger LOG = Logger.getLogger(PropertiesUtil.class);
    private static final String JBOSS_SERVER_CONFIG_DIRECTORY_PROPERTY = "jboss.server.config.dir";
    
    /**
     * Hidden Constructor
     */
    private PropertiesUtil() {
    }

    /**
     * Reads the specified jboss server config directory and properties file and
     * returns a Properties object. If the properties file is not present in
     * jboss server config directory, then the properties file in the classpath
     * is read.
     *
     * @return returns Properties object.
     */
    public static Properties readProperties(String propertiesFileName) {
        Properties properties = readPropertiesFromJbossConfig(propertiesFileName);
        if (properties == null) {
            LOG.debug("Overriding properties file not found. Loading properties file from the context.");
            properties = readPropertiesFromContext(propertiesFileName);
        }
        return properties;
    }

    /**
     * Reads the specified jboss server config directory and properties file and
     * returns a Properties object.
     *
     * @return Properties
     */
    public static Properties readPropertiesFromJbossConfig(String propertiesFileName) {
        Properties properties = new Properties();
        String configDirectoryLocation = "file:" + System.getProperty(JBOSS_SERVER_CONFIG_DIRECTORY_PROPERTY);
        String fileLocation = null;
        FileInputStream fis = null;
        try {
            URL configDirectoryUrl = new URL(configDirectoryLocation);
            fileLocation = configDirectoryUrl.getFile() + File.separator + propertiesFileName;
            File file = new File(fileLocation);
            if (file.exists()) {
                fis = new FileInputStream(file);
                properties.load(fis);
                fis.close();
                return properties;
            } else {
                LOG.debug("Overriding properties file does not exist - \n\t File name = " + propertiesFileName + "\n\t File Location = " + configDirectoryLocation);
                return null;
            }
        } catch (Exception e) {
            LOG.error("Error loading properties file  - \n\t File name = " + propertiesFileName + "\n\t File Location = " + configDirectoryLocation, e);
            return null;
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    LOG.error("Unable to close the File input stream");
                }
            }
        }

    }

    /**
     * Reads the specified properties file from class path and returns a
     * Properties object.
     *
     * @return Properties
     */
    public static Properties readPropertiesFromContext(String propertiesFileName) {

        Properties properties = new Properties();
        try (InputStream inputStream = Thread.currentThread().getContextClassLoader().getResourceAsStream(propertiesFileName)) {
            properties.load(inputStream);
        } catch (IOException e) {
            LOG.error("IOException loading properties from context. File name = " + propertiesFileName, e);
        }

        return properties;
    }

    /**
     * Reads the application config properties file and returns a Properties
     * object, or null if the file does not exist or cannot be read.
     *
     * @return Properties
     */
    public static Properties readApplicationConfigProperties(String propertiesFileName) {

        Properties properties = new Properties();
        String configDirectoryLocation = DfmEnvironmentProperties.APPLICATION_CONFIG_PROPERTIES_FILE.getAbsolutePath();
        FileInputStream fis = null;
        try {
            if (DfmEnvironmentProperties.APPLICATION_CONFIG_PROPERTIES_FILE.exists()) {
                fis = new FileInputStream(DfmEnvironmentProperties.APPLICATION_CONFIG_PROPERTIES_FILE);
                properties.load(fis);
                fis.close();
                return properties;
            } else {
                LOG.debug("Overriding properties file does not exist - \n\t File name = " + propertiesFileName + "\n\t File Location = " + configDirectoryLocation);
                return null;
            }
        } catch (Exception e) {
            LOG.error("Error loading properties file  - \n\t File name = " + propertiesFileName + "\n\t File Location = " + configDirectoryLocation, e);
            return null;
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    LOG.error("Unable to close the File input stream");
                }
            }
        }

    }
    
    /**
     * Updates the application configurations at the application config properties file
     * 
     * @return true if the property was written, false on error
     */
    public static boolean updateApplicationConfigProperty(String property, String value ) {
        boolean updateStatus = true;
        try {
            if (!DfmEnvironmentProperties.APPLICATION_CONFIG_PROPERTIES_FILE.exists()) {
                FileUtils.touch(DfmEnvironmentProperties.APPLICATION_CONFIG_PROPERTIES_FILE);
            }
            PropertiesConfiguration applicationConfig = new PropertiesConfiguration(DfmEnvironmentProperties.APPLICATION_CONFIG_PROPERTIES_FILE);
            applicationConfig.setProperty(property, value);
            applicationConfig.save();
        } catch (IOException | ConfigurationException e) {
            LOG.error("Error udpating the application config property : "+e.getLocalizedMessage());
            updateStatus = false;
        }
        return updateStatus;
    }
}
