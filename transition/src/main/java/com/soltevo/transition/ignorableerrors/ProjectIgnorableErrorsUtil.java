/*
 * Keeps, for each project, the set of check-error categories it ignores, stored as a JSON array of
 * strings in a file in the project's folder. getIgnoredCategories reads that file and setIgnored
 * reads it, changes one entry and writes the whole set back. Both hold the lock on the shared
 * mapper, so concurrent callers in this JVM never interleave a read with a write. isIgnored is a
 * lookup on the same set. getOntapIgnorabelErrorCodes stands apart: it turns ignorable errors into
 * the codes the cluster reports.
 */
package com.soltevo.transition.ignorableerrors;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.soltevo.transition.api.ErrorEnum;
import com.soltevo.transition.common.ignorableerrors.ECftAggrVolOntapIgnorableError;
import com.soltevo.transition.common.ignorableerrors.EIgnorableCategory;
import com.soltevo.transition.common.job.ProjectPathUtils;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.session.MsgKey;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * The errors a project may ignore: the categories of check errors a project ignores are kept in a
 * file of the project's folder.
 */
public final class ProjectIgnorableErrorsUtil {

    /**
     * The file's name inside the project directory; ignoredCategoriesFile joins it to that
     * directory.
     */
    private static final String IGNORED_CATEGORIES_FILE_NAME = "ignored-categories.json";

    /**
     * Besides reading and writing JSON, this instance is the lock that serializes access to the
     * categories file.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper();

    private ProjectIgnorableErrorsUtil() {
    }

    /** The codes the cluster reports for the given ignorable errors. */
    public static List<String> getOntapIgnorabelErrorCodes(final List<ECftAggrVolOntapIgnorableError> errors) {
        // Keeps the input order and any duplicates; an empty list gives an empty list.
        final List<String> codes = new ArrayList<String>();
        for (final ECftAggrVolOntapIgnorableError error : errors) {
            codes.add(String.valueOf(error.getOntapError().getCode()));
        }
        return codes;
    }

    /** Whether the project ignores the errors of the category. */
    public static boolean isIgnored(final String projectName, final MigrationType migrationType,
            final EIgnorableCategory category) throws TransitionSessionException {
        // A project with no categories file ignores nothing, so this is false.
        return getIgnoredCategories(projectName, migrationType).contains(category.getCategroyString());
    }

    /** The names of the categories the project ignores, sorted. */
    public static Set<String> getIgnoredCategories(final String projectName, final MigrationType migrationType)
            throws TransitionSessionException {
        final File file = ignoredCategoriesFile(projectName, migrationType);
        synchronized (MAPPER) {
            // A missing path, or one that is not a regular file, counts as no ignored categories.
            // The empty set is mutable, so setIgnored can add to it.
            if (!file.isFile()) {
                return new TreeSet<String>();
            }
            try {
                // Asking for a TreeSet keeps the result sorted and mutable. For example, a file
                // holding ["c","a"] yields [a, c].
                return MAPPER.readValue(file, new TypeReference<TreeSet<String>>() {
                });
            } catch (IOException e) {
                // Unreadable or malformed JSON is reported as a corrupted session, with the I/O
                // error kept as the cause.
                throw new TransitionSessionException(ErrorEnum.E_SESSION_CORRUPTED,
                        MsgKey.SESSION_CORRUPTED.localize(projectName), e);
            }
        }
    }

    /** Makes the project ignore (or, with ignored false, report again) the errors of the category. */
    public static void setIgnored(final String projectName, final MigrationType migrationType,
            final EIgnorableCategory category, final boolean ignored) throws TransitionSessionException {
        synchronized (MAPPER) {
            // Calling getIgnoredCategories here takes the same monitor again. Java monitors are
            // reentrant, so this nested lock does not block, and the whole read-change-write
            // happens under one lock.
            final Set<String> categories = getIgnoredCategories(projectName, migrationType);
            if (ignored) {
                // Adding a name that is already present, or removing one that is absent, leaves
                // the set unchanged. The file is still rewritten either way. For example, with
                // ["a","c"] and ignored true for "b", the file becomes ["a","b","c"].
                categories.add(category.getCategroyString());
            } else {
                categories.remove(category.getCategroyString());
            }
            try {
                // Replaces the whole file with the sorted set.
                MAPPER.writeValue(ignoredCategoriesFile(projectName, migrationType), categories);
            } catch (IOException e) {
                throw new TransitionSessionException(ErrorEnum.E_SESSION_CORRUPTED,
                        MsgKey.SESSION_CORRUPTED.localize(projectName), e);
            }
        }
    }

    /**
     * The path depends on both the migration type and the project name.
     */
    private static File ignoredCategoriesFile(final String projectName, final MigrationType migrationType) {
        return new File(ProjectPathUtils.getTransitionProjectDir(migrationType, projectName),
                IGNORED_CATEGORIES_FILE_NAME);
    }
}
