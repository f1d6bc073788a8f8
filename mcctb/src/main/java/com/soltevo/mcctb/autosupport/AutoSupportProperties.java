/*
 * Resolves install, log and AutoSupport locations from system properties when the class is
 * initialized, falling back to the JVM temp directory when those properties are absent. It also
 * keeps a product UUID stored in the log directory. Static initializers run in textual order, so
 * LOG_DIR is set before UUID_FILE and AUTOSUPPORT_DIRECTORY are derived from it, and the UUID
 * loader runs last. As a logback property definer, it supplies the log directory path as the
 * property value.
 */
package com.soltevo.mcctb.autosupport;

import ch.qos.logback.core.PropertyDefinerBase;

import com.google.common.base.Preconditions;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

import org.apache.commons.io.FileUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Utility class for resolving consuming information at runtime, the properties are initialized on first call of the class.
 */
public class AutoSupportProperties extends PropertyDefinerBase {
    private static final Logger logger = LoggerFactory.getLogger("AutoSupportProperties");
    private static final String AUTOSUPPORT_DESTINATION_NETAPP_URL = "https://asup-server.example/asupprod/post/1.0/postAsup";
    private static final String AUTOSUPPORT_FROM_ADDRESS = "tiebreaker@mailer.example";
    /**
     * Read once when the class loads; null when the mcctb.7za.path system property is unset.
     */
    private static final String AUTOSUPPORT_7ZIP_PATH = System.getProperty("mcctb.7za.path");
    public static final File ETC_DIR = new File(getInstallDir(), "etc");
    private static final String MCCTB_VERSION = "1.1";
    private static final int DAYS_OF_LOGS_TO_SEND = 7;
    private static final File LOG_DIR = getLogDir();
    private static final File UUID_FILE = new File(LOG_DIR, "uuid");
    /**
     * Built by string concatenation with a forward slash, so it sits under the log directory, e.g.
     * /var/log/mcctb/asup when LOG_DIR is /var/log/mcctb.
     */
    private static final String AUTOSUPPORT_DIRECTORY = LOG_DIR.getAbsoluteFile() + "/asup";
    /**
     * Left unchanged when reading an existing UUID file throws; a write failure still leaves the
     * freshly generated UUID in place.
     */
    private static String productUUID = "product-uuid-not-set";

    // Loads the product UUID from disk, creating and storing a new one if none exists yet.
    static{
        try {
            if (UUID_FILE.exists()){
                productUUID= FileUtils.readFileToString(UUID_FILE);
            } else {
                productUUID = UUID.randomUUID().toString();
                FileUtils.writeStringToFile(UUID_FILE, productUUID);
                // Made read-only after first creation so later starts reuse it; a false return
                // throws IllegalArgumentException, which the IOException handler does not catch,
                // so class initialization fails.
                Preconditions.checkArgument(UUID_FILE.setReadOnly());
            }
        } catch (IOException e){
            logger.debug(MsgKey.UNABLE_TO_GET_PRODUCT_UUID.localize());
        } 
    }

    public static File getInstallDir() {
        String installDir = System.getProperty("mcctb.install.dir");
        if (installDir == null){
            return new File(System.getProperty("java.io.tmpdir"));
        }
        try {
            // Canonicalizing can touch the file system, so its IOException is rethrown unchecked.
            return new File(System.getProperty("mcctb.install.dir")).getCanonicalFile();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * @return MCC Tie Breaker logging directory
     */
    public static File getLogDir() {
        String logDir = System.getProperty("mcctb.log.dir");
        if (logDir == null){
            System.out.println("Returning the log directory");
            return new File(System.getProperty("java.io.tmpdir"));
        }
        try {
            return new File(System.getProperty("mcctb.log.dir")).getCanonicalFile();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public static String getProductUuid(){
        return productUUID;
    }

    @Override
    public String getPropertyValue() {
        return getLogDir().getAbsolutePath();
    }

    public String getFromAddress() {
        return AUTOSUPPORT_FROM_ADDRESS;
    }

    public String getSevenZipPath(){
        return AUTOSUPPORT_7ZIP_PATH;
    }

    /**
     * @return URL of the NetApp Autosupport server
     */
    public String getAutoSupportDestininationUrl() {
        return AUTOSUPPORT_DESTINATION_NETAPP_URL;
    }

    /**
     * @return number of days to collect logs for inclusion into the Auto Support.
     */
    public int getDaysOfLogsToSend() {
        return DAYS_OF_LOGS_TO_SEND;
    }

    public File getLogDirectory() {
        return LOG_DIR;
    }

    public static File[] getListOfFilesToSend(){
        File asupDir = new File(AUTOSUPPORT_DIRECTORY);
        // Returns null if the asup directory does not exist or is not a directory, as
        // File.listFiles does.
        return asupDir.listFiles();
    }

    public static String getMcctbVersion(){
        return MCCTB_VERSION;
    }
}
