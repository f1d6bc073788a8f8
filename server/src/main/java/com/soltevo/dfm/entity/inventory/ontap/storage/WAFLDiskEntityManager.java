/*
 * Runs read-only queries over disk inventory (WAFLDisk, PhysicalDisk and StorageArrayLUN) through
 * an injected Hibernate session, mostly with JPA Criteria and twice with native SQL. The summary
 * finders group disks by role, project count, summed totalBytes and summed usedBytes, and feed the
 * rows to convertDiskRoleProjectionIntoEnumMap. The per-node counters share
 * findDisksCountByClusterNodeMatchingPredicates, which seeds every node of the cluster with zero
 * before the grouped counts overwrite it. The non-failed summaries share one predicate builder,
 * and some callers extend its list with SSD filters. The class keeps no state of its own beyond
 * its injected collaborators.
 */
package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.api.rest.clioperations.DomainObjectEnum;
import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.dfm.da.associations.DomainObjectAssociationManager;
import com.soltevo.dfm.entity.inventory.ontap.array.StorageArrayLUN;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;
import com.soltevo.dfm.entity.platform.core.DomainObject;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.core.DomainObjectUtils;
import com.soltevo.dfm.entity.platform.core.NamedResourceResolver;
import com.soltevo.dfm.persist.platform.DatabasePlatform;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.NonUniqueResultException;
import jakarta.persistence.Query;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Join;
import jakarta.persistence.criteria.JoinType;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.springframework.transaction.annotation.Transactional;

/**
 * Request-scoped bean that answers NamedResourceResolver lookups through findByFullName; each
 * other public method is a standalone read-only query that a caller can invoke in any order.
 */
@Named
@RequestScoped
public class WAFLDiskEntityManager implements NamedResourceResolver<WAFLDisk> {
    /**
     * Only findDiskByUid writes to this logger, when its unique lookup throws.
     */
    private static final SystemLogger logger = SystemLogger.getLogger(WAFLDiskEntityManager.class);

    /**
     * Builds and runs every Criteria and native query here except findRaidTypeForAggregate, which
     * goes through jdbcTemplate.
     */
    @Inject
    private Session session;
    /**
     * Appends predicates that limit WAFLDisk rows to those associated with a given domain object;
     * findDisksSummary, findDisksByAggregate and getPredicatesForNonFailedDisksSummary rely on it.
     */
    @Inject
    private DomainObjectAssociationManager associationManager;
    /**
     * Used only by findRaidTypeForAggregate to run raw SQL that returns one string column.
     */
    @Inject
    private JDBCTemplate jdbcTemplate;
    /**
     * Loads an arbitrary domain object by class and id for getRequiredObjectDiskList.
     */
    @Inject
    private DomainObjectEntityManager domainObjectEntityManager;

    /**
     * Holds one grouped row of a role summary. Values are stored exactly as the query returned
     * them, so space and usedSize can be null when SQL SUM meets only null byte values in that
     * group.
     */
    public static class DiskSummaryRoleInfo {
        WAFLDiskRole role;
        long count;
        /**
         * Sum of totalBytes over all disks that share this role within the queried scope.
         */
        BigInteger space;
        /**
         * Sum of usedBytes over the same disks that space covers.
         */
        BigInteger usedSize;

        /**
         * Within this class, only convertDiskRoleProjectionIntoEnumMap calls this, once for each
         * grouped result row.
         */
        public DiskSummaryRoleInfo(WAFLDiskRole role, long count, BigInteger space, BigInteger usedSize) {
            this.role = role;
            this.count = count;
            this.space = space;
            this.usedSize = usedSize;
        }

        public WAFLDiskRole getRole() {
            return role;
        }

        public long getCount() {
            return count;
        }

        public BigInteger getSpace() {
            return space;
        }

        public BigInteger getUsedSize() {
            return usedSize;
        }
    }

    /**
     * Counts PhysicalDisk rows per role for one aggregate, reaching the aggregate through the
     * disk's raid group and that group's plex. Because both joins are inner joins, a disk with no
     * raid group or plex is left out. For example, three disks of 1000 bytes that share one role
     * give an entry with count 3 and space 3000.
     */
    @Transactional(readOnly = true)
    public EnumMap<WAFLDiskRole, DiskSummaryRoleInfo> findDiskPhysicalSummaryForAggregate(
            Aggregate aggregate) {
        // Base query for aggregate
        CriteriaBuilder cb = session.getCriteriaBuilder();
        // The multiselect order (role, count, total sum, used sum) must stay in step with the
        // indexes 0 to 3 that convertDiskRoleProjectionIntoEnumMap reads.
        CriteriaQuery<Object[]> cq = cb.createQuery(Object[].class);
        Root<PhysicalDisk> disk = cq.from(PhysicalDisk.class);
        // An inner join by default; switching to a left join would bring in disks that belong to
        // no raid group.
        Join<Object, Object> raidGroup = disk.join("raidGroup");
        Join<Object, Object> plex = raidGroup.join("plex");
        
        // The as(BigInteger.class) casts type the sums so that the converter's BigInteger casts
        // match the returned values.
        cq.multiselect(
            disk.get("role"),
            cb.count(disk),
            cb.sum(disk.get("totalBytes").as(BigInteger.class)),
            cb.sum(disk.get("usedBytes").as(BigInteger.class))
        ).where(
            cb.equal(plex.get("aggregate"), aggregate)
        ).groupBy(disk.get("role"));

        List<Object[]> roleSummaries = session.createQuery(cq).getResultList();
        return convertDiskRoleProjectionIntoEnumMap(roleSummaries);
    }

    /**
     * Same projection as findDiskPhysicalSummaryForAggregate, taken over StorageArrayLUN rows, so
     * callers get maps of the same shape for disks and for array LUNs.
     */
    @Transactional(readOnly = true)
    public EnumMap<WAFLDiskRole, DiskSummaryRoleInfo> findArrayLUNPhysicalSummaryForAggregate(
            Aggregate aggregate) {
        // Base query for aggregate
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Object[]> cq = cb.createQuery(Object[].class);
        Root<StorageArrayLUN> disk = cq.from(StorageArrayLUN.class);
        Join<Object, Object> raidGroup = disk.join("raidGroup");
        Join<Object, Object> plex = raidGroup.join("plex");
        
        cq.multiselect(
            disk.get("role"),
            cb.count(disk),
            cb.sum(disk.get("totalBytes").as(BigInteger.class)),
            cb.sum(disk.get("usedBytes").as(BigInteger.class))
        ).where(
            cb.equal(plex.get("aggregate"), aggregate)
        ).groupBy(disk.get("role"));

        List<Object[]> roleSummaries = session.createQuery(cq).getResultList();
        return convertDiskRoleProjectionIntoEnumMap(roleSummaries);
    }

