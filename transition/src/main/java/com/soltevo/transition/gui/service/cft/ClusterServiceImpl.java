/*
 * Serves the cluster step of the copy-free wizard to the GUI client by delegating to other
 * components. Node lists come straight from the injected ClusterBO. The chosen cluster and the
 * node for each of the two 7-Mode hosts go to TransitionCftNodeMappingUtil, which stores the
 * mapping for the named project. A TransitionException from that store is converted by
 * TransitionGUIExceptionHandler, so the client receives its error code and message. Guice creates
 * one instance, and the BO is its only state.
 */
package com.soltevo.transition.gui.service.cft;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.transition.cft.project.TransitionCftNodeMappingUtil;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.gui.bo.ClusterBO;
import com.soltevo.transition.gui.client.service.cft.ClusterService;
import com.soltevo.transition.gui.service.AbstractTransitionServiceServlet;
import com.soltevo.transition.gui.service.TransitionGUIExceptionHandler;
import com.soltevo.transition.gui.shared.TransitionGUIException;
import com.soltevo.transition.gui.shared.cft.ClusterNodeInfo;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The target cluster step of the copy-free project wizard: the nodes of a cluster of the credential
 * bank, and the project's cluster with the node that takes over each 7-Mode controller.
 */
@Singleton
public class ClusterServiceImpl extends AbstractTransitionServiceServlet implements ClusterService {

    private static final long serialVersionUID = 1L;

    private static final Logger logger = LoggerFactory.getLogger(ClusterServiceImpl.class);

    /**
     * Set once by Guice through the constructor and never reassigned; the one singleton instance
     * uses it for every request.
     */
    private final ClusterBO clusterBO;

    @Inject
    public ClusterServiceImpl(final ClusterBO clusterBO) {
        this.clusterBO = clusterBO;
    }

    @Override
    public List<ClusterNodeInfo> getClusterNodeList(final String clusterHostName) throws TransitionGUIException {
        // Passes the host name and the result through unchanged, with no logging or exception
        // conversion of its own.
        return this.clusterBO.getClusterNodeList(clusterHostName);
    }

    @Override
    public void setClusterAndNodeMappingInfo(final String projectName, final String clusterHostName,
            final String hostName7Mode1, final String nodeName1, final String hostName7Mode2, final String nodeName2)
            throws TransitionGUIException {
        // Logged before the store is called, so the requested mapping appears in the log even when
        // storing it fails.
        logger.info("setClusterAndNodeMappingInfo : project '{}' to cluster '{}', '{}' on '{}', '{}' on '{}'",
                projectName, clusterHostName, hostName7Mode1, nodeName1, hostName7Mode2, nodeName2);
        try {
            TransitionCftNodeMappingUtil.setClusterAndNodeMappingInfo(projectName, clusterHostName, hostName7Mode1,
                    nodeName1, hostName7Mode2, nodeName2);
        } catch (TransitionException e) {
            // toGUIException logs the stack trace and keeps the exception's error code and
            // message; throwing its result here ends the method.
            throw TransitionGUIExceptionHandler.toGUIException(e);
        }
    }
}
