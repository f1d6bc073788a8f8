/*
 * JMX operations that create maintenance-window start or end events for a resource on demand. Both
 * public methods funnel into one private method with a "start" or "end" marker. Only clusters are
 * handled: each is looked up by id through the entity manager and handed to the event controller
 * with the current time. Outcomes come back as strings for the console, including unsupported
 * types and unknown ids.
 */
package com.soltevo.ipc.mbean.maintenancewindow;

import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.builtin.MaintenanceWindowEventTypeController;

import jakarta.inject.Inject;

import java.util.Date;

import org.springframework.jmx.export.annotation.ManagedOperation;
import org.springframework.jmx.export.annotation.ManagedOperationParameter;
import org.springframework.jmx.export.annotation.ManagedOperationParameters;
import org.springframework.jmx.export.annotation.ManagedResource;
import org.springframework.stereotype.Service;

@Service
@ManagedResource(objectName = "OPMMgmt:service=MaintenanceWindowMgmt", description = "Provides ability to create maintenance window events")
public class MaintenanceWindowMgmt implements IMaintenanceWindowMgmt {
    /**
     * Creates the start and end events for a cluster.
     */
    @Inject
    private MaintenanceWindowEventTypeController eventController;
    
    /**
     * Loads the Cluster entity by id.
     */
    @Inject
    private DomainObjectEntityManager objectEntityManager;
    
    /**
     * Generate a maintenance window start event for a given object.
     */
    @Override
    @ManagedOperation(description = "Generate maintenance window start event for a resource.")
    @ManagedOperationParameters(value = { @ManagedOperationParameter(name = "resourceId", description = "Id of resource"), @ManagedOperationParameter(name = "resourceType", description = "Id of resource (CLUSTER for now)") })
    public String generateMaintenanceWindowStartEvent(long resourceId, String resourceType) {
        return generateMaintenanceWindowEvent(resourceId, resourceType, "start");
    }

    /**
     * Generate a maintenance window end event for a given object.
     */
    @Override
    @ManagedOperation(description = "Generate maintenance window end event for a resource.")
    @ManagedOperationParameters(value = { @ManagedOperationParameter(name = "resourceId", description = "Id of resource"), @ManagedOperationParameter(name = "resourceType", description = "Id of resource (CLUSTER for now)") })
    public String generateMaintenanceWindowEndEvent(long resourceId, String resourceType) {
        return generateMaintenanceWindowEvent(resourceId, resourceType, "end");
    }

    private String generateMaintenanceWindowEvent(long resourceId, String resourceType, String eventType) {
        // The match is case-insensitive, so "cluster" or "Cluster" also work; any other type
        // returns the unsupported message.
        if (resourceType.equalsIgnoreCase("CLUSTER")) {
            Cluster cluster = objectEntityManager.findObjectById(Cluster.class, resourceId);
            if (cluster == null) {
                // An unknown id gives a message rather than an exception.
                return "Cluster is not found for resourceId " + resourceId;
            }
            Event event = null;
            // Any marker other than "start" creates an end event. Only the two public methods call
            // this, and they pass "start" or "end".
            if (eventType.equals("start")) {
                // The timestamp is the current time in milliseconds since the epoch.
                event = eventController.createMaintenanceWindowStartEvent(cluster, new Date().getTime());
            } else {
                event = eventController.createMaintenanceWindowEndEvent(cluster, new Date().getTime());
            }
            // The caller receives the created event's string form.
            return event.toString();
        } else {
            return "Maintenance window event is not supported for resource type" + resourceType;
        }
    }
}
