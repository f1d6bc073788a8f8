/*
 * Finds clusters and reads cluster-scoped counts and attributes through two data paths: Hibernate
 * criteria queries over the mapped Cluster, ClusterNode, StorageShelf, WAFLDisk and
 * EthernetLogicalInterface entities, and raw SQL through JdbcTemplate against the inventory,
 * model-view and event schemas. The entity lookups by id, UUID, data source or address return null
 * when nothing matches, and the lookup by name throws when it matches more than one cluster.
 * findClusterByLifaddress first asks a SQL query for a BGP management interface and falls back to
 * entity matching only when that gives no id. The two certificate and compliance queries share one
 * private helper that maps a single-column result to a set of ids and turns data access errors
 * into an empty set.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.google.common.net.InetAddresses;
import com.soltevo.common.exception.AmbiguousException;
import com.soltevo.dfm.api.NameOrId;
import com.soltevo.dfm.api.rest.clioperations.DomainObjectEnum;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.da.MsgKey;
import com.soltevo.dfm.entity.inventory.AbstractInventoryResource;
import com.soltevo.dfm.entity.inventory.ontap.storage.AggregateDerivedType;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDisk;
import com.soltevo.dfm.entity.platform.core.DomainObject;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.core.NamedResourceResolver;
import com.soltevo.dfm.entity.platform.event.EventState;
import com.soltevo.dfm.persist.platform.DatabasePlatform;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Root;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.hibernate.Session;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.transaction.annotation.Transactional;

/**
 * Request scope gives each request its own instance, so the injected Session, JdbcTemplate and
 * entity manager are used only within that request.
 */
@Named
@RequestScoped
public class ClusterEntityManager implements NamedResourceResolver<Cluster> {

    private static final SystemLogger logger = SystemLogger.getLogger(ClusterEntityManager.class);
    /**
     * Column selected by selectQueryWithOneCondition, so the certificate and compliance queries
     * return cluster ids from the ocum cluster table.
     */
    private static final String CLUSTER_ID = "cluster_id";
    private static final String CLUSTER_TABLE_NAME = "cluster";
    /**
     * MessageFormat template: {0} is the selected column, {1} the schema, {2} the table and {3}
     * the filtered column, whose value is bound through the single placeholder.
     */
    private static String selectQueryWithOneCondition = "SELECT {0} from {1}.{2} WHERE {3} = ?";
    @Inject
    protected Session session;
    @Inject
    private JdbcTemplate jdbcTemplate;
    @Inject
    private DomainObjectEntityManager domainObjectEntityManager;

    @Transactional
    public Cluster findById(final long id) {
        // Session.get returns null when no cluster has this id, so callers get null rather than an
        // exception.
        return session.get(Cluster.class, id);
    }

    @Transactional(readOnly = true)
    public Cluster findByNameOrId(final NameOrId nameOrId) {
        // Dispatches on the form the caller gave: a numeric id goes to the primary-key lookup, and
        // anything else to the name lookup.
        return nameOrId.isId() ? findById(nameOrId.getId()) : findByFullName(nameOrId.getName());
    }

    @Override
    @Transactional(readOnly = true)
    public Cluster findByFullName(final String name) {
        Cluster cluster = null;
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<Cluster> cq = cb.createQuery(Cluster.class);
        final Root<Cluster> root = cq.from(Cluster.class);

        // Matches on either the cluster name or the primary host name, so a value equal to one
        // cluster's name and another cluster's host name gives two results.
        cq.where(cb.or(cb.equal(root.<String> get("name"), name), cb.equal(root.<String> get("primaryHostName"), name)));

        final List<Cluster> results = session.createQuery(cq).getResultList();

        // No match leaves null, exactly one match is returned, and two or more throw
        // AmbiguousException, so a name never silently picks one of several clusters.
        if (results.size() == 1) {
            cluster = results.get(0);
        } else if (!results.isEmpty()) {
            throw new AmbiguousException(MsgKey.HOST_AMBIGUOUS_NAME.localize(name));
        }

        return cluster;
    }

