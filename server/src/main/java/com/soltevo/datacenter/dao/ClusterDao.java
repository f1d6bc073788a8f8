/*
 * Serves cluster inventory data from the schema set in the constructor: paged, filtered, searched
 * and sorted lists, single lookups by resource key, and lightweight object references. Paged and
 * key lookups first rebuild per-connection temporary tables in netapp_model with per-cluster
 * protocol capacity totals, then run one aggregate query that joins those tables to clusters and
 * aggregates, and finally load the clusters' nodes in one IN query and attach them together with a
 * sorted model list. The temporary tables exist only on the session that created them, so building
 * and reading them must share one transaction, which the MANDATORY propagation on the builders
 * enforces.
 */
package com.soltevo.datacenter.dao;

import com.soltevo.common.exception.BaseRuntimeException;
import com.soltevo.datacenter.model.Cluster;
import com.soltevo.datacenter.model.ClusterNode;
import com.soltevo.datacenter.model.rowmapper.ClusterNodeRowMapper;
import com.soltevo.datacenter.model.rowmapper.ClusterObjectReferenceRowMapper;
import com.soltevo.datacenter.model.rowmapper.ClusterRowMapper;
import com.soltevo.datacenter.model.utilmodel.ObjectReference;
import com.soltevo.datacenter.util.DataCenterDaoUtil;
import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.ipc.services.common.sql.InventorySelectBuilder;
import com.soltevo.ipc.services.common.sql.SQLColumn;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import javax.sql.DataSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.PreparedStatementCreator;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Database Access Object for Cluster Resource.
 */

@RequestScoped
@Named("DatacenterClusterDao")
public class ClusterDao extends OPMSpringDao implements DatacenterDao<Cluster> {
    private static final Logger LOG = LoggerFactory.getLogger(ClusterDao.class);

    /**
     * Maps each sortable or filterable grid attribute to its column and Java type; every column
     * uses the alias c, so any query that takes a where or order-by clause from the select builder
     * must alias the cluster table as c.
     */
    private static final Map<AttributeType, SQLColumn> UI_TO_DB_COLUMN_MAP = new HashMap<>();
    /**
     * Columns matched by the free-text search string, all of them text columns on the c alias.
     */
    private static final List<String> SEARCH_COLUMNS;

