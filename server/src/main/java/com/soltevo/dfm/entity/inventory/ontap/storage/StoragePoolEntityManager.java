/*
 * Looks up storage pools by a "cluster:pool" name, by id, or by the aggregates they are linked to.
 * The name lookup resolves the cluster through ClusterEntityManager and then matches the pool by
 * name within that cluster. The aggregate lookup joins through the storagePoolAggregates
 * association.
 */
package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterEntityManager;
import com.soltevo.dfm.entity.platform.core.NamedResourceResolver;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Join;
import jakarta.persistence.criteria.Root;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.hibernate.Session;
import org.springframework.transaction.annotation.Transactional;

/**
 * Entity Manager for {@link StoragePool} entities.
 * 
 */
@Named
@RequestScoped
public class StoragePoolEntityManager implements NamedResourceResolver<StoragePool> {

    /**
     * Splits at the first colon, so "c1:sp1" gives cluster "c1" and pool "sp1"; input with no
     * colon or with an empty part does not match.
     */
    public static final Pattern STORAGE_POOL_NAME_PATTERN = Pattern.compile("^([^:]+):(.+)$");
    private static final SystemLogger logger = SystemLogger.getLogger(StoragePool.class);

    @Inject
    private Session session;

    @Inject
    private ClusterEntityManager clusterEntityManager;

    /**
     * Using the fullName get a StoragePool entity.
     *
     * @param fullName must match STORAGE_POOL_NAME_PATTERN
     */
    @Override
    @Transactional(readOnly = true)
    public StoragePool findByFullName(String fullName) {
        // A name that does not match is logged at trace level and gives null rather than an
        // exception.
        Matcher matcher = STORAGE_POOL_NAME_PATTERN.matcher(fullName);
        if (!matcher.matches()) {
            logger.trace("Does not match format");
            return null;
        }
        String clusterName = matcher.group(1);
        String storagePoolName = matcher.group(2);
        logger.trace("Storage Pool name split %s %s", clusterName, storagePoolName);

        if (clusterName == null || storagePoolName == null) {
            return null;
        }

        // The cluster name is resolved by the cluster manager's own full-name rules before the
        // pool query uses it.
        Cluster cluster = clusterEntityManager.findByFullName(clusterName);

        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<StoragePool> cq = cb.createQuery(StoragePool.class);
        Root<StoragePool> root = cq.from(StoragePool.class);
        cq.where(cb.and(cb.equal(root.get("name"), storagePoolName), cb.equal(root.get("cluster"), cluster)));

        // Returns null when no pool matches; more than one match makes uniqueResult throw.
        return session.createQuery(cq).uniqueResult();
    }

    @Transactional(readOnly = true)
    public StoragePool findStoragePoolById(long storagePoolId) {
        // session.get returns null when no pool has that id.
        return session.get(StoragePool.class, storagePoolId);
    }

    /**
     * Find the distinct {@link StoragePool}s that contain any of the given
     * {@link Aggregate}s.
     * 
     * @param aggregates List of {@link Aggregate}s
     * @return list of matching {@link StoragePool}s
     */
    @Transactional(readOnly = true)
    public List<StoragePool> findStoragePoolByAggregates(List<Aggregate> aggregates) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<StoragePool> cq = cb.createQuery(StoragePool.class);
        Root<StoragePool> root = cq.from(StoragePool.class);
        // This is an inner join, so pools with no aggregate links never appear.
        Join<StoragePool, StoragePoolAggregate> spaJoin = root.join("storagePoolAggregates");
        // distinct is needed because a pool linked to several of the given aggregates would
        // otherwise come back once per link.
        cq.select(root).distinct(true).where(spaJoin.get("aggregate").in(aggregates));
        return session.createQuery(cq).getResultList();
    }
}
