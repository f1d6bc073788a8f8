/*
 * Gathers server, JBoss, acquisition, JVM and configuration files into an autosupport message.
 * attachToAutosupport asks getFilePatterns for a pattern list and resolves each pattern into files
 * on disk. The list is built from fixed lists chosen by message type, plus an optional
 * user-supplied file list. Each matching file that is not excluded is copied into the message
 * under the pattern's destination path. The copy is then post-processed: hidePassword masks secret
 * values in named configuration files, and zipFile gzips named logs. Both helpers look for the
 * copy at message directory, then destination path, then file name, so they must run after copyTo.
 * Failures are logged per file or per pattern, and collection carries on with the rest.
 */
package com.soltevo.dfm.autosupport.provider;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.soltevo.dfm.autosupport.AutoSupportBuilder;
import com.soltevo.dfm.autosupport.AutoSupportFilePattern;
import com.soltevo.dfm.autosupport.AutoSupportProperties;
import com.soltevo.dfm.autosupport.AutoSupportProvider;
import com.soltevo.dfm.autosupport.AutoSupportType;
import com.soltevo.dfm.autosupport.MsgKey;
import com.soltevo.dfm.autosupport.manifest.ContentType;
import com.soltevo.dfm.autosupport.manifest.Status;
import com.soltevo.dfm.autosupport.manifest.Subsystem;
import com.soltevo.dfm.common.DfmEnvironmentDefaults;
import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.dfm.common.logging.SystemLogger;

import jakarta.inject.Inject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPOutputStream;

import org.apache.commons.io.FileUtils;
import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;
import org.springframework.core.io.support.ResourcePatternResolver;

/**
 * A provider which synchronizes log files.
 */
class OcumLogFileProvider implements AutoSupportProvider {
    private static final SystemLogger logger = SystemLogger.getLogger(OcumLogFileProvider.class);

    /**
     * JVM argument to disable the collection of acquisition recordings
     * while creating a support bundle.
     */
    private static final String DISABLE_ACQUISITION_LOGS_JVM_ARG = "asup.disable.acquisitionRecordings";

    /**
     * All logs are under this directory.
     */
    final static String OCUM_LOG_DESTINATION_DIR = "server";
    /**
     * Acquisition logs are under this directory.
     */
    final static String ACQ_LOG_DESTINATION_DIR = "acquisition";

    /**
     * CA Secure data files are under this directory
     */
    final static String AIQ_CA_DATA_DESTINATION_DIR = "aiqcasecure/data";
    /**
     * CA Secure logs are under this directory
     */
    final static String AIQ_CA_LOGS_DESTINATION_DIR = "aiqcasecure/logs";

    /**
     * Acquisition recordings are under this directory.
     */
    private static final String ACQ_RECORDING_DESTINATION_DIR = ACQ_LOG_DESTINATION_DIR + "/recording";
    /**
     * Any heap dumps are under this directory.
     */
    private static final String HEAP_DUMP_DESTINATION_DIR = "heap-dumps";
    /**
     * JBoss logs are under this directory.
     */
    private static final String JBOSS_LOG_DESTINATION_DIR = "jboss";
    /**
     * JVM logs are under this directory.
     */
    private static final String JVM_LOG_DESTINATION_DIR = "jvm-logs";

    /**
     * Configuration files are under this directory.
     */
    private static final String OCUM_CONFIGURATION_DESTINATION_DIR = "server";
    /**
     * Match all occurrences of password, bindpass, imt.client and token assignments.
     */
    private static final Pattern PASSWORD_PATTERN = Pattern.compile("(password\\s*=\\s*|bindpass\\s*=\\s*|imt.client\\s*=\\s*|token\\s*=\\s*)([^\\n]*)",
            Pattern.CASE_INSENSITIVE);

    /**
     * {@link #PASSWORD_PATTERN} contains 2 elements - the key and the value after it.
     * The key at this position is kept, the value is masked.
     */
    private static final int PASSWORD_PATTERN_VAR_POSITION = 1;

    /**
     * Replace password in masked elements with masked value.
     */
    static final String MASKED_PASSWORD = "***masked***";

    /**
     * List of filters to remove passwords.
     */
    private static final List<String> PASSWORD_FILTER_FILES = Lists.newArrayList("ocum.conf",
            "server.properties");

    /**
     * List of files to zip
     */
    private static final List<String> ZIP_FILES = Lists.newArrayList("ocumserver.log");

