/*
 * Supplies the record list for the LIF iteration of a copy-free project. It checks the project,
 * then returns CftProjectInfos.lifs filtered by the optional address in the request.
 */
package com.soltevo.transition.apihandler.cft;

import com.soltevo.autozapi.server.iter.IterStartAPIHandler;
import com.soltevo.transition.api.transition.cft.TransitionCftLifInfo;
import com.soltevo.transition.api.transition.cft.TransitionCftLifInfoIterStartRequest;
import com.soltevo.transition.api.transition.cft.TransitionCftLifInfoIterStartResponse;
import com.soltevo.transition.apihandler.TransitionApiHandlerUtil;
import com.soltevo.transition.cft.project.TransitionCFTProject;
import com.soltevo.transition.common.exception.TransitionException;

import java.util.List;

/**
 * transition-cft-lif-info-iter-start: the data LIFs of the target SVMs of a copy-free project, the
 * one of that address when it is given.
 */
public class TransitionCftLifInfoIterStartHandler extends
        IterStartAPIHandler<TransitionCftLifInfoIterStartRequest, TransitionCftLifInfoIterStartResponse, TransitionCftLifInfo> {

    @Override
    protected List<TransitionCftLifInfo> getRecordList(final TransitionCftLifInfoIterStartRequest request) {
        try {
            // The lookup comes first so that an unknown project is reported as an error before the
            // LIF map is read.
            TransitionCFTProject.getTransitionCFTProject(request.getProjectName());
            // A blank address returns every LIF. A given one returns only exact IPv4 matches,
            // which may be none.
            return CftProjectInfos.lifs(request.getProjectName(), request.getIpAddress());
        } catch (TransitionException e) {
            // Lookup and listing failures both arrive as TransitionException and are mapped by the
            // shared helper.
            throw TransitionApiHandlerUtil.toApiException(e);
        }
    }
}
