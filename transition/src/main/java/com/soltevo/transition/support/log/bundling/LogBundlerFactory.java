package com.soltevo.transition.support.log.bundling;

import com.soltevo.transition.support.log.bundling.impl.LogBundlerImpl;

/**
 * Creates the {@link LogBundler} that collects the tool's logs into a ZIP file.
 */
public final class LogBundlerFactory {

    private LogBundlerFactory() {
    }

    /**
     * @return a new log bundler
     */
    public static LogBundler createLogBundler() {
        return new LogBundlerImpl();
    }
}
