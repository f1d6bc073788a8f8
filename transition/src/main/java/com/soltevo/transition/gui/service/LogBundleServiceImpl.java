/*
 * Builds log bundles for the GUI and returns the path of each bundle. One call bundles all
 * transition logs on the server, and the other bundles logs for one named project. Both calls use
 * one LogBundler that is created by the factory when the class loads and shared by every instance.
 * A TransitionException raised while bundling is passed to the GUI exception handler.
 */
package com.soltevo.transition.gui.service;

import com.google.inject.Singleton;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.gui.client.service.LogBundleService;
import com.soltevo.transition.gui.shared.TransitionGUIException;
import com.soltevo.transition.support.log.bundling.LogBundler;
import com.soltevo.transition.support.log.bundling.LogBundlerFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Service class for method calls related to all the data collection
 */
@Singleton
public class LogBundleServiceImpl extends AbstractTransitionServiceServlet implements LogBundleService {
    private static final long serialVersionUID = 4124427268646296378L;
    /** The logger handle */

    private static final Logger logger = LoggerFactory.getLogger(LogBundleServiceImpl.class);
    /**
     * Static, so the bundler is created once during class initialization rather than once per
     * servlet instance.
     */
    private static LogBundler logBundle = LogBundlerFactory.createLogBundler();

    @Override
    public String collectLogs() throws TransitionGUIException {
        String logBundlePath = null;
        logger.info("collectLogs : Collect Transition logs from Server");

        try {
            logBundlePath = logBundle.createLogBundle();
        } catch (TransitionException exception) {
            TransitionGUIExceptionHandler.handleException(exception);
        }
        return logBundlePath;
    }

    @Override
    public String collectLogs(String projectName) throws TransitionGUIException {
        String logBundlePath = null;
        logger.info("collectLogs : Collect Transition logs from Server for Project:{}", projectName);

        try {
            // Project-scoped variant: the project name is passed through unchanged to the bundler.
            logBundlePath = logBundle.createSessionLogBundle(projectName);
        } catch (TransitionException exception) {
            TransitionGUIExceptionHandler.handleException(exception);
        }
        return logBundlePath;
    }

}
