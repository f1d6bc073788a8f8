/*
 * Reacts to ONTAP alert inventory changes and to alerts arriving from EMS. Newly seen alerts are
 * first checked against stored alerts with the same cluster, alert id and alerting resource, and
 * only unmatched ones are saved. Alerts from collection are deferred to the current poll's
 * completion, while EMS alerts are processed at once and their events saved. Saving a system
 * health alert also sets the cluster's EMS configuration status to false.
 */
package com.soltevo.dfm.impl.mcc;

import com.google.common.collect.Sets;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlert;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.storage.OcumMonitoringStatusEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.OntapAlertEntityManager;
import com.soltevo.dfm.entity.platform.collector.ChangeType;
import com.soltevo.dfm.entity.platform.collector.ClusterPayload;
import com.soltevo.dfm.entity.platform.collector.InventoryAttributeChanges;
import com.soltevo.dfm.entity.platform.collector.InventoryChangeListener;
import com.soltevo.dfm.entity.platform.event.OntapSystemHealthAlertBasedEventEntityManager;
import com.soltevo.dfm.entity.platform.event.builtin.EventSpec;
import com.soltevo.dfm.impl.ems.OntapAlertOrigin;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;
import java.util.Set;

import org.hibernate.Session;
import org.springframework.transaction.annotation.Transactional;

/**
 * Responsible for creating events based on change to ONTAP alerts stored in the db
 */
@Named
@RequestScoped
public class OntapAlertChangeListener implements InventoryChangeListener<OntapAlert> {

    @Inject
    private OntapAlertHandlerUtils ontapAlertHandlerUtils;
    @Inject
    private Session session;
    @Inject
    private OntapSystemHealthAlertBasedEventEntityManager ontapAlertEventEntityManager;
    @Inject
    private OntapAlertEntityManager ontapAlertEntityManager;
    @Inject
    private OcumMonitoringStatusEntityManager ocumMonitoringEntityManager;

    @Override
    @Transactional
    public void onInsert(ClusterPayload clusterPayload, Set<OntapAlert> ontapAlerts,
            boolean isInitialClusterDiscovery) {

        // Alerts seen on a cluster's first discovery are neither saved nor deferred here.
        if ( isInitialClusterDiscovery ) {
            // do nothing during initial discovery
            return;
        }

        Set<OntapAlert> ontapAlertsToBeProcessed = checkAndSaveTheAlerts( ontapAlerts );

        processOntapAlertsInCollectionCompletion( ontapAlertsToBeProcessed );
    }

    @Override
    @Transactional
    public void onUpdate(ClusterPayload clusterPayload, Set<OntapAlert> entities, InventoryAttributeChanges inventoryAttributeChanges) {
        // Updated alerts skip the duplicate check and saving and go straight to deferral.
        processOntapAlertsInCollectionCompletion(entities);
    }

    /**
     * Saves the alerts received from ems processing and creates their events right away,
     * instead of deferring the handling to the end of collection.
     * @param ontapAlerts alerts received from ems processing
     */
    @Transactional
    public void onEmsInsert(Set<OntapAlert> ontapAlerts) {
        Set<OntapAlert> ontapAlertsToBeProcessed = checkAndSaveTheAlerts( ontapAlerts );

        if(ontapAlertsToBeProcessed.isEmpty()){
            return;
        }

        // The cluster is taken from the first alert, so every alert in the set is expected to
        // belong to that cluster.
        Cluster cluster = ontapAlertsToBeProcessed.iterator().next().getCluster();

        OntapAlertHandlerUtils.OntapAlertHandlerRequest ontapAlertHandlerRequest = new OntapAlertHandlerUtils.OntapAlertHandlerRequest().
                withChangeType( ChangeType.ADDED ).withOntapAlerts( ontapAlertsToBeProcessed );

            // The alerts are handled as ADDED, and the resulting event specs are saved straight
            // away rather than at collection end.
            List<EventSpec> eventSpecs = ontapAlertHandlerUtils.processOntapAlerts( cluster, ontapAlertHandlerRequest );
        ontapAlertEventEntityManager.createAndSaveEvents( eventSpecs );
    }

    /**
     * Defers the alerts as ADDED for the cluster's current poll; an empty set does nothing, and
     * the first alert again supplies the cluster for all of them.
     */
    private void processOntapAlertsInCollectionCompletion(Set<OntapAlert> ontapAlerts) {
        if(ontapAlerts.isEmpty()){
            return;
        }
        Cluster cluster = ontapAlerts.iterator().next().getCluster();
        ontapAlertHandlerUtils.deferAlertsExistingPoll( cluster, ontapAlerts, ChangeType.ADDED);
    }

    /**
     * Returns only the alerts that were newly saved. An alert whose cluster, alert id and alerting
     * resource already match a stored alert is dropped, since the same alert may come from both
     * EMS and polling.
     */
    private Set<OntapAlert> checkAndSaveTheAlerts(Set<OntapAlert> ontapAlerts) {
        Set<OntapAlert> ontapAlertsToBeProcessed = Sets.newHashSet();
        for( OntapAlert ontapAlert: ontapAlerts){

            /*Its possible that, a ontap alert can originate from more than one
            source, EMS subscription and also by polling of ontap systems*/
            Set<OntapAlert> existingAlert = ontapAlertEntityManager.
                    findAlertsByClusterAlertingResourceAndAlertId(ontapAlert.getCluster(),
                            ontapAlert.getAlertId(), ontapAlert.getAlertingResource());
            if(!existingAlert.isEmpty()){
                continue;
            }

            session.save( ontapAlert );
            ontapAlertsToBeProcessed.add( ontapAlert );

            // Only SYSTEM_HEALTH_ALERT origin sets the EMS configuration status to false for the
            // alert's cluster; other origins leave it unchanged.
            if(OntapAlertOrigin.fromValue( ontapAlert.getAlertOrigin() ) == OntapAlertOrigin.SYSTEM_HEALTH_ALERT){
                ocumMonitoringEntityManager.setEmsConfigurationStatus( ontapAlert.getCluster().getObjectId() , false);
            }
        }
        return ontapAlertsToBeProcessed;
    }

}
