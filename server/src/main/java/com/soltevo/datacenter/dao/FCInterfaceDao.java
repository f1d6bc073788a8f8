/*
 * Reads Fibre Channel interface records for an inventory grid from two tables, fcp_lif and
 * nvmf_fc_lif, each joined to its cluster, SVM (VSERVER), current and home node, and current and
 * home FCP port. getResource builds one InventorySelectBuilder from the filters, search text and
 * sorts, counts matching rows in both tables, then pages over them as one list in which all FCP
 * rows come before the NVMF rows. Lookups by resource key return either a full record or a lighter
 * ObjectReference, trying the FCP table first and falling back to NVMF. Each query template is
 * formatted with MessageFormat just before it runs, filling its {0} placeholder with the schema
 * set in the constructor.
 */
package com.soltevo.datacenter.dao;

import com.soltevo.common.exception.BaseRuntimeException;
import com.soltevo.datacenter.model.FCInterface;
import com.soltevo.datacenter.model.rowmapper.FCInterfaceRowMapper;
import com.soltevo.datacenter.model.rowmapper.ObjectReferenceRowMapper;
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

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.transaction.annotation.Transactional;

/**
 * Request scoped, so each request gets its own instance with its own copies of the StringBuilder
 * query fields below; only the static column map and search list are shared between instances.
 */
@Named("DatacenterFCInterfaceDao")
@RequestScoped
public class FCInterfaceDao extends OPMSpringDao implements DatacenterDao<FCInterface> {

    private static final Logger LOG = LoggerFactory.getLogger(FCInterfaceDao.class);

    /**
     * Maps each grid attribute to the qualified column it filters or sorts on, using the join
     * aliases (FCL interface, CLUSTER, V for the SVM, CN/HN current and home node, CP/HP current
     * and home port); filled once in the static block and handed to every select builder.
     */
    private final static Map<AttributeType, SQLColumn> UI_TO_DB_COLUMN_MAP = new HashMap<AttributeType, SQLColumn>();

    /**
     * Columns the free-text search is applied to, set in the static block to FCL.name and
     * FCL.uuid.
     */
    private final static List<String> SEARCH_COLUMNS;

    // Joins for queries executed from this class, these queries involve cluster, its svm, node and port information.
    private StringBuilder fcInterfaceJoins = new StringBuilder(" INNER JOIN {0}.CLUSTER CLUSTER on FCL.CLUSTERID = CLUSTER.OBJID ").append(" INNER JOIN {0}.NODE CN on FCL.currentNodeId = CN.OBJID ").append(" INNER JOIN {0}.NODE HN on FCL.homeNodeId = HN.OBJID ").append(" INNER JOIN {0}.FCP_PORT CP on FCL.currentPortId = CP.OBJID ").append(" INNER JOIN {0}.FCP_PORT HP on FCL.homePortId = HP.OBJID ").append(" INNER JOIN {0}.VSERVER V on FCL.vserverId = V.OBJID ");
    // Object count queries.

    private StringBuilder getFCPInterfaceCount = new StringBuilder("SELECT COUNT(*) FROM {0}.fcp_lif FCL ").append(fcInterfaceJoins.toString());

    /**
     * Uses the same joins as the FCP count, so a filter on any joined alias resolves in both
     * tables; instance fields initialize in declaration order, so fcInterfaceJoins must stay
     * declared above these builders.
     */
    private StringBuilder getFCNVMFInterfaceCount = new StringBuilder("SELECT COUNT(*) FROM {0}.nvmf_fc_lif FCL ").append(fcInterfaceJoins.toString());

    /**
     * Interface columns come first, then resource key, UUID and name (port name for ports) of the
     * cluster, SVM, current node, home node, current port and home port, in that order; the WHERE,
     * ORDER BY and paging are appended at run time.
     */
    private StringBuilder getAllFCPInterface = new StringBuilder("SELECT FCL.objid, FCL.uuid, FCL.resourceKey, ").append(" FCL.administrativeStatus, FCL.dataProtocols, FCL.nodeName, FCL.portName, ").append(" FCL.name, FCL.operationalStatus, FCL.isHome, ").append(" CLUSTER.RESOURCEKEY, CLUSTER.UUID, CLUSTER.NAME, ").append(" V.RESOURCEKEY, V.UUID, V.NAME, ").append(" CN.RESOURCEKEY, CN.UUID, CN.NAME, ").append(" HN.RESOURCEKEY, HN.UUID, HN.NAME, ").append(" CP.RESOURCEKEY, CP.UUID, CP.PORTNAME, ").append(" HP.RESOURCEKEY, HP.UUID, HP.PORTNAME ").append(" FROM {0}.fcp_lif FCL ").append(fcInterfaceJoins.toString());

