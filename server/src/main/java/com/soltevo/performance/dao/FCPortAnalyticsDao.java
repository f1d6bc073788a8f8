/*
 * Serves paged, filtered and sorted analytics rows for FC ports from the opm.S_ALL_PORTS_PERIODIC
 * table, left-joined to the port, node and cluster rows in netapp_model_view. getResources pins
 * the filter list to TYPE = FCP_PORT, builds one InventorySelectBuilder from the static
 * attribute-to-column map and gets the total from getResourceCount with that builder. The total
 * sets the default page size and decides whether the page query runs. Both queries share the join
 * fragment and take their where clause from the same builder, so the total and the page cover the
 * same rows. Throughput and utilization are the columns handed to the inherited float helpers.
 */
package com.soltevo.performance.dao;

import com.soltevo.common.exception.BaseRuntimeException;
import com.soltevo.datacenter.util.DataCenterDaoUtil;
import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ipc.services.aggregation.domain.SQLOperator;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.ipc.services.common.sql.InventorySelectBuilder;
import com.soltevo.ipc.services.common.sql.SQLColumn;
import com.soltevo.performance.models.FCPortAnalytics;
import com.soltevo.performance.models.rowmappers.FCPortAnalyticsRowMapper;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.sql.DataSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.transaction.annotation.Transactional;

@Named("DatacenterFCPortAnalyticsDao")
@RequestScoped
public class FCPortAnalyticsDao extends OPMSpringDao implements AnalyticsDao<FCPortAnalytics> {

	private static final Logger LOG = LoggerFactory.getLogger(FCPortAnalyticsDao.class);

	/* column names */
	private static final Map<AttributeType, SQLColumn> UI_TO_DB_COLUMN_MAP = new HashMap<>();
	/**
	 * Column names passed to updateQueryForFloat and addFloatColumns; each matches a Double-typed
	 * column in UI_TO_DB_COLUMN_MAP.
	 */
	private static final Set<String> FLOAT_COLUMN_SET;

	static{

		// Throughput and utilization are performance related columns
		UI_TO_DB_COLUMN_MAP.put(AttributeType.THROUGHPUT, new SQLColumn("PFCP.THROUGHPUT", Double.class));
		// UTILIZATION_PERCENT is stored as PFCP.UTILIZATION.
		UI_TO_DB_COLUMN_MAP.put(AttributeType.UTILIZATION_PERCENT, new SQLColumn("PFCP.UTILIZATION", Double.class));

		// Cluster related attributes
		UI_TO_DB_COLUMN_MAP.put(AttributeType.CLUSTER_KEY, new SQLColumn("C.RESOURCEKEY", String.class));
		UI_TO_DB_COLUMN_MAP.put(AttributeType.WORKLOAD_CLUSTER_UUID, new SQLColumn("C.UUID", String.class));
		UI_TO_DB_COLUMN_MAP.put(AttributeType.WORKLOAD_CLUSTER_NAME, new SQLColumn("C.NAME", String.class));

		// Node related attributes
		UI_TO_DB_COLUMN_MAP.put(AttributeType.NODE_NAME, new SQLColumn("N.NAME", String.class));
		UI_TO_DB_COLUMN_MAP.put(AttributeType.NODE_UUID, new SQLColumn("N.UUID", String.class));
		UI_TO_DB_COLUMN_MAP.put(AttributeType.NODE_KEY, new SQLColumn("N.RESOURCEKEY", String.class));

		// Port related attributes
		UI_TO_DB_COLUMN_MAP.put(AttributeType.TYPE, new SQLColumn("PFCP.TYPE", String.class));
		// Port name filters and sorts resolve to FCP.ADAPTER, the same column the select list
		// reads for the port.
		UI_TO_DB_COLUMN_MAP.put(AttributeType.FCP_PORT_NAME, new SQLColumn("FCP.ADAPTER", String.class));
		UI_TO_DB_COLUMN_MAP.put(AttributeType.FCP_PORT_UUID, new SQLColumn("FCP.UUID", String.class));
		UI_TO_DB_COLUMN_MAP.put(AttributeType.FCP_PORT_KEY, new SQLColumn("FCP.RESOURCEKEY", String.class));


		FLOAT_COLUMN_SET = new HashSet<>();
		FLOAT_COLUMN_SET.add("PFCP.THROUGHPUT");
		FLOAT_COLUMN_SET.add("PFCP.UTILIZATION");

	}


	/**
	 * Join fragment shared by both queries; {2} is the model-view schema and {3}, {4}, {5} the
	 * port, node and cluster tables. LEFT JOIN keeps every periodic row even without a matching
	 * model row.
	 */
	private StringBuilder fcPortJoins;
	private StringBuilder getFCPortCount;
	private StringBuilder getAllFCPorts;

	public FCPortAnalyticsDao() {


		fcPortJoins = new StringBuilder("")
				.append(" LEFT JOIN {2}.{3} FCP ON PFCP.OBJID = FCP.OBJID ")
				.append(" LEFT JOIN {2}.{4} N ON PFCP.NODEID = N.OBJID ")
				.append(" LEFT JOIN {2}.{5} C ON PFCP.CLUSTERID = C.OBJID ");

		// The count uses the page query's FROM and joins, so filters on N, C or FCP columns
		// resolve the same way in both.
		getFCPortCount = new StringBuilder("SELECT COUNT(*) FROM {0}.{1} PFCP")
								.append(fcPortJoins.toString());

		// Unlike the interface query, both performance columns are listed here explicitly, and the
		// template still goes through addFloatColumns.
		getAllFCPorts = new StringBuilder("SELECT PFCP.OBJID, FCP.RESOURCEKEY, FCP.UUID, FCP.ADAPTER, ")
							.append(" PFCP.NUMBEROFHOURS, ")
							.append(" PFCP.THROUGHPUT, ")
							.append(" PFCP.UTILIZATION, ")
							.append(" N.RESOURCEKEY, N.UUID, N.NAME, ")
							.append(" C.RESOURCEKEY, C.UUID, C.NAME ")
							.append(" FROM {0}.{1} PFCP")
							.append(fcPortJoins.toString());

		// These fill {0} and {1} and form the builder's table name opm.S_ALL_PORTS_PERIODIC.
		setSchema("opm");
		setTableName("S_ALL_PORTS_PERIODIC");
	}

