/*
 * Copies dated log directories into a support bundle. Subdirectories of the server log directory
 * whose names look like year-month-day go under "server", together with its audit-archive
 * directory unless a light bundle is requested. Dated subdirectories of the OCIE log directory go
 * under "acquisition", and on Windows so do those of the OCIE AU log directory. Every listing
 * passes through fetchLogsFromSubDirectories, which copies each listed directory for a support
 * bundle, or only the newest ones ranked by name for any other type.
 */
package com.soltevo.dfm.autosupport.provider;

import com.google.common.collect.Ordering;
import com.soltevo.dfm.autosupport.AutoSupportBuilder;
import com.soltevo.dfm.autosupport.AutoSupportProperties;
import com.soltevo.dfm.autosupport.AutoSupportProvider;
import com.soltevo.dfm.autosupport.AutoSupportType;
import com.soltevo.dfm.autosupport.MsgKey;
import com.soltevo.dfm.autosupport.manifest.ContentType;
import com.soltevo.dfm.autosupport.manifest.Subsystem;
import com.soltevo.dfm.common.CommonUtils;
import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.dfm.common.logging.SystemLogger;

import jakarta.inject.Inject;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.io.filefilter.RegexFileFilter;

/**
 * Writes historical logs - retrieved from subdirectories of log directories -
 * to the autosupport message.
 * In case of daily AS, we are picking up only last n number of days of logs
 */
class HistoricalLogsProvider implements AutoSupportProvider {
    private static final SystemLogger logger = SystemLogger.getLogger(HistoricalLogsProvider.class);

    /**
     * Matches the whole name against a four-digit year, a zero-padded month 01-12 and a
     * zero-padded day 01-31, so only dated log folders are listed.
     */
    private static final FileFilter DATE_DIRECTORY_FILTER = new RegexFileFilter("\\d\\d\\d\\d-(0[1-9]|1[012])-(0[1-9]|[12][0-9]|3[01])");

    private static final FileFilter AUDIT_ARCHIVE_FILTER = new RegexFileFilter("audit-archive");

    private static final String OCUM_LOG_DESTINATION_DIR = "server";

    private static final String ACQ_LOG_DESTINATION_DIR = "acquisition";

    private static final String ENABLED_LIGHT_SUPPORT_BUNDLE_JVM_ARG = "asup.enable.light.support";

    /**
     * Orders names by plain string comparison. Because dated names are zero-padded and start with
     * the year, this is also chronological order, so the greatest names are the newest days.
     */
    private static final Ordering<File> FILE_ORDERING = new Ordering<File>() {
        @Override
        public int compare(File file1, File file2) {
            return file1.getName().compareTo(file2.getName());
        }
    };

    @Inject
    private AutoSupportProperties properties;

    @Override
    public void attachToAutosupport(AutoSupportBuilder message) {
        File[] files = properties.getLogDirectory().listFiles(DATE_DIRECTORY_FILTER);

        fetchLogsFromSubDirectories(message, files, OCUM_LOG_DESTINATION_DIR, properties.getLogDirectory().getAbsolutePath());

        // The audit archive is skipped whenever the light-bundle system property is present.
        if (!isLightSupportBundle()) {
            File[] auditfiles = properties.getLogDirectory().listFiles(AUDIT_ARCHIVE_FILTER);
            fetchLogsFromSubDirectories(message, auditfiles, OCUM_LOG_DESTINATION_DIR, properties.getLogDirectory().getAbsolutePath());
        }

        File[] ocieFiles = properties.getOcieLogDirectory().listFiles(DATE_DIRECTORY_FILTER);

        fetchLogsFromSubDirectories(message, ocieFiles, ACQ_LOG_DESTINATION_DIR, properties.getOcieLogDirectory().getAbsolutePath());

        if (CommonUtils.isWindowsOS()) {
            File[] auFiles = DfmEnvironmentProperties.OCIE_AU_LOG_DIR.listFiles(DATE_DIRECTORY_FILTER);

            fetchLogsFromSubDirectories(message, auFiles, ACQ_LOG_DESTINATION_DIR, DfmEnvironmentProperties.OCIE_AU_LOG_DIR.getAbsolutePath());
        }
    }

    @Override
    public boolean includeInAutoSupport(AutoSupportType type) {
        // Only support bundles carry historical logs; every other type is declined here.
        return (type == AutoSupportType.SUPPORT_BUNDLE);
    }


    private void fetchLogsFromSubDirectories(AutoSupportBuilder message, File[] files, String subdirectory, String absolutePathOfLogDir) {
        // listFiles returns null when the directory is missing, is not a directory or cannot be
        // read; that case is logged and nothing is copied.
        if (files != null) {
            List<File> directories = null;
            if (message.getAutoSupportType() == AutoSupportType.SUPPORT_BUNDLE) {
                directories = Arrays.asList(files);
            } else {
                int daysOfLogsToSend = properties.getDaysOfLogsToSend();
                // greatestOf returns at most daysOfLogsToSend of the newest names, newest first.
                // With five dated folders and a setting of 3, only the three latest are copied,
                // and a setting of 0 copies none.
                directories = FILE_ORDERING.greatestOf(Arrays.asList(files), daysOfLogsToSend);
            }

            for (File directory : directories) {
                // A failed copy is logged at debug level and the loop continues, so one bad folder
                // does not stop the rest.
                try {
                    message.copyTo(directory, subdirectory, Subsystem.APP, ContentType.BASIC);
                } catch (IOException e) {
                    logger.debug(MsgKey.AUTOSUPPORT_PROBLEM_COPYING_FILE_TO_DIRECTORY, e, new Object[]{directory.getAbsolutePath(), subdirectory});
                }
            }
        } else {
            logger.debug(MsgKey.AUTOSUPPORT_PROBLEM_READING_LOG_DIRECTORY, new Object[]{absolutePathOfLogDir});
        }
    }

    /**
     * True when the asup.enable.light.support property is present with any value;
     * LightDatabaseDumpProvider checks the same property.
     */
    protected boolean isLightSupportBundle() {
        return System.getProperty(ENABLED_LIGHT_SUPPORT_BUNDLE_JVM_ARG) != null;
    }

}
