/*
 * Answers read-only web UI queries about WAFL disks: spare disk details and capacities, parity
 * capacity, per-container disk counts by disk type, capacity per disk type, and what failed disks
 * affect. Most methods turn a DTO reference into a domain object and build a JPA criteria query on
 * WAFLDisk through the injected Hibernate session. They then map the rows to DTOs, taking shared
 * capacity figures from WAFLDiskServiceUtils. getDiskCapacityByDiskType works in two passes over
 * one map: aggregates grouped by effective disk type seed a DiskCapacityDto per type, then a
 * grouped disk query adds spare, unassigned, shared and SSD figures to those entries.
 */
package com.soltevo.dfm.webui.server.storage;

import com.google.common.base.Function;
import com.google.common.base.MoreObjects;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Multimap;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.dfm.da.associations.DomainObjectAssociationManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;
import com.soltevo.dfm.entity.inventory.ontap.storage.AggregateEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.FlexVol;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDisk;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDiskContainerType;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDiskEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDiskRaidState;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDiskRole;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDiskType;
import com.soltevo.dfm.entity.platform.core.DomainObject;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.core.DomainObjectReference;
import com.soltevo.dfm.entity.platform.core.HealthStatus;
import com.soltevo.dfm.webui.server.event.EventTypeCategoryUtil;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.event.ImpactHierarchyDto;
import com.soltevo.dfm.webui.shared.dto.storage.AggregateImpactedObjectDto;
import com.soltevo.dfm.webui.shared.dto.storage.DataDiskCapacityDto;
import com.soltevo.dfm.webui.shared.dto.storage.DiskCapacityDto;
import com.soltevo.dfm.webui.shared.dto.storage.DiskCountDto;
import com.soltevo.dfm.webui.shared.dto.storage.DiskDto;
import com.soltevo.dfm.webui.shared.dto.storage.SpareDiskDetailsDto;
import com.soltevo.dfm.webui.shared.service.storage.WAFLDiskDataAccessService;
import com.soltevo.dfm.webui.shared.storage.DiskCategories;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Expression;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;
import jakarta.persistence.criteria.Selection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import org.hibernate.Session;
import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
class WAFLDiskDataAccessServiceImpl extends AbstractDiskDataAccessServiceImpl
    implements WAFLDiskDataAccessService {

    /**
     * Container types that getDiskCounts reports on. Its IN clause drops disks in any other
     * container type, so they are missing from every count, including the total.
     */
    private final static List<String> SUPPORTED_ONTAP_CONTAINER_TYPES = ImmutableList.of(
        WAFLDiskContainerType.AGGREGATE.toOntapValue(), WAFLDiskContainerType.BROKEN.toOntapValue(),
        WAFLDiskContainerType.SPARE.toOntapValue(), WAFLDiskContainerType.UNASSIGNED.toOntapValue(),
        WAFLDiskContainerType.SHARED.toOntapValue(), WAFLDiskContainerType.UNSUPPORTED.toOntapValue());

    /**
     * The order here fixes the column layout in getDiskCounts. One sum column is built per entry
     * in this order, and the rows are read back by position: FCAL at index 0 through SSD_ZNS at 9,
     * the total count at 10 and the container type at 11. Adding or reordering an entry means
     * shifting those indexes in the row mapping.
     */
    private final static List<String> SUPPORTED_ONTAP_DISK_TYPES = ImmutableList.of(
        WAFLDiskType.FCAL.toOntapValue(), WAFLDiskType.SAS.toOntapValue(),
        WAFLDiskType.SATA.toOntapValue(), WAFLDiskType.SSD.toOntapValue(), WAFLDiskType.MSATA.toOntapValue(),
        WAFLDiskType.VMDISK.toOntapValue(), WAFLDiskType.LUN.toOntapValue(),
        WAFLDiskType.SSD_NVM.toOntapValue(), WAFLDiskType.SSD_CAP.toOntapValue(),
        WAFLDiskType.SSD_ZNS.toOntapValue());

    /**
     * Count reported for the aggregate or volume row of an impact hierarchy when nothing of that
     * kind is affected.
     */
    private final static int ZERO_IMPACTED_OBJECT_COUNT = 0;

    /**
     * Hibernate session that builds and runs every criteria query in this class.
     */
    @Inject
    private Session session;

    @Inject
    private DomainObjectEntityManager domainObjectEntityManager;

    @Inject
    private DomainObjectAssociationManager associationManager;

    @Inject
    private WAFLDiskEntityManager waflDiskEntityManager;

    @Inject
    private AggregateEntityManager aggregateEntityManager;

    @Inject
    private VolumeEntityManager volumeEntityManager;

    @Inject
    private EventTypeCategoryUtil eventTypeCategoryUtil;

    /**
     * Utils for WAFL disk service
     */
    @Inject
    private WAFLDiskServiceUtils waflDiskServiceUtils;

    /**
     * Resolves the aggregate by id, then hands the builder, query, root and an empty predicate
     * list to WAFLDiskServiceUtils.getCriteriaForSpareDisk. That call fills the list, and the
     * where clause is built here from whatever it added.
     */
    @Transactional(readOnly = true)
    @Override
    public List<SpareDiskDetailsDto> getSpareDiskDetailsForAggregate(
        DomainObjectReferenceDto aggregateReferenceDto) {
        Aggregate aggregate =
            aggregateEntityManager.findAggregateById(aggregateReferenceDto.getObjectId());
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<SpareDiskDetailsDto> cq = cb.createQuery(SpareDiskDetailsDto.class);
        Root<WAFLDisk> root = cq.from(WAFLDisk.class);
        List<Predicate> predicates = new ArrayList<Predicate>();
        waflDiskServiceUtils.getCriteriaForSpareDisk(aggregate, cb, cq, root, predicates);
        // If the utility adds no predicates, cb.and() with no arguments is a true conjunction, so
        // the query would not be filtered.
        cq.where(cb.and(predicates.toArray(new Predicate[] {})));
        return session.createQuery(cq).getResultList();
    }

    @Override
    @Transactional(readOnly = true)
    public Long getSpareDiskCapacity(final DomainObjectReferenceDto domainObject) {
        Cluster cluster = domainObjectEntityManager.findObjectById(Cluster.class, domainObject.getObjectId());
        return Unboxer.unbox(waflDiskServiceUtils.getSpareCapacityForDedicatedDiskByCluster(cluster), 0L) +
            Unboxer.unbox(waflDiskServiceUtils.getSpareCapacityForSharedDiskByCluster(cluster), 0L) +
            Unboxer.unbox(waflDiskServiceUtils.getSpareCacheCapacityForSharedSSDDisksByCluster(cluster), 0L);
    }

    @Override
    @Transactional(readOnly = true)
    public Long getParityDisksCapacity(final DomainObjectReferenceDto domainObject) {
        DomainObject object =
            domainObjectEntityManager.findObjectByReference(DomainObjectReference.create(
                domainObject.getObjectType(), domainObject.getObjectId()));
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Long> cq = cb.createQuery(Long.class);
        Root<WAFLDisk> root = cq.from(WAFLDisk.class);

        List<Predicate> predicates = new ArrayList<Predicate>();
        associationManager.addAssociationRestriction(cb, root, predicates, object, WAFLDisk.class);
        predicates.add(root.get("role").in(
            WAFLDiskRole.PARITY.toOntapValue(),
            WAFLDiskRole.DPARITY.toOntapValue(),
            WAFLDiskRole.TPARITY.toOntapValue()));

        // usedBytes is cast to Long so the sum matches the Long result type of the query.
        cq.select(cb.sum(root.get("usedBytes").as(Long.class)))
            .where(cb.and(predicates.toArray(new Predicate[] {})));

        return session.createQuery(cq).uniqueResult();
    }

    @Transactional(readOnly = true)
    @Override
    public List<DiskDto> getDisks(DomainObjectReferenceDto associatedObjectDto) {
        return super.getDisksDto(associatedObjectDto, DiskCategories.ALL);
    }

    @Override
    @Transactional(readOnly = true)
    public EnumMap<WAFLDiskRole, WAFLDiskEntityManager.DiskSummaryRoleInfo> getDisksSummary(DomainObject associatedObject) {
        return waflDiskEntityManager.findDisksSummary(associatedObject);
    }

    /**
     * {@inheritDoc}
     */
    @Transactional(readOnly = true)
    @Override
    public List<DiskCountDto> getDiskCounts(DomainObjectReferenceDto clusterReference) {
        Cluster cluster =
            domainObjectEntityManager.findObjectById(Cluster.class, clusterReference.getObjectId());
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Object[]> cq = cb.createQuery(Object[].class);
        Root<WAFLDisk> root = cq.from(WAFLDisk.class);
        final List<Selection<?>> selections = new ArrayList<Selection<?>>();

        for (final String supportedOntapDiskType : SUPPORTED_ONTAP_DISK_TYPES) {
            // coalesce falls back to lastKnownEffectiveType when effectiveType is null. If both
            // are null the comparison is not true, so the disk adds 1 to no type column, though it
            // still counts in the total.
            selections
                .add(cb.sum(cb
                    .<Integer>selectCase()
                    .when(
                        cb.equal(
                            cb.coalesce(root.<String> get("effectiveType"),
                                root.<String> get("lastKnownEffectiveType")), supportedOntapDiskType),
                        Integer.valueOf(1)).otherwise(Integer.valueOf(0))));
        }
        // Total of all disks in the group, so it can exceed the sum of the type columns.
        selections.add(cb.count(root.<Long> get("waflDiskId")));
        selections.add(root.<String> get("containerType"));
        // Restricts rows to this cluster and the supported container types, and groups by
        // container type so each result row is one container.
        cq.multiselect(selections)
            .where(
                cb.and(cb.equal(root.get("cluster"), cluster),
                    root.<String> get("containerType").in(SUPPORTED_ONTAP_CONTAINER_TYPES)))
            .groupBy(root.<String> get("containerType"));

        List<Object[]> diskCounts = session.createQuery(cq).getResultList();
        List<DiskCountDto> diskCountDtos = Lists.newArrayList();

        for (Object[] diskCount : diskCounts) {
            // Positions follow the selection order: 0 to 9 are the type sums in
            // SUPPORTED_ONTAP_DISK_TYPES order, 10 is the Long count, narrowed with intValue, and
            // 11 is the container type string.
            diskCountDtos.add(new DiskCountDto((String) diskCount[11])
                .withFcalCount((Integer) diskCount[0]).withSasCount((Integer) diskCount[1])
                .withSataCount((Integer) diskCount[2]).withSsdCount((Integer) diskCount[3])
                .withMsataCount((Integer) diskCount[4]).withVmdiskCount((Integer) diskCount[5])
                .withLunCount((Integer) diskCount[6]).withNvmeSsdCount((Integer) diskCount[7])
                .withCapSsdCount((Integer) diskCount[8]).withZnsSsdCount((Integer) diskCount[9])
                .withTotalCount(((Long) diskCount[10]).intValue()));
        }

        return diskCountDtos;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Transactional(readOnly = true)
    public long getCacheCapacity(DomainObjectReferenceDto clusterReference) {
        Cluster cluster =
            domainObjectEntityManager.findObjectById(Cluster.class, clusterReference.getObjectId());

        return Unboxer.unbox(
                waflDiskServiceUtils.getUsedCacheCapacityForDedicatedSSD(cluster),
                0L)
            + Unboxer.unbox(waflDiskServiceUtils.getCapacitySharedSSDUsedForAggregatesByCluster(cluster),
                0L);
    }

    /**
     * {@inheritDoc}
     */
    @Transactional(readOnly = true)
    @Override
    public List<DiskCapacityDto> getDiskCapacityByDiskType(DomainObjectReferenceDto clusterReference) {
        Cluster cluster = domainObjectEntityManager.findObjectById(Cluster.class, clusterReference.getObjectId());
        // Every aggregate of the cluster feeds the first pass.
        List<Aggregate> aggregates = aggregateEntityManager.findAggregatesByCluster(cluster);

        // Group the aggregates by effective disk type
        Multimap<WAFLDiskType, Aggregate> effectiveDiskTypeToAggregatesMap = getEffectiveDiskTypeToAggregatesMap(aggregates);
        // Keyed by disk type. The first pass creates entries, and the second pass either updates
        // them or adds types that appear only among spare, unassigned, shared or SSD disks.
        Map<WAFLDiskType, DiskCapacityDto> diskTypeToDiskCapacityMap = Maps.newHashMap();

        /*
         * Initialize the disk capacity dto map with the used and available capacities of the
         * aggregates grouped by effective disk type.
         */
        initializeDiskTypeToDiskCapacityMap(diskTypeToDiskCapacityMap,
            effectiveDiskTypeToAggregatesMap);

        /*
         * Now group the disks by container type and disk type in cluster and update the disk capacities in
         * the disk capacity map for each disk type. Disk types not yet in the map get a new entry.
         */
        List<Object[]> diskCapacities = getUsedSSDsAndSpareAndUnassignedAndSharedDiskCapacitiesInCluster(cluster);

        // Must run after initialization, because it adds to the DTOs already in the map instead of
        // replacing them.
        updateDiskTypeToDiskCapacityMap(diskTypeToDiskCapacityMap, diskCapacities, cluster);

        // The list follows HashMap iteration order, so it is not sorted by disk type.
        return Lists.newArrayList(diskTypeToDiskCapacityMap.values());
    }

    @Transactional(readOnly=true)
    @Override
    public List<ImpactHierarchyDto> getImpactedHierachy(
        DomainObjectReferenceDto clusterdomainObjectReferenceDto) {
        List<ImpactHierarchyDto> impactHierarchyDtos = Lists.newArrayList();
        Cluster cluster =
            domainObjectEntityManager.findRequiredObjectById(Cluster.class,
                clusterdomainObjectReferenceDto.getObjectId());
        if (cluster == null) {
            return impactHierarchyDtos;
        }
        List<WAFLDisk> disks = waflDiskEntityManager.findFailedDisksOfLocalCluster(cluster);
        if (disks.isEmpty()) {
            return impactHierarchyDtos;
        }
        // The disk row is added before remote disks are appended, so its count covers failed local
        // disks only.
        impactHierarchyDtos.add(createImpactedHierachyDto(disks.size(),
            ResourceType.DISK, HealthStatus.Critical));
        // For a MetroCluster, failed disks of the disaster recovery partner are added, so
        // aggregates backed by them are counted in the next step.
        if (cluster.getIsMetrocluster()) {
            disks.
                addAll(waflDiskEntityManager.
                    findFailedDisksOfRemoteClusterInMcc(cluster.getMccDrPartnerCluster()));
        }
        // With no affected aggregates, a Normal row with count 0 is added and the method returns
        // early.
        List<Aggregate> aggregates = aggregateEntityManager.findAggregatesForDisks(disks);
        if (aggregates.isEmpty()) {
            impactHierarchyDtos.add(createImpactedHierachyDto(ZERO_IMPACTED_OBJECT_COUNT,
                ResourceType.AGGREGATE, HealthStatus.Normal));
            return impactHierarchyDtos;
        } else {
            // The aggregate row carries the highest severity found among the affected aggregates.
            impactHierarchyDtos.add(createImpactedHierachyDto(aggregates.size(),
                ResourceType.AGGREGATE,
                eventTypeCategoryUtil.getHighestSeverity(aggregates)));
        }
        // Volumes are looked up on all affected aggregates. Their row uses NA severity when any
        // exist and Normal with count 0 when none do.
        List<FlexVol> flexVols = volumeEntityManager.findFlexVolsByAggregates(aggregates);
        if (flexVols.isEmpty()) {
            impactHierarchyDtos.add(createImpactedHierachyDto(ZERO_IMPACTED_OBJECT_COUNT,
                ResourceType.VOLUME, HealthStatus.Normal));
        } else {
            impactHierarchyDtos.add(createImpactedHierachyDto(flexVols.size(),
                ResourceType.VOLUME, HealthStatus.NA));
        }
        return impactHierarchyDtos;
    }

    /**
     * Keeps disks whose raidState is not broken. Under SQL NULL rules, a disk with a null
     * raidState fails this comparison too.
     */
    private List<Predicate> getPredicatesForUnbrokenDisks(CriteriaBuilder cb, Root<WAFLDisk> root) {
        List<Predicate> predicates = new ArrayList<Predicate>();
        predicates.add(cb.notEqual(root.get("raidState"), WAFLDiskRaidState.BROKEN.toOntapValue()));
        return predicates;
    }

    /**
     * Adds the restriction to disks associated with the given aggregate to the unbroken-disk
     * predicate.
     */
    private List<Predicate> getPredicatesForUnbrokenDisksInAggregate(CriteriaBuilder cb, Root<WAFLDisk> root, Aggregate aggregate) {
        List<Predicate> predicates = getPredicatesForUnbrokenDisks(cb, root);
        associationManager.addAssociationRestriction(cb, root, predicates, aggregate, WAFLDisk.class);
        return predicates;
    }

    /**
     * Selects cluster disks matching any of three cases: an SSD-family disk in an aggregate or
     * shared container; a spare or unassigned disk of any type; or a shared disk with non-zero
     * usable data or root size. For example, a SAS disk in an aggregate is left out, since its
     * capacity comes from aggregate figures in the first pass. A shared SAS disk with both usable
     * sizes 0 is also left out.
     */
    private List<Predicate> getPredicatesForUsedSSDsAndSpareAndUnassignedDisksInCluster(CriteriaBuilder cb,
        Root<WAFLDisk> root, Cluster cluster) {
        List<Predicate> predicates = new ArrayList<Predicate>();

        // These SSD tests look at effectiveType only, with no fallback to type, so a disk with a
        // null effective type never matches the SSD branch.
        Predicate ssdPredicate = cb.equal(root.get("effectiveType"), WAFLDiskType.SSD.toOntapValue());
        Predicate ssdNvmPredicate = cb.equal(root.get("effectiveType"), WAFLDiskType.SSD_NVM.toOntapValue());
        Predicate ssdCapPredicate = cb.equal(root.get("effectiveType"), WAFLDiskType.SSD_CAP.toOntapValue());
        Predicate ssdZnsPredicate = cb.equal(root.get("effectiveType"), WAFLDiskType.SSD_ZNS.toOntapValue());
        Predicate anySsdPredicate = cb.or(ssdPredicate, ssdNvmPredicate, ssdCapPredicate, ssdZnsPredicate);

        Predicate containerTypeAggregateOrShared = root.get("containerType").in(
            WAFLDiskContainerType.AGGREGATE.toOntapValue(), WAFLDiskContainerType.SHARED.toOntapValue());
        Predicate ssdAssignedToAggregatePredicate =
            cb.and(containerTypeAggregateOrShared, anySsdPredicate);

        Predicate spareUnassignedPredicate =
            root.get("containerType").in(WAFLDiskContainerType.SPARE.toOntapValue(),
                WAFLDiskContainerType.UNASSIGNED.toOntapValue());

        Predicate sharedSpareHDDPredicate = cb.and(cb.equal(root.get("containerType"), WAFLDiskContainerType.SHARED.toOntapValue()),
            cb.or(cb.notEqual(root.get("usableDataSize"), Long.valueOf(0)),
                cb.notEqual(root.get("usableRootSize"), Long.valueOf(0))));

        Predicate mainRestriction =
            cb.or(
                cb.or(ssdAssignedToAggregatePredicate,
                    spareUnassignedPredicate),
                sharedSpareHDDPredicate);
        predicates.add(mainRestriction);
        predicates.add(cb.equal(root.get("cluster"), cluster));
        return predicates;
    }

    /**
     * Gets the unique effective disk types of the unbroken disks in given aggregate.
     *
     * @param aggregate aggregate
     * @return list of effective disk types
     */
    private List<String> getEffectiveDiskTypesInAggregate(Aggregate aggregate) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<String> cq = cb.createQuery(String.class);
        Root<WAFLDisk> root = cq.from(WAFLDisk.class);
        List<Predicate> predicates = getPredicatesForUnbrokenDisksInAggregate(cb, root, aggregate);
        cq.select(root.get("effectiveType")).where(cb.and(predicates.toArray(new Predicate[] {})))
                .groupBy(root.get("effectiveType"));
        return session.createQuery(cq).getResultList();
    }

    /**
     * Groups the aggregates based on the effective disk type of the disks in the aggregates. If an aggregate contains
     * 3 FCAL disks and 4 SSD disks, it appears in the group of FCAL effective disk type aggregates and SSD effective
     * disk type aggregates.
     *
     * @param aggregates aggregates to group
     * @return Multimap that groups the aggregates based on effective disk type
     */
    private Multimap<WAFLDiskType, Aggregate> getEffectiveDiskTypeToAggregatesMap(
        List<Aggregate> aggregates) {
        Multimap<WAFLDiskType, Aggregate> multimap = ArrayListMultimap.create();

        for (Aggregate aggregate : aggregates) {
            List<String> effectiveDiskTypesInAggregate = getEffectiveDiskTypesInAggregate(aggregate);

            for (String effectiveDiskType : effectiveDiskTypesInAggregate) {
                // Converts the ONTAP string into the WAFLDiskType key.
                multimap.put(WAFLDiskType.fromOntapValue(effectiveDiskType), aggregate);
            }
        }
        return multimap;
    }

    /**
     * Adds the df used and available bytes of the aggregates, with nulls as 0. For SSD-family
     * types only bamboo aggregates count: aggregates A (bamboo, 10 used) and B (not bamboo, 50
     * used) give 10 under SSD but 60 under FCAL. An aggregate holding several types contributes
     * its full df figures to each type it qualifies for.
     */
    private DiskCapacityDto constructDiskCapacityDto(WAFLDiskType diskType,
        Collection<Aggregate> aggregates) {
        long usedCapacity = 0L;
        long availableCapacity = 0L;

        for (Aggregate aggregate : aggregates) {
            //consider only bamboo aggregates for SSD disk types.
            if (!((diskType == WAFLDiskType.SSD ||
                diskType == WAFLDiskType.SSD_NVM ||
                diskType == WAFLDiskType.SSD_CAP ||
                diskType == WAFLDiskType.SSD_ZNS) && !aggregate.isBambooAggregate())) {
                usedCapacity += Unboxer.unbox(aggregate.getDfBytesUsed(), 0L);
                availableCapacity += Unboxer.unbox(aggregate.getDfBytesAvail(), 0L);
            }
        }

        DiskCapacityDto diskCapacityDto = new DiskCapacityDto(diskType.toOntapValue());
        DataDiskCapacityDto dataDiskCapacityDto = new DataDiskCapacityDto();
        dataDiskCapacityDto.setTotalUsedCapacity(usedCapacity);
        dataDiskCapacityDto.setTotalAvailableCapacity(availableCapacity);
        diskCapacityDto.setDataDiskCapacityDto(dataDiskCapacityDto);
        return diskCapacityDto;
    }

    private void initializeDiskTypeToDiskCapacityMap(
        Map<WAFLDiskType, DiskCapacityDto> diskTypeToDiskCapacityMap,
        Multimap<WAFLDiskType, Aggregate> effectiveDiskTypeToAggregatesMap) {

        // Multimap.keys() repeats a type once per aggregate in its group, so a type with three
        // aggregates is built three times. Each put replaces the entry with the same result.
        for (WAFLDiskType effectiveDiskType : effectiveDiskTypeToAggregatesMap.keys()) {
            Collection<Aggregate> aggregatesWithSameEffectiveDiskType =
                    effectiveDiskTypeToAggregatesMap.get(effectiveDiskType);

            DiskCapacityDto capacityDto =
                    constructDiskCapacityDto(effectiveDiskType, aggregatesWithSameEffectiveDiskType);

            diskTypeToDiskCapacityMap.put(capacityDto.getDiskType(), capacityDto);
        }
    }

    /**
     * Row layout: 0 container type, 1 effective type, 2 type, 3 sum of usedBytes, 4 sum of
     * totalBytes, 5 sum of usableDataSize, 6 sum of usableRootSize, 7 disk count. Rows are grouped
     * by the three string columns, so one disk type can span several rows.
     */
    @SuppressWarnings("unchecked")
    private List<Object[]> getUsedSSDsAndSpareAndUnassignedAndSharedDiskCapacitiesInCluster(
        Cluster cluster) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Object[]> cq = cb.createQuery(Object[].class);
        Root<WAFLDisk> root = cq.from(WAFLDisk.class);
        List<Predicate> predicates = getPredicatesForUsedSSDsAndSpareAndUnassignedDisksInCluster(cb, root, cluster);

        cq.multiselect(root.<String> get("containerType"), root.<String> get("effectiveType"),
                root.<String> get("type"), cb.sum(root.<Long> get("usedBytes")),
                cb.sum(root.<Long> get("totalBytes")), cb.sum(root.<Long>get("usableDataSize")),
                cb.sum(root.<Long>get("usableRootSize")), cb.<Long> count(root.<Long> get("waflDiskId")))
                .where(cb.and(predicates.toArray(new Predicate[] {})))
                .groupBy(root.<String> get("containerType"), root.<String> get("effectiveType"),
                        root.<String> get("type"));
        return session.createQuery(cq).getResultList();
    }

    private void updateDiskTypeToDiskCapacityMap(
        Map<WAFLDiskType, DiskCapacityDto> diskTypeToDiskCapacityMap, List<Object[]> diskCapacities,
        Cluster cluster) {

        for (Object[] diskCapacity : diskCapacities) {
            // Each row is one container type, effective type and type combination, and its figures
            // are added to the DTO of its disk type.
            WAFLDiskContainerType containerType = WAFLDiskContainerType.fromOntapValue((String) diskCapacity[0]);

            // Use the disk type if effective type is null
            WAFLDiskType diskType =
                    WAFLDiskType.fromOntapValue(MoreObjects.firstNonNull((String) diskCapacity[1],
                            (String) diskCapacity[2]));
            // Sums come back null when every value in the group is null, so each one is unboxed to
            // 0.
            Long storableCapacity = Unboxer.unbox((Long) diskCapacity[3], 0L);
            Long rawCapacity = Unboxer.unbox((Long) diskCapacity[4], 0L);
            Long rawSharedDiskDataStorableCapacity = Unboxer.unbox((Long)diskCapacity[5], 0L);
            Long rawSharedDiskRootStorableCapacity = Unboxer.unbox((Long)diskCapacity[6], 0L);
            Long count = Unboxer.unbox((Long) diskCapacity[7], 0L);

            DiskCapacityDto diskCapacityDto = diskTypeToDiskCapacityMap.get(diskType);
            // Types with no aggregate, for example types whose disks are all spare, get a fresh
            // DTO here.
            if (diskCapacityDto == null) {
                diskCapacityDto = new DiskCapacityDto(diskType.toOntapValue());
                diskTypeToDiskCapacityMap.put(diskCapacityDto.getDiskType(), diskCapacityDto);
            }

            // Unassigned count and capacity are set rather than added, so the last UNASSIGNED row
            // that resolves to a disk type decides them.
            if (containerType == WAFLDiskContainerType.UNASSIGNED) {
               diskCapacityDto.setUnassignedCount(count);
               diskCapacityDto.setUnassignedCapacity(Unboxer.unbox(rawCapacity, 0L));
            } else {
                // For SSD-family disks, data and cache figures are filled in separately, depending
                // on whether the cluster uses SSDs for data, for cache, or for both.
                if (WAFLDiskType.SSD == diskType || WAFLDiskType.SSD_NVM == diskType ||
                    WAFLDiskType.SSD_CAP == diskType || WAFLDiskType.SSD_ZNS == diskType) {
                    if (waflDiskServiceUtils.isSSDsUsedForData(cluster)) {
                        diskCapacityDto.setSSDData(true);
                        waflDiskServiceUtils.populateDataDiskSpareCapacity(diskCapacityDto,
                            rawSharedDiskDataStorableCapacity, rawSharedDiskRootStorableCapacity,
                            storableCapacity, containerType);
                    }
                    if (waflDiskServiceUtils.isSSDsUsedForCache(cluster)) {
                        diskCapacityDto.setSSDCached(true);
                        waflDiskServiceUtils.populateCacheDiskCapacity(cluster, diskCapacityDto,
                            storableCapacity, containerType);
                    }
                    // Add SSD spare capacity to both data and cache.
                    if (WAFLDiskContainerType.SPARE == containerType ||
                        diskCapacityDto.isSSDData() || diskCapacityDto.isSSDCached()) {
                        if (WAFLDiskContainerType.SPARE != containerType) {
                            storableCapacity = 0L;
                        }
                        waflDiskServiceUtils
                                .populateSSDSpareDiskCapacity(diskCapacityDto, storableCapacity);
                    }
                } else {
                    // Non-SSD rows feed data capacity only, with the shared data and root usable
                    // sizes passed alongside the storable sum.
                    waflDiskServiceUtils.populateDataDiskSpareCapacity(diskCapacityDto,
                        rawSharedDiskDataStorableCapacity, rawSharedDiskRootStorableCapacity,
                        storableCapacity, containerType);
                }
            }
        }
    }

    /**
     * Converts the entity HealthStatus to the DTO HealthStatus by constant name. Enum.valueOf
     * throws IllegalArgumentException if the DTO enum lacks that name.
     */
    private ImpactHierarchyDto createImpactedHierachyDto(long count, ResourceType resourceType,
        HealthStatus healthStatus) {
        ImpactHierarchyDto impactHierarchyDto = new ImpactHierarchyDto();
        impactHierarchyDto.setHighestSeverity(com.soltevo.dfm.webui.shared.dto.storage.HealthStatus
            .valueOf(healthStatus.toString()));
        impactHierarchyDto.setCount(count);
        impactHierarchyDto.setResourceType(resourceType);
        return impactHierarchyDto;
    }

    @Transactional(readOnly = true)
    @Override
    public List<AggregateImpactedObjectDto> getAggregateImpactedObject(
        DomainObjectReferenceDto diskObjectReferenceDto) {
        // Returns an empty list when the disk lookup yields null. Otherwise it lists every
        // aggregate that uses this disk, each tagged with how the disk affects it.
        final WAFLDisk disk =
                domainObjectEntityManager.findRequiredObjectById(WAFLDisk.class,
                diskObjectReferenceDto.getObjectId());
        if (disk == null) {
            return new ArrayList<AggregateImpactedObjectDto>();
        }
        List<Aggregate> aggregates = aggregateEntityManager.
            findAggregatesForDisks(Lists.newArrayList(disk));

        return CollectionUtils.transformIntoList(aggregates,
            new Function<Aggregate, AggregateImpactedObjectDto>() {
                @Override
                public AggregateImpactedObjectDto apply(Aggregate aggr) {
                    AggregateImpactedObjectDto aggrImpactedDto = new AggregateImpactedObjectDto();
                    // mapper converts the aggregate into the reference DTO that identifies it in
                    // the result.
                    aggrImpactedDto.setAggregate(mapper.map(aggr, ManagedObjectReferenceDto.class));
                    AggregateImpactedObjectDto.ImpactedAggregateType aggrType = null;
                    // Checks run in this order: an aggregate that does not use shared disks is
                    // UNSHARED. A hybrid aggregate with an SSD-family disk is FLASH_POOL, with a
                    // null hybrid flag read as false. Any other aggregate is ROOT_SHARED or
                    // DATA_SHARED. For example, a shared, hybrid, non-root aggregate with a SAS
                    // disk is DATA_SHARED.
                    if (!aggr.getUsesSharedDisks()) {
                        aggrType = AggregateImpactedObjectDto.ImpactedAggregateType.UNSHARED;
                    } else if (Unboxer.<Boolean>unbox(aggr.isHybrid(), false) && (WAFLDiskType.SSD == disk.getEffectiveTypeEnum()
                        || WAFLDiskType.SSD_NVM == disk.getEffectiveTypeEnum()
                        || WAFLDiskType.SSD_CAP == disk.getEffectiveTypeEnum()
                        || WAFLDiskType.SSD_ZNS == disk.getEffectiveTypeEnum())) {
                        aggrType = AggregateImpactedObjectDto.ImpactedAggregateType.FLASH_POOL;
                    } else {
                        if (aggr.isRootAggregate()) {
                            aggrType = AggregateImpactedObjectDto.
                                ImpactedAggregateType.ROOT_SHARED;
                        } else {
                            aggrType = AggregateImpactedObjectDto.
                                ImpactedAggregateType.DATA_SHARED;
                        }
                    }
                    aggrImpactedDto.setAggrType(aggrType);
                    return aggrImpactedDto;
                }
            });
    }
}
