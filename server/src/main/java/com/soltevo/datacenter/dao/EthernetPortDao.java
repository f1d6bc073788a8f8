/*
 * Reads Ethernet network ports from a database schema, either as paginated grid data, as single
 * records by resource key, or as lightweight object references. The SQL text lives in
 * StringBuilder fields whose {0} placeholders are replaced by MessageFormat with the schema set in
 * the constructor. getResource builds one InventorySelectBuilder from filters, search text and
 * sorts, and reuses it for the count query and the page query so both see the same WHERE clause.
 * It fetches rows only when the count is nonzero and the offset lies inside it, and wraps the
 * result with the interface's convertToPaginatedGridData. The key lookups append a parameterized
 * WHERE clause and turn an empty result into null.
 */
package com.soltevo.datacenter.dao;

import com.soltevo.common.exception.BaseRuntimeException;
import com.soltevo.datacenter.model.EthernetPort;
import com.soltevo.datacenter.model.rowmapper.EthernetPortRowMapper;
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

@Named("DatacenterEthernetPortDao")
@RequestScoped
public class EthernetPortDao extends OPMSpringDao implements DatacenterDao<EthernetPort> {

	private static final Logger LOG = LoggerFactory.getLogger(EthernetPortDao.class);

	/**
	 * Translates UI attributes into qualified columns whose aliases come from ethernetPortJoins.
	 * NODE_NAME and BASE_PORT_NODE_NAME both resolve to N.NAME. MTU is the only entry typed
	 * Integer.
	 */
	private static final Map<AttributeType, SQLColumn> UI_TO_DB_COLUMN_MAP = new HashMap<>();
	