    @Transactional(readOnly = true)
    public Cluster findByUuid(final String uuid) {
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<Cluster> cq = cb.createQuery(Cluster.class);
        final Root<Cluster> root = cq.from(Cluster.class);

        cq.where(cb.equal(root.<String> get("uuid"), uuid));

        // uniqueResult returns null when no cluster has the UUID and throws when more than one
        // does.
        return session.createQuery(cq).uniqueResult();
    }

    @Transactional(readOnly = true)
    public long findClusterCount() {

        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<Long> cq = cb.createQuery(Long.class);
        // Counts non-null clusterId values over the whole table, which gives the number of
        // clusters.
        cq.select(cb.count(cq.from(Cluster.class).<Long> get("clusterId")));

        return session.createQuery(cq).getSingleResult();
    }

    @Transactional(readOnly = true)
    public Cluster findByDataSourceId(final long dataSourceId) {
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<Cluster> cq = cb.createQuery(Cluster.class);
        final Root<Cluster> root = cq.from(Cluster.class);

        cq.where(cb.equal(root.<Long> get("dataSourceId"), dataSourceId));

        // Same null-or-unique contract as the UUID lookup, keyed on the data source id.
        return session.createQuery(cq).uniqueResult();
    }

    @Transactional(readOnly = true)
    public Cluster findByIpAddress(final String ipAddress) {
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<EthernetLogicalInterface> cq = cb.createQuery(EthernetLogicalInterface.class);
        final Root<EthernetLogicalInterface> root = cq.from(EthernetLogicalInterface.class);

        // Exact string comparison, so the address must be written in the same form as it is
        // stored.
        cq.where(cb.equal(root.get("networkAddress").<String> get("address"), ipAddress));

        final EthernetLogicalInterface eli = session.createQuery(cq).uniqueResult();

        // Resolves the owning cluster through the interface, or returns null when no interface has
        // the address.
        return eli == null ? null : eli.getCluster();
    }

    @Transactional(readOnly = true)
    public long findClusterNodeCountByCluster(final Cluster cluster) {
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<Long> cq = cb.createQuery(Long.class);
        final Root<ClusterNode> root = cq.from(ClusterNode.class);

        cq.select(cb.count(root.<Long> get("clusterNodeId")));
        // Counts the nodes whose cluster association is this cluster entity.
        cq.where(cb.equal(root.<Cluster> get("cluster"), cluster));

        return session.createQuery(cq).getSingleResult();
    }

    @Transactional(readOnly = true)
    public long findStorageShelfCountByCluster(final Cluster cluster) {
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<Long> cq = cb.createQuery(Long.class);
        final Root<StorageShelf> root = cq.from(StorageShelf.class);

        cq.select(cb.count(root.<Long> get("storageShelfId")));
        // Only shelves flagged as locally attached are counted, so shelves the cluster sees
        // without a local attachment are left out.
        cq.where(cb.equal(root.<Cluster> get("cluster"), cluster),
                cb.equal(root.<Boolean> get("isLocalAttach"), true));

        return session.createQuery(cq).getSingleResult();
    }

    @Transactional(readOnly = true)
    public long findDiskCountByCluster(final Cluster cluster) {
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<Long> cq = cb.createQuery(Long.class);
        final Root<WAFLDisk> root = cq.from(WAFLDisk.class);

        cq.select(cb.count(root.<Long> get("waflDiskId")));
        // Same local-attachment filter as the shelf count, applied to disks.
        cq.where(cb.equal(root.<Cluster> get("cluster"), cluster),
                cb.equal(root.<Boolean> get("isLocalAttach"), true));

        return session.createQuery(cq).getSingleResult();
    }

