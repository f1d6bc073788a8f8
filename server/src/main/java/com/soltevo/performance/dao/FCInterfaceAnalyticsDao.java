/*
 * Serves paged, filtered and sorted analytics rows for FC interfaces from the
 * opm.S_ALL_LIFS_PERIODIC table, left-joined to the interface, SVM and cluster rows in
 * netapp_model_view. getResources pins the filter list to TYPE = FCP_LIF and builds one
 * InventorySelectBuilder from the static attribute-to-column map. It passes that builder to
 * getResourceCount, and the count then sets the default page size and decides whether the page
 * query runs at all. Both queries share one join fragment and take their where clause from the
 * same builder and filters, so the total and the page cover the same rows. The performance columns
 * in FLOAT_COLUMN_SET go to the inherited float helpers for both queries.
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
import com.soltevo.performance.models.FCInterfaceAnalytics;
import com.soltevo.performance.models.rowmappers.FCInterfaceAnalyticsRowMapper;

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

@Named("DatacenterFCInterfaceAnalyticsDao")
@RequestScoped
public class FCInterfaceAnalyticsDao extends OPMSpringDao implements AnalyticsDao<FCInterfaceAnalytics>{

	private static final Logger LOG = LoggerFactory.getLogger(FCInterfaceAnalyticsDao.class);

	/* column names */
	private static final Map<AttributeType, SQLColumn> UI_TO_DB_COLUMN_MAP = new HashMap<>();
	/**
	 * Column names passed to updateQueryForFloat and addFloatColumns; each entry matches a
	 * Double-typed column in UI_TO_DB_COLUMN_MAP, so adding a performance column means updating
	 * both.
	 */
	private static final Set<String> FLOAT_COLUMN_SET;

	static{

		// Throughput, latency and IOPS are performance related columns
		UI_TO_DB_COLUMN_MAP.put(AttributeType.THROUGHPUT, new SQLColumn("PFCI.THROUGHPUT", Double.class));
		UI_TO_DB_COLUMN_MAP.put(AttributeType.LATENCY, new SQLColumn("PFCI.LATENCY", Double.class));
		// IOPS is stored as PFCI.OPS, so a filter or sort on AttributeType.IOPS lands on that
		// column.
		UI_TO_DB_COLUMN_MAP.put(AttributeType.IOPS, new SQLColumn("PFCI.OPS", Double.class));

		// Cluster related attributes
		UI_TO_DB_COLUMN_MAP.put(AttributeType.CLUSTER_KEY, new SQLColumn("C.RESOURCEKEY", String.class));
		UI_TO_DB_COLUMN_MAP.put(AttributeType.WORKLOAD_CLUSTER_UUID, new SQLColumn("C.UUID", String.class));
		UI_TO_DB_COLUMN_MAP.put(AttributeType.WORKLOAD_CLUSTER_NAME, new SQLColumn("C.NAME", String.class));

		// SVM related attributes
		UI_TO_DB_COLUMN_MAP.put(AttributeType.SVM_KEY, new SQLColumn("S.RESOURCEKEY", String.class));
		UI_TO_DB_COLUMN_MAP.put(AttributeType.WORKLOAD_SVM_NAME, new SQLColumn("S.NAME", String.class));
		UI_TO_DB_COLUMN_MAP.put(AttributeType.WORKLOAD_SVM_UUID , new SQLColumn("S.UUID", String.class));

		// interface related attributes
		UI_TO_DB_COLUMN_MAP.put(AttributeType.TYPE, new SQLColumn("PFCI.TYPE", String.class));
		// The TYPE entry above is what resolves the FCP_LIF criterion added in getResources to
		// PFCI.TYPE.
		UI_TO_DB_COLUMN_MAP.put(AttributeType.FCP_INTERFACE_KEY, new SQLColumn("FCI.RESOURCEKEY", String.class));
		UI_TO_DB_COLUMN_MAP.put(AttributeType.FCP_INTERFACE_NAME, new SQLColumn("FCI.NAME", String.class));
		UI_TO_DB_COLUMN_MAP.put(AttributeType.FCP_INTERFACE_UUID, new SQLColumn("FCI.UUID", String.class));


		FLOAT_COLUMN_SET = new HashSet<>();
		FLOAT_COLUMN_SET.add("PFCI.THROUGHPUT");
		FLOAT_COLUMN_SET.add("PFCI.LATENCY");
		FLOAT_COLUMN_SET.add("PFCI.OPS");
	}

	/**
	 * Join fragment shared by both queries; {2} is the model-view schema and {3}, {4}, {5} the
	 * interface, SVM and cluster tables, filled by MessageFormat at query time. LEFT JOIN keeps
	 * every periodic row even when a matching model row is missing, leaving its joined columns
	 * null.
	 */
	private StringBuilder fcInterfaceJoins;
	private StringBuilder getFCInterfaceCount;
	private StringBuilder getAllFCInterfaces;

	public FCInterfaceAnalyticsDao() {
		fcInterfaceJoins = new StringBuilder("")
				.append(" LEFT JOIN {2}.{3} FCI ON PFCI.OBJID = FCI.OBJID ")
				.append(" LEFT JOIN {2}.{4} S ON PFCI.SVMID = S.OBJID ")
				.append(" LEFT JOIN {2}.{5} C ON PFCI.CLUSTERID = C.OBJID ");

		// The count reuses the page query's FROM and joins, so filters on FCI, S or C columns
		// resolve the same way and the total matches the rows that can be paged.
		getFCInterfaceCount = new StringBuilder("SELECT COUNT(*) FROM {0}.{1} PFCI")
				.append(fcInterfaceJoins.toString());

		// The select list names no performance column; the template goes through addFloatColumns
		// with FLOAT_COLUMN_SET before formatting.
		getAllFCInterfaces = new StringBuilder("SELECT PFCI.OBJID, FCI.RESOURCEKEY, FCI.UUID, FCI.NAME, ")
				.append(" PFCI.NUMBEROFHOURS, ")
				.append(" S.RESOURCEKEY, S.UUID, S.NAME, ")
				.append(" C.RESOURCEKEY, C.UUID, C.NAME ")
				.append(" FROM {0}.{1} PFCI")
				.append(fcInterfaceJoins.toString());

		// These fill {0} and {1} in every query, and getInventorySelectBuilder joins them as
		// opm.S_ALL_LIFS_PERIODIC.
		setSchema("opm");
		setTableName("S_ALL_LIFS_PERIODIC");
	}

	@Transactional(readOnly=true)
	@Override
    public Integer getResourceCount(InventorySelectBuilder selectBuilder, List<FilterCriterion> filterCriteria){

    	String whereClause = DataCenterDaoUtil.getParametrizedWhere(selectBuilder, filterCriteria);

    	// Placeholders are filled in order: {0} schema, {1} table, {2} netapp_model_view, {3}
    	// FCP_LIF, {4} VSERVER, {5} CLUSTER. The templates hold no single quotes, which
    	// MessageFormat would treat as escapes.
    	String fmtQueryGetFCInterfaceCount = MessageFormat.format(
    			getFCInterfaceCount.toString(),
    			schema,
    			tableName,
    			"netapp_model_view",
    			"FCP_LIF",
    			"VSERVER",
    			"CLUSTER");

    	// The where clause is appended after the joins and its ? markers are bound from the
    	// builder's parameter array; 0 is the fallback value handed to Unboxer.
    	return Unboxer.unbox(getJdbcTemplate().queryForObject(
    			fmtQueryGetFCInterfaceCount +
    			updateQueryForFloat(FLOAT_COLUMN_SET, whereClause),
    			Integer.class,
    			selectBuilder.getParamArr()
    			), 0);
    }

	@Transactional(readOnly=true)
	@Override
    public PaginatedGridData<FCInterfaceAnalytics> getResources(List<FilterCriterion> filterCriteria, List<GridColumnSort> sortList,
    		String search, int offset, int limit) {

       	// The TYPE = FCP_LIF filter is appended to the caller's list, so it mutates that list and
       	// a reused list collects duplicates; a null list is replaced by a new list.
       	if (filterCriteria == null) {
    		filterCriteria = new ArrayList<>();
    	}
       	filterCriteria.add(new FilterCriterion(AttributeType.TYPE, SQLOperator.EQUAL, "FCP_LIF"));

		// One builder serves both the count and the page query, so both see the same filters,
		// search text and sort order.
		InventorySelectBuilder selectBuilder = getInventorySelectBuilder(filterCriteria, search, sortList);
		Integer fciCount = getResourceCount(selectBuilder, filterCriteria);

		// A limit of 0 means the whole result: with 42 matching rows, limit becomes 42 and offset
		// 0 returns every row in one page.
		limit = ( limit != 0 )? limit : fciCount;
		offset = (offset != 0)? offset : 0;
		// Paging is set on the builder after the count has run and before the where clause is
		// built again below.
		selectBuilder.limit(limit, offset);

		List<FCInterfaceAnalytics> fciList = null;

		// Skips the page query when nothing matches or the offset is past the end, e.g. offset 50
		// with 42 rows; the else branch then hands a null list to convertToPaginatedGridData.
		if ( fciCount != 0 && offset < fciCount ) {

			String whereClause = DataCenterDaoUtil.getParametrizedWhere(selectBuilder, filterCriteria);
			// An empty where clause leaves only the builder's ORDER BY text to append, with no
			// float rewrite.
			whereClause = whereClause.isEmpty() ? selectBuilder.getOrderBys() : updateQueryForFloat(FLOAT_COLUMN_SET, whereClause);

			// addFloatColumns works on the raw template, before MessageFormat fills the same six
			// placeholders as the count query.
			String fmtQueryGetAllFCInterfaces = MessageFormat.format(
					addFloatColumns(FLOAT_COLUMN_SET, getAllFCInterfaces.toString()),
					schema,
					tableName,
					"netapp_model_view",
					"FCP_LIF",
					"VSERVER",
					"CLUSTER");

		  	// MessageFormat groups numbers by locale, so a count of 1234 may be logged as 1,234.
		  	LOG.debug(MessageFormat.format("DB call to fetch {0} records from offset {1} out of {2} records.", limit, offset, fciCount));

			fciList = getJdbcTemplate().query(
					fmtQueryGetAllFCInterfaces+
					whereClause,
					new FCInterfaceAnalyticsRowMapper(),
					selectBuilder.getParamArr());

			LOG.debug(MessageFormat.format("DB returned {0} records.", fciList.size()));

			return convertToPaginatedGridData(fciList, limit, offset, fciCount);

		} else {

			LOG.debug("No records found.");

			return convertToPaginatedGridData(fciList, limit, offset, fciCount);

		}
	}

	private InventorySelectBuilder getInventorySelectBuilder(List<FilterCriterion> filterCriteria,  String searchQueryString, List<GridColumnSort> gridColumnSorts) {

		// Throws BaseRuntimeException when the template has no DataSource, before any builder is
		// made.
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
