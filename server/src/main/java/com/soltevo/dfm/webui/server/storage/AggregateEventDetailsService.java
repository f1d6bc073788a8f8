package com.soltevo.dfm.webui.server.storage;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;
import com.soltevo.dfm.entity.inventory.ontap.storage.AggregateEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.AggregateRaidState;
import com.soltevo.dfm.entity.inventory.ontap.storage.AggregateState;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDisk;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDiskEntityManager;
import com.soltevo.dfm.entity.platform.core.DomainObject;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.core.DomainObjectReference;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.builtin.MsgKey;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.storage.ClusterDiskFailedResourceImpactedDto;
import com.soltevo.dfm.webui.shared.dto.storage.DiskSummaryDto;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;
import java.util.Set;

import org.dozer.Mapper;
import org.hibernate.Session;
import org.springframework.transaction.annotation.Transactional;

/**
 * This class provides events related impact data for {@link Aggregate}.
 */
@Named
@RequestScoped
public class AggregateEventDetailsService {

    public static final int ACQUISITION_TIME = 15;

    @Inject
    public Session session;

    @Inject
    private EventEntityManager eventEntityManager;

    @Inject
    private WAFLDiskEntityManager diskEntityManager;

    @Inject
    private AggregateEntityManager aggregateEntityManager;

    @Inject
    private DomainObjectEntityManager domainObjectEntityManager;

    @Inject
    private Mapper mapper;


    /**
     * Returns the failed disks of the aggregate if an aggregate RAID degraded
     * event exists for it.
     *
     * @param aggregate
     *            Aggregate entity for which the disks are required.
     * @return failed disks of the aggregate, empty if there is no such event.
     */
    @Transactional(readOnly = true)
    public List<WAFLDisk> getDisksByAggregateDegradedEvent(Aggregate aggregate) {
        // Starts empty so the caller gets an empty list, not null, when no degraded event is
        // found.
        List<WAFLDisk> waflDisks = Lists.newArrayList();

        // The event is looked up by its localized pretty name, so the lookup depends on the name
        // in the current locale.
        Event aggregateDegradedEvent = eventEntityManager.findEventByPrettyName(
                MsgKey.AGGREGATE_RAID_STATE_DEGRADED_PRETTY.localize(), aggregate);

        if (aggregateDegradedEvent != null) {
            // Failed disks are looked up only when the degraded event exists for this aggregate.
            waflDisks = diskEntityManager.findFailedDisksOfAggregates(ImmutableList
                    .of(aggregate));
        }

        return waflDisks;
    }

    /**
     * Returns the set of impacted aggregates for the input disks
     *
     * @param disks
     * @return Set of aggregates
     */
    @Transactional(readOnly = true)
    public Set<Aggregate> getImpactedAggregatesForDisks(List<WAFLDisk> disks) {
        // Copied into a set so an aggregate reached through several disks appears only once.
        return Sets.newHashSet(aggregateEntityManager.findAggregatesForDisks(disks));
    }

    /**
     * Returns summaries of the failed disks of the referenced aggregate.
     *
     * @param aggregateReferenceDto
     * @return List of disk summaries, empty if the reference is not an aggregate
     */
    @Transactional(readOnly = true)
    public List<DiskSummaryDto> getFailedDisksSummaryForAggregate(
            DomainObjectReferenceDto aggregateReferenceDto) {

        // The reference may point to any domain object type, so the result is checked before it is
        // cast.
        DomainObject aggregate = domainObjectEntityManager
                .findObjectByReference(DomainObjectReference.create(aggregateReferenceDto.getObjectType(),
                        aggregateReferenceDto.getObjectId()));

        // A reference that resolves to null or to a non-aggregate gives an empty list rather than
        // an error.
        if (!(aggregate instanceof Aggregate)) {
            return Lists.newArrayList();
        }
        List<WAFLDisk> brokenDisks = getDisksByAggregateDegradedEvent((Aggregate) aggregate);

        if (brokenDisks.isEmpty()) {
            return Lists.newArrayList();
        }

        List<DiskSummaryDto> failedDiskSummaryDtos = Lists.newArrayList();
        // Each failed disk is mapped to its own summary, in the same order as the disk list.
        for (WAFLDisk brokenDisk : brokenDisks) {
            DiskSummaryDto failedDiskSummarydto = mapper.map(brokenDisk,
                    DiskSummaryDto.class);
            failedDiskSummaryDtos.add(failedDiskSummarydto);
        }

        return failedDiskSummaryDtos;
    }

