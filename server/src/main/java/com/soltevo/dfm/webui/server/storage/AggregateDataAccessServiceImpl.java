/*
 * Serves read-only aggregate data to the web UI: per-aggregate summaries, capacity roll-ups over
 * an associated object, RAID details, and impact breakdowns for disk-failure events. Each method
 * looks up entities through injected entity managers or the Hibernate session, maps them to DTOs
 * with the Dozer mapper, and then fills in fields computed here. The capacity roll-up sums byte
 * columns in one criteria tuple query over aggregates with both root flags false, limited to those
 * associated with the given object. A Vserver is handled separately, by counting aggregates
 * through its volumes. The impact methods follow a chain: the disks named by an aggregate's
 * degraded event, then the aggregates those disks touch, then the volumes on those aggregates.
 */
package com.soltevo.dfm.webui.server.storage;

import com.google.common.base.Joiner;
import com.google.common.collect.Lists;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.dfm.da.associations.DomainObjectAssociationManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.inventory.ontap.fas.VserverEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;
import com.soltevo.dfm.entity.inventory.ontap.storage.AggregateEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.FlexVol;
import com.soltevo.dfm.entity.inventory.ontap.storage.ObjectStoreMirrorType;
import com.soltevo.dfm.entity.inventory.ontap.storage.ObjectstoreConfig;
import com.soltevo.dfm.entity.inventory.ontap.storage.ObjectstoreConfigEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.Plex;
import com.soltevo.dfm.entity.inventory.ontap.storage.ProviderType;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDisk;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDiskEntityManager;
import com.soltevo.dfm.entity.platform.core.DomainObject;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.core.DomainObjectReference;
import com.soltevo.dfm.entity.platform.core.HealthStatus;
import com.soltevo.dfm.entity.platform.event.builtin.MsgKey;
import com.soltevo.dfm.entity.platform.favorite.Favorite;
import com.soltevo.dfm.entity.platform.favorite.FavoriteEntityManager;
import com.soltevo.dfm.webui.server.HealthStatusAggregator;
import com.soltevo.dfm.webui.server.event.EventTypeCategoryUtil;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.event.ImpactHierarchyDto;
import com.soltevo.dfm.webui.shared.dto.storage.AggregateAggregationDto;
import com.soltevo.dfm.webui.shared.dto.storage.AggregateRaidDetailsDto;
import com.soltevo.dfm.webui.shared.dto.storage.AggregateSummaryDto;
import com.soltevo.dfm.webui.shared.dto.storage.ClusterDiskFailedResourceImpactedDto;
import com.soltevo.dfm.webui.shared.dto.storage.DiskSummaryDto;
import com.soltevo.dfm.webui.shared.dto.storage.ImpactedObjectsDto;
import com.soltevo.dfm.webui.shared.dto.storage.MappedObjectStoreDto;
import com.soltevo.dfm.webui.shared.dto.storage.ObjectstoreConfigDto;
import com.soltevo.dfm.webui.shared.rpc.ObjectNotFoundException;
import com.soltevo.dfm.webui.shared.service.storage.AggregateDataAccessService;
import com.soltevo.dfm.webui.shared.service.storage.WAFLDiskDataAccessService;
import com.soltevo.dfm.webui.shared.storage.DiskCategories;
import com.soltevo.dfm.webui.shared.util.NumberUtils;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.Tuple;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Expression;
import jakarta.persistence.criteria.Join;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;
import jakarta.persistence.criteria.Selection;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.dozer.Mapper;
import org.hibernate.Session;
import org.springframework.transaction.annotation.Transactional;

/**
 * Request-scoped bean whose fields are all injected collaborators apart from one constant, so
 * nothing computed is kept between calls.
 */
@Named
@RequestScoped
class AggregateDataAccessServiceImpl implements AggregateDataAccessService {

    /**
     * Count used for hierarchy levels with nothing impacted; also compared with the volume count
     * after that Long is unboxed.
     */
    private static final int ZERO_IMPACTED_OBJECT_COUNT = 0;