    /**
     * List of file patterns which should be added to each snapshot, event and support bundle.
     */
    private static final List<AutoSupportFilePattern> ASUP_FILE_PATTERNS = Lists.newArrayList(
            new AutoSupportFilePattern(DfmEnvironmentProperties.LOG_DIR.getAbsolutePath() + "/*.log", OCUM_LOG_DESTINATION_DIR,
                    Subsystem.APP, ContentType.BASIC, false, ImmutableSet.of("[a-zA-Z-_]*\\.[0-9]+\\.log",
                            "[a-zA-Z-_]*\\.log\\.[0-9]+","audit\\.log")),
            new AutoSupportFilePattern(DfmEnvironmentProperties.UUID_FILE, OCUM_LOG_DESTINATION_DIR,
                    Subsystem.APP, ContentType.BASIC),
            new AutoSupportFilePattern(DfmEnvironmentProperties.DFM_CONFIG, OCUM_LOG_DESTINATION_DIR,
                    Subsystem.APP, ContentType.BASIC),
            new AutoSupportFilePattern(DfmEnvironmentProperties.APPLICATION_CONFIG_PROPERTIES_FILE, OCUM_LOG_DESTINATION_DIR,
                    Subsystem.APP, ContentType.BASIC),
            new AutoSupportFilePattern(DfmEnvironmentProperties.OCIE_LOG_DIR.getAbsolutePath() + "/*",
                    JBOSS_LOG_DESTINATION_DIR, Subsystem.APP,
                    ContentType.BASIC, false, ImmutableSet.of(".*au\\.log.*", "au_vc_foundation\\.log", "aumetrics\\.log",
                            "au\\.out", "wrapper\\.log", "[a-zA-Z-_]*\\.[0-9]+\\.log",
                            "[a-zA-Z-_]*\\.log\\.[0-9]+",".*hprof","au_error_.*\\.log.*","server\\.log",
                            "server_mega\\.log","au_error*\\.log")),
            new AutoSupportFilePattern(DfmEnvironmentDefaults.getJbossDir()
                    + "/bin/run.log", JBOSS_LOG_DESTINATION_DIR, Subsystem.APP,
                    ContentType.BASIC, false),
            new AutoSupportFilePattern(DfmEnvironmentDefaults.getJbossDir()
                    + "/bin/shutdown.log", JBOSS_LOG_DESTINATION_DIR, Subsystem.APP,
                    ContentType.BASIC, false),
            new AutoSupportFilePattern(DfmEnvironmentProperties.INSTALL_DIR.getAbsolutePath() + "/web.analytics.log",
                    OCUM_LOG_DESTINATION_DIR, Subsystem.APP,
                    ContentType.BASIC),
            new AutoSupportFilePattern(DfmEnvironmentProperties.JBOSS_ONARO_CONF_DIR.getAbsolutePath() + "/logging-override*",
                    JBOSS_LOG_DESTINATION_DIR, Subsystem.APP,
                    ContentType.BASIC),
            new AutoSupportFilePattern(DfmEnvironmentProperties.JBOSS_ONARO_CONF_DIR.getAbsolutePath() + "/logback-server.xml",
                    JBOSS_LOG_DESTINATION_DIR, Subsystem.APP,
                    ContentType.BASIC),
            new AutoSupportFilePattern(DfmEnvironmentProperties.OCIE_AU_LOG_DIR.getAbsolutePath() + "/*au.log*",
                    ACQ_LOG_DESTINATION_DIR, Subsystem.APP, ContentType.BASIC, true, ImmutableSet.of("[a-zA-Z-_]*\\.log\\.[0-9]+", "gc_au\\.log.\\*")),
            new AutoSupportFilePattern(DfmEnvironmentProperties.OCIE_AU_LOG_DIR.getAbsolutePath() + "/*au_vc_foundation.log*",
                    ACQ_LOG_DESTINATION_DIR, Subsystem.APP,  ContentType.BASIC, true),
            new AutoSupportFilePattern(DfmEnvironmentProperties.OCIE_AU_LOG_DIR.getAbsolutePath() + "/aumetrics.log",
                    ACQ_LOG_DESTINATION_DIR, Subsystem.APP,  ContentType.BASIC),
            new AutoSupportFilePattern(DfmEnvironmentProperties.OCIE_AU_LOG_DIR.getAbsolutePath() + "/au.out",
                    ACQ_LOG_DESTINATION_DIR, Subsystem.APP,   ContentType.BASIC),
            new AutoSupportFilePattern(DfmEnvironmentProperties.OCIE_AU_LOG_DIR.getAbsolutePath() + "/wrapper.log",
                    ACQ_LOG_DESTINATION_DIR, Subsystem.APP,  ContentType.BASIC),
            new AutoSupportFilePattern(DfmEnvironmentProperties.OCIE_LOG_DIR.getAbsolutePath() + "/*server.log*",
                    JBOSS_LOG_DESTINATION_DIR, Subsystem.APP,  ContentType.BASIC),
            new AutoSupportFilePattern(DfmEnvironmentProperties.OCIE_LOG_DIR.getAbsolutePath() + "/*server_mega.log*",
                    JBOSS_LOG_DESTINATION_DIR, Subsystem.APP,  ContentType.BASIC),
            new AutoSupportFilePattern(DfmEnvironmentProperties.OCIE_LOG_DIR.getAbsolutePath() + "/au_error*.log*",
                    ACQ_LOG_DESTINATION_DIR, Subsystem.APP, ContentType.BASIC),
            new AutoSupportFilePattern(DfmEnvironmentProperties.AU_CONF_PREFERENCES_DIR.getAbsolutePath()
                    + "/disable-zapis-default.txt", ACQ_LOG_DESTINATION_DIR, Subsystem.APP,
                    ContentType.BASIC),
            new AutoSupportFilePattern(DfmEnvironmentProperties.AU_CONF_PREFERENCES_DIR.getAbsolutePath()
                    + "/disable-zapis-override.txt", ACQ_LOG_DESTINATION_DIR, Subsystem.APP,
                    ContentType.BASIC),
            new AutoSupportFilePattern(DfmEnvironmentProperties.AU_CONF_PREFERENCES_DIR.getAbsolutePath()
                    + "/partial_poll_config.xml", ACQ_LOG_DESTINATION_DIR, Subsystem.APP,
                    ContentType.BASIC),
            new AutoSupportFilePattern(DfmEnvironmentProperties.AU_CONF_PREFERENCES_DIR.getAbsolutePath()
                    + "/partial_poll_config.xsd", ACQ_LOG_DESTINATION_DIR, Subsystem.APP,
                    ContentType.BASIC),
            new AutoSupportFilePattern(DfmEnvironmentProperties.AU_CONF_PREFERENCES_DIR.getAbsolutePath()
                    + "/general.properties", ACQ_LOG_DESTINATION_DIR, Subsystem.APP,
                    ContentType.BASIC),
            new AutoSupportFilePattern(DfmEnvironmentProperties.LOG_DIR.getAbsolutePath() + "/jvm/*",
                    JVM_LOG_DESTINATION_DIR, Subsystem.APP, ContentType.BASIC),
            new AutoSupportFilePattern(String.valueOf(DfmEnvironmentDefaults.getScriptDir()) + "/ha_setup.log", OCUM_LOG_DESTINATION_DIR, Subsystem.APP, ContentType.TROUBLESHOOTING),
            new AutoSupportFilePattern(DfmEnvironmentDefaults.getCASecureLogDir() + "/*.log", AIQ_CA_LOGS_DESTINATION_DIR, Subsystem.APP, ContentType.BASIC),
            new AutoSupportFilePattern(DfmEnvironmentProperties.SERVER_PROPERTIES_FILE, "/", Subsystem.APP, ContentType.BASIC));