    @Transactional(readOnly = true)
    public List<Cluster> getClusterList() {
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<Cluster> cq = cb.createQuery(Cluster.class);
        cq.from(Cluster.class);

        // No ordering is applied, so the list comes back in whatever order the database returns.
        return session.createQuery(cq).getResultList();
    }

    @Transactional(readOnly = true)
    public List<Cluster> getClusterListSortByName() {
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<Cluster> cq = cb.createQuery(Cluster.class);
        Root<Cluster> root = cq.from(Cluster.class);
        // Ascending by name, for callers that show clusters in a stable alphabetical order.
        cq.orderBy(cb.asc(root.<String> get("name")));

        return session.createQuery(cq).getResultList();
    }

    /**
     * Resolves the cluster for any domain object given by its type name and id: the type name
     * selects an enum constant, the constant gives a class, and the class and id load the object.
     */
    @Transactional(readOnly = true)
    public <T extends DomainObject> Cluster
            getRequiredObjectClusterList(final String object, final Long id) {

        // valueOf upper-cases the name first, so "cluster" maps to CLUSTER, and it throws
        // IllegalArgumentException when no constant has that name.
        DomainObjectEnum enumObject = DomainObjectEnum.valueOf(object.toUpperCase());
        DomainObject domainObject;
        try {
            @SuppressWarnings("unchecked")
            Class<T> domainObjectClass = (Class<T>) Class.forName(enumObject.getClassName());
            domainObject = domainObjectEntityManager.findRequiredObjectById(domainObjectClass, id);
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
        // Case-sensitive comparison: only the exact string "cluster" returns the loaded object
        // itself, and every other type is cast to AbstractInventoryResource so that its owning
        // cluster can be returned.
        if (object.equals("cluster")) {
            return (Cluster) domainObject;
        }
        Cluster cluster = ((AbstractInventoryResource) domainObject).getCluster();
        return cluster;
    }

    @Transactional(readOnly = true)
    public Cluster findClusterByLifaddress(final String lifAddress) {
        // A BGP management interface takes precedence; a non-null id here skips address parsing
        // entirely.
        Long clusterId = getClusterIdForBGPConfiguredLifCluster(lifAddress);
        if (clusterId != null) {
            return findById(clusterId);
        }
        Cluster cluster = null;
        // forString parses only IP literals, without a DNS lookup, and throws
        // IllegalArgumentException for any other text.
        final InetAddress inetAddress = InetAddresses.forString(lifAddress);
        if ((inetAddress instanceof Inet6Address)) {
            // Narrow candidates by the first IPv6 group, then compare the parsed addresses
            final String token = StringUtils.substringBefore(lifAddress, ":");
            final CriteriaBuilder cb = session.getCriteriaBuilder();
            final CriteriaQuery<EthernetLogicalInterface> cq = cb.createQuery(EthernetLogicalInterface.class);
            final Root<EthernetLogicalInterface> root = cq.from(EthernetLogicalInterface.class);
            // Lower-casing both sides makes the prefix filter case-insensitive, so for example
            // "FE80::1" gives token "FE80" and the pattern "fe80:%", which also matches stored
            // lower-case addresses.
            cq.where(cb.like(cb.lower(root.get("networkAddress").<String> get("address")), (token + ":%").toLowerCase()));

            final List<EthernetLogicalInterface> ethernetLogicalInterfaces = session.createQuery(cq).getResultList();
            // The first interface that matches decides the cluster, and the loop stops there.
            for (EthernetLogicalInterface ethernetLogicalInterface : ethernetLogicalInterfaces) {
                if (ethernetLogicalInterface.getNetworkAddress().getAddress().equals(inetAddress)) {
                    cluster = ethernetLogicalInterface.getCluster();
                    break;
                }
            }
        } else {
            // IPv4 branch: a single exact string match that selects the owning cluster directly
            // rather than loading the interface first.
            final CriteriaBuilder cb = session.getCriteriaBuilder();
            final CriteriaQuery<Cluster> cq = cb.createQuery(Cluster.class);
            final Root<EthernetLogicalInterface> root = cq.from(EthernetLogicalInterface.class);

            cq.select(root.<Cluster> get("cluster"));
            cq.where(cb.equal(root.get("networkAddress").<String> get("address"), lifAddress));

            // Returns null when no interface has the address and throws when several interfaces
            // share it.
            cluster = session.createQuery(cq).uniqueResult();
        }

        return cluster;

    }

    /**
     * Works for any entity class with an attribute named "cluster"; a class without one fails when
     * the query is built.
     */
    @Transactional(readOnly = true)
    public <T extends DomainObject> List<T>
            findAllObjectsByCluster(final Class<T> ofClass, final Cluster cluster) {
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<T> cq = cb.createQuery(ofClass);
        final Root<T> root = cq.from(ofClass);

        cq.where(cb.equal(root.<Cluster> get("cluster"), cluster));

        return session.createQuery(cq).getResultList();
    }

    /**
     * Counts root entities rather than a named id attribute, so the same method serves any entity
     * type that has a "cluster" attribute.
     */
    public <T extends DomainObject> long
            findObjectCountByCluster(final Class<T> ofClass, final Cluster cluster) {
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<Long> cq = cb.createQuery(Long.class);
        final Root<T> root = cq.from(ofClass);
        cq.select(cb.count(root));
        cq.where(cb.equal(root.<Cluster> get("cluster"), cluster));
        return session.createQuery(cq).getSingleResult();
    }

    @Transactional(readOnly = true)
    public boolean isSANOptimized(final Long clusterId) {
        Boolean isSanOptimized = jdbcTemplate
                .queryForObject(String.format("SELECT isSanOptimized FROM %s.cluster WHERE objid=%d",
                        DatabasePlatform.INVENTORY_SCHEMA, clusterId), Boolean.class);
        // A null column value is reported as false; a missing row makes queryForObject throw
        // instead.
        return (isSanOptimized != null) ? isSanOptimized : false;
    }

    @Transactional(readOnly = true)
    public Set<Long> getFabricPoolClusterIds() {
        // Selects clusters that own at least one aggregate of either FabricPool derived type,
        // using the stored form of each enum value.
        String queryCloudTierClusterIds = String.format(
                "SELECT DISTINCT(clusterId) from %s.aggregate WHERE aggregateDerivedType IN ('%s', '%s')",
                DatabasePlatform.INVENTORY_SCHEMA,
                AggregateDerivedType.SSD_FABRICPOOL.toOntapValue(),
                AggregateDerivedType.HDD_FABRICPOOL.toOntapValue());
        List<Long> fabricPoolClusterIds = Lists.newArrayList();
        try {
            fabricPoolClusterIds = jdbcTemplate.query(queryCloudTierClusterIds, new RowMapper<Long>() {
                @Override
                public Long mapRow(final ResultSet rs, final int rowNum) throws SQLException {
                    return rs.getLong(1);
                }
            });
        } catch (DataAccessException e) {
            // The error is logged and an empty set is returned, so callers cannot tell a failed
            // query from a result with no clusters.
            logger.error("Error while retrieving fabric-pool cluster ids", e);
        }
        // Converts to a set for membership tests by cluster id.
        return Sets.newHashSet(fabricPoolClusterIds);
    }

    @Transactional(readOnly = true)
    public List<Long> getSanOptimizedClusterIds() {
        // Only clusters whose flag is true are listed; a null or false flag leaves a cluster out.
        // Unlike the FabricPool query, errors here reach the caller.
        String querySanOptimizedClusterIds = "SELECT objid FROM netapp_model_view.cluster WHERE isSanOptimized IS TRUE";
        return jdbcTemplate.query(querySanOptimizedClusterIds, new RowMapper<Long>() {
            @Override
            public Long mapRow(final ResultSet rs, final int rowNum) throws SQLException {
                return rs.getLong(1);
            }
        });
    }

    @Transactional(readOnly = true)
    public String getUuidByClusterId(Long clusterId) {
        String queryForUuid = "SELECT uuid FROM netapp_model_view.cluster WHERE objid=%d";
        // queryForObject throws when no cluster or more than one has this id, so callers get an
        // exception instead of null.
        return jdbcTemplate.queryForObject(String.format(queryForUuid, clusterId), String.class);
    }

    @Transactional(readOnly = true)
    public List<String> getPeerUuidByClusterUuid(String uuid, String mediatorIp) {
        // Joins each mediator to its cluster by object id and returns the peer cluster UUIDs
        // recorded for the mediator at the given IP, or an empty list when none match.
        String queryForPeerUuid =
                "SELECT peerClusterUuid FROM netapp_model.mediator AS m, netapp_model.cluster AS c "
                        + "WHERE c.uuid=? " + "AND c.objid=m.clusterId "
                        + "AND m.ipAddress=?";
        return jdbcTemplate.queryForList(queryForPeerUuid, String.class, new Object[] { uuid, mediatorIp });
    }

    @Transactional(readOnly = true)
    public String getUuidByClusterName(String clusterName) {
        String queryForUuid = "SELECT uuid FROM netapp_model_view.cluster WHERE name=?";
        // The name is bound as a parameter; the call throws unless exactly one cluster has that
        // name.
        return jdbcTemplate.queryForObject(queryForUuid, String.class, new Object[] { clusterName });
    }

    @Transactional(readOnly = true)
    public Long getLunCountByClusterId(Long clusterId) {
        String queryForLunCount = "SELECT count(*) AS result FROM netapp_model_view.lun WHERE clusterId=%d";
        // COUNT always yields one row, so this returns zero rather than throwing when the cluster
        // has no LUNs.
        return jdbcTemplate.queryForObject(String.format(queryForLunCount, clusterId), Long.class);
    }

    @Transactional(readOnly = true)
    public Long getNumberOfLunsMappedToIgroupWithSupportedOSByClusterId(Long id) {
        // Counts distinct mapped LUNs in the cluster whose igroup OS type appears in that
        // cluster's OS-type list; a LUN mapped to igroups of both kinds is counted here and in the
        // unsupported count.
        String queryForLunCount =
                "SELECT count(DISTINCT lunId) AS result FROM netapp_model.igroup, netapp_model.lun_map WHERE "
                        + "netapp_model.lun_map.igroupId=netapp_model.igroup.objid "
                        + "AND netapp_model.igroup.osType IN (SELECT osType FROM netapp_model.igroup_os_type WHERE clusterId = %d) "
                        + "AND netapp_model.lun_map.clusterId = %d";
        // The same cluster id fills both placeholders, scoping both the OS-type list and the LUN
        // maps.
        return jdbcTemplate.queryForObject(String.format(queryForLunCount, id, id), Long.class);
    }

    @Transactional(readOnly = true)
    public Long getNumberOfLunsMappedToIgroupWithUnSupportedOSByClusterId(Long id) {
        // Mirror of the supported count using NOT IN, with the same per-cluster scoping.
        String queryForLunCount =
                "SELECT count(DISTINCT lunId) AS result FROM netapp_model.igroup, netapp_model.lun_map WHERE "
                        + "netapp_model.lun_map.igroupId=netapp_model.igroup.objid "
                        + "AND netapp_model.igroup.osType NOT IN (SELECT osType FROM netapp_model.igroup_os_type WHERE clusterId = %d) "
                        + "AND netapp_model.lun_map.clusterId = %d";
        return jdbcTemplate.queryForObject(String.format(queryForLunCount, id, id), Long.class);
    }

    @Transactional(readOnly = true)
    public String getActiveActiveFeatureStateByClusterId(Long id) {
        // Reports 'Disabled' while any event with this unique name is NEW or ACKNOWLEDGED for the
        // cluster, and 'Enabled' otherwise, so events in any other state do not count.
        String queryForActiveActiveState =
                "SELECT IF(EXISTS(SELECT * FROM ocum.event AS event LEFT OUTER JOIN ocum.eventTypeValue AS eventTypeValue "
                        + "ON event.value_id=eventTypeValue.id WHERE eventTypeValue.uniqueName = '%s' "
                        + "AND event.state IN ('%s', '%s') AND cluster_id =%d), 'Disabled', 'Enabled') AS result";
        return jdbcTemplate.queryForObject(String
                .format(queryForActiveActiveState, "active.active.san.state.disabled", EventState.NEW,
                        EventState.ACKNOWLEDGED, id), String.class);
    }

    @Transactional(readOnly = true)
    public OntapVersion getClusterOntapVersion(Long clusterId) {
        String queryForOntapVersion =
                "SELECT version, versionGeneration, versionMajor, versionMinor FROM netapp_model_view.cluster WHERE objid=%d";
        // OntapVersionRowMapper builds the result from the four selected version columns; a
        // missing cluster makes the call throw.
        return jdbcTemplate.queryForObject(String.format(queryForOntapVersion, clusterId),
                new OntapVersionRowMapper());
    }

    @Transactional(readOnly = true)
    public Map<Long, Long> findStorageShelfIOM12CountByCluster(Long clusterId) {
        // Counts shelves whose type starts with "iom12", grouped per node within the cluster.
        String queryForIOM12Count =
                "SELECT COUNT(*) AS countIOM12,nodeId FROM netapp_model_view.storage_shelf WHERE clusterId=? AND shelfType LIKE 'iom12%' GROUP BY nodeId";
        List<Map<String, Object>> iom12CountList =
                jdbcTemplate.queryForList(queryForIOM12Count, new Object[] { clusterId });
        Map<Long, Long> nodeIOM12Counts = new HashMap<>();
        if (!iom12CountList.isEmpty()) {
            for (final Map<String, Object> m : iom12CountList) {
                // Builds a map from node id to shelf count; nodes with no matching shelves are
                // absent from it rather than mapped to zero.
                nodeIOM12Counts.put((Long) m.get("nodeId"), (Long) m.get("countIOM12"));
            }
        }
        return nodeIOM12Counts;

    }

    @Transactional(readOnly = true)
    public String getClusterCertificateInPEM(Long clusterId) {
        String queryForFetchingCert =
                "SELECT certificatePEM FROM {0}.{1} WHERE {2} = ?";

        // Fills in the schema, the table and the objId column, and binds the cluster id through
        // the placeholder; the call throws unless exactly one row matches.
        return jdbcTemplate.queryForObject(
                MessageFormat.format(queryForFetchingCert, DatabasePlatform.INVENTORY_SCHEMA, CLUSTER_TABLE_NAME,
                        "objId"),
                String.class, clusterId);
    }

    @Transactional(readOnly = true)
    public Long getClusterCertificateExpiryEpochTimeStamp(Long clusterId) {
        String queryForFetchingCertExpiryDate =
                "SELECT certificateExpiryDate FROM {0}.{1} WHERE {2} = ?";

        // Same query shape as the certificate lookup, returning the expiry column as a Long.
        return jdbcTemplate.queryForObject(
                MessageFormat.format(queryForFetchingCertExpiryDate, DatabasePlatform.INVENTORY_SCHEMA,
                        CLUSTER_TABLE_NAME, "objId"), Long.class, clusterId);
    }

    @Transactional(readOnly = true)
    public Set<Long> getClusterIdsBasedOnCertificateExpiryStatus(CertificateExpiryStatus expiryStatus) {

        String certificateExpiryStatusColumnName = "certificateExpiryStatus";
        // For example, this yields "SELECT cluster_id from ocum.cluster WHERE
        // certificateExpiryStatus = ?".
        String clusterCertExpiryStatusQuery =
                MessageFormat.format(selectQueryWithOneCondition, CLUSTER_ID, "ocum", CLUSTER_TABLE_NAME,
                        certificateExpiryStatusColumnName);

        // The status enum's string form is bound as a VARCHAR parameter.
        return fetchData(clusterCertExpiryStatusQuery, "certificate validity", expiryStatus.toString(),
                Types.VARCHAR);
    }

    @Transactional(readOnly = true)
    public Set<Long> getClusterIdsBasedOnCompliance(String complianceState) {
        String complianceStatusColumnName = "isSecurityCompliant";
        String clusterComplianceStatusQuery =
                MessageFormat.format(selectQueryWithOneCondition, CLUSTER_ID, "ocum", CLUSTER_TABLE_NAME,
                        complianceStatusColumnName);
        // The compliance state string is bound unchanged against isSecurityCompliant.
        return fetchData(clusterComplianceStatusQuery, "compliance", complianceState, Types.VARCHAR);
    }

    /**
     * Runs a one-parameter query and collects the first column of each row as a cluster id;
     * filterCriteria is used only in the error log.
     */
    private Set<Long> fetchData(final String query, final String filterCriteria , final String filterCriteriaValue, final int filterCriteriaType) {
        List<Long> clusterIds = Lists.newArrayList();
        try {
            // The value is bound with an explicit SQL type taken from filterCriteriaType.
            clusterIds = jdbcTemplate.query(query, new Object[] { filterCriteriaValue },
                    new int[] { filterCriteriaType }, new RowMapper<Long>() {
                        @Override
                        public Long mapRow(final ResultSet rs, final int rowNum) throws SQLException {
                            return rs.getLong(1);
                        }
                    });
        } catch (DataAccessException e) {
            // Errors are logged and an empty set is returned, matching the FabricPool query's
            // handling.
            logger.error("Error while retrieving cluster ids based on %s", filterCriteria, e);
        }
        return Sets.newHashSet(clusterIds);
    }

    @Transactional(readOnly = true)
    public boolean checkReconciliationStatusByDatasourceId(Long datasourceId) {
        String queryForReconciliationStatus =
                "SELECT count(*) FROM netapp_model.reconciliationstatus WHERE datasourceId = %d";
        int checkStatus = jdbcTemplate.queryForObject(
                String.format(queryForReconciliationStatus, datasourceId), Integer.class);
        // True when at least one reconciliation status row exists for the data source.
        return (checkStatus > 0) ? true : false;
    }

    /**
     * Finds the cluster of a LIF whose service names contain "management_bgp" and whose address is
     * exactly the given string.
     */
    private Long getClusterIdForBGPConfiguredLifCluster(String address) {
        Long id = null;
        String query =
                "SELECT clusterId from netapp_model_view.network_lif where serviceNames LIKE '%management_bgp%'"
                        + " AND address = ?";

        try {
            // Any exception, including no matching row or several matching rows, becomes null so
            // that findClusterByLifaddress falls back to matching by address.
            id = jdbcTemplate.queryForObject(query,Long.class, new Object[] { address });
            logger.info("Successfully retrieved clusterId for BGP LIF cluster");
        } catch (Exception e) {
            logger.error("ERROR while retriving cluster id for the BGP LIF");
            id = null;
        }
        return id;
    }

    @Transactional(readOnly = true)
    public String getTimeZoneByManagementIp(final String clusterManagementIp) {
        String query = "SELECT timeZone FROM {0}.{1} where managementIp=?";
        // Schema and table are filled in by MessageFormat, and the IP is bound as a parameter; the
        // call throws unless exactly one cluster has this management IP.
        return jdbcTemplate.queryForObject(
                MessageFormat.format(query, DatabasePlatform.INVENTORY_SCHEMA, CLUSTER_TABLE_NAME), String.class,
                clusterManagementIp);
    }
}
