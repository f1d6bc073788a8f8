package com.soltevo.transition.common.container;

import com.soltevo.transition.common.shared.containers.TransitionCFTVolumeInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * Lookups over the containers of a copy-free project.
 */
public final class CftContainerUtils {

    private CftContainerUtils() {
    }

    /**
     * The 7-Mode volume name to volume UUID of the volume pairs of one vFiler (given by UUID);
     * empty for null.
     */
    public static Map<String, String> getVFilerVolumeNametoUUIDMap(final Map<String, TransitionCFTVolumeInfo> volUuidToVolInfoMap) {
        final Map<String, String> volNameToUuid = new HashMap<String, String>();
        if (volUuidToVolInfoMap != null) {
            for (final TransitionCFTVolumeInfo volInfo : volUuidToVolInfoMap.values()) {
                volNameToUuid.put(volInfo.getVolName7Mode(), volInfo.getVolUUID());
            }
        }
        return volNameToUuid;
    }
}
