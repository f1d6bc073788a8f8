/*
 * Resolves transition project directories for both migration types. The top directory is chosen by
 * type from the option value store, and a name-only lookup searches the CFT and CBT locations on
 * disk.
 */
package com.soltevo.transition.common.job;

import com.soltevo.transition.common.TransitionEnvironmentProperties;
import com.soltevo.transition.common.option.OptionValueStore;
import com.soltevo.transition.common.option.TransitionOptionValueStore;
import com.soltevo.transition.common.shared.utils.MigrationType;

import java.io.File;

public final class ProjectPathUtils {

    private ProjectPathUtils() {}

    public static File getTransitionProjectDir(final MigrationType migrationType, final String projectName) {
        // With a null top directory, java.io.File treats the project name as a path of its own.
        return new File(getTransitionProjectsTopDir(migrationType), projectName);
    }

    /**
     * Returns null for any migration type other than CBT or CFT.
     */
    public static File getTransitionProjectsTopDir(final MigrationType migrationType) {
        File file = null;
        if (migrationType == MigrationType.CBT) {
            file = TransitionEnvironmentProperties.TRANSITION_CBT_SESSIONS_TOP_DIR.get(getOptionValueStore());
        } else if (migrationType == MigrationType.CFT) {
            file = TransitionEnvironmentProperties.TRANSITION_CFT_PROJECTS_TOP_DIR.get(getOptionValueStore());
        }
        return file;
    }
    private static OptionValueStore getOptionValueStore() {
        return TransitionOptionValueStore.getOptionValueStore();
    }
    /**
     * Checks CFT first, so a name that exists in both locations resolves to the CFT project.
     * Returns null when the name exists in neither.
     */
    public static File getTransitionProjectDir(final String projectName) {
        File projectDir = null;
        if (CftProjectPathUtils.doesProjectExist(projectName)) {
            projectDir = CftProjectPathUtils.getTransitionProjectDir(projectName);
        } else if (CbtProjectPathUtils.exists(projectName)) {
            projectDir = CbtProjectPathUtils.getTransitionSessionDir(projectName);
        }

        return projectDir;
    }
}
