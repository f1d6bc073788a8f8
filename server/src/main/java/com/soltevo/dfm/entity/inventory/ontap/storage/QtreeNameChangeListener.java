package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.soltevo.dfm.entity.platform.collector.AttributeChangeRecord;
import com.soltevo.dfm.entity.platform.collector.ClusterPayload;
import com.soltevo.dfm.entity.platform.collector.InventoryAttributeChanges;
import com.soltevo.dfm.entity.platform.collector.InventoryChangeListener;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Set;

/**
 * Listens to the inventory attribute changes which are populated when cluster
 * is reconciled and reset email generated time so that Quota email will be
 * triggered again if the name changes.
 */
@Named
@RequestScoped
public class QtreeNameChangeListener implements InventoryChangeListener<QTree> {
        
    public static final String NAME_ATTRIBUTE = "name"; 
    
    @Inject
    private UserQuotaEntityManager userQuotaEntityManager;

    @Override
    public void onInsert(ClusterPayload clusterPayload, Set<QTree> entities, boolean isInitialClusterDiscovery) {
        //Intentionally not implemented
    }

    @Override
    public void onUpdate(ClusterPayload clusterPayload, Set<QTree> qtrees, InventoryAttributeChanges inventoryAttributeChanges) {
        for(QTree qtree : qtrees) {
            // Only a recorded change to the "name" attribute counts; changes to other qtree
            // attributes are ignored here.
            AttributeChangeRecord nameChangeRecord = inventoryAttributeChanges.getRecord(qtree.getObjectId(), NAME_ATTRIBUTE);
            if (nameChangeRecord != null) {
                // Clearing the generated time lets the quota email go out again under the new
                // name.
                userQuotaEntityManager.resetEmailGeneratedTimeOfUserQuotas(qtree);
            }
        }
    }
}
