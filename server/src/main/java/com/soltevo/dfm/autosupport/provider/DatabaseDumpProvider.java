/*
 * Produces a database dump for support bundles by running an external script and collecting its
 * files into a "mysql" folder of the asup directory. attachToAutosupport first creates the folder,
 * then checks the subclass switch isIncludeInSupportBundle and a JVM property. If both allow it,
 * it starts the script through a ShellExecutor and passes the dump path in the environment.
 * Standard error is streamed into an error file and standard output is only traced; after the
 * process ends, both files are registered with the builder. Subclasses choose the script, extra
 * environment variables and whether the dump runs at all.
 */
package com.soltevo.dfm.autosupport.provider;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Throwables;
import com.soltevo.common.execution.EnvironmentVariable;
import com.soltevo.common.execution.ProcessContext;
import com.soltevo.common.execution.ProcessListener;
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

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.inject.Inject;
import jakarta.inject.Provider;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import org.apache.commons.io.FileUtils;
import org.joda.time.Duration;

/**
 * Gathers the contents of the MySQL database to be inserted into the ASUP.
 */
public class DatabaseDumpProvider implements AutoSupportProvider {
    private static final SystemLogger logger = SystemLogger.getLogger(DatabaseDumpProvider.class);

    /**
     * Names the environment variable that gives the script the absolute path of the dump archive.
     */
    private static final String DB_DUMP_ENV_VARIABLE_KEY = "DATABASE_DUMP_FILE_PATH";
    /**
     * Setting this property to any value, even an empty one, skips the dump and records that
     * choice in the manifest.
     */
    protected static final String DISABLE_DATABASE_DUMP_JVM_ARG = "asup.disable.databaseDump";
    protected static final String ENABLED_LIGHT_SUPPORT_BUNDLE_JVM_ARG = "asup.enable.light.support";

    @VisibleForTesting
    static final String DB_DUMP_SCRIPT_NAME = getDatabaseDumpScriptName();

    @VisibleForTesting
    static final String DATABASE_DUMP_DIRECTORY_NAME = "mysql";

    @VisibleForTesting
    static final String DB_DUMP_NAME = "database-dump.sql.7z";

    @VisibleForTesting
    static final String DB_DUMP_ERROR_NAME = "database-dump.err";

    @Inject
    private Provider<ShellExecutor> shellExecutorProvider;

    @Override
    public void attachToAutosupport(AutoSupportBuilder message) {
        /**
         * Create a "mysql" directory in the ASUP directory to hold the dump output.
         */
        File destinationDirectory = new File(message.getDirectory(), DATABASE_DUMP_DIRECTORY_NAME);
        // The folder is created before the inclusion checks, so it exists even when no dump is
        // taken. forceMkdir also succeeds when the folder already exists.
        try {
            FileUtils.forceMkdir(destinationDirectory);
        } catch (IOException e) {
            Throwables.throwIfUnchecked(e);
            throw new RuntimeException(e);
        }
        File stdOut = new File(destinationDirectory, DB_DUMP_NAME);

        // The base class returns false here, so only subclasses that override the switch ever run
        // the script.
        if (!isIncludeInSupportBundle()) {
            return;
        }

        if (System.getProperty(DISABLE_DATABASE_DUMP_JVM_ARG) != null) {
            logger.info("User chose to not include database dump in support bundle");
            // The skipped dump is reported under the archive's file name with status COMPLETED, so
            // the manifest still has an entry for it.
            message.reportError(stdOut.getName(), Subsystem.DB, ContentType.TROUBLESHOOTING, Status.COMPLETED,
                "User chose to not include.");
            return;
        }
        StopWatch stopWatch = new StopWatch();
        stopWatch.start();
        File stdErr = new File(destinationDirectory, DB_DUMP_ERROR_NAME);

        logger.debug("Starting database dump.");
        ShellExecutor shellExecutor = shellExecutorProvider.get();
        shellExecutor.setEnvironmentVariable(
            new EnvironmentVariable(DB_DUMP_ENV_VARIABLE_KEY, stdOut.getAbsolutePath()));
        for (EnvironmentVariable variable : environmentVariables()) {
            shellExecutor.setEnvironmentVariable(variable);
        }

        // The process is started before the error writer is opened. That writer appends, so an
        // error file already in the folder is extended, not replaced.
        ProcessContext context = shellExecutor.executeInteractive(getShellCommand());

        BufferedWriter stdErrBufferedWriter = getBufferedWriter(stdErr);

        createShellResult(context, stdErrBufferedWriter);

        try {
            context.getProcess().waitFor();
        } catch (InterruptedException e) {
            Throwables.throwIfUnchecked(e);
            throw new RuntimeException(e);
        } finally {
            // The finally block registers both files and closes the writer even when the wait is
            // interrupted. Both entries get the time elapsed since the stop watch started as their
            // collection time.
            Duration collectionTime = new Duration(stopWatch.getElapsedTime());
            message.include(stdOut, Subsystem.DB, ContentType.TROUBLESHOOTING, collectionTime);
            message.include(stdErr, Subsystem.DB, ContentType.TROUBLESHOOTING, collectionTime);

            if (stdErrBufferedWriter != null) {
                try {
                    stdErrBufferedWriter.close();
                } catch (IOException e) {
                    // Nothing else we can do here.
                }
            }
        }

        logger.debug("Database dump complete.");
    }

