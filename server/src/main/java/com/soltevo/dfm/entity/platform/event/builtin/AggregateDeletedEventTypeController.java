/*
 * Turns inventory deletions of aggregates into "aggregate.deleted" events. The collector calls
 * onDelete with a resource type and a set of delete records. Each aggregate record is matched to
 * the cluster node that owned it and becomes an EventSpec with the "ok" value and the aggregate
 * name. All the specs are then saved in one batch through the event entity manager.
 * acceptsResourceType and acceptsRecordsWithDeletedAncestors tell the caller which deletions to
 * deliver; records whose ancestors were also deleted are declined.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;
import com.soltevo.dfm.entity.platform.collector.InventoryDeleteListener;
import com.soltevo.dfm.entity.platform.collector.InventoryDeleteRecord;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.entity.platform.event.EventTypeController;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.springframework.core.convert.ConversionService;

@RequestScoped
@Named
public class AggregateDeletedEventTypeController extends EventTypeController implements
        InventoryDeleteListener {

    /**
     * Holds the only value of this event type; the private constructor fixes the type name to
     * "aggregate.deleted", so no values can be created outside this class.
     */
    public static class Value extends EventTypeValueSpec {

        /**
         * Upon discovery of deleted aggregates
         */
        public static final Value AGGREGATE_OK = new Value("ok");

        private Value(String valueUniqueName) {
            super("aggregate.deleted", valueUniqueName);
        }
    }

    /**
     * createEventSpec builds its argument from this constant and getParameters declares it, so
     * both must keep using the same instance.
     */
    public static final EventParameter<String> PARAM_AGGR_NAME = EventParameter
            .create("aggrName", String.class);

    @Inject
    private ConversionService conversionService;

    @Inject
    private EventEntityManager eventEntityManager;

    @Inject
    private DomainObjectEntityManager domainObjectEntityManager;

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("aggregate.deleted");
    }

    @Override
    public Collection<EventParameter<?>> getParameters() {
        return ImmutableSet.<EventParameter<?>> of(PARAM_AGGR_NAME);
    }

    @Override
    public void onDelete(ResourceType resourceType, Set<InventoryDeleteRecord> deleteRecords) {
        // This type-level guard is paired with a per-record check in createAndSaveEvents, so a
        // mixed set yields events only for its aggregate records.
        if (resourceType == ResourceType.AGGREGATE) {
            createAndSaveEvents(deleteRecords);
        }
    }

    @Override
    public boolean acceptsResourceType(ResourceType resourceType) {
        return (resourceType == ResourceType.AGGREGATE);
    }

    @Override
    public boolean acceptsRecordsWithDeletedAncestors() {
        return false;
    }

    private void createAndSaveEvents(Set<InventoryDeleteRecord> deleteRecords) {
        List<EventSpec> eventSpecs = new ArrayList<>();
        for (InventoryDeleteRecord deleteRecord : deleteRecords) {
            // we accept only deleted aggregates
            if (deleteRecord.getResourceType() == ResourceType.AGGREGATE) {
                // The source is the owning node rather than the aggregate, which no longer exists;
                // the node is looked up by the id kept in the delete record.
                ClusterNode clusterNode = domainObjectEntityManager.findObjectById(ClusterNode.class,
                       deleteRecord.getNodeId());
                EventSpec eventSpec = createEventSpec(clusterNode, deleteRecord.getName());
                eventSpecs.add(eventSpec);
            }
        }
        // Saves the whole batch in one call, which also runs when the list is empty, for example
        // when no record was an aggregate.
        eventEntityManager.createAndSaveEvents(eventSpecs);
    }

    /**
     * Combines the node source, the AGGREGATE_OK value and the name, converted through
     * conversionService into the aggrName argument.
     */
    public EventSpec createEventSpec(ClusterNode clusterNode, final String aggrName) {
        return new EventSpec(clusterNode, Value.AGGREGATE_OK,
                PARAM_AGGR_NAME.createArgument(conversionService, aggrName));
    }

}
