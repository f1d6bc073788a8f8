/*
 * Supplies the record list for the aggregate pair iteration. It loads the named copy-free project
 * and returns CftProjectInfos.aggregatePairs for it, and the iteration base class takes the list
 * from there.
 */
package com.soltevo.transition.apihandler.cft;

import com.soltevo.autozapi.server.iter.IterStartAPIHandler;
import com.soltevo.transition.api.transition.cft.TransitionCftAggregatePairInfo;
import com.soltevo.transition.api.transition.cft.TransitionCftAggregatePairInfoIterStartRequest;
import com.soltevo.transition.api.transition.cft.TransitionCftAggregatePairInfoIterStartResponse;
import com.soltevo.transition.apihandler.TransitionApiHandlerUtil;
import com.soltevo.transition.cft.project.TransitionCFTProject;
import com.soltevo.transition.common.exception.TransitionException;

import java.util.List;

/**
 * transition-cft-aggregate-pair-info-iter-start: the aggregates of the 7-Mode controllers of a
 * copy-free project, with the names they take on the cluster.
 */
public class TransitionCftAggregatePairInfoIterStartHandler extends
        IterStartAPIHandler<TransitionCftAggregatePairInfoIterStartRequest, TransitionCftAggregatePairInfoIterStartResponse, TransitionCftAggregatePairInfo> {

    @Override
    protected List<TransitionCftAggregatePairInfo> getRecordList(
            final TransitionCftAggregatePairInfoIterStartRequest request) {
        try {
            // The lookup and the aggregate listing share one catch, because
            // TransitionSessionException is caught here as a TransitionException. An unknown
            // project therefore becomes an API error, not an empty list.
            return CftProjectInfos.aggregatePairs(TransitionCFTProject.getTransitionCFTProject(request
                    .getProjectName()));
        } catch (TransitionException e) {
            throw TransitionApiHandlerUtil.toApiException(e);
        }
    }
}
