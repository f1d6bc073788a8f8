/*
 * Reads IP interface rows for grid and lookup views through Spring JDBC against a schema-qualified
 * set of tables. getResource builds an InventorySelectBuilder from the filter, search and sort
 * input, runs a count query, and then runs a paged select only if rows remain past the offset. The
 * count and the select share one join chain, so a filter on any joined alias resolves in both. The
 * SQL templates hold {0} for the schema and are filled in with MessageFormat on every call. The
 * two key lookups return null when no row matches the resource key.
 */
package com.soltevo.datacenter.dao;

import com.soltevo.common.exception.BaseRuntimeException;
import com.soltevo.datacenter.model.IPInterface;
import com.soltevo.datacenter.model.rowmapper.IPInterfaceRowMapper;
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
 * Request scoped, so each request gets a new instance with its own copies of the SQL template
 * builders, while the column map and search list below are static and shared by all instances.
 */
@Named("DatacenterIPInterfaceDao")
@RequestScoped
public class IPInterfaceDao extends OPMSpringDao implements DatacenterDao<IPInterface> {
    
    private static final Logger LOG = LoggerFactory.getLogger(IPInterfaceDao.class);
    
    /**
     * Maps each grid attribute to a column qualified by one of the table aliases declared in
     * ipInterfaceJoins or the NETWORK_LIF alias NL. A new entry must use one of those aliases, or
     * the generated filter or sort will reference a table that is not in the query.
     */
    private static final Map<AttributeType, SQLColumn> UI_TO_DB_COLUMN_MAP = new HashMap<AttributeType, SQLColumn>();
    /**
     * Columns that the free-text search string is matched against, handed to the select builder;
     * only interface name and uuid are searched, not joined columns.
     */
    private static final List<String> SEARCH_COLUMNS;

