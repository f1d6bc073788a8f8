/*
 * Copies Unix log and configuration files into the autosupport directory by running
 * copy-system-logs.sh under sudo, which is called at most three times in a fixed order. The first
 * call copies the default system files plus the subclass's additional files into the "system"
 * subdirectory. The second copies the MySQL files into "mysql". The third runs only for
 * SUPPORT_BUNDLE and adds more files to "system". All calls share one ShellExecutor, and each goes
 * through runCommand with the message.
 */
package com.soltevo.dfm.autosupport.provider;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.soltevo.common.execution.ShellCommand;
import com.soltevo.common.execution.ShellExecutor;
import com.soltevo.dfm.autosupport.AutoSupportBuilder;
import com.soltevo.dfm.autosupport.AutoSupportType;
import com.soltevo.dfm.common.DfmEnvironmentProperties;

import java.io.File;
import java.util.List;

/**
 * {@link SystemLogFileProvider} for unix servers.
 */
abstract class UnixSystemLogFileProvider extends SystemLogFileProvider {
    /**
     * Copied on every run into the "system" destination; entries ending in ".*" are patterns
     * passed as plain arguments, not single file names.
     */
    static final List<String> DEFAULT_SYSTEM_FILES = ImmutableList.of(
            "/var/log/bootstrap.log",    // bootstrap.log
            "/var/log/dmesg",            // dmesg
            "/var/log/dmesg.*",          // past dmesg
            "/var/log/messages",         // messages
            "/var/log/syslog",           // syslog
            "/var/log/mail.*"            // mail log files
    );

    /**
     * Copied into the same "system" directory as the defaults, but only when the autosupport type
     * is SUPPORT_BUNDLE.
     */
    static final List<String> SUPPORT_BUNDLE_ONLY_SYSTEM_FILES = ImmutableList.of(
            "/etc/hosts",                // DNS lookup
            "/etc/fstab"                 // mount configuration
    );

    /**
     * Copied on every run, into the separate "mysql" directory.
     */
    static final List<String> MYSQL_FILES = ImmutableList.of(
             "/var/log/mysql/*",                // mysql error logs
             "/etc/mysql/my.cnf"                // mysql configuration
    );

    /**
     * Subdirectory names appended to the autosupport directory with File.separator, giving for
     * example <dir>/system and <dir>/mysql.
     */
    static final String SYSTEM_LOG_DESTINATION_DIR = "system";
    static final String MYSQL_LOG_DESTINATION_DIR = "mysql";

    /* (non-Javadoc)
     * @see com.soltevo.dfm.autosupport.provider.SystemLogFileProvider#attachToAutosupport(com.soltevo.dfm.autosupport.AutoSupportBuilder)
     */
    @Override
    public void attachToAutosupport(AutoSupportBuilder message) {
        // Fetched once and reused for every script run in this call.
        ShellExecutor shellExecutor = shellExecutorProvider.get();

        // run copy-system-logs.sh
        List<String> systemLogsCommand = Lists.newArrayList(
                "sudo", String.format("%s/copy-system-logs.sh", DfmEnvironmentProperties.SCRIPT_DIR.getAbsolutePath()),
                getUserName(),
                message.getDirectory().getAbsolutePath() + File.separator + SYSTEM_LOG_DESTINATION_DIR);
        // Every call builds its arguments in the same order: sudo, script path, user name,
        // destination, then the file paths, e.g. sudo <SCRIPT_DIR>/copy-system-logs.sh <user>
        // <dir>/system /var/log/bootstrap.log /var/log/dmesg ...
        systemLogsCommand.addAll(DEFAULT_SYSTEM_FILES);
        // Subclass hook; VappSystemLogFileProvider adds /etc/network/interfaces here.
        systemLogsCommand.addAll(getAdditionalFiles());
        runCommand(new ShellCommand(systemLogsCommand), shellExecutor, message);

        // run copy-system-logs.sh to add mysql to diag
        List<String> mysqlLogCommand = Lists.newArrayList(
                "sudo", String.format("%s/copy-system-logs.sh", DfmEnvironmentProperties.SCRIPT_DIR.getAbsolutePath()),
                getUserName(),
                message.getDirectory().getAbsolutePath() + File.separator + MYSQL_LOG_DESTINATION_DIR);
        // The MySQL files go in their own call because they target a different destination
        // directory.
        mysqlLogCommand.addAll(MYSQL_FILES);
        runCommand(new ShellCommand(mysqlLogCommand), shellExecutor, message);

        // only run copy logs if support bundle option selected
        if (message.getAutoSupportType() == AutoSupportType.SUPPORT_BUNDLE) {
            // run copy-system-logs.sh to add extra system logs to diag
            List<String> supportBundleOnlySystemLogsCommand = Lists.newArrayList(
                    "sudo", String.format("%s/copy-system-logs.sh", DfmEnvironmentProperties.SCRIPT_DIR.getAbsolutePath()),
                    getUserName(),
                    message.getDirectory().getAbsolutePath() + File.separator + SYSTEM_LOG_DESTINATION_DIR);
            // Reuses the "system" destination, so these files land next to the default logs.
            supportBundleOnlySystemLogsCommand.addAll(SUPPORT_BUNDLE_ONLY_SYSTEM_FILES);
            runCommand(new ShellCommand(supportBundleOnlySystemLogsCommand), shellExecutor, message);
        }
    }
}
