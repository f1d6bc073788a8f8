/*
 * Sets the ignore-for-commit flag on one 7-Mode aggregate of a copy-free project, chosen by host
 * and aggregate name. The project is checked first, and failures are reported as API errors.
 */
package com.soltevo.transition.apihandler.cft;

import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.transition.api.transition.cft.TransitionCftAggregateIgnoreForCommitRequest;
import com.soltevo.transition.api.transition.cft.TransitionCftAggregateIgnoreForCommitResponse;
import com.soltevo.transition.apihandler.TransitionApiHandlerUtil;
import com.soltevo.transition.cft.project.TransitionCFTProject;
import com.soltevo.transition.cft.project.TransitionCftAggregateUtil;
import com.soltevo.transition.common.exception.TransitionException;

/**
 * transition-cft-aggregate-ignore-for-commit: sets the ignore-for-commit flag of a 7-Mode
 * aggregate of a copy-free project.
 */
public class TransitionCftAggregateIgnoreForCommitHandler implements
        APIHandler<TransitionCftAggregateIgnoreForCommitRequest, TransitionCftAggregateIgnoreForCommitResponse> {

    @Override
    public TransitionCftAggregateIgnoreForCommitResponse handleRequest(
            final TransitionCftAggregateIgnoreForCommitRequest request) {
        try {
            // Looked up only so that an unknown project name fails early; the returned project is
            // not used.
            TransitionCFTProject.getTransitionCFTProject(request.getProjectName());
            // Boolean.valueOf gives true only for the text true in any letter case. Values such as
            // yes, 1 or null all give false, so any other value clears the flag.
            final Boolean ignore = Boolean.valueOf(request.getIgnoreValue());
            // The lambda changes only the ignore-for-commit flag of the aggregate that
            // change7ModeAggregate finds for that host and name.
            TransitionCftAggregateUtil.change7ModeAggregate(request.getProjectName(), request.getFiler7ModeHostName(),
                    request.getAggregateName7Mode(), aggregate -> aggregate.setIgnoreForCommit(ignore));
        } catch (TransitionException e) {
            throw TransitionApiHandlerUtil.toApiException(e);
        }
        return new TransitionCftAggregateIgnoreForCommitResponse();
    }
}