	@Transactional(readOnly=true)
	@Override
	public Integer getResourceCount(InventorySelectBuilder selectBuilder, List<FilterCriterion> filterCriteria){

    	String whereClause = DataCenterDaoUtil.getParametrizedWhere(selectBuilder, filterCriteria);

    	// Placeholders in order: {0} schema, {1} table, {2} netapp_model_view, {3} FCP_PORT, {4}
    	// NODE, {5} CLUSTER.
    	String fmtQueryGetFCPortCount = MessageFormat.format(
    			getFCPortCount.toString(),
    			schema,
    			tableName,
    			"netapp_model_view",
    			"FCP_PORT",
    			"NODE",
    			"CLUSTER");

    	// The where clause follows the joins and its ? markers are bound from the builder's
    	// parameter array; 0 is the fallback handed to Unboxer.
    	return Unboxer.unbox(getJdbcTemplate().queryForObject(
    			fmtQueryGetFCPortCount +
    			updateQueryForFloat(FLOAT_COLUMN_SET, whereClause),
    			Integer.class,
    			selectBuilder.getParamArr()
    			), 0);
    }

	@Transactional(readOnly=true)
	@Override
	public PaginatedGridData<FCPortAnalytics> getResources(List<FilterCriterion> filterCriteria, List<GridColumnSort> sortList,
    		String search, int offset, int limit) {

       	// The TYPE = FCP_PORT filter is appended to the caller's list, so the list is mutated and
       	// repeated calls add it again; a null list is replaced by a new list.
       	if (filterCriteria == null) {
    		filterCriteria = new ArrayList<>();
    	}
       	filterCriteria.add(new FilterCriterion(AttributeType.TYPE, SQLOperator.EQUAL, "FCP_PORT"));

		// The same builder feeds the count and the page query, keeping filters, search and sort
		// identical.
		InventorySelectBuilder selectBuilder = getInventorySelectBuilder(filterCriteria, search, sortList);
		Integer fcpCount = getResourceCount(selectBuilder, filterCriteria);

		// A limit of 0 returns all matches: with 17 ports, limit becomes 17 and offset 0 yields
		// them in one page.
		limit = ( limit != 0 )? limit : fcpCount;
		offset = (offset != 0)? offset : 0;
		selectBuilder.limit(limit, offset);

		List<FCPortAnalytics> fcpList = null;

		// No page query runs when the count is 0 or the offset is at or past it, e.g. offset 17
		// with 17 rows; a null list is then passed on.
		if ( fcpCount != 0 && offset < fcpCount ) {

			String whereClause = DataCenterDaoUtil.getParametrizedWhere(selectBuilder, filterCriteria);
			// With an empty where clause only the builder's ORDER BY text is appended.
			whereClause = whereClause.isEmpty() ? selectBuilder.getOrderBys() : updateQueryForFloat(FLOAT_COLUMN_SET, whereClause);

			// The float helper rewrites the raw template before MessageFormat fills the six
			// placeholders.
			String fmtQueryGetAllFCPorts = MessageFormat.format(
					addFloatColumns(FLOAT_COLUMN_SET, getAllFCPorts.toString()),
					schema,
					tableName,
					"netapp_model_view",
					"FCP_PORT",
					"NODE",
					"CLUSTER");

			LOG.debug(MessageFormat.format("DB call to fetch {0} records from offset {1} out of {2} records.", limit, offset, fcpCount));

			fcpList = getJdbcTemplate().query(
					fmtQueryGetAllFCPorts +
					whereClause,
					new FCPortAnalyticsRowMapper(),
					selectBuilder.getParamArr());

			LOG.debug(MessageFormat.format("DB returned {0} records.", fcpList.size()));

			return convertToPaginatedGridData(fcpList, limit, offset, fcpCount);

		} else {

			LOG.debug("No records found.");

			return convertToPaginatedGridData(fcpList, limit, offset, fcpCount);

		}
	}

	private InventorySelectBuilder getInventorySelectBuilder(List<FilterCriterion> filterCriteria,  String searchQueryString, List<GridColumnSort> gridColumnSorts) {

		// Throws BaseRuntimeException when the template has no DataSource, before the builder is
		// built.
		DataSource dataSource = getJdbcTemplate().getDataSource();
		if(null == dataSource)
			throw new BaseRuntimeException("Failed to retrieve DataSource", null, null);
		InventorySelectBuilder selectBuilder = new InventorySelectBuilder(schema + "." + tableName)
												.setDataSource(dataSource)
											    .setUiToColumnMap(UI_TO_DB_COLUMN_MAP)  // Sets UiToColumnMap column to populate where clause
											    .addWhereFilter(filterCriteria, searchQueryString, true) //Builds Where Clause using filtercriteria
											    .addOrderBy(gridColumnSorts);
		return selectBuilder;
	}
}
