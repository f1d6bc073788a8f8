package com.soltevo.transition.operations.util;

import com.soltevo.ontap.api.snapmirror.SnapmirrorScheduleInfo;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * What the collect of a secondary project keeps of its 7-Mode volumes' data protection: the mirror
 * schedule of each 7-Mode secondary volume, by volume.
 */
public class DpgCollectPojo {

    private Map<String, SnapmirrorScheduleInfo> sevenToSevenModeScheduleMap = new LinkedHashMap<String, SnapmirrorScheduleInfo>();

    public Map<String, SnapmirrorScheduleInfo> getSevenToSevenModeScheduleMap() {
        return sevenToSevenModeScheduleMap;
    }

    public void setSevenToSevenModeScheduleMap(final Map<String, SnapmirrorScheduleInfo> sevenToSevenModeScheduleMap) {
        this.sevenToSevenModeScheduleMap = sevenToSevenModeScheduleMap;
    }
}
