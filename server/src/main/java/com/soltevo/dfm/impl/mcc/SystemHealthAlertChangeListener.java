/*
 * Converts newly inserted system health alerts into OntapAlert entities and forwards them to
 * OntapAlertChangeListener as an insert, except during a cluster's initial discovery. Updates to
 * system health alerts are ignored.
 */
package com.soltevo.dfm.impl.mcc;

import com.google.common.base.Function;
import com.google.common.collect.Sets;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlert;
import com.soltevo.dfm.entity.inventory.ontap.alert.SystemHealthAlert;
import com.soltevo.dfm.entity.platform.collector.ClusterPayload;
import com.soltevo.dfm.entity.platform.collector.InventoryAttributeChanges;
import com.soltevo.dfm.entity.platform.collector.InventoryChangeListener;
import com.soltevo.dfm.impl.ems.OntapAlertOrigin;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Set;

import org.springframework.transaction.annotation.Transactional;

@RequestScoped
@Named
public class SystemHealthAlertChangeListener implements InventoryChangeListener<SystemHealthAlert> {

    @Inject
    private OntapAlertChangeListener ontapAlertChangeListener;
    
    @Transactional
    @Override
    public void onInsert(
            ClusterPayload clusterPayload, 
            Set<SystemHealthAlert> healthAlerts, 
            boolean isInitialClusterDiscovery) {
        
        // Returns before creating anything, so alerts found during a cluster's first discovery
        // produce no OntapAlerts.
        if(isInitialClusterDiscovery){
            return;
        }
        
        Set<OntapAlert> ontapAlerts = Sets.newHashSet();
        
        // Each health alert maps field by field to one new OntapAlert tagged with the
        // SYSTEM_HEALTH_ALERT origin value. The target is a set, so OntapAlerts that are equal by
        // equals are kept once.
        CollectionUtils.transform(healthAlerts, ontapAlerts, new Function<SystemHealthAlert,OntapAlert>(){
            @Override
            public OntapAlert apply(SystemHealthAlert healthAlert) {                
                return OntapAlert.create(
                        healthAlert.getCluster(), 
                        healthAlert.getAlertIdRaw(), 
                        healthAlert.getAlertingResource(), 
                        healthAlert.getAlertingResourceName(), 
                        healthAlert.getAdditionalInfo(), 
                        healthAlert.getCorrectiveActions(), 
                        healthAlert.getIndicationTime(), 
                        healthAlert.getPerceivedSeverity(), 
                        healthAlert.getPossibleEffect(), 
                        healthAlert.getProbableCause(), 
                        healthAlert.getProbableCauseDescription(),  
                        OntapAlertOrigin.SYSTEM_HEALTH_ALERT.getValue(), 
                        true); 
            }
        });
        
        // An empty input set causes no call. The flag is passed as false because the
        // initial-discovery case has already returned.
        if(!ontapAlerts.isEmpty()){
            ontapAlertChangeListener.onInsert(clusterPayload, ontapAlerts, false);
        }
   }

    @Override
    public void onUpdate(
            ClusterPayload clusterPayload,
            Set<SystemHealthAlert> entities,
            InventoryAttributeChanges inventoryAttributeChanges) {
        // NoOp
    }

}
