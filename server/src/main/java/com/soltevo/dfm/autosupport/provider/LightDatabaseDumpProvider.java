/*
 * Chooses the light database dump script for DatabaseDumpProvider: perform-light-dump.ps1 on
 * Windows, otherwise perform-light-dump.sh, both from the script directory. It joins support
 * bundles only when the asup.enable.light.support system property is set.
 */
package com.soltevo.dfm.autosupport.provider;

import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.dfm.common.logging.SystemLogger;

import java.io.File;

public class LightDatabaseDumpProvider extends DatabaseDumpProvider {

    private static final SystemLogger logger = SystemLogger.getLogger(LightDatabaseDumpProvider.class);

    private static final String SCRIPT_NAME = "perform-light-dump";

    @Override
    protected File databaseDumpScript() {
        // Logged each time the script is resolved, before the platform check picks the file
        // extension.
        logger.info("Execute database light dump script.");
        if (DfmEnvironmentProperties.isWindowsOS()) {
            return new File(DfmEnvironmentProperties.SCRIPT_DIR, SCRIPT_NAME+".ps1");
        }
        return new File(DfmEnvironmentProperties.SCRIPT_DIR, SCRIPT_NAME+".sh");
    }

    @Override
    protected boolean isIncludeInSupportBundle() {
        return System.getProperty("asup.enable.light.support") != null;
    }

}
