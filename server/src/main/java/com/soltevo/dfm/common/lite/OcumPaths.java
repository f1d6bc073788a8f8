package com.soltevo.dfm.common.lite;

import com.soltevo.dfm.common.DfmEnvironmentDefaults;

import java.io.File;

/**
 * Where the server keeps the files its stand-alone tools read too: server.properties and the
 * server's keystore and truststore, in the application server's dirs.
 */
public class OcumPaths {

    private static final OcumPaths DEFAULT_INSTANCE = new OcumPaths();

    public static OcumPaths getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public File getServerPropertiesFile() {
        return new File(DfmEnvironmentDefaults.getPathForServerPropertiesDir(), "server.properties");
    }

    public File getServerKeystoreFile() {
        return new File(getCertDir(), "server.keystore");
    }

    /**
     * The copy of the keystore kept while the keystore is rewritten.
     */
    public File getServerKeystoreBackupFile() {
        return new File(getCertDir(), "server.keystore.bak");
    }

    public File getServerTruststoreFile() {
        return new File(getCertDir(), "server.truststore");
    }

    private File getCertDir() {
        return new File(DfmEnvironmentDefaults.getJbossDir(), "server" + File.separator + "onaro" + File.separator + "cert");
    }
}