    /**
     * Used directly for criteria tuple queries and for reloading entities by id with session.get.
     */
    @Inject
    private Session session;
    @Inject
    private DomainObjectEntityManager domainObjectEntityManager;
    @Inject
    private DomainObjectAssociationManager associationManager;
    @Inject
    private AggregateEntityManager aggregateEntityManager;
    @Inject
    private ObjectstoreConfigEntityManager objectstoreConfigEntityManager;
    @Inject
    private WAFLDiskEntityManager waflDiskEntityManager;
    /**
     * Supplies parity disk capacity, which is subtracted from raw cluster or node bytes before the
     * storable-space percentage is computed.
     */
    @Inject
    private WAFLDiskDataAccessService waflDiskDataAccessservice;
    @Inject
    private VserverEntityManager vserverEntityManager;
    @Inject
    private VolumeEntityManager volumeEntityManager;
    /**
     * Computes the highest severity over a set of aggregates described by predicates, and is kept
     * in line with the capacity query's filters.
     */
    @Inject
    private HealthStatusAggregator healtStatusAggregator;
    @Inject
    private AggregateEventDetailsService aggregateEventDetailsService;
    @Inject
    private EventTypeCategoryUtil eventTypeCategoryUtil;
    @Inject
    private FavoriteEntityManager favoriteEntityManager;
    /**
     * Dozer mapper that copies entity properties into DTOs; fields it does not fill are set by
     * hand afterwards.
     */
    @Inject
    private Mapper mapper;

