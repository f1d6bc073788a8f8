/*
 * Marks one category of errors as ignored for a project. The migration method is resolved first,
 * the project is checked against that method, and the category name is resolved for the same
 * method before setIgnored stores the flag as true.
 */
package com.soltevo.transition.apihandler;

import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.transition.api.transition.TransitionIgnorableCategoryAddRequest;
import com.soltevo.transition.api.transition.TransitionIgnorableCategoryAddResponse;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.ignorableerrors.ProjectIgnorableErrorsUtil;

/**
 * transition-ignorable-category-add: makes a project ignore the errors of a category (its checks then
 * report them as ignored).
 */
public class TransitionIgnorableCategoryAddHandler
        implements APIHandler<TransitionIgnorableCategoryAddRequest, TransitionIgnorableCategoryAddResponse> {

    @Override
    public TransitionIgnorableCategoryAddResponse handleRequest(final TransitionIgnorableCategoryAddRequest request) {
        try {
            final MigrationType migrationType = IgnorableCategories.migrationType(request.getMigrationMethod());
            // Verifying before setIgnored keeps a missing or mismatched project from getting a
            // stored flag, because a failure here leaves the try block at once.
            IgnorableCategories.verifyProject(request.getProjectName(), migrationType);
            ProjectIgnorableErrorsUtil.setIgnored(request.getProjectName(), migrationType,
                    IgnorableCategories.category(request.getCategory(), migrationType), true);
        } catch (TransitionException e) {
            // A failure in any of the three steps reaches the client as an API error rather than
            // the empty response.
            throw TransitionApiHandlerUtil.toApiException(e);
        }
        return new TransitionIgnorableCategoryAddResponse();
    }
}
