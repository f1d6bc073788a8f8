/*
 * Lists a project's volume pairs. The project is loaded first, then CftProjectInfos.volumePairs
 * builds the records from the project name alone, and the list goes to the iterator base class
 * unchanged.
 */
package com.soltevo.transition.apihandler.cft;

import com.soltevo.autozapi.server.iter.IterStartAPIHandler;
import com.soltevo.transition.api.transition.cft.TransitionCftVolumePairInfo;
import com.soltevo.transition.api.transition.cft.TransitionCftVolumePairInfoIterStartRequest;
import com.soltevo.transition.api.transition.cft.TransitionCftVolumePairInfoIterStartResponse;
import com.soltevo.transition.apihandler.TransitionApiHandlerUtil;
import com.soltevo.transition.cft.project.TransitionCFTProject;
import com.soltevo.transition.common.exception.TransitionException;

import java.util.List;

/**
 * transition-cft-volume-pair-info-iter-start: the volume pairs of a copy-free project, each with
 * its vFiler and the SVM that vFiler moves to.
 */
public class TransitionCftVolumePairInfoIterStartHandler extends
        IterStartAPIHandler<TransitionCftVolumePairInfoIterStartRequest, TransitionCftVolumePairInfoIterStartResponse, TransitionCftVolumePairInfo> {

    @Override
    protected List<TransitionCftVolumePairInfo> getRecordList(
            final TransitionCftVolumePairInfoIterStartRequest request) {
        try {
            // The loaded project is discarded. The call stays so that a TransitionException from
            // the lookup stops the request before any pairs are built.
            TransitionCFTProject.getTransitionCFTProject(request.getProjectName());
            // volumePairs takes the name rather than the project object, unlike svmMappings and
            // nodeMappings.
            return CftProjectInfos.volumePairs(request.getProjectName());
        } catch (TransitionException e) {
            throw TransitionApiHandlerUtil.toApiException(e);
        }
    }
}
