/*
 * Supplies the affected objects of one stored result entry to the iterator calls.
 * ResultEntries.load finds the entry by session, migration type, operation, job id and entry id,
 * and ResultEntries.objects converts the entry's affected objects into API records.
 */
package com.soltevo.transition.apihandler;

import com.soltevo.autozapi.server.iter.IterStartAPIHandler;
import com.soltevo.transition.api.transition.AffectedObject;
import com.soltevo.transition.api.transition.TransitionSessionResultentryObjectsIterStartRequest;
import com.soltevo.transition.api.transition.TransitionSessionResultentryObjectsIterStartResponse;
import com.soltevo.transition.common.exception.TransitionException;

import java.util.List;

/**
 * transition-session-resultentry-objects-iter-start: the affected objects of a result entry of a
 * job, which the job kept in a file of their own.
 */
public class TransitionSessionResultentryObjectsIterStartHandler extends
        IterStartAPIHandler<TransitionSessionResultentryObjectsIterStartRequest, TransitionSessionResultentryObjectsIterStartResponse, AffectedObject> {

    @Override
    protected List<AffectedObject> getRecordList(final TransitionSessionResultentryObjectsIterStartRequest request) {
        try {
            // The whole record list is built here for the iter-start base class to serve; a
            // failure while loading becomes an API error instead of a list.
            return ResultEntries.objects(ResultEntries.load(request.getSessionName(), request.getMigrationType(),
                    request.getOperationName(), request.getJobId(), request.getResultentryId())
                    .getAffectedObjects());
        } catch (TransitionException e) {
            throw TransitionApiHandlerUtil.toApiException(e);
        }
    }
}
