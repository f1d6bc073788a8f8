/*
 * Lists every copy-free project by taking the names from
 * TransitionCFTProjectUtil.getProjectNamesList and building one info record per name with
 * CftProjectInfos.of, the same builder the single-project get uses. The iterator base class then
 * serves the finished list to the caller.
 */
package com.soltevo.transition.apihandler.cft;

import com.soltevo.autozapi.server.iter.IterStartAPIHandler;
import com.soltevo.transition.api.transition.cft.TransitionCftProjectInfo;
import com.soltevo.transition.api.transition.cft.TransitionCftProjectInfoIterStartRequest;
import com.soltevo.transition.api.transition.cft.TransitionCftProjectInfoIterStartResponse;
import com.soltevo.transition.apihandler.TransitionApiHandlerUtil;
import com.soltevo.transition.cft.project.TransitionCFTProjectUtil;
import com.soltevo.transition.common.exception.TransitionException;

import java.util.ArrayList;
import java.util.List;

/**
 * transition-cft-project-info-iter-start: all copy-free projects with their mappings.
 */
public class TransitionCftProjectInfoIterStartHandler extends
        IterStartAPIHandler<TransitionCftProjectInfoIterStartRequest, TransitionCftProjectInfoIterStartResponse, TransitionCftProjectInfo> {

    @Override
    protected List<TransitionCftProjectInfo> getRecordList(final TransitionCftProjectInfoIterStartRequest request) {
        final List<TransitionCftProjectInfo> projects = new ArrayList<TransitionCftProjectInfo>();
        try {
            // Records follow the order of the returned name list; with no projects the list stays
            // empty.
            for (String projectName : TransitionCFTProjectUtil.getProjectNamesList()) {
                projects.add(CftProjectInfos.of(projectName));
            }
        } catch (TransitionException e) {
            // One failing project aborts the whole listing: the partly filled list is dropped and
            // an API error is thrown.
            throw TransitionApiHandlerUtil.toApiException(e);
        }
        return projects;
    }
}
