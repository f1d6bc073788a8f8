/*
 * Finds a storage class from a "vserver:class" name, and builds per-vserver state counts of a
 * cluster's constituents. The name lookup first resolves the vserver through VserverEntityManager,
 * then queries the storage class by name within that vserver. Both count queries call
 * populateStateCounts, which puts the total, online, offline and restricted counts in columns 0 to
 * 3, and each query then adds vserver and storage class columns in its own order. The matching
 * private converter reads those columns by index, so a query's select order and its converter must
 * change together.
 */
package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.inventory.ontap.fas.VserverEntityManager;
import com.soltevo.dfm.entity.platform.core.NamedResourceResolver;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;
import jakarta.persistence.criteria.Selection;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.hibernate.Session;
import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public class StorageClassEntityManager implements NamedResourceResolver<StorageClass> {

    /**
     * Group 1 takes everything before the first colon and group 2 the rest, so "vs1:gold" gives
     * vserver "vs1" and class "gold", while "vs1:a:b" gives "vs1" and "a:b"; a name with no colon
     * or with an empty part does not match.
     */
    public static final Pattern STORAGE_CLASS_HIERARCHICAL_NAME_PATTERN = Pattern.compile("^([^:]+):(.+)$");

    @Inject
    private Session session;

    @Inject
    private VserverEntityManager vserverEntityManager;

    /**
     * Counts for one storage class: total counts constituents in any state, while the other three
     * count only their own state, so online plus offline plus restricted can be less than total
     * when other states occur.
     */
    public static class StorageClassCountInfo {
        private long totalConstituentCount;
        private long onlineConstituentCount;
        private long offlineConstituentCount;
        private long restrictedConstituentCount;
        private StorageClass storageClass;

        public StorageClassCountInfo() {
        }

        public StorageClassCountInfo(long totalConstituentCount, long onlineConstituentCount, long offlineConstituentCount,
                long restrictedConstituentCount, StorageClass storageClass) {
            this.totalConstituentCount = totalConstituentCount;
            this.onlineConstituentCount = onlineConstituentCount;
            this.offlineConstituentCount = offlineConstituentCount;
            this.restrictedConstituentCount = restrictedConstituentCount;
            this.storageClass = storageClass;
        }

        public long getOnlineConstituentCount() {
            return onlineConstituentCount;
        }

        public long getOfflineConstituentCount() {
            return offlineConstituentCount;
        }

        public long getRestrictedConstituentCount() {
            return restrictedConstituentCount;
        }

        public long getTotalConstituentCount() {
            return totalConstituentCount;
        }

        public StorageClass getStorageClass() {
            return storageClass;
        }
    }

    /**
     * Groups one vserver's results: data classes are added in the order rows arrive, while the
     * system class slot holds a single entry and a later set replaces an earlier one.
     */
    public static class VserverConstituentCountInfo {
        private List<StorageClassCountInfo> dataStorageClasses = Lists.newArrayList();
        private StorageClassCountInfo systemStorageClass;

        public List<StorageClassCountInfo> getDataStorageClasses() {
            return dataStorageClasses;
        }

        public StorageClassCountInfo getSystemStorageClass() {
            return systemStorageClass;
        }

        public void setSystemStorageClass(StorageClassCountInfo systemStorageClass) {
            this.systemStorageClass = systemStorageClass;
        }

        public void addDataStorageClass(StorageClassCountInfo dataStorageClass) {
            this.dataStorageClasses.add(dataStorageClass);
        }
    }

    /**
     * Fetch and return a {@link StorageClass} with matching name
     * 
     * @param name must match format {@link #STORAGE_CLASS_HIERARCHICAL_NAME_PATTERN}
     * @return {@link StorageClass} with matching name or null if it does not exist
     */
    @Override
    public StorageClass findByFullName(String name) {
        // Returns null when the name does not match the pattern or its vserver is not found; a
        // class name found twice in one vserver makes uniqueResult throw rather than pick one.
        Matcher matcher = STORAGE_CLASS_HIERARCHICAL_NAME_PATTERN.matcher(name);
        if (!matcher.matches()) {
            return null;
        }

        String vserverName = matcher.group(1);
        String storageClassName = matcher.group(2);

        Vserver vserver = vserverEntityManager.findByFullName(vserverName);
        if (vserver == null) {
            return null;
        }

        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<StorageClass> cq = cb.createQuery(StorageClass.class);
        Root<StorageClass> root = cq.from(StorageClass.class);
        cq.select(root).where(cb.equal(root.get("name"), storageClassName), cb.equal(root.get("vserver"), vserver));

        return session.createQuery(cq).uniqueResult();
    }

    /**
     * Reads the cluster's constituents as one row per storage class, with the state counts in
     * columns 0 to 3, the vserver in column 4 and the storage class in column 5, as
     * convertProjectionIntoStorageClassCountInfo expects. The map is empty when no constituent of
     * the cluster has a storage class.
     */
    @Transactional(readOnly = true)
    public Map<Vserver, VserverConstituentCountInfo> findStorageClassCountsByClusterId(long clusterId) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Object[]> cq = cb.createQuery(Object[].class);

        Root<Constituent> root = cq.from(Constituent.class);

        List<Selection<?>> selections = new ArrayList<>();
        // Must be added first so the four count columns sit at indexes 0 to 3, where the converter
        // casts them to Long.
        populateStateCounts(selections, root, cb);
        selections.add(root.get("vserver"));
        selections.add(root.get("storageClass"));

        List<Predicate> predicates = new ArrayList<>();
        predicates.add(cb.equal(root.get("cluster").get("id"), clusterId));
        // Constituents without a storage class are left out; a null class would reach the
        // converter, whose isSystemStorageClass call would fail on it.
        predicates.add(cb.isNotNull(root.get("storageClass")));
        cq.multiselect(selections).where(predicates.toArray(new Predicate[0])).groupBy(root.get("storageClass"));

        List<Object[]> constituentData = session.createQuery(cq).getResultList();

        return convertProjectionIntoStorageClassCountInfo(constituentData);
    }

    /**
     * Fetch state counts of NsMirror constituents, grouped by vserver.
     */
    @Transactional(readOnly = true)
    public Map<Vserver, StorageClassCountInfo> findNsMirrorCountsByClusterId(long clusterId) {
        // Counts only constituents whose role equals the NS_MIRROR ONTAP value, and puts the
        // storage class at index 4 and the vserver at index 5, the reverse of
        // findStorageClassCountsByClusterId; convertProjectionIntoNsMirrorCounts reads that order.
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Object[]> cq = cb.createQuery(Object[].class);

        Root<Constituent> root = cq.from(Constituent.class);

        List<Selection<?>> selections = new ArrayList<>();
        populateStateCounts(selections, root, cb);
        selections.add(root.get("storageClass"));
        selections.add(root.get("vserver"));

        List<Predicate> predicates = new ArrayList<>();
        predicates.add(cb.equal(root.get("cluster").get("id"), clusterId));
        predicates.add(cb.equal(root.get("constituentRole"), ConstituentRole.NS_MIRROR.toOntapValue()));
        // Grouped by vserver and storage class; rows of one vserver are merged by the converter.
        cq.multiselect(selections).where(predicates.toArray(new Predicate[0])).groupBy(root.get("vserver"), root.get("storageClass"));

        List<Object[]> constituentData = session.createQuery(cq).getResultList();

        return convertProjectionIntoNsMirrorCounts(constituentData);
    }

    /**
     * Find non-system storage class count for a given Vserver
     * 
     * @param vserver is Vserver for which non-system storage classes needs to be fetched.
     * 
     * @return count of type {@link Long} which will be >= 0. A count of 0 indicates no storage classes
     *         are created for the given vserver.
     */
    public long findNonSystemStorageClassCountForVserver(Vserver vserver) {
        // Counts the vserver's storage classes whose identifier differs from the system
        // identifier; count gives 0 rather than null when nothing matches, so unboxing the single
        // Long does not fail. Under SQL comparison rules, a row with a null identifier also fails
        // the not-equal test and is not counted.
        CriteriaBuilder criteriaBuilder = session.getCriteriaBuilder();
        CriteriaQuery<Long> query = criteriaBuilder.createQuery(Long.class);
        Root<StorageClass> root = query.from(StorageClass.class);
        Predicate vserverPredicate = criteriaBuilder.equal(root.get("vserver"), vserver);
        Predicate identifierPredicate = criteriaBuilder.notEqual(root.get("identifier"), StorageClass.SYSTEM_STORAGE_CLASS_IDENTIFIER);
        query.select(criteriaBuilder.count(root.get("storageClassId"))).where(criteriaBuilder.and(vserverPredicate, identifierPredicate));
        return session.createQuery(query).uniqueResult();
    }

    /**
     * Helper method to populate selections with parameters representing
     * state numbers : total no of online, offline and restricted constituents.
     * 
     * @param selections list of selections to be returned by the query.
     * @param root constituent root
     * @param cb criteria builder
     */
    private void populateStateCounts(List<Selection<?>> selections, Root<Constituent> root, CriteriaBuilder cb) {
        // Each state column sums a 1-or-0 case over the group, comparing the lowercased state with
        // the lowercased enum value, so matching ignores case. For a group with states "Online",
        // "offline", "online" and "mixed", the columns are total 4, online 2, offline 1 and
        // restricted 0.
        selections.add(cb.count(root));
        selections.add(cb.sum(cb.<Long> selectCase().when(
                cb.equal(cb.lower(root.<String> get("state")), VolumeState.ONLINE.toOntapValue().toLowerCase()), 1L).otherwise(0L)));
        selections.add(cb.sum(cb.<Long> selectCase().when(
                cb.equal(cb.lower(root.<String> get("state")), VolumeState.OFFLINE.toOntapValue().toLowerCase()), 1L).otherwise(0L)));
        selections.add(cb.sum(cb.<Long> selectCase().when(
                cb.equal(cb.lower(root.<String> get("state")), VolumeState.RESTRICTED.toOntapValue().toLowerCase()), 1L).otherwise(0L)));
    }

    private Map<Vserver, VserverConstituentCountInfo> convertProjectionIntoStorageClassCountInfo(
            List<Object[]> storageClassCountData) {
        // A LinkedHashMap keeps one entry per vserver, in the order of each vserver's first row.
        Map<Vserver, VserverConstituentCountInfo> vserverToStorageClassCountMap = Maps.newLinkedHashMap();

        for (Object[] storageClassCounts : storageClassCountData) {
            // In this query's projection index 5 holds the storage class and index 4 the vserver.
            StorageClassCountInfo storageClassCountInfo =
                    new StorageClassCountInfo((Long) storageClassCounts[0], (Long) storageClassCounts[1], (Long) storageClassCounts[2],
                            (Long) storageClassCounts[3], (StorageClass) storageClassCounts[5]);

            Vserver vserver = (Vserver) storageClassCounts[4];

            VserverConstituentCountInfo vserverConstituentCountInfo = vserverToStorageClassCountMap.get(vserver);
            if (vserverConstituentCountInfo == null) {
                vserverConstituentCountInfo = new VserverConstituentCountInfo();
                vserverToStorageClassCountMap.put(vserver, vserverConstituentCountInfo);
            }

            // The system class goes to the single slot, so if two system-class rows arrive for one
            // vserver the later one is kept; every other class is added to the data list.
            if (storageClassCountInfo.getStorageClass().isSystemStorageClass()) {
                vserverConstituentCountInfo.setSystemStorageClass(storageClassCountInfo);
            } else {
                vserverConstituentCountInfo.addDataStorageClass(storageClassCountInfo);
            }
        }
        return vserverToStorageClassCountMap;
    }

    private Map<Vserver, StorageClassCountInfo> convertProjectionIntoNsMirrorCounts(List<Object[]> storageClassCountData) {
        Map<Vserver, StorageClassCountInfo> nsMirrorCounts = Maps.newLinkedHashMap();

        for (Object[] storageClassCounts : storageClassCountData) {
            // In this projection index 4 is the storage class and index 5 the vserver.
            StorageClassCountInfo storageClassCountInfo =
                    new StorageClassCountInfo((Long) storageClassCounts[0], (Long) storageClassCounts[1], (Long) storageClassCounts[2],
                            (Long) storageClassCounts[3], (StorageClass) storageClassCounts[4]);

            Vserver vserver = (Vserver) storageClassCounts[5];
            // A vserver may have one row per storage class; counts are summed and the storage class
            // of its first row is kept.
            StorageClassCountInfo existing = nsMirrorCounts.get(vserver);
            // Example: rows (3, 2, 1, 0, gold) and then (2, 2, 0, 0, silver) for vs1 give total 5,
            // online 4, offline 1, restricted 0, with class gold.
            if (existing != null) {
                storageClassCountInfo = new StorageClassCountInfo(
                        existing.getTotalConstituentCount() + storageClassCountInfo.getTotalConstituentCount(),
                        existing.getOnlineConstituentCount() + storageClassCountInfo.getOnlineConstituentCount(),
                        existing.getOfflineConstituentCount() + storageClassCountInfo.getOfflineConstituentCount(),
                        existing.getRestrictedConstituentCount() + storageClassCountInfo.getRestrictedConstituentCount(),
                        existing.getStorageClass());
            }
            // Putting an existing key replaces its value but keeps its place in the LinkedHashMap,
            // so vserver order still follows first appearance.
            nsMirrorCounts.put(vserver, storageClassCountInfo);
        }

        return nsMirrorCounts;
    }
}
