/*
 * Answers whether a result code was ignored or acknowledged for a project by reading the project's
 * properties file again on each call. Both public checks go through one lookup that differs only
 * in the property key it reads, so any change to the file takes effect at the next call.
 */
package com.soltevo.transition.results.util;

import com.soltevo.transition.common.job.ProjectPathUtils;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Properties;

import org.apache.commons.lang.StringUtils;

/**
 * The result codes the user has ignored or acknowledged for a project. They are kept in the
 * project's folder, in {@value #FILE_NAME}: key {@value #IGNORED} and key {@value #ACKNOWLEDGED}, each a
 * comma-separated list of result codes.
 */
public final class ResultIgnoreAcknowledgeUtil {

    public static final String FILE_NAME = "result-codes.properties";

    public static final String IGNORED = "ignored";

    public static final String ACKNOWLEDGED = "acknowledged";

    private ResultIgnoreAcknowledgeUtil() {
    }

    public static boolean isIgnored(final String projectName, final MigrationType migrationType, final String code)
            throws TransitionSessionException {
        return contains(projectName, migrationType, IGNORED, code);
    }

    public static boolean isAcknowledged(final String projectName, final MigrationType migrationType, final String code)
            throws TransitionSessionException {
        return contains(projectName, migrationType, ACKNOWLEDGED, code);
    }

    private static boolean contains(final String projectName, final MigrationType migrationType, final String key,
            final String code) throws TransitionSessionException {
        // The file sits in the project folder for that migration type. A null code or a missing
        // file gives false without reading anything.
        final File file = new File(ProjectPathUtils.getTransitionProjectDir(migrationType, projectName), FILE_NAME);
        if (code == null || !file.isFile()) {
            return false;
        }
        final Properties codes = new Properties();
        try (InputStream in = new FileInputStream(file)) {
            // A read failure is raised as a session exception rather than treated as "not listed".
            codes.load(in);
        } catch (IOException e) {
            throw new TransitionSessionException(e);
        }
        // A missing key reads as "", which splits into no entries. Entries are trimmed, so "A1,
        // B2" matches code B2, but the match is exact and case-sensitive, so "b2" does not.
        for (String each : Arrays.asList(StringUtils.split(codes.getProperty(key, ""), ','))) {
            if (code.equals(each.trim())) {
                return true;
            }
        }
        return false;
    }
}
