/*
 * Provides read-only lookups of Vserver entities and related data for the current request, mostly
 * through Hibernate criteria queries on the injected Session, plus a few raw SQL queries through
 * the JDBC template. Single-result finders return null when nothing matches and use uniqueResult,
 * which throws when more than one row matches. List finders return an empty list instead.
 * findByFullName turns the many-match case into an AmbiguousException.
 * getRequiredObjectVserverList and getCapacityAndOpDataForVserver build on the finders and on the
 * injected domain-object, volume and annotation managers, while the id-set methods fill one shared
 * SQL template with MessageFormat and run it through fetchData.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.soltevo.common.exception.AmbiguousException;
import com.soltevo.common.exception.ObjectNotFoundException;
import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.api.rest.clioperations.DomainObjectEnum;
import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.da.MsgKey;
import com.soltevo.dfm.entity.inventory.annotation.AnnotationEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.san.LUN;
import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;
import com.soltevo.dfm.entity.inventory.ontap.storage.FlexVol;
import com.soltevo.dfm.entity.inventory.ontap.storage.InfiniteVol;
import com.soltevo.dfm.entity.inventory.ontap.storage.QTree;
import com.soltevo.dfm.entity.inventory.ontap.storage.UserQuota;
import com.soltevo.dfm.entity.inventory.ontap.storage.Volume;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeEntityManager;
import com.soltevo.dfm.entity.platform.core.DomainObject;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.core.NamedResourceResolver;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Join;
import jakarta.persistence.criteria.JoinType;
import jakarta.persistence.criteria.Order;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;
import jakarta.persistence.criteria.Selection;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.hibernate.Session;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.ObjectUtils;

/**
 * Request-scoped bean: each request gets its own instance, and the only instance state is the
 * injected collaborators.
 */
@Named
@RequestScoped
public class VserverEntityManager implements NamedResourceResolver<Vserver> {

    /**
     * Used only by the uuid lookup and by fetchData, to log DataAccessExceptions that are caught
     * rather than thrown.
     */
    private static final SystemLogger logger = SystemLogger.getLogger(VserverEntityManager.class);

    private static final String SVM_ID = "id";
    private static final String SVM_TABLE_NAME = "vserver";
    /**
     * Column read from the cluster table to turn a cluster uuid into the value matched against
     * vserver.cluster_id.
     */
    private static final String CLUSTER_ID = "objid";
    private static final String CLUSTER_TABLE_NAME = "cluster";
    /**
     * MessageFormat template: {0} is the selected column, {1}.{2} the schema-qualified table and
     * {3} the filter column, leaving one JDBC placeholder; "id", "ocum", "vserver",
     * "isSecurityCompliant" yields SELECT id from ocum.vserver WHERE isSecurityCompliant = ?.
     */
    private static String selectQueryWithOneCondition = "SELECT {0} from {1}.{2} WHERE {3} = ?";

    @Inject
    private Session session;

    @Inject
    private DomainObjectEntityManager domainObjectEntityManager;

    @Inject
    private AnnotationEntityManager annotationEntityManager;

    @Inject
    private VolumeEntityManager volumeEntityManager;

    /**
     * Runs the raw SQL: the protection-role count and the id-set queries.
     */
    @Inject
    private JDBCTemplate jdbcTemplate;

    // This query is used to get count of SVM based on the Protection Role.
    private static final String COUNT_SVM_BASED_ON_PROTECTION_ROLE = "SELECT COUNT(id) FROM vserverlivelistdtoview WHERE protectionRole = ?";

    @Transactional(readOnly = true)
    public Vserver findById(long id) {
        // Session.get returns null when no Vserver has this id.
        return session.get(Vserver.class, id);
    }

