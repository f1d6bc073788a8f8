/*
 * Clears the ignored flag of one category for a project. The migration method is resolved, the
 * project is verified against it, and the category name is resolved for that method before
 * setIgnored stores false.
 */
package com.soltevo.transition.apihandler;

import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.transition.api.transition.TransitionIgnorableCategoryRemoveRequest;
import com.soltevo.transition.api.transition.TransitionIgnorableCategoryRemoveResponse;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.ignorableerrors.ProjectIgnorableErrorsUtil;

/**
 * transition-ignorable-category-remove: makes a project report the errors of a category it ignored again.
 */
public class TransitionIgnorableCategoryRemoveHandler
        implements APIHandler<TransitionIgnorableCategoryRemoveRequest, TransitionIgnorableCategoryRemoveResponse> {

    @Override
    public TransitionIgnorableCategoryRemoveResponse handleRequest(final TransitionIgnorableCategoryRemoveRequest request) {
        try {
            final MigrationType migrationType = IgnorableCategories.migrationType(request.getMigrationMethod());
            // The project check runs before the write, so an unknown project or one of another
            // method stops the call with nothing changed.
            IgnorableCategories.verifyProject(request.getProjectName(), migrationType);
            ProjectIgnorableErrorsUtil.setIgnored(request.getProjectName(), migrationType,
                    IgnorableCategories.category(request.getCategory(), migrationType), false);
        } catch (TransitionException e) {
            // Failures from resolving the method or category, from the check or from the write all
            // become an API error instead of the empty response.
            throw TransitionApiHandlerUtil.toApiException(e);
        }
        return new TransitionIgnorableCategoryRemoveResponse();
    }
}
