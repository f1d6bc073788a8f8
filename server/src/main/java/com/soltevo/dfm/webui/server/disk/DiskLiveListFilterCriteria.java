/*
 * Translates disk filters that cannot be written as a plain column test into an "object ID is in
 * this list" condition. Each public method takes a criterion whose concrete type the caller has
 * already checked and casts it. It then looks up the aggregate or cluster the criterion names and
 * asks a service for the matching disks. Finally it passes the resulting disk IDs to
 * SqlFragmentAppender.handleIsInFilterCriteriaForObjectIds on the shared fragment. No state is
 * kept between calls.
 */
package com.soltevo.dfm.webui.server.disk;

import com.google.common.collect.Lists;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDisk;
import com.soltevo.dfm.entity.platform.core.DomainObjectDiscriminator;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.core.DomainObjectReference;
import com.soltevo.dfm.entity.platform.core.DomainObjectUtils;
import com.soltevo.dfm.webui.server.MappedValueSqlFragment;
import com.soltevo.dfm.webui.server.SqlFragmentAppender;
import com.soltevo.dfm.webui.server.fas.cluster.ClusterEventDetailsService;
import com.soltevo.dfm.webui.server.storage.AggregateEventDetailsService;
import com.soltevo.dfm.webui.server.storage.WAFLDiskServiceUtils;
import com.soltevo.dfm.webui.shared.criteria.filter.AggregateFilterCriteria;
import com.soltevo.dfm.webui.shared.criteria.filter.ImapactFilterCriteria;
import com.soltevo.dfm.webui.shared.criteria.filter.ImpactedDomainObjectReferenceDtoFilterCriteria;
import com.soltevo.dfm.webui.shared.dto.storage.DiskSummaryDto;
import com.soltevo.dfm.webui.shared.service.DomainObjectReferenceMatchFilterCriteria;
import com.soltevo.nwf.shared.criteria.Criteria;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;

@Named
@RequestScoped
public class DiskLiveListFilterCriteria {

    @Inject
    private SqlFragmentAppender sqlFragmentAppender;

    @Inject
    private DomainObjectEntityManager domainObjectEntityManager;

    @Inject
    private AggregateEventDetailsService aggregateEventDetailsService;

    @Inject
    private WAFLDiskServiceUtils waflDiskServiceUtils;

    @Inject
    private ClusterEventDetailsService clusterEventDetailsService;

    /**
     * The criterion must be an ImapactFilterCriteria, or the cast throws ClassCastException. The
     * aggregate is looked up from the Aggregate discriminator's entity type and the criterion's
     * aggregate ID, and the result is cast to Aggregate. Only the disks the degraded-event service
     * reports for that aggregate go into the ID list.
     */
    public void getFilterCriteriaForImpactedDisksByAggregateDegraded(Criteria criteria, MappedValueSqlFragment sqlFragment) {

        Aggregate aggregate = (Aggregate) domainObjectEntityManager.findRequiredObjectByReference(DomainObjectReference
                .create(DomainObjectDiscriminator.Aggregate.getEntityType(),
                        ((ImapactFilterCriteria) criteria).getAggregateId()));
        List<WAFLDisk> disks = aggregateEventDetailsService.getDisksByAggregateDegradedEvent(aggregate);
        List<Long> diskIds = Lists.newArrayList();
        // transform maps each disk through DomainObjectUtils.ID_SELECTOR and adds the result to
        // diskIds.
        CollectionUtils.transform(disks, diskIds, DomainObjectUtils.ID_SELECTOR);
        sqlFragmentAppender.handleIsInFilterCriteriaForObjectIds(sqlFragment, diskIds);

    }

