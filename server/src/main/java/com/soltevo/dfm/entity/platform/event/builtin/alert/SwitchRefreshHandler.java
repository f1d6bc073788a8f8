/*
 * Supplies switch-specific persistence to MccComponentRefreshHandler. An update copies the polled
 * switch into the stored adapter, a delete removes the switch with its connections, and a create
 * saves the new switch in the Hibernate session. Related alerts are not keyed on the switch
 * itself: its unique id is mapped to node port WWPNs, and the FC-adapter-offline and
 * interconnect-adapter-offline alerts on those WWPNs are returned.
 */
package com.soltevo.dfm.entity.platform.event.builtin.alert;

import com.google.common.collect.Sets;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlert;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlertId;
import com.soltevo.dfm.entity.inventory.ontap.fas.Switch;
import com.soltevo.dfm.entity.inventory.ontap.storage.MetroClusterEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.OntapAlertEntityManager;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Set;

import org.hibernate.Session;
import org.springframework.transaction.annotation.Transactional;

/**
 * Update handler for switches in a metro cluster.
 */
@Named
@RequestScoped
public class SwitchRefreshHandler extends MccComponentRefreshHandler<SwitchAdapter> {

    @Inject
    private MetroClusterEntityManager metroClusterEntityManager;

    @Inject
    private OntapAlertEntityManager ontapAlertEntityManager;

    @Inject
    private Session session;

    @Override
    public void updateComponent(SwitchAdapter dbComponent, SwitchAdapter zapiComponent) {
        // The stored component is the target; the polled component is only read here.
        dbComponent.updateSwitch(zapiComponent.getFcSwitch());
    }

    @Override
    public String getLoggerString() {
        return Switch.class.getSimpleName();
    }

    @Override
    @Transactional
    public void deleteComponent(SwitchAdapter mccComponent) {
        // Removes the switch and its connections in one entity-manager call inside the
        // transaction.
        metroClusterEntityManager.deleteSwitchWithConnections(mccComponent.getFcSwitch());
    }

    @Override
    @Transactional
    public void createComponent(SwitchAdapter mccComponent) {
        // Save only, with no flush here; the insert reaches the database at flush or commit.
        session.save(mccComponent.getFcSwitch());
    }

    @Override
    protected Set<OntapAlert> getRelatedAlerts(SwitchAdapter mccComponentDb) {
        // New set per call; an alert matched under both alert ids appears once.
        Set<OntapAlert> ontapAlerts = Sets.newHashSet();

        // The unique id is used as the switch WWN; a switch with no node port WWPNs gives an empty
        // result.
        Set<String> alertingResources = metroClusterEntityManager.findNodePortWWPNsBySwitchWWN(mccComponentDb.getUniqueId());

        ontapAlerts.addAll(ontapAlertEntityManager.findAlertsByAlertingResources(alertingResources,
                Sets.newHashSet(OntapAlertId.STORAGE_FC_ADAPTER_OFFLINE_ALERT, OntapAlertId.INTERCONNECT_ADAPTER_OFFLINE_ALERT)));
        return ontapAlerts;
    }
}