    /**
     * Counts the aggregates impacted by failed disks of the cluster, grouped
     * by aggregate state.
     * 
     * @param cluster
     * @return impacted aggregate counts per state
     */
    @Transactional(readOnly = true)
    public List<ClusterDiskFailedResourceImpactedDto> getResourceImpactedSomeOfDiskFailed(Cluster cluster) {

        List<ClusterDiskFailedResourceImpactedDto> clusterDiskFailedResourceImpactedDto = Lists
                .newArrayList();

        // Failed disks of the local cluster come first; in a MetroCluster the partner cluster's
        // failed disks are appended to the same list, so that list must accept additions.
        List<WAFLDisk> disks = diskEntityManager.findFailedDisksOfLocalCluster(cluster);

        // if cluster is mccCluster, find remote cluster metrocluster partner disks
        if (cluster.getIsMetrocluster()) {
            disks.addAll(diskEntityManager.findFailedDisksOfRemoteClusterInMcc(cluster
                    .getMccDrPartnerCluster()));
        }

        // With no failed disks there is nothing to look up, and an empty list is returned.
        if (disks.isEmpty()) {
            return clusterDiskFailedResourceImpactedDto;
        }

        List<Aggregate> aggregates = aggregateEntityManager.findAggregatesForDisks(disks);

        // Counters are long so they can go straight into the count field of the result DTOs.
        long aggrDegradedCount = 0l;
        long aggrFailedCount = 0l;
        long aggrReconstructingCount = 0l;

        // The branches are exclusive and checked in order, so each aggregate is counted once: a
        // DEGRADED RAID status wins over a FAILED state, and RECONSTRUCT counts only when neither
        // matches. For example, a degraded aggregate whose state is also FAILED adds to the
        // degraded count only.
        for (Aggregate aggregate : aggregates) {
            if (aggregate.getRaidStatusEnum() == AggregateRaidState.DEGRADED) {
                ++aggrDegradedCount;
            } else if (aggregate.getStateEnum() == AggregateState.FAILED) {
                ++aggrFailedCount;
            } else if (aggregate.getRaidStatusEnum() == AggregateRaidState.RECONSTRUCT) {
                ++aggrReconstructingCount;
            }

        }

        // States with a zero count are left out, so the result has at most three entries in the
        // order degraded, reconstructing, failed, and is empty when no aggregate matches.
        if (aggrDegradedCount != 0l) {
            clusterDiskFailedResourceImpactedDto
                    .add(createClusterDiskFailedResourceImpactedDto(
                            AggregateRaidState.fromOntapValue(
                                    AggregateRaidState.DEGRADED.toOntapValue()).toString(),
                            aggrDegradedCount));
        }

        if (aggrReconstructingCount != 0l) {
            clusterDiskFailedResourceImpactedDto
                    .add(createClusterDiskFailedResourceImpactedDto(
                            AggregateRaidState.fromOntapValue(
                                    AggregateRaidState.RECONSTRUCT.toOntapValue())
                                    .toString(), aggrReconstructingCount));
        }

        if (aggrFailedCount != 0l) {
            clusterDiskFailedResourceImpactedDto
                    .add(createClusterDiskFailedResourceImpactedDto(
                            AggregateState.FAILED.toOntapValue(), aggrFailedCount));
        }

        return clusterDiskFailedResourceImpactedDto;
    }

    /**
     * Builds one result row holding a state label and the number of aggregates in that state.
     */
    private ClusterDiskFailedResourceImpactedDto createClusterDiskFailedResourceImpactedDto(
            String aggrState, long count) {
        ClusterDiskFailedResourceImpactedDto resourceImpactedDto = new ClusterDiskFailedResourceImpactedDto();
        resourceImpactedDto.setAggregateState(aggrState);
        resourceImpactedDto.setCount(count);
        return resourceImpactedDto;
    }

    /**
     * Returns the list of disks related to a specified {@link Aggregate}.
     *
     * @param aggregate
     * @return disks of the aggregate
     */
    @Transactional(readOnly = true)
    public List<WAFLDisk> getDisksByAggregate(Aggregate aggregate) {
        // A copy of the aggregate attached to the current session is used to query its disks.
        Aggregate attachedAggregate = session.merge(aggregate);
        return diskEntityManager.findDisksByAggregate(attachedAggregate);
    }

}