    /**
     * The criterion must be an ImpactedDomainObjectReferenceDtoFilterCriteria. Its object
     * reference goes straight to the cluster failed-disk summary, and each summary's objectId is
     * copied into the ID list.
     */
    public void filterCriteriaForImpactedObject(Criteria criteria, MappedValueSqlFragment sqlFragment) {
        List<DiskSummaryDto> diskSummaryDtos = clusterEventDetailsService.getFailedDisksSummaryForCluster(((ImpactedDomainObjectReferenceDtoFilterCriteria) criteria)
                .getDomainObjectReferenceDto());
        List<Long> diskIds = Lists.newArrayList();
        for (DiskSummaryDto diskSummaryDto : diskSummaryDtos) {
            diskIds.add(diskSummaryDto.getObjectId());
        }
        sqlFragmentAppender.handleIsInFilterCriteriaForObjectIds(sqlFragment, diskIds);
    }

    /**
     * The criterion must be an AggregateFilterCriteria. Here the reference is created from
     * Aggregate.class, so the lookup result needs no cast. Every disk the service returns for the
     * aggregate is matched, not only the degraded ones.
     */
    public void filterCriteraForAggregate(Criteria criteria, MappedValueSqlFragment sqlFragment) {

        Aggregate aggregate = domainObjectEntityManager.findRequiredObjectByReference(DomainObjectReference
                .create(Aggregate.class, ((AggregateFilterCriteria) criteria).getAggregateId()));
        List<WAFLDisk> disks = aggregateEventDetailsService.getDisksByAggregate(aggregate);
        List<Long> diskIds = Lists.newArrayList();
        CollectionUtils.transform(disks, diskIds, DomainObjectUtils.ID_SELECTOR);
        sqlFragmentAppender.handleIsInFilterCriteriaForObjectIds(sqlFragment, diskIds);
    }

    /**
     * The three SSD methods share one pattern. Each casts the criterion to
     * DomainObjectReferenceMatchFilterCriteria, takes its reference's object ID as a Cluster ID,
     * and makes that cluster's disk IDs of one kind the IN list.
     */
    public void filterCriteriaForSSDDataDisks(Criteria criteria, MappedValueSqlFragment sqlFragment) {

        Cluster cluster = domainObjectEntityManager.findObjectById(Cluster.class,
                ((DomainObjectReferenceMatchFilterCriteria) criteria).getReference().getObjectId());
        List<Long> ssdDiskIdsUsedForData = waflDiskServiceUtils.getSSDDisksUsedForDataByCluster(cluster);
        sqlFragmentAppender.handleIsInFilterCriteriaForObjectIds(sqlFragment, ssdDiskIdsUsedForData);
    }

    public void filterCriteriaForSSDCacheDisks(Criteria criteria, MappedValueSqlFragment sqlFragment) {

        Cluster cluster = domainObjectEntityManager.findObjectById(Cluster.class,
                ((DomainObjectReferenceMatchFilterCriteria) criteria).getReference().getObjectId());
        List<Long> ssdDiskIdsUsedForCached = waflDiskServiceUtils.getSSDDisksUsedForCacheByCluster(cluster);
        // addAll changes the list returned for dedicated cache disks, so that list must be
        // modifiable. The shared cache disk IDs are appended after it, and an ID present in both
        // lists appears twice.
        ssdDiskIdsUsedForCached.addAll(waflDiskServiceUtils.getSSDSharedDisksUsedForCacheByCluster(cluster));
        sqlFragmentAppender.handleIsInFilterCriteriaForObjectIds(sqlFragment, ssdDiskIdsUsedForCached);
    }

    public void filterCriteriaForSSDSpare(Criteria criteria, MappedValueSqlFragment sqlFragment) {

        Cluster cluster = domainObjectEntityManager.findObjectById(Cluster.class,
                ((DomainObjectReferenceMatchFilterCriteria) criteria).getReference().getObjectId());
        List<Long> spareSSDDiskIds = waflDiskServiceUtils.getSSDSpareIdsByCluster(cluster);
        sqlFragmentAppender.handleIsInFilterCriteriaForObjectIds(sqlFragment, spareSSDDiskIds);
    }

}