    /**
     * Same column order as the FCP list except that FCL.nodeName is not selected, reading from
     * nvmf_fc_lif; both lists are mapped by the same FCInterfaceRowMapper.
     */
    private StringBuilder getAllFCNVMFInterface = new StringBuilder("SELECT FCL.objid, FCL.uuid, FCL.resourceKey, ").append(" FCL.administrativeStatus, FCL.dataProtocols, FCL.portName, ").append(" FCL.name, FCL.operationalStatus, FCL.isHome, ").append(" CLUSTER.RESOURCEKEY, CLUSTER.UUID, CLUSTER.NAME, ").append(" V.RESOURCEKEY, V.UUID, V.NAME, ").append(" CN.RESOURCEKEY, CN.UUID, CN.NAME, ").append(" HN.RESOURCEKEY, HN.UUID, HN.NAME, ").append(" CP.RESOURCEKEY, CP.UUID, CP.PORTNAME, ").append(" HP.RESOURCEKEY, HP.UUID, HP.PORTNAME ").append(" FROM {0}.nvmf_fc_lif FCL ").append(fcInterfaceJoins.toString());

    /**
     * Key filter with one positional parameter; appended to the full select lists in
     * getFcInterface and already built into the two reference queries below, so it must stay
     * declared above them.
     */
    private String getFCInterfaceByKey = " WHERE FCL.RESOURCEKEY = ?";

    /**
     * Reference query with no joins, returning only the aliased identity columns that
     * ObjectReferenceRowMapper reads; it already ends in the key filter.
     */
    private StringBuilder getFCPInterfaceReference = new StringBuilder().append("SELECT FCL.OBJID AS OBJID, FCL.RESOURCEKEY AS RESOURCEKEY, FCL.UUID AS UUID, FCL.NAME AS NAME, FCL.CLUSTERID AS CLUSTERID").append(" FROM {0}.FCP_LIF FCL ").append(getFCInterfaceByKey);

    private StringBuilder getFCNVMFInterfaceReference = new StringBuilder().append("SELECT FCL.OBJID AS OBJID, FCL.RESOURCEKEY AS RESOURCEKEY, FCL.UUID AS UUID, FCL.NAME AS NAME, FCL.CLUSTERID AS CLUSTERID").append(" FROM {0}.NVMF_FC_LIF FCL ").append(getFCInterfaceByKey);

