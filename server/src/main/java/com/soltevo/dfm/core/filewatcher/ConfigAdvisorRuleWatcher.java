/*
 * Watches a directory tree for files named rule_metadata.json and passes each creation, deletion
 * or change, after logging it, to every ConfigAdvisorRuleListener bean. postConstruct resolves the
 * directory from environment properties, builds a filtered observer and a polling monitor, and
 * starts it through watch; preDestroy stops it. The poll interval comes from an option in the
 * option store, read once when the monitor is created, and the option is published through
 * getOptions.
 */
package com.soltevo.dfm.core.filewatcher;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;
import com.soltevo.dfm.app.common.MsgKey;
import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionProvider;
import com.soltevo.dfm.common.option.OptionValueStore;

import jakarta.annotation.PostConstruct;
import jakarta.annotation.PreDestroy;
import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.io.File;
import java.io.IOException;
import java.util.Set;

import org.apache.commons.io.IOCase;
import org.apache.commons.io.filefilter.FileFilterUtils;
import org.apache.commons.io.filefilter.HiddenFileFilter;
import org.apache.commons.io.filefilter.IOFileFilter;
import org.apache.commons.io.monitor.FileAlterationListener;
import org.apache.commons.io.monitor.FileAlterationListenerAdaptor;
import org.apache.commons.io.monitor.FileAlterationMonitor;
import org.apache.commons.io.monitor.FileAlterationObserver;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Notifies the Listener implementations of rule metadata file activity within the CASecure install directory.
 */
@Named
@RequestScoped
public class ConfigAdvisorRuleWatcher implements DirectoryMonitoring, OptionProvider {
    private static final Logger logger = LoggerFactory.getLogger(ConfigAdvisorRuleWatcher.class);
    /**
     * Matched by whole name, ignoring case: RULE_METADATA.json matches, but x_rule_metadata.json
     * does not.
     */
    private static final String FILE_RULE_METADATA = "rule_metadata.json";
    // Default polling interval for watched files. In milliseconds.
    private static final int POLL_INTERVAL = 60 * 1000;
    // Returns the default interval FILE_RULE_METADATA is checked for changes.
    private static final Option<Integer> CA_RULE_CHECK_INTERVAL =
            Option.intOption(OptionName.CA_RULE_CHECK_INTERVAL, MsgKey.OPTION_CA_RULE_CHECK_INTERVAL).defaultValue(POLL_INTERVAL).dynamic();
    /**
     * The only option published; its default is 60 * 1000 = 60000 ms, one scan per minute.
     */
    private static final Set<Option<?>> OPTIONS = ImmutableSet.of(CA_RULE_CHECK_INTERVAL);

    private String caRuleLocation;

    private FileAlterationMonitor monitor;

    @Inject
    private OptionValueStore optionValueStore;

    /**
     * If no listener beans exist, this empty set remains, and changes are only logged.
     */
    @Autowired(required = false)
    private Set<ConfigAdvisorRuleListener> caRuleListeners = Sets.newHashSet();

    /**
     * Resolves the CASecure install directory and starts watching it.
     */
    @PostConstruct
    public void postConstruct() {
        try {
            // A canonical path is absolute, with "." and ".." resolved. If resolving it throws
            // IOException, the location stays null and the check below skips all setup.
            caRuleLocation = DfmEnvironmentProperties.CA_SECURE_APP_AIDE_DIR.getCanonicalPath();
        } catch (IOException e) {
            logger.error("CASecure install directory wasn't configured!", e);
        }
        if (getCaRuleLocation() != null) {
            // Visible directories, and files named like the rule metadata file
            IOFileFilter directories = FileFilterUtils.and(FileFilterUtils.directoryFileFilter(), HiddenFileFilter.VISIBLE);
            // Visible directories pass the combined filter, so the observer descends into them;
            // hidden directories and everything under them are never scanned.
            IOFileFilter files = FileFilterUtils.and(FileFilterUtils.fileFileFilter(),
                    FileFilterUtils.nameFileFilter(FILE_RULE_METADATA, IOCase.INSENSITIVE));
            IOFileFilter filter = FileFilterUtils.or(directories, files);
            // The first snapshot is taken when the monitor starts, so files existing then produce
            // no create events.
            FileAlterationObserver observer = new FileAlterationObserver(getCaRuleLocation(), filter);
            // Monitor the rule metadata on the configured interval
            monitor = new FileAlterationMonitor(getCaRuleCheckInterval());
            // The callbacks run on the monitor's polling thread. A listener that throws stops the
            // listeners after it from receiving that event.
            FileAlterationListener listener = new FileAlterationListenerAdaptor() {
                @Override public void onFileCreate(File file) {
                    logger.info("CA rule file {} created.", file.getName());
                    caRuleListeners.forEach((listener) -> listener.onFileCreate(file));
                }

                @Override public void onFileDelete(File file) {
                    logger.info("CA rule file {} deleted.", file.getName());
                    caRuleListeners.forEach((listener) -> listener.onFileDelete(file));
                }

                @Override public void onFileChange(File file) {
                    logger.info("CA rule file {} changed.", file.getName());
                    caRuleListeners.forEach((listener) -> listener.onFileChange(file));
                }
            };
            // Associate the listener with the observer
            observer.addListener(listener);
            // Attach the observer to the monitor
            monitor.addObserver(observer);
            watch(monitor);
        }
    }

    /**
     * Stops the monitor started in post-construct.
     */
    @PreDestroy
    public void preDestroy() {
        if (monitor != null) {
            try {
                // stop() throws when the monitor is not running, for example if start failed; that
                // case is logged as a warning.
                monitor.stop();
            } catch (Exception e) {
                logger.warn("File watcher couldn't stop on {}", getCaRuleLocation(), e);
            }
        }
    }

    @Override
    public void watch(FileAlterationMonitor monitor) {
        try {
            // Failures here, including a monitor already running, are logged rather than passed to
            // the caller.
            monitor.start();
        } catch (Exception e) {
            logger.error("File watcher couldn't start on {}", getCaRuleLocation());
        }
        logger.info("File watcher started on {}", getCaRuleLocation());
    }

    @Override
    public Iterable<Option<?>> getOptions() {
        return OPTIONS;
    }

    public int getCaRuleCheckInterval() {
        // Read from the store each time, but the running monitor keeps the interval it was created
        // with.
        return CA_RULE_CHECK_INTERVAL.get(optionValueStore);
    }

    public String getCaRuleLocation() {
        return caRuleLocation;
    }
}
