/*
 * Builds the disk summaries and capacity figures that the storage web UI shows for aggregates and
 * clusters. It reads disk inventory in three ways: criteria queries through the injected Hibernate
 * session, association restrictions added by the association manager, and native SQL run through
 * the JDBC template against the inventory schema. The SSD queries choose between two SQL shapes by
 * cluster release: at or after the FS_8_3 release, disks reach aggregates through
 * DiskAggregateRelationship, and before it they reach them through raid_group. The populate
 * methods add into DiskCapacityDto totals and overwrite its per-kind fields.
 * populateSSDSpareDiskCapacity reads values that the data and cache populate methods set, so it
 * has to run after them.
 */
package com.soltevo.dfm.webui.server.storage;

import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.common.util.ObjectUtils;
import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.dfm.da.associations.DomainObjectAssociationManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapVersion;
import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;
import com.soltevo.dfm.entity.inventory.ontap.storage.RAIDGroup;
import com.soltevo.dfm.entity.inventory.ontap.storage.StoragePoolAvailable;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDisk;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDiskContainerType;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDiskEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDiskRole;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDiskType;
import com.soltevo.dfm.entity.platform.core.DomainObject;
import com.soltevo.dfm.persist.platform.DatabasePlatform;
import com.soltevo.dfm.webui.shared.dto.storage.CacheCapacityDto;
import com.soltevo.dfm.webui.shared.dto.storage.DataDiskCapacityDto;
import com.soltevo.dfm.webui.shared.dto.storage.DiskCapacityDto;
import com.soltevo.dfm.webui.shared.dto.storage.DisksAggregationDto;
import com.soltevo.dfm.webui.shared.dto.storage.SpareDiskDetailsDto;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Expression;
import jakarta.persistence.criteria.Join;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;
import jakarta.persistence.criteria.Selection;
import jakarta.persistence.criteria.Subquery;

import java.math.BigInteger;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;

import org.hibernate.Session;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.transaction.annotation.Transactional;

/**
 * Utility class for WAFL disk queries and capacity calculations.
 */
@Named
@RequestScoped
public class WAFLDiskServiceUtils {

    /**
     * Hibernate session used to build and run every criteria query here; being injected into a
     * request-scoped bean, it serves one request.
     */
    @Inject
    private Session session;

    /**
     * Adds the predicates that limit WAFLDisk rows to those linked with a given domain object,
     * such as a cluster.
     */
    @Inject
    private DomainObjectAssociationManager associationManager;

    /**
     * Runs the native SQL strings below, which name the inventory schema tables directly.
     */
    @Inject
    private JDBCTemplate jdbcTemplate;


