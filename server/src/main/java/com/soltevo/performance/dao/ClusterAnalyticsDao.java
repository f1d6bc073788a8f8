/*
 * Serves a paged, filtered and sorted grid of cluster analytics rows, read from the periodic
 * clusters table joined to the cluster inventory table. getResources builds one
 * InventorySelectBuilder from the filters, search text and sorts. It passes that builder to
 * getResourceCount for the total, then sets limit and offset on it. Unless the page starts at or
 * past the end, it runs the row query and wraps the result with convertToPaginatedGridData. Both
 * queries share the same join text and fill placeholders {0} to {3} with schema, table, the
 * model-view schema and the cluster table. Columns in FLOAT_COLUMN_SET go through the base DAO's
 * float helpers.
 */
package com.soltevo.performance.dao;

import com.soltevo.common.exception.BaseRuntimeException;
import com.soltevo.datacenter.util.DataCenterDaoUtil;
import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.ipc.services.common.sql.InventorySelectBuilder;
import com.soltevo.ipc.services.common.sql.SQLColumn;
import com.soltevo.performance.models.ClusterAnalytics;
import com.soltevo.performance.models.rowmappers.ClusterAnalyticsRowMapper;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.sql.DataSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.transaction.annotation.Transactional;

/**
 * The Class ClusterAnalyticsDao.
 */
@Named("DatacenterClusterAnalyticsDao")
@RequestScoped
public class ClusterAnalyticsDao extends OPMSpringDao implements AnalyticsDao<ClusterAnalytics> {

	private static final Logger LOG = LoggerFactory.getLogger(ClusterAnalyticsDao.class);

	/** Mapping from UI Column names to DB Columns -- used to generate Order By
	 * clauses. */
	private static final Map<AttributeType, SQLColumn> UI_TO_DB_COLUMN_MAP = new HashMap<>();

	static {
		// Keys are the attribute types the grid sends for filters and sorts. Each value's column
		// name carries the alias C or PC, which must match the aliases in the query strings below.
		UI_TO_DB_COLUMN_MAP.put(AttributeType.WORKLOAD_CLUSTER_NAME, new SQLColumn("C.NAME", String.class));
		UI_TO_DB_COLUMN_MAP.put(AttributeType.WORKLOAD_CLUSTER_UUID, new SQLColumn("C.UUID", String.class));
		UI_TO_DB_COLUMN_MAP.put(AttributeType.CLUSTER_KEY, new SQLColumn("C.RESOURCEKEY", String.class));
		// Both Double columns here must also be listed in FLOAT_COLUMN_SET, written the same way,
		// so that the float helpers treat them.
		UI_TO_DB_COLUMN_MAP.put(AttributeType.IOPS, new SQLColumn("PC.OPS", Double.class));
		UI_TO_DB_COLUMN_MAP.put(AttributeType.THROUGHPUT, new SQLColumn("PC.THROUGHPUT", Double.class));
		UI_TO_DB_COLUMN_MAP.put(AttributeType.MANAGEMENT_IP, new SQLColumn("PC.MANAGEMENTIP", String.class));
	}

	// columns given the float handling of the base DAO in queries
	private static final Set<String> FLOAT_COLUMN_SET;

	static {
		// The names use the same PC alias as the column map and the queries. The set is passed to
		// updateQueryForFloat for where clauses and to addFloatColumns for the select list.
		FLOAT_COLUMN_SET = new HashSet<>();
		FLOAT_COLUMN_SET.add("PC.OPS");
		FLOAT_COLUMN_SET.add("PC.THROUGHPUT");
	}

	/**
	 * These values are the schema and tableName fields that fill {0} and {1} of both queries and
	 * name the builder's table.
	 */
	public ClusterAnalyticsDao() {
		setSchema("opm");
		setTableName("S_ALL_CLUSTERS_PERIODIC");
	}

	/** The cluster joins. */
	private StringBuilder clusterJoins = new StringBuilder("").append(" LEFT JOIN {2}.{3} C ON PC.OBJID = C.OBJID ");

	/** The cluster count query. */
	private StringBuilder getNodeCount = new StringBuilder("SELECT COUNT(*) FROM {0}.{1} PC")
			.append(clusterJoins.toString());

	/** The get all clusters. */
	private StringBuilder getAllClusters = new StringBuilder("SELECT PC.OBJID, ").append(" PC.NUMBEROFHOURS, PC.MANAGEMENTIP, ")
			.append(" C.RESOURCEKEY, C.UUID, C.NAME ").append(" FROM {0}.{1} PC").append(clusterJoins.toString());

