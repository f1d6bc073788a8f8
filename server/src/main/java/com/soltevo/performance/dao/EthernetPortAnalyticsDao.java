/*
 * Serves a paged, filtered and sorted grid of network port analytics from the periodic ports
 * table. Each row is joined to its port, node and cluster in the model view, with tables filled
 * into placeholders {2} to {5}. getResources always adds a TYPE = NETWORK_PORT criterion before
 * building one InventorySelectBuilder. It counts with that builder, applies limit and offset, and
 * queries the page only when the offset lies inside the total. PEP.THROUGHPUT and PEP.UTILIZATION
 * are marked as float columns for the base DAO's helpers.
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
import com.soltevo.performance.models.EthernetPortAnalytics;
import com.soltevo.performance.models.rowmappers.EthernetPortAnalyticsRowMapper;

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

/**
 * The Class EthernetPortAnalyticsDao.
 */
@Named("DatacenterEthernetPortAnalyticsDao")
@RequestScoped
public class EthernetPortAnalyticsDao extends OPMSpringDao implements AnalyticsDao<EthernetPortAnalytics> {

	private static final Logger LOG = LoggerFactory.getLogger(EthernetPortAnalyticsDao.class);

	/** Mapping from UI Column names to DB Columns -- used to generate Order By
	 * clauses. */
	private static final Map<AttributeType, SQLColumn> UI_TO_DB_COLUMN_MAP = new HashMap<>();

	static {
		// The aliases PEP, EP, N and C in these column names must match those in the join and
		// select text below.
		UI_TO_DB_COLUMN_MAP.put(AttributeType.THROUGHPUT, new SQLColumn("PEP.THROUGHPUT", Double.class));
		UI_TO_DB_COLUMN_MAP.put(AttributeType.UTILIZATION_PERCENT, new SQLColumn("PEP.UTILIZATION", Double.class));
		UI_TO_DB_COLUMN_MAP.put(AttributeType.CLUSTER_KEY, new SQLColumn("C.RESOURCEKEY", String.class));
		UI_TO_DB_COLUMN_MAP.put(AttributeType.WORKLOAD_CLUSTER_UUID, new SQLColumn("C.UUID", String.class));
		UI_TO_DB_COLUMN_MAP.put(AttributeType.WORKLOAD_CLUSTER_NAME, new SQLColumn("C.NAME", String.class));
		UI_TO_DB_COLUMN_MAP.put(AttributeType.NODE_NAME, new SQLColumn("N.NAME", String.class));
		UI_TO_DB_COLUMN_MAP.put(AttributeType.NODE_UUID, new SQLColumn("N.UUID", String.class));
		UI_TO_DB_COLUMN_MAP.put(AttributeType.NODE_KEY, new SQLColumn("N.RESOURCEKEY", String.class));
		// This entry lets the TYPE criterion that getResources adds resolve to PEP.TYPE.
		UI_TO_DB_COLUMN_MAP.put(AttributeType.TYPE, new SQLColumn("PEP.TYPE", String.class));
		UI_TO_DB_COLUMN_MAP.put(AttributeType.ETHERNET_PORT_NAME, new SQLColumn("EP.NAME", String.class));
		UI_TO_DB_COLUMN_MAP.put(AttributeType.ETHERNET_PORT_UUID, new SQLColumn("EP.UUID", String.class));
		UI_TO_DB_COLUMN_MAP.put(AttributeType.ETHERNET_PORT_KEY, new SQLColumn("EP.RESOURCEKEY", String.class));
	}

	// columns given the float handling of the base DAO in queries
	private static final Set<String> FLOAT_COLUMN_SET;

	static {
		// These are the two Double columns of the map, written with the same PEP alias, for
		// updateQueryForFloat and addFloatColumns.
		FLOAT_COLUMN_SET = new HashSet<>();
		FLOAT_COLUMN_SET.add("PEP.THROUGHPUT");
		FLOAT_COLUMN_SET.add("PEP.UTILIZATION");
	}

	/**
	 * The schema and tableName set here fill {0} and {1} of the queries and name the builder's
	 * table.
	 */
	public EthernetPortAnalyticsDao() {
		setSchema("opm");
		setTableName("S_ALL_PORTS_PERIODIC");
	}

	/** The ethernet port joins. */
	private StringBuilder ethernetPortJoins = new StringBuilder("")
			.append(" LEFT JOIN {2}.{3} EP ON PEP.OBJID = EP.OBJID ")
			.append(" LEFT JOIN {2}.{4} N ON PEP.NODEID = N.OBJID ")
			.append(" LEFT JOIN {2}.{5} C ON PEP.CLUSTERID = C.OBJID ");

	/** The ethernet port count query. */
	private StringBuilder getEthernetPortCount = new StringBuilder("SELECT COUNT(*) FROM {0}.{1} PEP")
			.append(ethernetPortJoins.toString());

	/** The get all ports. */
	private StringBuilder getAllEthernetPorts = new StringBuilder(
			"SELECT PEP.OBJID, EP.RESOURCEKEY, EP.UUID, EP.NAME, ").append(" PEP.NUMBEROFHOURS, ")
					.append(" PEP.THROUGHPUT, ").append(" PEP.UTILIZATION, ")
					.append(" N.RESOURCEKEY, N.UUID, N.NAME, ").append(" C.RESOURCEKEY, C.UUID, C.NAME ")
					.append(" FROM {0}.{1} PEP").append(ethernetPortJoins.toString());

