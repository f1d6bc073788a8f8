/*
 * Builds the info record for one project through CftProjectInfos.of and wraps it in the response,
 * converting any TransitionException into an API error.
 */
package com.soltevo.transition.apihandler.cft;

import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.transition.api.transition.cft.TransitionCftProjectInfoGetRequest;
import com.soltevo.transition.api.transition.cft.TransitionCftProjectInfoGetResponse;
import com.soltevo.transition.apihandler.TransitionApiHandlerUtil;
import com.soltevo.transition.common.exception.TransitionException;

/**
 * transition-cft-project-info-get: a copy-free project with its mappings.
 */
public class TransitionCftProjectInfoGetHandler
        implements APIHandler<TransitionCftProjectInfoGetRequest, TransitionCftProjectInfoGetResponse> {

    @Override
    public TransitionCftProjectInfoGetResponse handleRequest(final TransitionCftProjectInfoGetRequest request) {
        try {
            // Unlike the node and SVM mapping handlers, this one passes the bare project name to
            // CftProjectInfos.of rather than loading the project first; the iterating project
            // handler uses the same builder for each project.
            return new TransitionCftProjectInfoGetResponse().withProjectInfo(CftProjectInfos.of(request.getProjectName()));
        } catch (TransitionException e) {
            throw TransitionApiHandlerUtil.toApiException(e);
        }
    }
}