	/**
	 * The builder must already hold the filters. Its parameter array binds the ? markers that
	 * getParametrizedWhere writes into the where text, so both must come from the same builder.
	 */
	@Override
	@Transactional(readOnly = true)
	public Integer getResourceCount(InventorySelectBuilder selectBuilder, List<FilterCriterion> filterCriteria) {
		String whereClause = DataCenterDaoUtil.getParametrizedWhere(selectBuilder, filterCriteria);
		// With the constructor's values this turns "FROM {0}.{1} PC LEFT JOIN {2}.{3} C" into
		// "FROM opm.S_ALL_CLUSTERS_PERIODIC PC LEFT JOIN netapp_model_view.CLUSTER C".
		String formattedSql = MessageFormat.format(getNodeCount.toString(), schema, tableName, "netapp_model_view", "CLUSTER");
		
		// A null count from the query is returned as 0, so callers can compare it without a null
		// check.
		return Unboxer.unbox(
				getJdbcTemplate()
				.queryForObject(formattedSql + updateQueryForFloat(FLOAT_COLUMN_SET, whereClause),
						Integer.class, selectBuilder.getParamArr()),
				0);
	}

	@Override
	@Transactional(readOnly = true)
	public PaginatedGridData<ClusterAnalytics> getResources(List<FilterCriterion> filterCriteria,
			List<GridColumnSort> sortList, String search, int offset, int limit) {
		// The single builder serves both the count and the page, so both see the same filters and
		// bound parameters.
		InventorySelectBuilder selectBuilder = getInventorySelectBuilder(filterCriteria, search, sortList);
		Integer clusterCount = getResourceCount(selectBuilder, filterCriteria);
		
		// A limit of 0 means return every match: with 37 matching clusters the limit becomes 37.
		int effectiveLimit = (limit != 0 ? limit : clusterCount);
		int effectiveOffset = (offset != 0 ? offset : 0);
		
		// The limit is set only after getResourceCount has run, so the count query is built from
		// the builder before any limit is on it.
		selectBuilder.limit(effectiveLimit, effectiveOffset);
		List<ClusterAnalytics> clusterList = null;
		// With 37 matches and offset 40, or with no matches at all, the row query is skipped. The
		// null list is then handed on with the computed limit, offset and count.
		if ((0 == clusterCount) || (!(effectiveOffset < clusterCount))) {
			LOG.debug("No records found.");
			return convertToPaginatedGridData(clusterList, effectiveLimit, effectiveOffset, clusterCount);
		}
		String whereClause = DataCenterDaoUtil.getParametrizedWhere(selectBuilder, filterCriteria);
		// With no filter text, only the builder's ORDER BY text is appended. Otherwise the where
		// clause, after float handling, follows the joins.
		String whereClauseSql = whereClause.isEmpty() ? selectBuilder.getOrderBys() : updateQueryForFloat(FLOAT_COLUMN_SET, whereClause);
		
		// addFloatColumns works on the raw template, before MessageFormat fills the schema and
		// table names into it.
		String formattedSql = MessageFormat.format(addFloatColumns(FLOAT_COLUMN_SET, getAllClusters.toString()), schema, tableName,
				"netapp_model_view", "CLUSTER");
		LOG.debug(MessageFormat.format("DB call to fetch {0} records from offset {1} out of {2} records.", effectiveLimit, effectiveOffset, clusterCount));
		// The same parameter array that bound the count query binds the ? markers in this where
		// clause.
		clusterList = getJdbcTemplate().query(formattedSql + whereClauseSql, new ClusterAnalyticsRowMapper(),
				selectBuilder.getParamArr());
		LOG.debug(MessageFormat.format("DB returned {0} records.", clusterList.size()));
		
		return convertToPaginatedGridData(clusterList, effectiveLimit, effectiveOffset, clusterCount);
	}

	/**
	 * Builder method to get the query builder object in the correct schema.
	 *
	 * @param filterCriteria the filter criteria
	 * @param searchQueryString the search query string
	 * @param gridColumnSorts the grid column sorts
	 * @return the inventory select builder
	 */
	private InventorySelectBuilder getInventorySelectBuilder(List<FilterCriterion> filterCriteria,
			String searchQueryString, List<GridColumnSort> gridColumnSorts) {
		// The builder needs the template's DataSource. A missing one fails here with
		// BaseRuntimeException before any SQL is built.
		DataSource dataSource = getJdbcTemplate().getDataSource();
		if (null == dataSource) {
			throw new BaseRuntimeException("Failed to retrieve DataSource", null, null);
		}
		// The builder is named after the qualified table, for example
		// "opm.S_ALL_CLUSTERS_PERIODIC". It maps grid attributes through UI_TO_DB_COLUMN_MAP when
		// it adds the where filters and the order-by terms.
		InventorySelectBuilder selectBuilder = new InventorySelectBuilder(schema + "." + tableName)
				.setDataSource(dataSource).setUiToColumnMap(UI_TO_DB_COLUMN_MAP)
				.addWhereFilter(filterCriteria, searchQueryString, true).addOrderBy(gridColumnSorts);
		return selectBuilder;
	}
}
