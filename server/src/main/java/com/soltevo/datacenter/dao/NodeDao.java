/*
 * Reads storage-node inventory for paginated grids and for single lookups, using Spring JDBC
 * queries against a node view joined to its cluster, an optional partner node and a periodic
 * performance table. getResource builds an InventorySelectBuilder from the filters, search text
 * and sorts. It then counts the matches and, only when the requested page falls inside that count,
 * runs the row query with the same bound parameters. The SQL templates are MessageFormat patterns
 * whose placeholders are filled with schema and table names on each call.
 */
package com.soltevo.datacenter.dao;

import com.soltevo.common.exception.BaseRuntimeException;
import com.soltevo.datacenter.model.Node;
import com.soltevo.datacenter.model.rowmapper.NodeRowMapper;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.transaction.annotation.Transactional;

@Named("DatacenterNodeDao")
@RequestScoped
public class NodeDao extends OPMSpringDao implements DatacenterDao<Node> {

	private static final Logger LOG = LoggerFactory.getLogger(NodeDao.class);

	/**
	 * Maps each grid attribute to the aliased column and Java type that the select builder uses
	 * for filters and sorts. The aliases N, P and C must match the ones declared in the join
	 * templates below.
	 */
	private static final Map<AttributeType, SQLColumn> UI_TO_DB_COLUMN_MAP = new HashMap<AttributeType, SQLColumn>();

	/**
	 * These are the columns that free-text search is matched against: name, UUID, location and
	 * model.
	 */
	private static final List<String> SEARCH_COLUMNS = new ArrayList<String>();

	static {
		// TODO Table aliases should not be hardcoded.
		UI_TO_DB_COLUMN_MAP.put(AttributeType.NAME, new SQLColumn("N.NAME", String.class));
		UI_TO_DB_COLUMN_MAP.put(AttributeType.UUID, new SQLColumn("N.UUID", String.class));
		UI_TO_DB_COLUMN_MAP.put(AttributeType.KEY, new SQLColumn("N.RESOURCEKEY", String.class));
		UI_TO_DB_COLUMN_MAP.put(AttributeType.LOCATION, new SQLColumn("N.LOCATION", String.class));
		UI_TO_DB_COLUMN_MAP.put(AttributeType.MODEL, new SQLColumn("N.MODEL", String.class));
		UI_TO_DB_COLUMN_MAP.put(AttributeType.CLUSTER_ID, new SQLColumn("N.CLUSTERID", String.class));
		UI_TO_DB_COLUMN_MAP.put(AttributeType.SERIAL_NUMBER, new SQLColumn("N.SERIALNUMBER", String.class));
		UI_TO_DB_COLUMN_MAP.put(AttributeType.VERSION_FULL, new SQLColumn("N.VERSION", String.class));
		UI_TO_DB_COLUMN_MAP.put(AttributeType.UPTIME, new SQLColumn("N.UPTIME", Long.class));
		UI_TO_DB_COLUMN_MAP.put(AttributeType.NODE_SYSTEM_ID, new SQLColumn("N.SYSTEMID", String.class));
		UI_TO_DB_COLUMN_MAP.put(AttributeType.NODE_HEALTH, new SQLColumn("N.ISNODEHEALTHY", Integer.class));
		UI_TO_DB_COLUMN_MAP.put(AttributeType.VERSION_GENERATION, new SQLColumn("N.VERSIONGENERATION", Integer.class));
		UI_TO_DB_COLUMN_MAP.put(AttributeType.VERSION_MAJOR, new SQLColumn("N.VERSIONMAJOR", Integer.class));
		UI_TO_DB_COLUMN_MAP.put(AttributeType.VERSION_MINOR, new SQLColumn("N.VERSIONMINOR", Integer.class));
		UI_TO_DB_COLUMN_MAP.put(AttributeType.PERFORMANCE_CAPACITY_USED, new SQLColumn("P.usedHeadroom", Float.class));
		UI_TO_DB_COLUMN_MAP.put(AttributeType.CLUSTER_KEY, new SQLColumn("C.RESOURCEKEY", String.class));
		UI_TO_DB_COLUMN_MAP.put(AttributeType.WORKLOAD_CLUSTER_UUID, new SQLColumn("C.UUID", String.class));
		UI_TO_DB_COLUMN_MAP.put(AttributeType.WORKLOAD_CLUSTER_NAME, new SQLColumn("C.NAME", String.class));

		SEARCH_COLUMNS.add("N.NAME");
		SEARCH_COLUMNS.add("N.UUID");
		SEARCH_COLUMNS.add("N.LOCATION");
		SEARCH_COLUMNS.add("N.MODEL");
	}