    /**
     * Turns grouped rows into a map keyed by role. Roles with no rows get no key rather than a
     * zero entry. When two raw role strings resolve to the same enum constant, the row read later
     * replaces the earlier one.
     */
    private EnumMap<WAFLDiskRole, DiskSummaryRoleInfo> convertDiskRoleProjectionIntoEnumMap(
            List<Object[]> roleSummaries) {
        EnumMap<WAFLDiskRole, DiskSummaryRoleInfo> summaryRoleMap = Maps.newEnumMap(WAFLDiskRole.class);
        // A null list yields an empty map; findNonFailedDisksUsedForCacheSummary passes an empty
        // list instead, which has the same effect.
        if (roleSummaries == null) {
            return summaryRoleMap;
        }
        for (Object[] roleSummary : roleSummaries) {
            // Column 0 holds the stored raw role string, which is turned into the enum here;
            // columns 1 to 3 must be a Long and two BigIntegers, or the casts below throw
            // ClassCastException.
            WAFLDiskRole role = WAFLDiskRole.fromOntapValue((String) roleSummary[0]);
            summaryRoleMap.put(role, new DiskSummaryRoleInfo(role, (Long) roleSummary[1], (BigInteger) roleSummary[2],
                    (BigInteger) roleSummary[3]));
        }
        return summaryRoleMap;
    }

    /**
     * Filters directly on homeNode and joins no raid group, so unlike the aggregate variant this
     * counts disks that belong to no raid group, spares among them, as long as the node is their
     * home.
     */
    @Transactional(readOnly = true)
    public EnumMap<WAFLDiskRole, DiskSummaryRoleInfo> findDiskPhysicalSummaryForClusterNode(
            ClusterNode clusterNode) {
        // Base query for available space
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Object[]> cq = cb.createQuery(Object[].class);
        Root<PhysicalDisk> disk = cq.from(PhysicalDisk.class);
        
        cq.multiselect(
            disk.get("role"),
            cb.count(disk),
            cb.sum(disk.get("totalBytes").as(BigInteger.class)),
            cb.sum(disk.get("usedBytes").as(BigInteger.class))
        ).where(
            cb.equal(disk.get("homeNode"), clusterNode)
        ).groupBy(disk.get("role"));

        List<Object[]> roleSummaries = session.createQuery(cq).getResultList();
        return convertDiskRoleProjectionIntoEnumMap(roleSummaries);
    }

    /**
     * Array LUN counterpart of findDiskPhysicalSummaryForClusterNode; it uses the same homeNode
     * filter and no raid group join.
     */
    @Transactional(readOnly = true)
    public EnumMap<WAFLDiskRole, DiskSummaryRoleInfo> findArrayLUNPhysicalSummaryForClusterNode(
            ClusterNode clusterNode) {
        // Base query for available space
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Object[]> cq = cb.createQuery(Object[].class);
        Root<StorageArrayLUN> disk = cq.from(StorageArrayLUN.class);
        
        cq.multiselect(
            disk.get("role"),
            cb.count(disk),
            cb.sum(disk.get("totalBytes").as(BigInteger.class)),
            cb.sum(disk.get("usedBytes").as(BigInteger.class))
        ).where(
            cb.equal(disk.get("homeNode"), clusterNode)
        ).groupBy(disk.get("role"));

        List<Object[]> roleSummaries = session.createQuery(cq).getResultList();
        return convertDiskRoleProjectionIntoEnumMap(roleSummaries);
    }

    /**
     * Summarises every PhysicalDisk whose cluster equals the argument; as with the node variant,
     * no raid group membership is required.
     */
    @Transactional(readOnly = true)
    public EnumMap<WAFLDiskRole, DiskSummaryRoleInfo> findDiskPhysicalSummaryForCluster(
            Cluster cluster) {
        // Base query for available space
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Object[]> cq = cb.createQuery(Object[].class);
        Root<PhysicalDisk> disk = cq.from(PhysicalDisk.class);
        
        cq.multiselect(
            disk.get("role"),
            cb.count(disk),
            cb.sum(disk.get("totalBytes").as(BigInteger.class)),
            cb.sum(disk.get("usedBytes").as(BigInteger.class))
        ).where(
            cb.equal(disk.get("cluster"), cluster)
        ).groupBy(disk.get("role"));

        List<Object[]> roleSummaries = session.createQuery(cq).getResultList();
        return convertDiskRoleProjectionIntoEnumMap(roleSummaries);
    }

    /**
     * Array LUN counterpart of findDiskPhysicalSummaryForCluster, with the same cluster filter and
     * projection.
     */
    @Transactional(readOnly = true)
    public EnumMap<WAFLDiskRole, DiskSummaryRoleInfo> findArrayLUNPhysicalSummaryForCluster(
            Cluster cluster) {
        // Base query for available space
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Object[]> cq = cb.createQuery(Object[].class);
        Root<StorageArrayLUN> disk = cq.from(StorageArrayLUN.class);
        
        cq.multiselect(
            disk.get("role"),
            cb.count(disk),
            cb.sum(disk.get("totalBytes").as(BigInteger.class)),
            cb.sum(disk.get("usedBytes").as(BigInteger.class))
        ).where(
            cb.equal(disk.get("cluster"), cluster)
        ).groupBy(disk.get("role"));

        List<Object[]> roleSummaries = session.createQuery(cq).getResultList();
        return convertDiskRoleProjectionIntoEnumMap(roleSummaries);
    }