    static {
        UI_TO_DB_COLUMN_MAP.put(AttributeType.NAME, new SQLColumn("c.name", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.UUID, new SQLColumn("c.uuid", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.KEY, new SQLColumn("c.resourceKey", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.LOCATION, new SQLColumn("c.location", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.CONTACT, new SQLColumn("c.contact", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.MANAGEMENT_IP, new SQLColumn("c.managementIp", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.VERSION_FULL, new SQLColumn("c.version", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.VERSION_GENERATION, new SQLColumn("c.versionGeneration", Integer.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.VERSION_MAJOR, new SQLColumn("c.versionMajor", Integer.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.VERSION_MINOR, new SQLColumn("c.versionMinor", Integer.class));

        SEARCH_COLUMNS = new ArrayList<>();
        SEARCH_COLUMNS.add("c.name");
        SEARCH_COLUMNS.add("c.uuid");
        SEARCH_COLUMNS.add("c.location");
        SEARCH_COLUMNS.add("c.contact");
    }

    public ClusterDao() {
        // Schema and table fill the {0} and {1} placeholders in the SQL templates and name the
        // select builder's base table, e.g. netapp_model_view.cluster.
        setSchema("netapp_model_view");
        setTableName("cluster");
    }

    /**
     * MANDATORY makes Spring reject a call made outside a running transaction, so the statement
     * runs on the caller's connection, where the temporary tables it creates stay visible.
     */
    @Transactional(propagation = Propagation.MANDATORY)
    public void updateDatabase(final String sql) {
        try {
            getJdbcTemplate().update(new PreparedStatementCreator() {
                @Override
                public PreparedStatement createPreparedStatement(Connection connection) {
                    PreparedStatement ps = null;
                    try {
                        ps = connection.prepareStatement(sql);
                    } catch (SQLException e) {
                        LOG.error("Error while creating prepared statement", e);
                    }
                    return ps;
                }
            });
        } catch (Exception e) {
            LOG.error("Exception while executing database update", e);
        }
    }

    /**
     * Placeholder {0} is filled with the schema; the where clause is appended after formatting, so
     * it does not pass through MessageFormat.
     */
    private StringBuilder getClusterCount = new StringBuilder("SELECT COUNT(*) FROM ").append("{0}.CLUSTER c ");

    /**
     * Distinct live volumes that hold at least one live LUN; the CIFS and NFS tables exclude
     * these, so LUN-holding volumes take precedence.
     */
    private static final String CREATE_LUN_VOLUME_TEMP_TABLE_SQL =
        "CREATE TEMPORARY TABLE netapp_model.lun_volume ENGINE = INNODB " +
        "SELECT DISTINCT(l.volumeId) AS objid, v.size AS size, v.clusterId AS clusterId " +
        "FROM netapp_model.lun l INNER JOIN netapp_model.volume v ON " +
        "(l.volumeId=v.objid AND l.objState='LIVE' AND v.objState='LIVE')";

    /**
     * Live volumes with a live CIFS share on a live cluster, minus any volume already in
     * lun_volume, so this table has to be built after lun_volume exists.
     */
    private static final String CREATE_CIFS_VOLUME_TEMP_TABLE_SQL =
        "CREATE TEMPORARY TABLE netapp_model.cifs_volume ENGINE = INNODB " +
        "SELECT DISTINCT(v.objid) AS objid, v.size AS size, v.clusterId AS clusterId " +
        "FROM netapp_model.volume v INNER JOIN netapp_model.cifs_share cs ON " +
        "(cs.volumeId=v.objid AND cs.objState='LIVE' AND v.objState='LIVE') INNER JOIN netapp_model.cluster c ON " +
        "(v.clusterId=c.objid AND c.objState='LIVE') " +
        "WHERE v.objid NOT IN " +
        "(SELECT objid from netapp_model.lun_volume)";

    /**
     * Live volumes with a live export policy that are in neither the CIFS nor the LUN table,
     * giving precedence LUN, then CIFS, then NFS; e.g. a volume with both a CIFS share and an
     * export policy is counted only as CIFS.
     */
    private static final String CREATE_NFS_VOLUME_TEMP_TABLE_SQL =
        "CREATE TEMPORARY TABLE netapp_model.nfs_volume ENGINE = INNODB " +
        "SELECT DISTINCT(v.objid) AS objid, v.size AS size, v.clusterId AS clusterId " +
        "FROM netapp_model.volume v INNER JOIN netapp_model.export_policy exp ON " +
        "(v.exportPolicyId=exp.objId AND v.objState='LIVE' AND exp.objState='LIVE') " +
        "WHERE v.objid NOT IN " +
        "(SELECT objid from netapp_model.cifs_volume) AND v.objid NOT IN (SELECT objid from netapp_model.lun_volume)";

    /**
     * One row per cluster with its NFS volume bytes, which keeps the later LEFT JOIN from
     * multiplying aggregate rows.
     */
    private static final String CREATE_PROTOCOL_NFS_TEMP_TABLE_SQL =
        "CREATE TEMPORARY TABLE netapp_model.protocol_nfs ENGINE = INNODB " +
        "SELECT nv.clusterId AS clusterId, COALESCE(SUM(nv.size),0) AS size " +
        "FROM netapp_model.nfs_volume nv " +
        "GROUP BY nv.clusterId";

    private static final String CREATE_PROTOCOL_CIFS_TEMP_TABLE_SQL =
        "CREATE TEMPORARY TABLE netapp_model.protocol_cifs ENGINE = INNODB " +
        "SELECT cv.clusterId AS clusterId, COALESCE(SUM(cv.size),0) AS size " +
        "FROM netapp_model.cifs_volume cv " +
        "GROUP BY cv.clusterId";

    /**
     * FCP capacity sums LUN sizes directly from the lun table, counting LUNs mapped to an igroup
     * that has an initiator whose name does not start with iqn.
     */
    private static final String CREATE_PROTOCOL_FCP_TEMP_TABLE_SQL =
        "CREATE TEMPORARY TABLE netapp_model.protocol_fcp ENGINE = INNODB " +
        "SELECT fl.clusterId AS clusterId, COALESCE(SUM(fl.size),0) AS size " +
        "FROM netapp_model.lun fl WHERE fl.objid IN (SELECT flm.lunId " +
        "FROM netapp_model.igroup fig " +
        "INNER JOIN netapp_model.lun_map flm ON (fig.objid=flm.igroupid) " +
        "INNER JOIN netapp_model.igroup_initiator figi ON (figi.igroupId=fig.objid AND figi.name NOT LIKE 'iqn%')) " +
        "GROUP BY fl.clusterId";

    /**
     * Mirror of the FCP table: a LUN counts as iSCSI when its igroup has an initiator whose name
     * starts with iqn; a LUN whose igroups hold both kinds is counted in both.
     */
    private static final String CREATE_PROTOCOL_ISCSI_TEMP_TABLE_SQL =
        "CREATE TEMPORARY TABLE netapp_model.protocol_iscsi ENGINE = INNODB " +
        "SELECT il.clusterId as clusterId, COALESCE(SUM(il.size),0) AS size " +
        "FROM netapp_model.lun il WHERE il.objid IN (SELECT ilm.lunId " +
        "FROM netapp_model.igroup iig " +
        "INNER JOIN netapp_model.lun_map ilm ON (iig.objid=ilm.igroupid) " +
        "INNER JOIN netapp_model.igroup_initiator iigi ON (iigi.igroupId=iig.objid AND iigi.name LIKE 'iqn%')) " +
        "GROUP BY il.clusterId";

    /**
     * Dropping with IF EXISTS first lets the tables be rebuilt repeatedly on the same session
     * without a duplicate-table error.
     */
    private static final String DELETE_TEMP_TABLES_SQL =
        "DROP TEMPORARY TABLE IF EXISTS netapp_model.lun_volume, " +
        "netapp_model.cifs_volume, " +
        "netapp_model.nfs_volume, " +
        "netapp_model.protocol_nfs, " +
        "netapp_model.protocol_cifs, " +
        "netapp_model.protocol_fcp, " +
        "netapp_model.protocol_iscsi";

    /**
     * Rebuilds the temporary tables holding the per-cluster protocol capacity breakdown.
     */
    @Transactional(propagation = Propagation.MANDATORY)
    public void createTempTables() {

        // Order matters: each volume table filters against the ones built before it, and each
        // protocol table reads its volume table, so the drop and the seven creates must run in
        // this sequence.
        updateDatabase(DELETE_TEMP_TABLES_SQL);

        updateDatabase(CREATE_LUN_VOLUME_TEMP_TABLE_SQL);

        updateDatabase(CREATE_CIFS_VOLUME_TEMP_TABLE_SQL);

        updateDatabase(CREATE_NFS_VOLUME_TEMP_TABLE_SQL);

        updateDatabase(CREATE_PROTOCOL_NFS_TEMP_TABLE_SQL);

        updateDatabase(CREATE_PROTOCOL_CIFS_TEMP_TABLE_SQL);

        updateDatabase(CREATE_PROTOCOL_FCP_TEMP_TABLE_SQL);

        updateDatabase(CREATE_PROTOCOL_ISCSI_TEMP_TABLE_SQL);

    }

    @Transactional(readOnly = true)
    public Integer getClusterCount(InventorySelectBuilder selectBuilder, List<FilterCriterion> filterCriteria) {
        // Builds the where clause and fills the builder's parameter array, which is then bound
        // positionally to the count query.
        String whereClause = DataCenterDaoUtil.getParametrizedWhere(selectBuilder, filterCriteria);

        String formattedSql = MessageFormat.format(getClusterCount.toString(), schema);
        return Unboxer.unbox(
            getJdbcTemplate().queryForObject(formattedSql + whereClause, Integer.class, selectBuilder.getParamArr()),
                0);
    }

    @Override
    @Transactional
    public PaginatedGridData<Cluster> getResource(List<FilterCriterion> filterCriteria,
            List<GridColumnSort> sortList, String search, int offset, int limit) {
        InventorySelectBuilder selectBuilder = getInventorySelectBuilder(filterCriteria, search, sortList);

        Integer clusterCount = getClusterCount(selectBuilder, filterCriteria);

        // A non-positive limit means return every matching row, e.g. limit 0 with 42 matches gives
        // a page size of 42.
        int effectiveLimit = limit > 0 ? limit : clusterCount;
        int effectiveOffset = offset != 0 ? offset : 0;
        selectBuilder.limit(effectiveLimit, effectiveOffset);

        List<Cluster> clusterList = null;
        // The data query is skipped when nothing matches or the offset is past the end, e.g. 10
        // matches and offset 10; clusterList then stays null for the paginated result.
        if (clusterCount == 0 || effectiveOffset >= clusterCount) {
            LOG.debug("No records found.");
        } else {
            String whereClause = DataCenterDaoUtil.getParametrizedWhereOnly(selectBuilder, filterCriteria);
            // Temporary tables are built only when rows are actually fetched, and must exist
            // before the join query below runs on the same transaction.
            createTempTables();
            String formattedSql = getAllClusterQueryBuilder(selectBuilder, whereClause);

            LOG.debug(MessageFormat.format("DB call to fetch {0} records from offset {1} out of {2} records.",
                    effectiveLimit, effectiveOffset, clusterCount));

            clusterList =
                getJdbcTemplate().query(formattedSql, new ClusterRowMapper(), selectBuilder.getParamArr());

            LOG.debug(MessageFormat.format("DB returned {0} records.", clusterList.size()));
            // The node lookup is skipped for an empty page because an IN clause expanded from an
            // empty list would not form valid SQL.
            if (!clusterList.isEmpty()) {
                List<Long> clusterIds = new ArrayList<>();
                for (Cluster cluster: clusterList) {
                    clusterIds.add(cluster.getClusterId());
                }
                Map<String, List<Long>> params = new HashMap<>();
                params.put("clusterIds", clusterIds);
                String nodeSql = MessageFormat.format(getNodesForClusterIds.toString(), schema);
                List<ClusterNode> clusterNodeList =
                    getNamedParameterJdbcTemplate().query(nodeSql, params, new ClusterNodeRowMapper());

                mergeNodes(clusterList, clusterNodeList);
            }
        }
        return convertToPaginatedGridData(clusterList, effectiveLimit, effectiveOffset, clusterCount);
    }

    private String getAllClusterQueryBuilder(InventorySelectBuilder selectBuilder,
            String whereClause) {
        // The where and order-by text also passes through MessageFormat here, so it must not
        // contain unescaped braces or single quotes.
        StringBuilder getAllCluster =
            new StringBuilder("")
            .append(SELECT_CLAUSE)
            .append(JOIN_CLAUSE)
            .append(whereClause)
            .append(GROUP_BY_CLAUSE)
            .append(selectBuilder.getOrderBys());

        return MessageFormat.format(getAllCluster.toString(), schema);
    }

    /**
     * Capacity sums only the aggregates that pass the join condition; a cluster with none gets
     * NULL sums, while each protocol total falls back to 0 through COALESCE when its temporary
     * table has no row for the cluster.
     */
    private static final String SELECT_CLAUSE =
        "SELECT c.objId, c.resourceKey, c.uuid, c.name, c.contact, c.location, c.managementIp, " +
        "c.version, c.versionGeneration, c.isSanOptimized, c.versionMajor, c.versionMinor, " +
        "SUM(a.sizeAvail) AS capacityAvailable, SUM(a.sizeUsed) AS capacityUsed, " +
        "COALESCE(cifs.size, 0) AS protocolBreakdownCifsBytes, " +
        "COALESCE(nfs.size, 0) AS protocolBreakdownNfsBytes, " +
        "COALESCE(fcp.size, 0) AS protocolBreakdownFcpBytes, " +
        "COALESCE(iscsi.size, 0) AS protocolBreakdownIscsiBytes ";

    /**
     * MessageFormat turns the doubled quotes into single ones, so the database sees
     * a.state!='OFFLINE'; the four protocol tables are fixed to netapp_model, while {0} selects
     * the schema for cluster and aggregate.
     */
    private static final String JOIN_CLAUSE =
        " FROM {0}.cluster c " +
        "LEFT JOIN {0}.aggregate a ON (c.objId=a.clusterId AND a.state!=''OFFLINE'' AND a.isRootAggregate = false) " +
        "LEFT JOIN netapp_model.protocol_cifs cifs ON (cifs.clusterId=c.objId) " +
        "LEFT JOIN netapp_model.protocol_nfs nfs ON (nfs.clusterId=c.objId) " +
        "LEFT JOIN netapp_model.protocol_fcp fcp ON (fcp.clusterId=c.objId) " +
        "LEFT JOIN netapp_model.protocol_iscsi iscsi ON (iscsi.clusterId=c.objId) ";

    /**
     * Grouping by cluster id collapses the one-row-per-aggregate join back to one row per cluster
     * for the SUMs.
     */
    private static final String GROUP_BY_CLAUSE =
        " GROUP BY c.objId ";

    private static final String GET_BY_RESOURCE_KEY =
        " where c.resourceKey = ?";

    /**
     * Same query as the paged one but restricted to a single resource key bound to the
     * placeholder, placed before the GROUP BY.
     */
    private StringBuilder getClusterByKey =
        new StringBuilder("")
        .append(SELECT_CLAUSE)
        .append(JOIN_CLAUSE)
        .append(GET_BY_RESOURCE_KEY)
        .append(GROUP_BY_CLAUSE);

    @Override
    @Transactional
    public Cluster getResourceByKey(String clusterKey) {
        // The join reads the temporary tables, so they are rebuilt first within this transaction.
        createTempTables();
        String formattedSql = MessageFormat.format(getClusterByKey.toString(), schema);

        Cluster cluster;
        try {
            // queryForObject throws EmptyResultDataAccessException when no row matches, which is
            // turned into a null return below; only that exception is caught.
            cluster = getJdbcTemplate().queryForObject(formattedSql, new ClusterRowMapper(), clusterKey);
            if (cluster != null) {
                Map<String, List<Long>> params = new HashMap<>();
                List<Long> clusterIds = new ArrayList<>();
                clusterIds.add(cluster.getClusterId());
                params.put("clusterIds", clusterIds);
                String nodeSql = MessageFormat.format(getNodesForClusterIds.toString(), schema);
                List<ClusterNode> clusterNodeList =
                    getNamedParameterJdbcTemplate().query(nodeSql, params, new ClusterNodeRowMapper());

                cluster.setClusterNodeList(clusterNodeList);
                cluster.setModels(genModelsCsv(clusterNodeList));
            }
        } catch (EmptyResultDataAccessException exception) {
            LOG.info(MessageFormat.format("Cluster with resource key {0} not found.", clusterKey));
            cluster = null;
        }
        return cluster;
    }

    /**
     * {0} becomes the schema, while :clusterIds is left for the named-parameter template to
     * expand.
     */
    private StringBuilder getNodesForClusterIds =
        new StringBuilder("SELECT OBJID, RESOURCEKEY, UUID, NAME, CLUSTERID, MODEL, LOCATION, SERIALNUMBER, ")
        .append("VERSION, VERSIONGENERATION, VERSIONMAJOR, VERSIONMINOR, UPTIME ")
        .append(" FROM {0}.NODE")
        .append(" WHERE CLUSTERID IN (:clusterIds)");

    /**
     * Groups nodes by cluster id in one pass, then hands each cluster its own list; a cluster with
     * no nodes is left untouched.
     */
    private void mergeNodes(List<Cluster> clusterList, List<ClusterNode> clusterNodeList) {
        Map<Long, List<ClusterNode>> clusterNodeMap = new HashMap<>();
        for (ClusterNode clusterNode: clusterNodeList) {
            if (!clusterNodeMap.containsKey(clusterNode.getClusterId())) {
                List<ClusterNode> list = new ArrayList<ClusterNode>();
                list.add(clusterNode);
                clusterNodeMap.put(clusterNode.getClusterId(), list);
            } else {
                clusterNodeMap.get(clusterNode.getClusterId()).add(clusterNode);
            }
        }
        for (Cluster cluster: clusterList) {
            if (clusterNodeMap.containsKey(cluster.getClusterId())) {
                mergeNodesToCluster(cluster, clusterNodeMap.get(cluster.getClusterId()));
            }
        }
    }

    private void mergeNodesToCluster(Cluster cluster, List<ClusterNode> clusterNodeList) {
        cluster.setClusterNodeList(clusterNodeList);
        cluster.setModels(genModelsCsv(clusterNodeList));
    }

    /**
     * A TreeSet sorts and removes duplicates, e.g. models B, A, B and null give "A, B"; a node
     * list with no models gives an empty string.
     */
    private String genModelsCsv(List<ClusterNode> clusterNodeList) {
        TreeSet<String> models = new TreeSet<String>();
        for (ClusterNode node: clusterNodeList) {
            String model = node.getModel();
            if (model != null) {
                models.add(model);
            }
        }
        return String.join(", ", models);
    }

    private InventorySelectBuilder getInventorySelectBuilder(List<FilterCriterion> filterCriteria, String searchQueryString,
            List<GridColumnSort> gridColumnSorts) {

        // The builder needs the DataSource, so a missing one fails fast with a runtime exception
        // instead of a later null error.
        DataSource dataSource = getJdbcTemplate().getDataSource();
        if (null == dataSource) {
            throw new BaseRuntimeException("Failed to retrieve DataSource", null, null);
        }

        // Filters and search are applied before sorting, and the builder collects the bind
        // parameters that getClusterCount and getResource later read through getParamArr.
        InventorySelectBuilder selectBuilder = new InventorySelectBuilder(this.schema + "." + this.tableName)
            .setDataSource(dataSource)
            .setUiToColumnMap(UI_TO_DB_COLUMN_MAP)
            .setSearchableColumns(SEARCH_COLUMNS)
            .addWhereFilter(filterCriteria, searchQueryString, true)
            .addOrderBy(gridColumnSorts);
        return selectBuilder;
    }

    /**
     * Fills {0} with the schema and {1} with the table name, and returns only identity columns, so
     * no temporary tables or aggregate joins are needed.
     */
    private StringBuilder getClusterReference =
        new StringBuilder()
        .append("SELECT C.OBJID AS OBJID, C.RESOURCEKEY AS RESOURCEKEY, C.UUID AS UUID, C.NAME AS NAME")
        .append(" FROM {0}.{1} C ")
        .append(" WHERE C.RESOURCEKEY = ?");

    @Transactional(readOnly = true)
    public ObjectReference getClusterReferenceByResourceKey(String clusterKey) {
        // Unlike getResourceByKey this lookup is read-only and skips createTempTables; no match
        // returns null through the catch below.
        String formattedSql = MessageFormat.format(getClusterReference.toString(), schema, tableName);

        ObjectReference clusterReference;
        try {
            clusterReference = getJdbcTemplate()
                .queryForObject(formattedSql, new ClusterObjectReferenceRowMapper(), clusterKey);
        } catch (EmptyResultDataAccessException exception) {
            LOG.info(MessageFormat.format("Cluster with resource key {0} not found.", clusterKey));
            clusterReference = null;
        }
        return clusterReference;
    }
}
