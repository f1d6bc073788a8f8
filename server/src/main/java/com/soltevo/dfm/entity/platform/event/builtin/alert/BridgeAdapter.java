package com.soltevo.dfm.entity.platform.event.builtin.alert;

import com.soltevo.dfm.entity.inventory.ontap.fas.Bridge;
import com.soltevo.dfm.entity.inventory.ontap.fas.NodeBridgeConnection;
import com.soltevo.dfm.entity.inventory.ontap.fas.SwitchBridgeConnection;

import java.util.Set;

/**
 * Wrapper over the Hibernate entity {@link Bridge} class
 * for execution of utility routines and to override
 * methods and attributes as per the specific business logic.
 */
public class BridgeAdapter implements MccHardwareComponentAdapter {

    /**
     * Bridge entity instance
     */
    private Bridge bridge;

    public BridgeAdapter(Bridge bridge) {
        this.bridge = bridge;
    }

    /* (non-Javadoc)
     * @see com.soltevo.dfm.entity.platform.event.builtin.alert.MccHardwareComponentAdapter#getUniqueId()
     */
    @Override
    public String getUniqueId() {
        // The WWN serves as the identity used to match a database bridge against a freshly
        // collected one, so two bridges with the same WWN are treated as the same component.
        return bridge.getWwn();
    }

    /**
     * Returns the wrapped {@link Bridge} instance
     * 
     * @return
     */
    public Bridge getBridge() {
        return bridge;
    }

    /**
     * Reads and updates values from {@code modifiedBridge}.
     * 
     * @param modifiedBridge
     */
    public void updateBridge(Bridge modifiedBridge) {
        // Only these attributes are copied; the object id, cluster and connection sets of the
        // stored bridge are kept as they are, so the managed entity keeps its identity and links.
        bridge.setBeingMonitored(modifiedBridge.isBeingMonitored());
        bridge.setFirmware(modifiedBridge.getFirmware());
        bridge.setIpAddress(modifiedBridge.getIpAddress());
        bridge.setModel(modifiedBridge.getModel());
        bridge.setName(modifiedBridge.getName());
        bridge.setTotalTemperatureSensorCount(modifiedBridge.getTotalTemperatureSensorCount());
        bridge.setVendor(modifiedBridge.getVendor());
    }

    /**
     * Get set of {@link SwitchBridgeConnection} instances corresponding
     * to the bridge.
     * 
     * @return
     */
    public Set<SwitchBridgeConnection> getSwitchBridgeConnections() {
        return bridge.getSwitchBridgeConnections();
    }

    /**
     * Get set of {@link SwitchBridgeConnectionAdapter} instances corresponding
     * to the bridge.
     * @return
     */
    public Set<SwitchBridgeConnectionAdapter> getSwitchBridgeConnectionAdapters() {
        // Builds a fresh set of adapters on every call, so changes to the returned set do not
        // reach the bridge's connections.
        return MccRefreshUtils.convertSwitchBridgeConnectionsToAdapters(bridge.getSwitchBridgeConnections());
    }

    /**
     * Get set of {@link NodeBridgeConnection} instances corresponding
     * to the bridge.
     * 
     * @return
     */
    public Set<NodeBridgeConnection> getNodeBridgeConnections() {
        return bridge.getNodeBridgeConnections();
    }

    /**
     * Get set of {@link NodeBridgeConnectionAdapter} instances corresponding
     * to the bridge.
     * 
     * @return
     */
    public Set<NodeBridgeConnectionAdapter> getNodeBridgeConnectionAdapters() {
        return MccRefreshUtils.convertNodeBridgeConnectionsToAdapters(bridge.getNodeBridgeConnections());
    }

    @Override
    public Long getObjectId() {
        return getBridge().getObjectId();
    }

    @Override
    public String toString() {
        // A bridge not yet saved has no object id, so only the name is shown; for example id 12
        // and name "b1" give "[12:b1]", with no id just "[b1]".
        return getBridge().getObjectId() != null ? String.format("[%d:%s]", getBridge().getObjectId(),
                getBridge().getName()) : String.format("[%s]", getBridge().getName());
    }
}
