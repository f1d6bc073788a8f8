/*
 * Reuses the whole dump flow of DatabaseDumpProvider but runs the metadata dump script: a .ps1
 * file on Windows and a .sh file elsewhere. Its output goes to the same file names in the same
 * folder.
 */
package com.soltevo.dfm.autosupport.provider;

import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.dfm.common.logging.SystemLogger;

import java.io.File;

/**
 * Provides the database metadata in the asup.
 */
public class DatabaseMetadataDumpProvider extends DatabaseDumpProvider {
    private static final SystemLogger logger = SystemLogger.getLogger(DatabaseMetadataDumpProvider.class);

    private static final String SCRIPT_NAME = "perform-database-metadata-dump";

    @Override
    protected File databaseDumpScript() {
        logger.info("Execute database metadata dump script.");
        if (DfmEnvironmentProperties.isWindowsOS()) {
            return new File(DfmEnvironmentProperties.SCRIPT_DIR, SCRIPT_NAME + ".ps1");
        } else {
            return new File(DfmEnvironmentProperties.SCRIPT_DIR, SCRIPT_NAME + ".sh");
        }
    }

    @Override
    protected boolean isIncludeInSupportBundle() {
        // The metadata dump runs in every support bundle unless the light support property is set
        // to any value.
        return System.getProperty(ENABLED_LIGHT_SUPPORT_BUNDLE_JVM_ARG) == null;
    }
}
