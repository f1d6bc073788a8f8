/*
 * Answers a node-mapping query by loading the named copy-free project and handing it to
 * CftProjectInfos.nodeMappings, whose records become the response. Any TransitionException from
 * either step is turned into an API error by TransitionApiHandlerUtil.toApiException.
 */
package com.soltevo.transition.apihandler.cft;

import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.transition.api.transition.cft.TransitionCftNodeMappingInfoGetRequest;
import com.soltevo.transition.api.transition.cft.TransitionCftNodeMappingInfoGetResponse;
import com.soltevo.transition.apihandler.TransitionApiHandlerUtil;
import com.soltevo.transition.cft.project.TransitionCFTProject;
import com.soltevo.transition.common.exception.TransitionException;

/**
 * transition-cft-node-mapping-info-get: which cluster node takes over each 7-Mode controller of a
 * copy-free project.
 */
public class TransitionCftNodeMappingInfoGetHandler
        implements APIHandler<TransitionCftNodeMappingInfoGetRequest, TransitionCftNodeMappingInfoGetResponse> {

    @Override
    public TransitionCftNodeMappingInfoGetResponse handleRequest(final TransitionCftNodeMappingInfoGetRequest request) {
        try {
            // The project is looked up first and passed straight to nodeMappings, so a failed
            // lookup means no records are built at all.
            return new TransitionCftNodeMappingInfoGetResponse().withNodeMappingInfoRecords(
                    CftProjectInfos.nodeMappings(TransitionCFTProject.getTransitionCFTProject(request.getProjectName())));
        } catch (TransitionException e) {
            throw TransitionApiHandlerUtil.toApiException(e);
        }
    }
}
