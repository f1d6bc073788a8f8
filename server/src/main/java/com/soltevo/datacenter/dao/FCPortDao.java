/*
 * Reads FC port inventory from the fcp_port table, joined to its cluster and node, for paged grid
 * views and single lookups by resource key. getResource builds one InventorySelectBuilder from the
 * filters, search text and sorts, counts the matching rows through getFCPortCount, then fetches
 * one page and wraps it with that total. getResourceByKey and getFCPortRefrenceByResourceKey
 * append a resource-key where clause to either the full select or a slim reference select, and
 * return null when no row matches. Every SQL template carries a {0} placeholder that MessageFormat
 * replaces with the schema before the query runs.
 */
package com.soltevo.datacenter.dao;

import com.soltevo.common.exception.BaseRuntimeException;
import com.soltevo.datacenter.model.FCPort;
import com.soltevo.datacenter.model.rowmapper.FCPortRowMapper;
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

@Named(value = "DatacenterFCPortDao")
@RequestScoped
public class FCPortDao extends OPMSpringDao implements DatacenterDao<FCPort> {

    private static final Logger LOG = LoggerFactory.getLogger(FCPortDao.class);
    /**
     * Maps grid attribute types to qualified columns. The F, C and N prefixes are the aliases used
     * in fcPortJoins and getAllFCPorts, so any new entry must use one of those aliases.
     * FABRIC_CONNECTED is the only column typed Integer.
     */
    private static final Map<AttributeType, SQLColumn> UI_TO_DB_COLUMN_MAP;
    /**
     * Columns that the builder matches free-text search against: the adapter column, which is also
     * exposed as NAME, and the uuid.
     */
    private static final List<String> SEARCH_COLUMNS;