	static {
        UI_TO_DB_COLUMN_MAP.put(AttributeType.NAME, new SQLColumn("NP.name", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.UUID, new SQLColumn("NP.uuid", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.KEY, new SQLColumn("NP.resourceKey", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.STATE, new SQLColumn("NP.linkStatus", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.CLUSTER_KEY, new SQLColumn("CLUSTER.RESOURCEKEY", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.WORKLOAD_CLUSTER_UUID, new SQLColumn("CLUSTER.UUID", String.class));
		UI_TO_DB_COLUMN_MAP.put(AttributeType.WORKLOAD_CLUSTER_NAME, new SQLColumn("CLUSTER.NAME", String.class));
		UI_TO_DB_COLUMN_MAP.put(AttributeType.NODE_KEY, new SQLColumn("N.RESOURCEKEY", String.class));
		UI_TO_DB_COLUMN_MAP.put(AttributeType.NODE_UUID, new SQLColumn("N.UUID", String.class));
		UI_TO_DB_COLUMN_MAP.put(AttributeType.NODE_NAME, new SQLColumn("N.NAME", String.class));
		UI_TO_DB_COLUMN_MAP.put(AttributeType.IP_ENABLED, new SQLColumn("NP.isAdministrativeUp", String.class));
		UI_TO_DB_COLUMN_MAP.put(AttributeType.SPEED, new SQLColumn("NP.operationalSpeed", String.class));
		UI_TO_DB_COLUMN_MAP.put(AttributeType.TYPE, new SQLColumn("NP.portType", String.class));
		UI_TO_DB_COLUMN_MAP.put(AttributeType.BASE_PORT_NAME, new SQLColumn("VLAN.interfaceName", String.class));
		UI_TO_DB_COLUMN_MAP.put(AttributeType.BASE_PORT_UUID, new SQLColumn("VLAN.uuid", String.class));
		UI_TO_DB_COLUMN_MAP.put(AttributeType.VLAN_TAG, new SQLColumn("NP.vlanIdentifier", String.class));
		UI_TO_DB_COLUMN_MAP.put(AttributeType.BROADCASTDOMAIN_NAME, new SQLColumn("BD.name", String.class));
		UI_TO_DB_COLUMN_MAP.put(AttributeType.BROADCASTDOMAIN_UUID, new SQLColumn("BD.uuid", String.class));
		UI_TO_DB_COLUMN_MAP.put(AttributeType.BROADCASTDOMAIN_KEY, new SQLColumn("BD.resourceKey", String.class));
		UI_TO_DB_COLUMN_MAP.put(AttributeType.MTU, new SQLColumn("NP.mtu", Integer.class));
		UI_TO_DB_COLUMN_MAP.put(AttributeType.BROADCASTDOMAIN_IPSPACE_NAME, new SQLColumn("IPSPACE.NAME", String.class));
		UI_TO_DB_COLUMN_MAP.put(AttributeType.MAC_ADDRESS, new SQLColumn("NP.macAddress", String.class));
		UI_TO_DB_COLUMN_MAP.put(AttributeType.BASE_PORT_NODE_NAME, new SQLColumn("N.NAME", String.class));
    }

	/**
	 * Columns the free-text search is matched against; they are handed to the builder through
	 * setSearchableColumns.
	 */
	private static final List<String> SEARCH_COLUMNS;
	static {
		SEARCH_COLUMNS = new ArrayList<>();
		SEARCH_COLUMNS.add("NP.name");
		SEARCH_COLUMNS.add("NP.uuid");
	}

	/**
	 * Shared by the count query and the select query, so a filter on any joined alias resolves in
	 * both. The inner joins leave out ports that lack a cluster or node row. The outer joins keep
	 * ports that have no VLAN, broadcast domain or IP space, with those columns null.
	 */
	private StringBuilder ethernetPortJoins = new StringBuilder(" INNER JOIN {0}.CLUSTER CLUSTER on NP.CLUSTERID = CLUSTER.OBJID ")
			.append(" INNER JOIN {0}.NODE N on N.OBJID = NP.NODEID")
			.append(" LEFT OUTER JOIN {0}.NETWORK_VLAN VLAN on NP.vlanPortId = VLAN.portId")
			.append(" LEFT OUTER JOIN {0}.NETWORK_PORT_BROADCAST_DOMAIN BD on NP.networkPortBroadcastDomainId = BD.OBJID")
			.append(" LEFT OUTER JOIN {0}.NETWORK_IP_SPACE IPSPACE on NP.networkIpSpaceId = IPSPACE.OBJID");

	/**
	 * This initializer reads ethernetPortJoins, so that field must stay declared above it; Java
	 * runs field initializers in textual order.
	 */
	private StringBuilder getEthernetPortCount = new StringBuilder("SELECT COUNT(*) FROM {0}.network_port NP ").append(ethernetPortJoins.toString());

	/**
	 * Ends at the joins with no WHERE clause, so each caller appends its own filter, ORDER BY or
	 * key condition.
	 */
	private StringBuilder getAllEthernetPorts =  new StringBuilder("SELECT NP.objid, NP.uuid, NP.resourceKey, NP.clusterId,")
			.append(" NP.nodeId, NP.name, NP.mtu, NP.linkStatus, NP.vlanIdentifier, ")
			.append(" NP.isAdministrativeUp, NP.macAddress, NP.operationalSpeed, NP.portType,")
			.append(" VLAN.interfaceName, VLAN.uuid, ")
			.append(" BD.UUID, BD.NAME, BD.RESOURCEKEY, ")
			.append(" IPSPACE.NAME, ")
			.append(" CLUSTER.RESOURCEKEY, CLUSTER.UUID, CLUSTER.NAME, ")
			.append(" N.RESOURCEKEY, N.UUID, N.NAME ")
			.append(" FROM {0}.network_port NP ")
			.append(ethernetPortJoins.toString());

	/**
	 * Appended after the joined FROM in getResourceByKey and after the bare FROM in the reference
	 * query; its single placeholder takes the resource key.
	 */
	private String getEthernetPortByKey = " WHERE NP.RESOURCEKEY = ?";

	/**
	 * Reads only network_port, without joins, and aliases the identity columns to fixed labels for
	 * ObjectReferenceRowMapper.
	 */
	private StringBuilder getEthernetPortReference = new StringBuilder().append("SELECT NP.OBJID AS OBJID, NP.RESOURCEKEY AS RESOURCEKEY, NP.UUID AS UUID, NP.name AS NAME, NP.CLUSTERID AS CLUSTERID")
			.append(" FROM {0}.network_port NP ").append(getEthernetPortByKey);

	public EthernetPortDao() {
        super();
		// Every {0} placeholder in the SQL fields is formatted with this schema.
		this.setSchema("netapp_model_view");
    }
	
	@Override
	@Transactional(readOnly = true)
	public PaginatedGridData<EthernetPort> getResource(List<FilterCriterion> filterCriteria,
			List<GridColumnSort> sortList, String search, int offset, int limit) {
		InventorySelectBuilder selectBuilder = getInventorySelectBuilder(filterCriteria, search, sortList);
		int ethernetPortCount = getEthernetPortCount(selectBuilder, filterCriteria);
		// A non-positive limit means fetch everything: with limit 0 and 42 matching ports, limit
		// becomes 42 and the result is a single page. If the count is 0, limit stays 0.
		limit = (limit > 0) ? limit : ethernetPortCount;
		offset = (offset != 0) ? offset : 0;
		List<EthernetPort> ethernetPortList = null;
        // Example: offset 50 with 42 ports skips the query, so ethernetPortList stays null and the
        // interface method returns an empty list with 0 pages and page 0.
        if (ethernetPortCount != 0 && offset < ethernetPortCount) {
			// The limit is set before the WHERE and ORDER BY text is taken from the builder below.
			selectBuilder.limit(limit, offset);
			String whereClause = DataCenterDaoUtil.getParametrizedWhere(selectBuilder, filterCriteria);
			// If no filter produced a WHERE clause, only the builder's ORDER BY text is appended;
			// otherwise the clause goes through validateAndUpdateWhereClause.
			String whereClauseSql = whereClause.isEmpty() ? selectBuilder.getOrderBys()
					: DataCenterDaoUtil.validateAndUpdateWhereClause(whereClause);
			String formattedSql = MessageFormat.format(getAllEthernetPorts.toString(), schema);
			LOG.debug(MessageFormat.format("DB call to fetch {0} records from offset {1} out of {2} records.", limit, offset, ethernetPortCount));
			// The builder's parameter array binds the ? placeholders that its filters and search
			// added.
			ethernetPortList = getJdbcTemplate().query(formattedSql + whereClauseSql, new EthernetPortRowMapper(),
					selectBuilder.getParamArr());
			LOG.debug(MessageFormat.format("DB returned {0} records.", ethernetPortList.size()));
			// Example: limit 20, offset 40 and 42 ports give (42+19)/20 = 3 pages, with current
			// page 40/20+1 = 3.
			return convertToPaginatedGridData(ethernetPortList, limit, offset, ethernetPortCount);
		} else {
			LOG.debug("No records found.");
			return convertToPaginatedGridData(ethernetPortList, limit, offset, ethernetPortCount);
		}
	}

	/**
	 * Get total count of ethernet port records
	 * 
	 * @param selectBuilder the inventory select builder select clause
	 * @param filterCriteria apply filter critaria while getting count
	 * @return count of ethernet port records
	 */
	@Transactional(readOnly = true)
	public Integer getEthernetPortCount(InventorySelectBuilder selectBuilder, List<FilterCriterion> filterCriteria) {
		// Uses the same builder as the page query, so the total reflects the same filters and
		// search.
		String whereClause = DataCenterDaoUtil.getParametrizedWhere(selectBuilder, filterCriteria);
		String formattedSql = MessageFormat.format(getEthernetPortCount.toString(), schema);
		// Unboxer supplies 0 when the query yields a null Integer.
		return Unboxer.unbox(getJdbcTemplate().queryForObject(formattedSql + DataCenterDaoUtil.validateAndUpdateWhereClause(whereClause),
				Integer.class, selectBuilder.getParamArr()), 0);
	}

	@Override
	@Transactional(readOnly = true)
	public EthernetPort getResourceByKey(String ethernetPortKey) {
		EthernetPort ethernetPort;
		try {
			String formattedSql = MessageFormat.format(getAllEthernetPorts.toString(), schema);
			// Spring's queryForObject throws EmptyResultDataAccessException when no row matches,
			// which is turned into null below. More than one matching row raises
			// IncorrectResultSizeDataAccessException, which is not caught here and propagates to
			// the caller.
			ethernetPort = getJdbcTemplate().queryForObject(formattedSql + getEthernetPortByKey, new EthernetPortRowMapper(), ethernetPortKey);
		} catch (EmptyResultDataAccessException exception) {
			LOG.info(MessageFormat.format("Ethernet port with resource key {0} not found.", ethernetPortKey));
			ethernetPort = null;
		}
		return ethernetPort;
	}

	private InventorySelectBuilder getInventorySelectBuilder(List<FilterCriterion> filterCriteria, String searchQueryString, List<GridColumnSort> gridColumnSorts) {
		// The builder needs the DataSource; without one the request aborts with
		// BaseRuntimeException before any SQL runs.
		DataSource dataSource = getJdbcTemplate().getDataSource();
		if (null == dataSource) {
			throw new BaseRuntimeException("Failed to retrieve DataSource", null, null);
		}
		// Filters and search are turned into WHERE conditions and parameters through
		// UI_TO_DB_COLUMN_MAP and SEARCH_COLUMNS. The sorts are turned into ORDER BY entries.
		InventorySelectBuilder selectBuilder = new InventorySelectBuilder(schema + "." + tableName)
				.setDataSource(dataSource).setUiToColumnMap(UI_TO_DB_COLUMN_MAP).setSearchableColumns(SEARCH_COLUMNS)
				.addWhereFilter(filterCriteria, searchQueryString, true).addOrderBy(gridColumnSorts);

		return selectBuilder;
	}


	/**
	 * Get Ethernet Port object reference by resource key <br/>
	 * 
	 * @param ethernetPortKey
	 * @return ethernetport object reference, or null if no record is found
	 */
	@Transactional(readOnly = true)
	public ObjectReference getEthernetPortRefrenceByResourceKey(String ethernetPortKey) {
		ObjectReference ethernetPortReference;
		String formattedSql = MessageFormat.format(getEthernetPortReference.toString(), schema);
		try {
			// Returns null on a missing key, in the same way getResourceByKey does.
			ethernetPortReference = getJdbcTemplate().queryForObject(formattedSql, new ObjectReferenceRowMapper(), ethernetPortKey);
		} catch (EmptyResultDataAccessException exception) {
			LOG.info(MessageFormat.format("Ethernet port with resource key {0} not found.", ethernetPortKey));
			ethernetPortReference = null;
		}
		return ethernetPortReference;
	}

}
