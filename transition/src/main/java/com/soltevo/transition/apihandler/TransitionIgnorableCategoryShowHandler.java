/*
 * Reads a project's ignored categories for a migration method. The method is resolved, the project
 * is verified against it, and ProjectIgnorableErrorsUtil reads the categories; reaching the end of
 * the try block yields the empty response.
 */
package com.soltevo.transition.apihandler;

import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.transition.api.transition.TransitionIgnorableCategoryShowRequest;
import com.soltevo.transition.api.transition.TransitionIgnorableCategoryShowResponse;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.ignorableerrors.ProjectIgnorableErrorsUtil;

/**
 * transition-ignorable-category-show: reads the categories a project ignores (the API's response
 * declares no fields, so the call answers whether the project and its categories can be read).
 */
public class TransitionIgnorableCategoryShowHandler
        implements APIHandler<TransitionIgnorableCategoryShowRequest, TransitionIgnorableCategoryShowResponse> {

    @Override
    public TransitionIgnorableCategoryShowResponse handleRequest(final TransitionIgnorableCategoryShowRequest request) {
        try {
            final MigrationType migrationType = IgnorableCategories.migrationType(request.getMigrationMethod());
            IgnorableCategories.verifyProject(request.getProjectName(), migrationType);
            // What decides the outcome is whether this read throws: a TransitionException from it,
            // like one from the two steps above, is turned into an API error by
            // TransitionApiHandlerUtil.
            ProjectIgnorableErrorsUtil.getIgnoredCategories(request.getProjectName(), migrationType);
        } catch (TransitionException e) {
            throw TransitionApiHandlerUtil.toApiException(e);
        }
        return new TransitionIgnorableCategoryShowResponse();
    }
}
