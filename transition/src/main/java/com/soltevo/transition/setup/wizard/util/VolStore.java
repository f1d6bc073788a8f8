package com.soltevo.transition.setup.wizard.util;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The volume pairs of the session as the wizard has them: each 7-Mode volume with its cluster
 * volume, null until one is chosen.
 */
public class VolStore {

    private final Map<String, CmodeVolumeStore> volumePairs = new LinkedHashMap<String, CmodeVolumeStore>();

    /** Adds a 7-Mode volume without its cluster volume. */
    public void add7ModeVolume(final String volumeName7Mode) {
        if (!volumePairs.containsKey(volumeName7Mode)) {
            volumePairs.put(volumeName7Mode, null);
        }
    }

    public void setCModeVolume(final String volumeName7Mode, final CmodeVolumeStore cModeVolume) {
        volumePairs.put(volumeName7Mode, cModeVolume);
    }

    public Map<String, CmodeVolumeStore> getVolumePairs() {
        return volumePairs;
    }

    /** @return true when no 7-Mode volume has its cluster volume yet */
    public boolean noCModeVolumesPresent() {
        for (final CmodeVolumeStore cModeVolume : volumePairs.values()) {
            if (cModeVolume != null) {
                return false;
            }
        }
        return true;
    }

    /** @return true when there are volumes and each has its cluster volume */
    public boolean isVolPairInfoComplete() {
        return !volumePairs.isEmpty() && !volumePairs.containsValue(null);
    }

    public void reset() {
        volumePairs.clear();
    }
}
