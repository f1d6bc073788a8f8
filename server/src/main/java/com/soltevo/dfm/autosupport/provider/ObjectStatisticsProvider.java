/*
 * Runs a platform-specific object-statistics dump script through a shell. It lays the script's
 * whitespace-separated output out as a fixed-width table and writes it to
 * diagnostics/objectStatistics.txt inside the message directory. The file is then included in the
 * message, along with the time spent. Any exception is logged and reported to the message as a
 * general error instead of being thrown. The provider contributes only to support bundles.
 */
package com.soltevo.dfm.autosupport.provider;

import com.google.common.io.FileWriteMode;
import com.google.common.io.Files;
import com.soltevo.common.execution.ShellCommand;
import com.soltevo.common.execution.ShellExecutor;
import com.soltevo.common.execution.ShellResult;
import com.soltevo.common.timing.StopWatch;
import com.soltevo.dfm.autosupport.AutoSupportBuilder;
import com.soltevo.dfm.autosupport.AutoSupportProvider;
import com.soltevo.dfm.autosupport.AutoSupportType;
import com.soltevo.dfm.autosupport.manifest.ContentType;
import com.soltevo.dfm.autosupport.manifest.Status;
import com.soltevo.dfm.autosupport.manifest.Subsystem;
import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.dfm.common.logging.SystemLogger;

import jakarta.inject.Inject;
import jakarta.inject.Provider;

import java.io.File;
import java.nio.charset.Charset;

import org.joda.time.Duration;

class ObjectStatisticsProvider implements AutoSupportProvider {
    private static final String FILE_NAME = "objectStatistics.txt";
    private static final String SCRIPT_NAME = "perform-object-statistics-dump";
    private static final String OBJECT_STATISTICS_DIRECTORY_NAME = "diagnostics";
    private static final SystemLogger logger = SystemLogger.getLogger(ObjectStatisticsProvider.class);
    /**
     * This is the number of tokens per output row. Every token whose index is a multiple of 23
     * starts a new line.
     */
    private static final int NUMBER_OF_COLUMNS = 23;

    @Inject
    private Provider<ShellExecutor> shellExecutorProvider;

    @Override
    public void attachToAutosupport(AutoSupportBuilder message) {
        StopWatch stopWatch = new StopWatch();
        stopWatch.start();
        String objectStatisticsOutputFileName = null;
        try {
            // The mkdirs result is not checked; if the directory cannot be created, the write
            // below throws and ends up in the catch block.
            new File(message.getDirectory(), OBJECT_STATISTICS_DIRECTORY_NAME).mkdirs();
            objectStatisticsOutputFileName = String.format("%s%s%s", OBJECT_STATISTICS_DIRECTORY_NAME, File.separator,
                    FILE_NAME);
            File objectStatisticsOutput = new File(message.getDirectory(), objectStatisticsOutputFileName);
            // Passing no FileWriteMode means the file is truncated and rewritten, not appended to.
            Files.asCharSink(objectStatisticsOutput, Charset.defaultCharset(), new FileWriteMode[0])
                    .write(getObjectStatisticsData());
            message.include(objectStatisticsOutput, Subsystem.OS, ContentType.BASIC,
                    new Duration(stopWatch.getElapsedTime()));
        } catch (Exception e) {
            logger.error("Unable to generate Object Statistics information.");
            logger.debug(String.format("Exception occurred while creating or writing in %s : %s",
                    objectStatisticsOutputFileName, e));
            // The file name is null here only when the failure occurs before it is assigned. The
            // elapsed time still covers everything up to the failure.
            message.reportError(objectStatisticsOutputFileName, Subsystem.OS, ContentType.BASIC, Status.GENERAL_ERROR,
                    e.getMessage(), new Duration(stopWatch.getElapsedTime()));
        }
    }

    private String getObjectStatisticsData() {
            ShellCommand shellCommand = getShellCommand();
            ShellExecutor shellExecutor = shellExecutorProvider.get();
            ShellResult result = shellExecutor.execute(shellCommand);
            // The string form of the shell result is the only input to the formatter.
            String rawData = result.toString();
            return formatRetrievedData(rawData);
    }

    private ShellCommand getShellCommand() {
        File databaseDumpScript = getScriptName();
        if (DfmEnvironmentProperties.isWindowsOS()) {
            // On Windows the script runs without the user profile, under the RemoteSigned
            // execution policy. Elsewhere, sudo -E runs it with elevated rights and keeps the
            // caller's environment.
            return new ShellCommand(new String[]{"powershell.exe", "-NoProfile", "-ExecutionPolicy", "RemoteSigned",
                    "-File", databaseDumpScript.getAbsolutePath()});
        } else {
            return new ShellCommand(new String[]{"sudo", "-E", databaseDumpScript.getAbsolutePath()});
        }
    }

    private File getScriptName() {
        logger.info("Execute object statistics dump script.");
        if (DfmEnvironmentProperties.isWindowsOS()) {
            return new File(DfmEnvironmentProperties.SCRIPT_DIR, SCRIPT_NAME + ".ps1");
        } else {
            return new File(DfmEnvironmentProperties.SCRIPT_DIR, SCRIPT_NAME + ".sh");
        }
    }

    // Lays the whitespace-separated output out as a table: each row starts with a column sized to the
    // widest first cell, followed by fixed-width cells.
    private String formatRetrievedData(String rawData) {
        // An empty rawData is checked after the split and returns the fixed placeholder text
        // instead of a table.
        String[] dataList = rawData.split("\\s+");
        String formattedData = "";
        if (rawData.length() != 0) {
            int maxLen = 0;
            for (int i = 0; i < dataList.length; i++) {
                if (i % NUMBER_OF_COLUMNS == 0) {
                    int strLen = dataList[i].length();
                    if (maxLen < strLen) {
                        maxLen = strLen;
                    }
                }
            }
            // The first pass finds the widest row-head token, and this width pads every row head.
            // For example, with maxLen 12 the format is "%s%n%12s", so each row starts on a new
            // line with its first cell right-aligned in 12 characters. The output therefore begins
            // with a line break.
            String tempFormat = "%s%n%" + maxLen + "s";
            for (int i = 0; i < dataList.length; i++) {
                if (i % NUMBER_OF_COLUMNS == 0) {
                    formattedData = String.format(tempFormat, formattedData, dataList[i]);
                } else {
                    // Every non-head token is right-aligned in 20 characters and appended to the
                    // current line.
                    formattedData = String.format("%s%20s", formattedData, dataList[i]);
                }
            }
        } else {
            return "Null string returned as output";
        }
        return formattedData;
    }

	@Override
	public boolean includeInAutoSupport(AutoSupportType type) {
		// Only support bundles get these statistics, since gathering them runs an external script
		// with elevated rights.
		return type == AutoSupportType.SUPPORT_BUNDLE;
	}
}
