/*
 * Wraps one AggregatedElementData record for the UI, choosing a unit converter once in the
 * constructor from the element type and reusing it in each getter. Latency and the data rate go
 * through that converter from stored units to UI units; IOPS and used headroom are returned as
 * stored.
 */
package com.soltevo.ipc.ui.server.rest.common.data;

import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.services.aggregation.domain.AggregatedElementData;
import com.soltevo.ipc.ui.server.rest.lun.LunUnitConverter;
import com.soltevo.ipc.ui.server.rest.node.NodeUnitConverter;
import com.soltevo.ocf.rest.resource.IRestUnitConverter;
import com.soltevo.ocf.rest.resource.RestUnitConverter;

/**
 * Wrapper over the model object which is serialized and sent to UI
 */
public class PerformanceInventory {

    private AggregatedElementData data;
    private IRestUnitConverter unitConverter;

    public PerformanceInventory(AggregatedElementData data, ElementType elementType) {
        this.data = data;
        // Clusters and cluster nodes share the node converter, LUNs get the LUN converter, and any
        // other type falls back to the shared RestUnitConverter instance; a null elementType
        // throws NullPointerException on this first equals call.
        if (elementType.equals(ElementType.CLUSTER_NODE) || elementType.equals(ElementType.CLUSTER)) {
            this.unitConverter = new NodeUnitConverter();
        } else if (elementType.equals(ElementType.LUN)) {
            this.unitConverter = new LunUnitConverter();
        } else {
            this.unitConverter = RestUnitConverter.INSTANCE;
        }
    }

    public long getObjid() {
        return data.getObjid();
    }

    public String getName() {
        return data.getElementName();
    }

    public String getElementResourceKey() {
        return data.getElementResourceKey();
    }

    public Float getLatency() {
        return this.unitConverter.convertValueDBToUI(AttributeType.LATENCY, data.getLatency());
    }

    public Float getIops() {
        return data.getOps();
    }

    public Float getMbps() {
        return this.unitConverter.convertValueDBToUI(AttributeType.MBPS, data.getData());
    }

    public Float getUsedHeadroom() {
        return data.getUsedHeadroom();
    }
}
