/*
 * Wraps a SwitchBridgeConnection as an MccLogicalConnectionAdapter whose links are
 * SwitchBridgeLinkAdapters. The first end is the switch WWN and the second end is the bridge WWN,
 * the same row and column order used by SwitchBridgeConnectionUpdateHandler's table. Connection
 * and link deletion go through the passed MetroClusterEntityManager, and link creation builds
 * entities against the wrapped connection.
 */
package com.soltevo.dfm.entity.platform.event.builtin.alert;

import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.SwitchBridgeConnection;
import com.soltevo.dfm.entity.inventory.ontap.fas.SwitchBridgeLink;
import com.soltevo.dfm.entity.inventory.ontap.storage.MetroClusterEntityManager;

import java.util.Set;

public class SwitchBridgeConnectionAdapter implements MccLogicalConnectionAdapter<SwitchBridgeLinkAdapter> {
    private SwitchBridgeConnection switchBridgeConnection;

    public SwitchBridgeConnectionAdapter(SwitchBridgeConnection switchBridgeConnection) {
        this.switchBridgeConnection = switchBridgeConnection;
    }

    @Override
    public Set<SwitchBridgeLinkAdapter> getLinks() {
        // The links are re-wrapped on every call, so adapters from separate calls are distinct
        // objects.
        return MccRefreshUtils.convertSwitchBridgeLinksToAdapters(switchBridgeConnection.getSwitchBridgeLinks());
    }

    @Override
    public String getFirstEndUniqueIdentifier() {
        // The switch side is always the first end.
        return switchBridgeConnection.getFcSwitch().getWwn();
    }

    @Override
    public String getSecondEndUniqueIdentifier() {
        return switchBridgeConnection.getBridge().getWwn();
    }


    @Override
    public ResourceType getLinkResourceType() {
        return ResourceType.SWITCH_BRIDGE_LINK;
    }

    @Override
    public void deleteMccLogicalConnection(MetroClusterEntityManager metroClusterEntityManager) {
        // The wrapper itself is not cleared, so it should not be used for further changes after
        // this call.
        metroClusterEntityManager.deleteSwitchBridgeConnection(switchBridgeConnection);

    }

    @Override
    public SwitchBridgeLinkAdapter createNewLink(SwitchBridgeLinkAdapter newLink) {
        // The new link is attached to this wrapped connection using port values read from the
        // given adapter, and a fresh adapter around the new entity is returned instead of the
        // argument.
        SwitchBridgeLink switchBridgeLink = SwitchBridgeLink.create(switchBridgeConnection, newLink.getFirstPortWWPN(),
                newLink.getSecondPortWWPN(), newLink.getFirstPortName(), newLink.getSecondPortWWPN());
        return new SwitchBridgeLinkAdapter(switchBridgeLink);
    }

    @Override
    public void deleteLink(MetroClusterEntityManager metroClusterEntityManager, SwitchBridgeLinkAdapter switchBridgeLinkAdapter) {
        // The entity is unwrapped from the adapter before deletion.
        metroClusterEntityManager.deleteSwitchBridgeLink(switchBridgeLinkAdapter.getSwitchBridgeLink());
    }

    @Override
    public Long getObjectId() {
        return switchBridgeConnection.getObjectId();
    }

    @Override
    public String toString() {
        // Uses the same format as SwitchAdapter, with the connection name in place of the switch
        // name.
        return switchBridgeConnection.getObjectId() != null
                ? String.format("[%d:%s]", switchBridgeConnection.getObjectId(), switchBridgeConnection.getName())
                : String.format("[%s]", switchBridgeConnection.getName());
    }

    /**
     * Used when creating a connection to look up the switch within the right cluster.
     */
    public Cluster getCluster(){
        return switchBridgeConnection.getCluster();
    }

}
