/*
 * Reads two settings from the install tree named by the onaro.home system property. One is a
 * product UUID, cached after its first successful read or generation. The other is single
 * properties from conf/server.properties, which is reopened and parsed on every call.
 */
package com.soltevo.solutions.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Utility class to read the product UUID and server properties
 */
public class Util {

    private static final Logger LOG = LoggerFactory.getLogger(Util.class);

    private static final String ONARO_HOME_DIR = System.getProperty("onaro.home");
    private static final String SERVER_PROPERTIES_FILE = "server.properties";

    private static String productUUID;

    protected Util() {}

    /**
     * Method to get product UUID
     */
    public static String getProductUUID() {
        // Once a value is cached it is returned directly. A random UUID generated because the file
        // is absent is cached the same way, so it stays fixed for the life of the process.
        if (productUUID != null) {
            return productUUID;
        } else {
            // The file sits beside the home directory, at <home>/../ocum/etc/uuid.
            Path uuidFile = Path.of(ONARO_HOME_DIR.concat(File.separator).concat("..").concat(File.separator)
                    .concat("ocum").concat(File.separator).concat("etc").concat(File.separator)
                    .concat("uuid"));
            try {
                if (Files.exists(uuidFile)) {
                    productUUID = Files.readString(uuidFile);
                    LOG.info("Using Product UUID: {}", productUUID);
                } else {
                    LOG.info("Failed to read in Product UUID, using generated uuid");
                    productUUID = UUID.randomUUID().toString();
                }
            } catch (IOException e) {
                // On a read error nothing is cached and null is returned, so the next call tries
                // again.
                LOG.error("Failed to read in Product UUID", e);
            }
        }

        return productUUID;
    }

    /**
     * Method to get property value in server.properties file
     */
    public static String getServerProperty(String property) {
        Properties prop = new Properties();
        // An empty home path gives an empty file path. Opening it fails and is logged, so the call
        // returns null just as for a missing property.
        String serverPropertiesFilePath = !ONARO_HOME_DIR.isEmpty()
                ? ONARO_HOME_DIR.concat(File.separator).concat("conf").concat(File.separator)
                .concat(SERVER_PROPERTIES_FILE)
                : "";

        String foundProperty = null;
        try (FileInputStream fis = new FileInputStream(serverPropertiesFilePath)) {
            prop.load(fis);
            foundProperty = prop.getProperty(property);
        } catch (Exception e) {
            LOG.error("Unable to load value of {} from file {}: {} ", property, SERVER_PROPERTIES_FILE, e);
        }
        return foundProperty;
    }
}
