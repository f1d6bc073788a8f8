/*
 * Answers read-only web UI queries about a cluster's spare-disk shortage. It returns the cluster's
 * failed disks, and the failed disks and aggregates on the nodes named in its "Cluster Lacks Spare
 * Disks" event, as summary DTOs. Each public method resolves the cluster from the reference DTO
 * and loads its data through the injected entity managers. The event-driven methods then take node
 * names from the event's NODE_NAMES arguments via getSpareLowNodeNames and keep only entities
 * whose node name is in that list. Surviving entities are mapped with the Dozer mapper. The only
 * shared state is the injected collaborators.
 */
package com.soltevo.dfm.webui.server.fas.cluster;

import com.google.common.base.Function;
import com.google.common.collect.Lists;
import com.google.common.collect.Ordering;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;
import com.soltevo.dfm.entity.inventory.ontap.storage.AggregateEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDisk;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDiskEntityManager;
import com.soltevo.dfm.entity.platform.core.DomainObject;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.core.DomainObjectReference;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventArgument;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.builtin.ClusterSparesEventTypeController;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.storage.AggregateSummaryDto;
import com.soltevo.dfm.webui.shared.dto.storage.DiskSummaryDto;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.dozer.Mapper;
import org.joda.time.DateTime;
import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public class ClusterEventDetailsService {

    //Event type value id of the aggregate discovered events.
    private static final long AGGREGATE_DISCOVERED_EVENT_TYPE_VALUE_ID = 1;

    //Minutes before the lacks spare event in which discovered aggregates are considered
    private static final int ACQUISITION_TIME_DEFAULT = 15;

    @Inject
    private Mapper mapper;

    @Inject
    private DomainObjectEntityManager domainObjectEntityManager;

    @Inject
    private WAFLDiskEntityManager diskEntityManager;

    @Inject
    private EventEntityManager eventEntityManager;
    
    @Inject
    private AggregateEntityManager aggregateEntityManager;

    /**
     * Unlike the two event-based methods, this loads the cluster by class and id and returns every
     * failed disk the local-cluster query yields, with no node filter.
     */
    @Transactional(readOnly = true)
    public List<DiskSummaryDto> getAllFailedDisksForCluster(DomainObjectReferenceDto clusterReferenceDto){
        Cluster cluster = domainObjectEntityManager.findObjectById(Cluster.class, clusterReferenceDto.getObjectId());
        List<WAFLDisk> failedDisks = diskEntityManager.findFailedDisksOfLocalCluster(cluster);
        // No disks gives a fresh empty list rather than a transformed view.
        if(failedDisks.isEmpty()){
            return Lists.newArrayList();
        }
        // Lists.transform returns a lazy view, so mapper.map runs again on each element read and
        // the result cannot be added to.
        return Lists.transform(failedDisks, new Function<WAFLDisk, DiskSummaryDto>() {
            @Override
            public DiskSummaryDto apply(WAFLDisk input) {
                return mapper.map(input, DiskSummaryDto.class);
            }
        });
    }

    /**
     * Returns the failed disks owned by the nodes named in the cluster's "Cluster Lacks Spare Disks" event,
     * latest failure first.
     * The failed disks of nodes other than spare low nodes are not considered.
     * @param clusterReferenceDto type and id of the cluster
     * @return list of diskSummaryDtos
     */
    @Transactional(readOnly = true)
    public List<DiskSummaryDto> getFailedDisksSummaryForCluster(DomainObjectReferenceDto clusterReferenceDto){
        DomainObject cluster = domainObjectEntityManager.findObjectByReference(DomainObjectReference.create(clusterReferenceDto.getObjectType(), clusterReferenceDto.getObjectId()));
        // A null lookup result fails instanceof too, so an unknown reference also yields an empty
        // list.
        if(!(cluster instanceof Cluster)){
            return Lists.newArrayList();
        }
        // Without a lacks-spare event there are no spare-low node names to filter by, so nothing
        // is returned.
        Event clusterLacksSpareEvent = eventEntityManager.findEventByPrettyName("Cluster Lacks Spare Disks", (Cluster)cluster);
        if(clusterLacksSpareEvent == null){
            return Lists.newArrayList();
        }
        List<String> spareLowNodeNames = getSpareLowNodeNames(clusterLacksSpareEvent.getArguments());
        List<WAFLDisk> failedDisks = diskEntityManager.findFailedDisksOfCluster((Cluster)cluster);
        if(failedDisks.isEmpty()) {
            return Lists.newArrayList();
        }
        List<DiskSummaryDto> failedDiskSummaryDtos = Lists.newArrayList();
        for(WAFLDisk failedDisk : failedDisks){
            // Disks with no owner node cannot be matched to a node name and are dropped.
            if(failedDisk.getOwnerNode() != null){
                if(spareLowNodeNames.contains(failedDisk.getOwnerNode().getName())){
                    DiskSummaryDto failedDiskSummarydto = mapper.map(failedDisk, DiskSummaryDto.class);
                    // The disk type is copied onto the DTO explicitly after mapping, overriding
                    // whatever the mapper set for that field.
                    failedDiskSummarydto.setDiskType(failedDisk.getType());
                    failedDiskSummaryDtos.add(failedDiskSummarydto);
                }
            }
        }
        // Sorts ascending by last failed time, then reverses: times 100, 300, 200 become 100, 200,
        // 300 and finally 300, 200, 100.
        Collections.sort(failedDiskSummaryDtos, Ordering.natural().onResultOf(new Function<DiskSummaryDto, Long>() {
            @Override
            public Long apply(DiskSummaryDto diskSummaryDto) {
                return diskSummaryDto.getLastFailedTime();
            }
        }));
        Collections.reverse(failedDiskSummaryDtos);
        return failedDiskSummaryDtos;
    }

    /**
     * Collects the node names from the comma separated NODE_NAMES event arguments.
     * @param eventArguments arguments of the event
     * @return node names
     */
    private List<String> getSpareLowNodeNames(List<EventArgument<?>> eventArguments) {
        // Several NODE_NAMES arguments are concatenated and duplicates are kept, which only
        // matters for contains checks.
        List<String> spareLowNodeNames = Lists.newArrayList();
        for(EventArgument<?> eventArgument : eventArguments){
            if(eventArgument.getParameterName().equals(ClusterSparesEventTypeController.NODE_NAMES.toString())){
                // All whitespace is stripped before splitting, so "node-a, node-b" yields "node-a"
                // and "node-b".
                spareLowNodeNames.addAll(Arrays.asList(eventArgument.getValue().toString().replaceAll("\\s+", "").split(",")));
            }
        }
        return spareLowNodeNames;
    }

    /**
     * Returns the aggregates on the spare low nodes of the cluster that were provisioned with newly added disks
     * or discovered shortly before the cluster's "Cluster Lacks Spare Disks" event.
     * @param clusterReferenceDto type and id of the cluster
     * @return list of aggregateSummaryDtos
     */
    @Transactional(readOnly = true)
    public List<AggregateSummaryDto> getAggregateProvisionedLeadingToClusterLacksSpare(DomainObjectReferenceDto clusterReferenceDto) {
        // The lookup result is cast without a type check, so the reference must name a cluster or
        // the call throws ClassCastException.
        Cluster cluster = (Cluster)domainObjectEntityManager.findObjectByReference(DomainObjectReference.create(clusterReferenceDto.getObjectType(), clusterReferenceDto.getObjectId()));
        Event clusterLacksSpareEvent = eventEntityManager.findEventByPrettyName("Cluster Lacks Spare Disks", cluster);
        if (clusterLacksSpareEvent == null) {
            return Lists.newArrayList();
        }
        // These events are not limited to this cluster; the cluster check in the loop below
        // filters them.
        List<Event> aggregateDiscoveredEvents = eventEntityManager.findEventsOfEventTypeValueById(AGGREGATE_DISCOVERED_EVENT_TYPE_VALUE_ID);
        List<Aggregate> aggregatesProvisioned = aggregateEntityManager.findAggregatesContainingNewlyAddedDisksByClusterUpdateTime(cluster);

        // Returning early here skips parsing the event arguments when neither source has
        // candidates.
        if (aggregateDiscoveredEvents.isEmpty() && aggregatesProvisioned.isEmpty()) {
            return Lists.newArrayList();
        }
        List<String> spareLowNodeNames = getSpareLowNodeNames(clusterLacksSpareEvent.getArguments());
        List<Aggregate> aggregatesDiscovered = Lists.newArrayList();
        // Provisioned aggregates on spare-low nodes go into the result first, in query order, so
        // later discovered ones are appended after them.
        if(!aggregatesProvisioned.isEmpty()) {
            for(Aggregate aggregateProvisioned : aggregatesProvisioned){
                if(spareLowNodeNames.contains(aggregateProvisioned.getClusterNode().getName())) {
                    aggregatesDiscovered.add(aggregateProvisioned);
                }
            }
        }
        DateTime clusterLacksSpareEventTimeStamp = clusterLacksSpareEvent.getTimestamp();
        // The window ends at the lacks-spare event and starts ACQUISITION_TIME_DEFAULT minutes
        // earlier.
        DateTime previousAcquisitionTimeStamp = clusterLacksSpareEventTimeStamp.minusMinutes(ACQUISITION_TIME_DEFAULT);
        for (Event aggregateDiscoveredEvent : aggregateDiscoveredEvents) {
            DateTime aggregateDiscoveredEventTimeStamp = aggregateDiscoveredEvent.getTimestamp();
            // The source of every aggregate discovered event is cast to Aggregate and read in the
            // condition below, so a source that is not an aggregate fails the whole call; a
            // source that is not found is skipped.
            Aggregate aggregateDiscovered = (Aggregate) domainObjectEntityManager.findObjectByReference(aggregateDiscoveredEvent.getSource());
            // Both window bounds are inclusive. The cluster check uses ==, so it passes only when
            // the lookup returns the same instance as the cluster loaded above. The final contains
            // test uses equals and stops an aggregate already taken from the provisioned list
            // being added twice.
            if (aggregateDiscoveredEventTimeStamp.getMillis() >= previousAcquisitionTimeStamp.getMillis() &&
                    aggregateDiscoveredEventTimeStamp.getMillis() <= clusterLacksSpareEventTimeStamp.getMillis() &&
                    aggregateDiscovered != null &&
                    aggregateDiscovered.getCluster() == cluster &&
                    spareLowNodeNames.contains(aggregateDiscovered.getClusterNode().getName())&& !aggregatesDiscovered.contains(aggregateDiscovered)) {
                aggregatesDiscovered.add(aggregateDiscovered);
            }
        }
        // Output order matches aggregatesDiscovered: provisioned matches first, then discovered
        // ones in event order.
        List<AggregateSummaryDto> aggregateSummaryDtos = Lists.newArrayList();
        for(com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate aggregate : aggregatesDiscovered){
            aggregateSummaryDtos.add(mapper.map(aggregate, AggregateSummaryDto.class));
        }
        return aggregateSummaryDtos;
    }
}
