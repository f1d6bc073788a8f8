package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.google.common.base.Joiner;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Lists;
import com.google.common.collect.Multimap;
import com.google.common.collect.Sets;
import com.soltevo.common.exception.ObjectNotFoundException;
import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.api.rest.clioperations.DomainObjectEnum;
import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.dfm.da.MsgKey;
import com.soltevo.dfm.entity.collector.DataSource;
import com.soltevo.dfm.entity.collector.DataSourceCommunicationStatus;
import com.soltevo.dfm.entity.inventory.annotation.AnnotationEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.MetroClusterMode;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.inventory.ontap.protection.DerivedSnapMirrorRelationshipType;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationship;
import com.soltevo.dfm.entity.inventory.ontap.san.LUN;
import com.soltevo.dfm.entity.platform.collector.InventoryDeleteRecord;
import com.soltevo.dfm.entity.platform.core.DomainObject;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.core.DomainObjectUtils;
import com.soltevo.dfm.entity.platform.core.KeyedResourceEntityManager;
import com.soltevo.dfm.entity.platform.core.NamedResourceResolver;
import com.soltevo.dfm.persist.platform.DatabasePlatform;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Join;
import jakarta.persistence.criteria.JoinType;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.apache.commons.lang.StringUtils;
import org.hibernate.Session;
import org.hibernate.proxy.HibernateProxy;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.transaction.annotation.Transactional;

/**
 * One instance exists per request. It answers volume lookups and counts through Criteria queries
 * on the session and through raw SQL against the inventory schema.
 */
@Named
@RequestScoped
public class VolumeEntityManager implements NamedResourceResolver<Volume> {

    private static final SystemLogger LOG = SystemLogger.getLogger(VolumeEntityManager.class);

    /**
     * A row holder of a volume object id and its vserver id, used for the unavailable-volume
     * results.
     */
    public static class VolumeInfo {

        private Long objId;
        private Long vserverId;

        public VolumeInfo(Long objId, Long vserverId) {
            this.objId = objId;
            this.vserverId = vserverId;
        }

        public Long getObjectId() {
            return objId;
        }

        public Long getVserverId() {
            return vserverId;
        }
    }

    @Inject
    private Session session;

    @Inject
    private JDBCTemplate jdbcTemplate;

    @Inject
    private DomainObjectEntityManager domainObjectEntityManager;

    @Inject
    private AnnotationEntityManager annotationEntityManager;

    /**
     * Group 1 is the vserver name and may contain any character except ':'. Group 2 is the volume
     * name and may contain no '/'. The whole string must match.
     */
    public static final Pattern VOLUME_HIERARCHICAL_NAME_PATTERN = Pattern.compile("^([^:]+):/([^/]+)/?$");

    /**
     * %1$s is the schema, %2$s is the list of style values already joined with "','", and %3$s is
     * the comma-separated list of object ids. The template itself supplies the outer quotes around
     * the style list.
     */
    private static final String VOLUME_QUERY_WITH_STYLE_EXTENDED_AND_OBJECTID = "SELECT inventoryVolume.objid FROM %1$s.Volume AS inventoryVolume "
            + "WHERE (styleExtendedRaw IN " + "('%2$s') AND inventoryVolume.objid IN (%3$s))";

    private static final String STORAGE_VM = "STORAGE_VM";

    /**
     * Retrieves list of managed volumes (flex-vols and flex-groups combined)
     * from the database based on resource-keys. Unlike the method
     * {@link #findManagedVolumesByResourceKeysAndIgnoreMissingObjects} this
     * method would fail if any of the objects are missing.
     *
     * @param resourceKeys
     *            Collection of resource keys for which the managed volume
     *            domain objects have to be retrieved.
     * @return List of ManagedVolume domain objects for the given resource keys
     * @throws com.soltevo.common.exception.ObjectNotFoundException
     *             if an object is not found for any of the given resource keys.
     */
    @Transactional(readOnly = true)
    public List<ManagedVolume> findManagedVolumesByResourceKeys(Collection<ResourceKey> resourceKeys) {
        return KeyedResourceEntityManager.findObjectsByResourceKeys(resourceKeys, ManagedVolume.class, session);
    }

    /**
     * Retrieves a managed volume (flex-vol or flex-group) based on it's object
     * ID.
     * 
     * @param volumeId
     *            object ID of the managed volume to be retrieved.
     * @return a managed volume (flex-vol or flex-group) based on it's object ID
     */
    @Transactional(readOnly = true)
    public ManagedVolume findManagedVolumeById(Long volumeId) {
        return domainObjectEntityManager.findObjectById(ManagedVolume.class, volumeId);
    }

    /**
     * Retrieves list of VOLUMES (flex-vols, flex-groups and infinite volumes)
     * from the database based on resource-keys. This method would fail if any
     * of the objects are missing.
     *
     * @param resourceKeys
     *            Collection of resource keys for which the volume domain
     *            objects have to be retrieved.
     * @return List of Volume domain objects for the given resource keys
     * @throws com.soltevo.common.exception.ObjectNotFoundException
     *             if an object is not found for any of the given resource keys.
     */
    @Transactional(readOnly = true)
    public List<Volume> findVolumesByResourceKeys(Collection<ResourceKey> resourceKeys) {
        return KeyedResourceEntityManager.findObjectsByResourceKeys(resourceKeys, Volume.class, session);
    }

    /**
     * Retrieves list of managed volumes (flex-vols and flex-groups combined)
     * from the database based on resource-keys. If managed volume is not found
     * for any of the given keys, it is ignored.
     *
     * @param resourceKeys
     *            Collection of resource keys for which the managed volume
     *            domain objects have to be retrieved.
     * @return List of ManagedVolume domain objects for the given resource keys
     */
    @Transactional(readOnly = true)
    public List<ManagedVolume> findManagedVolumesByResourceKeysAndIgnoreMissingObjects(
            Collection<ResourceKey> resourceKeys) {
        return KeyedResourceEntityManager.findObjectsByResourceKeysAndIgnoreMissingObjects(resourceKeys,
                ManagedVolume.class, session);
    }

