/*
 * Raises a "cluster.renamed" event when inventory collection reports a changed name attribute on a
 * cluster that already exists. The collector calls onUpdate with the updated clusters and their
 * attribute changes. createEventSpecs looks up each cluster's name change record, resets the
 * e-mail generated time of that cluster's user quotas, and builds a spec holding the old and the
 * current name. All specs from one update are saved in one batch, and inserts are ignored, so
 * newly discovered clusters never raise this event.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.storage.UserQuotaEntityManager;
import com.soltevo.dfm.entity.platform.collector.AttributeChangeRecord;
import com.soltevo.dfm.entity.platform.collector.ClusterPayload;
import com.soltevo.dfm.entity.platform.collector.InventoryAttributeChanges;
import com.soltevo.dfm.entity.platform.collector.InventoryChangeListener;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.entity.platform.event.EventTypeController;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import org.springframework.core.convert.ConversionService;

/**
 * Event to indicate that an OnTap cluster has been renamed.
 */
@Named
@RequestScoped
public class ClusterRenamedEventTypeController extends EventTypeController implements InventoryChangeListener<Cluster> {

    /**
     * Key looked up in the attribute changes; it must match the key under which the collector
     * records cluster name changes, or no rename is ever detected.
     */
    public static final String NAME_ATTRIBUTE = "name";
    @VisibleForTesting
    public static final EventParameter<String> PARAM_OLD_NAME = EventParameter.create("ClusterNameOld", String.class);
    @VisibleForTesting
    public static final EventParameter<String> PARAM_NEW_NAME = EventParameter.create("ClusterNameNew", String.class);

    @Inject
    private ConversionService conversionService;
    @Inject
    private EventEntityManager eventEntityManager;
    @Inject
    private UserQuotaEntityManager userQuotaEntityManager;

    /**
     * The old name comes from the caller and the new name from cluster.getName(), so the cluster
     * must already carry its updated name when this runs; both pass through the ConversionService
     * to become event arguments.
     */
    public EventSpec createHostNameChangeEventSpec(Cluster cluster, String oldName) {
        return new EventSpec(cluster,
                             new EventTypeValueSpec("cluster.renamed", "cluster-renamed"),
                             PARAM_OLD_NAME.createArgument(conversionService, oldName),
                             PARAM_NEW_NAME.createArgument(conversionService, cluster.getName()));
    }
    
    @Override
    public Set<String> getHandledEventTypes() {
        return ImmutableSet.of("cluster.renamed");
    }

    @Override
    public Collection<EventParameter<?>> getParameters() {
        // The two parameters attached to every cluster.renamed event, matching the two arguments
        // built in createHostNameChangeEventSpec.
        return ImmutableSet.of(PARAM_OLD_NAME, PARAM_NEW_NAME);
    }

    @Override
    public void onInsert(ClusterPayload clusterPayload,
            Set<Cluster> entities, boolean isInitialClusterDiscovery) {
        // Nothing to do, only respond to updates
    }

    @Override
    public void onUpdate(ClusterPayload clusterPayload, Set<Cluster> entities,
            InventoryAttributeChanges inventoryAttributeChanges) {
        createEventSpecs(entities, inventoryAttributeChanges);
    }
    
    void createEventSpecs(Set<Cluster> clusters, InventoryAttributeChanges inventoryAttributeChanges) {
        List<EventSpec> eventSpecs = Lists.newArrayList();
        for (Cluster cluster: clusters) {
            // The record is keyed by the cluster's object id plus the attribute name, and is null
            // when that cluster's name did not change in this update.
            AttributeChangeRecord nameChangeRecord = inventoryAttributeChanges.getRecord(cluster.getObjectId(), NAME_ATTRIBUTE);
            // We only need event if the name has changed.
            if (nameChangeRecord != null) {
                // The quota reset runs once per renamed cluster, before its spec is built, and
                // only for clusters whose name changed.
                userQuotaEntityManager.resetEmailGeneratedTimeOfUserQuotas(cluster);
                eventSpecs.add(createHostNameChangeEventSpec(cluster,  nameChangeRecord.getOldValue()));
            }
        }
        // Runs even when no cluster was renamed, in which case it receives an empty list.
        eventEntityManager.createAndSaveEvents(eventSpecs);
    }
}