	/**
	 * The where text and its ? markers come from the passed builder, and its parameter array binds
	 * them. A null count comes back as 0.
	 */
	@Override
	@Transactional(readOnly = true)
	public Integer getResourceCount(InventorySelectBuilder selectBuilder, List<FilterCriterion> filterCriteria) {
		String whereClause = DataCenterDaoUtil.getParametrizedWhere(selectBuilder, filterCriteria);
		// The six arguments resolve the joins to netapp_model_view.NETWORK_PORT EP,
		// netapp_model_view.NODE N and netapp_model_view.CLUSTER C, on port, node and cluster id
		// respectively.
		String formattedSql = MessageFormat.format(getEthernetPortCount.toString(), schema, tableName,
				"netapp_model_view", "NETWORK_PORT", "NODE", "CLUSTER");
		
		return Unboxer.unbox(
				getJdbcTemplate().queryForObject(formattedSql + updateQueryForFloat(FLOAT_COLUMN_SET, whereClause),
						Integer.class, selectBuilder.getParamArr()),
				0);
	}

	@Override
	@Transactional(readOnly = true)
	public PaginatedGridData<EthernetPortAnalytics> getResources(List<FilterCriterion> filterCriteria,
			List<GridColumnSort> sortList, String search, int offset, int limit) {
		// This changes the caller's list in place, so every call adds another TYPE criterion; a
		// null list is replaced by a new list, and an immutable list would throw here.
		if (filterCriteria == null) {
			filterCriteria = new ArrayList<>();
		}
		// The criterion is added before the builder is created, so both the count and the page
		// query filter PEP.TYPE to NETWORK_PORT.
		filterCriteria.add(new FilterCriterion(AttributeType.TYPE, SQLOperator.EQUAL, "NETWORK_PORT"));
		InventorySelectBuilder selectBuilder = getInventorySelectBuilder(filterCriteria, search, sortList);
		// The same builder is used for the count and the page, so their filters and bound
		// parameters agree.
		Integer ethernetPortCount = getResourceCount(selectBuilder, filterCriteria);
		
		// A limit of 0 asks for all rows: with 120 matching ports the limit becomes 120.
		int effectiveLimit = (limit != 0 ? limit : ethernetPortCount);
		int effectiveOffset = (offset != 0 ? offset : 0);
		
		selectBuilder.limit(effectiveLimit, effectiveOffset);
		List<EthernetPortAnalytics> ethernetPortList = null;
		// With 120 matches and offset 120 or more, or with none, no row query runs and a null list
		// is passed on.
		if ((0 == ethernetPortCount) || (!(effectiveOffset < ethernetPortCount))) {
			LOG.debug("No records found.");
			return convertToPaginatedGridData(ethernetPortList, effectiveLimit, effectiveOffset, ethernetPortCount);
		}
		String whereClause = DataCenterDaoUtil.getParametrizedWhere(selectBuilder, filterCriteria);
		// Without filter text, only the builder's ORDER BY text follows the joins. Otherwise the
		// float-adjusted where clause does.
		String whereClauseSql = whereClause.isEmpty() ? selectBuilder.getOrderBys() : updateQueryForFloat(FLOAT_COLUMN_SET, whereClause);
		
		// Float handling is applied to the raw select template before the six table names are
		// formatted into it.
		String formattedSql = MessageFormat.format(
				addFloatColumns(FLOAT_COLUMN_SET, getAllEthernetPorts.toString()), schema,
				tableName, "netapp_model_view", "NETWORK_PORT", "NODE", "CLUSTER");
		LOG.debug(MessageFormat.format("DB call to fetch {0} records from offset {1} out of {2} records.", effectiveLimit, effectiveOffset, ethernetPortCount));
		// The builder's parameter array binds the ? markers of the where clause, including the
		// forced TYPE value.
		ethernetPortList = getJdbcTemplate().query(formattedSql + whereClauseSql,
				new EthernetPortAnalyticsRowMapper(), selectBuilder.getParamArr());
		LOG.debug(MessageFormat.format("DB returned {0} records.", ethernetPortList.size()));
		
		return convertToPaginatedGridData(ethernetPortList, effectiveLimit, effectiveOffset, ethernetPortCount);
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
		// A null DataSource stops the request with BaseRuntimeException before the builder is
		// made.
		DataSource dataSource = getJdbcTemplate().getDataSource();
		if (null == dataSource) {
			throw new BaseRuntimeException("Failed to retrieve DataSource", null, null);
		}
		// The builder resolves grid attributes, including the forced TYPE, through
		// UI_TO_DB_COLUMN_MAP for its where and order-by text.
		InventorySelectBuilder selectBuilder = new InventorySelectBuilder(schema + "." + tableName)
				.setDataSource(dataSource).setUiToColumnMap(UI_TO_DB_COLUMN_MAP)
				.addWhereFilter(filterCriteria, searchQueryString, true).addOrderBy(gridColumnSorts);
		return selectBuilder;
	}
}
