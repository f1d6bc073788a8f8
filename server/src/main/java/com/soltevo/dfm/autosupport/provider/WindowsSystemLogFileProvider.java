/*
 * Gathers MySQL logs and configuration, plus Windows event logs and the hosts file, into an
 * AutoSupport being built. attachToAutosupport asks getFilePatterns for the glob patterns that fit
 * the message's type, expands each one on the local filesystem through the Spring resolver, and
 * hands every matching, non-excluded file to the builder's copyTo under the pattern's destination
 * folder. includeInAutoSupport limits this provider to Windows hosts and to every type except
 * AIQ_DATASOURCE. Failures are logged at debug level and skipped, so AutoSupport generation
 * carries on.
 */
package com.soltevo.dfm.autosupport.provider;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.soltevo.dfm.autosupport.AutoSupportBuilder;
import com.soltevo.dfm.autosupport.AutoSupportFilePattern;
import com.soltevo.dfm.autosupport.AutoSupportType;
import com.soltevo.dfm.autosupport.MsgKey;
import com.soltevo.dfm.autosupport.manifest.ContentType;
import com.soltevo.dfm.autosupport.manifest.Subsystem;
import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.dfm.common.logging.SystemLogger;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.List;

import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;
import org.springframework.core.io.support.ResourcePatternResolver;

/**
 * The WindowsSystemLogFileProvider class attaches Windows system log files
 * to the AutoSupport.
 */
public class WindowsSystemLogFileProvider extends SystemLogFileProvider {

    private static final SystemLogger logger = SystemLogger.getLogger(WindowsSystemLogFileProvider.class);

    /**
     * Computed once at class load from the SystemRoot environment variable. For example, a
     * SystemRoot of C:\Windows gives C:\Windows\system32.
     */
    static final String WINDOWS_SYSTEM_ROOT = System.getenv("SystemRoot") + File.separator + "system32";

    /**
     * Destination folder names inside the AutoSupport that the collected files are copied into.
     */
    static final String SYSTEM_LOG_DESTINATION_DIR = "system";
    static final String MYSQL_LOG_DESTINATION_DIR = "mysql";

    /*
    The following patterns are added to every AutoSupport type,
    so they are available in both the DfmData and SupportBundle.
     */
    private static final List<AutoSupportFilePattern> SYSTEM_LOG_ASUP_FILE_PATTERNS = Lists.newArrayList(
            new AutoSupportFilePattern(DfmEnvironmentProperties.MYSQL_DATA_DIR + "/*.err", MYSQL_LOG_DESTINATION_DIR, Subsystem.APP, ContentType.BASIC, false),
            new AutoSupportFilePattern(DfmEnvironmentProperties.MYSQL_DATA_DIR + "/*.log", MYSQL_LOG_DESTINATION_DIR, Subsystem.APP, ContentType.BASIC, false),
            new AutoSupportFilePattern(DfmEnvironmentProperties.MYSQL_DATA_DIR + "/../my.ini", MYSQL_LOG_DESTINATION_DIR, Subsystem.APP, ContentType.BASIC, false));

    /*
    The following patterns will only be added to a SupportBundle.
     */
    private static final List<AutoSupportFilePattern> SYSTEM_LOG_SUPPORT_BUNDLE_FILE_PATTERNS = Lists.newArrayList(
            new AutoSupportFilePattern(WINDOWS_SYSTEM_ROOT + "/winevt/Logs/Application.evtx", SYSTEM_LOG_DESTINATION_DIR, Subsystem.APP, ContentType.BASIC, false),
            new AutoSupportFilePattern(WINDOWS_SYSTEM_ROOT + "/winevt/Logs/Security.evtx", SYSTEM_LOG_DESTINATION_DIR, Subsystem.APP, ContentType.BASIC, false),
            new AutoSupportFilePattern(WINDOWS_SYSTEM_ROOT + "/winevt/Logs/Setup.evtx", SYSTEM_LOG_DESTINATION_DIR, Subsystem.APP, ContentType.BASIC, false),
            new AutoSupportFilePattern(WINDOWS_SYSTEM_ROOT + "/winevt/Logs/System.evtx", SYSTEM_LOG_DESTINATION_DIR, Subsystem.APP, ContentType.BASIC, false),
            new AutoSupportFilePattern(WINDOWS_SYSTEM_ROOT + "/drivers/etc/hosts", SYSTEM_LOG_DESTINATION_DIR, Subsystem.APP, ContentType.BASIC, false));

