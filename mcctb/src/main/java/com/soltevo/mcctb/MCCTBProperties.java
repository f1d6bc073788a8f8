/*
 * Resolves install, log and configuration directories from system properties when the class is
 * initialized, falling back to the JVM temp directory, and exposes them as static constants. It
 * also serves as a logback property definer that yields the log directory path. It also parses a
 * database socket path from a system property and reads or generates a product UUID.
 */
package com.soltevo.mcctb;

import ch.qos.logback.core.PropertyDefinerBase;

import java.io.File;
import java.io.IOException;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.io.FileUtils;

public class MCCTBProperties extends PropertyDefinerBase {
    /**
     * Static fields initialize top to bottom, so UUID_FILE must stay after LOG_DIR; a
     * RuntimeException from canonicalization makes class initialization fail.
     */
    public static final File INSTALL_DIR = getInstallDir();
    public static final File LOG_DIR = getLogDir();
    public static final File CONFIG_DIR = getConfigDir();
    public static final String INSTALL_TIMESTAMP = System.getProperty("mcctb.install.timestamp");
    static final String[] MCCTB_SCRIPT_ENV = new String[] { "PATH=/bin:/usr/bin/" };
    public static final String MCCTB_SCRIPT = "/etc/init.d/metrocluster-tiebreaker";
    public static final String MCCTB_SUPPORT_SCRIPT = "metrocluster-tiebreaker-support ";
    public static final String MCCTB_VERSION = "1.2";
    private final static String DATABASE_CONNECTION_SOCKET_FILE = getSocketFileName();
    private static String configurationFile;
    public static final File UUID_FILE = new File(LOG_DIR, "uuid");

    public static File getInstallDir() {
        final String installDir = System.getProperty("mcctb.install.dir");
        // When the property is set, getCanonicalFile resolves ".." and symbolic links into an
        // absolute path.
        if (installDir == null) {
            return new File(System.getProperty("java.io.tmpdir"));
        }
        try {
            return new File(System.getProperty("mcctb.install.dir")).getCanonicalFile();
        }
        catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    private static File getLogDir() {
        final String logDir = System.getProperty("mcctb.log.dir");
        if (logDir == null) {
            return new File(System.getProperty("java.io.tmpdir"));
        }
        try {
            return new File(System.getProperty("mcctb.log.dir")).getCanonicalFile();
        }
        catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    private static File getConfigDir() {
        final String logDir = System.getProperty("mcctb.config.dir");
        if (logDir == null) {
            return new File(System.getProperty("java.io.tmpdir"));
        }
        try {
            return new File(System.getProperty("mcctb.config.dir")).getCanonicalFile();
        }
        catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public String getPropertyValue() {
        // Logback calls this to obtain the property value, here the log directory's absolute path.
        return LOG_DIR.getAbsolutePath();
    }

    public File getLogDirectory() {
        return LOG_DIR;
    }

    public static String getSocketFile() {
        return DATABASE_CONNECTION_SOCKET_FILE;
    }

    public static void setConfigFile(String configFile) {
        // Static and null until set; getConfigFile returns whatever was last stored.
        configurationFile = configFile;
    }

    public static String getConfigFile() {
        return configurationFile;
    }

    public static String getSocketFileName() {
        String socketFileProp = System.getProperty("mysql.socket.file");
        String socketFileName = "/tmp/mysql.sock";
        if (socketFileProp != null) {
            // find() matches anywhere in the property, so "socket /var/run/db.sock" yields
            // "/var/run/db.sock"; a value without this form keeps the default.
            Pattern pattern = Pattern.compile("socket\\s+([\\S]+)");
            Matcher matcher = pattern.matcher(socketFileProp);
            if (matcher.find()) {
                socketFileName = matcher.group(1);
            }
        }
        return socketFileName;
    }
    
    public static String getProductUUID() {
    	// Returns the file's contents when it exists, otherwise a new random UUID on each call;
    	// nothing is written, and a read failure also falls back to the random value.
    	String uuid = UUID.randomUUID().toString();
    	if(UUID_FILE.exists()) {
    		try {
				uuid = FileUtils.readFileToString(UUID_FILE);
			} catch (IOException e) {
				e.printStackTrace();
			}
    	}
    	return uuid;
    }
}