    /**
     * Retrieves managed volume which is associated as the destination volume
     * with the given SnapMirror relationship.
     *
     * @param snapMirrorRelationshipId
     *            Id of SnapMirrorRelationship for which the destination volume
     *            has to be retrieved.
     * @return destination ManagedVolume of the given SnapMirrorRelationship Id
     */
    @Transactional(readOnly = true)
    public ManagedVolume findDestinationVolumeBySnapMirrorRelationshipId(Long snapMirrorRelationshipId) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<ManagedVolume> cq = cb.createQuery(ManagedVolume.class);
        Root<ManagedVolume> root = cq.from(ManagedVolume.class);
        cq.where(cb.equal(root.join("incomingRelationship").get("id"), snapMirrorRelationshipId));
        // uniqueResult returns null when no volume has this incoming relationship and throws when
        // more than one does.
        return session.createQuery(cq).uniqueResult();
    }

    /**
     * Searches for a volume by the given volume's instance-UUID. If multiple or
     * no volume exist for the given instance-UUID, this method will return null
     * (or) if the one of the volumes is metro-cluster, in that case above rule
     * applies only for UP DR site and as part of DR failover it expects either
     * of the cluster should be in switchback state.
     *
     * @param instanceUuid
     *            Instance-UUID to search for.
     * @return a volume entity if exactly one volume exists for the given
     *         instance-UUID (or) if the given instance-UUID matches to a
     *         replica of metro-cluster, then it expects that the other cluster
     *         is in DR state.
     */
    @SuppressWarnings("checkstyle:emptyforiteratorpad")
    @Transactional(readOnly = true)
    public Volume findVolumeByInstanceUuid(String instanceUuid) {

        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Volume> cq = cb.createQuery(Volume.class);
        Root<Volume> root = cq.from(Volume.class);
        cq.where(cb.equal(root.get("instanceUuid"), instanceUuid));

        List<Volume> volumes = session.createQuery(cq).getResultList();
        Volume resultVolume = null;
        // Zero matches, and more than one match, both take this branch. A volume can only be
        // chosen here if its cluster is a MetroCluster, so several matches that are all outside a
        // MetroCluster give null. The loop returns the first volume that qualifies, so the result
        // follows the query's row order.
        if (volumes.size() != 1) {
            for (Volume volume : volumes) {
                // in case of metrocluster replica, if the local volume has
                // different name than replica, we accept the name of replica.
                // as part of DR failover metro-cluster replica would have
                // become
                // the local volume, so to look up by the name, UUID won't work.
                // So we accept that whenever it gets changed to be local
                // volume, the name of that volume would remain the same.
                if (volume.getCluster().getIsMetrocluster()) {

                    // The data source is looked up by the cluster's data source id and
                    // dereferenced without a null check, so every MetroCluster cluster reached
                    // here must have a DataSource row.
                    Boolean isClusterUp = session
                            .get(DataSource.class, volume.getCluster().getDataSourceId())
                            .getCommunicationStatus() == DataSourceCommunicationStatus.GOOD;
					/*
					 * Return only if either of the condition is met: 1) Cluster
					 * is up and mode is not waiting for switchback (Or) 2) We
					 * got the replica so cluster might be down. Anyway, we
					 * assume that this is non-MCC environment so return the
					 * cluster. This is only in case of DIE scenario where data
					 * source could be marked down.
					 */
                    if ((isClusterUp && volume.getCluster().getMccModeEnum() != MetroClusterMode.WAITING_FOR_SWITCHBACK)
                            || volume.getCluster().getMccModeEnum() == MetroClusterMode.SWITCHOVER) {
                        resultVolume = volume;
                        break;
                    }
                }
            }
        } else {
            // This is the exactly-one case. It returns the single match with no MetroCluster check
            // at all.
            resultVolume = volumes.iterator().next();
        }

        // unproxy lazy object because usually this method is called after the
        // transaction is closed but hibernate session might have not been
        // flushed yet so accessing the collections would throw
        // LazyInitializationExcepion. So we return the unproxied entity which is
        // exposed to the session
        if (resultVolume instanceof HibernateProxy) {
            resultVolume = (Volume) ((HibernateProxy) resultVolume).getHibernateLazyInitializer().getImplementation();
        }
        return resultVolume;
    }

    /**
     * Returns the number of SnapLock RW flexible volumes where SnapLock is
     * enabled.
     *
     * @param snapLockType
     *            the volume SnapLock type
     * @return the number of RW flex volumes where SnapLock is enabled.
     */
    @Transactional(readOnly = true)
    public long findAllSnapLockRwFlexVolumeCount(String snapLockType) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Long> cq = cb.createQuery(Long.class);
        Root<FlexVol> root = cq.from(FlexVol.class);
        cq.select(cb.count(root));
        cq.where(cb.and(cb.equal(root.get("volType"), VolumeType.RW.toOntapValue()),
                cb.equal(root.get("snapLockType"), snapLockType)));

        return session.createQuery(cq).uniqueResult();
    }

    /**
     * Retrieves all flex-vols in the DFM DB which match the given instance
     * UUIDs and the cluster.
     *
     * @param uuids
     *            Set of instance UUID's for the volumes to be retrieved
     * @param cluster
     *            cluster in which the volumes should be looked for
     */
    @Transactional(readOnly = true)
    public List<FlexVol> findVolumeByInstanceUuidsAndCluster(Set<String> uuids, Cluster cluster) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<FlexVol> cq = cb.createQuery(FlexVol.class);
        Root<FlexVol> root = cq.from(FlexVol.class);
        cq.where(cb.and(root.get("instanceUuid").in(uuids), cb.equal(root.get("cluster"), cluster)));

        return session.createQuery(cq).getResultList();
    }

    /**
     * Retrieves the volume (flex-vol, flex-group or infinite-volume) in the DFM
     * DB whose UUID or instance-UUID matches the given id. We can't be sure
     * which volume uuid changes upon snapmirror break; source or destination
     * volume, so both are matched.
     *
     * @param id
     *            UUID or instance-UUID of the volume to be searched for
     * @return volume entity uniquely identified by either the volumeUuid (or)
     *         the instanceUuid
     */
    @Transactional(readOnly = true)
    public Volume findVolumeByUuidOrInstanceUuid(String id) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Volume> cq = cb.createQuery(Volume.class);
        Root<Volume> root = cq.from(Volume.class);
        root.fetch("vserver", JoinType.LEFT);
        root.fetch("cluster", JoinType.LEFT);
        cq.where(cb.or(cb.equal(root.get("uuid"), id), cb.equal(root.get("instanceUuid"), id)));

        // The id may equal either the uuid or the instance UUID, and both are matched. The vserver
        // and cluster are fetched eagerly. uniqueResult throws if the id matches two different
        // volumes.
        return session.createQuery(cq).uniqueResult();
    }

    /**
     * Retrieves all the flex-vols that exist on a given aggregate.
     *
     * @param aggr
     *            the {@link Aggregate} to retrieve flex vols
     * @return list of all the flex-vols from an aggregate. If no flex-vols
     *         exist then returns empty list
     */
    @Transactional(readOnly = true)
    public List<FlexVol> findFlexVolsByAggregate(Aggregate aggr) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<FlexVol> cq = cb.createQuery(FlexVol.class);
        Root<FlexVol> root = cq.from(FlexVol.class);

        cq.where(cb.equal(root.get("aggregate"), aggr));

        return session.createQuery(cq).getResultList();
    }

    @Transactional(readOnly = true)
    public List<FlexGroup> findFlexGroupsByAggregate(Aggregate aggr) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<FlexGroup> cq = cb.createQuery(FlexGroup.class);
        Root<FlexGroup> root = cq.from(FlexGroup.class);

        cq.where(cb.equal(root.join("constituents").get("aggregate"), aggr));
        // The join over constituents yields one row per constituent on the aggregate. distinct
        // keeps each flex-group only once.
        cq.distinct(true);

        return session.createQuery(cq).getResultList();

    }

    /**
     * retrieves all the flex-vols that exists on a given aggregate and vserver
     *
     * @param aggr
     *            the {@link Aggregate} to retrieve flex vols from
     * @param vserver
     *            the {@link Vserver} to retrieve flex-vols from
     * @return list of all the flex-vols found in the given aggregate and vserver
     *         combination. If no flex-vols exist then it returns empty list of
     *         flex-vols.
     */
    @Transactional(readOnly = true)
    public List<FlexVol> findFlexVolsByAggregateAndVserver(Aggregate aggr, Vserver vserver) {

        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<FlexVol> cq = cb.createQuery(FlexVol.class);
        Root<FlexVol> root = cq.from(FlexVol.class);
        cq.where(cb.and(cb.equal(root.get("aggregate"), aggr), cb.equal(root.get("vserver"), vserver)));

        return session.createQuery(cq).getResultList();

    }

    /**
     * Retrieves all the flex-vols from the given list of aggregates.
     *
     * @param aggregates
     *            the list of aggregates to retrieve flex-vols from.
     * @return list of all the flex-vols which exist on the given aggregates. If
     *         no flex-vols exist on the aggregates then it returns empty list of
     *         flex-vols.
     */
    @Transactional(readOnly = true)
    public List<FlexVol> findFlexVolsByAggregates(List<Aggregate> aggregates) {

        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<FlexVol> cq = cb.createQuery(FlexVol.class);
        Root<FlexVol> root = cq.from(FlexVol.class);
        cq.where(root.<Aggregate>get("aggregate").in(aggregates));

        return session.createQuery(cq).getResultList();

    }

    /**
     * Retrieves all flex-vol clones for which the given flex-vol is the parent.
     *
     * @param volume
     *            flex-vol parent volume
     * @return list of all flex-vol clones for which the given flex-vol is the
     *         parent.
     */
    @Transactional(readOnly = true)
    public List<FlexVol> findClonesByVolume(FlexVol volume) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<FlexVol> cq = cb.createQuery(FlexVol.class);
        Root<FlexVol> root = cq.from(FlexVol.class);
        cq.where(cb.equal(root.get("cloneOf"), volume));

        return session.createQuery(cq).getResultList();
    }

    /**
     * Searches for a volume given a volume name and vserver name as parameter.
     *
     * @param volName
     *            Name of the volume to be searched for.
     * @param vserverName
     *            Vserver to be searched under
     * @return Volume entity which satisfied the given volume name and vserver
     *         name. If it does not exist, then it returns null.
     */
    @Transactional(readOnly = true)
    public Volume findVolumeByNameOnVserver(String volName, String vserverName) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Volume> cq = cb.createQuery(Volume.class);
        Root<Volume> root = cq.from(Volume.class);
        cq.where(cb.and(cb.equal(root.join("vserver").get("name"), vserverName), cb.equal(root.get("name"), volName)));
        // Vserver names are matched without a cluster, so one name present on two clusters with
        // the same volume name makes uniqueResult throw.
        return session.createQuery(cq).uniqueResult();
    }

    /**
     * Searches for a volume given a volume name and uuid of cluster.
     *
     * @param volName
     *            name of the volume to be searched for.
     * @param clusterUuid
     *            UUID of the cluster to be searched under.
     * @return List of volumes of which the volume name matches the given volume
     *         name and which belongs to the given cluster.
     */
    @Transactional(readOnly = true)
    public List<Volume> findVolumeByNameOnCluster(String volName, String clusterUuid) {

        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Volume> cq = cb.createQuery(Volume.class);
        Root<Volume> root = cq.from(Volume.class);
        cq.where(cb.and(cb.equal(root.join("cluster").get("uuid"), clusterUuid), cb.equal(root.get("name"), volName)));

        return session.createQuery(cq).getResultList();

    }

    /**
     * Searches for a volume given a volume name, vserver name and cluster name.
     *
     * @param volName
     *            name of the volume to be searched for.
     * @param vserverName
     *            vserver name to be searched under.
     * @param clusterName
     *            cluster name to be searched under
     * @return a volume matching the volume name, vserver name and cluster name.
     */
    @Transactional(readOnly = true)
    public Volume findVolumeByNameOnVserverAndCluster(String volName, String vserverName, String clusterName) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Volume> cq = cb.createQuery(Volume.class);
        Root<Volume> root = cq.from(Volume.class);
        cq.where(cb.and(cb.equal(root.join("vserver").get("name"), vserverName),
                cb.equal(root.join("cluster").get("name"), clusterName), cb.equal(root.get("name"), volName)));

        // Adding the cluster name narrows the vserver-name match down to a single cluster.
        return session.createQuery(cq).uniqueResult();
    }

    /**
     * Searches for a volume given a volume name and vserver entity as parameter.
     *
     * @param volName
     *            Name of the volume to be searched for.
     * @param vserver
     *            Vserver to be searched under
     * @return Volume entity which satisfied the given volume name and vserver.
     *         If it does not exist, then it returns null.
     */
    @Transactional(readOnly = true)
    public Volume findVolumeByNameOnVserver(String volName, Vserver vserver) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Volume> cq = cb.createQuery(Volume.class);
        Root<Volume> root = cq.from(Volume.class);
        cq.where(cb.and(cb.equal(root.get("vserver"), vserver), cb.equal(root.get("name"), volName)));
        return session.createQuery(cq).uniqueResult();
    }

    /**
     * Searches and returns a list of volumes whose names match a given volume
     * name pattern on the given vserver.
     *
     * @param volNamePattern
     *            volume name pattern to be searched for.
     * @param vserver
     *            vserver on which the volume is looked for.
     * @return a list of volumes which have matching names with the given volume
     *         name pattern and which belong to the given vserver.
     */
    @Transactional(readOnly = true)
    public List<Volume> findVolumesByNamePatternOnVserver(String volNamePattern, Vserver vserver) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Volume> cq = cb.createQuery(Volume.class);
        Root<Volume> root = cq.from(Volume.class);
        // volNamePattern is passed to SQL LIKE unchanged, so '%' and '_' in it act as wildcards.
        cq.where(cb.and(cb.equal(root.get("vserver"), vserver), cb.like(root.get("name"), volNamePattern)));
        cq.orderBy(cb.asc(root.get("name")));
        return session.createQuery(cq).getResultList();
    }

    /**
     * Retrieves total number of volumes in the given vserver.
     *
     * @param vserver
     *            Vserver, inside which the volumes are searched
     * @return Count of volumes that have FLEXVOL/FLEXGROUP/INFINITIVOL_CONSTITUENT
     *         style value.
     */
    public long findVolumeCountForVserver(Vserver vserver) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Long> cq = cb.createQuery(Long.class);
        Root<Volume> root = cq.from(Volume.class);
        // Only flex-vols, flex-groups and infinite-volume constituents are counted, each volume
        // once by its id.
        cq.select(cb.count(root.get("volumeId")));
        cq.where(cb.and(cb.equal(root.get("vserver"), vserver),
                cb.or(cb.equal(root.get("styleExtended"), VolumeStyleExtended.FLEXVOL.toOntapValue()),
                        cb.equal(root.get("styleExtended"), VolumeStyleExtended.FLEXGROUP.toOntapValue()),
                        cb.equal(root.get("styleExtended"), VolumeStyleExtended.INFINITEVOL_CONSTITUENT.toOntapValue()))));
        return session.createQuery(cq).uniqueResult();
    }

    /**
     * Returns count of volumes in the given aggregate.
     *
     * @param aggregates
     *            aggregates for which volumes have to be counted
     * @return count of volumes in the given aggregate
     */
    public long findVolumeCountForAggregates(Set<Aggregate> aggregates) {

        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Long> cq = cb.createQuery(Long.class);
        Root<FlexVol> root = cq.from(FlexVol.class);
        cq.select(cb.count(root));
        // Only flex-vols are counted, because the root is FlexVol.
        cq.where(root.<Aggregate>get("aggregate").in(aggregates));

        return session.createQuery(cq).uniqueResult();
    }

    /**
     * Searches for a volume given the full volume name. Full volume name should
     * be in the format: &lt;vserver&gt;:/&lt;volname&gt; where vserver will be
     * the owner vserver.
     *
     * @param fullVolumeName
     *            Fully qualified name of the volume.
     * @return a single volume object which matches the full volume name
     */
    @Override
    @Transactional(readOnly = true)
    public Volume findByFullName(String fullVolumeName) {
        // The name must look like "<vserver>:/<volume>", with one optional trailing slash. For
        // example, "vs1:/vol1" and "vs1:/vol1/" give vserver "vs1" and volume "vol1". "vs1:/a/b"
        // and "vol1" do not match, and the method returns null for them.
        final Matcher matcher = VOLUME_HIERARCHICAL_NAME_PATTERN.matcher(fullVolumeName);
        if (!matcher.matches()) {
            return null;
        }
        String vserverName = matcher.group(1);
        final String volumeName = matcher.group(2);

        CriteriaBuilder cb = session.getCriteriaBuilder();
        Vserver vserver = null;
        CriteriaQuery<Vserver> vserverQuery = cb.createQuery(Vserver.class);
        Root<Vserver> vserverRoot = vserverQuery.from(Vserver.class);
        vserverQuery.where(cb.equal(vserverRoot.get("name"), vserverName));
        List<Vserver> results = session.createQuery(vserverQuery).getResultList();
        // A vserver is resolved only when exactly one vserver has this name. With zero or several
        // matches, the MetroCluster handling is skipped and the plain name lookup below is used.
        if (results.size() == 1) {
            vserver = results.get(0);
        }
        // In case of MCC we might get the replica and not the actual local
        // volume so we need to check whether the cluster is in switchover or
        // not because once it becomes switchover then we can access the replica
        // with same cluster name as the local volume. If the cluster is
        // waitingForSwitchBack then the replica has the same name as that of
        // the local volume so we have to identify the correct cluster name
        // corresponding to the uuid which this incoming volume has.
        if (vserver != null && vserver.getCluster().getIsMetrocluster()) {
            Boolean isClusterUp = session
                    .get(DataSource.class, vserver.getCluster().getDataSourceId())
                    .getCommunicationStatus() == DataSourceCommunicationStatus.GOOD;
			/*
			 * If the originating cluster is ok and mode is not waiting for
			 * switchback then we probably got the actual volume. Simply query
			 * and return it
			 */
            if (isClusterUp && vserver.getCluster().getMccModeEnum() != MetroClusterMode.WAITING_FOR_SWITCHBACK) {
                // The originating cluster is reachable and not waiting for switchback, so the
                // vserver found by name is taken to hold the volume itself.
                return findVolumeByNameOnVserver(volumeName, vserverName);
            } else {
                Cluster remoteCluster = vserver.getCluster().getMccDrPartnerCluster();
				/*
				 * We got the replica. So look for cluster containing the same
				 * volume. 1) Cluster is in switchover and volume could be
				 * the right one because it would have had an incoming
				 * relationship as we break the relationship during switchback
				 */
                if (remoteCluster != null && remoteCluster.getMccModeEnum() == MetroClusterMode.SWITCHOVER) {
                    CriteriaQuery<Vserver> secondaryVserverQuery = cb.createQuery(Vserver.class);
                    Root<Vserver> secondaryRoot = secondaryVserverQuery.from(Vserver.class);
                    // The partner copy is found by the same vserver UUID on a different cluster.
                    // uniqueResult throws if more than one other cluster holds that UUID.
                    secondaryVserverQuery.where(cb.and(cb.equal(secondaryRoot.get("uuid"), vserver.getUuid()),
                            cb.notEqual(secondaryRoot.get("cluster"), vserver.getCluster())));
                    Vserver secondaryVserver = session.createQuery(secondaryVserverQuery).uniqueResult();
                    if (secondaryVserver != null) {
                        // If no partner vserver is found, the original name stays in use.
                        vserverName = secondaryVserver.getName();
                    }
                }
            }
        }
        // This single lookup serves every path: no MetroCluster, several or no vservers with the
        // name, and the redirected partner name. It returns null when nothing matches and throws
        // if the name is not unique on the vserver.
        return findVolumeByNameOnVserver(volumeName, vserverName);
    }

    /**
     * Retrieves a list of volume object IDs under the given vserver.
     *
     * @param vserver
     *            Vserver to be searched under
     * @return list of volume object IDs under the given vserver.
     */
    @Transactional(readOnly = true)
    public List<Long> fetchVolumeIdsByVserver(Vserver vserver) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Long> cq = cb.createQuery(Long.class);
        Root<Volume> root = cq.from(Volume.class);

        cq.select(root.get("id"));
        cq.where(cb.equal(root.get("vserver"), vserver));
        return session.createQuery(cq).getResultList();
    }

    /**
     * Returns the total used space of the managed volumes (flex-vols and
     * flex-groups combined) of a vserver.
     *
     * @param vserver
     *            Vserver for which the used-space of volumes have to be
     *            calculated.
     * @return total used space of all the FlexVols and FlexGroups under a given
     *         vserver.
     */
    @Transactional(readOnly = true)
    public long findVolumeUsedSpaceForVserver(Vserver vserver) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Long> cq = cb.createQuery(Long.class);
        Root<ManagedVolume> root = cq.from(ManagedVolume.class);
        Predicate vserverPredicate = cb.equal(root.get("vserver"), vserver);
        Predicate supportedVolumesPredicate = Volume.getRestrictionForSupportedVolumes(cb, root);

        cq.select(cb.sum(root.<Long>get("dfBytesUsed")));
        cq.where(cb.and(vserverPredicate, supportedVolumesPredicate));
        Long result = session.createQuery(cq).uniqueResult();

        // SUM over no matching volumes is null, and the vserver then reports 0.
        return Unboxer.unbox(result, 0L);
    }

    /**
     * Returns the total guaranteed available size for all the volumes (flex-vols
     * and flex-groups combined) of a vserver.
     *
     * @param vserver
     *            Vserver for which the guaranteed available size of volumes
     *            have to be calculated.
     * @return total guaranteed available size of all the volumes under the
     *         vserver.
     */
    @Transactional(readOnly = true)
    public long findVolumeGuaranteedAvailableSpaceForVserver(Vserver vserver) {

        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Long> cq = cb.createQuery(Long.class);
        Root<ManagedVolume> root = cq.from(ManagedVolume.class);

        final Predicate spaceGuarantee = cb.equal(root.get("spaceGuarantee"),
                VolumeSpaceGuarantee.VOLUME.toOntapValue());
        final Predicate vserverMatch = cb.equal(root.get("vserver"), vserver);
        final Predicate supportedVolumes = Volume.getRestrictionForSupportedVolumes(cb, root);
        cq.select(cb.sum(root.<Long>get("dfBytesAvail"))).where(cb.and(spaceGuarantee, vserverMatch, supportedVolumes));
        Long result = session.createQuery(cq).uniqueResult();

        // This sums only volumes whose space guarantee is "volume". With no such volume the result
        // is 0.
        return Unboxer.unbox(result, 0L);
    }

    /**
     * Returns the total unguaranteed reserved size for all the Volumes
     * (flex-vols, flex-groups and infinite volume constituents) of a vserver.
     * Volumes with a volume space guarantee and online DC volumes are not
     * counted.
     *
     * @param vserver
     *            Vserver for which the unguaranteed reserved size will be
     *            calculated.
     * @return total unguaranteed reserved size for all the volumes on a
     *         vserver.
     */
    @Transactional(readOnly = true)
    public long findVolumeUnguaranteedSpaceForVserver(final Vserver vserver) {
        final String volumeCollectorTable = String.format("%s.volume", DatabasePlatform.INVENTORY_SCHEMA);
        // A volume counts 0 toward the sum when it has a volume space guarantee, or when it is an
        // online DC volume. Any other volume adds sizeTotal - sizeUsed. For example, a volume with
        // sizeTotal 100 and sizeUsed 30 adds 70. Only flex-vols, flex-groups and infinite-volume
        // constituents on the vserver are summed, and the default is returned when the sum is
        // empty.
        return jdbcTemplate.queryForLongReturnDefault("SELECT SUM( "
                + "IF(spaceGuaranteeRaw = '" + VolumeSpaceGuarantee.VOLUME.toOntapValue()
                + "'  OR (volTypeRaw = '" + VolumeType.DC.toOntapValue()
                + "' AND stateRaw = '" + VolumeState.ONLINE.toOntapValue() + "'), "
                + "0 , sizeTotal - sizeUsed)) FROM " + volumeCollectorTable
                + " WHERE (" + volumeCollectorTable + ".vserverId = ? AND ("
                + volumeCollectorTable + ".styleExtendedRaw IN (" + "?, ?, ?)))",
                vserver.getObjectId(),
                VolumeStyleExtended.FLEXVOL.toOntapValue(),
                VolumeStyleExtended.FLEXGROUP.toOntapValue(),
                VolumeStyleExtended.INFINITEVOL_CONSTITUENT.toOntapValue());
    }

    /**
     * Returns the count of distinct RW source volumes of SnapMirror
     * relationships whose derived relationship type is data protection,
     * extended data protection, strict sync mirror, sync mirror, vault or
     * mirror-vault.
     *
     * @return the count of protected volumes
     */
    @Transactional(readOnly = true)
    public long findProtectedManagedVolumeCount() {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Long> cq = cb.createQuery(Long.class);
        Root<SnapMirrorRelationship> root = cq.from(SnapMirrorRelationship.class);

        Join<SnapMirrorRelationship, Volume> sourceVolumeJoin = root.join("sourceVolume");
        Predicate volTypePredicate = cb.equal(sourceVolumeJoin.get("volType"),
                VolumeType.RW.toOntapValue());
        Predicate derivedRelationshipTypePredicate = root.get("derivedRelationshipType")
                .in(DerivedSnapMirrorRelationshipType.DATA_PROTECTION.toOntapValue(),
                        DerivedSnapMirrorRelationshipType.EXTENDED_DATA_PROTECTION.toOntapValue(),
                        DerivedSnapMirrorRelationshipType.SYNC_MIRROR_STRICT.toOntapValue(),
                        DerivedSnapMirrorRelationshipType.SYNC_MIRROR.toOntapValue(),
                        DerivedSnapMirrorRelationshipType.VAULT.toOntapValue(),
                        DerivedSnapMirrorRelationshipType.MIRROR_VAULT.toOntapValue());

        // A source volume in several qualifying relationships is counted once.
        cq.select(cb.countDistinct(sourceVolumeJoin));
        cq.where(cb.and(volTypePredicate, derivedRelationshipTypePredicate));

        return session.createQuery(cq).uniqueResult();
    }

    /**
     * Returns the count of distinct RW volumes which are the destination of a
     * SnapMirror relationship.
     *
     * @return the count of destination RW volume instances
     */
    @Transactional(readOnly = true)
    public long findDestinationRWFlexVolumeCount() {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Long> cq = cb.createQuery(Long.class);
        Root<SnapMirrorRelationship> root = cq.from(SnapMirrorRelationship.class);

        Join<SnapMirrorRelationship, Volume> destinationVolumeJoin = root.join("destinationVolume");
        Predicate volTypePredicate = cb.equal(destinationVolumeJoin.get("volType"),
                VolumeType.RW.toOntapValue());

        // A volume that is the destination of several relationships is counted once.
        cq.select(cb.countDistinct(destinationVolumeJoin));
        cq.where(volTypePredicate);

        return session.createQuery(cq).uniqueResult();
    }

    @Transactional(readOnly = true)
    public long findAllRwFlexVolumeCount() {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Long> cq = cb.createQuery(Long.class);
        Root<FlexVol> root = cq.from(FlexVol.class);
        cq.select(cb.count(root));
        cq.where(cb.equal(root.get("volType"), VolumeType.RW.toOntapValue()));

        return session.createQuery(cq).uniqueResult();
    }

    /**
     * Returns the count of volumes where volumeStyle is either FlexVol or
     * FlexGroup and protectionRole is UNPROTECTED.
     *
     * @return the count of un protected volumes
     */
    @Transactional(readOnly = true)
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public long findUnprotectedVolumeCount() {

        final String unProtectedVolumeCountQuery = "SELECT COUNT(id) "
                + "FROM VolumeLiveListDtoView "
                + "WHERE  (volStyle = '%s' OR volStyle = '%s') "
                + "AND protectionRole= 'unprotected'";
        // The enum constants are formatted through their string form, not their ONTAP value.
        String query = String.format(unProtectedVolumeCountQuery, VolumeStyle.FLEXVOL, VolumeStyle.FLEXGROUP);

        return jdbcTemplate.queryForObject(query, Long.class);
    }

    /**
     * Returns the most recent junction path history for a volume.
     *
     * @param volume
     *            volume for which the junction path history should be found
     * @return most recent junction path history of a volume, if exists.
     *         otherwise null.
     */
    @Transactional(readOnly = true)
    public VolumeJunctionPathHistory findMostRecentJunctionPathHistory(ManagedVolume volume) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<VolumeJunctionPathHistory> cq = cb.createQuery(VolumeJunctionPathHistory.class);
        Root<VolumeJunctionPathHistory> root = cq.from(VolumeJunctionPathHistory.class);

        cq.where(cb.equal(root.get("volume"), volume));
        cq.orderBy(cb.desc(root.get("changedTime")));

        // Limiting the query to the newest row lets uniqueResult work when several history rows
        // exist. It returns null when there is no history.
        return session.createQuery(cq).setMaxResults(1).uniqueResult();
    }

    /**
     * Returns the volume junction path history for a volume. Returns only the top
     * 5 entries.
     *
     * @param volume
     *            volume for which the junction path history should be found
     * @return List of junction path histories of a volume, if exists. otherwise
     *         empty list.
     */
    @Transactional(readOnly = true)
    public List<VolumeJunctionPathHistory> findVolumeJunctionPathHistories(ManagedVolume volume) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<VolumeJunctionPathHistory> cq = cb.createQuery(VolumeJunctionPathHistory.class);
        Root<VolumeJunctionPathHistory> root = cq.from(VolumeJunctionPathHistory.class);

        cq.where(cb.equal(root.get("volume"), volume));
        cq.orderBy(cb.desc(root.get("changedTime")));

        // The five newest entries are returned, newest first.
        return session.createQuery(cq).setMaxResults(5).getResultList();
    }

    /**
     * Queries the DFM DB to find a single Infinite Volume which lives within a
     * given vserver.
     *
     * <p>
     * Only 1 InfVol can live in a vserver. So this will return one (or none) that
     * match the Vserver.
     * </p>
     *
     * @param vserverId
     *            vserver id in which the InfVol has to be looked for
     * @return single infinite volume which matches the specified vserver
     */
    @Transactional(readOnly = true)
    public InfiniteVol findInfiniteVolByVserverId(Long vserverId) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<InfiniteVol> cq = cb.createQuery(InfiniteVol.class);
        Root<InfiniteVol> root = cq.from(InfiniteVol.class);
        Predicate vserverMatch = cb.equal(root.join("vserver").get("id"), vserverId);

        cq.select(root).where(vserverMatch);
        // uniqueResult assumes at most one infinite volume per vserver and throws if there are
        // more.
        return session.createQuery(cq).uniqueResult();
    }

    /**
     * Retrieves the state of the namespace constituent which lives in a vserver.
     *
     * @param vserver
     *            Vserver object in which the NS 'state' has to be looked for
     * @return volume state of the namespace
     */
    public VolumeState findNameSpaceStateByVserver(Vserver vserver) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<String> cq = cb.createQuery(String.class);
        Root<Constituent> root = cq.from(Constituent.class);

        cq.select(root.<String>get("state"));
        cq.where(cb.and(cb.equal(root.get("vserver"), vserver),
                cb.equal(root.get("constituentRole"), ConstituentRole.NAMESPACE.toOntapValue())));

        String result = session.createQuery(cq).uniqueResult();
        // uniqueResult gives null when the vserver has no namespace constituent, and that null
        // goes to fromOntapValue.
        return VolumeState.fromOntapValue(result);
    }

    /**
     * Fetches a list of all flex-vols on the given aggregate configured with
     * thin provisioning, space guarantee 'none'.
     *
     * @param aggr
     *            aggregate instance to be searched
     * @return list of thin provisioned flex-vols on the given aggregate.
     */
    @Transactional(readOnly = true)
    public List<FlexVol> fetchThinVolumesByAggregate(Aggregate aggr) {

        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<FlexVol> cq = cb.createQuery(FlexVol.class);
        Root<FlexVol> root = cq.from(FlexVol.class);

        cq.where(cb.and(cb.equal(root.get("aggregate"), aggr),
                cb.equal(root.get("spaceGuarantee"), VolumeSpaceGuarantee.NONE.toOntapValue())));

        return session.createQuery(cq).getResultList();
    }

    /**
     * a list of un available volumes in a cluster.
     *
     * @param clusterId
     *            DFMID of the managed cluster, whose unavailable volumes have to
     *            be looked for
     * @return a list of all unavailable volumes in the cluster.
     */
    @Transactional(readOnly = true)
    public List<VolumeInfo> findUnAvailableVolumesByClusterId(Long clusterId) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Object[]> cq = cb.createQuery(Object[].class);
        Root<ManagedVolume> root = cq.from(ManagedVolume.class);

        cq.multiselect(root.get("id").alias("objId"),
                root.join("vserver").get("id").alias("vserverId"));
        final Predicate clusterIdPredicate = cb.equal(root.join("cluster").get("id"), clusterId);

        Predicate stateOffline = cb.equal(root.get("state"), VolumeState.OFFLINE.toOntapValue());
        Predicate stateRestricted = cb.equal(root.get("state"), VolumeState.RESTRICTED.toOntapValue());
        Predicate stateMixed = cb.equal(root.get("state"), VolumeState.MIXED.toOntapValue());

        // A null junctionPathActive counts as inactive, just like false.
        Predicate junctionPathInactive = cb.or(cb.isFalse(root.get("junctionPathActive")),
                cb.isNull(root.get("junctionPathActive")));

        // A volume is unavailable if it is offline, restricted or mixed, or if its junction path
        // is not active.
        final Predicate disjunctionPredicate = cb
                .or(stateOffline, stateRestricted, stateMixed, junctionPathInactive);

        Predicate isVserverRootTrue = cb.isTrue(root.get("isVserverRoot"));
        Predicate stateOnline = cb.equal(root.get("state"), VolumeState.ONLINE.toOntapValue());
        // Online vserver root volumes are never reported, even when their junction path is
        // inactive.
        final Predicate negationPredicate = cb.not(cb.and(isVserverRootTrue, stateOnline));
        cq.where(cb.and(clusterIdPredicate, disjunctionPredicate,
                negationPredicate));

        List<Object[]> unAvailableVolumes = session.createQuery(cq).getResultList();
        List<VolumeInfo> volumes = Lists.newArrayList();
        for (Object[] unAvailableVolume : unAvailableVolumes) {
            // Column 0 is the volume id and column 1 is the vserver id, in the order of the
            // multiselect above.
            volumes.add(new VolumeInfo((Long) unAvailableVolume[0], (Long) unAvailableVolume[1]));
        }
        return volumes;
    }

    /**
     * Fetches the junction hierarchy of the volumes in a given Vserver. Junction
     * hierarchy has Key as the junction parent Id and value as the Volume id
     *
     * @param vserverId
     *            Vserver id to search under
     * @return Junction hierarchy of volumes under the given vserver.
     */
    @Transactional(readOnly = true)
    public Multimap<Long, Long> findJunctionHierarchyByVserverId(Long vserverId) {

        final Multimap<Long, Long> junctionHierarchy = ArrayListMultimap.create();
        final String volumeCollectorTable = String.format("%s.volume", DatabasePlatform.INVENTORY_SCHEMA);

        List<Map<String, Object>> typeList = jdbcTemplate
                .queryForList("SELECT inventoryVolume.objId as objId, "
                        + "inventoryVolume.junctionParentId as junctionParentId"
                        + " FROM " + volumeCollectorTable
                        + " AS inventoryVolume INNER JOIN Volume"
                        + " ON inventoryVolume.objid = Volume.id"
                        + " WHERE inventoryVolume.vserverid = ?", vserverId);
        for (Map<String, Object> singleTypeResult : typeList) {
            Long objId = ((Long) singleTypeResult.get("objId"));
            Long junctionParentId = ((Long) singleTypeResult.get("junctionParentId"));
            // Volumes without a junction parent are stored under a null key, which
            // ArrayListMultimap accepts. Only volumes that also have a row in the Volume table are
            // included, because of the inner join.
            junctionHierarchy.put(junctionParentId, objId);
        }
        return junctionHierarchy;
    }

    /**
     * Fetches the Volume which matches the given junction path.
     *
     * @param junctionPaths
     *            Junction path to search for.
     * @return List of volume objects that match to the given junction paths.
     */
    @Transactional(readOnly = true)
    public List<Volume> findVolumesByJunctionPaths(List<String> junctionPaths) {

        // An empty path list returns an empty result without building an empty IN predicate.
        if (junctionPaths.isEmpty()) {
            return Lists.newArrayList();
        }
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Volume> cq = cb.createQuery(Volume.class);
        Root<Volume> root = cq.from(Volume.class);
        cq.where(root.<String>get("junctionPath").in(junctionPaths));
        return session.createQuery(cq).getResultList();
    }

    /**
     * Retrieves a list of all volumes in the cluster.
     *
     * @param cluster
     *            cluster to look for volumes.
     * @return list of all the volumes in the cluster.
     */
    @Transactional(readOnly = true)
    public List<Volume> findVolumesInCluster(Cluster cluster) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Volume> cq = cb.createQuery(Volume.class);
        Root<Volume> root = cq.from(Volume.class);
        root.fetch("cluster", JoinType.LEFT);
        cq.where(cb.equal(root.get("cluster"), cluster));
        return session.createQuery(cq).getResultList();
    }

    /**
     * Retrieves a list of all volumes in a vserver
     *
     * @param vserver
     *            Vserver to search under
     * @return list of all volumes in a given vserver
     */
    @Transactional(readOnly = true)
    public List<Volume> findVolumesInVserver(Vserver vserver) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Volume> cq = cb.createQuery(Volume.class);
        Root<Volume> root = cq.from(Volume.class);
        root.fetch("vserver", JoinType.LEFT);
        cq.where(cb.equal(root.get("vserver"), vserver));
        return session.createQuery(cq).getResultList();
    }

    /**
     * Retrieves a list of all volumes in a given aggregtae.
     *
     * @param aggr
     *            aggr to look for volumes
     * @return list of all volumes inside the given aggregate
     */
    @Transactional(readOnly = true)
    public List<Volume> findVolumesInAggregate(Aggregate aggr) {

        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Volume> cq = cb.createQuery(Volume.class);
        Root<Volume> root = cq.from(Volume.class);

        // Flex-group and infinite-volume constituents are excluded, so only top-level volumes are
        // returned.
        cq.where(cb.and((cb.notEqual(root.get("styleExtended"),
                        VolumeStyleExtended.FLEXGROUP_CONSTITUENT.toOntapValue())),
                (cb.notEqual(root.get("styleExtended"),
                        VolumeStyleExtended.INFINITEVOL_CONSTITUENT.toOntapValue())),
                cb.equal(root.join("aggregates").get("id"), aggr.getObjectId())));

        return session.createQuery(cq).getResultList();
    }

    @Transactional(readOnly = true)
    public List<Volume> getVolumeList() {

        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Volume> cq = cb.createQuery(Volume.class);
        Root<Volume> root = cq.from(Volume.class);

        // The whole inventory is filtered with the same constituent exclusion as the aggregate
        // lookup.
        cq.where(cb.and((cb.notEqual(root.get("styleExtended"),
                        VolumeStyleExtended.FLEXGROUP_CONSTITUENT.toOntapValue())),
                (cb.notEqual(root.get("styleExtended"),
                        VolumeStyleExtended.INFINITEVOL_CONSTITUENT.toOntapValue()))));

        return session.createQuery(cq).getResultList();
    }

    @Transactional(readOnly = true)
    public List<FlexVol> getFlexVolumeList() {

        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<FlexVol> cq = cb.createQuery(FlexVol.class);
        cq.from(FlexVol.class);

        return session.createQuery(cq).getResultList();
    }

    @Transactional(readOnly = true)
    public List<FlexVol> getFlexVolumeListForCluster(Cluster cluster) {

        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<FlexVol> cq = cb.createQuery(FlexVol.class);
        Root<FlexVol> root = cq.from(FlexVol.class);
        cq.where(cb.equal(root.get("cluster"), cluster));

        return session.createQuery(cq).getResultList();
    }

    /**
     * Fetches the list of volumes of the given object type and object ID
     * <p>
     * Supported objectTypes are: VOLUME , CLUSTER, VSERVER, LUN, QTREE, QUOTA,
     * AGGREGATE
     * </p>
     *
     * @param object
     *            object type of the objectId
     * @param id
     *            corresponding object Id. This should be object of the object
     *            type specified
     * @return list of volumes specific to the given object type and object Id.
     *          Retruns empty list if no vulumes are found for the given object.
     */
    @Transactional
    @SuppressWarnings("unchecked")
    public <T extends DomainObject> List<Volume> getRequiredObjectVolumeList(String object, Long id) {

        List<Volume> volumes = Lists.newArrayList();
        // The type name is upper-cased only for the enum lookup, and an unknown name throws
        // IllegalArgumentException. The branches below compare the original string in lower case,
        // so a name such as "Cluster" passes this lookup but matches no branch and yields an empty
        // list.
        final DomainObjectEnum enumObject = DomainObjectEnum.valueOf(object.toUpperCase());

        DomainObject domainObject;
        try {
            Class<T> domainObjectClass = (Class<T>) Class.forName(enumObject.getClassName());
            // This is the required variant of the lookup, so a missing id fails here before any
            // branch runs.
            domainObject = domainObjectEntityManager
                    .findRequiredObjectById(domainObjectClass, id);
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }

        if (object.equals("cluster")) {
            volumes = findVolumesInCluster((Cluster) domainObject);
        } else if (object.equals("svm")) {
            volumes = findVolumesInVserver((Vserver) domainObject);
        } else if (object.equals("lun")) {
            // lun, qtree and quota each give a single-element list holding their parent volume.
            // cluster, svm and aggr replace the list with a query result.
            volumes.add(((LUN) domainObject).getVolume());
        } else if (object.equals("qtree")) {
            volumes.add(((QTree) domainObject).getVolume());
        } else if (object.equals("quota")) {
            volumes.add(((UserQuota) domainObject).getVolume());
        } else if (object.equals("volume")) {
            volumes.add((Volume) domainObject);
        } else if (object.equals("aggr")) {
            volumes = findVolumesInAggregate((Aggregate) domainObject);
        }
        return volumes;
    }

    /**
     * Retrieves the volume object which matches a resource key along with cluster
     * and vserver details eagerly
     *
     * @param resourceKey
     *            resource key of the volume to be searched for.
     * @return volume object which matches the given resource key
     */
    @Transactional(readOnly = true)
    public Volume getVolumeByresourcekeyAndLoadSvmClusterDetails(String resourceKey) {

        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Volume> cq = cb.createQuery(Volume.class);
        Root<Volume> root = cq.from(Volume.class);
        cq.where(cb.equal(root.get("resourceKey"), resourceKey));

        Volume volume = session.createQuery(cq).uniqueResult();
        // An unknown key returns null without touching the associations.
        if (volume != null) {
            // The vserver and cluster proxies are resolved while the session is open, so callers
            // can read them after the transaction.
            DomainObjectUtils.unwrapLazyProxy(volume.getVserver());
            DomainObjectUtils.unwrapLazyProxy(volume.getCluster());

        }

        return volume;
    }


    /**
     * Searches for a volume which matches the given resource key
     *
     * @param resourceKey
     *            RK of the volume to be looked for
     * @return volume entity which matches the given resource key criteria.
     */
    @Transactional(readOnly = true)
    public Volume getVolumeByResourcekey(String resourceKey) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Volume> cq = cb.createQuery(Volume.class);
        Root<Volume> root = cq.from(Volume.class);
        cq.where(cb.equal(root.get("resourceKey"), resourceKey));

        return session.createQuery(cq).uniqueResult();
    }

    /**
     * Retrieves flex-vol volume object which matches the given DFM object ID.
     *
     * @param volumeId
     *            DFM object ID of the volume (flex-vol) whose object has to be searched.
     * @return FlexVol object which matches the DFM object ID.
     */
    public FlexVol getFlexVolById(Long volumeId) {
        return domainObjectEntityManager.findObjectById(FlexVol.class, volumeId);
    }

    /**
     * Retrieves managed volume (flex-vol or flex-group) object which matches the
     * given DFM object ID.
     *
     * @param volumeId
     *            DFM object ID of the volume whose object has to be searched.
     * @return ManagedVolume object which matches the DFM object ID.
     */
    public ManagedVolume getManagedVolById(Long volumeId) {
        return domainObjectEntityManager.findObjectById(ManagedVolume.class, volumeId);
    }

    /**
     * Retrieves the SnapLock volume expiry time of the given volume.
     *
     * @param volId
     *            DFM object ID of the volume.
     * @return the volume expiry time, or a localized not-applicable text if it
     *         is not set or is "none"
     */
    @Transactional(readOnly = true)
    public String getSnapLockVolumeExpiryTime(Long volId) {
        final String snapLockTable = String.format("%s.snaplock", DatabasePlatform.INVENTORY_SCHEMA);
        String query = String.format("SELECT volumeExpiryTime FROM " + snapLockTable
                + " WHERE " + snapLockTable + ".volumeId = "
                + "%s", volId);

        String result = jdbcTemplate.queryForStringAllowNull(query);
        // Both a missing row and the literal "none" map to the localized not-applicable text. Any
        // other stored value is returned unchanged.
        if (result == null || result.equals("none")) {
            return MsgKey.SNAPLOCK_EXPIRYTIME_NA.localize();
        }
        return result;
    }

    /**
     * Retrieves the requested capacity parameters for the Volume
     *
     * @param resourcekey
     *            API search with resource key
     * @param params
     *            array of type of params requested
     * @return Map<String,Object> key has the param name and value as the param value
     */
    @Transactional(readOnly = true)
    public Map<String, Object> getCapacityAndOpDataForVolume(final ResourceKey resourcekey,
                                                             final List<String> params) {
        final Map<String, Object> volumeCollectionData = new HashMap<String, Object>();
        Object paramValue;
        boolean validParamName;

        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Volume> cq = cb.createQuery(Volume.class);
        Root<Volume> root = cq.from(Volume.class);
        cq.where(cb.equal(root.get("resourceKey"), resourcekey));
        Volume managedVolume = session.createQuery(cq).uniqueResult();
        if (managedVolume == null) {
            // The resource key is matched as the ResourceKey object. A key with no volume throws
            // rather than returning an empty map.
            throw new ObjectNotFoundException(MsgKey.OBJECT_NOT_FOUND_BY_RESOURCE_KEY
                    .localize(resourcekey.toString()));
        }

        for (String paramName : params) {
            paramValue = null;
            validParamName = true;
            switch (paramName) {
                case "vol_name":
                    paramValue = managedVolume.getName();
                    break;
                case "cluster_name":
                    paramValue = managedVolume.getCluster().getName();
                    break;
                case "node_name":
                    // node_name and aggr_name cast to FlexVol, so they only apply to flex-vols.
                    // Any other volume type raises ClassCastException here.
                    paramValue = ((FlexVol) managedVolume).getClusterNode().getName();
                    break;
                case "vserver_name":
                    paramValue = managedVolume.getVserver().getName();
                    break;
                case "aggr_name":
                    paramValue = ((FlexVol) managedVolume).getAggregate().getName();
                    break;
                case "total_capacity":
                    // The capacities are returned as strings, while names and annotations keep
                    // their own types.
                    paramValue = String.valueOf(managedVolume.getDfBytesTotal());
                    break;
                case "free_capacity":
                    paramValue = String.valueOf(managedVolume.getDfBytesAvail());
                    break;
                case "Annotations":
                    paramValue = annotationEntityManager
                            .getAnnotationTypeValueByResourceId(managedVolume.getObjectId());
                    break;
                default:
                    validParamName = false;
                    break;
            }
            // Unknown parameter names are left out of the map. Known names are always put, even
            // when their value is null.
            if (validParamName) {
                volumeCollectionData.put(paramName, paramValue);
            }
        }
        return volumeCollectionData;
    }

    /**
     * Retrieves the Set of flexgroup volumes belongs to the provided cluster
     *
     * @param clusterId
     *            Id of the cluster to search for flexgroup volumes
     * @return Set of FlexGroup objects which belongs to the given cluster
     */
    @Transactional(readOnly = true)
    public Set<ManagedVolume> findManagedVolumesOfFlexGroupTypeByClusterId(Long clusterId) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<FlexGroup> cq = cb.createQuery(FlexGroup.class);
        Root<FlexGroup> root = cq.from(FlexGroup.class);

        Predicate clusterMatch = cb.equal(root.join("cluster").get("id"), clusterId);
        cq.select(root).where(clusterMatch);
        List<FlexGroup> flexGroups = session.createQuery(cq).getResultList();

        // A set is returned, so duplicate rows collapse into one.
        return Sets.newHashSet(flexGroups);
    }

    /**
     * Retrieves names of all the aggregates whose state is not online and in which
     * given ManagedVolume is hosted on.
     *
     * @param managedVolume
     *            ManagedVolume for which state of the aggregates have to be
     *            verified
     * @return list of aggregate names whose state is not ONLINE and in which their
     *         given managed-volume is hosted on
     */
    @Transactional(readOnly = true)
    public Set<String> findAffectedAggrNamesOfFlexGroup(ManagedVolume managedVolume) {

        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<String> cq = cb.createQuery(String.class);
        Root<Constituent> root = cq.from(Constituent.class);
        cq.select(root.join("aggregate").<String>get("name"))
                .where(cb.and(cb.equal(root.get("flexGroupParent"), managedVolume),
                        cb.notEqual(root.get("state"), VolumeState.ONLINE.toOntapValue())));

        List<String> aggrNames = session.createQuery(cq).getResultList();

        // The names of several offline constituents on the same aggregate collapse into one entry.
        return Sets.newHashSet(aggrNames);
    }

    /**
     * Returns available size of an aggregate in which a given ManagedVolume is
     * hosted
     *
     * @param managedVolume
     *            given ManagedVolume for which the aggregate's available size has
     *            to be searched for
     * @return Aggregate's available (unallocated) size for a given ManagedVolume
     */
    @Transactional(readOnly = true)
    public Long getDfBytesAvailableByVolume(ManagedVolume managedVolume) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Long> cq = cb.createQuery(Long.class);
        Root<Aggregate> root = cq.from(Aggregate.class);
        // Joining the volume through genericVolumes sums every aggregate that hosts it. For a
        // flex-group that means every aggregate holding one of its constituents. For example,
        // constituents on aggregates with 10 and 20 available give 30.
        final Predicate volumeMatch = cb.equal(root.join("genericVolumes").get("id"),
                managedVolume.getObjectId());

        cq.select(cb.sum(root.<Long>get("dfBytesAvail"))).where(volumeMatch);
        Long bytesAvailable = session.createQuery(cq).uniqueResult();
        // SUM over no rows is null, and it is mapped to 0 here.
        return Unboxer.unbox(bytesAvailable, 0L);
    }

    /**
     * Returns the total commitment of an aggregate in which a given ManagedVolume
     * is hosted.
     *
     * @param managedVolume
     *            ManagedVolume for which the aggregates total commitment has to be
     *            calculated
     * @return total allocation for the aggregate which is hosting the given
     *          ManagedVolume. For a flex-groups, returns sum of the total
     *          allocation of all the aggregates of the constituent volumes of
     *          flex-group.
     */
    @Transactional(readOnly = true)
    public Long getDfBytesTotalCommittedByVolume(ManagedVolume managedVolume) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Long> cq = cb.createQuery(Long.class);
        Root<Aggregate> root = cq.from(Aggregate.class);

        cq.select(cb.sum(root.<Long>get("dfBytesTotalCommitted")));
        cq.where(cb.equal(root.join("genericVolumes").get("id"), managedVolume.getObjectId()));

        // No unboxing is done here, so the sum is returned as produced by the query. It can be
        // null when no aggregate hosts the volume.
        return session.createQuery(cq).uniqueResult();
    }

    /**
     * Retrieves the available (unallocated/unfilled) size of the aggregate on which
     * a given ManagedVolume is hosted. If the given ManagedVolume is a Flex-Vol,
     * then the available size of the aggregate hosting the Flex-Vol is returned.
     * Simiarly, if the given ManagedVolume is a Flex-Group, then the total
     * available size of aggregates which are hosting constituent volumes of the
     * Flex-Group is returned.
     *
     * @param managedVolume
     *            given ManagedVolume for which the aggregate's available size has
     *            to be searched for
     * @return Aggregate's available (unallocated) size for a given ManagedVolume
     */
    @Transactional(readOnly = true)
    public Long getDfBytesAvailableBasedOnType(ManagedVolume managedVolume) {
        // A flex-vol has exactly one aggregate, so its value is read directly. Every other derived
        // style goes through the summing query.
        if (managedVolume.getDerivedStyleEnum() == DerivedStyle.FLEXVOL) {
            return ((FlexVol) managedVolume).getAggregate().getDfBytesAvail();
        } else {
            return getDfBytesAvailableByVolume(managedVolume);
        }
    }

    /**
     * Returns the total commitment on the aggregate on which a given ManagedVolume is
     * hosted. If the given ManagedVolume is a Flex-Vol, then the commitment of the
     * aggregate hosting the Flex-Vol is returned. Simiarly, if the given ManagedVolume
     * is a Flex-Group, then the total commitment of aggregates which are hosting
     * constituent volumes of the Flex-Group is returned.
     *
     * @param managedVolume
     *            ManagedVolume for which the aggregates total commitment has
     *            to be calculated
     * @return total allocation for the aggregate which is hosting the given
     *          ManagedVolume.
     */
    @Transactional(readOnly = true)
    public Long getDfBytesTotalCommittedBasedOnType(ManagedVolume managedVolume) {
        // This uses the same split as the available-space method. A flex-vol reads its single
        // aggregate, and every other style sums across its aggregates.
        if (managedVolume.getDerivedStyleEnum() == DerivedStyle.FLEXVOL) {
            return ((FlexVol) managedVolume).getAggregate().getDfBytesTotalCommitted();
        } else {
            return getDfBytesTotalCommittedByVolume(managedVolume);
        }
    }

    /**
     * Returns the count of managed volumes excluding infinite volumes
     *
     * @return count of managed volumes where derivedStyle is either FlexGroup or
     *          FlexVol
     */
    @Transactional(readOnly = true)
    public long findManagedVolumeCount() {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Long> cq = cb.createQuery(Long.class);
        Root<ManagedVolume> root = cq.from(ManagedVolume.class);
        final Predicate disjunction = cb.or(
                cb.equal(root.get("derivedStyle"), DerivedStyle.FLEXGROUP.toOntapValue()),
                cb.equal(root.get("derivedStyle"), DerivedStyle.FLEXVOL.toOntapValue()));

        cq.select(cb.count(root));
        cq.where(disjunction);

        return session.createQuery(cq).uniqueResult();
    }

    /**
     * Retrieves all flex groups for a given aggregate and Vserver
     *
     * @param aggr
     *            Aggregate object to be looked under
     * @param vserver
     *            object to be looked for flex groups
     * @return list of FlexGroups that reside under a given aggregate and Vserver.
     *          Returns empty list if none exist.
     */
    @Transactional(readOnly = true)
    public List<FlexGroup> findFlexGroupsByAggregateAndVserver(Aggregate aggr, Vserver vserver) {

        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<FlexGroup> cq = cb.createQuery(FlexGroup.class);
        Root<FlexGroup> root = cq.from(FlexGroup.class);
        // distinct is needed for the same reason: a flex-group with several constituents on the
        // aggregate would otherwise repeat.
        cq.select(root).distinct(true).where(cb
                .and(cb.equal(root.get("vserver"), vserver), cb.equal(root.join("constituents").get("aggregate"), aggr)));

        return session.createQuery(cq).getResultList();
    }

    /**
     * Get the isComposite from parent aggregate of the volume
     *
     * @param volId
     *            id of the volume whose aggregate details have to be found
     * @return isComposite property value of {@link Aggregate} of input volume
     *          {@link Volume}.
     */
    @Transactional(readOnly = true)
    public Boolean isCompositeAggregate(Long volId) {
        final String query = String.format(
                "SELECT aggregate.isComposite FROM %s.aggregate  aggregate "
                        + "WHERE aggregate.objId = (SELECT volume.aggregateId "
                        + "FROM %s.volume volume WHERE volume.objId = %s) ",
                DatabasePlatform.INVENTORY_SCHEMA,
                DatabasePlatform.INVENTORY_SCHEMA, volId);
        // The inner select must yield at most one aggregate id for the volume.
        return jdbcTemplate.queryForObject(query, Boolean.class);
    }

    /**
     * Checks whether the given volume is a root volume
     *
     * @param volId
     *            object Id of the volume to be searched
     * @return true, if the given volume is a root volume of its parent vserver
     *          or if the lookup fails. Otherwise, returns false. Following are
     *          the different criteria to satisfy a volume as root Volume : =
     *          Volume == vol0 || volume is vserverRoot || junction path is "/"
     *          || volume is dead
     */
    @Transactional(readOnly = true)
    public Boolean isRootVolumeOrDead(Long volId) {
        // Any one of these makes the result true: the name is "vol0", the volume is the vserver
        // root, the junction path is "/", or objState is DEAD.
        final String query = String.format(
                "SELECT IF(volume.name = \"vol0\" OR volume.isVserverRoot = 1 OR junctionPath = \"/\" OR objState = \"DEAD\", true, false) "
                        + "AS isRootVolume FROM %s.volume volume WHERE volume.objid = %s",
                "netapp_model", volId);
        try {
            return jdbcTemplate.queryForObject(query, Boolean.class);
        } catch (Exception e) {
            LOG.error(String.format("Failed to get volume root info %s", volId));
        }
        // The method reports true, meaning root or dead, when the lookup throws. Callers therefore
        // treat a volume they cannot check as one to leave alone.
        return true;
    }

    /**
     * Retrieves the IDs of the flex-vol, flex-group and infinite volumes among
     * the objects of the given inventory delete records.
     *
     * @param inventoryDeleteRecords
     *            Inventory delete records of different types of child objects of
     *            vserver
     * @return set of volume IDs (flex-vol, flex-group and infinite volume)
     *         among the deleted objects
     */
    public Set<Long> getManagedVolumeIds(Set<InventoryDeleteRecord> inventoryDeleteRecords) {

        // Only whole volumes are kept. Flex-group and infinite-volume constituents among the
        // deleted records are not returned.
        List<String> filterStyleExtendedRawTypes = Arrays
                .asList(VolumeStyleExtended.FLEXVOL.toOntapValue(),
                        VolumeStyleExtended.FLEXGROUP.toOntapValue(),
                        VolumeStyleExtended.INFINITEVOL.toOntapValue());
        // The record object ids are placed straight into the IN list. For example, ids 7 and 9
        // give "IN (7,9)".
        final String deleteRecordIdString = Joiner.on(",")
                .join(inventoryDeleteRecords.stream()
                        .map(inventoryDeleteRecord -> inventoryDeleteRecord.getObjectId())
                        .collect(Collectors.toList()));
        // Joining with "','" inside the template's quotes gives one quoted SQL item per style. For
        // example, values a, b and c become ('a','b','c').
        final String styleExtendedRawTypes = Joiner.on("','").join(filterStyleExtendedRawTypes);
        return jdbcTemplate.queryForSet(
                String.format(VOLUME_QUERY_WITH_STYLE_EXTENDED_AND_OBJECTID, "Netapp_Model",
                        styleExtendedRawTypes, deleteRecordIdString),
                Long.class);
    }

    /**
     * For a given list of Volume IDs, retrieves the corresponding
     * sisLastOpSuccessEvents.
     *
     * @param volIds
     *            managedVolumeIds List
     * @return map of managedVolumeId to sisLastOpSuccess Events
     */

    public Map<Long, String> getManagedVolumeIdToSisLastOpSuccessMap(List<Long> volIds) {

        // The map values are the sisLastOpError column, even for successful operations.
        String successQuery = "   SELECT objId,sisLastOpError FROM "
                + DatabasePlatform.INVENTORY_SCHEMA + ".volume WHERE  ("
                + "(derivedStyle != '" + String.valueOf(DerivedStyle.INFINIVOL) + "')"
                + " AND " + " ((sisStateRaw IS NOT NULL AND sisStateRaw = '"
                + VolumeSisInfoState.ENABLED.toOntapValue() + "' AND isSisCompressionEnabled = 1)"
                + " OR (sisStateRaw IS NOT NULL "
                + "AND sisStateRaw = '" + VolumeSisInfoState.ENABLED.toOntapValue() + "')" + ")"
                + ")" + " AND (" + "sisLastOpStateRaw = '"
                + VolumeSisLastOperationState.SUCCESS.toOntapValue() + "'"
                + " ) " + "AND objid IN (" + StringUtils.join(volIds, ',') + ")";

        // The whole result set is collected into one map keyed by object id. A repeated id keeps
        // the last row's error text.
        return jdbcTemplate.query(successQuery, rs -> {
            HashMap<Long, String> eventMap = new HashMap<Long, String>();
            while (rs.next()) {
                eventMap.put(rs.getLong("objId"), rs.getString("sisLastOpError"));
            }
            return eventMap;
        });
    }

    /**
     * For a given list of Volume IDs, retrieves the corresponding
     * sisLastOpError (failure reason).
     *
     * @param volIds
     *            managedVolumeIds List
     * @return map of managedVolumeId to sisLastOpFailure reason
     */

    public Map<Long, String> getManagedVolumeIdToSisLastOpFailureMap(List<Long> volIds) {

        String failureQuery = "   SELECT objId,sisLastOpError FROM "
                + DatabasePlatform.INVENTORY_SCHEMA + ".volume WHERE  ("
                + "(derivedStyle != '" + String.valueOf(DerivedStyle.INFINIVOL) + "')"
                + " AND " + " ((sisStateRaw IS NOT NULL "
                + "AND sisStateRaw = '" + VolumeSisInfoState.ENABLED.toOntapValue() + "'"
                + " AND isSisCompressionEnabled = 1)"
                + " OR (sisStateRaw IS NOT NULL " + "AND sisStateRaw = '"
                + VolumeSisInfoState.ENABLED.toOntapValue() + "')" + ")" + ")"
                + " AND ((sisLastOpError IS NOT NULL) " + "AND (" + "sisLastOpStateRaw = '"
                + VolumeSisLastOperationState.FAILURE.toOntapValue() + "'" + " )) "
                + "AND objid IN (" + StringUtils.join(volIds, ',') + ")";

        // Only volumes whose last operation failed and that carry an error text are included.
        return jdbcTemplate.query(failureQuery, rs -> {
            HashMap<Long, String> eventMap = new HashMap<Long, String>();
            while (rs.next()) {
                eventMap.put(rs.getLong("objId"), rs.getString("sisLastOpError"));
            }
            return eventMap;
        });
    }

    /**
     * Retrieve total count if volume belongs to SyncSnapMirror Relationship.
     * If volume belongs to SyncSnapMirror Relation, then return true
     *
     * @param objectId
     *              Long
     * @returns boolean
     * */
    @Transactional(readOnly = true)
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public boolean isSyncSnapMirrorSource(Long objectId) {
        // A null id returns false without querying. Otherwise the COUNT is read as a Boolean.
        if (objectId != null) {
            final String query = String.format(
                    "SELECT COUNT(volume.id) " + "FROM ocum.volume as volume" + " JOIN "
                            + DatabasePlatform.INVENTORY_SCHEMA
                            + ".snap_mirror AS inventorySnapmirror "
                            + "on volume.id=inventorySnapmirror.sourceVolumeId "
                            + "AND inventorySnapmirror.policytype in ('SYNC_MIRROR','STRICT_SYNC_MIRROR') "
                            + "where volume.id=%d",
                    objectId);
            return jdbcTemplate.queryForObject(query, Boolean.class).booleanValue();
        }
        return false;
    }

    /**
     * Check if the volume belongs to Consistency Group Relation
     *
     * @param volumeId
     *            id of the volume to be looked for
     * @returns boolean
     */
    @Transactional(readOnly = true)
    public Boolean isConsistencyGroupVolume(Long volumeId) {
        if (volumeId != null) {
            final String sqlQuery = "SELECT count(*) "
                    + "FROM {0}.volume as volume JOIN {1}.snap_mirror AS inventorySnapmirror"
                    + " on ((volume.id=inventorySnapmirror.sourceVolumeId)"
                    + " or (volume.id=inventorySnapmirror.destinationVolumeId)) "
                    + "where inventorySnapmirror.protectedBy=? and volume.id=?";

            final String query = MessageFormat.format(sqlQuery,
                    "ocum", "netapp_model_view");

            Long count = jdbcTemplate.queryForObject(query,
                    Long.class, new Object[] {"CG",
						volumeId});

            // The volume belongs to a consistency group when it is the source or the destination
            // of at least one SnapMirror row protected by "CG".
            return (count > 0) ? true : false;
        }
        return false;
    }

    /**
     * Get the Storage Efficiency Policy name for a given Volume/FV Clone
     *
     * @param objid
     *            id of the volume which has been searched for
     * @return Name of the efficiency policy
     */
    public String fetchStorageEfficiencyPolicyForVolume(Long objid) {
        // A null id skips the query and returns "".
        if (objid != null) {
            String policyName = null;
            String query = String.format(
                    "SELECT policy.name FROM %1$s.VOLUME volume INNER JOIN %2$s.workload_provision_mapping"
                            + " workload ON workload.workloadid = volume.objid INNER JOIN %2$s.provisioning_policy policy "
                            + "ON policy.id = workload.provisioningPolicyId WHERE volume.objid =%3$s AND volume.objstate = 'LIVE'",
                    "netapp_model", "opm", objid);
            try {
                policyName = jdbcTemplate.queryForString(query);

                // A null policy name becomes "". When no row exists, the query throws
                // EmptyResultDataAccessException, which falls through to the "" below.
                return (policyName == null) ? "" : policyName;
            } catch (EmptyResultDataAccessException e) {
                // no policy is mapped to the volume
            }
        }
        return "";
    }

    /**
     * Gets the count of volumes protected by a consistency group or a storage VM.
     *
     * @param protectionSourceType
     *                             The source type of the protected volumes.
     * @return count of volumes protected by a consistency group or a storage VM
     */
    @Transactional(readOnly = true)
    public long getProtectedVolumesInStorageVmOrCgCount(String protectionSourceType) {
        String queryString = String.format(
                "SELECT COUNT(*) AS count FROM %1$s.volumelivelistdtoview WHERE protectedBy = ?",
                "ocum");

        // The type is bound as a parameter and compared with protectedBy.
        return jdbcTemplate.queryForObject(queryString, Long.class, protectionSourceType);
    }

    /**
     * Gets the count of volumes which belong to SVM and having no snapvault or
     * snapmirror relationship i.e., volumes which are un-protected exists in
     * SVM.
     *
     * @return Count of volumes
     */
    @Transactional(readOnly = true)
    public long getUnprotectedVolumesInStorageVMCount() {
        // This counts volumes that are the source of no SnapMirror relationship and sit in a
        // vserver that is the source of at least one relationship of type STORAGE_VM.
        String queryString = String.format("SELECT COUNT(*) FROM %1$s.volume AS volume "
                +                          "LEFT JOIN %1$s.snap_mirror AS snapmirror "
                +                          "ON volume.objid = snapmirror.sourcevolumeId "
                +                          "WHERE snapmirror.sourcevolumeId IS NULL "
                +                          "AND volume.vserverId IN "
                +                          "(SELECT sourceVserverId FROM %1$s.snap_mirror "
                +                          "WHERE protectionsourceType = '%2$s')",
                DatabasePlatform.INVENTORY_SCHEMA,
                STORAGE_VM);

        return jdbcTemplate.queryForObject(queryString, Long.class);
    }



}