    /**
     * Method used to populate dataDisk,parity,spare,dParity,total details.
     * 
     * @param diskRoleMap
     * @return the aggregated disk details
     */
    public DisksAggregationDto loadDiskSummary(
            EnumMap<WAFLDiskRole, WAFLDiskEntityManager.DiskSummaryRoleInfo> diskRoleMap) {
        // Each role falls back to a zero-count, zero-size summary when the map has no entry for
        // it, so every sum below can run without null checks and a missing role adds nothing.
        DisksAggregationDto diskDetailsDto = new DisksAggregationDto();
        // Summary for shared disks
        WAFLDiskEntityManager.DiskSummaryRoleInfo sharedDiskInfo = ObjectUtils
                .firstNonNull(diskRoleMap.get(WAFLDiskRole.SHARED),
                        new WAFLDiskEntityManager.DiskSummaryRoleInfo(WAFLDiskRole.SHARED, 0l, BigInteger.ZERO,
                                BigInteger.ZERO));
        // Summary for data disks
        WAFLDiskEntityManager.DiskSummaryRoleInfo dataDisksInfo = ObjectUtils
                .firstNonNull(diskRoleMap.get(WAFLDiskRole.DATA),
                        new WAFLDiskEntityManager.DiskSummaryRoleInfo(WAFLDiskRole.DATA, 0l, BigInteger.ZERO,
                                BigInteger.ZERO));
        // Summary for parity disks
        WAFLDiskEntityManager.DiskSummaryRoleInfo parityDisksInfo = ObjectUtils
                .firstNonNull(diskRoleMap.get(WAFLDiskRole.PARITY),
                        new WAFLDiskEntityManager.DiskSummaryRoleInfo(WAFLDiskRole.PARITY, 0l, BigInteger.ZERO,
                                BigInteger.ZERO));
        // Summary for DParity disks
        WAFLDiskEntityManager.DiskSummaryRoleInfo dparityDisksInfo = ObjectUtils
                .firstNonNull(diskRoleMap.get(WAFLDiskRole.DPARITY),
                        new WAFLDiskEntityManager.DiskSummaryRoleInfo(WAFLDiskRole.DPARITY, 0l, BigInteger.ZERO,
                                BigInteger.ZERO));
        // Summary for TParity disks
        WAFLDiskEntityManager.DiskSummaryRoleInfo tparityDisksInfo = ObjectUtils
                .firstNonNull(diskRoleMap.get(WAFLDiskRole.TPARITY),
                        new WAFLDiskEntityManager.DiskSummaryRoleInfo(WAFLDiskRole.TPARITY, 0l, BigInteger.ZERO,
                                BigInteger.ZERO));
        // Summary for spare disks
        WAFLDiskEntityManager.DiskSummaryRoleInfo spareDiskInfo = ObjectUtils
                .firstNonNull(diskRoleMap.get(WAFLDiskRole.SPARE),
                        new WAFLDiskEntityManager.DiskSummaryRoleInfo(WAFLDiskRole.SPARE, 0l, BigInteger.ZERO,
                                BigInteger.ZERO));

        /** Data Disk **/
        diskDetailsDto.setDataDiskCount(dataDisksInfo.getCount());
        // Data disk space and used size are copied as they are; all parity kinds are folded into
        // one figure below.
        diskDetailsDto.setDataDisksTotalCapacity(dataDisksInfo.getSpace());

        /** Parity Disk **/
        diskDetailsDto.setParityDiskCount(
                parityDisksInfo.getCount() + dparityDisksInfo.getCount() + tparityDisksInfo.getCount());
        // Parity totals combine single, double and triple parity roles, for example 2 parity, 2
        // dparity and 0 tparity disks give a parity count of 4 and the sum of their three spaces.
        diskDetailsDto.setParityDisksTotalCapacity(
                parityDisksInfo.getSpace().add(dparityDisksInfo.getSpace()).add(tparityDisksInfo.getSpace()));

        /** Set Used Space **/
        diskDetailsDto.setDataDisksUsedCapacity(dataDisksInfo.getUsedSize());
        // Used parity capacity adds the three parity roles' used sizes in the same way as the
        // space above.
        diskDetailsDto.setParityDisksUsedCapacity(
                parityDisksInfo.getUsedSize().add(dparityDisksInfo.getUsedSize()).add(tparityDisksInfo.getUsedSize()));
        // Spare used and total capacity come from the spare role alone and are kept apart from the
        // data figures.
        diskDetailsDto.setSpareDisksUsedCapacity(spareDiskInfo.getUsedSize());
        diskDetailsDto.setSpareDisksTotalCapacity(spareDiskInfo.getSpace());

        // The shared flag is true exactly when at least one disk has the SHARED role; the count
        // and sizes are still set below even when it is false.
        if (sharedDiskInfo.getCount() != 0) {
            diskDetailsDto.setShared(true);
        } else {
            diskDetailsDto.setShared(false);
        }

        // Shared disk figures are copied from the SHARED summary, which is zero when the map has
        // no such entry.
        diskDetailsDto.setSharedDiskCount(sharedDiskInfo.getCount());
        diskDetailsDto.setSharedDiskUsedCapacity(sharedDiskInfo.getUsedSize());
        diskDetailsDto.setSharedDiskTotalCapacity(sharedDiskInfo.getSpace());

        // Total used capacity sums parity, dparity, tparity, data and shared used sizes but not
        // spare used size, while the total capacity below does include spare space.
        diskDetailsDto.setDisksTotalUsedCapacity(parityDisksInfo.getUsedSize().add(dparityDisksInfo.getUsedSize())
                .add(tparityDisksInfo.getUsedSize()).add(dataDisksInfo.getUsedSize()).add(sharedDiskInfo.getUsedSize()));

        // Total capacity adds the space of all six roles, including spare and shared.
        diskDetailsDto.setDisksTotalCapacity(parityDisksInfo.getSpace().add(dparityDisksInfo.getSpace())
                .add(tparityDisksInfo.getSpace()).add(dataDisksInfo.getSpace()).add(spareDiskInfo.getSpace())
                .add(sharedDiskInfo.getSpace()));

        // Total count adds all six role counts, for example 4 data, 2 parity, 1 spare and 0 of the
        // rest give 7.
        diskDetailsDto.setTotalDiskCount(dataDisksInfo.getCount() + dparityDisksInfo.getCount()
                + tparityDisksInfo.getCount() + parityDisksInfo.getCount() + spareDiskInfo.getCount()
                + sharedDiskInfo.getCount());

        // The returned DTO is a new instance on each call, and the caller's map is only read.
        return diskDetailsDto;
    }