	/**
	 * The placeholders are {0} the schema, {1} the node table, {2} the cluster table and {3} the
	 * schema of the periodic table. The partner node is a LEFT JOIN, so a node without a partner
	 * still appears, with null PN columns. The INNER JOINs drop any node that lacks a cluster row
	 * or a periodic row, from both the count and the list.
	 */
	private StringBuilder nodeJoins = new StringBuilder("").append(" INNER JOIN {0}.{2} C ON N.CLUSTERID = C.OBJID ")
			.append(" LEFT JOIN {0}.{1} PN on PN.OBJID = N.PARTNERNODEID ").append(" INNER JOIN {3}.")
			.append("S_ALL_NODES_PERIODIC P ").append(" ON N.OBJID = P.OBJID");

	/**
	 * Uses the same joins as the row query, so the total agrees with the rows that pages can
	 * return.
	 */
	private StringBuilder getNodeCount = new StringBuilder("SELECT COUNT(*) FROM {0}.NODE N")
			.append(nodeJoins.toString());

	/**
	 * NodeRowMapper maps each row of this select. The headroom is rounded to four places and
	 * aliased to P.usedHeadroom, the same name the column map uses.
	 */
	private StringBuilder getAllNodes = new StringBuilder("SELECT N.OBJID, N.RESOURCEKEY, ")
			.append("N.UUID, N.NAME, N.MODEL, N.LOCATION, N.CLUSTERID, ")
			.append("N.MODEL, N.SERIALNUMBER, N.UPTIME, N.VERSION, N.VERSIONGENERATION, ")
			.append("N.SYSTEMID, N.ISNODEHEALTHY,  CAST(FORMAT(P.usedHeadroom, 4) AS DOUBLE) AS `P.usedHeadroom`, ")
			.append("N.VERSIONMAJOR, N.VERSIONMINOR, C.RESOURCEKEY, C.UUID, ")
			.append("C.NAME, PN.RESOURCEKEY, PN.UUID, PN.NAME ").append(" FROM {0}.{1} N").append(nodeJoins.toString());

	/**
	 * Appended to both getAllNodes and getNodeReference; the single ? is bound to the resource
	 * key.
	 */
	private StringBuilder getNodeByKey = new StringBuilder(" WHERE N.RESOURCEKEY = ?");

	private StringBuilder getNodeReference = new StringBuilder()
			.append("SELECT N.OBJID AS OBJID, N.RESOURCEKEY AS RESOURCEKEY, N.UUID AS UUID, N.NAME AS NAME, N.CLUSTERID")
			.append(" FROM {0}.{1} N ").append(getNodeByKey.toString());

	/**
	 * The schema and table set here name the select builder's base table and fill {0} and {1} in
	 * getNodeReference.
	 */
	public NodeDao() {
		setSchema("netapp_model_view");
		setTableName("node");
	}

	/**
	 * Binds the builder's parameter array to the placeholders in its WHERE text; a null count
	 * unboxes to 0.
	 */
	@Transactional(readOnly = true)
	public Integer getNodeCount(final InventorySelectBuilder selectBuilder,
			final List<FilterCriterion> filterCriteria) {

		String whereClause = DataCenterDaoUtil.getParametrizedWhere(selectBuilder, filterCriteria);

		final String formattedSql = java.text.MessageFormat.format(getNodeCount.toString(), schema, "node", "cluster",
				"opm");

		return Unboxer.unbox(getJdbcTemplate().queryForObject(
				formattedSql + DataCenterDaoUtil.validateAndUpdateWhereClause(whereClause), Integer.class,
				selectBuilder.getParamArr()), 0);
	}