    /**
     * Summarises WAFLDisk rows by role for any domain object. The only filter is whatever
     * addAssociationRestriction appends to the predicate list, and each disk is counted through
     * its waflDiskId.
     */
    @Transactional(readOnly = true)
    public EnumMap<WAFLDiskRole, DiskSummaryRoleInfo> findDisksSummary(
            DomainObject associatedObject) {
        // Base query for available space
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Object[]> cq = cb.createQuery(Object[].class);
        Root<WAFLDisk> root = cq.from(WAFLDisk.class);
        List<Predicate> predicates = new ArrayList<>();

        // The restriction is added to the list in place, so it has to run before the list is
        // turned into the WHERE array below.
        associationManager.addAssociationRestriction(cb, root, predicates, associatedObject, WAFLDisk.class); 

        // Build the query
        cq.multiselect(
            root.get("role"),
            cb.count(root.get("waflDiskId")),
            cb.sum(root.get("totalBytes").as(BigInteger.class)),
            cb.sum(root.get("usedBytes").as(BigInteger.class))
        ).where(
            predicates.toArray(new Predicate[0])
        ).groupBy(root.get("role"));

        List<Object[]> roleSummaries = session.createQuery(cq).getResultList();
        return convertDiskRoleProjectionIntoEnumMap(roleSummaries);
    }
    
    /**
     * Same summary as findDisksSummary, except that disks whose raidState equals the BROKEN value
     * are dropped. Under SQL rules, a row whose raidState is null also fails the not-equal test
     * and is left out.
     */
    @Transactional(readOnly = true)
    public EnumMap<WAFLDiskRole, DiskSummaryRoleInfo> findNonFailedDisksSummary(
            DomainObject associatedObject) {
        // Base query for available space
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Object[]> cq = cb.createQuery(Object[].class);
        Root<WAFLDisk> root = cq.from(WAFLDisk.class);
        
        // Gives a fresh mutable list that already holds the raid-state and association predicates.
        List<Predicate> predicates = getPredicatesForNonFailedDisksSummary(cb, root, associatedObject);

        // Build the query using Criteria API
        cq.multiselect(
            root.get("role"),
            cb.count(root.get("waflDiskId")),
            cb.sum(root.get("totalBytes").as(BigInteger.class)),
            cb.sum(root.get("usedBytes").as(BigInteger.class))
        ).where(
            predicates.toArray(new Predicate[0])
        ).groupBy(root.get("role"));

        List<Object[]> roleSummaries = session.createQuery(cq).getResultList();
        return convertDiskRoleProjectionIntoEnumMap(roleSummaries);
    }
    
    /**
     * Non-failed summary split by media. A bamboo aggregate keeps only the four SSD effective
     * types, and every other object keeps only the rest. Adding this to
     * findNonFailedDisksUsedForCacheSummary on a hybrid aggregate separates its data disks from
     * its cache disks.
     */
    @Transactional(readOnly = true)
    public EnumMap<WAFLDiskRole, DiskSummaryRoleInfo> findNonFailedDisksUsedForDataSummary(
            DomainObject associatedObject) {
        // Base query for available space
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Object[]> cq = cb.createQuery(Object[].class);
        Root<WAFLDisk> root = cq.from(WAFLDisk.class);
        
        List<Predicate> predicates = getPredicatesForNonFailedDisksSummary(cb, root, associatedObject);

        // Bamboo aggregates count only SSD disks as data disks; all others count only non-SSD disks
        if (associatedObject instanceof Aggregate && ((Aggregate) associatedObject).isBambooAggregate()) {
            // Four SSD variants are matched by their stored ontap values; a disk whose type is
            // outside these four does not count as SSD anywhere in this class.
            Predicate ssdPredicate = cb.equal(root.get("effectiveType"), WAFLDiskType.SSD.toOntapValue());
            Predicate ssdNvmPredicate = cb.equal(root.get("effectiveType"), WAFLDiskType.SSD_NVM.toOntapValue());
            Predicate ssdCapPredicate = cb.equal(root.get("effectiveType"), WAFLDiskType.SSD_CAP.toOntapValue());
            Predicate ssdZnsPredicate = cb.equal(root.get("effectiveType"), WAFLDiskType.SSD_ZNS.toOntapValue());
            predicates.add(cb.or(ssdPredicate, ssdNvmPredicate, ssdCapPredicate, ssdZnsPredicate));
        } else {
            // Not-equal comparisons against null are unknown in SQL, so in this branch a disk with
            // a null effectiveType is excluded as well.
            predicates.add(cb.and(
                cb.notEqual(root.get("effectiveType"), WAFLDiskType.SSD.toOntapValue()),
                cb.notEqual(root.get("effectiveType"), WAFLDiskType.SSD_NVM.toOntapValue()),
                cb.notEqual(root.get("effectiveType"), WAFLDiskType.SSD_CAP.toOntapValue()),
                cb.notEqual(root.get("effectiveType"), WAFLDiskType.SSD_ZNS.toOntapValue())
            ));
        }

        // Build the query using Criteria API
        cq.multiselect(
            root.get("role"),
            cb.count(root.get("waflDiskId")),
            cb.sum(root.get("totalBytes").as(BigInteger.class)),
            cb.sum(root.get("usedBytes").as(BigInteger.class))
        ).where(
            predicates.toArray(new Predicate[0])
        ).groupBy(root.get("role"));

        List<Object[]> roleSummaries = session.createQuery(cq).getResultList();
        return convertDiskRoleProjectionIntoEnumMap(roleSummaries);
    }