    /**
     * Method used for getting the database script to be executed.
     *
     * @return File to be executed
     */
    protected File databaseDumpScript() {
        return new File(DfmEnvironmentProperties.SCRIPT_DIR, DB_DUMP_SCRIPT_NAME);
    }

    /**
     * Hook for subclasses to add environment variables for the script; the base class adds none.
     */
    protected Iterable<EnvironmentVariable> environmentVariables() {
        return Collections.emptySet();
    }

    /**
     * Useful as not to always include database dump in support bundle.
     *
     * @return true if to include else false
     */
    protected boolean isIncludeInSupportBundle() {
        return false;
    }

    private ShellCommand getShellCommand() {
        final File script = databaseDumpScript();
        // On Windows the script is passed to PowerShell with profiles skipped and the RemoteSigned
        // policy. Elsewhere it runs through sudo with -E, so the dump path variable reaches the
        // script.
        if (DfmEnvironmentProperties.isWindowsOS()) {
            return new ShellCommand(new String[] {"powershell.exe", "-NoProfile", "-ExecutionPolicy", "RemoteSigned",
                "-File", script.getAbsolutePath()});
        } else {
            // Run elevated with sudo, keeping the environment variables set above.
            return new ShellCommand(new String[] {"sudo", "-E", script.getAbsolutePath()});
        }
    }

    private static String getDatabaseDumpScriptName() {
        if (DfmEnvironmentProperties.isWindowsOS()) {
            return "perform-database-dump.bat";
        } else {
            return "perform-database-dump.sh";
        }
    }

    @VisibleForTesting
    void createShellResult(ProcessContext context, final BufferedWriter writerStdErr) {
        // Each standard error line is written, ended with a newline and flushed at once, so the
        // error file holds every line received up to a failure. A write failure is rethrown as an
        // unchecked exception.
        new ShellResult(context, new ProcessListener() {

            /**
             * Writes the process standard error to a file in the asup bundle.
             */
            @Override
            public void handleStdErr(ProcessContext context, String line) {
                try {
                    writerStdErr.write(line);
                    writerStdErr.newLine();
                    writerStdErr.flush();
                } catch (IOException e) {
                    Throwables.throwIfUnchecked(e);
                    throw new RuntimeException(e);
                }
            }

            /**
             * Print the process standard out.
             */
            @Override
            public void handleStdOut(ProcessContext context, String line) {
                logger.trace(line);
            }

        });
    }

    @SuppressFBWarnings("LEST_LOST_EXCEPTION_STACK_TRACE")
    private BufferedWriter getBufferedWriter(File file) {
        try {
            return new BufferedWriter(
                new OutputStreamWriter(new FileOutputStream(file, true), StandardCharsets.UTF_8));
        } catch (IOException e) {
            Throwables.throwIfUnchecked(e);
            throw new RuntimeException(e);
        }
    }

    @Override
    public boolean includeInAutoSupport(AutoSupportType type) {
        // Only support bundles get the dump, and even there the include switch and the property
        // still decide.
        return type == AutoSupportType.SUPPORT_BUNDLE;
    }
}
