package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;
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
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.springframework.core.convert.ConversionService;

/**
 * Controller of the <code>aggregate.renamed</code> event type.
 */
@Named
@RequestScoped
public class AggregateRenameEventTypeController extends EventTypeController implements
    InventoryChangeListener<Aggregate>
{
    /**
     * Name of the attribute that stores the name of the aggregate.
     */
    public static final String NAME_ATTRIBUTE = "name";

    /**
     * The rename event type has the single value "ok"; every rename event uses it.
     */
    @VisibleForTesting
    static final EventTypeValueSpec AGGREGATE_RENAMED_EVENT_TYPE_VALUE_SPEC = new EventTypeValueSpec(
        "aggregate.renamed", "ok");

    /**
     * Parameter that stores the old name of the aggregate. Its type is {@link String}.
     */
    @VisibleForTesting
    static final EventParameter<String> PARAM_AGGREGATE_OLD_NAME = EventParameter.create("aggregate-old-name",
        String.class);

    /**
     * Parameter that stores the new name of the aggregate. Its type is {@link String}.
     */
    @VisibleForTesting
    static final EventParameter<String> PARAM_AGGREGATE_NEW_NAME = EventParameter.create("aggregate-new-name",
        String.class);

    @Inject
    private ConversionService conversionService;

    @Inject
    private EventEntityManager eventEntityManager;

    /**
     * Does nothing; rename events are generated on entity modification only.
     * 
     * @param clusterPayload The payload of the recently finished data collection on cluster.
     * @param entities The collection of entities that are newly inserted into the database.
     * @param isInitialClusterDiscovery Indicates if this is a first time discovery of the given cluster.
     */
    public void onInsert(ClusterPayload clusterPayload, Set<Aggregate> entities, boolean isInitialClusterDiscovery)
    {
    }

    /**
     * Reacts on entity modification by generating aggregate rename event if the name of the aggregate has been changed.
     * 
     * @param clusterPayload The payload of the recently finished data collection on cluster.
     * @param aggregates The set of modified entities. The set contains the entities after the update operations.
     * @param inventoryAttributeChanges The summary of inventory attribute changes. The summary contains all the inventory
     *        attribute changes of all entities that have been updated.
     */
    public void onUpdate(
        ClusterPayload clusterPayload,
        Set<Aggregate> aggregates,
        InventoryAttributeChanges inventoryAttributeChanges)
    {
        createEvents(aggregates, inventoryAttributeChanges);
    }

    @Override
    public Set<String> getHandledEventTypes()
    {
        return Collections.singleton("aggregate.renamed");
    }

    @Override
    public Collection<EventParameter<?>> getParameters()
    {
        return ImmutableSet.<EventParameter<?>> of(PARAM_AGGREGATE_OLD_NAME, PARAM_AGGREGATE_NEW_NAME);
    }

    /**
     * Emits one event per aggregate that has a change record for its name attribute, carrying the
     * old and new name as recorded.
     */
    private void createEvents(Set<Aggregate> aggregates, InventoryAttributeChanges inventoryAttributeChanges)
    {
        List<EventSpec> eventSpecs = Lists.newArrayList();

        for (Aggregate aggregate : aggregates)
        {
            // Records are looked up by object id and attribute name, so a rename is only seen if
            // the change summary holds a record under the name attribute.
            AttributeChangeRecord nameChangeRecord = inventoryAttributeChanges.getRecord(aggregate.getObjectId(),
                NAME_ATTRIBUTE);
            if (nameChangeRecord != null)
            {
                eventSpecs.add(new EventSpec(aggregate, AGGREGATE_RENAMED_EVENT_TYPE_VALUE_SPEC, PARAM_AGGREGATE_OLD_NAME
                    .createArgument(conversionService, nameChangeRecord.getOldValue()), PARAM_AGGREGATE_NEW_NAME
                    .createArgument(conversionService, nameChangeRecord.getNewValue())));
            }
        }

        // Called even when no aggregate was renamed, so the entity manager receives an empty list
        // in that case.
        eventEntityManager.createAndSaveEvents(eventSpecs);
    }
}