    /**
     * Throws ObjectNotFoundException when no aggregate has the id; otherwise maps the entity and
     * adds days-to-full, RAID group count, resync progress, cloud-tier stores and favourite
     * status.
     */
    @Transactional(readOnly = true)
    public AggregateSummaryDto loadSummary(Long objectId) throws ObjectNotFoundException {
        Aggregate aggregate = aggregateEntityManager.findAggregateById(objectId);
        if (aggregate == null) {
            throw new ObjectNotFoundException();
        }

        // Days to full may be null; it stays null in the DTO and is never turned into zero.
        Long daysToFull = aggregateEntityManager.getDaysToFull(objectId);

        AggregateSummaryDto aggrSummaryDto = mapper.map(aggregate, AggregateSummaryDto.class);
        Double daysToFullDbl = null;
        if (daysToFull != null) {
            daysToFullDbl = daysToFull.doubleValue();
        }
        aggrSummaryDto.setDaysUntilFull(daysToFullDbl);

        // Always set on the DTO, so an aggregate that is not composite or has no object stores
        // gets an empty list, not null.
        List<MappedObjectStoreDto> mappedObjectStores = new ArrayList<MappedObjectStoreDto>();

        // RAID Groups Count
        aggrSummaryDto.setRaidGroupCount(aggregateEntityManager.getRaidGroupCountByAggregateId(objectId));

        // IsBambooAggregate
        aggrSummaryDto.setBambooAggregate(aggregate.isBambooAggregate());
        // Resync percent
        Set<Plex> plexes = aggregate.getPlexes();
        // Defaults to 0, and the first plex reporting a positive percent wins, e.g. plexes at 0
        // and 37 give 37. When several plexes are positive, the one chosen depends on the set's
        // iteration order.
        aggrSummaryDto.setResyncPercent(0);
        for (Plex plex : plexes) {
            if (plex.getResyncPercent() > 0) {
                aggrSummaryDto.setResyncPercent(plex.getResyncPercent());
                break;
            }
        }

        // Object Stores Data
        boolean isCompositeAggregate = Unboxer.unbox(aggregate.isComposite());
        aggrSummaryDto.setComposite(isCompositeAggregate);

        // Queried for every aggregate, but the result is only used when the aggregate is composite
        // and the list is non-empty.
        List<ObjectstoreConfig> aggregateObjectStores = objectstoreConfigEntityManager.getObjectstoreConfigByAggregate(objectId);
        if (isCompositeAggregate && !CollectionUtils.isEmpty(aggregateObjectStores)) {
            for (ObjectstoreConfig aggregateObjectStore : aggregateObjectStores) {
                MappedObjectStoreDto mappedObjectStore = new MappedObjectStoreDto();
                ObjectstoreConfigDto objectstoreConfigDto = mapper.map(aggregateObjectStore, ObjectstoreConfigDto.class);
                // Maps store health to localized availability text: Normal is available, Warning
                // is partially available, Error is unavailable. Any other status, and null, fall
                // back to the connectivity-not-determined text.
                if (objectstoreConfigDto.getHealthStatus() != null) {
                    switch (objectstoreConfigDto.getHealthStatus()) {
                        case Normal:
                            objectstoreConfigDto.setHealthStatusDescription(MsgKey.CLOUD_TIER_AVAILABILITY_AVAILABLE_PRETTY.localize());
                            break;
                        case Warning:
                            objectstoreConfigDto.setHealthStatusDescription(MsgKey.CLOUD_TIER_AVAILABILITY_PARTIALLY_AVAILABLE_PRETTY.localize());
                            break;
                        case Error:
                            objectstoreConfigDto.setHealthStatusDescription(MsgKey.CLOUD_TIER_AVAILABILITY_UNAVAILABLE_PRETTY.localize());
                            break;
                        default:
                            // This fallback key comes from the webui MsgKey class, not from the
                            // event MsgKey imported above.
                            objectstoreConfigDto.setHealthStatusDescription(com.soltevo.dfm.webui.MsgKey.CLOUD_TIER_CONNECTIVITY_NOT_DETERMINED
                                    .localize());
                            break;
                    }
                } else {
                    objectstoreConfigDto.setHealthStatusDescription(com.soltevo.dfm.webui.MsgKey.CLOUD_TIER_CONNECTIVITY_NOT_DETERMINED
                            .localize());
                }
                // The container name is copied from the entity explicitly after the mapping.
                objectstoreConfigDto.setContainerName(aggregateObjectStore.getContainerName());
                // Mirror type is looked up for this store and aggregate pair; only a value equal
                // to PRIMARY's ONTAP string sets the primary flag, and any other value leaves the
                // DTO's default.
                String mirrorType = objectstoreConfigEntityManager.getMirrorTypeOfObjectStoreForAggregate(objectstoreConfigDto.getObjectId(),
                        objectId);
                mappedObjectStore.setObjectstoreConfigDto(objectstoreConfigDto);
                if (ObjectStoreMirrorType.PRIMARY.toOntapValue().equals(mirrorType)) {
                    mappedObjectStore.setPrimary(true);
                }

                // Space this aggregate uses in this particular store, keyed by the aggregate id
                // and the mapped store's object id.
                long usedExternalCapacityByAggregate = objectstoreConfigEntityManager.getUsedSpaceOfObjectStoreForAggregate(
                        aggregate.getObjectId(), mappedObjectStore.getObjectstoreConfigDto().getObjectId());
                mappedObjectStore.setUsedExternalCapacity(usedExternalCapacityByAggregate);
                // Every provider type except SGWS is flagged as externally licensed.
                if (!mappedObjectStore.getObjectstoreConfigDto().getProviderType().equals(ProviderType.SGWS.toOntapValue())) {
                    mappedObjectStore.setExternalSpaceLicensed(true);
                }
                mappedObjectStores.add(mappedObjectStore);
            }
        }
        aggrSummaryDto.setMappedObjectStoreDtos(mappedObjectStores);

        // Favourite status comes from a lookup on the aggregate's resource key string; any match
        // marks the summary as a favourite.
        Favorite favorite = favoriteEntityManager.findFavoriteByResourceKey(aggregate.getResourceKey().toString());
        aggrSummaryDto.setIsFavorite(favorite != null);
        aggrSummaryDto.setResourceKey(aggregate.getResourceKey().toString());
        return aggrSummaryDto;

    }

