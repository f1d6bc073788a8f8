/*
 * Keeps, per project in svm-mapping.json, the cluster SVM that each vFiler of the 7-Mode
 * controllers maps to, as host name, then vFiler name, to SVM name. Every call reads the whole
 * container through the private read method, and the changing calls save the whole container back.
 * Initialization seeds one empty entry for each of the two hosts, but addSVMMapping creates a
 * missing host entry itself. Lookups work forward from host and vFiler to SVM, and in reverse from
 * SVM name by a full scan.
 */
package com.soltevo.transition.cft.project;

import com.soltevo.transition.session.exception.TransitionSessionException;

import java.util.HashMap;
import java.util.Map;

/**
 * Which cluster SVM each vFiler of the 7-Mode controllers of a copy-free project moves to
 * (svm-mapping.json): 7-Mode host name, then vFiler name, to SVM name.
 */
public final class TransitionCftSVMMappingUtil {

    private static final String FILE_NAME = "svm-mapping.json";

    private TransitionCftSVMMappingUtil() {
    }

    /** The file's content. */
    public static class SvmMappingContainer {

        private Map<String, Map<String, String>> svmMappingMap = new HashMap<String, Map<String, String>>();

        public Map<String, Map<String, String>> getSvmMappingMap() {
            return svmMappingMap;
        }

        public void setSvmMappingMap(final Map<String, Map<String, String>> svmMappingMap) {
            this.svmMappingMap = svmMappingMap;
        }
    }

    /**
     * This is the one place that pairs the file name with the container class for reading.
     */
    private static SvmMappingContainer read(final String projectName) throws TransitionSessionException {
        return CftProjectJsonFiles.read(projectName, FILE_NAME, SvmMappingContainer.class);
    }

    /** Starts the mapping of the project's two controllers, with no vFiler mapped. */
    public static void initilizeSVMMappingContainer(final String projectName, final String hostName7Mode1,
            final String hostName7Mode2) throws TransitionSessionException {
        final SvmMappingContainer container = new SvmMappingContainer();
        container.getSvmMappingMap().put(hostName7Mode1, new HashMap<String, String>());
        // If both host names are equal, this put replaces the first, leaving a single host entry.
        container.getSvmMappingMap().put(hostName7Mode2, new HashMap<String, String>());
        CftProjectJsonFiles.save(projectName, FILE_NAME, container);
    }

    public static Map<String, Map<String, String>> getSVMMappingMap(final String projectName)
            throws TransitionSessionException {
        return read(projectName).getSvmMappingMap();
    }

    public static void addSVMMapping(final String projectName, final String hostName7Mode, final String vfilerName,
            final String svmName) throws TransitionSessionException {
        final SvmMappingContainer container = read(projectName);
        Map<String, String> vfilers = container.getSvmMappingMap().get(hostName7Mode);
        // Creates the host entry when it is missing, so a host that was never seeded can still be
        // mapped.
        if (vfilers == null) {
            vfilers = new HashMap<String, String>();
            container.getSvmMappingMap().put(hostName7Mode, vfilers);
        }
        // Replaces any earlier SVM for this vFiler. Two vFilers may map to the same SVM, which
        // matters to the reverse lookup in getSVMMappingInfo.
        vfilers.put(vfilerName, svmName);
        CftProjectJsonFiles.save(projectName, FILE_NAME, container);
    }

    public static void removeSVMMapping(final String projectName, final String hostName7Mode, final String vfilerName)
            throws TransitionSessionException {
        final SvmMappingContainer container = read(projectName);
        final Map<String, String> vfilers = container.getSvmMappingMap().get(hostName7Mode);
        // An unknown host causes no write. A known host whose vFiler is absent is still saved,
        // unchanged.
        if (vfilers != null) {
            vfilers.remove(vfilerName);
            CftProjectJsonFiles.save(projectName, FILE_NAME, container);
        }
    }

    /** The SVM a vFiler moves to, null if it is not mapped. */
    public static String getMappedSVMFor7ModeSource(final String projectName, final String hostName7Mode,
            final String vfilerName) throws TransitionSessionException {
        final Map<String, String> vfilers = read(projectName).getSvmMappingMap().get(hostName7Mode);
        // Null both when the host is unknown and when the vFiler has no entry under it.
        return vfilers == null ? null : vfilers.get(vfilerName);
    }

    /**
     * Finds the 7-Mode host and vFiler mapped to an SVM, into the two buffers.
     *
     * @return whether the SVM is mapped
     */
    public static boolean getSVMMappingInfo(final String projectName, final String svmName,
            final StringBuffer hostName7Mode, final StringBuffer vfilerName) throws TransitionSessionException {
        // Scans every host and vFiler and returns on the first value that equals svmName. HashMap
        // iteration order is not defined, so when several vFilers map to one SVM the one reported
        // can be any of them. A null svmName throws NullPointerException as soon as there is an
        // entry to compare.
        for (final Map.Entry<String, Map<String, String>> host : read(projectName).getSvmMappingMap().entrySet()) {
            for (final Map.Entry<String, String> vfiler : host.getValue().entrySet()) {
                if (svmName.equals(vfiler.getValue())) {
                    // The names are appended, not set, so callers pass empty buffers. For example,
                    // a buffer already holding "a" with host "h1" ends up as "ah1".
                    hostName7Mode.append(host.getKey());
                    vfilerName.append(vfiler.getKey());
                    return true;
                }
            }
        }
        // On false, both buffers are left as they were passed in.
        return false;
    }
}