    /**
     * Expands Ant-style wildcards such as *.err into matching resources.
     */
    private ResourcePatternResolver resourcePatternResolver = new PathMatchingResourcePatternResolver();

    @Override
    /**
     * {@inheritDoc}
     */
    public void attachToAutosupport(AutoSupportBuilder message) {

        // The pattern list is rebuilt on every call, because it depends on the message's
        // AutoSupport type.
        for (AutoSupportFilePattern filePattern : getFilePatterns(message.getAutoSupportType())) {
            try {
                // The file: prefix makes the resolver search the filesystem rather than the
                // classpath. A pattern that matches nothing gives an empty array, so nothing is
                // copied for it.
                Resource[] resources = resourcePatternResolver.getResources(String.format("file:%s", filePattern.getFilePattern()));

                for (Resource resource : resources) {
                    // Regular files are always taken. Directories are taken only when the pattern
                    // allows them, and any other match is ignored.
                    if (resource.getFile().isFile() || (resource.getFile().isDirectory() && filePattern.matchDirectories())) {
                        try {
                            // Exclusion is checked against the bare file name, not the full path.
                            if (!filePattern.isFileExcluded(resource.getFile().getName())) {
                                message.copyTo(resource.getFile(), filePattern.getDestinationPath(), filePattern.getSubsystem(), filePattern.getContentType());
                            }
                        } catch (IOException ioe) {
                            // Catching here lets one failed copy leave the remaining matches of
                            // the same pattern unaffected.
                            logger.debug(MsgKey.AUTOSUPPORT_PROBLEM_COPYING_FILE_TO_DIRECTORY, ioe, resource.getFile().getAbsolutePath(), filePattern.getDestinationPath());
                        }
                    }
                }

            } catch(IOException ioe) {
                // A failure to resolve one pattern skips only that pattern, and the loop goes on
                // to the next.
                logger.debug(MsgKey.AUTOSUPPORT_PROBLEM_PROCESSING_FILE_PATTERN, ioe, filePattern.getFilePattern(), filePattern.getDestinationPath());
            }
        }
    }

    /**
     * The common patterns come first and the bundle-only ones follow. A SUPPORT_BUNDLE gets all
     * eight patterns, while any other type gets only the three MySQL ones.
     */
    private List<AutoSupportFilePattern> getFilePatterns(AutoSupportType type) {
        ImmutableList.Builder<AutoSupportFilePattern> builder = ImmutableList.<AutoSupportFilePattern>builder();
        builder.addAll(SYSTEM_LOG_ASUP_FILE_PATTERNS);

        if (type == AutoSupportType.SUPPORT_BUNDLE) {
            builder.addAll(SYSTEM_LOG_SUPPORT_BUNDLE_FILE_PATTERNS);
        }
        return builder.build();
    }

    @Override
    protected Collection<? extends String> getAdditionalFiles() {
        // Returns an empty set, so no extra files are added beyond those the patterns match.
        return ImmutableSet.of();
    }

    @Override
    public boolean includeInAutoSupport(AutoSupportType type) {
        // Both conditions must hold, so an AIQ_DATASOURCE request or a non-Windows host skips this
        // provider entirely.
        return (type != AutoSupportType.AIQ_DATASOURCE) && DfmEnvironmentProperties.isWindowsOS();
    }
}