    /**
     * Fills the caller's query and predicate list to count and size spare disks per effective type
     * for the given aggregate; the predicates only go into the list, so the caller has to apply
     * them with where before running cq.
     */
    @Transactional(readOnly = true)
    public void getCriteriaForSpareDisk(Aggregate aggregate, CriteriaBuilder cb,
            CriteriaQuery<SpareDiskDetailsDto> cq, Root<WAFLDisk> root, List<Predicate> predicates) {

        // Subquery to fetch effectiveType based on aggregates disks
        Subquery<String> subquery = cq.subquery(String.class);
        // The subquery gathers the effective types of the aggregate's own disks, so only spares
        // matching a type already in the aggregate are counted.
        Root<WAFLDisk> subRoot = subquery.from(WAFLDisk.class);
        subquery.select(subRoot.get("effectiveType"));
        // A null usesSharedDisks flag counts as false and takes the RAID group branch.
        if(aggregate.getUsesSharedDisks() != null && aggregate.getUsesSharedDisks()) {
            // For aggregates on shared disks, membership comes from the aggregate's disk ids; when
            // that list is empty no where is set and the subquery returns effective types of all
            // disks.
            List<Long> diskIds = new ArrayList<>();
            CollectionUtils.transform(aggregate.getDisks(), diskIds, DomainObject.ID_SELECTOR);
            if (!diskIds.isEmpty()) {
                subquery.where(subRoot.get("id").in(diskIds));
            }
        } else {
            // Otherwise disks are tied to the aggregate through their RAID group's aggregate.
            Join<WAFLDisk, RAIDGroup> raidGroupJoin = subRoot.join("raidGroup");
            subquery.where(cb.equal(raidGroupJoin.get("aggregate"), aggregate));
        }

        // For spare disks, we need to check both dedicated and shared disks
        Predicate sparePredicate = cb.equal(root.get("containerType"), WAFLDiskContainerType.SPARE.toOntapValue());
        // Shared partitioned disks count as spare only when the aggregate itself uses shared data
        // disks, as found by the SQL check below.
        if (isAggregateWithSharedDataDisks(aggregate)) {
            Predicate sharedDiskPredicate = cb.equal(root.get("containerType"),
                    WAFLDiskContainerType.SHARED.toOntapValue());
            // Root aggregates look at the root partition size and other aggregates at the data
            // partition size; a shared disk whose relevant partition is 0 is not a usable spare.
            String usableSizeField = aggregate.isRootAggregate() ?
                    "usableRootSize" :
                    "usableDataSize";
            Predicate usableSizePredicate = cb.notEqual(root.get(usableSizeField), 0L);
            Predicate sharedSparePredicate = cb.and(sharedDiskPredicate, usableSizePredicate);
            // The final spare condition is containerType SPARE, or SHARED with a nonzero usable
            // size for that partition.
            sparePredicate = cb.or(sparePredicate, sharedSparePredicate);
        }

        // Besides the spare condition, disks must be homed on the aggregate's node and have an
        // effective type found by the subquery.
        predicates.add(sparePredicate);
        predicates.add(cb.equal(root.get("homeNode"), aggregate.getClusterNode()));
        predicates.add(root.get("effectiveType").in(subquery));

        // Expression to get EffectiveType, take count of WAFLDiskId and sum of usable size (shared) or totalBytes
        Expression<String> effectiveTypeExp = root.get("effectiveType");
        // Counts disks by waflDiskId within each effective type group.
        Expression<Long> countExp = cb.count(root.get("waflDiskId"));

        // Chosen again with the same rule as above, this time to pick which partition size the sum
        // adds for shared disks.
        String usableSizeField = aggregate.isRootAggregate() ?
                "usableRootSize" :
                "usableDataSize";

        // Shared disks add their usable partition size and all others add totalBytes; for example
        // a spare with totalBytes 100 and a shared disk with usableDataSize 40 on a non-root
        // aggregate give 140 for their type.
        Expression<BigInteger> sizeExp = cb.sum(cb.<BigInteger>selectCase()
                .when(cb.equal(root.get("containerType"), WAFLDiskContainerType.SHARED.toOntapValue()),
                        root.get(usableSizeField).as(BigInteger.class))
                .otherwise(root.get("totalBytes").as(BigInteger.class)));

        // Each group becomes one SpareDiskDetailsDto built from type, count and size, in that
        // constructor order.
        cq.select(cb.construct(SpareDiskDetailsDto.class, effectiveTypeExp, countExp, sizeExp)).groupBy(effectiveTypeExp);
    }

    /**
     * Returns the distinct effective types, outside the four SSD types, of the disks associated
     * with the given object; grouping by the type removes duplicates.
     */
    public List<String> getEffectiveHDDDiskTypes(DomainObject associatedObject) {
        // Each call builds a fresh criteria query from the injected session.
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<String> cq = cb.createQuery(String.class);
        Root<WAFLDisk> root = cq.from(WAFLDisk.class);
        List<Predicate> predicates = new ArrayList<>();
        // Restricts the disks to the associated object before the type filter is added.
        associationManager.addAssociationRestriction(cb, root, predicates, associatedObject, WAFLDisk.class);
        // Each notEqual excludes one SSD variant, and all four must hold together, so the result
        // is the complement of the SSD list below.
        Predicate notSsdPredicate = cb.notEqual(root.get("effectiveType"), WAFLDiskType.SSD.toOntapValue());
        Predicate notSsdNvmPredicate = cb.notEqual(root.get("effectiveType"), WAFLDiskType.SSD_NVM.toOntapValue());
        Predicate notSsdCapPredicate = cb.notEqual(root.get("effectiveType"), WAFLDiskType.SSD_CAP.toOntapValue());
        Predicate notSsdZnsPredicate = cb.notEqual(root.get("effectiveType"), WAFLDiskType.SSD_ZNS.toOntapValue());
        // Combines the four exclusions with AND so that no SSD variant can pass.
        Predicate noSsdPredicate = cb.and(notSsdPredicate, notSsdNvmPredicate, notSsdCapPredicate, notSsdZnsPredicate);
        predicates.add(noSsdPredicate);
        // All collected predicates are ANDed, and grouping by effectiveType yields one row per
        // type.
        cq.select(root.get("effectiveType")).where(cb.and(predicates.toArray(new Predicate[0])))
                .groupBy(root.get("effectiveType"));

        // Returns an empty list when the associated object has no matching disks.
        return session.createQuery(cq).getResultList();

    }

