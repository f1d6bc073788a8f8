package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapVersion;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDisk;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDiskEntityManager;
import com.soltevo.dfm.entity.platform.collector.ChangeType;
import com.soltevo.dfm.entity.platform.collector.ClusterPayload;
import com.soltevo.dfm.entity.platform.collector.CollectionCompletionListener;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.core.NamedResourceReference;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.entity.platform.event.EventSuppressionKey;
import com.soltevo.dfm.entity.platform.event.EventTypeController;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.joda.time.DateTime;
import org.springframework.core.convert.ConversionService;

/**
 * Creates an unassigned disks discovery event for a cluster. The event is obsoleted when the list of unassigned disks
 * changes, and it is suppressed per set of unassigned disk names.
 *
 */
@Named
@RequestScoped
public class UnassignedDiskEventTypeController extends EventTypeController
    implements CollectionCompletionListener
{
    /**
     * Event type values for "cluster.unassigned.disks": NONE when the cluster has no unassigned
     * disks, SOME otherwise.
     */
    public static class Value
        extends EventTypeValueSpec
    {
        public static final Value NONE = new Value("none");
        public static final Value SOME = new Value("some");
        private Value(String pName)
        {
            super("cluster.unassigned.disks", pName);
        }
    }

    /**
     * Maps each unassigned disk to its name; those names make up the event's disk list and its
     * suppression key.
     */
    private static final Function<WAFLDisk, String> DISK_NAME_SELECTOR_FUNCTION = new Function<WAFLDisk, String>()
    {
        @Override
        public String apply(WAFLDisk disk)
        {
            return disk.getName();
        }
    };

    private static final EventParameter<String> DISK_NAME_PARAM =
        EventParameter.create("disk-name", String.class);

    private static final EventParameter<Integer> DISK_COUNT_PARAM =
        EventParameter.create("disk-count", Integer.class);

    @Inject
    private EventEntityManager eventEntityManager;

    @Inject
    private ConversionService conversionService;

    @Inject
    private DomainObjectEntityManager domainObjectEntityManager;

    @Inject
    private WAFLDiskEntityManager waflDiskEntityManager;

    @Override
    public Set<String> getHandledEventTypes()
    {
        return Collections.singleton("cluster.unassigned.disks");
    }

    @Override
    public Collection<EventParameter<?>> getParameters()
    {
        return ImmutableSet.<EventParameter<?>>of(DISK_COUNT_PARAM, DISK_NAME_PARAM);
    }

    /**
     * Creates the unassigned disk discovery event whenever collection of a cluster completes.
     */
    @Override
    public void onCompletion(ClusterPayload clusterPayload, long dataSourceId, NamedResourceReference<Cluster> clusterRef,
        ChangeType changeType, DateTime updateTime)
    {
        // Runs on every collection completion, so each collection creates a fresh event; repeats
        // are handled through suppression and obsoletion rather than skipped here.
        createUnassignedDiskDiscoveryEvent(domainObjectEntityManager.findRequiredObjectByReference(clusterRef));
    }

    @VisibleForTesting
    EventSpec createUnassignedDiskDiscoveryEvent(Cluster cluster)
    {
        EventSpec eventSpec = null;
        // Both branches below work from this one lookup, so the event's count and its name list
        // always describe the same set of disks.
        List<WAFLDisk> unassignedDisks = waflDiskEntityManager.findUnassignedDisksByCluster(cluster);
        List<String> diskNamesList = Lists.newArrayList();

        CollectionUtils.transform(unassignedDisks, diskNamesList, DISK_NAME_SELECTOR_FUNCTION);

        // Sort the list so the name string is consistently sorted - this will allow a new event to be created only when
        // the actual set of disks change, not because they were returned in a different order
        Collections.sort(diskNamesList);

        // With no unassigned disks the event still carries a count of 0 and an empty name string,
        // so every NONE event has the same arguments.
        if (unassignedDisks.isEmpty())
        {
            eventSpec = new EventSpec(cluster, Value.NONE, DISK_COUNT_PARAM.createArgument(conversionService, 0),
                DISK_NAME_PARAM.createArgument(conversionService, ""));
        }
        else
        {
            // The count comes from the name list, not the disk list; both hold one entry per disk.
            // For example, disks "1.0.2" and "1.0.1" give count 2 and names "1.0.1,1.0.2".
            eventSpec = new EventSpec(cluster, Value.SOME,
                    DISK_COUNT_PARAM.createArgument(conversionService, diskNamesList.size()),
                DISK_NAME_PARAM.createArgument(conversionService, CollectionUtils.collectionToString(diskNamesList, ",")));
        }

        // The event is saved before it is returned; callers receive a spec that has already been
        // persisted.
        eventEntityManager.createAndSaveEvent(eventSpec);
        return eventSpec;
    }

    @Override
    public EventSuppressionKey getSuppressionKey(Event event)
    {
        // The key is built from the sorted, comma-joined names, so the same set of disks always
        // yields the same key, whatever order they are found in.
        String diskNames = event.getArgumentValue(DISK_NAME_PARAM);
        return new EventSuppressionKey(event, diskNames);
    }

    /**
     * Obsolete this event not only when it matches the default case, but also if the list of disks changes.
     */
    @Override
    public boolean shouldObsoleteEvent(Event oldEvent, Event newEvent)
    {
        // Obsolete this event not only when it matches the default case, but also if the list of disks changes.
        if (!oldEvent.getSource().equals(newEvent.getSource()))
        {
            // Events from different clusters never obsolete each other.
            return false;
        }
        else
        {
            // For the same cluster, any change in arguments also counts as obsolete; this covers a
            // change in the disk names or the count, even when the NONE or SOME value stays the
            // same.
            return super.shouldObsoleteEvent(oldEvent, newEvent) || !oldEvent.getArguments().equals(newEvent.getArguments());
        }
    }

    @Override
    public int getOrder()
    {
        return 100;
    }

    @Override
    public OntapVersion.Release getMinSupported()
    {
        return OntapVersion.Release.MIN_RELEASE;
    }

    @Override
    public OntapVersion.Release getMinUnsupported()
    {
        return OntapVersion.Release.MAX_RELEASE;
    }
}