    /**
     * List of file patterns which should be added to support bundle only.
     */
    private static final List<AutoSupportFilePattern> SUPPORT_BUNDLE_ONLY_FILE_PATTERNS = Lists.newArrayList(
            new AutoSupportFilePattern(DfmEnvironmentProperties.LOG_DIR.getAbsolutePath()
                    + "/heap-dumps/*.hprof", HEAP_DUMP_DESTINATION_DIR, Subsystem.APP, ContentType.TROUBLESHOOTING),
            new AutoSupportFilePattern(DfmEnvironmentProperties.INSTALL_DIR.getAbsolutePath()
                    + "/../log/jboss-*-unzip.log", JBOSS_LOG_DESTINATION_DIR, Subsystem.APP, ContentType.TROUBLESHOOTING),
            new AutoSupportFilePattern(DfmEnvironmentProperties.LOG_DIR.getAbsolutePath() + "/*",
                    OCUM_LOG_DESTINATION_DIR, Subsystem.APP,
                    ContentType.BASIC, false),
            new AutoSupportFilePattern(DfmEnvironmentProperties.OCIE_LOG_DIR.getAbsolutePath() + "/gc_*.log*",
                    JBOSS_LOG_DESTINATION_DIR, Subsystem.APP,
                    ContentType.BASIC, false, ImmutableSet.of("gc_*.log.*.current")));