    /**
     * Summarises the SSD-family, non-failed disks of a hybrid aggregate by role. Any other input,
     * including a non-aggregate object or an aggregate that is not hybrid, gives an empty map
     * without a query.
     */
    @Transactional(readOnly = true)
    public EnumMap<WAFLDiskRole, DiskSummaryRoleInfo> findNonFailedDisksUsedForCacheSummary(
            DomainObject associatedObject) {
        
        // Starts out empty, so the shared converter still runs and returns an empty map when the
        // query below is skipped.
        List<Object[]> roleSummaries = new ArrayList<>();
        // The boxed isHybrid flag is unboxed with false as the default, so an unset flag is
        // treated as not hybrid.
        if(associatedObject instanceof Aggregate 
            && Unboxer.unbox(((Aggregate)associatedObject).isHybrid(), false)) {
            
            // Base query for available space
            CriteriaBuilder cb = session.getCriteriaBuilder();
            CriteriaQuery<Object[]> cq = cb.createQuery(Object[].class);
            Root<WAFLDisk> root = cq.from(WAFLDisk.class);
            
            List<Predicate> predicates = getPredicatesForNonFailedDisksSummary(cb, root, associatedObject);

            Predicate ssdPredicate = cb.equal(root.get("effectiveType"), WAFLDiskType.SSD.toOntapValue());
            Predicate ssdNvmPredicate = cb.equal(root.get("effectiveType"), WAFLDiskType.SSD_NVM.toOntapValue());
            Predicate ssdCapPredicate = cb.equal(root.get("effectiveType"), WAFLDiskType.SSD_CAP.toOntapValue());
            Predicate ssdZnsPredicate = cb.equal(root.get("effectiveType"), WAFLDiskType.SSD_ZNS.toOntapValue());
            // Only the SSD family is kept, so on a hybrid aggregate this counts the disks treated
            // as cache.
            predicates.add(cb.or(ssdPredicate, ssdNvmPredicate, ssdCapPredicate, ssdZnsPredicate));

            // Build the query using Criteria API
            cq.multiselect(
                root.get("role"),
                cb.count(root.get("waflDiskId")),
                cb.sum(root.get("totalBytes").as(BigInteger.class)),
                cb.sum(root.get("usedBytes").as(BigInteger.class))
            ).where(
                predicates.toArray(new Predicate[0])
            ).groupBy(root.get("role"));

            roleSummaries = session.createQuery(cq).getResultList();
        } 
        
        return convertDiskRoleProjectionIntoEnumMap(roleSummaries);
    }
    

    /**
     * Counts disks whose containerType is the SPARE value for each home node of the cluster; nodes
     * without spares still appear with 0.
     */
    @Transactional(readOnly = true)
    public Map<ClusterNode, Long> findSpareDisksByClusterNode(Cluster cluster) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Object[]> cq = cb.createQuery(Object[].class);
        Root<WAFLDisk> root = cq.from(WAFLDisk.class);
        
        List<Predicate> predicates = new ArrayList<>();
        predicates.add(cb.equal(root.get("containerType"), WAFLDiskContainerType.SPARE.toOntapValue()));
        
