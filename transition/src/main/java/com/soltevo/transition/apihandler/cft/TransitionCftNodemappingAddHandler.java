package com.soltevo.transition.apihandler.cft;

import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.transition.api.transition.cft.TransitionCftNodemappingAddRequest;
import com.soltevo.transition.api.transition.cft.TransitionCftNodemappingAddResponse;
import com.soltevo.transition.apihandler.TransitionApiHandlerUtil;
import com.soltevo.transition.cft.project.TransitionCFTProject;
import com.soltevo.transition.cft.project.TransitionCftNodeMappingUtil;
import com.soltevo.transition.common.exception.TransitionException;

/**
 * transition-cft-nodemapping-add: maps the two 7-Mode controllers of a copy-free project to the cluster
 * nodes that take them over, each node looked up on the project's cluster.
 */
public class TransitionCftNodemappingAddHandler
        implements APIHandler<TransitionCftNodemappingAddRequest, TransitionCftNodemappingAddResponse> {

    @Override
    public TransitionCftNodemappingAddResponse handleRequest(final TransitionCftNodemappingAddRequest request) {
        map(request.getProjectName(), request.getFiler7Mode1HostName(), request.getClusterNode1(),
                request.getFiler7Mode2HostName(), request.getClusterNode2());
        return new TransitionCftNodemappingAddResponse();
    }

    /**
     * Maps the two controllers of the project (also for transition-cft-nodemapping-modify).
     */
    static void map(final String projectName, final String filer7Mode1HostName, final String clusterNode1,
            final String filer7Mode2HostName, final String clusterNode2) {
        try {
            TransitionCFTProject.getTransitionCFTProject(projectName);
            TransitionCftNodeMappingUtil.setNodeMappingInfo(projectName, filer7Mode1HostName, clusterNode1,
                    filer7Mode2HostName, clusterNode2);
        } catch (TransitionException e) {
            throw TransitionApiHandlerUtil.toApiException(e);
        }
    }
}
