package com.soltevo.dfm.autosupport.provider;

import com.soltevo.dfm.autosupport.AutoSupportBuilder;
import com.soltevo.dfm.autosupport.AutoSupportProvider;
import com.soltevo.dfm.autosupport.AutoSupportType;
import com.soltevo.dfm.autosupport.manifest.ContentType;
import com.soltevo.dfm.autosupport.manifest.Status;
import com.soltevo.dfm.autosupport.manifest.Subsystem;
import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.dfm.common.logging.SystemLogger;

import java.io.File;
import java.io.IOException;

/**
 * AutoSupport provider that attaches the files of the monitor UM cron directory.
 */
public class MonitorUmCronProvider implements AutoSupportProvider {

    /**
     * One logger is shared across calls; every failure is written both here and into the
     * AutoSupport.
     */
    private static final SystemLogger logger = SystemLogger.getLogger(MonitorUmCronProvider.class);

    private static final String FILE_DOESNT_EXIST = "%s file does not exist";
    private static final String FILE_COPY_ISSUE = "There was a problem copying file '%s'.";


    /**
     * Adds the file to the AutoSupport
     */
    private void addFileToAutosupport(AutoSupportBuilder message, File file) {
        // Unlike the metadata provider, every file here counts as required, so a file that
        // disappears after the directory listing is reported as an error.
        if (file.exists()) {
            try {
                // The catch is per file, so one failed copy does not stop the other files in the
                // directory from being attached.
                message.copyTo(file, null, Subsystem.APP, ContentType.BASIC);
            } catch (IOException e) {
                // Report the problem to the logs and AutoSupport
                logger.error(
                    String.format(FILE_COPY_ISSUE, file.getName()),
                    e
                );
                // The copy error is keyed by the absolute path, while the missing-file error below
                // uses only the name.
                message.reportError(
                    file.getAbsolutePath(),
                    Subsystem.APP,
                    ContentType.BASIC,
                    Status.GENERAL_ERROR,
                    String.format(FILE_COPY_ISSUE, file.getName())
                );
            }
        } else {
            // Report the file DNE to the logs and AutoSupport
            logger.error(
                String.format(FILE_DOESNT_EXIST, file.getName())
            );
            message.reportError(
                file.getName(),
                Subsystem.APP,
                ContentType.BASIC,
                Status.GENERAL_ERROR,
                String.format(FILE_DOESNT_EXIST, file.getName())
            );
        }
    }

    /**
     * See interface declaration.
     *
     * @param message AutoSupport builder.
     */
    @Override
    public void attachToAutosupport(AutoSupportBuilder message) {
        // If the directory is absent, nothing is attached and no error is reported.
        if (DfmEnvironmentProperties.MONITOR_UM_CRON_DIR.exists()) {
            File[] listOfFiles = DfmEnvironmentProperties.MONITOR_UM_CRON_DIR.listFiles();

            // listFiles() returns null if the path is not a readable directory
            if (listOfFiles != null) {
                // Only the top level of the directory is walked; a subdirectory entry is passed to
                // copyTo as it is.
                for (File file: listOfFiles) {
                    addFileToAutosupport(message, file);
                }
            }
        }
    }

    /**
     * See interface declaration.
     *
     * @param type AutoSupport type.
     * @return true, if the file is to be included in the AutoSupport.
     */
    @Override
    public boolean includeInAutoSupport(AutoSupportType type) {
        // Every type except AIQ_DATASOURCE includes these files, so a newly added type includes
        // them by default.
        if (type != AutoSupportType.AIQ_DATASOURCE) {
            return true;
        }
        return false;
    }
}
