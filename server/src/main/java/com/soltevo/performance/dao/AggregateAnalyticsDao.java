/*
 * Pages through periodic aggregate performance rows in the opm.S_ALL_AGGREGATES_PERIODIC table,
 * joined to aggregate, cluster and node rows of a model view, for a filtered and sorted grid.
 * getResources builds an InventorySelectBuilder from the filters, search text and sorts, and runs
 * the count query through getResourceCount. Only when rows remain past the offset does it run the
 * row query with limit and offset, then wrap the rows through convertToPaginatedGridData. Both
 * queries are MessageFormat templates sharing one join tail. The six metric columns in
 * FLOAT_COLUMN_SET are wrapped in DOUBLE casts in the select list and in any comparison filters.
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
import com.soltevo.performance.models.AggregateAnalytics;
import com.soltevo.performance.models.rowmappers.AggregateAnalyticsRowMapper;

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
 * DAO to control all DB operations on AggregateAnalytics views
 */
@RequestScoped
@Named("DatacenterAggregateAnalyticsDao")
public class AggregateAnalyticsDao extends OPMSpringDao implements AnalyticsDao<AggregateAnalytics> {
	
	private static final Logger LOG = LoggerFactory.getLogger(AggregateAnalyticsDao.class);
	
	/**
	 * Maps each grid attribute to its column under the query aliases: PS for the periodic table, S
	 * for the aggregate, C for the cluster and N for the node.
	 */
	private static final Map<AttributeType, SQLColumn> UI_TO_DB_COLUMN_MAP = new HashMap<AttributeType, SQLColumn>();
	/**
	 * Holds the same six Double-typed PS columns as the map above; addFloatColumns and
	 * updateQueryForFloat cast only these.
	 */
	private static final Set<String> FLOAT_COLUMN_SET;

	/**
	 * Shared join tail, where {2} is the view schema and {3}, {4}, {5} are the aggregate, cluster
	 * and node tables. Field initializers run in declaration order, so this must stay above the
	 * two builders that copy its text.
	 */
	private StringBuilder aggregateJoins 			= new StringBuilder("")
															.append(" LEFT JOIN {2}.{3} S ON PS.OBJID = S.OBJID ")
															.append(" LEFT JOIN {2}.{4} C ON PS.CLUSTERID = C.OBJID ")
															.append(" LEFT JOIN {2}.{5} N ON PS.NODEID = N.OBJID ") ;
	private StringBuilder getAggregateCount			= new StringBuilder("SELECT COUNT(*) FROM {0}.{1} PS")
																.append(aggregateJoins.toString());
	/**
	 * Base column list; getResources prepends the cast float columns to it before formatting, so
	 * the text must keep starting with "SELECT ".
	 */
	private StringBuilder getAllAggregates 			= new StringBuilder("SELECT PS.OBJID, S.RESOURCEKEY, S.UUID, S.NAME, N.RESOURCEKEY, N.UUID, N.NAME, ")
																.append(" PS.NUMBEROFHOURS, ")
																.append(" C.RESOURCEKEY, C.UUID, C.NAME ")
																.append(" FROM {0}.{1} PS")
																.append(aggregateJoins.toString());
	
	
	static {
		UI_TO_DB_COLUMN_MAP.put(AttributeType.IOPS, new SQLColumn("PS.OPS", Double.class));
		UI_TO_DB_COLUMN_MAP.put(AttributeType.LATENCY, new SQLColumn("PS.LATENCY", Double.class));
		UI_TO_DB_COLUMN_MAP.put(AttributeType.THROUGHPUT, new SQLColumn("PS.THROUGHPUT", Double.class));
		UI_TO_DB_COLUMN_MAP.put(AttributeType.UTILIZATION_PERCENT, new SQLColumn("PS.AGGREGATEUTILIZATION", Double.class));
		UI_TO_DB_COLUMN_MAP.put(AttributeType.PERFORMANCE_CAPACITY_USED_PERCENT, new SQLColumn("PS.USEDHEADROOM", Double.class));
		UI_TO_DB_COLUMN_MAP.put(AttributeType.PERFORMANCE_CAPACITY_AVAILABLE_IOPS_PERCENT, new SQLColumn("PS.AVAILABLEOPS", Double.class));
		UI_TO_DB_COLUMN_MAP.put(AttributeType.AGGREGATE_NAME, new SQLColumn("S.NAME", String.class));
		UI_TO_DB_COLUMN_MAP.put(AttributeType.AGGREGATE_UUID, new SQLColumn("S.UUID", String.class));
		UI_TO_DB_COLUMN_MAP.put(AttributeType.AGGREGATE_KEY, new SQLColumn("S.RESOURCEKEY", String.class));
		UI_TO_DB_COLUMN_MAP.put(AttributeType.CLUSTER_KEY, new SQLColumn("C.RESOURCEKEY", String.class));
		UI_TO_DB_COLUMN_MAP.put(AttributeType.WORKLOAD_CLUSTER_UUID, new SQLColumn("C.UUID", String.class));
		UI_TO_DB_COLUMN_MAP.put(AttributeType.WORKLOAD_CLUSTER_NAME, new SQLColumn("C.NAME", String.class));
		UI_TO_DB_COLUMN_MAP.put(AttributeType.NODE_KEY, new SQLColumn("N.RESOURCEKEY", String.class));
		UI_TO_DB_COLUMN_MAP.put(AttributeType.NODE_UUID, new SQLColumn("N.UUID", String.class));
		UI_TO_DB_COLUMN_MAP.put(AttributeType.NODE_NAME, new SQLColumn("N.NAME", String.class));
		
		FLOAT_COLUMN_SET = new HashSet<String>();
		FLOAT_COLUMN_SET.add("PS.OPS");
		FLOAT_COLUMN_SET.add("PS.LATENCY");
		FLOAT_COLUMN_SET.add("PS.THROUGHPUT");
		FLOAT_COLUMN_SET.add("PS.AGGREGATEUTILIZATION");
		FLOAT_COLUMN_SET.add("PS.USEDHEADROOM");
		FLOAT_COLUMN_SET.add("PS.AVAILABLEOPS");
	}