    /**
     * A Vserver reference is sent to the volume-based count. Any other object gets capacity sums,
     * a storable-space percentage when it is a Cluster or ClusterNode, and a health status.
     */
    @Override
    @Transactional(readOnly = true)
    public AggregateAggregationDto loadAggregationData(DomainObjectReferenceDto associatedDomainObject) {

        DomainObject object = domainObjectEntityManager.findRequiredObjectByReference(
                DomainObjectReference.create(associatedDomainObject.getObjectType(), associatedDomainObject.getObjectId()));

        AggregateAggregationDto aggregateAggregationDto;
        if (object instanceof Vserver) {
            aggregateAggregationDto = getAggregationByVserver(object);
        } else {

            CriteriaBuilder cb = session.getCriteriaBuilder();

            CriteriaQuery<Tuple> cq = cb.createTupleQuery();
            Root<Aggregate> root = cq.from(Aggregate.class);

            List<Predicate> predicates = new ArrayList<Predicate>();
            // These two predicates drop aggregates that hold a local or partner root, so only data
            // aggregates are counted and summed.
            predicates.add(cb.equal(root.get("hasLocalRoot"), false));
            predicates.add(cb.equal(root.get("hasPartnerRoot"), false));

            // Narrows the query to aggregates associated with the referenced object, whatever its
            // type.
            associationManager.addAssociationRestriction(cb, root, predicates, object, Aggregate.class);

            // Returns a single row with a count and the sums. Under JPA, SUM over zero matching
            // rows yields null, so the byte fields can be null while rowCount is 0.
            cq.multiselect(
                    cb.count(root.get("aggregateId")).alias("rowCount"),
                    cb.sum(root.get("dfBytesUsed")).alias("bytesUsed"),
                    cb.sum(root.get("dfBytesTotal")).alias("bytesLimit"),
                    cb.sum(root.get("dfBytesAvail")).alias("bytesAvail"),
                    cb.sum(root.get("dfSnapshotBytesUsed")).alias("snapshotBytesUsed"),
                    cb.sum(root.get("dfSnapshotBytesTotal")).alias("snapshotBytesTotal"),
                    cb.sum(root.get("dfSnapshotBytesAvail")).alias("snapshotBytesAvailable"),
                    cb.sum(root.get("dfBytesTotalCommitted")).alias("committedSpace")).where(
                    cb.and(predicates.toArray(new Predicate[]{})));

            Tuple tuple = session.createQuery(cq).uniqueResult();

            aggregateAggregationDto = new AggregateAggregationDto();
            aggregateAggregationDto.setRowCount(tuple.get("rowCount", Long.class));
            aggregateAggregationDto.setBytesUsed(tuple.get("bytesUsed", Long.class));
            aggregateAggregationDto.setBytesLimit(tuple.get("bytesLimit", Long.class));
            aggregateAggregationDto.setBytesAvail(tuple.get("bytesAvail", Long.class));
            aggregateAggregationDto.setSnapshotBytesUsed(tuple.get("snapshotBytesUsed", Long.class));
            aggregateAggregationDto.setSnapshotBytesTotal(tuple.get("snapshotBytesTotal", Long.class));
            aggregateAggregationDto.setSnapshotBytesAvailable(tuple.get("snapshotBytesAvailable", Long.class));
            aggregateAggregationDto.setCommittedSpace(tuple.get("committedSpace", Long.class));
            // Total used and total storable space are copied from the summed used and total bytes.
            aggregateAggregationDto.setTotalBytesUsed(aggregateAggregationDto.getBytesUsed());
            aggregateAggregationDto.setTotalStorableSpace(aggregateAggregationDto.getBytesLimit());

            // Parity capacity is fetched for the same reference and may be null, in which case
            // nothing is subtracted.
            Long parityDisksBytes = waflDiskDataAccessservice.getParityDisksCapacity(associatedDomainObject);
            // Storable space is expressed against raw used bytes minus parity, e.g. raw 1000 minus
            // parity 200 gives 800, and a storable total of 600 is passed as 600 of 800. A
            // denominator of zero or less skips the percentage, which avoids dividing by zero.
            if (object instanceof Cluster) {
                long totalStorableBytesInCluster = ((Cluster)object).getRawBytesUsed();
                if (parityDisksBytes != null) {
                    totalStorableBytesInCluster -= parityDisksBytes;
                }
                if (totalStorableBytesInCluster > 0 && aggregateAggregationDto.getTotalStorableSpace() != null) {
                    aggregateAggregationDto.setTotalStorableSpacePercent(NumberUtils.calculatePercent(
                            aggregateAggregationDto.getTotalStorableSpace(), totalStorableBytesInCluster));
                }
            }
            // Same calculation for a single node, using the node's raw bytes used.
            if (object instanceof ClusterNode) {
                long totalStorableBytesInClusterNode = ((ClusterNode)object).getRawBytesUsed();
                if (parityDisksBytes != null) {
                    totalStorableBytesInClusterNode -= parityDisksBytes;
                }
                if (totalStorableBytesInClusterNode > 0 && aggregateAggregationDto.getTotalStorableSpace() != null) {
                    aggregateAggregationDto.setTotalStorableSpacePercent(NumberUtils.calculatePercent(
                            aggregateAggregationDto.getTotalStorableSpace(), totalStorableBytesInClusterNode));
                }
            }
            // The lambda repeats the root-flag and association predicates, so the health status
            // covers the same aggregates as the sums. A change to one filter set needs the same
            // change in the other.
            aggregateAggregationDto.setHealthStatus(healtStatusAggregator.highestSevereStatus(cb, Aggregate.class,
                    (criteriaBuilder, rootReference, predicateList) -> {
                        predicateList.add(criteriaBuilder.equal(rootReference.get("hasLocalRoot"), false));
                        predicateList.add(criteriaBuilder.equal(rootReference.get("hasPartnerRoot"), false));
                        associationManager.addAssociationRestriction(criteriaBuilder, rootReference, predicateList, object, Aggregate.class);
                    }));
        }

        return aggregateAggregationDto;
    }

