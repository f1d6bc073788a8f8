/*
 * Lists a project's vFiler-to-SVM mappings by loading the project and passing it to
 * CftProjectInfos.svmMappings. The resulting list goes as-is to the iterator base class, and a
 * TransitionException becomes an API error.
 */
package com.soltevo.transition.apihandler.cft;

import com.soltevo.autozapi.server.iter.IterStartAPIHandler;
import com.soltevo.transition.api.transition.cft.TransitionCftSvmMappingInfo;
import com.soltevo.transition.api.transition.cft.TransitionCftSvmMappingInfoIterStartRequest;
import com.soltevo.transition.api.transition.cft.TransitionCftSvmMappingInfoIterStartResponse;
import com.soltevo.transition.apihandler.TransitionApiHandlerUtil;
import com.soltevo.transition.cft.project.TransitionCFTProject;
import com.soltevo.transition.common.exception.TransitionException;

import java.util.List;

/**
 * transition-cft-svm-mapping-info-iter-start: the vFiler to SVM mappings of a copy-free project.
 */
public class TransitionCftSvmMappingInfoIterStartHandler extends
        IterStartAPIHandler<TransitionCftSvmMappingInfoIterStartRequest, TransitionCftSvmMappingInfoIterStartResponse, TransitionCftSvmMappingInfo> {

    @Override
    protected List<TransitionCftSvmMappingInfo> getRecordList(final TransitionCftSvmMappingInfoIterStartRequest request) {
        try {
            // The list comes back unchanged from svmMappings, since this method adds no filtering
            // or sorting. A lookup failure yields no records.
            return CftProjectInfos.svmMappings(TransitionCFTProject.getTransitionCFTProject(request.getProjectName()));
        } catch (TransitionException e) {
            throw TransitionApiHandlerUtil.toApiException(e);
        }
    }
}
