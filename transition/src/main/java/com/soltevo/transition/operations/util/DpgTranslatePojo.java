package com.soltevo.transition.operations.util;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The translated data protection of a secondary project: the cluster schedule and throttle of each
 * 7-Mode secondary volume's mirror, by 7-Mode volume.
 */
public class DpgTranslatePojo {

    private Map<String, SevenModeScheduleThrottleInfo> sevenToCModeScheduleThrottleInfoMap = new LinkedHashMap<String, SevenModeScheduleThrottleInfo>();

    public Map<String, SevenModeScheduleThrottleInfo> getSevenToCModeScheduleThrottleInfoMap() {
        return sevenToCModeScheduleThrottleInfoMap;
    }

    public void setSevenToCModeScheduleThrottleInfoMap(final Map<String, SevenModeScheduleThrottleInfo> map) {
        this.sevenToCModeScheduleThrottleInfoMap = map;
    }
}