    static {
        UI_TO_DB_COLUMN_MAP = new HashMap<AttributeType, SQLColumn>();
        UI_TO_DB_COLUMN_MAP.put(AttributeType.NAME, new SQLColumn("F.adapter", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.UUID, new SQLColumn("F.uuid", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.KEY, new SQLColumn("F.resourceKey", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.STATE, new SQLColumn("F.state", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.CLUSTER_KEY, new SQLColumn("C.RESOURCEKEY", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.WORKLOAD_CLUSTER_UUID, new SQLColumn("C.UUID", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.WORKLOAD_CLUSTER_NAME, new SQLColumn("C.NAME", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.NODE_KEY, new SQLColumn("N.RESOURCEKEY", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.NODE_UUID, new SQLColumn("N.UUID", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.NODE_NAME, new SQLColumn("N.NAME", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.CONFIGURED_SPEED, new SQLColumn("F.speed", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.MAX_SPEED, new SQLColumn("F.maxSpeed", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.FABRIC_CONNECTED, new SQLColumn("F.fabricEstablished", Integer.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.FABRIC_SPEED, new SQLColumn("F.dataLinkRate", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.FABRIC_SWITCH_PORT, new SQLColumn("F.switchPort", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.WWNN, new SQLColumn("F.nodeName", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.WWPN, new SQLColumn("F.portName", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.PHYSICAL_PROTOCOL, new SQLColumn("F.physicalProtocol", String.class));

        SEARCH_COLUMNS = new ArrayList<String>();
        SEARCH_COLUMNS.add("F.adapter");
        SEARCH_COLUMNS.add("F.uuid");
    }

    public FCPortDao() {
        // The schema set here fills {0} in each query template and also prefixes the builder's
        // table name.
        this.setSchema("netapp_model_view");
    }

    /**
     * Shared by the count query and the list query, so filters on C.* or N.* columns resolve in
     * both. Because these are inner joins, a port without a matching cluster or node row is left
     * out of both the count and the page.
     */
    private StringBuilder fcPortJoins = new StringBuilder(" INNER JOIN {0}.CLUSTER C on F.CLUSTERID = C.OBJID ").append(" INNER JOIN {0}.NODE N on N.OBJID = F.NODEID");

    /**
     * Gets its where text from the same builder as the list query, so the total matches the rows
     * being paged.
     */
    private StringBuilder getFCPortCount = new StringBuilder("SELECT COUNT(*) FROM {0}.fcp_port F ").append(fcPortJoins.toString());

    private StringBuilder getAllFCPorts = new StringBuilder("SELECT F.objid, F.uuid, F.resourceKey, F.clusterId,")
            .append("F.nodeId, F.nodeName, F.portName, F.adapter,").append("F.fabricEstablished, F.infoName, F.maxSpeed, F.speed,")
            .append("F.physicalProtocol, F.state, F.switchPort, F.dataLinkRate,F.statusAdmin, ").append(" C.RESOURCEKEY, C.UUID, C.NAME, ")
            .append(" N.RESOURCEKEY, N.UUID, N.NAME ").append(" FROM {0}.FCP_PORT F ").append(fcPortJoins.toString());

    /**
     * Binds one parameter. queryForObject expects exactly one row for it.
     */
    private String getFCPortByKey = " WHERE F.RESOURCEKEY = ?";

    /**
     * Joins no other tables, so the key clause appended to it can only refer to alias F.
     */
    private StringBuilder getFCPortReference = new StringBuilder()
            .append("SELECT F.OBJID AS OBJID, F.RESOURCEKEY AS RESOURCEKEY, F.UUID AS UUID, F.adapter AS NAME, F.CLUSTERID AS CLUSTERID")
            .append(" FROM {0}.FCP_PORT F ");

    @Override
    @Transactional(readOnly = true)
    public PaginatedGridData<FCPort> getResource(List<FilterCriterion> filterCriteria, List<GridColumnSort> sortList, String search, int offset, int limit) {

        InventorySelectBuilder selectBuilder = getInventorySelectBuilder(filterCriteria, search, sortList);
        int fcPortCount = getFCPortCount(selectBuilder, filterCriteria).intValue();
        // A non-positive limit means all rows. For example, a limit of 0 with 37 matches becomes
        // 37.
        limit = limit > 0 ? limit : fcPortCount;
        offset = offset == 0 ? 0 : offset;
        List<FCPort> fcPortList = null;
        // An offset at or past the total, such as 40 of 37, skips the list query and passes a null
        // list along with the total.
        if (fcPortCount == 0 || offset >= fcPortCount) {
            LOG.debug("No records found.");
            return convertToPaginatedGridData(fcPortList, limit, offset, fcPortCount);
        }

        // The page bounds are added only after the count has already run.
        selectBuilder.limit(limit, offset);

        String whereClause = DataCenterDaoUtil.getParametrizedWhere(selectBuilder, filterCriteria);
        // With no filter text, only the builder's order-by text follows the select. Otherwise the
        // where text goes through validateAndUpdateWhereClause.
        whereClause = whereClause.isEmpty() ? selectBuilder.getOrderBys() : DataCenterDaoUtil.validateAndUpdateWhereClause(whereClause);

        String blockFCPortNodeCount = MessageFormat.format(getAllFCPorts.toString(), schema);
        LOG.debug(MessageFormat.format("DB call to fetch {0} records from offset {1} out of {2} records.", limit, offset, fcPortCount));
        // The values from getParamArr bind to the placeholders in the order the builder produced
        // them.
        fcPortList = this.getJdbcTemplate().query(blockFCPortNodeCount + whereClause, new FCPortRowMapper(), selectBuilder.getParamArr());
        LOG.debug(MessageFormat.format("DB returned {0} records.", fcPortList.size()));
        return convertToPaginatedGridData(fcPortList, limit, offset, fcPortCount);
    }

    @Transactional(readOnly = true)
    public Integer getFCPortCount(InventorySelectBuilder selectBuilder, List<FilterCriterion> filterCriteria) {

        String whereClause = DataCenterDaoUtil.getParametrizedWhere(selectBuilder, filterCriteria);
        String finalQuery = MessageFormat.format(getFCPortCount.toString(), schema);
        // Unboxer.unbox with a default of 0 turns a null count into 0. Unlike getResource, this
        // always passes the where text through validateAndUpdateWhereClause, even when it is
        // empty.
        return Unboxer.unbox(this.getJdbcTemplate().queryForObject(finalQuery + DataCenterDaoUtil.validateAndUpdateWhereClause(whereClause), Integer.class, selectBuilder.getParamArr()), 0);
    }

    @Override
    @Transactional(readOnly = true)
    public FCPort getResourceByKey(String fcPortKey) {

        FCPort bFCPort = null;
        try {
            String finalQuery = MessageFormat.format(getAllFCPorts.toString(), schema);
            bFCPort = this.getJdbcTemplate().queryForObject(finalQuery + getFCPortByKey, new FCPortRowMapper(), fcPortKey);
        } catch (EmptyResultDataAccessException e) {
            LOG.info(MessageFormat.format("FCPort with resource key {0} not found.", fcPortKey));
            return null;
        }
        return bFCPort;
    }

    /**
     * Qualifies the inherited tableName with the schema, then applies the column map, the search
     * columns, the filters with search text, and the sorts, in that order. If the JdbcTemplate has
     * no DataSource, it throws BaseRuntimeException before any query is built.
     */
    private InventorySelectBuilder getInventorySelectBuilder(List<FilterCriterion> filterCriteria, String searchQueryString, List<GridColumnSort> gridColumnSorts) {
        DataSource dataSource = this.getJdbcTemplate().getDataSource();
        if (null != dataSource) {
            InventorySelectBuilder selectBuilder = new InventorySelectBuilder(schema + "." + tableName).setDataSource(dataSource).setUiToColumnMap(UI_TO_DB_COLUMN_MAP)
                    .setSearchableColumns(SEARCH_COLUMNS).addWhereFilter(filterCriteria, searchQueryString, true).addOrderBy(gridColumnSorts);
            return selectBuilder;
        }
        throw new BaseRuntimeException("Failed to retrieve DataSource", null, null);
    }

    @Transactional(readOnly = true)
    public ObjectReference getFCPortRefrenceByResourceKey(String fcPortKey) {

        ObjectReference fcPortReference = null;
        // Formatting the query sits outside the try block, so only the lookup's empty-result
        // exception is caught.
        String finalQuery = MessageFormat.format(getFCPortReference.toString(), schema);
        try {
            fcPortReference = this.getJdbcTemplate().queryForObject(finalQuery + getFCPortByKey, new ObjectReferenceRowMapper(), fcPortKey);
        } catch (EmptyResultDataAccessException e) {
            LOG.info(MessageFormat.format("FCPort with resource key {0} not found.", fcPortKey));
            return null;
        }
        return fcPortReference;
    }
}