    /**
     * Returns null for an unknown id instead of throwing, unlike loadSummary.
     */
    @Transactional(readOnly = true)
    public String getAggregateName(Long objectId) {
        Aggregate aggregate = aggregateEntityManager.findAggregateById(objectId);
        if (aggregate == null) {
            return null;
        }
        return aggregate.getName();
    }

    @Transactional(readOnly = true)
    public List<ManagedObjectReferenceDto> findAggregatesByClusterId(Long clusterId) {
        // Hibernate's get returns null for an unknown id, and that value is passed on to the
        // cluster lookup as is. A null aggregate list gives an empty result.
        Cluster cluster = session.get(Cluster.class, clusterId);
        List<Aggregate> aggregates = aggregateEntityManager.findAggregatesByCluster(cluster);
        List<ManagedObjectReferenceDto> aggregateDtos = new ArrayList<ManagedObjectReferenceDto>();
        if (aggregates != null) {
            for (Aggregate aggr : aggregates) {
                ManagedObjectReferenceDto dto = mapper.map(aggr, ManagedObjectReferenceDto.class);
                aggregateDtos.add(dto);
            }
        }
        return aggregateDtos;
    }

    @Transactional(readOnly = true)
    public List<DiskSummaryDto> getFailedDisksSummaryForAggregate(DomainObjectReferenceDto aggregateReferenceDto) {
        return aggregateEventDetailsService.getFailedDisksSummaryForAggregate(aggregateReferenceDto);
    }

    /**
     * Builds up to three levels in order: DISK, AGGREGATE, VOLUME. For example, 2 disks touching 3
     * aggregates that hold 10 volumes give [DISK 2 Critical, AGGREGATE 3 highest severity, VOLUME
     * 10 NA]. A reference that is not an aggregate, or one with no event disks, yields an empty
     * list.
     */
    @Transactional(readOnly = true)
    public List<ImpactHierarchyDto> getImpactedHierarchy(DomainObjectReferenceDto aggrDomainObjectReferenceDto) {
        List<ImpactHierarchyDto> impactHierarchyDtos = Lists.newArrayList();

        DomainObject aggregate = domainObjectEntityManager.findRequiredObjectByReference(
                DomainObjectReference.create(aggrDomainObjectReferenceDto.getObjectType(), aggrDomainObjectReferenceDto.getObjectId()));

        if (!(aggregate instanceof Aggregate)) {
            return impactHierarchyDtos;
        }

        List<WAFLDisk> disks = aggregateEventDetailsService.getDisksByAggregateDegradedEvent((Aggregate)aggregate);
        if (disks.isEmpty()) {
            return impactHierarchyDtos;
        }

        // The disk level is always reported as Critical, because these disks come from the
        // degraded event.
        populateImpactedHierachyDtos(impactHierarchyDtos, disks.size(), ResourceType.DISK, HealthStatus.Critical);

        Set<Aggregate> aggrs = aggregateEventDetailsService.getImpactedAggregatesForDisks(disks);
        if (aggrs.isEmpty()) {
            // When no aggregates are impacted, a zero-count Normal aggregate level closes the list
            // and volumes are left out.
            populateImpactedHierachyDtos(impactHierarchyDtos, ZERO_IMPACTED_OBJECT_COUNT, ResourceType.AGGREGATE, HealthStatus.Normal);
            return impactHierarchyDtos;
        }

        populateImpactedHierachyDtos(impactHierarchyDtos, aggrs.size(), ResourceType.AGGREGATE, eventTypeCategoryUtil.getHighestSeverity(aggrs));

        // One count covers the volumes of all impacted aggregates together; a zero count adds a
        // Normal zero-volume level and ends the list.
        Long flexVolCount = volumeEntityManager.findVolumeCountForAggregates(aggrs);
        if (flexVolCount == ZERO_IMPACTED_OBJECT_COUNT) {
            populateImpactedHierachyDtos(impactHierarchyDtos, ZERO_IMPACTED_OBJECT_COUNT, ResourceType.VOLUME, HealthStatus.Normal);
            return impactHierarchyDtos;
        }

        // Volume severity is not computed, so this level is reported as NA.
        populateImpactedHierachyDtos(impactHierarchyDtos, flexVolCount, ResourceType.VOLUME, HealthStatus.NA);

        return impactHierarchyDtos;
    }

