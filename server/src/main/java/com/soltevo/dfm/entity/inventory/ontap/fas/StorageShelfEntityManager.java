package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import com.google.common.collect.Sets;
import com.soltevo.dfm.entity.platform.core.NamedResourceResolver;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Root;

import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.hibernate.Session;
import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public class StorageShelfEntityManager implements NamedResourceResolver<StorageShelf> {

    @Inject
    private Session session;

    @Inject
    private ClusterNodeEntityManager clusterNodeEntityManager;

    /**
     * Groups are node, channel and shelf name; the first two cannot contain a colon, while the
     * last takes everything after the second colon. For example "node1:0a:shelf:2" gives node
     * "node1", channel "0a" and shelf "shelf:2".
     */
    private static final Pattern STORAGE_SHELF_HIERARCHICAL_NAME_PATTERN = Pattern.compile("^([^:]+):([^:]+):(.+)$");

    /**
     * Finds a storage shelf by its full name, which is made of the node it is contained in, the channel it is
     * running on, & its name, separated by colons.
     */
    @Override
    @Transactional
    public StorageShelf findByFullName(final String name) {
        final Matcher matcher = STORAGE_SHELF_HIERARCHICAL_NAME_PATTERN.matcher(name);
        // A name without at least two colons, or with an empty part, does not match and yields
        // null without touching the database.
        if (!matcher.matches()) {
            return null;
        }

        final String clusterNodeName = matcher.group(1);
        final String channelName = matcher.group(2);
        final String shelfIdentifier = matcher.group(3);

        // An unknown node ends the lookup early, so no shelf query runs for it.
        final ClusterNode clusterNode = clusterNodeEntityManager.findByFullName(clusterNodeName);
        if (clusterNode == null) {
            return null;
        }

        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<StorageShelf> cq = cb.createQuery(StorageShelf.class);

        final Root<StorageShelf> root = cq.from(StorageShelf.class);

        cq.select(root).where(
            cb.equal(root.get("clusterNode"), clusterNode),
            cb.equal(root.get("channelName"), channelName),
            cb.equal(root.get("name"), shelfIdentifier));

        // uniqueResult throws if more than one shelf shares node, channel and name, and returns
        // null when none does.
        return session.createQuery(cq).uniqueResult();
    }

    /**
     * Find a StorageShelf by UUID.
     *
     * @param uuid UUID of the shelf
     *
     * @return shelf or null
     */
    @Transactional(readOnly = true)
    public StorageShelf findStorageShelfByUuid(final String uuid) {
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<StorageShelf> cq = cb.createQuery(StorageShelf.class);

        final Root<StorageShelf> root = cq.from(StorageShelf.class);

        cq.select(root).where(cb.equal(root.get("shelfUuid"), uuid));

        // Throws when the same UUID appears on shelves of several clusters;
        // findStorageShelfByClusterAndUUID narrows the match to one cluster.
        return session.createQuery(cq).uniqueResult();
    }

    /**
     * Return the number of storage shelfs the cluster has.
     *
     * @param cluster {@link Cluster} to be searched for
     * @return the number of storage shelfs the cluster has
     */
    @Transactional(readOnly = true)
    public Long findStorageShelfsCountByCluster(final Cluster cluster) {

        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<Long> cq = cb.createQuery(Long.class);
        final Root<StorageShelf> root = cq.from(StorageShelf.class);

        // Counting the id column never counts nulls, and a count query always returns one row, so
        // the result is 0 rather than null for a cluster with no shelves.
        cq.select(cb.count(root.get("storageShelfId"))).where(cb.equal(root.get("cluster"), cluster));
        return session.createQuery(cq).uniqueResult();
    }

    /**
     * Returns the number of shelves that are part of a stack.
     *
     * @param cluster {@link Cluster} containing the stack
     * @param stackId Stack id of the stack
     * @return the number of shelves in the stack
     */
    @Transactional(readOnly = true)
    public Long findStorageShelvesCountByStackIdAndCluster(final Cluster cluster,
                                                           final String stackId) {
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<Long> cq = cb.createQuery(Long.class);
        final Root<StorageShelf> root = cq.from(StorageShelf.class);

        // A null stackId compares with SQL equality and so matches no rows, giving 0.
        cq.select(cb.count(root.get("storageShelfId")))
            .where(cb.equal(root.get("cluster"), cluster),
                   cb.equal(root.get("stackId"), stackId));

        return session.createQuery(cq).uniqueResult();
    }

    /**
     * Returns the storage shelf identifiers for a stack
     *
     * @param cluster {@link Cluster} containing the stack
     * @param stackId Stack id of the stack
     * @return the shelf identifiers of the shelves in the stack
     */
    @Transactional(readOnly = true)
    public List<Long> findStorageShelfIdsByStackIdAndCluster(final Cluster cluster,
                                                           final String stackId) {
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<Long> cq = cb.createQuery(Long.class);
        final Root<StorageShelf> root = cq.from(StorageShelf.class);

        // Returns one identifier per matching shelf, with duplicates kept and in no guaranteed
        // order.
        cq.select(root.get("shelfIdentifier"))
            .where(cb.equal(root.get("cluster"), cluster),
                   cb.equal(root.get("stackId"), stackId));

        return session.createQuery(cq).getResultList();
    }

    /**
     * Find a StorageShelf by ID.
     *
     * @param clusterNode Node containing the shelf
     * @param shelfId Shelf ID
     *
     * @return shelf or null
     */
    @Transactional(readOnly = true)
    public StorageShelf findStorageShelfByIdAndNode(final ClusterNode clusterNode, final Long shelfId) {
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<StorageShelf> cq = cb.createQuery(StorageShelf.class);

        final Root<StorageShelf> root = cq.from(StorageShelf.class);

        cq.select(root).where(cb.equal(root.get("clusterNode"), clusterNode),
            cb.equal(root.get("shelfIdentifier"), shelfId));

        // Unlike the other finders this one takes the first of several matches instead of
        // throwing, so which shelf is returned when there are duplicates depends on database row
        // order.
        final List<StorageShelf> storagePool = session.createQuery(cq).getResultList();
        if (storagePool != null && !storagePool.isEmpty()) {
            return storagePool.get(0);
        }
        return null;
    }


    /**
     * Find a StorageShelf by UUID.
     *
     * @param cluster containing the shelf
     * @param uuid UUID of the shelf
     *
     * @return shelf or null
     */
    @Transactional(readOnly = true)
    public StorageShelf findStorageShelfByClusterAndUUID(final Cluster cluster, final String uuid) {
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<StorageShelf> cq = cb.createQuery(StorageShelf.class);

        final Root<StorageShelf> root = cq.from(StorageShelf.class);

        cq.select(root)
                .where(cb.equal(root.get("cluster"), cluster),
                        cb.equal(root.get("shelfUuid"), uuid)
                );

        return session.createQuery(cq).uniqueResult();
    }

    /**
     * Gets the stack Ids of the given cluster based on the locality.
     *
     * @param cluster {@link Cluster} to be searched for
     * @param isLocalAttach locality of the shelves to be searched for
     * @return the distinct stack ids of the matching shelves
     */
    @Transactional(readOnly = true)
    public Set<String> findStorageStackIdsByCluster(final Cluster cluster,
                                                    final boolean isLocalAttach) {
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<String> cq = cb.createQuery(String.class);
        final Root<StorageShelf> root = cq.from(StorageShelf.class);

        // Shelves of the same stack repeat the stack id; the set removes the repeats.
        cq.select(root.get("stackId"))
                .where(cb.equal(root.get("cluster"), cluster),
                        cb.equal(root.get("isLocalAttach"), isLocalAttach));
        return Sets.newHashSet(session.createQuery(cq).getResultList());
    }

    /**
     * Fetch Stack Ids by their locality value.
     *
     * @param cluster {@link Cluster} to be searched for
     * @return Map of Local and remote stack IDs and their corresponding locality values
     */
    public Multimap<Boolean, String> fetchStackIdsByLocality(final Cluster cluster) {
        // Keyed by locality, true for local attach and false for remote; the set semantics of
        // HashMultimap keep each stack id once per key, so a stack with shelves of both localities
        // appears under both keys.
        final Multimap<Boolean, String> stackLocationMap = HashMultimap.create();
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<Object[]> cq = cb.createQuery(Object[].class);
        final Root<StorageShelf> root = cq.from(StorageShelf.class);

        // Position 0 is the stack id and position 1 the locality flag; the casts below depend on
        // this order.
        cq.multiselect(root.get("stackId"), root.get("isLocalAttach"))
                .where(cb.equal(root.get("cluster"), cluster));

        final List<Object[]> storageShelfInfos = session.createQuery(cq).getResultList();
        for (final Object[] storageShelfInfo : storageShelfInfos) {
            final String stackId = (String) storageShelfInfo[0];
            final Boolean isLocal = (Boolean) storageShelfInfo[1];
            // HashMultimap accepts null keys and values, so shelves with no locality or stack id
            // are stored under or as null rather than skipped.
            stackLocationMap.put(isLocal, stackId);
        }
        return stackLocationMap;
    }

}
