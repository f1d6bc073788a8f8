/*
 * Resets one property on a set of SVMs. CftPropertySvms.of picks the SVMs from the project name,
 * the requested SVM and the apply-to-all-mapped flag, and TransitionCftPropertyUtil.resetProperty
 * runs once for each.
 */
package com.soltevo.transition.apihandler.cft;

import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.transition.api.transition.cft.TransitionCftPropertyResetRequest;
import com.soltevo.transition.api.transition.cft.TransitionCftPropertyResetResponse;
import com.soltevo.transition.apihandler.TransitionApiHandlerUtil;
import com.soltevo.transition.cft.project.TransitionCftPropertyUtil;
import com.soltevo.transition.common.exception.TransitionException;

/**
 * transition-cft-property-reset: puts a property of an SVM of a copy-free project (or of all its
 * mapped SVMs) back to its default.
 */
public class TransitionCftPropertyResetHandler
        implements APIHandler<TransitionCftPropertyResetRequest, TransitionCftPropertyResetResponse> {

    @Override
    public TransitionCftPropertyResetResponse handleRequest(final TransitionCftPropertyResetRequest request) {
        try {
            // Each SVM is handled in turn. A TransitionException on one ends the loop, so later
            // SVMs are not reached, and this handler does nothing to undo the earlier ones.
            for (String svm : CftPropertySvms.of(request.getProjectName(), request.getSvmName(),
                    request.isApplyToAllMappedSvm())) {
                TransitionCftPropertyUtil.resetProperty(request.getProjectName(), svm, request.getPropertyName());
            }
        } catch (TransitionException e) {
            throw TransitionApiHandlerUtil.toApiException(e);
        }
        return new TransitionCftPropertyResetResponse();
    }
}
