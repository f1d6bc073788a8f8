/*
 * Wraps one NodeFailoverData record and exposes its fields to the UI through getters that read the
 * record on every call. Only latency is converted, through a NodeUnitConverter, from the stored
 * unit to the UI unit; IOPS, utilization and used headroom pass through as stored. The role is
 * given twice, as its enum constant name and as its display name.
 */
package com.soltevo.ipc.ui.server.rest.common.data;

import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.domain.headroom.NodeFailoverData;
import com.soltevo.ipc.ui.server.rest.node.NodeUnitConverter;
import com.soltevo.ocf.rest.resource.IRestUnitConverter;

/**
 * Wrapper over the model object which is serialized and sent to UI
 */
public class FailoverPlanningInventory {

    private final NodeFailoverData data;
    private final IRestUnitConverter unitConverter;

    public FailoverPlanningInventory(NodeFailoverData data) {
        this.unitConverter = new NodeUnitConverter();
        this.data = data;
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

    public Float getUtilization() {
        return data.getUtilization();
    }

    public Float getUsedHeadroom() {
        return data.getUsedHeadroom();
    }

    public String getRole() {
        // name() is called on the role directly, so a record without a role makes both role
        // getters throw NullPointerException.
        return data.getRole().name();
    }

    public String getDisplayNameForRole() {
        return data.getRole().getDisplayName();
    }
}
