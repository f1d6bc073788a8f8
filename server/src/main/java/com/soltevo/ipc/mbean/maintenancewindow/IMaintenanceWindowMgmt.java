package com.soltevo.ipc.mbean.maintenancewindow;

public interface IMaintenanceWindowMgmt {
    /**
     * Generate a maintenance window start event for a given object.
     */
    String generateMaintenanceWindowStartEvent(long entityId, String entityType);

    /**
     * Generate a maintenance window end event for a given object.
     */
    String generateMaintenanceWindowEndEvent(long entityId, String entityType);
}
