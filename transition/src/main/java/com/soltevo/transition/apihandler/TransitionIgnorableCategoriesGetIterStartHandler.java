/*
 * Lists the ignorable error categories that apply to a migration method as records for the
 * iterator calls. The request's method is resolved to a MigrationType, every EIgnorableCategory
 * constant is tested against it, and each match adds one record to the list that the iter-start
 * base class then serves.
 */
package com.soltevo.transition.apihandler;

import com.soltevo.autozapi.server.iter.IterStartAPIHandler;
import com.soltevo.transition.api.transition.TransitionIgnorableCategoriesGetIterStartRequest;
import com.soltevo.transition.api.transition.TransitionIgnorableCategoriesGetIterStartResponse;
import com.soltevo.transition.api.transition.TransitionIgnorableCategory;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.ignorableerrors.EIgnorableCategory;
import com.soltevo.transition.common.shared.utils.MigrationType;

import java.util.ArrayList;
import java.util.List;

/**
 * transition-ignorable-categories-get-iter-start: one record for each category of errors that
 * projects of the migration method can ignore (the API's transition-ignorable-category declares no
 * fields).
 */
public class TransitionIgnorableCategoriesGetIterStartHandler extends
        IterStartAPIHandler<TransitionIgnorableCategoriesGetIterStartRequest, TransitionIgnorableCategoriesGetIterStartResponse, TransitionIgnorableCategory> {

    @Override
    protected List<TransitionIgnorableCategory> getRecordList(
            final TransitionIgnorableCategoriesGetIterStartRequest request) {
        final List<TransitionIgnorableCategory> categories = new ArrayList<TransitionIgnorableCategory>();
        try {
            // Resolving the method first means an unrecognized method fails as a
            // TransitionException before any category is tested, and it reaches the client as an
            // API error.
            final MigrationType migrationType = IgnorableCategories.migrationType(request.getMigrationMethod());
            for (EIgnorableCategory category : EIgnorableCategory.values()) {
                if (category.isApplicableForMigrationMethod(migrationType)) {
                    // Each applicable constant adds one empty record, so only the count varies: if
                    // three of the constants apply to the method, the iterator yields three
                    // records.
                    categories.add(new TransitionIgnorableCategory());
                }
            }
        } catch (TransitionException e) {
            throw TransitionApiHandlerUtil.toApiException(e);
        }
        return categories;
    }
}
