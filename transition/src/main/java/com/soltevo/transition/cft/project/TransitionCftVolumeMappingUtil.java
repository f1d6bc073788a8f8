package com.soltevo.transition.cft.project;

import com.soltevo.transition.api.ErrorEnum;
import com.soltevo.transition.common.container.NodeAggregateInfoContainer;
import com.soltevo.transition.common.shared.containers.TransitionCFTAggregateInfo;
import com.soltevo.transition.common.shared.containers.TransitionCFTOntapTransitionStatus;
import com.soltevo.transition.common.shared.containers.TransitionCFTVolumeInfo;
import com.soltevo.transition.common.shared.containers.TransitionStatusInfo;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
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

    /** The pairs of the project, by 7-Mode controller, vFiler and 7-Mode volume UUID. */
    public static Map<String, Map<String, Map<String, TransitionCFTVolumeInfo>>> getControllerToVfilerToVolUuidToVolInfoMap(
            final String projectName) throws TransitionSessionException {
        return getVolumeMappingMap(projectName);
    }

    /** The pairs of the project, by 7-Mode volume UUID. */
    public static Map<String, TransitionCFTVolumeInfo> getVolumeUUIDtoInfoMap(final String projectName)
            throws TransitionSessionException {
        final Map<String, TransitionCFTVolumeInfo> pairs = new HashMap<String, TransitionCFTVolumeInfo>();
        for (final Map<String, Map<String, TransitionCFTVolumeInfo>> vfilers : getVolumeMappingMap(projectName).values()) {
            for (final Map<String, TransitionCFTVolumeInfo> volumes : vfilers.values()) {
                pairs.putAll(volumes);
            }
        }
        return pairs;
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

    /** Adds (or replaces) the pair of a 7-Mode volume, under the vFiler the pair names. */
    public static void addVolumePair(final String projectName, final String hostName7Mode, final String volumeUuid,
            final TransitionCFTVolumeInfo volumeInfo) throws TransitionSessionException {
        final VolumeMappingContainer container = CftProjectJsonFiles.read(projectName, FILE_NAME,
                VolumeMappingContainer.class);
        Map<String, Map<String, TransitionCFTVolumeInfo>> vfilers = container.getVolumeMappingMap().get(hostName7Mode);
        if (vfilers == null) {
            vfilers = new HashMap<String, Map<String, TransitionCFTVolumeInfo>>();
            container.getVolumeMappingMap().put(hostName7Mode, vfilers);
        }
        Map<String, TransitionCFTVolumeInfo> volumes = vfilers.get(volumeInfo.getVfilerUnit());
        if (volumes == null) {
            volumes = new HashMap<String, TransitionCFTVolumeInfo>();
            vfilers.put(volumeInfo.getVfilerUnit(), volumes);
        }
        volumes.put(volumeUuid, volumeInfo);
        CftProjectJsonFiles.save(projectName, FILE_NAME, container);
    }

    /** Removes the pair of the 7-Mode volume of that UUID, if the project has it. */
    public static void removeVolumePair(final String projectName, final String hostName7Mode, final String volumeUuid)
            throws TransitionSessionException {
        final VolumeMappingContainer container = CftProjectJsonFiles.read(projectName, FILE_NAME,
                VolumeMappingContainer.class);
        final Map<String, Map<String, TransitionCFTVolumeInfo>> vfilers = container.getVolumeMappingMap().get(hostName7Mode);
        if (vfilers != null) {
            for (final Map<String, TransitionCFTVolumeInfo> volumes : vfilers.values()) {
                if (volumes.remove(volumeUuid) != null) {
                    CftProjectJsonFiles.save(projectName, FILE_NAME, container);
                    return;
                }
            }
        }
    }

    /**
     * Records the new 7-Mode name of the volume of that UUID on the controller (renamed on the
     * 7-Mode system).
     *
     * @throws TransitionSessionException E_NO_ENTRY when the project has no pair of that volume
     */
    public static void modify7ModeVolumeName(final String projectName, final String hostName7Mode,
            final String volumeUuid, final String volName7Mode) throws TransitionSessionException {
        final VolumeMappingContainer container = CftProjectJsonFiles.read(projectName, FILE_NAME,
                VolumeMappingContainer.class);
        final Map<String, Map<String, TransitionCFTVolumeInfo>> vfilers = container.getVolumeMappingMap().get(hostName7Mode);
        if (vfilers != null) {
            for (final Map<String, TransitionCFTVolumeInfo> volumes : vfilers.values()) {
                final TransitionCFTVolumeInfo volume = volumes.get(volumeUuid);
                if (volume != null) {
                    volume.setVolName7Mode(volName7Mode);
                    CftProjectJsonFiles.save(projectName, FILE_NAME, container);
                    return;
                }
            }
        }
        throw new TransitionSessionException(ErrorEnum.E_NO_ENTRY,
                MsgKey.CFT_VOLUME_PAIR_NOT_FOUND.localize(volumeUuid, hostName7Mode, projectName));
    }

    /**
     * Gives the 7-Mode volume of that name on the controller another name on the cluster.
     *
     * @throws TransitionSessionException E_NO_ENTRY when the project has no pair of that volume
     */
    public static void modifyTargetVolumeName(final String projectName, final String hostName7Mode,
            final String volName7Mode, final String volNameCMode) throws TransitionSessionException {
        change7ModeVolume(projectName, hostName7Mode, volName7Mode, volume -> volume.setVolNameCMode(volNameCMode));
    }

    /** A change of a volume pair of the project. */
    public interface VolumePairChange {
        void apply(TransitionCFTVolumeInfo volume);
    }

    /**
     * Changes the pair of the 7-Mode volume of that name on the controller.
     *
     * @throws TransitionSessionException E_NO_ENTRY when the project has no pair of that volume
     */
    public static void change7ModeVolume(final String projectName, final String hostName7Mode,
            final String volName7Mode, final VolumePairChange change) throws TransitionSessionException {
        final VolumeMappingContainer container = CftProjectJsonFiles.read(projectName, FILE_NAME,
                VolumeMappingContainer.class);
        final Map<String, Map<String, TransitionCFTVolumeInfo>> vfilers = container.getVolumeMappingMap().get(hostName7Mode);
        if (vfilers != null) {
            for (final Map<String, TransitionCFTVolumeInfo> volumes : vfilers.values()) {
                for (final TransitionCFTVolumeInfo volume : volumes.values()) {
                    if (volName7Mode != null && volName7Mode.equals(volume.getVolName7Mode())) {
                        change.apply(volume);
                        CftProjectJsonFiles.save(projectName, FILE_NAME, container);
                        return;
                    }
                }
            }
        }
        throw new TransitionSessionException(ErrorEnum.E_NO_ENTRY,
                MsgKey.CFT_VOLUME_PAIR_NOT_FOUND.localize(volName7Mode, hostName7Mode, projectName));
    }

    /**
     * The 7-Mode names of the volumes of a vFiler that the import leaves behind: those on an aggregate
     * that the controller's aggregate list doesn't hold, or whose aggregate failed to transition.
     */
    public static List<String> getTransitionIgnoredVolumesForVFilerAndController(
            final Map<String, TransitionCFTVolumeInfo> volUuidToVolInfoMap,
            final NodeAggregateInfoContainer nodeAggregateInfoContainer) {
        final List<String> ignored = new ArrayList<String>();
        if (volUuidToVolInfoMap == null) {
            return ignored;
        }
        for (final TransitionCFTVolumeInfo volume : volUuidToVolInfoMap.values()) {
            final TransitionCFTAggregateInfo aggregate = nodeAggregateInfoContainer == null ? null
                    : nodeAggregateInfoContainer.getAggregateInfoMap().get(volume.getAggrUUID());
            if (aggregate == null || (aggregate.getTransitionStatusInfo() != null
                    && aggregate.getTransitionStatusInfo().getTransitionStatus() == TransitionCFTOntapTransitionStatus.TRANSITION_FAILED)) {
                ignored.add(volume.getVolName7Mode());
            }
        }
        return ignored;
    }
}
