package com.soltevo.transition.cft.project;

import com.soltevo.transition.common.shared.containers.TransitionCFTVolumeInfo;
import com.soltevo.transition.common.shared.containers.TransitionStatusInfo;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.util.HashMap;
import java.util.Map;

/**
 * The volume pairs of a copy-free project (volume-mapping.json): 7-Mode host name, then vFiler,
 * then 7-Mode volume UUID, to the pair.
 */
public final class TransitionCftVolumeMappingUtil {

    private static final String FILE_NAME = "volume-mapping.json";

    private TransitionCftVolumeMappingUtil() {
    }

    /** The file's content. */
    public static class VolumeMappingContainer {

        private Map<String, Map<String, Map<String, TransitionCFTVolumeInfo>>> volumeMappingMap = new HashMap<String, Map<String, Map<String, TransitionCFTVolumeInfo>>>();

        public Map<String, Map<String, Map<String, TransitionCFTVolumeInfo>>> getVolumeMappingMap() {
            return volumeMappingMap;
        }

        public void setVolumeMappingMap(
                final Map<String, Map<String, Map<String, TransitionCFTVolumeInfo>>> volumeMappingMap) {
            this.volumeMappingMap = volumeMappingMap;
        }
    }

    /** Starts the pairs of the project's two controllers, with none. */
    public static void initializeVolumeMappingInfoConatiner(final String projectName, final String hostName7Mode1,
            final String hostName7Mode2) throws TransitionSessionException {
        final VolumeMappingContainer container = new VolumeMappingContainer();
        container.getVolumeMappingMap().put(hostName7Mode1, new HashMap<String, Map<String, TransitionCFTVolumeInfo>>());
        container.getVolumeMappingMap().put(hostName7Mode2, new HashMap<String, Map<String, TransitionCFTVolumeInfo>>());
        CftProjectJsonFiles.save(projectName, FILE_NAME, container);
    }

    /** The pairs of the project, by 7-Mode controller, vFiler and 7-Mode volume UUID. */
    public static Map<String, Map<String, Map<String, TransitionCFTVolumeInfo>>> getVolumeMappingMap(
            final String projectName) throws TransitionSessionException {
        return CftProjectJsonFiles.read(projectName, FILE_NAME, VolumeMappingContainer.class).getVolumeMappingMap();
    }

    /** Removes every pair of a vFiler. */
    public static void removeVolumePairInfo(final String projectName, final String hostName7Mode,
            final String vfilerName) throws TransitionSessionException {
        final VolumeMappingContainer container = CftProjectJsonFiles.read(projectName, FILE_NAME,
                VolumeMappingContainer.class);
        final Map<String, Map<String, TransitionCFTVolumeInfo>> vfilers = container.getVolumeMappingMap().get(hostName7Mode);
        if (vfilers != null && vfilers.remove(vfilerName) != null) {
            CftProjectJsonFiles.save(projectName, FILE_NAME, container);
        }
    }

    /** Records the transition status of the volume of that UUID, if the project has it. */
    public static void setVolumeTransitionStatus(final String projectName, final String volumeUuid,
            final TransitionStatusInfo transitionStatusInfo) throws TransitionSessionException {
        final VolumeMappingContainer container = CftProjectJsonFiles.read(projectName, FILE_NAME,
                VolumeMappingContainer.class);
        for (final Map<String, Map<String, TransitionCFTVolumeInfo>> vfilers : container.getVolumeMappingMap().values()) {
            for (final Map<String, TransitionCFTVolumeInfo> volumes : vfilers.values()) {
                final TransitionCFTVolumeInfo volume = volumes.get(volumeUuid);
                if (volume != null) {
                    volume.setTransitionStatusInfo(transitionStatusInfo);
                    CftProjectJsonFiles.save(projectName, FILE_NAME, container);
                    return;
                }
            }
        }
    }
}
