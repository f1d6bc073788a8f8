/*
 * Wraps a caller-built map of 7-Mode maintenance-mode ops objects. The map is stored as passed and
 * returned as the same reference, so changes made through the getter are seen by every holder of
 * this cache.
 */
package com.soltevo.transition.operations.cft.common;

import com.soltevo.transition.common.util.ontap.OntapMaintenanceMode7ModeOps;

import java.util.Map;

public class TransitionCft7ModeMaintenanceModeCache {
    private final transient Map<String, OntapMaintenanceMode7ModeOps> ontapMaintenanceMode7ModeOpsMap;

    public TransitionCft7ModeMaintenanceModeCache(
            Map<String, OntapMaintenanceMode7ModeOps> ontapMaintenanceMode7ModeOpsMap) {
        this.ontapMaintenanceMode7ModeOpsMap = ontapMaintenanceMode7ModeOpsMap;
    }

    public Map<String, OntapMaintenanceMode7ModeOps> getOntapMaintenanceMode7ModeOpsMap() {
        return ontapMaintenanceMode7ModeOpsMap;
    }
}
