package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;
import com.soltevo.dfm.entity.inventory.ontap.storage.Plex;
import com.soltevo.dfm.entity.inventory.ontap.storage.RAIDGroup;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDisk;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDiskEntityManager;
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
import java.util.Set;

import org.springframework.core.convert.ConversionService;

/**
 * Controller of the <code>aggregate.raid.state</code> event type.
 */
@Named
@RequestScoped
public class AggregateRaidStateEventTypeController extends EventTypeController implements
    InventoryChangeListener<Aggregate>
{
    /**
     * Values of the aggregate.raid.state event type; each instance pairs that type name with one
     * state name, and the private constructor keeps the set fixed to these three.
     */
    public static class Value extends EventTypeValueSpec
    {
        public static final Value AGGREGATE_RAID_NORMAL /**/= new Value("normal");
        public static final Value AGGREGATE_RAID_DEGRADED /**/= new Value("degraded");
        public static final Value AGGREGATE_RAID_RECONSTRUCTING /**/= new Value("reconstruct");

        private Value(String name)
        {
            super("aggregate.raid.state", name);
        }

    }

    /**
     * Parameter {@link #PARAM_AGGR_NAME} stores the aggregate name. Its type is {@link String}.
     */
    public static final EventParameter<String> PARAM_AGGR_NAME = EventParameter.create("aggrName", String.class);

    /**
     * Parameter {@link #PARAM_BROKEN_DISKS} stores the list of broken disks separated by comma. Its type is {@link String}.
     */
    public static final EventParameter<String> PARAM_BROKEN_DISKS = EventParameter.create("brokenDisks", String.class);

    /**
     * COMPOSITE_AGGRS_INFO_PARAM parameter stores the composite aggregate sub-aggregates details
     */
    private static final EventParameter<String> COMPOSITE_AGGRS_INFO_PARAM = EventParameter.create("compositeAggrsInfo",
        String.class);

    /**
     * Maps a disk to its name so the broken-disk set can be turned into a set of names before
     * joining.
     */
    private static final Function<WAFLDisk, String> FUNCTION_DISK_TO_NAME = new Function<WAFLDisk, String>()
    {
        @Override
        public String apply(WAFLDisk input)
        {
            return input.getName();
        }
    };

    @Inject
    private ConversionService conversionService;

    @Inject
    private EventEntityManager eventEntityManager;

    @Inject
    private WAFLDiskEntityManager diskEntityManager;

    /**
     * This method is invoked if one or more entities are inserted to the database. In case of aggregate entities, new event
     * should be generated about the current raid status of these aggregates.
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
     * events are generated about the current raid status of these aggregates.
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
        return Collections.singleton("aggregate.raid.state");
    }

    @Override
    public Collection<EventParameter<?>> getParameters()
    {
        return ImmutableSet.<EventParameter<?>> of(PARAM_AGGR_NAME, PARAM_BROKEN_DISKS, COMPOSITE_AGGRS_INFO_PARAM);
    }

    /**
     * Builds at most one spec per aggregate and saves them all in a single call; aggregates whose
     * RAID status maps to no value are skipped.
     */
    private void createEvents(Set<Aggregate> aggrs)
    {
        // A hash set is used, so specs that compare equal are saved only once and the save order
        // is not the iteration order of the input.
        Set<EventSpec> eventSpecs = Sets.newHashSet();

        for (Aggregate aggregate : aggrs)
        {
            EventSpec eventSpec = createEventSpec(aggregate);
            if (eventSpec != null)
            {
                eventSpecs.add(eventSpec);
            }
        }

        eventEntityManager.createAndSaveEvents(eventSpecs);
    }

    /**
     * Creates event spec if the state of the aggregate is a reconstruction, normal, or degraded state.
     * 
     * @param aggregate The given aggregate entity.
     */
    @VisibleForTesting
    EventSpec createEventSpec(Aggregate aggregate)
    {
        // Stays null for any RAID status other than normal, degraded or reconstruct, which tells
        // the caller to skip the aggregate.
        EventSpec eventSpec = null;

        // A null RAID status enum would make this switch throw a NullPointerException.
        switch (aggregate.getRaidStatusEnum())
        {
        case NORMAL:
            // The normal event carries only the aggregate name; broken disks and composite info
            // are added only for degraded and reconstruct.
            eventSpec = new EventSpec(aggregate, Value.AGGREGATE_RAID_NORMAL, PARAM_AGGR_NAME.createArgument(
                conversionService, aggregate.getName()));
            break;
        case DEGRADED:
            eventSpec = new EventSpec(aggregate, Value.AGGREGATE_RAID_DEGRADED, PARAM_AGGR_NAME.createArgument(
                conversionService, aggregate.getName()), PARAM_BROKEN_DISKS.createArgument(conversionService,
                getBrokenDiskNames(aggregate)), COMPOSITE_AGGRS_INFO_PARAM.createArgument(conversionService,
                aggregate.getEventTriggerAdditionalInfo()));
            break;
        case RECONSTRUCT:
            eventSpec = new EventSpec(aggregate, Value.AGGREGATE_RAID_RECONSTRUCTING, PARAM_AGGR_NAME.createArgument(
                conversionService, aggregate.getName()), PARAM_BROKEN_DISKS.createArgument(conversionService,
                getBrokenDiskNames(aggregate)), COMPOSITE_AGGRS_INFO_PARAM.createArgument(conversionService,
                aggregate.getEventTriggerAdditionalInfo()));
            break;
        default:
            break;
        }

        return eventSpec;
    }

    /**
     * Joins the names of the aggregate's broken disks with ", ", e.g. two disks "d1" and "d2" give
     * "d1, d2" in no fixed order; no broken disks give an empty string.
     */
    private String getBrokenDiskNames(Aggregate aggregate)
    {
        Set<WAFLDisk> brokenDisks = Sets.newHashSet();

        // A null shared-disk flag is treated as false, so such aggregates take the plex and RAID
        // group path.
        if (aggregate.getUsesSharedDisks() != null && aggregate.getUsesSharedDisks())
        {
            // For aggregates using shared disks, the failed disks are looked up through the disk entity manager
            brokenDisks.addAll(Sets.newHashSet(diskEntityManager.findFailedDisksOfAggregates(ImmutableList.of(aggregate))));
        }
        else
        {
            // Otherwise, the broken disks are those in the RAID groups that are marked as broken
            for (Plex plex : aggregate.getPlexes())
            {
                for (RAIDGroup raidGroup : plex.getRAIDGroups())
                {
                    brokenDisks.addAll(raidGroup.getBrokenDisks());
                }
            }
        }

        // Collecting names into a set also drops duplicate names, so a disk name appears at most
        // once in the parameter.
        Set<String> brokenDiskNames = Sets.newHashSetWithExpectedSize(brokenDisks.size());
        CollectionUtils.transform(brokenDisks, brokenDiskNames, FUNCTION_DISK_TO_NAME);

        // The join order follows hash-set iteration, so the order of names can differ between
        // events with the same disks.
        return Joiner.on(", ").join(brokenDiskNames);
    }
}
