/*
 * Sets the degraded-transition acknowledgement flag on one 7-Mode aggregate of a copy-free
 * project, chosen by host and aggregate name. The project is checked first, and failures are
 * reported as API errors.
 */
package com.soltevo.transition.apihandler.cft;

import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.transition.api.transition.cft.TransitionCftAggregateDegradedTransitionRequest;
import com.soltevo.transition.api.transition.cft.TransitionCftAggregateDegradedTransitionResponse;
import com.soltevo.transition.apihandler.TransitionApiHandlerUtil;
import com.soltevo.transition.cft.project.TransitionCFTProject;
import com.soltevo.transition.cft.project.TransitionCftAggregateUtil;
import com.soltevo.transition.common.exception.TransitionException;

/**
 * transition-cft-aggregate-degraded-transition: records whether the administrator acknowledges the
 * degraded state of a 7-Mode aggregate of a copy-free project (acknowledge-value yes) for its
 * transition.
 */
public class TransitionCftAggregateDegradedTransitionHandler implements
        APIHandler<TransitionCftAggregateDegradedTransitionRequest, TransitionCftAggregateDegradedTransitionResponse> {

    @Override
    public TransitionCftAggregateDegradedTransitionResponse handleRequest(
            final TransitionCftAggregateDegradedTransitionRequest request) {
        try {
            // Looked up only so that an unknown project name fails early; the returned project is
            // not used.
            TransitionCFTProject.getTransitionCFTProject(request.getProjectName());
            // Only the text yes, in any letter case, gives true. For example, YES gives true,
            // while y, no, null or any other value clears the acknowledgement to false.
            final Boolean acknowledged = Boolean.valueOf("yes".equalsIgnoreCase(request.getAcknowledgeValue()));
            // change7ModeAggregate finds the aggregate by host and 7-Mode name and hands it to
            // this lambda, which sets only the acknowledgement flag.
            TransitionCftAggregateUtil.change7ModeAggregate(request.getProjectName(), request.getFiler7ModeHostName(),
                    request.getAggregateName7Mode(), aggregate -> aggregate.setDegradedTransitionAcknowledged(acknowledged));
        } catch (TransitionException e) {
            // Lookup and change failures both arrive as TransitionException and are mapped by the
            // shared helper.
            throw TransitionApiHandlerUtil.toApiException(e);
        }
        return new TransitionCftAggregateDegradedTransitionResponse();
    }
}
