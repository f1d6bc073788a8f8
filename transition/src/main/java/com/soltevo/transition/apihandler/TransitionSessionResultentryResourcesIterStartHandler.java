/*
 * Supplies the affected resources of one stored result entry to the iterator calls.
 * ResultEntries.load finds the entry by session, migration type, operation, job id and entry id,
 * and ResultEntries.resources converts the entry's affected resources into API records.
 */
package com.soltevo.transition.apihandler;

import com.soltevo.autozapi.server.iter.IterStartAPIHandler;
import com.soltevo.transition.api.transition.AffectedResource;
import com.soltevo.transition.api.transition.TransitionSessionResultentryResourcesIterStartRequest;
import com.soltevo.transition.api.transition.TransitionSessionResultentryResourcesIterStartResponse;
import com.soltevo.transition.common.exception.TransitionException;

import java.util.List;

/**
 * transition-session-resultentry-resources-iter-start: the affected resources of a result entry of a
 * job, which the job kept in a file of their own.
 */
public class TransitionSessionResultentryResourcesIterStartHandler extends
        IterStartAPIHandler<TransitionSessionResultentryResourcesIterStartRequest, TransitionSessionResultentryResourcesIterStartResponse, AffectedResource> {

    @Override
    protected List<AffectedResource> getRecordList(final TransitionSessionResultentryResourcesIterStartRequest request) {
        try {
            // The full list is returned at once for the iter-start base class to hand out; any
            // TransitionException while loading goes back to the client as an API error.
            return ResultEntries.resources(ResultEntries.load(request.getSessionName(), request.getMigrationType(),
                    request.getOperationName(), request.getJobId(), request.getResultentryId())
                    .getAffectedResources());
        } catch (TransitionException e) {
            throw TransitionApiHandlerUtil.toApiException(e);
        }
    }
}
