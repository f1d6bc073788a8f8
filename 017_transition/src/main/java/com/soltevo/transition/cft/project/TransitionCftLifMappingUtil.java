package com.soltevo.transition.cft.project;

import com.soltevo.transition.common.util.LifInfo;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.util.HashMap;
import java.util.Map;

/**
 * The data LIFs of the target SVMs of a copy-free project (lif-mapping.json): SVM name, then
 * address, to the LIF.
 */
public final class TransitionCftLifMappingUtil {

    private static final String FILE_NAME = "lif-mapping.json";

    private TransitionCftLifMappingUtil() {
    }

    /** The file's content. */
    public static class LifMappingContainer {

        private Map<String, Map<String, LifInfo>> lifInfoMap = new HashMap<String, Map<String, LifInfo>>();

        public Map<String, Map<String, LifInfo>> getLifInfoMap() {
            return lifInfoMap;
        }

        public void setLifInfoMap(final Map<String, Map<String, LifInfo>> lifInfoMap) {
            this.lifInfoMap = lifInfoMap;
        }
    }

    /** Starts the project's LIFs, with none. */
    public static void initializeLifMappingContainer(final String projectName) throws TransitionSessionException {
        CftProjectJsonFiles.save(projectName, FILE_NAME, new LifMappingContainer());
    }

    /** Starts the LIFs of an SVM, with none, replacing any it had. */
    public static void initializeLifMappingContainer(final String projectName, final String svmName)
            throws TransitionSessionException {
        final LifMappingContainer container = CftProjectJsonFiles.read(projectName, FILE_NAME, LifMappingContainer.class);
        container.getLifInfoMap().put(svmName, new HashMap<String, LifInfo>());
        CftProjectJsonFiles.save(projectName, FILE_NAME, container);
    }

    public static void removeSVMLifInfo(final String projectName, final String svmName)
            throws TransitionSessionException {
        final LifMappingContainer container = CftProjectJsonFiles.read(projectName, FILE_NAME, LifMappingContainer.class);
        if (container.getLifInfoMap().remove(svmName) != null) {
            CftProjectJsonFiles.save(projectName, FILE_NAME, container);
        }
    }
}
