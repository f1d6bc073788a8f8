/*
 * Turns each batch of inserted or updated user quota entities into events. Both callbacks hand the
 * set to one helper. For every quota, the helper asks two injected controllers for a disk-space
 * spec and a file-count spec, then saves every spec in one call to the event entity manager. The
 * cluster payload, the discovery flag and the attribute changes are never read, so an update
 * yields events for every quota in the set even when nothing differs.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.collect.Lists;
import com.soltevo.dfm.entity.inventory.ontap.storage.UserQuota;
import com.soltevo.dfm.entity.platform.collector.ClusterPayload;
import com.soltevo.dfm.entity.platform.collector.InventoryAttributeChanges;
import com.soltevo.dfm.entity.platform.collector.InventoryChangeListener;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;
import java.util.Set;

/**
 * This listener is called when user quota objects are discovered or updated from a cluster.
 * <p/>
 * For each user quota a disk space event and a file count event are created and saved.
 *
 */
@Named
@RequestScoped
public class UserQuotaInventoryChangeListener implements InventoryChangeListener<UserQuota>{

    @Inject
    private EventEntityManager eventEntityManager;

    @Inject
    private UserQuotaDiskSpaceEventTypeController userQuotaDiskSpaceEventTypeController;

    @Inject
    private UserQuotaFileCountEventTypeController userQuotaFileCountEventTypeController;


    /**
     * The private constructor keeps this class a holder of string constants only.
     */
    public static class UserQuotaEventConstants {
        public static final String USED = "used";
        public static final String USED_PERCENT = "usedPercent";
        public static final String SOFT_LIMIT = "softLimit";
        public static final String HARD_LIMIT = "hardLimit";
        public static final String IS_HARD_LIMIT_NOT_SET = "isHardLimitNotSet";
        public static final String NAME = "name";
        public static final String IS_SOFT_LIMIT_EVENT = "isSoftLimitEvent";
        public static final String QUOTA_TYPE = "quotaType";

        private UserQuotaEventConstants(){

        }
    }

    @Override
    public void onInsert(ClusterPayload clusterPayload, Set<UserQuota> entities,
                         boolean isInitialClusterDiscovery) {
        // The initial-discovery flag is ignored, so the first discovery and later inserts produce
        // the same events.
        createUserQuotaEvents(entities);
    }

    @Override
    public void onUpdate(ClusterPayload clusterPayload, Set<UserQuota> entities,
                         InventoryAttributeChanges inventoryAttributeChanges) {
        // Attribute changes are not consulted: every quota passed in gets both events again.
        createUserQuotaEvents(entities);
    }

    /**
     * With n quotas the list ends up with 2n specs, ordered disk space then file count per quota.
     * An empty set still reaches the save call with an empty list.
     */
    private void createUserQuotaEvents(Set<UserQuota> userQuotas){
        List<EventSpec> userQuotaEventSpecs = Lists.newArrayList();
        for(UserQuota userQuota : userQuotas){
            EventSpec userQuotaEventSpec = null;
            // Specs are added exactly as the controllers return them, with no null check here.
            userQuotaEventSpec = userQuotaDiskSpaceEventTypeController.createEventSpec(userQuota);
            userQuotaEventSpecs.add(userQuotaEventSpec);

            userQuotaEventSpec = userQuotaFileCountEventTypeController.createEventSpec(userQuota);
            userQuotaEventSpecs.add(userQuotaEventSpec);
        }
        // One batched save after the loop, rather than one save per quota.
        eventEntityManager.createAndSaveEvents(userQuotaEventSpecs);
    }

}