	/**
	 * Sets the values that fill placeholders {0} and {1} and name the builder's source table.
	 */
	public AggregateAnalyticsDao() {
		super();
		setSchema("opm");
		setTableName("S_ALL_AGGREGATES_PERIODIC");
	}

	@Override
	@Transactional(readOnly = true)
	public Integer getResourceCount(InventorySelectBuilder selectBuilder, List<FilterCriterion> filterCriteria) {
	
		// The where text is computed here so updateQueryForFloat can rewrite metric comparisons
		// before it is appended to the count query.
		String whereClause = DataCenterDaoUtil.getParametrizedWhere(selectBuilder, filterCriteria);
		String formattedSql = MessageFormat.format(getAggregateCount.toString(), schema, tableName, "netapp_model_view", 
															"AGGREGATE", "CLUSTER", "NODE");
		   
		// The rewritten where text is appended after formatting, so MessageFormat never parses its
		// quotes; the count is unboxed by Unboxer with 0 passed as the default.
		return Unboxer.unbox(getJdbcTemplate().queryForObject(formattedSql 
																+ updateQueryForFloat(FLOAT_COLUMN_SET, whereClause), Integer.class, selectBuilder.getParamArr()),0);
		
	}

	@Override
	@Transactional(readOnly = true)
	public PaginatedGridData<AggregateAnalytics> getResources(List<FilterCriterion> filterCriteria, List<GridColumnSort> sortList, String search, int offset, int limit) {
	  
		// The same builder feeds both the count and the row query, so both bind identical
		// parameters from getParamArr.
		InventorySelectBuilder selectBuilder = this.getInventorySelectBuilder(filterCriteria, search, sortList);
		
		Integer aggregateCount = getResourceCount (selectBuilder, filterCriteria);
		
		// A limit of 0 means fetch everything: with 42 matching rows the page size becomes 42, and
		// convertToPaginatedGridData then reports one page.
		limit = (limit == 0) ? aggregateCount.intValue() : limit;
		offset = (offset == 0) ? 0 : offset;
		selectBuilder.limit(limit, offset);
	    
		List<AggregateAnalytics> aggregateList = null;
		
		// Skips the row query when nothing matches or the offset is past the end, e.g. offset 100
		// with 80 rows. The list is still null here, so convertToPaginatedGridData returns an
		// empty list with zero pages.
		if (aggregateCount.intValue() == 0 || offset >= aggregateCount.intValue())
		{
			// return empty result.
			LOG.debug("No records found." );
			return convertToPaginatedGridData(aggregateList, limit, offset, aggregateCount);
		}
		else
		{
		    // Prepare where clause from selectBuilder
		    String whereClause = DataCenterDaoUtil.getParametrizedWhere(selectBuilder, filterCriteria);
		    // Without a where clause, only the order by part is appended
		    whereClause = whereClause.isEmpty() ? selectBuilder.getOrderBys() : updateQueryForFloat(FLOAT_COLUMN_SET, whereClause);
		    // addFloatColumns runs before MessageFormat.format, which is why it inserts the
		    // doubled-quote REPLACE arguments; this format pass turns them back into single
		    // quotes.
		    String formattedSql = MessageFormat.format(addFloatColumns(FLOAT_COLUMN_SET, getAllAggregates.toString()), schema, tableName, 
		    															"netapp_model_view", "AGGREGATE", "CLUSTER", "NODE");
			LOG.debug( MessageFormat.format( "DB call to fetch {0} records from offset {1} out of {2} records." , limit, offset, aggregateCount ));
			// The ? placeholders in the where text are filled from the builder's parameter array.
			aggregateList = getJdbcTemplate().query(formattedSql + whereClause, new AggregateAnalyticsRowMapper(), selectBuilder.getParamArr());
			LOG.debug( MessageFormat.format( "DB returned {0} records." , aggregateList.size() ));
				
			return convertToPaginatedGridData(aggregateList, limit, offset, aggregateCount);
		}
	}
	
	/**
	 * Creates the builder over schema.tableName with the attribute-to-column map, adds the filter
	 * criteria and search text as where filters, and adds the grid sorts as order-by terms.
	 */
	private InventorySelectBuilder getInventorySelectBuilder
	(
		List<FilterCriterion> filterCriteria,
		String searchQueryString,
		List<GridColumnSort> gridColumnSorts
	) {
		// Builds inventory view where clause
		DataSource dataSource = this.getJdbcTemplate().getDataSource();
		// Fails with BaseRuntimeException when the template has no DataSource, before one is
		// handed to the builder.
		if(null == dataSource) {
			throw new BaseRuntimeException("Failed to retrieve DataSource", null, null);
		}
		InventorySelectBuilder selectBuilder = new InventorySelectBuilder(schema+ "." +tableName)
		.setDataSource(dataSource)
		.setUiToColumnMap(UI_TO_DB_COLUMN_MAP)
		.addWhereFilter(filterCriteria,	searchQueryString, true)
		.addOrderBy(gridColumnSorts);

		return selectBuilder;
	}

	
}
