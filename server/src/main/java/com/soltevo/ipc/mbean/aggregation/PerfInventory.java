/*
 * Exposes two JMX operations, under the PerfInventoryMgmt object name, that force an immediate
 * inventory refresh. Each one passes its own inventory service and the matching all-elements
 * relationship to the element aggregation service's periodic refresh. It then reports the boolean
 * outcome as a Status string.
 */
package com.soltevo.ipc.mbean.aggregation;

import com.soltevo.ipc.services.aggregation.domain.AggregationElementRelationship;
import com.soltevo.ipc.services.aggregation.interfaces.IElementAggregationService;
import com.soltevo.ipc.services.aggregation.interfaces.INodeInventoryService;
import com.soltevo.ipc.services.aggregation.interfaces.IVolumeInventoryService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jmx.export.annotation.ManagedOperation;
import org.springframework.jmx.export.annotation.ManagedResource;
import org.springframework.stereotype.Service;

@Service
@ManagedResource(objectName = "OPMMgmt:service=PerfInventoryMgmt",
        description = "Provides ability to run various performance inventory functions")

public class PerfInventory implements IPerfInventory{


    @Autowired
    private IElementAggregationService elementAggregationService;

    @Autowired
    private IVolumeInventoryService volumeInventoryService;

    @Autowired
    private INodeInventoryService nodeInventoryService;

    @Override
    @ManagedOperation(description = ("Force a refresh of the volume inventory data"))
    public String forceRefreshOfVolumeInventory() {
        // Volume inventory is paired with VOLUME__ALL_VOLUMES here, and node inventory with
        // NODE__ALL_NODES below. The reply reads "Status: true" or "Status: false".
        boolean worked = elementAggregationService.performPeriodicRefreshOnInventoryData(volumeInventoryService, AggregationElementRelationship.VOLUME__ALL_VOLUMES);
        return "Status: " + worked;
    }

    @Override
    @ManagedOperation(description = ("Force a refresh of the node inventory data"))
    public String forceRefreshOfNodeInventory() {
        boolean worked = elementAggregationService.performPeriodicRefreshOnInventoryData(nodeInventoryService, AggregationElementRelationship.NODE__ALL_NODES);
        return "Status: " + worked;
    }


}