    static {
        
        UI_TO_DB_COLUMN_MAP.put(AttributeType.NAME, new SQLColumn("NL.name", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.UUID, new SQLColumn("NL.uuid", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.KEY, new SQLColumn("NL.resourceKey", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.STATE, new SQLColumn("NL.operationalStatus", String.class));

        UI_TO_DB_COLUMN_MAP.put(AttributeType.IPINTERFACE_ADDRESS, new SQLColumn("NL.address", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.IP_NETMASK, new SQLColumn("NL.netmask", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.IP_ENABLED, new SQLColumn("NL.administrativeStatus", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.IP_AUTOREVERT, new SQLColumn("NL.isAutoRevert", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.IP_FAILOVER, new SQLColumn("NL.failoverPolicy", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.IP_ISHOME, new SQLColumn("NL.isHome", String.class));

        UI_TO_DB_COLUMN_MAP.put(AttributeType.IP_BROADCASTDOMAIN_NAME, new SQLColumn("BD.name", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.IP_BROADCASTDOMAIN_UUID, new SQLColumn("BD.uuid", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.IP_BROADCASTDOMAIN_KEY, new SQLColumn("BD.resourceKey", String.class));

        UI_TO_DB_COLUMN_MAP.put(AttributeType.IPSPACE_NAME, new SQLColumn("IPSPACE.name", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.IPSPACE_KEY, new SQLColumn("IPSPACE.resourceKey", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.IPSPACE_UUID, new SQLColumn("IPSPACE.uuid", String.class));

        UI_TO_DB_COLUMN_MAP.put(AttributeType.CLUSTER_KEY, new SQLColumn("CLUSTER.RESOURCEKEY", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.WORKLOAD_CLUSTER_UUID, new SQLColumn("CLUSTER.UUID", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.WORKLOAD_CLUSTER_NAME, new SQLColumn("CLUSTER.NAME", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.SVM_KEY, new SQLColumn("V.RESOURCEKEY", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.WORKLOAD_SVM_UUID, new SQLColumn("V.UUID", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.WORKLOAD_SVM_NAME, new SQLColumn("V.NAME", String.class));

        UI_TO_DB_COLUMN_MAP.put(AttributeType.IP_CURRENT_NODE_KEY, new SQLColumn("NC.RESOURCEKEY", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.IP_CURRENT_NODE_NAME, new SQLColumn("NC.NAME", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.IP_CURRENT_NODE_UUID, new SQLColumn("NC.UUID", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.IP_HOME_NODE_KEY, new SQLColumn("NH.RESOURCEKEY", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.IP_HOME_NODE_NAME, new SQLColumn("NH.NAME", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.IP_HOME_NODE_UUID, new SQLColumn("NH.UUID", String.class));

        UI_TO_DB_COLUMN_MAP.put(AttributeType.IP_CURRENT_PORT_KEY, new SQLColumn("NPC.RESOURCEKEY", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.IP_CURRENT_PORT_UUID, new SQLColumn("NPC.UUID", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.IP_CURRENT_PORT_NAME, new SQLColumn("NPC.NAME", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.IP_HOME_PORT_KEY, new SQLColumn("NPH.RESOURCEKEY", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.IP_HOME_PORT_UUID, new SQLColumn("NPH.UUID", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.IP_HOME_PORT_NAME, new SQLColumn("NPH.NAME", String.class));

        // These two attributes resolve to the same columns as IP_CURRENT_NODE_NAME and
        // IP_HOME_NODE_NAME, so filtering or sorting on either attribute of a pair gives the same
        // result.
        UI_TO_DB_COLUMN_MAP.put(AttributeType.IP_CURRENT_PORT_NODE_NAME, new SQLColumn("NC.NAME", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.IP_HOME_PORT_NODE_NAME, new SQLColumn("NH.NAME", String.class));

        SEARCH_COLUMNS = new ArrayList<String>();
        SEARCH_COLUMNS.add("NL.name");
        SEARCH_COLUMNS.add("NL.uuid");
    }

    /**
     * Shared by the count and the select query. Every join is INNER, so an interface missing any
     * of the cluster, both nodes, both ports, vserver, failover group, broadcast domain or IP
     * space rows is dropped from both the count and the page. The broadcast domain is reached only
     * through the failover group, and the IP space only through the broadcast domain.
     */
    private StringBuilder ipInterfaceJoins = new StringBuilder(" INNER JOIN {0}.CLUSTER CLUSTER on NL.CLUSTERID = CLUSTER.OBJID ")
                                        .append(" INNER JOIN {0}.NODE NC on NL.currentNodeId = NC.OBJID ")
                                        .append(" INNER JOIN {0}.NODE NH on NL.homeNodeId = NH.OBJID ")
                                        .append(" INNER JOIN {0}.NETWORK_PORT NPC on NL.currentPortId = NPC.OBJID ")
                                        .append(" INNER JOIN {0}.NETWORK_PORT NPH on NL.homePortId = NPH.OBJID ")
                                        .append(" INNER JOIN {0}.VSERVER V on NL.vserverId = V.OBJID ")
                                        .append(" INNER JOIN {0}.NETWORK_FAILOVER_GROUP NFG on NFG.OBJID = NL.failoverGroupId ")
                                        .append(" INNER JOIN {0}.NETWORK_PORT_BROADCAST_DOMAIN BD on NFG.networkPortBroadcastDomainId = BD.OBJID")
                                        .append(" INNER JOIN {0}.NETWORK_IP_SPACE IPSPACE on BD.networkIpSpaceId = IPSPACE.OBJID");
    
    // Prepare a count statement

    private StringBuilder getIPInterfaceCount = new StringBuilder("SELECT COUNT(*) FROM {0}.network_lif NL ")
                                                        .append(ipInterfaceJoins.toString());

    /**
     * The select list and its order are exactly what IPInterfaceRowMapper receives. Because the
     * text goes through MessageFormat, a single quote added anywhere in these templates would be
     * treated as quoting and removed rather than sent to the database.
     */
    private StringBuilder getAllIPInterface = new StringBuilder("SELECT NL.objid, NL.uuid, NL.resourceKey, NL.clusterId,")
                                                .append(" NL.vserverId, NL.administrativeStatus, NL.address, NL.netmask, NL.failoverPolicy, ")
                                                .append(" NL.name, NL.operationalStatus, NL.isAutoRevert, NL.isHome,")
                                                .append(" CLUSTER.RESOURCEKEY, CLUSTER.UUID, CLUSTER.NAME, ")
                                                .append(" V.RESOURCEKEY, V.UUID, V.NAME, ")
                                                .append(" BD.RESOURCEKEY, BD.UUID, BD.NAME, ")
                                                .append(" IPSPACE.RESOURCEKEY, IPSPACE.UUID, IPSPACE.NAME, ")
                                                .append(" NC.RESOURCEKEY, NC.UUID, NC.NAME, ")
                                                .append(" NH.RESOURCEKEY, NH.UUID, NH.NAME, ")
                                                .append(" NPC.RESOURCEKEY, NPC.UUID, NPC.NAME, ")
                                                .append(" NPH.RESOURCEKEY, NPH.UUID, NPH.NAME ")
                                                .append(" FROM {0}.NETWORK_LIF NL ")
                                                .append(ipInterfaceJoins.toString());

    /**
     * One placeholder bound to the resource key. It is appended to the full joined select in
     * getResourceByKey and built into the reference query below.
     */
    private String getIPInterfaceByKey = " WHERE NL.RESOURCEKEY = ?";

    /**
     * Reads only NETWORK_LIF with no joins, so a reference is found even when related rows that
     * the full select requires are absent.
     */
    private StringBuilder getIPInterfaceReference = new StringBuilder()
            .append("SELECT NL.OBJID AS OBJID, NL.RESOURCEKEY AS RESOURCEKEY, NL.UUID AS UUID, NL.name AS NAME, NL.CLUSTERID AS CLUSTERID")
                    .append(" FROM {0}.NETWORK_LIF NL ")
                    .append(getIPInterfaceByKey);
    
    /**
     * Fixes the schema that replaces {0} in every template and prefixes the table name in the
     * select builder.
     */
    public IPInterfaceDao() {
        setSchema("netapp_model_view");
    }
    
    /**
     * Returns one page of interfaces plus the total count. The count runs before limit is set on
     * the builder, so the total reflects every matching row rather than one page.
     */
    @Override
    @Transactional(readOnly = true)
    public PaginatedGridData<IPInterface> getResource(List<FilterCriterion> filterCriteria,
            List<GridColumnSort> sortList, String search, int offset, int limit) {
        
        InventorySelectBuilder selectBuilder = getInventorySelectBuilder(filterCriteria, search, sortList);
        
        int ipInterfaceCount = getIPInterfaceCount(selectBuilder, filterCriteria);
        // A non-positive limit means the whole result. For example, limit 0 with 37 matching rows
        // fetches all 37 rows from the offset.
        int effectiveLimit = (limit > 0) ? limit : ipInterfaceCount;
        int effectiveOffset = (offset != 0) ? offset : 0;
        
        List<IPInterface> ipInterfaceList = null;
       
        // Skips the select when nothing matches or the offset is at or past the end. For example,
        // offset 40 with 37 rows goes to the else branch.
        if (ipInterfaceCount != 0 && effectiveOffset < ipInterfaceCount) {
            
            selectBuilder.limit(effectiveLimit, effectiveOffset);
            String whereClause = DataCenterDaoUtil.getParametrizedWhere(selectBuilder, filterCriteria);
            // With no filter text, only the builder's ORDER BY clause is appended. Otherwise the
            // parametrized WHERE is passed through the shared validation before use.
            if (whereClause.isEmpty()) {
                whereClause = selectBuilder.getOrderBys();
            } else {
                whereClause = DataCenterDaoUtil.validateAndUpdateWhereClause(whereClause);
            }
            
            String formattedSql = MessageFormat.format(getAllIPInterface.toString(), schema);
            
            LOG.debug(MessageFormat.format("DB call to fetch {0} records from offset {1} out of {2} records.",
                       effectiveLimit, effectiveOffset, ipInterfaceCount));
            // The values bound to the WHERE placeholders come from the same builder that produced
            // the clause, so the clause and its parameters stay aligned.
            ipInterfaceList = getJdbcTemplate().query(formattedSql + whereClause, new IPInterfaceRowMapper(),
                            selectBuilder.getParamArr());
            
            LOG.debug(MessageFormat.format("DB returned {0} records.", ipInterfaceList.size()));

            return convertToPaginatedGridData(ipInterfaceList,effectiveLimit, effectiveOffset, ipInterfaceCount);
            
        } else {
            LOG.debug("No records found.");
            // The list is still null here, so convertToPaginatedGridData receives null rather than
            // an empty list along with the count.
            return convertToPaginatedGridData(ipInterfaceList,effectiveLimit, effectiveOffset, ipInterfaceCount);
        }
    }
    
    /**
     * Counts matching rows with the same joins and the same parametrized WHERE as the page query.
     * The validation step is applied even when the WHERE is empty.
     */
    @Transactional(readOnly = true)
    public Integer getIPInterfaceCount(InventorySelectBuilder selectBuilder, List<FilterCriterion> filterCriteria) {

        String whereClause = DataCenterDaoUtil.getParametrizedWhere(selectBuilder, filterCriteria);
        String formattedSql = MessageFormat.format(getIPInterfaceCount.toString(), schema);
        // Unboxer.unbox receives 0 as its second argument alongside the Integer returned by the
        // query.
        return Unboxer.unbox(
               getJdbcTemplate().queryForObject(
               formattedSql + DataCenterDaoUtil.validateAndUpdateWhereClause(whereClause), 
               Integer.class, selectBuilder.getParamArr()), 0);
        
    }

    /**
     * queryForObject throws EmptyResultDataAccessException when no row matches, which is turned
     * into a null result. More than one matching row makes Spring throw instead, and that
     * exception is not caught.
     */
    @Override
    @Transactional(readOnly = true)
    public IPInterface getResourceByKey(String ipInterfaceKey) {
       try {
            String formattedSql = MessageFormat.format(getAllIPInterface.toString(), schema);
            return getJdbcTemplate().queryForObject(formattedSql + getIPInterfaceByKey,
                                                    new IPInterfaceRowMapper(),
                                                    new Object[] { ipInterfaceKey });
       } catch (EmptyResultDataAccessException exception) {
           LOG.info(MessageFormat.format("IP Interface with resource key {0} not found.", ipInterfaceKey));
           return null;
       }
    }
    
    /**
     * Returns the id, key, uuid, name and cluster id of one interface, or null if the key matches
     * no row. As with getResourceByKey, more than one match propagates Spring's exception.
     */
    @Transactional(readOnly = true)
    public ObjectReference getIPInterfaceRefrenceByResourceKey(String ipInterfaceKey) {
        
        ObjectReference ipInterfaceReference;
        String formattedSql = MessageFormat.format(getIPInterfaceReference.toString(), schema);
        try {
            ipInterfaceReference = getJdbcTemplate().queryForObject(formattedSql,
                                                                    new ObjectReferenceRowMapper(),
                                                                    new Object[] { ipInterfaceKey });
        } catch (EmptyResultDataAccessException exception) {
            LOG.info(MessageFormat.format("IP interface with resource key {0} not found.", ipInterfaceKey));
            ipInterfaceReference = null;
        }
        
        return ipInterfaceReference;
    }
    
    /**
     * Configures the builder with the static column map and search columns, adds the filter and
     * search conditions, and then adds the sorts. getResource and getIPInterfaceCount read the
     * WHERE, ORDER BY and parameters back from this builder.
     */
    private InventorySelectBuilder getInventorySelectBuilder(List<FilterCriterion> filterCriteria,
            String searchQueryString, List<GridColumnSort> gridColumnSorts) {

        DataSource dataSource = getJdbcTemplate().getDataSource();
        // Fails before any SQL is built when the template has no DataSource.
        if (null == dataSource) {
            throw new BaseRuntimeException("Failed to retrieve DataSource", null, null);
        }

        // The table name comes from the superclass field tableName, prefixed by the schema set in
        // the constructor.
        InventorySelectBuilder selectBuilder = new InventorySelectBuilder(schema + "." + tableName).setDataSource(dataSource)
                .setUiToColumnMap(UI_TO_DB_COLUMN_MAP).setSearchableColumns(SEARCH_COLUMNS)
                .addWhereFilter(filterCriteria, searchQueryString,Boolean.TRUE)
                .addOrderBy(gridColumnSorts);

        return selectBuilder;

    }

}