    /**
     * Patterns for recordings and CA Secure Result recordings.
     */
    private static final List<AutoSupportFilePattern> ACQUISITION_LOG_FILE_PATTERNS = Lists.newArrayList(
            new AutoSupportFilePattern(
                    DfmEnvironmentProperties.OCIE_RECORDING_DIR.getAbsolutePath() + "/*.zip",
                    ACQ_RECORDING_DESTINATION_DIR, Subsystem.APP, ContentType.TROUBLESHOOTING),
            new AutoSupportFilePattern(DfmEnvironmentDefaults.getCASecureResultRecordingDir() + "/**\\/*", AIQ_CA_DATA_DESTINATION_DIR, Subsystem.APP, ContentType.TROUBLESHOOTING, true),
            new AutoSupportFilePattern(DfmEnvironmentProperties.OCIE_RECORDING_DIR.getAbsolutePath() + "/cloudagent/*",
                    ACQ_RECORDING_DESTINATION_DIR, Subsystem.APP, ContentType.BASIC));

    /**
     * This pattern is used to parse {@link AutoSupportProperties#getFileListFile()}. The file format looks like the following:
     * <pre>
     *     path-pattern|destination-dir
     * </pre>
     */
    private static final Pattern FILE_PATTERN = Pattern.compile("([^\\|]+)\\|(.+)");

    /**
     * FILE_PATTERN contains 2 interesting elements - the file name pattern, and destination path.
     * The file name pattern is interesting at position 1.
     */
    private static final int FILE_NAME_PATTERN_POSITION = 1;

    /**
     * FILE_PATTERN contains 2 interesting elements - the file name pattern, and destination path.
     * The destination path is interesting at position 2.
     */
    private static final int FILE_DESTINATION_PATH_POSITION = 2;

    /**
     * Read only in getFilePatterns, which uses it to locate the optional file-list file. It stays
     * null until injection, so getFilePatterns needs a fully injected provider.
     */
    @Inject
    private AutoSupportProperties autoSupportProperties;

    /**
     * Resolves Ant-style wildcards against the file system: a "*" matches within one path segment
     * and a "**" spans directories.
     */
    private ResourcePatternResolver resourcePatternResolver = new PathMatchingResourcePatternResolver();

    @Override
    public void attachToAutosupport(AutoSupportBuilder message) {

        // The pattern list is rebuilt on every call, so the acquisition-recording system property
        // and the file-list file are re-read for each message.
        for (AutoSupportFilePattern filePattern : getFilePatterns(message)) {
            try {
                Resource[] resources = resourcePatternResolver.getResources(String.format("file:%s",
                        filePattern.getFilePattern()));
                for (Resource resource : resources) {
                    // Regular files are always candidates, directories only when the pattern's
                    // matchDirectories flag is set, and anything else is skipped. An IOException
                    // from getFile here reaches the outer catch, which ends processing of the
                    // remaining resources of this pattern.
                    if (resource.getFile().isFile()
                            || (resource.getFile().isDirectory() && filePattern.matchDirectories())) {
                        try {
                            // Exclusion is checked against the bare file name, not the full path,
                            // so an exclusion regex must describe the name alone.
                            if(!filePattern.isFileExcluded(resource.getFile().getName())) {
                            message.copyTo(resource.getFile(), filePattern.getDestinationPath(),
                                    filePattern.getSubsystem(), filePattern.getContentType());
                            // Runs after the copy because it edits the copied file. The password
                            // list and the zip list share no names, so for a given file at most
                            // one of the two helpers changes anything.
                            hidePassword(message.getDirectory(), resource.getFile(), filePattern.getDestinationPath());
                            zipFile(message.getDirectory(), resource.getFile(), filePattern.getDestinationPath());
                            }
                        } catch (IOException e) {
                            // A failure on one file is logged at info level, and the loop moves on
                            // to the next resource of the same pattern.
                            logger.info(MsgKey.AUTOSUPPORT_PROBLEM_COPYING_FILE_TO_DIRECTORY,
                                    e, resource.getFile().getAbsolutePath(), filePattern.getDestinationPath());
                        }
                    }
                }
            } catch (IOException e) {
                // Reached when the pattern cannot be resolved or getFile fails; the provider logs
                // it and continues with the next pattern.
                logger.info(MsgKey.AUTOSUPPORT_PROBLEM_PROCESSING_FILE_PATTERN, e, filePattern.getFilePattern(),
                        filePattern.getDestinationPath());
            }
        }
    }

