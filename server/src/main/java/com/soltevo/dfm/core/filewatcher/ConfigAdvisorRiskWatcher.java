/*
 * Polls a results directory tree for files whose names end in rule_results.json. Each creation,
 * deletion or change is logged and then passed to every ConfigAdvisorRiskListener bean.
 * postConstruct reads the directory from environment properties, builds a filtered observer and a
 * polling monitor, and starts it through watch; preDestroy stops it. The poll interval is an
 * option in the option store, read once when the monitor is built and published through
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
 * Notifies the Listener implementations of file activity within the advisories directory.
 */
@Named
@RequestScoped
public class ConfigAdvisorRiskWatcher implements DirectoryMonitoring, OptionProvider {
    private static final Logger logger = LoggerFactory.getLogger(ConfigAdvisorRiskWatcher.class);
    /**
     * Matched as a case-insensitive suffix, so host_rule_results.json and RULE_RESULTS.JSON both
     * match.
     */
    private static final String FILE_RULE_RESULTS = "rule_results.json";
    // Default polling interval for watched files. In milliseconds.
    private static final int POLL_INTERVAL = 60 * 60 * 1000 / 12;
    // Returns the default interval FILE_RULE_RESULTS is checked for changes.
    private static final Option<Integer> CA_RISK_CHECK_INTERVAL =
            Option.intOption(OptionName.CA_RISK_CHECK_INTERVAL, MsgKey.OPTION_CA_RISK_CHECK_INTERVAL).defaultValue(POLL_INTERVAL).dynamic();
    /**
     * The only option published; its default is POLL_INTERVAL, 60*60*1000/12 = 300000 ms, five
     * minutes between scans.
     */
    private static final Set<Option<?>> OPTIONS = ImmutableSet.of(CA_RISK_CHECK_INTERVAL);

    private String caRiskLocation;

    private FileAlterationMonitor monitor;

    @Inject
    private OptionValueStore optionValueStore;

    /**
     * When no listener beans exist, the initial empty set remains, so events are logged but not
     * passed on.
     */
    @Autowired(required = false)
    private Set<ConfigAdvisorRiskListener> caRiskListeners = Sets.newHashSet();

    /**
     * Resolves the CASecure result recording directory and starts watching it.
     */
    @PostConstruct
    public void postConstruct() {
        try {
            // If this value is null, the check below skips setup, and no monitor is created or
            // started.
            caRiskLocation = DfmEnvironmentProperties.CA_SECURE_RESULT_RECORDING_DIR;
        } catch (Exception e) {
            logger.error("CASecure recording directory wasn't configured!", e);
        }
        if (getCaRiskLocation() != null) {
            // Visible directories, and files ending with the results file name
            IOFileFilter directories = FileFilterUtils.and(FileFilterUtils.directoryFileFilter(), HiddenFileFilter.VISIBLE);
            // Directories also pass the combined filter, so the observer walks into visible
            // subdirectories; hidden directories and their contents are skipped.
            IOFileFilter files = FileFilterUtils.and(FileFilterUtils.fileFileFilter(),
                    FileFilterUtils.suffixFileFilter(FILE_RULE_RESULTS, IOCase.INSENSITIVE));
            IOFileFilter filter = FileFilterUtils.or(directories, files);
            // The observer takes its first snapshot when the monitor starts, so files already
            // present at that point are not reported as created.
            FileAlterationObserver observer = new FileAlterationObserver(getCaRiskLocation(), filter);
            // Monitor the secure results for risks on a regular interval
            monitor = new FileAlterationMonitor(getCaRiskCheckInterval());
            // The callbacks run on the monitor's polling thread. Each calls its listeners in turn,
            // and a listener that throws keeps later listeners from seeing that event.
            FileAlterationListener listener = new FileAlterationListenerAdaptor() {
                @Override public void onFileCreate(File file) {
                    logger.info("CA risk file {} created.", file.getName());
                    caRiskListeners.forEach((listener) -> listener.onFileCreate(file));
                }

                @Override public void onFileDelete(File file) {
                    logger.info("CA risk file {} deleted.", file.getName());
                    caRiskListeners.forEach((listener) -> listener.onFileDelete(file));
                }

                @Override public void onFileChange(File file) {
                    logger.info("CA risk file {} changed.", file.getName());
                    caRiskListeners.forEach((listener) -> listener.onFileChange(file));
                }
            };
            // Associate the listener with the observer
            observer.addListener(listener);
            // Attach the observer to the monitor
            monitor.addObserver(observer);
            // Polling begins as soon as construction ends, and the interval stays as read above.
            watch(monitor);
        }
    }

    @PreDestroy
    private void preDestroy() {
        if (monitor != null) {
            try {
                // stop() throws if the monitor is not running, for example after a failed start;
                // the exception is logged and destruction carries on.
                monitor.stop();
            } catch (Exception e) {
                logger.error("File watcher couldn't stop on {}", getCaRiskLocation(), e);
            }
        }
    }

    @Override
    public void watch(FileAlterationMonitor monitor) {
        try {
            // start() throws if the monitor is already running; any failure is logged instead of
            // failing bean construction.
            monitor.start();
        } catch (Exception e) {
            logger.error("File watcher couldn't start on {}", getCaRiskLocation());
        }
        logger.info("File watcher started on {}", getCaRiskLocation());
    }

    @Override
    public Iterable<Option<?>> getOptions() {
        return OPTIONS;
    }

    public int getCaRiskCheckInterval() {
        // Looked up in the injected store on each call, but only the value read during
        // postConstruct affects the running monitor.
        return CA_RISK_CHECK_INTERVAL.get(optionValueStore);
    }

    public String getCaRiskLocation() {
        return caRiskLocation;
    }
}
