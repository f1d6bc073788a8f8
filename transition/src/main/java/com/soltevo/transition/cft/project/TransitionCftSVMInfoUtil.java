/*
 * Keeps the target SVMs of a copy-free project in the project's svm-info.json, as a map from SVM
 * name to its info held in SvmInfoContainer. initializeProjectSVMInfo saves a new, empty
 * container. addSVMInfo and removeSVMInfo read the whole container through CftProjectJsonFiles,
 * change the map and save the whole container back.
 */
package com.soltevo.transition.cft.project;

import com.soltevo.transition.common.container.CftSVMInfo;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.util.HashMap;
import java.util.Map;

/**
 * The target SVMs of a copy-free project (svm-info.json), by name.
 */
public final class TransitionCftSVMInfoUtil {

    private static final String FILE_NAME = "svm-info.json";

    private TransitionCftSVMInfoUtil() {
    }

    /** The file's content. */
    public static class SvmInfoContainer {

        /**
         * Starts as an empty map, so the container saved by initializeProjectSVMInfo holds an
         * empty map rather than null.
         */
        private Map<String, CftSVMInfo> svmInfoMap = new HashMap<String, CftSVMInfo>();

        public Map<String, CftSVMInfo> getSvmInfoMap() {
            return svmInfoMap;
        }

        public void setSvmInfoMap(final Map<String, CftSVMInfo> svmInfoMap) {
            this.svmInfoMap = svmInfoMap;
        }
    }

    public static void initializeProjectSVMInfo(final String projectName) throws TransitionSessionException {
        CftProjectJsonFiles.save(projectName, FILE_NAME, new SvmInfoContainer());
    }

    public static Map<String, CftSVMInfo> getSvmInfoMap(final String projectName) throws TransitionSessionException {
        // The map comes from a freshly read container, so changing it does not write anything back
        // to the file.
        return CftProjectJsonFiles.read(projectName, FILE_NAME, SvmInfoContainer.class).getSvmInfoMap();
    }

    public static void addSVMInfo(final String projectName, final String svmName, final CftSVMInfo svmInfo)
            throws TransitionSessionException {
        final SvmInfoContainer container = CftProjectJsonFiles.read(projectName, FILE_NAME, SvmInfoContainer.class);
        // An existing entry with the same SVM name is replaced, not kept beside the new one.
        container.getSvmInfoMap().put(svmName, svmInfo);
        CftProjectJsonFiles.save(projectName, FILE_NAME, container);
    }

    public static void removeSVMInfo(final String projectName, final String svmName) throws TransitionSessionException {
        final SvmInfoContainer container = CftProjectJsonFiles.read(projectName, FILE_NAME, SvmInfoContainer.class);
        // Removing a name that is not in the map leaves it unchanged, but the file is still saved.
        container.getSvmInfoMap().remove(svmName);
        CftProjectJsonFiles.save(projectName, FILE_NAME, container);
    }
}