        return findDisksCountByClusterNodeMatchingPredicates(cluster, cq, root, predicates);
    }
    
    /**
     * In this method "failed" means containerType BROKEN, whereas the non-failed summaries test
     * raidState BROKEN; the two rules can give different sets of disks.
     */
    @Transactional(readOnly = true)
    public Map<ClusterNode, Long> findFailedDisksByClusterNode(Cluster cluster) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Object[]> cq = cb.createQuery(Object[].class);
        Root<WAFLDisk> root = cq.from(WAFLDisk.class);
        
        List<Predicate> predicates = new ArrayList<>();
        predicates.add(cb.equal(root.get("containerType"), WAFLDiskContainerType.BROKEN.toOntapValue()));

        return findDisksCountByClusterNodeMatchingPredicates(cluster, cq, root, predicates);
    }
    
    /**
     * Lists the cluster's UNASSIGNED disks, keeping those whose isLocalAttach is null or true, so
     * only disks marked false are dropped.
     */
    @Transactional(readOnly = true)
    public List<WAFLDisk> findUnassignedDisksByCluster(Cluster cluster) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<WAFLDisk> cq = cb.createQuery(WAFLDisk.class);
        Root<WAFLDisk> root = cq.from(WAFLDisk.class);
        
        Predicate clusterPredicate = cb.equal(root.get("cluster"), cluster);
        Predicate containerTypePredicate = cb.equal(root.get("containerType"), WAFLDiskContainerType.UNASSIGNED.toOntapValue());
        // A null attach flag counts as local here; a plain equal-to-true test would skip those
        // rows, since comparing with null never matches.
        Predicate isLocalAttachPredicate = cb.or(
            cb.isNull(root.get("isLocalAttach")), 
            cb.equal(root.get("isLocalAttach"), true)
        );
        
        cq.select(root).where(
            cb.and(clusterPredicate, containerTypePredicate, isLocalAttachPredicate)
        );
        
        return session.createQuery(cq).getResultList();
    }
    
    /**
     * Same filter shape as findUnassignedDisksByCluster, applied to the UNSUPPORTED container
     * type.
     */
    @Transactional(readOnly = true)
    public List<WAFLDisk> findUnsupportedDisksByCluster(Cluster cluster) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<WAFLDisk> cq = cb.createQuery(WAFLDisk.class);
        Root<WAFLDisk> root = cq.from(WAFLDisk.class);
        
        Predicate clusterPredicate = cb.equal(root.get("cluster"), cluster);
        Predicate containerTypePredicate = cb.equal(root.get("containerType"), WAFLDiskContainerType.UNSUPPORTED.toOntapValue());
        Predicate isLocalAttachPredicate = cb.or(
            cb.isNull(root.get("isLocalAttach")), 
            cb.equal(root.get("isLocalAttach"), true)
        );
        
        cq.select(root).where(
            cb.and(clusterPredicate, containerTypePredicate, isLocalAttachPredicate)
        );
        
        return session.createQuery(cq).getResultList();
    }

    /**
     * Finds the one disk with the given uid inside the cluster. It returns null when no row
     * matches, and also when the lookup throws one of the caught exceptions, which is logged
     * instead of passed on.
     */
    @Transactional(readOnly = true)
    public WAFLDisk findDiskByUid(String uid, Cluster cluster) {
        WAFLDisk disk = null;
        try {
            CriteriaBuilder cb = session.getCriteriaBuilder();
            CriteriaQuery<WAFLDisk> cq = cb.createQuery(WAFLDisk.class);
            Root<WAFLDisk> root = cq.from(WAFLDisk.class);
            
            cq.select(root).where(
                cb.equal(root.get("cluster"), cluster),
                cb.equal(root.get("uid"), uid)
            );
            
            // uniqueResult gives null for zero rows and throws when more than one row matches.
            disk = session.createQuery(cq).uniqueResult();
        } catch (NonUniqueResultException | HibernateException e) {
            logger.error("Multiple disks with uid %s in cluster %s", uid, cluster.getName());
        }
        return disk;
    }

    /**
     * Counts disks flagged isReconstructing for each home node, with nodes that have none reported
     * as 0.
     */
    @Transactional(readOnly = true)
    public Map<ClusterNode, Long> findReconstructingDisksByClusterNode(Cluster cluster) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Object[]> cq = cb.createQuery(Object[].class);
        Root<WAFLDisk> root = cq.from(WAFLDisk.class);
        
        List<Predicate> predicates = new ArrayList<>();
        predicates.add(cb.equal(root.get("isReconstructing"), true));

        return findDisksCountByClusterNodeMatchingPredicates(cluster, cq, root, predicates);
    }
    
    /**
     * Returns the cluster's SSD-family disks whose wearLevelPercent is at least the minimum; disks
     * with a null wear level never match. With a minimum of 80, a disk at 80 is included and one
     * at 79 is not.
     */
    @Transactional(readOnly = true)
    public List<WAFLDisk> findMinimumPercentSpareBlockConsumedDisksOfCluster(Cluster cluster, Integer minPercentSpareBlockConsumed) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<WAFLDisk> cq = cb.createQuery(WAFLDisk.class);
        Root<WAFLDisk> root = cq.from(WAFLDisk.class);
        
        Predicate ssdPredicate = cb.equal(root.get("effectiveType"), WAFLDiskType.SSD.toOntapValue());
        Predicate ssdNvmPredicate = cb.equal(root.get("effectiveType"), WAFLDiskType.SSD_NVM.toOntapValue());
        Predicate ssdCapPredicate = cb.equal(root.get("effectiveType"), WAFLDiskType.SSD_CAP.toOntapValue());
        Predicate ssdZnsPredicate = cb.equal(root.get("effectiveType"), WAFLDiskType.SSD_ZNS.toOntapValue());
        Predicate anySsdPredicate = cb.or(ssdPredicate, ssdNvmPredicate, ssdCapPredicate, ssdZnsPredicate);
        
        cq.select(root).where(
            cb.equal(root.get("cluster"), cluster),
            anySsdPredicate,
            cb.isNotNull(root.get("wearLevelPercent")),
            cb.ge(root.get("wearLevelPercent"), minPercentSpareBlockConsumed)
        );
        
        return session.createQuery(cq).getResultList();
    }
    
    /**
     * Same as the minimum-only variant with an upper bound added, which makes the range half-open.
     * With min 50 and max 80, a disk at 50 or 79 matches and one at 80 does not, so adjacent
     * ranges such as 50 to 80 and 80 to 100 never share a disk.
     */
    @Transactional(readOnly = true)
    public List<WAFLDisk> findPercentSpareBlocksConsumedDisksOfCluster(Cluster cluster, 
        Integer minPercentSpareBlockConsumed, Integer maxPercentSpareBlockConsumed) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<WAFLDisk> cq = cb.createQuery(WAFLDisk.class);
        Root<WAFLDisk> root = cq.from(WAFLDisk.class);
        
        Predicate ssdPredicate = cb.equal(root.get("effectiveType"), WAFLDiskType.SSD.toOntapValue());
        Predicate ssdNvmPredicate = cb.equal(root.get("effectiveType"), WAFLDiskType.SSD_NVM.toOntapValue());
        Predicate ssdCapPredicate = cb.equal(root.get("effectiveType"), WAFLDiskType.SSD_CAP.toOntapValue());
        Predicate ssdZnsPredicate = cb.equal(root.get("effectiveType"), WAFLDiskType.SSD_ZNS.toOntapValue());
        Predicate anySsdPredicate = cb.or(ssdPredicate, ssdNvmPredicate, ssdCapPredicate, ssdZnsPredicate);
        
        cq.select(root).where(
            cb.equal(root.get("cluster"), cluster),
            anySsdPredicate,
            cb.isNotNull(root.get("wearLevelPercent")),
            cb.ge(root.get("wearLevelPercent"), minPercentSpareBlockConsumed),
            cb.lt(root.get("wearLevelPercent"), maxPercentSpareBlockConsumed)
        );
        
        return session.createQuery(cq).getResultList();
    }
    
    /**
     * Returns every BROKEN-container disk of the cluster without looking at isLocalAttach.
     */
    @Transactional(readOnly = true)
    public List<WAFLDisk> findFailedDisksOfCluster(Cluster cluster) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<WAFLDisk> cq = cb.createQuery(WAFLDisk.class);
        Root<WAFLDisk> root = cq.from(WAFLDisk.class);
        
        Predicate clusterPredicate = cb.equal(root.get("cluster"), cluster);
        Predicate containerTypePredicate = cb.equal(root.get("containerType"), WAFLDiskContainerType.BROKEN.toOntapValue());
        
        cq.select(root).where(
            cb.and(clusterPredicate, containerTypePredicate)
        );
        
        return session.createQuery(cq).getResultList();
    }
    
    /**
     * BROKEN disks of the cluster whose isLocalAttach is null or true, which is the same attach
     * rule the unassigned and unsupported finders use.
     */
    @Transactional(readOnly = true)
    public List<WAFLDisk> findFailedDisksOfLocalCluster(Cluster cluster) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<WAFLDisk> cq = cb.createQuery(WAFLDisk.class);
        Root<WAFLDisk> root = cq.from(WAFLDisk.class);
        
        Predicate clusterPredicate = cb.equal(root.get("cluster"), cluster);
        Predicate containerTypePredicate = cb.equal(root.get("containerType"), WAFLDiskContainerType.BROKEN.toOntapValue());
        Predicate isLocalAttachPredicate = cb.or(
            cb.isNull(root.get("isLocalAttach")), 
            cb.equal(root.get("isLocalAttach"), true)
        );
        
        cq.select(root).where(
            cb.and(clusterPredicate, containerTypePredicate, isLocalAttachPredicate)
        );
        
        return session.createQuery(cq).getResultList();
    }
    
    /**
     * Only disks explicitly marked isLocalAttach false match, so a null flag never counts as
     * remote. This complements findFailedDisksOfLocalCluster, and together the two split a
     * cluster's BROKEN disks by the attach flag.
     */
    @Transactional(readOnly = true)
    public List<WAFLDisk> findFailedDisksOfRemoteClusterInMcc(Cluster cluster) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<WAFLDisk> cq = cb.createQuery(WAFLDisk.class);
        Root<WAFLDisk> root = cq.from(WAFLDisk.class);
        
        Predicate clusterPredicate = cb.equal(root.get("cluster"), cluster);
        Predicate containerTypePredicate = cb.equal(root.get("containerType"), WAFLDiskContainerType.BROKEN.toOntapValue());
        Predicate isLocalAttachPredicate = cb.equal(root.get("isLocalAttach"), false);
        
        cq.select(root).where(
            cb.and(clusterPredicate, containerTypePredicate, isLocalAttachPredicate)
        );
        
        return session.createQuery(cq).getResultList();
    }

    /**
     * Loads the cluster by id and returns its locally attached failed disks first. For a
     * MetroCluster, the failed disks of the DR partner cluster that the partner marks as not
     * locally attached follow.
     */
    @Transactional(readOnly = true)
    public List<WAFLDisk> findLocalAndRemoteCopiesOfFailedDisksOfCluster(Long clusterId) {
        Cluster cluster = session.get(Cluster.class, clusterId);
        List<WAFLDisk> disks = findFailedDisksOfLocalCluster(cluster);
        if(cluster.getIsMetrocluster()) {
            // Appends to the list that the local query returned, so a single list carries both
            // sets in that order.
            disks.addAll(findFailedDisksOfRemoteClusterInMcc(cluster.getMccDrPartnerCluster()));
        }
        return disks;
    }
    
    /**
     * Counts the cluster's WAFLDisk rows through waflDiskId. A count with no grouping yields a
     * single row, so uniqueResult returns a number, 0 for a cluster with no disks.
     */
    @Transactional(readOnly = true)
    public Long findDisksCountByCluster(Cluster cluster) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Long> cq = cb.createQuery(Long.class);
        Root<WAFLDisk> root = cq.from(WAFLDisk.class);
        
        cq.select(cb.count(root.get("waflDiskId")))
          .where(cb.equal(root.get("cluster"), cluster));
        
        return session.createQuery(cq).uniqueResult();
    }
    
    /**
     * Shared by the spare, failed and reconstructing per-node counters. It overwrites the select,
     * where and groupBy of the caller's query, so the caller's predicates must be built on the
     * same root. For nodes A and B where the query returns only (A, 3), the result is {A=3, B=0}.
     */
    private Map<ClusterNode, Long> findDisksCountByClusterNodeMatchingPredicates(Cluster cluster,
            CriteriaQuery<Object[]> cq, Root<WAFLDisk> root, List<Predicate> predicates) {
        Map<ClusterNode, Long> disksByNode = new HashMap<>();
        
        // Initialize count for each node
        for (ClusterNode node : cluster.getNodes()) {
            // Seeding a zero for each node lets callers read any node's count without a null
            // check.
            disksByNode.put(node, 0L);
        }
        
        // Build predicates for query
        CriteriaBuilder cb = session.getCriteriaBuilder();
        
        List<Predicate> allPredicates = new ArrayList<>();
        allPredicates.add(cb.equal(root.get("cluster"), cluster));
        // Disks without a home node are excluded, so the grouping never produces a null node key.
        allPredicates.add(cb.isNotNull(root.get("homeNode")));
        // A null predicate list leaves only the cluster and home-node conditions.
        if (predicates != null) {
            allPredicates.addAll(predicates);
        }
        
        // Build the query using Criteria API
        cq.multiselect(
            root.get("homeNode"),
            cb.count(root.get("waflDiskId"))
        ).where(
            allPredicates.toArray(new Predicate[0])
        ).groupBy(root.get("homeNode"));
        
        List<Object[]> countSummaries = session.createQuery(cq).getResultList();
        for (Object[] countSummary : countSummaries) {
            // Replaces a seeded zero when the returned node equals the seeded key; a node missing
            // from cluster.getNodes() would be added as a new entry.
            disksByNode.put((ClusterNode) countSummary[0], (Long) countSummary[1]);
        }
        return disksByNode;
    }
    
    /**
     * Resolver lookup by exact name across all clusters. It returns null when nothing matches and
     * throws from uniqueResult when the name is shared by more than one disk.
     */
    @Transactional(readOnly = true)
    @Override
    public WAFLDisk findByFullName(String name) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<WAFLDisk> cq = cb.createQuery(WAFLDisk.class);
        Root<WAFLDisk> root = cq.from(WAFLDisk.class);
        
        cq.select(root)
          .where(cb.equal(root.get("name"), name));
        
        return session.createQuery(cq).uniqueResult();
    }
    
    /**
     * Matches names exactly within one cluster; names with no disk are simply absent from the
     * result, and a repeated name yields its disk only once.
     */
    @Transactional(readOnly = true)
    public List<WAFLDisk> findDisksOfClusterByFullName(Cluster cluster, Collection<String> diskNames) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<WAFLDisk> cq = cb.createQuery(WAFLDisk.class);
        Root<WAFLDisk> root = cq.from(WAFLDisk.class);
        
        cq.select(root)
          .where(
            cb.equal(root.get("cluster"), cluster),
            root.get("name").in(diskNames)
          );
        
        return session.createQuery(cq).getResultList();
    }
    
    /**
     * Returns the failed disks that were last known to belong to one of the given aggregates,
     * using a native query over the disk-aggregate relationship table.
     *
     * @param aggregates the list of aggregates, must not be empty
     * @return the failed disks last known in one of the aggregates
     */
    @Transactional(readOnly = true)
    public List<WAFLDisk> findFailedDisksOfAggregates(List<Aggregate> aggregates) {
        // Rejects an empty list with IllegalArgumentException before any SQL is built, because the
        // IN list below would otherwise be empty.
        Preconditions.checkArgument(!aggregates.isEmpty());
        // Reduces the aggregates to their ids, which are then joined into the IN list.
        List<Long> aggrIds = CollectionUtils.transformIntoList(aggregates, DomainObjectUtils.ID_SELECTOR);
        // Joins the disk table, waflDisk and DiskAggregateRelationship on the last known disk id,
        // keeps rows whose last known aggregate is one of the ids and whose raw container type is
        // BROKEN, and maps each row to a WAFLDisk. Because skipNulls drops null ids, ids 7, null
        // and 9 produce the list "7,9".
        Query query = session.createNativeQuery(
                "   SELECT"
                        + " *"
                        + "  FROM "
                        + DatabasePlatform.INVENTORY_SCHEMA + ".disk,"
                        + "      waflDisk,"
                        + "      DiskAggregateRelationship as DAR"
                        + "  WHERE"
                        + "      disk.objId = DAR.lastKnownDiskId"
                        + "      AND waflDisk.id = disk.objId"
                        + "     AND DAR.lastKnownAggregateId in ( "
                        + Joiner.on(",").skipNulls().join(aggrIds)
                        + ")"
                        + "     AND disk.containerTypeRaw= '"
                        + WAFLDiskContainerType.BROKEN.toOntapValue()
                        + "'",
                WAFLDisk.class);
        return query.getResultList();
    }
    
    /**
     * Builds the shared base for the three non-failed summaries: a raidState not-BROKEN test
     * followed by the association restriction. It returns a fresh mutable list because callers
     * append media predicates to it.
     */
    private List<Predicate> getPredicatesForNonFailedDisksSummary(
            CriteriaBuilder cb, Root<WAFLDisk> root, DomainObject associatedObject) {
        List<Predicate> predicates = new ArrayList<>();
        
        // Add not broken raid state predicate
        predicates.add(cb.notEqual(root.get("raidState"), WAFLDiskRaidState.BROKEN.toOntapValue()));
        
        // Add association restriction
        associationManager.addAssociationRestriction(cb, root, predicates, associatedObject, WAFLDisk.class);

        return predicates;
    }

    /**
     * Lists disks tied to the aggregate through the association manager rather than through raid
     * group and plex joins, so which disks count as members is decided by that restriction.
     */
    @Transactional(readOnly = true)
    public List<WAFLDisk> findDisksByAggregate(Aggregate aggregate) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<WAFLDisk> cq = cb.createQuery(WAFLDisk.class);
        Root<WAFLDisk> root = cq.from(WAFLDisk.class);
        List<Predicate> predicates = new ArrayList<>();
        
        associationManager.addAssociationRestriction(cb, root, predicates, aggregate, WAFLDisk.class);
        
        cq.select(root).where(predicates.toArray(new Predicate[0]));
        return session.createQuery(cq).getResultList();
    }

    /**
     * Returns the distinct raw raid types of the aggregate's raid groups through plain SQL, with
     * the aggregate id written in by %d. When isCache is set, only raid groups that hold
     * SSD-family disks are considered, and only when the aggregate is flagged hybrid. For example,
     * a hybrid aggregate with HDD groups of one type and an SSD group of another returns just the
     * SSD group's type in cache mode and both types otherwise.
     */
    @Transactional(readOnly = true)
    public List<String> findRaidTypeForAggregate(Aggregate aggregate, Boolean isCache) {
        String sqlQuery;
        // isCache is unboxed by the if test.
        if (isCache) {
            // This clause tests the raw interface type column against literal names, whereas the
            // Criteria queries in this class compare effectiveType with enum ontap values.
            String whereDiskClause = "(disk.effectiveInterfaceTypeRaw in ('SSD','SSD_NVM','SSD_CAP','SSD_ZNS') AND aggregate.isHybrid=true)";
            sqlQuery = String.format(
                    "SELECT DISTINCT(raid_group.raidTypeRaw) " +
                    " FROM " + DatabasePlatform.INVENTORY_SCHEMA + ".disk " +
                    " INNER JOIN " + DatabasePlatform.INVENTORY_SCHEMA + ".raid_group"
                    + " ON raid_group.objid = disk.raidGroupId"
                    + "  INNER JOIN " + DatabasePlatform.INVENTORY_SCHEMA + ".aggregate"
                    + " on aggregate.objid = raid_group.aggregateId "
                    + " WHERE "
                    + whereDiskClause
                    + "and aggregate.objid =%d",
                    aggregate.getObjectId());

        } else {
            // The non-cache query joins no disks, so a raid group with no disk rows still
            // contributes its raid type.
            sqlQuery = String.format(
                    "SELECT DISTINCT(raid_group.raidTypeRaw) " +
                    " FROM " + DatabasePlatform.INVENTORY_SCHEMA + ".raid_group"
                    + "  INNER JOIN " + DatabasePlatform.INVENTORY_SCHEMA + ".aggregate"
                    + " on aggregate.objid = raid_group.aggregateId "
                    + " WHERE aggregate.objid =%d",
                    aggregate.getObjectId());
        }
        // Each result row becomes one string from the single selected column.
        return jdbcTemplate.queryForList(sqlQuery, String.class);
    }

    /**
     * Counts all disks, across every cluster, that have the given effective type and container
     * type. An enum whose ontap value is null is matched with IS NULL, because an equality test
     * against null never matches in SQL.
     */
    @Transactional(readOnly = true)
    public long getCountOfDisksByEffectiveTypeByContainerType(WAFLDiskType waflDiskType,
            WAFLDiskContainerType waflDiskContainerType) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Long> cq = cb.createQuery(Long.class);
        Root<WAFLDisk> root = cq.from(WAFLDisk.class);
        
        Predicate effectiveTypePredicate;
        Predicate containerTypePredicate;
        
        if (waflDiskType.toOntapValue() != null) {
            effectiveTypePredicate = cb.equal(root.get("effectiveType"), waflDiskType.toOntapValue());
        } else {
            effectiveTypePredicate = cb.isNull(root.get("effectiveType"));
        }
        
        if (waflDiskContainerType.toOntapValue() != null) {
            containerTypePredicate = cb.equal(root.get("containerType"), waflDiskContainerType.toOntapValue());
        } else {
            containerTypePredicate = cb.isNull(root.get("containerType"));
        }
        
        cq.select(cb.count(root.get("waflDiskId")))
          .where(effectiveTypePredicate, containerTypePredicate);
        
        Long count = session.createQuery(cq).uniqueResult();
        // Turns a null count into 0 so callers get a primitive long.
        return count == null ? 0L : count;
    }

    /**
     * Counts disks homed on the node or on its partner that either have a null type or have an
     * effectiveType outside the SSD family, and returns true when that count is zero. If the
     * pair's disks are all SSD-family the result is true, and a node pair with no disks at all is
     * also reported as true.
     */
    @Transactional(readOnly = true)
    public boolean isAllFlashFASNode(ClusterNode clusterNode) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Long> cq = cb.createQuery(Long.class);
        Root<WAFLDisk> root = cq.from(WAFLDisk.class);
        
        // Build predicate for non-SSD types
        Predicate notSsdPredicate = cb.notEqual(root.get("effectiveType"), WAFLDiskType.SSD.toOntapValue());
        Predicate notSsdNvmPredicate = cb.notEqual(root.get("effectiveType"), WAFLDiskType.SSD_NVM.toOntapValue());
        Predicate notSsdCapPredicate = cb.notEqual(root.get("effectiveType"), WAFLDiskType.SSD_CAP.toOntapValue());
        Predicate notSsdZnsPredicate = cb.notEqual(root.get("effectiveType"), WAFLDiskType.SSD_ZNS.toOntapValue());
        
        Predicate noSsdPredicate = cb.and(
            notSsdPredicate,
            notSsdNvmPredicate,
            notSsdCapPredicate,
            notSsdZnsPredicate
        );
    
        // Build predicate for homeNode
        Predicate homeNodeNotNull = cb.isNotNull(root.get("homeNode"));
        Predicate homeNodeIsClusterNode = cb.equal(root.get("homeNode"), clusterNode);
        Predicate homeNodeIsPartnerNode = cb.equal(root.get("homeNode"), clusterNode.getPartnerNode());
        Predicate homeNodeOrPartner = cb.or(homeNodeIsClusterNode, homeNodeIsPartnerNode);
    
        // Build predicate for disk type
        Predicate typeIsNull = cb.isNull(root.get("type"));
        Predicate typeIsNoSsd = noSsdPredicate;
        // A disk whose effectiveType is null fails every not-equal test, so it adds to the non-SSD
        // count only when its type column is null too.
        Predicate typeOrNoSsd = cb.or(typeIsNull, typeIsNoSsd);
    
        // Combine all predicates
        cq.select(cb.count(root.get("waflDiskId")))
          .where(cb.and(
              homeNodeNotNull,
              homeNodeOrPartner,
              typeOrNoSsd
          ));
    
        // Execute the query
        Long countOfNonSSDDisk = session.createQuery(cq).uniqueResult();
    
        // Return true if countOfNonSSDDisk is null or 0, otherwise return false
        return countOfNonSSDDisk == null || countOfNonSSDDisk == 0;
    }  

    /**
     * Lists the cluster's disks and fetches each disk's cluster in the same query, so reading
     * disk.getCluster() afterwards needs no extra select.
     */
    @Transactional(readOnly = true)
    public List<WAFLDisk> findDisksInCluster(Cluster cluster) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<WAFLDisk> cq = cb.createQuery(WAFLDisk.class);
        Root<WAFLDisk> root = cq.from(WAFLDisk.class);
        
        // Add fetch for cluster
        root.fetch("cluster", JoinType.LEFT);
        
        cq.select(root)
          .where(cb.equal(root.get("cluster"), cluster));
        
        return session.createQuery(cq).getResultList();
    }
    
    /**
     * Returns a list rather than one disk because the query does not require the serial number to
     * be unique within the cluster; the cluster is fetched along with each disk.
     */
    @Transactional(readOnly = true)
    public List<WAFLDisk> findDisksBySerialNumberInCluster(String serialNumber, Cluster cluster) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<WAFLDisk> cq = cb.createQuery(WAFLDisk.class);
        Root<WAFLDisk> root = cq.from(WAFLDisk.class);
        
        // Add fetch for cluster
        root.fetch("cluster", JoinType.LEFT);
        
        cq.select(root)
          .where(
              cb.equal(root.get("serialNumber"), serialNumber),
              cb.equal(root.get("cluster"), cluster)
          );
        
        return session.createQuery(cq).getResultList();
    }

    /**
     * Lists disks whose home node is the given node, fetching that node along with each disk;
     * disks with no home node never appear here.
     */
    @Transactional(readOnly = true)
    public List<WAFLDisk> findDisksInNode(ClusterNode node) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<WAFLDisk> cq = cb.createQuery(WAFLDisk.class);
        Root<WAFLDisk> root = cq.from(WAFLDisk.class);
        
        // Add fetch for homeNode
        root.fetch("homeNode", JoinType.LEFT);
        
        cq.select(root)
          .where(cb.equal(root.get("homeNode"), node));
        
        return session.createQuery(cq).getResultList();
    }

    /**
     * Returns every WAFLDisk in the inventory with no filter, so the result grows with the whole
     * table.
     */
    @Transactional(readOnly = true)
    public List<WAFLDisk> getDiskList() {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<WAFLDisk> cq = cb.createQuery(WAFLDisk.class);
        Root<WAFLDisk> root = cq.from(WAFLDisk.class);
        
        cq.select(root);
        
        return session.createQuery(cq).getResultList();
    }

    /**
     * Resolves a lowercase object kind and an id into a list of disks. The kind is upper-cased to
     * look up its DomainObjectEnum constant, which names the class to load the object by id. The
     * original string then picks the branch: "cluster", "node" and "aggr" run the matching finder,
     * and "disk" returns the object itself. An unknown kind makes valueOf throw, while a
     * mixed-case kind that valueOf accepts matches no branch and returns an empty list.
     */
    @Transactional(readOnly = true)
    public <T extends DomainObject> List<WAFLDisk> getRequiredObjectDiskList(String object, Long id) {
        List<WAFLDisk> disks = Lists.newArrayList();
        DomainObjectEnum enumObject = DomainObjectEnum.valueOf(object.toUpperCase());
        
        DomainObject domainObject;
        try {
            @SuppressWarnings("unchecked")
            Class<T> domainObjectClass = (Class<T>) Class.forName(enumObject.getClassName());
            domainObject = domainObjectEntityManager.findRequiredObjectById(domainObjectClass, id);
        } catch (ClassNotFoundException e) {
            // A class name from the enum that cannot be loaded is rethrown unchecked, so callers
            // never see a checked exception.
            throw new RuntimeException(e);
        }

        // The branches compare the original string case-sensitively, not the upper-cased enum
        // name.
        if (object.equals("cluster")) {
            disks = findDisksInCluster((Cluster) domainObject);
        } else if (object.equals("node")) {
            disks = findDisksInNode((ClusterNode) domainObject);
        }
        else if (object.equals("aggr")) {
            disks = findDisksByAggregate((Aggregate) domainObject);
        }
        else if (object.equals("disk")) {
            // Adds to the empty list created at the start; the cast throws if the loaded object is
            // not a WAFLDisk.
            disks.add((WAFLDisk) domainObject);
        }
        
        return disks;
    }

}