    static {
        UI_TO_DB_COLUMN_MAP.put(AttributeType.WWPN, new SQLColumn("FCL.portName", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.DATA_PROTOCOL, new SQLColumn("FCL.dataProtocols", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.STATE, new SQLColumn("FCL.operationalStatus", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.IP_ENABLED, new SQLColumn("FCL.administrativeStatus", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.NAME, new SQLColumn("FCL.name", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.UUID, new SQLColumn("FCL.uuid", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.WORKLOAD_SVM_UUID, new SQLColumn("V.UUID", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.WORKLOAD_SVM_NAME, new SQLColumn("V.NAME", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.WWNN, new SQLColumn("FCL.nodeName", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.IP_HOME_PORT_UUID, new SQLColumn("HP.UUID", String.class));
        // This and IP_HOME_NODE_NAME both resolve to HN.NAME, and likewise the current-port node
        // name and current node name both resolve to CN.NAME.
        UI_TO_DB_COLUMN_MAP.put(AttributeType.IP_HOME_PORT_NODE_NAME, new SQLColumn("HN.NAME", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.IP_HOME_PORT_NAME, new SQLColumn("HP.PORTNAME", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.IP_HOME_NODE_UUID, new SQLColumn("HN.UUID", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.IP_HOME_NODE_NAME, new SQLColumn("HN.NAME", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.IP_CURRENT_PORT_UUID, new SQLColumn("CP.UUID", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.IP_CURRENT_PORT_NODE_NAME, new SQLColumn("CN.NAME", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.IP_CURRENT_PORT_NAME, new SQLColumn("CP.PORTNAME", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.IP_CURRENT_NODE_UUID, new SQLColumn("CN.UUID", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.IP_CURRENT_NODE_NAME, new SQLColumn("CN.NAME", String.class));
        // isHome is the one column typed Integer; every other entry is typed String.
        UI_TO_DB_COLUMN_MAP.put(AttributeType.IP_ISHOME, new SQLColumn("FCL.isHome", Integer.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.KEY, new SQLColumn("FCL.resourceKey", String.class));

        // Resource keys of the related objects, one entry per join alias.
        UI_TO_DB_COLUMN_MAP.put(AttributeType.CLUSTER_KEY, new SQLColumn("CLUSTER.RESOURCEKEY", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.WORKLOAD_CLUSTER_UUID, new SQLColumn("CLUSTER.UUID", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.WORKLOAD_CLUSTER_NAME, new SQLColumn("CLUSTER.NAME", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.SVM_KEY, new SQLColumn("V.RESOURCEKEY", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.IP_CURRENT_NODE_KEY, new SQLColumn("CN.RESOURCEKEY", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.IP_HOME_NODE_KEY, new SQLColumn("HN.RESOURCEKEY", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.IP_CURRENT_PORT_KEY, new SQLColumn("CP.RESOURCEKEY", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.IP_HOME_PORT_KEY, new SQLColumn("HP.RESOURCEKEY", String.class));

        SEARCH_COLUMNS = new ArrayList<String>();
        SEARCH_COLUMNS.add("FCL.name");
        SEARCH_COLUMNS.add("FCL.uuid");
    }

    /**
     * This schema fills every {0} placeholder and also prefixes tableName when the select builder
     * is created.
     */
    public FCInterfaceDao() {
        setSchema("netapp_model_view");
    }

    /*
     * Returns Fc interface resources as per provided range and order of sorting
     */
    @Override
    @Transactional(readOnly = true)
    public PaginatedGridData<FCInterface> getResource(List<FilterCriterion> filterCriteria, List<GridColumnSort> sortList, String search, int offset, int limit) {

        // Creating select builder, will be used for the FCP and NVMF FC interface calls, filtering is applied on each call.
        InventorySelectBuilder selectBuilder = getInventorySelectBuilder(filterCriteria, search, sortList);

        // find total satisfying Filter Criteria
        int fcInterfaceCount = getFCInterfaceCount(selectBuilder, filterCriteria);
        // A non-positive limit means all rows: with 50 matches and limit 0 the page size becomes
        // 50.
        limit = (limit > 0) ? limit : fcInterfaceCount;
        offset = (offset != 0) ? offset : 0;
        List<FCInterface> fcInterfaceList = new ArrayList<FCInterface>();
        // An offset at or past the total, e.g. offset 50 of 50, returns an empty list while still
        // reporting the total of 50.
        if (fcInterfaceCount == 0 || offset >= fcInterfaceCount) {
            LOG.debug("No records found.");
            return convertToPaginatedGridData(fcInterfaceList, limit, offset, fcInterfaceCount);
        } else {

            // Makes DB calls to repective tables, select builder will be same.
            int fcpCount = getInterfaceCount(selectBuilder, filterCriteria, getFCPInterfaceCount.toString());
            // FCP rows take positions 0 to fcpCount-1 of the combined order, so the FCP query runs
            // only when the page starts among them; with 30 FCP and 20 NVMF rows, offset 25 and
            // limit 10 fetch FCP rows 25 to 29.
            if (offset < fcpCount) {
                List<FCInterface> fcpInterfaceList = getFCInterfaces(filterCriteria, selectBuilder, offset, limit, getFCPInterfaceCount.toString(), getAllFCPInterface.toString());
                fcInterfaceList.addAll(fcpInterfaceList);
            }

            // NVMF rows follow FCP rows in the combined order, so the NVMF query fills the rest of
            // the page, starting past the FCP rows already covered by the offset.
            int remaining = limit - fcInterfaceList.size();
            if (remaining > 0) {
                // Continuing the example, 5 FCP rows leave remaining 5 and NVMF starts at max(0,
                // 25-30)=0; with offset 35 the FCP query is skipped and NVMF starts at 5 with the
                // full limit 10.
                List<FCInterface> fcNvmfInterfaceList = getFCInterfaces(filterCriteria, selectBuilder, Math.max(0, offset - fcpCount), remaining, getFCNVMFInterfaceCount.toString(), getAllFCNVMFInterface.toString());
                fcInterfaceList.addAll(fcNvmfInterfaceList);
            }

            // Reports the caller's offset, the possibly widened limit and the combined total, not
            // the size of the fetched list.
            return convertToPaginatedGridData(fcInterfaceList, limit, offset, fcInterfaceCount);
        }

    }

    /*
     * Returns the combined count of FCP and NVMF FC interfaces matching the where clause formed by the select builder.
     */

    @Transactional(readOnly = true)
    public Integer getFCInterfaceCount(InventorySelectBuilder selectBuilder, List<FilterCriterion> filterCriteria) {

        // Both counts reuse one builder, so the same where clause and parameter array run against
        // each table; this works because both count queries share the same join aliases.
        int fcpCount = getInterfaceCount(selectBuilder, filterCriteria, getFCPInterfaceCount.toString());
        int fcnvmfCount = getInterfaceCount(selectBuilder, filterCriteria, getFCNVMFInterfaceCount.toString());
        return fcpCount + fcnvmfCount;
    }

    /**
     * Appends the builder's parametrised where clause to the schema-formatted COUNT(*) query and
     * binds the builder's parameters, passing 0 to Unboxer.unbox as the fallback for the returned
     * Integer.
     */
    private Integer getInterfaceCount(InventorySelectBuilder selectBuilder, List<FilterCriterion> filterCriteria, String queryToGetFcCount) {
        String whereClause = DataCenterDaoUtil.getParametrizedWhere(selectBuilder, filterCriteria);
        String formattedSql = MessageFormat.format(queryToGetFcCount, schema);
        return Unboxer.unbox(getJdbcTemplate().queryForObject(formattedSql + whereClause, Integer.class, selectBuilder.getParamArr()), 0);
    }

    /**
     * Sets limit and offset on the shared builder before the clause is built, so each call
     * overwrites the paging of the previous one; getResource calls it for FCP and then NVMF with
     * different paging.
     */
    private List<FCInterface> getFCInterfaces(List<FilterCriterion> filterCriteria, InventorySelectBuilder selectBuilder, int offset, int limit, String queryToGetFcCount, String queryToGetFcList) {

        int fcInterfaceCount;
        // This table's count is used only in the debug message below.
        fcInterfaceCount = getInterfaceCount(selectBuilder, filterCriteria, queryToGetFcCount);
        List<FCInterface> fcInterfaceList = new ArrayList<FCInterface>();
        selectBuilder.limit(limit, offset);
        String whereClause = DataCenterDaoUtil.getParametrizedWhere(selectBuilder, filterCriteria);
        String whereClauseSql;

        // if the where clause string is empty, only the order by is appended, else the where clause is validated and updated.
        whereClauseSql = whereClause.isEmpty() ? selectBuilder.getOrderBys() : DataCenterDaoUtil.validateAndUpdateWhereClause(whereClause);

        // formatting complete query with the schema.
        String formattedSql = MessageFormat.format(queryToGetFcList, schema);

        // MessageFormat formats numeric arguments with locale grouping, so a limit of 1000 appears
        // as 1,000 in this message.
        LOG.debug(MessageFormat.format("DB call to fetch {0} records from offset {1} out of {2} records.", limit, offset, fcInterfaceCount));

        // Parameters come from the same builder that produced the clause, keeping placeholders and
        // values aligned.
        fcInterfaceList = getJdbcTemplate().query(formattedSql + whereClauseSql, new FCInterfaceRowMapper(), selectBuilder.getParamArr());

        LOG.debug(MessageFormat.format("DB returned {0} records.", fcInterfaceList.size()));
        return fcInterfaceList;
    }

    @Override
    @Transactional(readOnly = true)
    public FCInterface getResourceByKey(String fcInterfaceKey) {

        // A key that exists only in nvmf_fc_lif costs one empty FCP lookup before the NVMF one;
        // null is returned when neither table has it.
        FCInterface fcInterface = getFcInterface(fcInterfaceKey, getAllFCPInterface.toString());
        if (fcInterface != null)
            return fcInterface;
        else
            LOG.info(MessageFormat.format("FC Interface with resource key {0} is not of type FCP.", fcInterfaceKey));

        fcInterface = getFcInterface(fcInterfaceKey, getAllFCNVMFInterface.toString());
        if (fcInterface != null)
            return fcInterface;
        else
            LOG.info(MessageFormat.format("FC Interface with resource key {0} not found.", fcInterfaceKey));

        return null;

    }

    /**
     * Runs the full select with only the key filter appended, without the builder's where clause,
     * sorting or paging.
     */
    private FCInterface getFcInterface(String fcKey, String queryForObject) {
        FCInterface fcInterface = null;
        try {
            String formattedSql = MessageFormat.format(queryForObject, schema);
            fcInterface = getJdbcTemplate().queryForObject(formattedSql + getFCInterfaceByKey, new FCInterfaceRowMapper(), new Object[] { fcKey });
            return fcInterface;
        } catch (EmptyResultDataAccessException exception) {
            LOG.info("EmptyDataException, no data returned");
            return null;
        }

    }

    private InventorySelectBuilder getInventorySelectBuilder(List<FilterCriterion> filterCriteria, String searchQueryString, List<GridColumnSort> gridColumnSorts) {
        // Prepare InventorySelectBuilder
        DataSource dataSource = getJdbcTemplate().getDataSource();

        // Fails with BaseRuntimeException when the template has no DataSource, because the builder
        // below is given one.
        if (null == dataSource) {
            throw new BaseRuntimeException("Failed to retrieve DataSource", null, null);
        }

        InventorySelectBuilder selectBuilder = null;

        // The builder gets the schema-qualified table name, the column map for filters and sorts,
        // the search columns for the search text and the sort list; getResource reuses this one
        // builder for both counts and both page queries.
        selectBuilder = new InventorySelectBuilder(this.schema + "." + this.tableName).setDataSource(dataSource).setUiToColumnMap(UI_TO_DB_COLUMN_MAP).setSearchableColumns(SEARCH_COLUMNS).addWhereFilter(filterCriteria, searchQueryString, true).addOrderBy(gridColumnSorts);

        return selectBuilder;
    }

    @Transactional(readOnly = true)
    public ObjectReference getFCInterfaceRefrenceByResourceKey(String fcInterfaceKey) {

        // Same FCP-then-NVMF order as getResourceByKey, but only the identity columns are
        // returned.
        ObjectReference fcInterfaceReference = getFcInterfaceRefrence(fcInterfaceKey, getFCPInterfaceReference.toString());
        if (fcInterfaceReference != null)
            return fcInterfaceReference;
        else
            LOG.info(MessageFormat.format("FC Interface with resource key {0} is not of type FCP.", fcInterfaceKey));

        fcInterfaceReference = getFcInterfaceRefrence(fcInterfaceKey, getFCNVMFInterfaceReference.toString());
        if (fcInterfaceReference != null)
            return fcInterfaceReference;
        else
            LOG.info(MessageFormat.format("FC Interface with resource key {0} not found.", fcInterfaceKey));

        return null;

    }

    private ObjectReference getFcInterfaceRefrence(String fcKey, String queryForObject) {
        ObjectReference fcInterfaceReference = null;
        try {
            String formattedSql = MessageFormat.format(queryForObject, schema);
            // The reference SQL already ends in the key filter, so nothing is appended here,
            // unlike getFcInterface.
            fcInterfaceReference = getJdbcTemplate().queryForObject(formattedSql, new ObjectReferenceRowMapper(), new Object[] { fcKey });
            return fcInterfaceReference;
        } catch (EmptyResultDataAccessException exception) {
            LOG.info("EmptyDataException, no data returned");
            return null;
        }
    }
}