    /**
     * Remove instances of passwords from certain files.
     *
     * @param file the file whose contents would be filtered
     */
    @VisibleForTesting
    void hidePassword(File msgDirectory, File file, String destinationDirectory) {
        // Set only when the source file's name equals an entry of PASSWORD_FILTER_FILES exactly,
        // with case counting.
        boolean fileMatch = false;
        try {
            for (String filteredFile : PASSWORD_FILTER_FILES) {
                if (file.getName().equals(filteredFile)) {
                    fileMatch = true;
                    break;
                }
            }
            if (fileMatch) {
                // Works on the copy inside the message directory, so the source file on disk is
                // never changed.
                File overwriteDir = new File(msgDirectory, destinationDirectory);
                File overwriteFile = new File(overwriteDir, file.getName());
                // Reads the whole copy into memory as UTF-8, then writes it back after masking.
                String data = FileUtils.readFileToString(overwriteFile, "UTF-8");
                Matcher matcher = PASSWORD_PATTERN.matcher(data);
                StringBuffer result = new StringBuffer();
                // Each match keeps the key text from group 1 and replaces everything after it up
                // to the line end. For example, "bindpass = secret" becomes "bindpass =
                // ***masked***". Because the search is unanchored and case-insensitive,
                // "DbPassword=x" also matches: "Db" stays as it is, and "Password=" is kept
                // followed by the mask.
                while (matcher.find()) {
                    matcher.appendReplacement(result, matcher.group(PASSWORD_PATTERN_VAR_POSITION) + MASKED_PASSWORD);
                }
                // Copies the text after the last match. With no matches, the whole content is
                // copied, and the file is rewritten with unchanged text.
                matcher.appendTail(result);
                FileUtils.writeStringToFile(overwriteFile, result.toString(), "UTF-8");
            }
        } catch (IOException e) {
            // On a read or write error the copy is left as copyTo wrote it, and the problem is
            // logged at debug level only.
            logger.debug(MsgKey.AUTOSUPPORT_PROBLEM_REMOVING_PASSWORD.localize(file.getAbsolutePath()), e);
        }
    }

    @VisibleForTesting
    void zipFile(File msgDirectory, File file, String destinationDirectory) {
        // Set only for an exact, case-sensitive name match against ZIP_FILES.
        boolean fileMatch = false;
        for (String filteredFile : ZIP_FILES) {
            if (file.getName().equals(filteredFile)) {
                fileMatch = true;
                break;
            }
        }
        // These paths are computed for every file, but nothing is created or deleted unless the
        // name matched.
        File overwriteDir = new File(msgDirectory, destinationDirectory);
        File originalFile = new File(overwriteDir, file.getName());
        // The compressed copy sits next to the plain copy with ".gz" appended, for example
        // "ocumserver.log.gz" in the destination directory.
        File overwriteFile = new File(overwriteDir, file.getName() + ".gz");
        if (fileMatch) {
            // The gzip content is streamed from the source file passed in, not from the copy in
            // the message directory.
            try (FileInputStream fis = new FileInputStream(file);
                 GZIPOutputStream gzipOS = new GZIPOutputStream(new FileOutputStream(overwriteFile))) {
                // Streams in 1024-byte chunks, so a large log is never held in memory in full.
                byte[] buffer = new byte[1024];
                int len;
                while ((len = fis.read(buffer)) != -1) {
                    gzipOS.write(buffer, 0, len);
                }
                // Deletes the plain copy only after every byte has been written; if reading or
                // writing throws, this line is skipped and the plain copy stays in the message.
                // The gzip trailer is written when the try-with-resources block closes the stream,
                // after this line.
                FileUtils.deleteQuietly(originalFile);
            } catch (IOException e) {
                logger.debug(MsgKey.AUTOSUPPORT_PROBLEM_COMPRESSING_FILE.localize(file.getAbsolutePath()), e);
            }
        }
    }

