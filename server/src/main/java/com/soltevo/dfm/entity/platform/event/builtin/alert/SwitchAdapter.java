/*
 * Wraps a Switch entity as an MccHardwareComponentAdapter whose unique id is the switch WWN.
 * Through this wrapper, refresh code can compare switches, update one in place and reach its node
 * and bridge connections as adapters.
 */
package com.soltevo.dfm.entity.platform.event.builtin.alert;

import com.soltevo.dfm.entity.inventory.ontap.fas.Switch;

import java.util.Set;

public class SwitchAdapter implements MccHardwareComponentAdapter {
    private Switch fcSwitch;

    public SwitchAdapter(Switch fcSwitch) {
        this.fcSwitch = fcSwitch;
    }

    @Override
    public String getUniqueId() {
        return fcSwitch.getWwn();
    }

    public Switch getFcSwitch() {
        return fcSwitch;
    }

    /**
     * Copies twelve attributes onto the wrapped entity in place; the WWN, the object id and the
     * connection sets are not copied, so the entity keeps its identity and links.
     */
    public void updateSwitch(Switch modifiedSwitchInfo) {
        fcSwitch.setStatus(modifiedSwitchInfo.getStatus());
        fcSwitch.setDomainId(modifiedSwitchInfo.getDomainId());
        fcSwitch.setFabricName(modifiedSwitchInfo.getFabricName());
        fcSwitch.setFirmwareVersion(modifiedSwitchInfo.getFirmwareVersion());
        fcSwitch.setIpAddress(modifiedSwitchInfo.getIpAddress());
        fcSwitch.setModel(modifiedSwitchInfo.getModel());
        fcSwitch.setName(modifiedSwitchInfo.getName());
        fcSwitch.setRole(modifiedSwitchInfo.getRole());
        fcSwitch.setTotalFanCount(modifiedSwitchInfo.getTotalFanCount());
        fcSwitch.setTotalpowerSupplyCount(modifiedSwitchInfo.getTotalpowerSupplyCount());
        fcSwitch.setTotalTemperatureSensorCount(modifiedSwitchInfo.getTotalTemperatureSensorCount());
        fcSwitch.setVendor(modifiedSwitchInfo.getVendor());
    }

    /**
     * Conversion is delegated to MccRefreshUtils and a new set of adapters is built on each call.
     */
    public Set<NodeSwitchConnectionAdapter> getNodeSwitchConnectionAdapters() {
        return MccRefreshUtils.convertNodeSwitchConnectionsToAdapters(fcSwitch.getNodeSwitchConnections());
    }

    public Set<SwitchBridgeConnectionAdapter> getSwitchBridgeConnectionAdapters() {
        return MccRefreshUtils.convertSwitchBridgeConnectionsToAdapters(fcSwitch.getSwitchBridgeConnections());
    }

    @Override
    public Long getObjectId() {
        return getFcSwitch().getObjectId();
    }

    @Override
    public String toString() {
        // A saved switch with id 42 named sw1 prints as [42:sw1]; one without an id prints as
        // [sw1].
        return getFcSwitch().getObjectId() != null
                ? String.format("[%d:%s]", getFcSwitch().getObjectId(), getFcSwitch().getName())
                : String.format("[%s]", getFcSwitch().getName());
    }
}