    /**
     * Mirrors the HDD query but keeps only disks whose effective type is one of the four SSD
     * variants.
     */
    public List<String> getEffectiveSSDDiskTypes(DomainObject associatedObject) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<String> cq = cb.createQuery(String.class);
        Root<WAFLDisk> root = cq.from(WAFLDisk.class);
        List<Predicate> predicates = new ArrayList<>();
        // The same association restriction as the HDD query limits the disks to the given object.
        associationManager.addAssociationRestriction(cb, root, predicates, associatedObject, WAFLDisk.class);
        Predicate ssdPredicate = cb.equal(root.get("effectiveType"), WAFLDiskType.SSD.toOntapValue());
        Predicate ssdNvmPredicate = cb.equal(root.get("effectiveType"), WAFLDiskType.SSD_NVM.toOntapValue());
        Predicate ssdCapPredicate = cb.equal(root.get("effectiveType"), WAFLDiskType.SSD_CAP.toOntapValue());
        Predicate ssdZnsPredicate = cb.equal(root.get("effectiveType"), WAFLDiskType.SSD_ZNS.toOntapValue());
        // OR keeps a disk if its type matches any one SSD variant.
        Predicate anySsdPredicate = cb.or(ssdPredicate, ssdNvmPredicate, ssdCapPredicate, ssdZnsPredicate);
        predicates.add(anySsdPredicate);
        // The OR is ANDed with the association predicates, and grouping gives each type once.
        cq.select(root.get("effectiveType")).where(cb.and(predicates.toArray(new Predicate[0])))
                .groupBy(root.get("effectiveType"));

