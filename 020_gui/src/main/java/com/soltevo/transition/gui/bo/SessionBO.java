package com.soltevo.transition.gui.bo;

import com.google.inject.Inject;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.gui.server.adapter.TransitionAPIAdapter;
import com.soltevo.transition.gui.service.TransitionGUIExceptionHandler;
import com.soltevo.transition.gui.shared.TransitionGUIException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The copy-based projects (the tool's "sessions") as the project screens read and change them.
 */
public class SessionBO {

    private static final Logger logger = LoggerFactory.getLogger(SessionBO.class);

    private final TransitionAPIAdapter transitionAPIAdapter;

    @Inject
    public SessionBO(final TransitionAPIAdapter transitionAPIAdapter) {
        this.transitionAPIAdapter = transitionAPIAdapter;
    }

    /**
     * Sets the addresses of the project's 7-Mode system that its data copy and its multipathing
     * use; its system and vFiler stay.
     */
    public void modifySessionWithDataCopyAndMultiPathIP(final String projectName, final String dataCopyIP,
            final String multiPathIP) throws TransitionGUIException {
        logger.info("modifySessionWithDataCopyAndMultiPathIP : project '{}' data copy '{}' multipath '{}'",
                projectName, dataCopyIP, multiPathIP);
        try {
            transitionAPIAdapter.getTransitionSession(projectName).setFilerAddresses(dataCopyIP, multiPathIP);
        } catch (TransitionException e) {
            throw TransitionGUIExceptionHandler.toGUIException(e);
        }
    }
}
