/*
 * Applies bridge refresh results to the database. The generic MetroCluster component refresh flow
 * of its superclass passes stored and incoming bridge adapters, and this class updates, deletes or
 * creates the bridge entities. Before a new bridge is saved through the injected Hibernate
 * session, its switch connections are repointed to switches that are already stored. It also
 * supplies the alerts tied to a stored bridge, choosing the port WWPNs and the alert ID by the
 * cluster's MetroCluster configuration type.
 */
package com.soltevo.dfm.entity.platform.event.builtin.alert;

import com.google.common.collect.Sets;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlert;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlertId;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.MetroClusterConfigurationType;
import com.soltevo.dfm.entity.inventory.ontap.fas.Switch;
import com.soltevo.dfm.entity.inventory.ontap.fas.SwitchBridgeConnection;
import com.soltevo.dfm.entity.inventory.ontap.storage.MetroClusterEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.OntapAlertEntityManager;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Set;

import org.hibernate.Session;
import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public class BridgeRefreshHandler extends MccComponentRefreshHandler<BridgeAdapter> {

    @Inject
    private MetroClusterEntityManager metroClusterEntityManager;

    @Inject
    private OntapAlertEntityManager ontapAlertEntityManager;

    @Inject
    private Session session;

    @Override
    /**
     * Update a {@link BridgeAdapter} object with new parameters.
     * 
     * </p>
     * {@inheritDoc}
     */
    public void updateComponent(BridgeAdapter dbComponent, BridgeAdapter zapiComponent) {
        // Only the fields copied by BridgeAdapter.updateBridge change on the stored entity:
        // monitoring flag, firmware, IP address, model, name, sensor count and vendor. The WWN,
        // the cluster and the connection sets stay as they are.
        dbComponent.updateBridge(zapiComponent.getBridge());
    }

    @Transactional
    @Override
    /**
     * Delete a {@link BridgeAdapter} object from the database.
     * 
     * <p>
     * This implementation is transactional.
     * 
     * {@inheritDoc}
     * 
     * @param mccComponent the database {@link BridgeAdapter}
     *                        considered for deletion
     */
    public void deleteComponent(BridgeAdapter mccComponent) {
        // The bridge and its connections are removed in one call, inside this method's
        // transaction.
        metroClusterEntityManager.deleteBridgeWithConnections(mccComponent.getBridge());
    }

    @Override
    public String getLoggerString() {
        // Returns the simple class name, BridgeRefreshHandler.
        return BridgeRefreshHandler.class.getSimpleName();
    }

    /**
     * Saves the instance of {@link BridgeAdapter} in DB.
     * 
     * @param bridgeAdapter
     */
    @Transactional
    @Override
    public void createComponent(BridgeAdapter bridgeAdapter) {
        // Link to Switch instance saved in DB
        for (SwitchBridgeConnection switchBridgeConnection : bridgeAdapter.getSwitchBridgeConnections()) {
            Switch fcSwitch = switchBridgeConnection.getFcSwitch();
            // Each connection's switch is swapped for the stored switch with the same WWN in the
            // connection's cluster. When no such switch is stored, the collected switch object is
            // kept unchanged.
            Switch fcSwitchDb = metroClusterEntityManager.findSwitchByWWNAndCluster(fcSwitch.getWwn(),
                    switchBridgeConnection.getCluster());
            if (fcSwitchDb != null) {
                switchBridgeConnection.setFcSwitch(fcSwitchDb);
            }
        }
        // Saving comes after the relinking loop, so the persisted connections reference stored
        // switch rows wherever one was found.
        session.save(bridgeAdapter.getBridge());
    }

    @Override
    protected Set<OntapAlert> getRelatedAlerts(BridgeAdapter mccComponentDb) {
        Set<OntapAlert> ontapAlerts = Sets.newHashSet();
        Cluster cluster = mccComponentDb.getBridge().getCluster();
        Set<String> alertingResources = Sets.newHashSet();
        Set<OntapAlertId> alertIds = Sets.newHashSet();
        // Stretch configurations use node port WWPNs with FC adapter offline alerts. Every other
        // type, a null type included, uses the bridge's own port WWPNs with bridge port down
        // alerts. Both lookups key on the bridge WWN from getUniqueId.
        if (cluster.getMccConfigurationTypeEnum() == MetroClusterConfigurationType.STRETCH) {
            alertingResources = metroClusterEntityManager.findNodePortWWPNsByBridgeWWN(mccComponentDb.getUniqueId());
            alertIds = Sets.newHashSet(OntapAlertId.STORAGE_FC_ADAPTER_OFFLINE_ALERT);
        } else {
            alertingResources = metroClusterEntityManager.findBridgePortWWPNsByBridgeWWN(mccComponentDb.getUniqueId());
            alertIds = Sets.newHashSet(OntapAlertId.STORAGE_BRIDGE_PORT_DOWN_ALERT);
        }
        // The alert query matches the chosen WWPNs against alerting resources, restricted to the
        // single alert ID picked above. Its results are copied into a fresh mutable set.
        ontapAlerts.addAll(ontapAlertEntityManager.findAlertsByAlertingResources(alertingResources, alertIds));
        return ontapAlerts;
    }

}
