package com.soltevo.transition.common.job;

import com.soltevo.transition.common.TransitionEnvironmentProperties;
import com.soltevo.transition.common.option.OptionValueStore;
import com.soltevo.transition.common.option.TransitionOptionValueStore;

import java.io.File;

/**
 * Where a copy-free project keeps its files: one folder per project under the copy-free projects
 * folder, holding the project file, its properties, and folders for the collected configuration,
 * the results and other files.
 */
public final class CftProjectPathUtils {

    private static final String PROJECT_FILE_NAME = "project.json";

    private static final String PROPERTY_FILE_NAME = "property.json";

    private CftProjectPathUtils() {
    }

    private static OptionValueStore getOptionValueStore() {
        return TransitionOptionValueStore.getOptionValueStore();
    }

    public static File getTransitionProjectDir(final String projectName) {
        return new File(TransitionEnvironmentProperties.TRANSITION_CFT_PROJECTS_TOP_DIR.get(getOptionValueStore()),
                projectName);
    }

    /** Deleted copy-free projects are moved here. */
    public static File getDeletedTransitionProjectsDir() {
        return new File(TransitionEnvironmentProperties.CFT_DIR.get(getOptionValueStore()), "deleted");
    }

    public static boolean doesProjectExist(final String projectName) {
        return getTransitionProjectFile(projectName).isFile();
    }

    public static File getTransitionProjectFile(final String projectName) {
        return new File(getTransitionProjectDir(projectName), PROJECT_FILE_NAME);
    }

    public static File getTransitionProjectPropertyFile(final String projectName) {
        return new File(getTransitionProjectDir(projectName), PROPERTY_FILE_NAME);
    }

    public static File getTransitionProjectCtaDir(final String projectName) {
        return new File(getTransitionProjectDir(projectName), "CTA");
    }

    public static File getTransitionProjectConfigObjectsInfoDir(final String projectName) {
        return new File(getTransitionProjectDir(projectName), "CONFIG_OBJECTS_INFO");
    }

    public static File getTransitionProjectResultEntriesDir(final String projectName) {
        return new File(getTransitionProjectDir(projectName), "RESULT_AFFECTED_RESOURCES");
    }

    public static File getTransitionProjectOthersDir(final String projectName) {
        return new File(getTransitionProjectDir(projectName), "OTHERS");
    }

    private static String systemDirName(final String hostName, final String vfilerName, final String systemId) {
        return hostName + "_" + vfilerName + "_" + systemId;
    }

    /** The collected files of one source system (and vFiler) of the project. */
    public static File getCtaDir(final String projectName, final String hostName, final String vfilerName,
            final String systemId) {
        return new File(getTransitionProjectCtaDir(projectName), systemDirName(hostName, vfilerName, systemId));
    }

    /** The configuration read from one source system (and vFiler) of the project. */
    public static File getConfigObjectsInfoDir(final String projectName, final String hostName,
            final String vfilerName, final String systemId) {
        return new File(getTransitionProjectConfigObjectsInfoDir(projectName),
                systemDirName(hostName, vfilerName, systemId));
    }
}
