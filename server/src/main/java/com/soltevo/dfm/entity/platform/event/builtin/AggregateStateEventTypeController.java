package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;
import com.soltevo.dfm.entity.inventory.ontap.storage.AggregateEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.AggregateMirrorStatus;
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
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.springframework.core.convert.ConversionService;

/**
 * Controller of the <code>aggregate.state</code> event type with the <code>online</code>, <code>offline</code>,
 * <code>restricted</code> and <code>failed</code> values.
 */
@Named
@RequestScoped
public class AggregateStateEventTypeController extends EventTypeController implements InventoryChangeListener<Aggregate>
{
    /**
     * COMPOSITE_AGGRS_INFO_PARAM parameter stores the composite aggregate sub-aggregates details
     */
    private static final EventParameter<String> COMPOSITE_AGGRS_INFO_PARAM = EventParameter.create("compositeAggrsInfo",
        String.class);

    /**
     * Values of the aggregate.state event type; the private constructor keeps the set fixed to
     * these four.
     */
    public static class Value extends EventTypeValueSpec
    {
        public static final Value AGGREGATE_ONLINE /**/= new Value("online");
        public static final Value AGGREGATE_OFFLINE /**/= new Value("offline");
        public static final Value AGGREGATE_FAILED /**/= new Value("failed");
        public static final Value AGGREGATE_RESTRICTED /**/= new Value("restricted");

        private Value(String name)
        {
            super("aggregate.state", name);
        }
    }

    @Inject
    private ConversionService conversionService;

    @Inject
    private EventEntityManager eventEntityManager;

    @Inject
    private AggregateEntityManager aggregateEntityManager;

    /**
     * This method is invoked if one or more entities are inserted to the database. In case of aggregate entities, new event
     * should be generated about the current state of these aggregates.
     *
     * @param clusterPayload The payload of the recently finished data collection on cluster.
     * @param entities The collection of entities that are newly inserted into the database.
     * @param isInitialClusterDiscovery Indicates if this is a first time discovery of the given cluster.
     */

    public void onInsert(ClusterPayload clusterPayload, Set<Aggregate> entities, boolean isInitialClusterDiscovery)
    {
        createEvents(entities);
    }

    /**
     * This method is invoked if one or more entities have been updated. In case of aggregates being the updated entities,
     * events are generated about the current state of these aggregates.
     * 
     * @param clusterPayload The payload of the recently finished data collection on cluster.
     * @param entities The set of modified entities. The set contains the entities after the update operations.
     * @param inventoryAttributeChanges The summary of inventory attribute changes. The summary contains all the inventory
     *        attribute changes of all entities that have been updated.
     */

    public void onUpdate(ClusterPayload clusterPayload, Set<Aggregate> entities,
        InventoryAttributeChanges inventoryAttributeChanges)
    {
        createEvents(entities);
    }

    @Override
    public Set<String> getHandledEventTypes()
    {
        return Collections.singleton("aggregate.state");
    }

    @Override
    public Collection<EventParameter<?>> getParameters()
    {
        return ImmutableSet.<EventParameter<?>> of(AggregateDiscoveredEventTypeController.PARAM_AGGR_NAME,
            COMPOSITE_AGGRS_INFO_PARAM);
    }

    /**
     * An aggregate whose state matches none of the four cases produces no event.
     */
    private void createEvents(Set<Aggregate> aggrs)
    {
        List<EventSpec> eventSpecs = Lists.newArrayList();

        for (Aggregate aggr : aggrs)
        {
            switch (aggr.getStateEnum())
            {
            case ONLINE:
                eventSpecs.add(createEventSpec(aggr, Value.AGGREGATE_ONLINE));
                break;

            case OFFLINE:
                // no offline event for a mirrored aggregate whose MetroCluster partner aggregate is a root aggregate
                if ((aggr.getMirrorStatusEnum() == AggregateMirrorStatus.MIRRORED)
                    || (aggr.getMirrorStatusEnum() == AggregateMirrorStatus.MIRROR_DEGRADED))
                {
                    Aggregate partnerAggr = aggregateEntityManager.findMccPartnerAggregate(aggr);
                    if (partnerAggr != null && partnerAggr.isRootAggregate())
                    {
                        // Skips to the next aggregate without adding a spec, which break would not
                        // do here since the add follows the if.
                        continue;
                    }
                }
                eventSpecs.add(createEventSpec(aggr, Value.AGGREGATE_OFFLINE));
                break;

            case RESTRICTED:
                eventSpecs.add(createEventSpec(aggr, Value.AGGREGATE_RESTRICTED));
                break;

            case FAILED:
                eventSpecs.add(createEventSpec(aggr, Value.AGGREGATE_FAILED));
                break;
            default:
                break;
            }
        }

        eventEntityManager.createAndSaveEvents(eventSpecs);
    }

    /**
     * Create event spec based on the given event type 'Value'.
     * 
     * @param aggr The given aggregate entity.
     * @param value The event type value enum.
     */
    @VisibleForTesting
    public EventSpec createEventSpec(Aggregate aggr, Value value)
    {
        // Online and restricted events carry only the aggregate name; offline and failed also
        // carry the composite aggregate info.
        if (value == Value.AGGREGATE_ONLINE || value == Value.AGGREGATE_RESTRICTED)
        {
            return new EventSpec(aggr, value, AggregateDiscoveredEventTypeController.PARAM_AGGR_NAME
                .createArgument(conversionService, aggr.getName()));
        }

        return new EventSpec(aggr, value, AggregateDiscoveredEventTypeController.PARAM_AGGR_NAME
            .createArgument(conversionService, aggr.getName()), COMPOSITE_AGGRS_INFO_PARAM.createArgument(
            conversionService, aggr.getEventTriggerAdditionalInfo()));
    }
}