    /**
     * maxResults of 0 means no limit. The total count is always the full set size, so 5 impacted
     * aggregates with maxResults 2 give 2 objects and a total of 5.
     */
    @Transactional(readOnly = true)
    public ImpactedObjectsDto getImpactedAggregateObjects(DomainObjectReferenceDto aggrDomainObjectReferenceDto, int maxResults) {
        ImpactedObjectsDto impactedObjectsDto = new ImpactedObjectsDto();

        DomainObject aggregate = domainObjectEntityManager.findRequiredObjectByReference(
                DomainObjectReference.create(aggrDomainObjectReferenceDto.getObjectType(), aggrDomainObjectReferenceDto.getObjectId()));

        if (!(aggregate instanceof Aggregate)) {
            return impactedObjectsDto;
        }

        List<WAFLDisk> disks = aggregateEventDetailsService.getDisksByAggregateDegradedEvent((Aggregate)aggregate);
        if (disks.isEmpty()) {
            return impactedObjectsDto;
        }

        Set<Aggregate> aggregates = aggregateEventDetailsService.getImpactedAggregatesForDisks(disks);
        if (aggregates.isEmpty()) {
            return impactedObjectsDto;
        }

        List<ManagedObjectDto> aggregateManagedObjectDtos = Lists.newArrayList();
        for (Aggregate aggr : aggregates) {
            // The limit is checked before each add, so at most maxResults objects are mapped when
            // it is non-zero.
            if (aggregateManagedObjectDtos.size() >= maxResults && maxResults != 0) {
                break;
            }
            // Each aggregate is reloaded by id through the session before mapping, instead of
            // mapping the instance held in the set.
            aggregateManagedObjectDtos.add(mapper.map(session.get(Aggregate.class, aggr.getObjectId()), ManagedObjectDto.class));
        }

        impactedObjectsDto.setTotalCount((long) aggregates.size());
        impactedObjectsDto.setObjects(aggregateManagedObjectDtos);

        return impactedObjectsDto;
    }

    @Transactional(readOnly = true)
    public List<ClusterDiskFailedResourceImpactedDto> getResourceImpactedSomeOfDiskFailed(DomainObjectReferenceDto objectReferenceDto) {
        // A null cluster gives an empty list instead of a call to the event details service.
        Cluster cluster = domainObjectEntityManager.findRequiredObjectById(Cluster.class, objectReferenceDto.getObjectId());
        if (cluster == null) {
            return Lists.newArrayList();
        }
        return aggregateEventDetailsService.getResourceImpactedSomeOfDiskFailed(cluster);
    }

