package com.soltevo.dfm.core.filewatcher;

import org.apache.commons.io.monitor.FileAlterationMonitor;

/**
 * Defines the contract required to monitor the file system for filesystem activity.
 */
public interface DirectoryMonitoring {

    /**
     * Starts the file watcher
     */
    void watch(FileAlterationMonitor monitor);

}
