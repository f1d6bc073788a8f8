/*
 * Keeps the data LIFs of a copy-free project's target SVMs in one JSON file, as SVM name to IPv4
 * address to LIF. An SVM must first get an entry from the two-argument initializer before LIFs can
 * be added, modified or removed for it; svmLifs enforces this for those three. Each change reads
 * the whole file, edits it in memory and saves it back.
 */
package com.soltevo.transition.cft.project;

import com.soltevo.transition.api.ErrorEnum;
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

        /**
         * Keyed by SVM name, then by the LIF's IPv4 address; a HashMap keeps no order.
         */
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
        // Overwrites the file with no SVMs at all, dropping every SVM's LIFs.
        CftProjectJsonFiles.save(projectName, FILE_NAME, new LifMappingContainer());
    }

    /** Starts the LIFs of an SVM, with none, replacing any it had. */
    public static void initializeLifMappingContainer(final String projectName, final String svmName)
            throws TransitionSessionException {
        final LifMappingContainer container = CftProjectJsonFiles.read(projectName, FILE_NAME, LifMappingContainer.class);
        // An SVM that already had an entry loses its LIFs here.
        container.getLifInfoMap().put(svmName, new HashMap<String, LifInfo>());
        CftProjectJsonFiles.save(projectName, FILE_NAME, container);
    }

    public static void removeSVMLifInfo(final String projectName, final String svmName)
            throws TransitionSessionException {
        final LifMappingContainer container = CftProjectJsonFiles.read(projectName, FILE_NAME, LifMappingContainer.class);
        // Saves only when the SVM had an entry; an unknown SVM leaves the file untouched and
        // raises no error.
        if (container.getLifInfoMap().remove(svmName) != null) {
            CftProjectJsonFiles.save(projectName, FILE_NAME, container);
        }
    }

    /** The LIFs of the project, by SVM name and address. */
    public static Map<String, Map<String, LifInfo>> getLifInfoMap(final String projectName)
            throws TransitionSessionException {
        // Returns the map from a fresh read; edits to it are not stored.
        return CftProjectJsonFiles.read(projectName, FILE_NAME, LifMappingContainer.class).getLifInfoMap();
    }

    /**
     * Adds a LIF to its SVM (LifInfo's vserver), which must be a mapped SVM of the project; no other
     * LIF of the project may have its address.
     */
    public static void addLifInfo(final String projectName, final LifInfo lifInfo) throws TransitionSessionException {
        final LifMappingContainer container = CftProjectJsonFiles.read(projectName, FILE_NAME, LifMappingContainer.class);
        // Checked first, so an unmapped SVM fails with E_NO_ENTRY before any duplicate check.
        final Map<String, LifInfo> lifs = svmLifs(container, projectName, lifInfo.getVserver());
        for (final Map.Entry<String, Map<String, LifInfo>> svm : container.getLifInfoMap().entrySet()) {
            if (svm.getValue().containsKey(lifInfo.getIpv4Address())) {
                throw new TransitionSessionException(ErrorEnum.E_DUPLICATE_ENTRY,
                        MsgKey.CFT_LIF_DUPLICATE.localize(lifInfo.getIpv4Address(), svm.getKey(), projectName));
            }
        }
        lifs.put(lifInfo.getIpv4Address(), lifInfo);
        CftProjectJsonFiles.save(projectName, FILE_NAME, container);
    }

    /** Replaces the LIF of the same SVM and address. */
    public static void modifyLifInfo(final String projectName, final LifInfo lifInfo)
            throws TransitionSessionException {
        final LifMappingContainer container = CftProjectJsonFiles.read(projectName, FILE_NAME, LifMappingContainer.class);
        final Map<String, LifInfo> lifs = svmLifs(container, projectName, lifInfo.getVserver());
        // The LIF is found by its SVM and address, so a LIF cannot be moved to another SVM or
        // address here; either change leads to E_NO_ENTRY.
        if (!lifs.containsKey(lifInfo.getIpv4Address())) {
            throw new TransitionSessionException(ErrorEnum.E_NO_ENTRY,
                    MsgKey.CFT_LIF_NOT_FOUND.localize(lifInfo.getIpv4Address(), lifInfo.getVserver(), projectName));
        }
        lifs.put(lifInfo.getIpv4Address(), lifInfo);
        CftProjectJsonFiles.save(projectName, FILE_NAME, container);
    }

    /** Removes the LIF of that SVM and address; returns it. */
    public static LifInfo removeLifInfo(final String projectName, final String svmName, final String ipAddress)
            throws TransitionSessionException {
        final LifMappingContainer container = CftProjectJsonFiles.read(projectName, FILE_NAME, LifMappingContainer.class);
        // A missing SVM and a missing address both end in E_NO_ENTRY, with different messages; the
        // file is saved only after a successful removal.
        final LifInfo removed = svmLifs(container, projectName, svmName).remove(ipAddress);
        if (removed == null) {
            throw new TransitionSessionException(ErrorEnum.E_NO_ENTRY,
                    MsgKey.CFT_LIF_NOT_FOUND.localize(ipAddress, svmName, projectName));
        }
        CftProjectJsonFiles.save(projectName, FILE_NAME, container);
        return removed;
    }

    private static Map<String, LifInfo> svmLifs(final LifMappingContainer container, final String projectName,
            final String svmName) throws TransitionSessionException {
        // Null when the SVM has no entry in the file.
        final Map<String, LifInfo> lifs = container.getLifInfoMap().get(svmName);
        if (lifs == null) {
            throw new TransitionSessionException(ErrorEnum.E_NO_ENTRY,
                    MsgKey.CFT_SVM_NOT_MAPPED.localize(svmName, projectName));
        }
        return lifs;
    }
}