        // Each SSD variant present on the object's disks appears once in the list.
        return session.createQuery(cq).getResultList();

    }

    /**
     * Sums the used capacity recorded in the storage pool to aggregate relationship rows for the
     * cluster's object id.
     */
    public Long getCapacitySharedSSDUsedForAggregatesByCluster(Cluster cluster) {
        // The cluster id is inserted into the SQL text, so the query runs without bind parameters.
        String sqlQuery = "   SELECT SUM(usedCapacity)  FROM " + DatabasePlatform.INVENTORY_SCHEMA
                + ".storage_pool_aggregate_relationship  WHERE       clusterId = " + cluster.getObjectId();
        // SQL SUM over no rows gives NULL, so this can return null; populateCacheDiskCapacity
        // unboxes it to 0.
        return jdbcTemplate.queryForObject(sqlQuery, Long.class);
    }

    /**
     * Sums usedBytes of the cluster's disks whose role column equals the spare value; the result
     * is null when no disk matches.
     */
    @Transactional(readOnly = true)
    public Long getSpareCapacityForDedicatedDiskByCluster(Cluster cluster) {
        // Builds the sum query from the injected session and limits disks to the cluster's
        // associations.
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Long> cq = cb.createQuery(Long.class);
        Root<WAFLDisk> root = cq.from(WAFLDisk.class);
        List<Predicate> predicates = new ArrayList<>();
        // The association restriction limits the disks to the given cluster.
        associationManager.addAssociationRestriction(cb, root, predicates, cluster, WAFLDisk.class);

        // Add predicate for role = spare
        predicates.add(cb.equal(root.get("role"), WAFLDiskContainerType.SPARE.toOntapValue()));

        // Calculate sum of usedBytes
        cq.select(cb.sum(root.get("usedBytes"))).where(cb.and(predicates.toArray(new Predicate[0])));

        // An aggregate without grouping yields one row, so uniqueResult returns that sum or null.
        return session.createQuery(cq).uniqueResult();
    }

    /**
     * Returns the spare capacity held in shared partitioned disks of the cluster as usableDataSize
     * plus usableRootSize.
     */
    @Transactional(readOnly = true)
    public Long getSpareCapacityForSharedDiskByCluster(Cluster cluster) {
        // The query selects two sums, so it returns Object arrays rather than a single Long.
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Object[]> cq = cb.createQuery(Object[].class);
        Root<WAFLDisk> root = cq.from(WAFLDisk.class);
        List<Predicate> predicates = new ArrayList<>();
        // The association restriction limits the disks to the given cluster.
        associationManager.addAssociationRestriction(cb, root, predicates, cluster, WAFLDisk.class);

        // Only shared disks with at least one nonzero usable partition are summed; both partition
        // sizes of such a disk are added.
        Predicate sharedType = cb.equal(root.get("containerType"), WAFLDiskContainerType.SHARED.toOntapValue());
        Predicate dataSizeNotZero = cb.notEqual(root.get("usableDataSize"), 0L);
        Predicate rootSizeNotZero = cb.notEqual(root.get("usableRootSize"), 0L);

        // Data and root partition checks are ORed so a disk with either partition nonzero
        // qualifies.
        Predicate dataOrRootNotZero = cb.or(dataSizeNotZero, rootSizeNotZero);
        Predicate sharedAndDataOrRootNotZero = cb.and(sharedType, dataOrRootNotZero);

        predicates.add(sharedAndDataOrRootNotZero);
        // Selects the two partition sums in data, root order, which is the order read back from
        // each row below.
        cq.multiselect(cb.sum(root.get("usableDataSize")), cb.sum(root.get("usableRootSize")))
                .where(cb.and(predicates.toArray(new Predicate[0])));
        // Two sums without grouping give a single row, so the loop body runs once.
        List<Object[]> sharedDiskCapacities = session.createQuery(cq).getResultList();
        // Starts at 0 so an empty result still returns a number.
        Long spareDiskCapacity = 0l;
        for (Object[] objects : sharedDiskCapacities) {
            // Either sum is NULL when no disk matches and is unboxed to 0, so for example data 300
            // and root null give 300.
            spareDiskCapacity = Unboxer.unbox((Long) objects[0], 0l) + Unboxer.unbox((Long) objects[1], 0l);
        }
        // The method always returns a non-null value.
        return spareDiskCapacity;
    }

    /**
     * Sums the available size of the cluster's storage pool rows, which is the spare cache held in
     * shared SSD pools; null when the cluster has none.
     */
    @Transactional(readOnly = true)
    public Long getSpareCacheCapacityForSharedSSDDisksByCluster(Cluster cluster) {
        // Builds the sum over StoragePoolAvailable rows from the injected session.
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Long> cq = cb.createQuery(Long.class);
        Root<StoragePoolAvailable> root = cq.from(StoragePoolAvailable.class);

        // Add predicate for cluster
        Predicate clusterPredicate = cb.equal(root.get("cluster"), cluster);

        // Calculate sum of available size
        cq.select(cb.sum(root.get("availableSize"))).where(clusterPredicate);

        // uniqueResult returns the single sum row, null when nothing matched.
        return session.createQuery(cq).uniqueResult();
    }

    /**
     * Sums usedBytes of the cluster's SSD disks whose container type is aggregate, meaning
     * dedicated SSDs inside aggregates; null when none match.
     */
    @Transactional(readOnly = true)
    public Long getCapacityDedicatedSSDUsedForAggregateByCluter(Cluster cluster) {
        // This query filters by the cluster attribute directly instead of the association manager.
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Long> cq = cb.createQuery(Long.class);
        Root<WAFLDisk> root = cq.from(WAFLDisk.class);
        Predicate ssdPredicate = cb.equal(root.get("effectiveType"), WAFLDiskType.SSD.toOntapValue());
        Predicate ssdNvmPredicate = cb.equal(root.get("effectiveType"), WAFLDiskType.SSD_NVM.toOntapValue());
        Predicate ssdCapPredicate = cb.equal(root.get("effectiveType"), WAFLDiskType.SSD_CAP.toOntapValue());
        Predicate ssdZnsPredicate = cb.equal(root.get("effectiveType"), WAFLDiskType.SSD_ZNS.toOntapValue());
        // Any of the four SSD variants qualifies.
        Predicate anySsdPredicate = cb.or(ssdPredicate, ssdNvmPredicate, ssdCapPredicate, ssdZnsPredicate);
        Predicate containerTypePredicate = cb.equal(root.get("containerType"),
                WAFLDiskContainerType.AGGREGATE.toOntapValue());
        Predicate clusterPredicate = cb.equal(root.get("cluster"), cluster);
        // Type, container type and cluster conditions must all hold.
        cq.select(cb.sum(root.get("usedBytes")))
                .where(cb.and(anySsdPredicate, containerTypePredicate, clusterPredicate));
        // uniqueResult returns the single sum row, or null when no disk matches.
        return session.createQuery(cq).uniqueResult();
    }

    /**
     * Method to check if aggregate is having Shared Data disks
     * 
     * @param aggregate
     * @return true if the aggregate has disks with the shared container type
     */
    @Transactional(readOnly = true)
    public boolean isAggregateWithSharedDataDisks(Aggregate aggregate) {

        // The partition condition splits disks by interface type: bamboo aggregates look only at
        // SSD disks and all others only at non-SSD disks.
        String conditionForPartitionedDisk = "";

        // For example a bamboo aggregate built from SSDs checks only its SSD disks, so shared HDDs
        // linked to it are ignored.
        if (aggregate.isBambooAggregate()) {
            conditionForPartitionedDisk = "AND disk.effectiveInterfaceTypeRaw IN ('SSD', 'SSD_NVM', 'SSD_CAP', 'SSD_ZNS') ";
        } else {
            conditionForPartitionedDisk = "AND disk.effectiveInterfaceTypeRaw NOT IN ('SSD', 'SSD_NVM', 'SSD_CAP', 'SSD_ZNS') ";
        }

        // Lists the distinct container types of disks last known to belong to this aggregate, with
        // the aggregate id inserted into the SQL text.
        String aggregateContainerTypeSql = String.format(" SELECT containerTypeRaw FROM "
                + DatabasePlatform.INVENTORY_SCHEMA
                + ".disk LEFT OUTER JOIN DiskAggregateRelationShip ON disk.objid = DiskAggregateRelationship.lastKnownDiskId WHERE lastKnownAggregateId = %d  "
                + conditionForPartitionedDisk
                + "GROUP BY disk.containerType ", aggregate.getObjectId());

        // Each row's raw container type string is converted to the enum.
        List<WAFLDiskContainerType> containerTypes = jdbcTemplate.query(aggregateContainerTypeSql,
                new RowMapper<WAFLDiskContainerType>() {
                    @Override
                    public WAFLDiskContainerType mapRow(ResultSet rs, int rowNum) throws SQLException {
                        // fromOntapValue maps the raw string read from the containerTypeRaw column
                        // to the enum.
                        return WAFLDiskContainerType.fromOntapValue(rs.getString("containerTypeRaw"));
                    }
                });

        // True only if one of the disks found has container type SHARED; an aggregate with no
        // matching disks gives false.
        return containerTypes.contains(WAFLDiskContainerType.SHARED);

    }

    /**
     * Method to get SSD Disks used for Data
     * 
     * @param cluster
     * @return List of disk Ids
     */
    @Transactional(readOnly = true)
    public List<Long> getSSDDisksUsedForDataByCluster(Cluster cluster) {
        // The query text depends on the cluster release, but both forms return one column of disk
        // ids.
        String sqlQuery;

        // From the FS_8_3 release on, disks are linked to aggregates through
        // DiskAggregateRelationship, and only aggregate or shared container types count as data
        // use.
        if (cluster.getOntapVersion().getRelease().isNewerOrEqualThan(OntapVersion.Release.FS_8_3)) {
            sqlQuery = String.format("SELECT disk.objid AS diskId FROM "
                    + DatabasePlatform.INVENTORY_SCHEMA
                    + ".disk LEFT OUTER JOIN DiskAggregateRelationship ON DiskAggregateRelationship.lastKnownDiskId = disk.objid LEFT JOIN "
                    + DatabasePlatform.INVENTORY_SCHEMA
                    + ".aggregate ON aggregate.objid = DiskAggregateRelationship.lastKnownAggregateId WHERE aggregate.isHybrid=false and effectiveInterfaceTypeRaw IN ('SSD', 'SSD_NVM', 'SSD_CAP', 'SSD_ZNS') AND containerTypeRaw in ('aggregate', 'shared') AND disk.clusterId = %d ",
                    cluster.getObjectId());
        } else {
            // Older releases reach the aggregate through the disk's RAID group and have no
            // container type filter.
            sqlQuery = String.format("SELECT disk.objid AS diskObjid  FROM  "
                    + DatabasePlatform.INVENTORY_SCHEMA + ".disk  INNER JOIN "
                    + DatabasePlatform.INVENTORY_SCHEMA + ".raid_group  ON raid_group.objid = disk.raidGroupId  INNER JOIN "
            + DatabasePlatform.INVENTORY_SCHEMA + ".aggregate ON aggregate.objid = raid_group.aggregateId  WHERE aggregate.isHybrid = false  AND disk.effectiveInterfaceTypeRaw in ('SSD', 'SSD_NVM', 'SSD_CAP', 'SSD_ZNS') AND disk.clusterId = %d",
                    cluster.getObjectId());
        }
        // Each row's single column is read as a Long disk id.
        return jdbcTemplate.queryForList(sqlQuery, Long.class);
    }

    /**
     * Method to get SSD Disks used for Cache partition
     * 
     * @param cluster
     * @return List of Disk Ids
     */
    @Transactional(readOnly = true)
    public List<Long> getSSDDisksUsedForCacheByCluster(Cluster cluster) {
        // Uses the same release split as the data query but keeps hybrid aggregates, where SSDs
        // serve as cache.
        String sqlCacheDedicatedSSD;
        // From FS_8_3 on, only SSDs whose container type is aggregate and whose aggregate is
        // hybrid count.
        if (cluster.getOntapVersion().getRelease().isNewerOrEqualThan(OntapVersion.Release.FS_8_3)) {
            sqlCacheDedicatedSSD = String.format("SELECT disk.objid AS diskObjid FROM "
                    + DatabasePlatform.INVENTORY_SCHEMA
                    + ".disk LEFT OUTER JOIN DiskAggregateRelationship ON DiskAggregateRelationship.lastKnownDiskId = disk.objid LEFT JOIN "
                    + DatabasePlatform.INVENTORY_SCHEMA
                    + ".aggregate ON aggregate.objid = DiskAggregateRelationship.lastKnownAggregateId WHERE aggregate.isHybrid=true AND effectiveInterfaceTypeRaw in ('SSD', 'SSD_NVM', 'SSD_CAP', 'SSD_ZNS') AND (containerTypeRaw = 'aggregate' AND aggregate.isHybrid=true) AND disk.clusterId = %d ",
                    cluster.getObjectId());
        } else {
            // Older releases reach the hybrid aggregate through the disk's RAID group.
            sqlCacheDedicatedSSD = String.format("SELECT disk.objid AS diskObjid  FROM  "
                    + DatabasePlatform.INVENTORY_SCHEMA + ".disk  INNER JOIN "
                    + DatabasePlatform.INVENTORY_SCHEMA + ".raid_group  ON raid_group.objid = disk.raidGroupId  INNER JOIN "
            + DatabasePlatform.INVENTORY_SCHEMA + ".aggregate on aggregate.objid = raid_group.aggregateId  WHERE aggregate.isHybrid = true  AND disk.effectiveInterfaceTypeRaw in ('SSD', 'SSD_NVM', 'SSD_CAP', 'SSD_ZNS') AND disk.clusterId = %d",
                    cluster.getObjectId());
        }
        // Returns the ids of dedicated SSD cache disks; shared cache disks come from the next
        // method.
        return jdbcTemplate.queryForList(sqlCacheDedicatedSSD, Long.class);
    }

    /**
     * Method to get Shared SSD Disk Ids used for cache capacity
     * 
     * @param cluster
     * @return List of Disk Ids
     */
    @Transactional(readOnly = true)
    public List<Long> getSSDSharedDisksUsedForCacheByCluster(Cluster cluster) {
        // Shared disks with a storage pool id are the ones sliced for cache; no interface type
        // filter is applied.
        String sqlCahedSharedSSD = String.format("SELECT disk.objid as diskObjid FROM " + DatabasePlatform.INVENTORY_SCHEMA
                + ".disk WHERE (containerTypeRaw='shared' AND storagePoolId is not null) AND disk.clusterId = %d ",
                cluster.getObjectId());
        // Each row's single column is read as a Long disk id.
        return jdbcTemplate.queryForList(sqlCahedSharedSSD, Long.class);
    }

    /**
     * Method to check whether SSD disks used for Data partition
     * 
     * @param cluster
     * @return true if any SSD disk is used for data
     */
    @Transactional(readOnly = true)
    public boolean isSSDsUsedForData(Cluster cluster) {
        // True when the data query above returns any disk id for the cluster.
        return (!getSSDDisksUsedForDataByCluster(cluster).isEmpty());
    }

    /**
     * Method to check whether SSD used for cache partition.
     * 
     * @param cluster
     * @return true if any dedicated or shared SSD disk is used for cache
     */
    @Transactional(readOnly = true)
    public boolean isSSDsUsedForCache(Cluster cluster) {

        // The shared query runs only when the dedicated query returns no ids, because || stops at
        // the first true operand.
        return ((!getSSDDisksUsedForCacheByCluster(cluster).isEmpty())
                || (!getSSDSharedDisksUsedForCacheByCluster(cluster).isEmpty()));
    }

    /**
     * Method to get the used capacity for Dedicated SSD used in Aggreates.
     */
    @Transactional(readOnly = true)
    public Long getUsedCacheCapacityForDedicatedSSD(Cluster cluster) {
        // Sums usedBytes of SSDs in hybrid aggregates, using the same release split as the cache
        // id query.
        String sqlQuery;
        // From FS_8_3 on, only disks whose container type is aggregate are summed.
        if (cluster.getOntapVersion().getRelease().isNewerOrEqualThan(OntapVersion.Release.FS_8_3)) {
            sqlQuery = String.format("SELECT SUM(usedBytes) AS storableCapacity FROM "
                    + DatabasePlatform.INVENTORY_SCHEMA
                    + ".disk LEFT OUTER JOIN DiskAggregateRelationship ON DiskAggregateRelationship.lastKnownDiskId = disk.objid LEFT OUTER JOIN "
                    + DatabasePlatform.INVENTORY_SCHEMA
                    + ".aggregate ON aggregate.objid = DiskAggregateRelationship.lastKnownAggregateId WHERE aggregate.isHybrid=true and effectiveInterfaceTypeRaw IN ('SSD', 'SSD_NVM', 'SSD_CAP', 'SSD_ZNS') AND containerTypeRaw ='aggregate' AND disk.clusterId = %d ",
                    cluster.getObjectId());
        } else {
            // Older releases sum through the RAID group join without a container type filter.
            sqlQuery = String.format("SELECT SUM(usedBytes) AS storableCapacity  FROM  "
                    + DatabasePlatform.INVENTORY_SCHEMA + ".disk  INNER JOIN "
                    + DatabasePlatform.INVENTORY_SCHEMA + ".raid_group  ON raid_group.objid = disk.raidGroupId  INNER JOIN "
            + DatabasePlatform.INVENTORY_SCHEMA + ".aggregate on aggregate.objid = raid_group.aggregateId  WHERE aggregate.isHybrid = true  AND disk.effectiveInterfaceTypeRaw IN ('SSD', 'SSD_NVM', 'SSD_CAP', 'SSD_ZNS')  AND disk.clusterId = %d",
                    cluster.getObjectId());
        }
        // Returns null when no disk matches; populateCacheDiskCapacity unboxes that to 0.
        return jdbcTemplate.queryForObject(sqlQuery, Long.class);
    }

    /**
     * Adds one container type's spare capacity to the data disk totals; called once per type, it
     * accumulates the total and overwrites the field for that type.
     */
    @Transactional(readOnly = true)
    public void populateDataDiskSpareCapacity(DiskCapacityDto diskCapacityDto, Long rawSharedDiskDataStorableCapacity,
            Long rawSharedDiskRootStorableCapacity, Long storableCapacity, WAFLDiskContainerType containerType) {
        // Creates and attaches the data capacity DTO on first use so later calls add to the same
        // object.
        DataDiskCapacityDto dataDiskCapacityDto = diskCapacityDto.getDataDiskCapacityDto();
        if (dataDiskCapacityDto == null) {
            dataDiskCapacityDto = new DataDiskCapacityDto();
            diskCapacityDto.setDataDiskCapacityDto(dataDiskCapacityDto);
        }
        // Both raw shared capacities are unboxed in the sum, so for SHARED calls they must be
        // non-null; for example data 200 and root 50 add 250 to the total.
        if (containerType == WAFLDiskContainerType.SHARED) {
            Long sharedSpareSize = rawSharedDiskDataStorableCapacity + rawSharedDiskRootStorableCapacity;
            dataDiskCapacityDto.setTotalSpareCapacity(
                    diskCapacityDto.getDataDiskCapacityDto().getTotalSpareCapacity() + sharedSpareSize);
            // The partitioned disk figure is replaced, not added, so a second SHARED call keeps
            // only its own value here while the total still grows.
            dataDiskCapacityDto.setSpareCapacityPartionedDisk(sharedSpareSize);
        } else if (containerType == WAFLDiskContainerType.SPARE) {
            dataDiskCapacityDto.setTotalSpareCapacity(
                    diskCapacityDto.getDataDiskCapacityDto().getTotalSpareCapacity() + storableCapacity);
            // The dedicated disk figure is likewise replaced on each SPARE call.
            dataDiskCapacityDto.setSpareCapacityDedicatedDisk(storableCapacity);
        }
    }

    /**
     * Adds cache capacity for one container type to the cluster's disk capacity DTO; the shared
     * and aggregate branches run their own queries for the cluster instead of using
     * storableCapacity.
     */
    @Transactional(readOnly = true)
    public void populateCacheDiskCapacity(Cluster cluster, DiskCapacityDto diskCapacityDto, Long storableCapacity,
            WAFLDiskContainerType containerType) {
        // Creates and attaches the cache DTO on first use so later calls add to the same object.
        CacheCapacityDto cacheCapacityDto = diskCapacityDto.getCacheCapacity();
        if (cacheCapacityDto == null) {
            cacheCapacityDto = new CacheCapacityDto();
            diskCapacityDto.setCacheCapacity(cacheCapacityDto);
        }
        if (containerType == WAFLDiskContainerType.SHARED) {
            // Allocated shared cache comes from the relationship table and spare shared cache from
            // available pool size, with null sums treated as 0.
            Long allocatedCacheSharedDisks = Unboxer.unbox(getCapacitySharedSSDUsedForAggregatesByCluster(cluster), 0l);
            Long spareCacheSharedSize = Unboxer.unbox(getSpareCacheCapacityForSharedSSDDisksByCluster(cluster), 0l);

            // Totals are increased by the shared amounts, while the sliced disk fields hold only
            // this call's values.
            cacheCapacityDto.setTotalStorableCapacityDisk(
                    cacheCapacityDto.getTotalStorableCapacityDisk() + allocatedCacheSharedDisks);
            cacheCapacityDto.setSpareTotalCapacityDisk(
                    diskCapacityDto.getCacheCapacity().getSpareTotalCapacityDisk() + spareCacheSharedSize);
            cacheCapacityDto.setTotalSpareCapacitySlicedDisk(spareCacheSharedSize);
            cacheCapacityDto.setTotalStorableCapacitySlicedDisk(allocatedCacheSharedDisks);
            // Marks the DTO as having shared SSDs whenever a SHARED call is made, even if both
            // amounts are 0.
            diskCapacityDto.setSSDShared(true);

        } else if (containerType == WAFLDiskContainerType.AGGREGATE) {
            // Dedicated cache use is the summed usedBytes of SSDs in hybrid aggregates, or 0 when
            // none.
            Long cacheStorableCapacity = Unboxer.unbox(getUsedCacheCapacityForDedicatedSSD(cluster), 0l);

            // Adds the dedicated cache use to the storable total and records it as the dedicated
            // figure.
            cacheCapacityDto.setTotalStorableCapacityDisk(
                    diskCapacityDto.getCacheCapacity().getTotalStorableCapacityDisk() + cacheStorableCapacity);
            cacheCapacityDto.setTotalStorableCapacityDedicatedDisk(cacheStorableCapacity);

        } else if (containerType == WAFLDiskContainerType.SPARE) {
            // Spare dedicated cache uses the caller's storableCapacity, for example 500 added to a
            // total of 100 gives 600.
            cacheCapacityDto
                    .setSpareTotalCapacityDisk(cacheCapacityDto.getSpareTotalCapacityDisk() + storableCapacity);
            // The dedicated spare figure is replaced by this call's value.
            cacheCapacityDto.setTotalSpareCapacityDedicatedDisk(storableCapacity);
        }
    }

    /**
     * Sets the SSD spare total only for SSD and SSD_NVM disk types, from values the two populate
     * methods above have already stored.
     */
    @Transactional(readOnly = true)
    public void populateSSDSpareDiskCapacity(DiskCapacityDto diskCapacityDto, Long storableCapacity) {
        if (diskCapacityDto.getDiskType() == WAFLDiskType.SSD || diskCapacityDto.getDiskType() == WAFLDiskType.SSD_NVM) {
            // Missing data or cache DTOs count as 0, so the method can run before either one
            // exists.
            long sparePartitionedSSDCapacity = diskCapacityDto.getDataDiskCapacityDto() == null ?
                    0 :
                    diskCapacityDto.getDataDiskCapacityDto().getSpareCapacityPartionedDisk();
            long spareSlicedSSDCapacity = diskCapacityDto.getCacheCapacity() == null ?
                    0 :
                    diskCapacityDto.getCacheCapacity().getTotalSpareCapacitySlicedDisk();

            // For example 250 partitioned, 100 sliced and 500 dedicated spare give an SSD spare
            // capacity of 850.
            diskCapacityDto
                    .setSpareCapacitySSDDisks(sparePartitionedSSDCapacity + spareSlicedSSDCapacity + storableCapacity);
        }
    }

    /**
     * Returns ids of the cluster's SSD disks that hold partitions, belong to a storage pool or are
     * spare, which is the pool the UI treats as SSD spares.
     */
    @Transactional(readOnly = true)
    public List<Long> getSSDSpareIdsByCluster(Cluster cluster) {

        // The storage_pool_available join adds no column or condition, so a disk passes on any one
        // of the ORed disk conditions.
        String sqlQuery = String.format("SELECT inventoryDisk.objid FROM " + DatabasePlatform.INVENTORY_SCHEMA
                + ".disk AS inventoryDisk "
                + " LEFT JOIN " + DatabasePlatform.INVENTORY_SCHEMA + ".storage_pool_available "
                + "ON inventoryDisk.storagePoolId = storage_pool_available.storagePoolId "
                + " WHERE inventoryDisk.effectiveInterfaceTypeRaw IN ('SSD', 'SSD_NVM', 'SSD_CAP', 'SSD_ZNS') "
                + " AND (inventoryDisk.usableRootsize IS NOT NULL OR inventoryDisk.usableDataSize IS NOT NULL "
                + "OR inventoryDisk.containerTypeRaw='spare' or inventoryDisk.storagePoolId IS NOT NULL) "
                + " AND inventoryDisk.clusterId= %d", cluster.getObjectId());
        // Each row's single column is read as a Long disk id.
        return jdbcTemplate.queryForList(sqlQuery, Long.class);
    }

}