    @Transactional(readOnly = true)
    public Vserver findByUuid(String uuid) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Vserver> cq = cb.createQuery(Vserver.class);
        Root<Vserver> root = cq.from(Vserver.class);
        // The uuid is matched across all clusters, so uniqueResult throws if two Vservers share it
        // and returns null if none has it.
        cq.where(cb.equal(root.get("uuid"), uuid));
        return session.createQuery(cq).uniqueResult();

    }

    @Transactional(readOnly = true)
    public Vserver findByUuidAndCluster(String uuid, Cluster cluster) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Vserver> cq = cb.createQuery(Vserver.class);
        Root<Vserver> root = cq.from(Vserver.class);
        // Both conditions are ANDed, so the uuid only needs to be unique within the given cluster.
        cq.where(cb.equal(root.get("uuid"), uuid), cb.equal(root.get("cluster"), cluster));
        return session.createQuery(cq).uniqueResult();
    }

    @Transactional(readOnly = true)
    public List<VserverNameMapping> findVserverNameMappingByVserverId(long vserverId) {

        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<VserverNameMapping> cq = cb.createQuery(VserverNameMapping.class);
        Root<VserverNameMapping> root = cq.from(VserverNameMapping.class);
        cq.where(cb.equal(root.get("vserver").get("id"), vserverId));
        // Rows are grouped by direction first and ordered by position inside each direction.
        cq.orderBy(cb.asc(root.get("direction")), cb.asc(root.get("position")));
        return session.createQuery(cq).getResultList();
    }

    @Override
    @Transactional(readOnly = true)
    public Vserver findByFullName(String name) {
        Vserver vserver = null;
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Vserver> cq = cb.createQuery(Vserver.class);
        Root<Vserver> root = cq.from(Vserver.class);
        cq.where(cb.equal(root.get("name"), name));
        List<Vserver> results = session.createQuery(cq).getResultList();
        // Zero matches give null, one gives that Vserver, and two or more Vservers with the same
        // name in different clusters raise AmbiguousException.
        if (results.size() == 1) {
            vserver = results.get(0);
        }
        else if (results.isEmpty()) {
            vserver = null;
        }
        else {
            throw new AmbiguousException(MsgKey.HOST_AMBIGUOUS_NAME.localize(name));
        }
        return vserver;
    }

    @Transactional(readOnly = true)
    public Vserver findVserverByClusterAndName(String clusterName, String vserverName) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Vserver> cq = cb.createQuery(Vserver.class);
        Root<Vserver> root = cq.from(Vserver.class);
        // The cluster name is reached through the cluster association, so the pair (cluster name,
        // vserver name) must identify at most one row.
        cq.where(cb.equal(root.get("name"), vserverName),
                cb.equal(root.get("cluster").get("name"), clusterName));
        return session.createQuery(cq).uniqueResult();
    }

    @Transactional(readOnly = true)
    public Vserver findVserverByClusterAndUuid(String clusterUuid, String vserverUuid) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Vserver> cq = cb.createQuery(Vserver.class);
        Root<Vserver> root = cq.from(Vserver.class);
        cq.where(cb.equal(root.get("uuid"), vserverUuid),
                cb.equal(root.get("cluster").get("uuid"), clusterUuid));
        return session.createQuery(cq).uniqueResult();
    }

    @Transactional(readOnly = true)
    public List<Vserver> findVserversByCluster(Cluster cluster) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Vserver> cq = cb.createQuery(Vserver.class);
        Root<Vserver> root = cq.from(Vserver.class);
        cq.where(cb.equal(root.get("cluster"), cluster));
        return session.createQuery(cq).getResultList();
    }

    @Transactional(readOnly = true)
    public List<Vserver> findVserversByClusterSortByName(Cluster cluster, Map<String, Object> queryParams) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Vserver> cq = cb.createQuery(Vserver.class);
        Root<Vserver> root = cq.from(Vserver.class);
        final List<Predicate> predicates = new ArrayList<>();
        predicates.add(cb.equal(root.get("cluster"), cluster));
        // Each entry adds an equality on the entity attribute named by its key, ANDed with the
        // cluster filter; {"name": "svm1"} keeps only that name in the cluster. A key that is not
        // a mapped attribute makes root.get throw IllegalArgumentException.
        if (!ObjectUtils.isEmpty(queryParams)) {
            for (Map.Entry<String, Object> entry : queryParams.entrySet()) {
                predicates.add(cb.equal(root.get(entry.getKey()), entry.getValue()));
            }
        }
        cq.where(predicates.toArray(new Predicate[0]));
        cq.orderBy(cb.asc(root.get("name")));
        return session.createQuery(cq).getResultList();
    }

    @Transactional(readOnly = true)
    public List<Vserver> findAllVserversSortByName(Map<String, Object> queryParams) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Vserver> cq = cb.createQuery(Vserver.class);
        Root<Vserver> root = cq.from(Vserver.class);
        final List<Predicate> predicates = new ArrayList<>();
        if (!ObjectUtils.isEmpty(queryParams)) {
            for (Map.Entry<String, Object> entry : queryParams.entrySet()) {
                predicates.add(cb.equal(root.get(entry.getKey()), entry.getValue()));
            }
        }
        // With null or empty queryParams the predicate array is empty and every Vserver is
        // returned, sorted by name.
        cq.where(predicates.toArray(new Predicate[0]));
        cq.orderBy(cb.asc(root.get("name")));
        return session.createQuery(cq).getResultList();
    }

    @Transactional(readOnly = true)
    public List<Vserver> findVserversByClusterSortByName(Cluster cluster) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Vserver> cq = cb.createQuery(Vserver.class);
        Root<Vserver> root = cq.from(Vserver.class);
        cq.where(cb.equal(root.get("cluster"), cluster));
        cq.orderBy(cb.asc(root.get("name")));
        return session.createQuery(cq).getResultList();
    }

    @Transactional(readOnly = true)
    public List<Long> findVserverIdsByCluster(Cluster cluster) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Long> cq = cb.createQuery(Long.class);
        Root<Vserver> root = cq.from(Vserver.class);
        // Projects only the id column, so no Vserver entities are loaded.
        cq.select(root.<Long>get("id"));
        cq.where(cb.equal(root.get("cluster"), cluster));
        return session.createQuery(cq).getResultList();
    }

    @Transactional(readOnly = true)
    public List<Vserver> findNonRespositoryVserversByAggregate(Aggregate aggr) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Vserver> cq = cb.createQuery(Vserver.class);
        Root<Vserver> root = cq.from(Vserver.class);
        // A null isRepository flag counts as non-repository.
        Predicate repoPredicate = cb.or(cb.isNull(root.get("isRepository")),
                cb.equal(root.get("isRepository"), Boolean.FALSE));
        // Inner join: Vservers with no volumes can never match.
        Join<Vserver, FlexVol> volumesJoin = root.join("volumes");
        Predicate aggrPredicate = cb.equal(volumesJoin.get("aggregate"), aggr);
        Predicate healthPredicate = cb.isNotNull(volumesJoin.get("healthStatus"));
        // distinct is needed because a Vserver with three healthy volumes on the aggregate would
        // otherwise appear three times.
        cq.select(root).where(cb.and(repoPredicate,
                aggrPredicate, healthPredicate)).distinct(true);
        return session.createQuery(cq).getResultList();
    }

    @Transactional(readOnly = true)
    public List<Vserver> findNonRespositoryVserversByCluster(Cluster cluster) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Vserver> cq = cb.createQuery(Vserver.class);
        Root<Vserver> root = cq.from(Vserver.class);
        cq.where(cb.equal(root.get("cluster"), cluster),
                cb.or(cb.isNull(root.get("isRepository")), cb.equal(root.get("isRepository"), Boolean.FALSE)));
        return session.createQuery(cq).getResultList();
    }

    @Transactional(readOnly = true)
    public List<Vserver> findAllVservers() {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Vserver> cq = cb.createQuery(Vserver.class);
        // No where clause and no ordering, so all Vservers come back in database order.
        cq.from(Vserver.class);
        return session.createQuery(cq).getResultList();
    }

    @Transactional(readOnly = true)
    public List<Vserver> findAllVserversSortByName() {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Vserver> cq = cb.createQuery(Vserver.class);
        Root<Vserver> root = cq.from(Vserver.class);
        cq.orderBy(cb.asc(root.get("name")));
        return session.createQuery(cq).getResultList();
    }

    @Transactional(readOnly = true)
    public boolean isManagedByGuiServices(Vserver vserver) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Boolean> cq = cb.createQuery(Boolean.class);
        // Reads the flag from the InfiniteVol rows of the Vserver, not from the Vserver itself.
        Root<InfiniteVol> root = cq.from(InfiniteVol.class);
        cq.select(root.<Boolean>get("managedByGuiServices"));
        cq.where(cb.equal(root.get("vserver"), vserver));
        Boolean managedByServices = session.createQuery(cq).uniqueResult();
        // No InfiniteVol for the Vserver (or a null flag) gives false; more than one InfiniteVol
        // makes uniqueResult throw.
        return (managedByServices == null ? false : managedByServices);
    }

    @Transactional(readOnly = true)
    public List<Vserver> findVolumeDrEnabledVservers() {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Vserver> cq = cb.createQuery(Vserver.class);
        Root<Vserver> root = cq.from(Vserver.class);
        // A Vserver counts here exactly when its metadataVolume reference is set.
        cq.where(cb.isNotNull(root.get("metadataVolume")));
        return session.createQuery(cq).getResultList();
    }

    @Transactional(readOnly = true)
    public List<Vserver> findVserversInCluster(Cluster cluster) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Vserver> cq = cb.createQuery(Vserver.class);
        Root<Vserver> root = cq.from(Vserver.class);
        // Fetch join loads each Vserver's cluster in the same query, so the cluster is already
        // initialized on the returned entities.
        root.fetch("cluster", JoinType.LEFT);
        cq.select(root).where(cb.equal(root.get("cluster"), cluster));
        return session.createQuery(cq).getResultList();
    }

    @Transactional
    public <T extends DomainObject> List<Vserver> getRequiredObjectVserverList(String object, Long id) {
        List<Vserver> vservers = Lists.newArrayList();
        // The name is upper-cased to match the enum constant; an unknown name throws
        // IllegalArgumentException before any lookup.
        DomainObjectEnum enumObject = DomainObjectEnum.valueOf(object.toUpperCase());
        Class<T> domainObjectClass; // NOPMD
        DomainObject domainObject;
        try {
            // Loads the class named by the enum constant; a missing class is rethrown unchecked,
            // and findRequiredObjectById does the lookup by id.
            domainObjectClass = (Class<T>) Class.forName(enumObject.getClassName());
            domainObject = domainObjectEntityManager.findRequiredObjectById(domainObjectClass, id);
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
        // These branches compare the original string exactly, so an input such as "Cluster"
        // resolves the object but matches no branch and returns an empty list, as does any other
        // enum name.
        if (object.equals("cluster")) {
            // Replaces the list rather than adding, since a cluster can hold many Vservers.
            vservers = this.findVserversInCluster((Cluster)domainObject);
        } else if (object.equals("svm")) {
            vservers.add((Vserver)domainObject);
        } else if (object.equals("lun")) {
            vservers.add(((LUN)domainObject).getVserver());
        } else if (object.equals("qtree")) {
            vservers.add(((QTree) domainObject).getVserver());
        } else if (object.equals("quota")) {
            vservers.add(((UserQuota) domainObject).getVserver());
        } else if (object.equals("volume")) {
            vservers.add(((Volume) domainObject).getVserver());
        }
        return vservers;
    }

    @Transactional(readOnly = true)
    public Map<String, Object> getCapacityAndOpDataForVserver(ResourceKey resourcekey, List<String> params) {
        final Map<String, Object> vserverCapacityData = new HashMap<>();
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Vserver> cq = cb.createQuery(Vserver.class);
        Root<Vserver> root = cq.from(Vserver.class);
        cq.where(cb.equal(root.get("resourceKey"), resourcekey));
        // uniqueResult throws if several Vservers share the resource key; none raises
        // ObjectNotFoundException.
        Vserver vserver = session.createQuery(cq).uniqueResult();
        if (vserver == null) {
            throw new ObjectNotFoundException(MsgKey.OBJECT_NOT_FOUND_BY_RESOURCE_KEY.localize(resourcekey.toString()));
        }
        // Values are computed only for requested names, so expensive ones such as volume_count or
        // Annotations are fetched only when asked for.
        for (final String paramName : params) {
            Object paramValue = null;
            boolean validParamName = true;
            switch (paramName) {
                case "svm_name":
                    paramValue = vserver.getName();
                    break;
                case "cluster_name":
                    paramValue = vserver.getCluster().getName();
                    break;
                case "root_volume":
                    final Volume vserverRootVolume = vserver.getRootVolume();
                    // A Vserver without a root volume reports an empty string instead of null.
                    paramValue = vserverRootVolume != null ? vserverRootVolume.getName() : "";
                    break;
                case "volume_count":
                    paramValue = volumeEntityManager.findVolumeCountForVserver(vserver);
                    break;
                case "max_allowed_vol_count":
                    // These numeric values are turned into strings, while volume_count, svm_state
                    // and Annotations keep whatever type their source returns.
                    paramValue = String.valueOf(vserver.getMaximumVolumes());
                    break;
                case "svm_state":
                    paramValue = vserver.getState();
                    break;
                case "total_capacity":
                    paramValue =  String.valueOf(vserver.getBytesTotal());
                    break;
                case "free_capacity":
                    paramValue = String.valueOf(vserver.getBytesAvail());
                    break;
                // Matched case-sensitively with a capital A, unlike the other lower-case keys.
                case "Annotations":
                    paramValue = annotationEntityManager.getAnnotationTypeValueByResourceId(vserver.getObjectId());
                    break;
                default:
                    // Unrecognized names are dropped: params ["svm_name", "foo"] yields a map with
                    // only svm_name.
                    validParamName = false;
            }
            if (validParamName) {
                vserverCapacityData.put(paramName, paramValue);
            }
        }
        return vserverCapacityData;
    }

    @Transactional(readOnly = true)
    public String getAllowedVolumeType(Vserver vserver) {
        // A null getIsRepository flag is treated as false, like the repository queries above.
        if (Boolean.TRUE.equals(vserver.getIsRepository())) {
            return VserverAllowedVolumeTypeEnum.INFINITEVOL.toString();
        } else {
            // Non-repository Vservers on a cluster whose release is LB_9_1 or newer allow both
            // FlexVol and FlexGroup; older releases allow only FlexVol.
            if (vserver.getCluster().getOntapVersion().getRelease().isNewerOrEqualThan(OntapVersion.Release.LB_9_1)) {
                return VserverAllowedVolumeTypeEnum.FLEXVOL_FLEXGROUP.toString();
            }
            return  VserverAllowedVolumeTypeEnum.FLEXVOL.toString();
        }
    }

    /**
     * Gets the count of Storage Virtual Machines (SVM) based on their Protection Role
     *
     * @param protectionRole Role of the SVM
     * @return Count of SVM
     */
    @Transactional(readOnly = true)
    public long getSVMCountByProtectionRole(String protectionRole) {
        // COUNT always returns one row, so queryForObject yields 0 rather than failing when no SVM
        // has the role.
        return jdbcTemplate.queryForObject(COUNT_SVM_BASED_ON_PROTECTION_ROLE, Long.class, protectionRole);
    }

    /**
     * Fetch the svm ids based on compliance state
     * @param complianceState, svm compliance state
     * @return collection of svm ids matching compliance state
     */
    @Transactional(readOnly = true)
    public Set<Long> getSvmIdsBasedOnCompliance(String complianceState) {
        String complianceStatusColumnName = "isSecurityCompliant";
        // Expands to SELECT id from ocum.vserver WHERE isSecurityCompliant = ?, with
        // complianceState bound as VARCHAR.
        final String svmComplianceStatusQuery = MessageFormat.format(selectQueryWithOneCondition, "id", "ocum",
            "vserver", complianceStatusColumnName);
        return fetchData(svmComplianceStatusQuery, "compliance", complianceState, Types.VARCHAR);
    }

    /**
     * Fetch the svm ids based on cluster uuid
     * @param clusterUUID, cluster uuid
     * @return collection of svm ids matching clusteruuid
     */
    @Transactional(readOnly = true)
    public Set<Long> getSvmIdsBasedOnClusterUUID( String clusterUUID) {
        String uuidColumnName = "uuid";
        // First step: look up the cluster's objid in netapp_model.cluster by its uuid.
        final String clusterIdQuery = MessageFormat.format(selectQueryWithOneCondition, CLUSTER_ID, "netapp_model",
            CLUSTER_TABLE_NAME, uuidColumnName);
        String clusterId = null;
        try {
            // queryForObject throws a DataAccessException for zero or several rows; it is logged
            // and clusterId stays null, and that null is then bound in the next query.
            clusterId = jdbcTemplate.queryForObject(clusterIdQuery, new Object[] {clusterUUID},
                new int[] {Types.VARCHAR}, String.class);
        } catch (DataAccessException e) {
            logger.error("Error while retrieving cluster ids based on clusteruuid", e);
        }
        String clusterIdColumnName = "cluster_id";
        // Second step: select vserver ids from ocum.vserver whose cluster_id equals the value
        // found above.
        final String svmIdForGivenClusterIdQuery = MessageFormat.format(selectQueryWithOneCondition, SVM_ID,
            "ocum", SVM_TABLE_NAME, clusterIdColumnName);
        return fetchData(svmIdForGivenClusterIdQuery, "cluster id", clusterId, Types.VARCHAR);
    }

    private Set<Long> fetchData(String query, String filterCriteria, String filterCriteriaValue, int filterCriteriaType) {
        // Starts empty so that a failed query still returns an empty set.
        List<Long> svmIds = Lists.newArrayList();
        try {
            // The single value is bound with the given SQL type, so the caller decides how it is
            // typed in the comparison.
            svmIds = jdbcTemplate.query(query, new Object[] {filterCriteriaValue}, new int[] {filterCriteriaType},
                new RowMapper<Long>() {
                    @Override
                    public Long mapRow(ResultSet rs, int rowNum) throws SQLException {
                        // Reads the first selected column; a SQL NULL would come back as 0 from
                        // getLong.
                        return rs.getLong(1);
                    }
                });
        } catch (DataAccessException e) {
            // Query failures are logged and swallowed, so callers cannot tell an error apart from
            // no matches.
            logger.error("Error while retrieving svm ids based on %s", filterCriteria, e);
        }
        // Converting to a HashSet drops duplicate ids and any row order.
        return Sets.newHashSet(svmIds);
    }
}