    /**
     * Parse the {@link AutoSupportProperties#getFileListFile()}.
     *
     * @param file the file which needs to be parsed
     * @return the list of {@link AutoSupportFilePattern}
     */
    private Collection<AutoSupportFilePattern> parseFileListConfigFile(File file) {
        List<String> lines = null;
        try {
            lines = FileUtils.readLines(file, "UTF-8");
        } catch (IOException e) {
            logger.debug(MsgKey.AUTOSUPPORT_PROBLEM_READING_CONFIG_FILE.localize(file.getAbsolutePath()), e);
            // An unreadable list file adds no patterns, and the built-in patterns are still used.
            return Collections.emptyList();
        }
        Collection<AutoSupportFilePattern> filePatterns = Lists.newArrayList();
        for (String line : lines) {
            Matcher matcher = FILE_PATTERN.matcher(line);
            // Lines without a usable "|" are trimmed whole and passed to the other constructor
            // with the flag set to true and no destination given here. Every line, blank ones
            // included, adds one pattern.
            filePatterns.add(matcher.matches() ? new AutoSupportFilePattern(
                    matcher.group(FILE_NAME_PATTERN_POSITION).trim(),
                    matcher.group(FILE_DESTINATION_PATH_POSITION).trim(), Subsystem.APP, ContentType.BASIC) :
                    new AutoSupportFilePattern(line.trim(), Subsystem.APP, ContentType.BASIC, true));
        }
        return filePatterns;
    }

    /**
     * @return the asup file patterns
     */
    @VisibleForTesting
    List<AutoSupportFilePattern> getAsupFilePatterns() {
        // Returns the static list itself. getFilePatterns reaches the list through this method, so
        // a test can inspect or override what goes into each message.
        return ASUP_FILE_PATTERNS;
    }

    /**
     * @return the acquisition file patterns
     */
    @VisibleForTesting
    List<AutoSupportFilePattern> getAquistionLogFilePatterns() {
        // Like getAsupFilePatterns, this is the path getFilePatterns uses for the
        // acquisition-recording patterns, so a test can inspect or override them.
        return ACQUISITION_LOG_FILE_PATTERNS;
    }

    /**
     * Get a list of all file patterns that need to be added to the autosupport bundle.
     *
     * @param message the asup bundle
     * @return the list of file patterns which need to be added to the asup bundle
     */
    private List<AutoSupportFilePattern> getFilePatterns(AutoSupportBuilder message) {
        // The list is assembled in a fixed order: base patterns, then for a support bundle the
        // recordings and the support-bundle-only patterns, and finally user patterns from the list
        // file. Files are copied in that order.
        AutoSupportType type = message.getAutoSupportType();
        ImmutableList.Builder<AutoSupportFilePattern> builder = ImmutableList.builder();
        builder.addAll(getAsupFilePatterns());
        if (type == AutoSupportType.SUPPORT_BUNDLE) {
            // Only the property's presence is tested, so any value, even
            // "-Dasup.disable.acquisitionRecordings=false", leaves the recordings out.
            if (System.getProperty(DISABLE_ACQUISITION_LOGS_JVM_ARG) != null) {
                logger.info("User chose to not include acquisition logs in support bundle");
                // Reports the recording destination to the message with a COMPLETED status and a
                // note, so the bundle shows the recordings were left out on purpose.
                message.reportError(ACQ_RECORDING_DESTINATION_DIR, Subsystem.APP, ContentType.TROUBLESHOOTING, Status.COMPLETED,
                        "User chose to not include.");
            } else {
                builder.addAll(getAquistionLogFilePatterns());
            }
            // Added whether or not recordings are disabled; the property only affects
            // ACQUISITION_LOG_FILE_PATTERNS.
            builder.addAll(SUPPORT_BUNDLE_ONLY_FILE_PATTERNS);
        }

        // When the list file is absent, only the built-in patterns apply; when it is present, its
        // entries are added for every message type.
        if (autoSupportProperties.getFileListFile().exists()) {
            builder.addAll(parseFileListConfigFile(autoSupportProperties.getFileListFile()));
        }
        // The built list cannot be changed, so callers cannot alter the patterns for the message
        // being built.
        return builder.build();
    }

    @Override
    public boolean includeInAutoSupport(AutoSupportType type) {
        // Logs are included in every asup except the AIQ datasource asup
        if (type != AutoSupportType.AIQ_DATASOURCE) {
            return true;
        } else {
            return false;
        }
    }
}
