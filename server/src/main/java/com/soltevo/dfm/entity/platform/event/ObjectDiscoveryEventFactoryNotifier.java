/*
 * Creates discovery events when inventory objects are inserted. Factories are injected once
 * through the setter and grouped by the source class they accept. Each inserted entity is passed
 * to every factory for that class. The non-null specs are gathered into one set and saved in a
 * single call. Inserts from an initial cluster discovery produce no events.
 */
package com.soltevo.dfm.entity.platform.event;

import com.google.common.collect.Iterables;
import com.google.common.collect.Sets;
import com.soltevo.dfm.common.util.ClassToConsumerMultimap;
import com.soltevo.dfm.entity.platform.collector.AbstractInventoryChangeListener;
import com.soltevo.dfm.entity.platform.collector.ClusterPayload;
import com.soltevo.dfm.entity.platform.core.EventSource;
import com.soltevo.dfm.entity.platform.event.builtin.EventSpec;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Set;

import org.apache.commons.collections.CollectionUtils;

@Named
@RequestScoped
public class ObjectDiscoveryEventFactoryNotifier extends AbstractInventoryChangeListener<EventSource> {
    @Inject
    private EventEntityManager eventEntityManager;
    private ClassToConsumerMultimap<EventSource, ObjectDiscoveryEventFactory<EventSource>> discoveryEventFactories;

    @Inject
    void setDiscoveryEventFactories(Set<ObjectDiscoveryEventFactory> factories) {
        // Builds the class-to-factory lookup used by onInsert; it must run before onInsert.
        discoveryEventFactories = ClassToConsumerMultimap.create(factories);
    }

    @Override
    public void onInsert(ClusterPayload clusterPayload, Set<EventSource> entities, boolean isInitialClusterDiscovery) {
        if (isInitialClusterDiscovery) { // don't actually create discovery events for new clusters
            return;
        }
        // The class of the first entity is used to look up factories for every entity in the set;
        // an empty set makes Iterables.get throw IndexOutOfBoundsException.
        Class<? extends EventSource> eventSourceClass = Iterables.get(entities, 0).getClass();
        // A HashSet, so specs that are equal are saved once.
        Set<EventSpec> eventSpecs = Sets.newHashSet();
        for (EventSource eventSource : entities) {
            for (ObjectDiscoveryEventFactory<EventSource> factory : discoveryEventFactories.get(eventSourceClass)) {
                // A factory that returns null adds no spec.
                CollectionUtils.addIgnoreNull(eventSpecs, factory.createDiscoveryEvent(eventSource));
            }
        }
        eventEntityManager.createAndSaveEvents(eventSpecs);
    }
}
