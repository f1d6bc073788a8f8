/*
 * Turns the text inputs of the ignorable-category calls into checked values. migrationType parses
 * the method name, category looks up a category and checks that it fits that method, and
 * verifyProject checks that a project of that method exists. Each failure throws
 * TransitionSessionException, the first two with E_NO_ENTRY. Callers parse the method first,
 * because the other two steps take its MigrationType.
 */
package com.soltevo.transition.apihandler;

import com.soltevo.transition.api.ErrorEnum;
import com.soltevo.transition.cft.project.TransitionCFTProject;
import com.soltevo.transition.common.ignorableerrors.EIgnorableCategory;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.session.TransitionSession;
import com.soltevo.transition.session.exception.TransitionSessionException;

import org.apache.commons.lang.StringUtils;

/**
 * What the ignorable-category calls share: the migration method (CBT or CFT) and the category they
 * name, and the project of that method.
 */
final class IgnorableCategories {

    private IgnorableCategories() {
    }

    /**
     * Compares each constant name with the trimmed input, ignoring case; for example, " cbt "
     * matches CBT. A null input becomes an empty string, which matches no constant.
     */
    static MigrationType migrationType(final String migrationMethod) throws TransitionSessionException {
        for (MigrationType type : MigrationType.values()) {
            if (type.name().equalsIgnoreCase(StringUtils.trimToEmpty(migrationMethod))) {
                return type;
            }
        }
        // The message quotes the input as given, untrimmed and possibly null.
        throw new TransitionSessionException(ErrorEnum.E_NO_ENTRY,
                MsgKey.MIGRATION_METHOD_UNKNOWN.localize(migrationMethod));
    }

    static EIgnorableCategory category(final String category, final MigrationType migrationType)
            throws TransitionSessionException {
        final EIgnorableCategory ignorableCategory = EIgnorableCategory.getIgnorableCategoryEnum(category);
        // An unknown name and a name that does not apply to this migration method both end in the
        // same E_NO_ENTRY error.
        if (ignorableCategory == null || !ignorableCategory.isApplicableForMigrationMethod(migrationType)) {
            throw new TransitionSessionException(ErrorEnum.E_NO_ENTRY,
                    MsgKey.IGNORABLE_CATEGORY_UNKNOWN.localize(category, migrationType.name()));
        }
        return ignorableCategory;
    }

    /**
     * @throws TransitionSessionException when no project of the method has that name
     */
    static void verifyProject(final String projectName, final MigrationType migrationType)
            throws TransitionSessionException {
        // Only CBT looks up a session; any other type looks up a copy-free project. The lookups'
        // results are unused, because each is called only so that its exception can stop the
        // caller.
        if (migrationType == MigrationType.CBT) {
            TransitionSession.getTransitionSession(projectName);
        } else {
            TransitionCFTProject.getTransitionCFTProject(projectName);
        }
    }
}