	@Override
	@Transactional(readOnly = true)
	public PaginatedGridData<Node> getResource(List<FilterCriterion> filterCriteria, List<GridColumnSort> sortList,
			String search, int offset, int limit) {

		InventorySelectBuilder selectBuilder = getInventorySelectBuilder(filterCriteria, search, sortList);

		Integer nodeCount = getNodeCount(selectBuilder, filterCriteria);

		// A limit of 0 means the whole result: with 120 matching nodes, limit 0 gives a page of
		// 120. The offset passes through unchanged.
		int finalLimit = limit != 0 ? limit : nodeCount;
		int finalOffset = offset != 0 ? offset : 0;

		// The limit is set only after the count has run, so the total covers every match rather
		// than a single page.
		selectBuilder.limit(finalLimit, finalOffset);

		List<Node> nodeList = null;
		// Skips the row query when nothing matches or the offset is at or past the end, for
		// example offset 150 of 120 nodes. The grid data is then built from a null list.
		if (nodeCount != 0 && finalOffset < nodeCount) {

			String whereClause = DataCenterDaoUtil.getParametrizedWhere(selectBuilder, filterCriteria);

			// With no WHERE text, only the builder's ORDER BY is appended.
			String whereClauseSql = whereClause.isEmpty() ? selectBuilder.getOrderBys()
					: DataCenterDaoUtil.validateAndUpdateWhereClause(whereClause);

			final String formattedSql = java.text.MessageFormat.format(getAllNodes.toString(), schema, "node",
					"cluster", "opm");

			LOG.debug(java.text.MessageFormat.format(
					"DB call to fetch {0} records from offset {1} out of {2} records.", finalLimit, finalOffset,
					nodeCount));
			nodeList = getJdbcTemplate().query(formattedSql + whereClauseSql, new NodeRowMapper(),
					selectBuilder.getParamArr());
			LOG.debug(java.text.MessageFormat.format("DB returned {0} records.", nodeList.size()));
			return convertToPaginatedGridData(nodeList, finalLimit, finalOffset,
					nodeCount);
		}
		LOG.debug("No records found.");
		return convertToPaginatedGridData(nodeList, finalLimit, finalOffset, nodeCount);
	}

	/**
	 * Returns the full node row for one resource key, or null when no row matches. queryForObject
	 * throws if the key matches more than one row; only the empty case is caught.
	 */
	@Override
	@Transactional(readOnly = true)
	public Node getResourceByKey(String nodeKey) {
		final String formattedSql = java.text.MessageFormat.format(getAllNodes.toString(), schema, "node", "cluster",
				"opm");
		Node node;
		try {
			node = getJdbcTemplate().queryForObject(formattedSql + getNodeByKey, new NodeRowMapper(),
					new Object[] { nodeKey });
		} catch (EmptyResultDataAccessException exception) {
			LOG.info(java.text.MessageFormat.format("Node with resource key {0} not found.", nodeKey));
			node = null;
		}
		return node;
	}

	/**
	 * Throws BaseRuntimeException when the template has no DataSource. Both queries of getResource
	 * take their WHERE text and parameters from the builder returned here.
	 */
	private InventorySelectBuilder getInventorySelectBuilder(List<FilterCriterion> filterCriteria,
			String searchQueryString, List<GridColumnSort> gridColumnSorts) {
		DataSource dataSource = getJdbcTemplate().getDataSource();
		if (null == dataSource) {
			throw new BaseRuntimeException("Failed to retrieve DataSource", null, null);
		}

		InventorySelectBuilder selectBuilder = new InventorySelectBuilder(schema + "." + tableName)
				.setDataSource(dataSource).setUiToColumnMap(UI_TO_DB_COLUMN_MAP).setSearchableColumns(SEARCH_COLUMNS)
				.addWhereFilter(filterCriteria, searchQueryString, true).addOrderBy(gridColumnSorts);

		return selectBuilder;
	}

	/**
	 * Returns only the id, key, UUID, name and cluster id, or null when there is no row. It does
	 * not join the cluster, partner or periodic tables, so nodes that lack those rows are still
	 * found.
	 */
	@Transactional(readOnly = true)
	public ObjectReference getNodeRefrenceByResourceKey(final String nodeKey) {
		final String formattedSql = java.text.MessageFormat.format(getNodeReference.toString(), this.schema,
				this.tableName);
		ObjectReference nodeReference;
		try {
			nodeReference = getJdbcTemplate().queryForObject(formattedSql, new ObjectReferenceRowMapper(),
					new Object[] { nodeKey });
		} catch (EmptyResultDataAccessException exception) {
			LOG.info(java.text.MessageFormat.format("Node with resource key {0} not found.", nodeKey));
			nodeReference = null;
		}
		return nodeReference;
	}
}