    /**
     * Counts aggregates that host at least one volume of the vserver. The join yields one row per
     * volume, so countDistinct is needed: an aggregate holding 4 of the vserver's volumes still
     * counts once. No capacity sums are set on this path.
     */
    private AggregateAggregationDto getAggregationByVserver(DomainObject object) {
        Vserver vserver = vserverEntityManager.findById(object.getObjectId());
        CriteriaBuilder cb = session.getCriteriaBuilder();

        CriteriaQuery<Tuple> cq = cb.createTupleQuery();

        Root<Aggregate> root = cq.from(Aggregate.class);

        Join<Aggregate, FlexVol> volumesJoin = root.join("volumes");

        List<Predicate> predicates = new ArrayList<Predicate>();

        predicates.add(cb.equal(volumesJoin.get("vserver"), vserver));

        cq.multiselect(cb.countDistinct(root.get("id")).alias("rowCount")).where(
                cb.and(predicates.toArray(new Predicate[]{})));

        Tuple tuple = session.createQuery(cq).uniqueResult();

        AggregateAggregationDto aggregateAggregationDto = new AggregateAggregationDto();
        aggregateAggregationDto.setRowCount(tuple.get("rowCount", Long.class));
        // Converts between the entity and DTO HealthStatus enums by name; valueOf throws
        // IllegalArgumentException if a name has no DTO counterpart.
        aggregateAggregationDto.setHealthStatus(com.soltevo.dfm.webui.shared.dto.storage.HealthStatus.valueOf(eventTypeCategoryUtil.getHighestSeverity(
                aggregateEntityManager.findAggregatesByVserver(vserver)).toString()));
        // The assigned count and severity come from the vserver's own aggregate list, which can
        // differ from the volume-based count above.
        aggregateAggregationDto.setAssignedAggregatesCount(vserver.getAggrList().size());
        aggregateAggregationDto.setAssignedAggregatesHealthStatus(com.soltevo.dfm.webui.shared.dto.storage.HealthStatus.valueOf(eventTypeCategoryUtil
                .getHighestSeverity(vserver.getAggrList()).toString()));
        return aggregateAggregationDto;
    }

    /**
     * The ALL category returns an empty DTO without any lookup. Other categories map the aggregate
     * and add the RAID types and the group count.
     */
    public AggregateRaidDetailsDto getAggregateRaidDetails(DomainObjectReferenceDto aggrDomainObjectReferenceDto,
            DiskCategories diskCategories) {
        if (diskCategories == DiskCategories.ALL) {
            return new AggregateRaidDetailsDto();
        }
        Aggregate aggregate = domainObjectEntityManager.findObjectById(Aggregate.class,
                aggrDomainObjectReferenceDto.getObjectId());
        AggregateRaidDetailsDto aggregateRaidDetailsDto = mapper.map(aggregate, AggregateRaidDetailsDto.class);

        // Only CACHE requests cache-disk RAID types; every other category except ALL queries
        // non-cache disks.
        Boolean isCache = (diskCategories == DiskCategories.CACHE) ? Boolean.TRUE : Boolean.FALSE;
        List<String> raidTypes = waflDiskEntityManager.findRaidTypeForAggregate(aggregate, isCache);
        // RAID types are joined with commas and nulls are dropped, e.g. A, null, B becomes "A,B".
        aggregateRaidDetailsDto.setRaidType(Joiner.on(",").skipNulls().join(raidTypes));
        aggregateRaidDetailsDto.setRaidGroupCount(aggregateEntityManager.getRaidGroupCountByAggregateId(aggregate.getObjectId()));

        return aggregateRaidDetailsDto;
    }

    /**
     * Appends one hierarchy level to the caller's list, so levels appear in call order; the
     * severity is converted to the DTO enum by name.
     */
    private void populateImpactedHierachyDtos(List<ImpactHierarchyDto> impactHierarchyDtos, long count, ResourceType resourceType,
            HealthStatus healthStatus) {
        ImpactHierarchyDto impactHierarchyDto = new ImpactHierarchyDto();
        impactHierarchyDto
                .setHighestSeverity(com.soltevo.dfm.webui.shared.dto.storage.HealthStatus.valueOf(healthStatus.toString()));
        impactHierarchyDto.setCount(count);
        impactHierarchyDto.setResourceType(resourceType);
        impactHierarchyDtos.add(impactHierarchyDto);
    }
}
