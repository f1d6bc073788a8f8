/*
 * Collects WaflCollectCftInfo entries keyed by host name in a HashMap that starts empty.
 */
package com.soltevo.transition.operations.util.cft.wafl;

import java.util.HashMap;
import java.util.Map;

/**
 * POJO object to hold Controllers CFT entries.
 *
 */
public class WaflCollectControllersPojo {

    private transient Map<String, WaflCollectCftInfo> waflCollectControllersMap = new HashMap<String, WaflCollectCftInfo>();

    public Map<String, WaflCollectCftInfo> getWaflCollectControllersMap() {
        return waflCollectControllersMap;
    }

    /**
     * Putting a host name that is already present replaces its earlier entry; the getter returns
     * this same live map.
     */
    public void setControllerConfig(String hostName, WaflCollectCftInfo waflCollectCftInfo) {
        waflCollectControllersMap.put(hostName, waflCollectCftInfo);
    }
}
