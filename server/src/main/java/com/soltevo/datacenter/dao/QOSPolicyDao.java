/*
 * Reads QoS policy groups, each joined to its cluster and vserver, for paginated grids and for
 * single lookups, and attaches to each returned policy the number of volumes assigned to it.
 * getResource builds an InventorySelectBuilder from the filters, search text and sorts, counts the
 * matches, and then fetches the requested page while collecting the policy ids it reads.
 * mapObjectCount then runs one grouped volume query for those ids and writes each policy's count.
 * A key lookup returns null when no row matches.
 */
package com.soltevo.datacenter.dao;

import com.soltevo.common.exception.BaseRuntimeException;
import com.soltevo.datacenter.model.QOSPolicy;
import com.soltevo.datacenter.model.rowmapper.QoSPolicyRowMapper;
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

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.sql.DataSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.transaction.annotation.Transactional;

@Named("DatacenterQOSPolicyDao")
@RequestScoped
public class QOSPolicyDao extends OPMSpringDao implements DatacenterDao<QOSPolicy> {

	private static final Logger LOG = LoggerFactory.getLogger(QOSPolicyDao.class);

	/**
	 * Maps grid attributes to aliased columns: Q is the policy group, C the cluster and V the
	 * vserver, matching the aliases in the join templates.
	 */
	private static final Map<AttributeType, SQLColumn> UI_TO_DB_COLUMN_MAP = new HashMap<AttributeType, SQLColumn>();

	/**
	 * These are the columns that the builder matches free-text search against.
	 */
	private static final List<String> SEARCH_COLUMNS = new ArrayList<String>();

	static {
		// TODO Table aliases should not be hard coded.
		UI_TO_DB_COLUMN_MAP.put(AttributeType.NAME, new SQLColumn("Q.POLICYGROUP", String.class));
		UI_TO_DB_COLUMN_MAP.put(AttributeType.KEY, new SQLColumn("Q.RESOURCEKEY", String.class));
		UI_TO_DB_COLUMN_MAP.put(AttributeType.UUID, new SQLColumn("Q.UUID", String.class));
		UI_TO_DB_COLUMN_MAP.put(AttributeType.MIN_IOPS_ALLOCATION, new SQLColumn("Q.minIOPsAllocation", String.class));
		UI_TO_DB_COLUMN_MAP.put(AttributeType.IS_SHARED, new SQLColumn("Q.ISSHARED", Integer.class));
		UI_TO_DB_COLUMN_MAP.put(AttributeType.CLUSTER_KEY, new SQLColumn("C.RESOURCEKEY", String.class));
		UI_TO_DB_COLUMN_MAP.put(AttributeType.WORKLOAD_CLUSTER_UUID, new SQLColumn("C.UUID", String.class));
		UI_TO_DB_COLUMN_MAP.put(AttributeType.WORKLOAD_CLUSTER_NAME, new SQLColumn("C.NAME", String.class));
		UI_TO_DB_COLUMN_MAP.put(AttributeType.SVM_KEY, new SQLColumn("V.RESOURCEKEY", String.class));
		UI_TO_DB_COLUMN_MAP.put(AttributeType.WORKLOAD_SVM_NAME, new SQLColumn("V.NAME", String.class));
		UI_TO_DB_COLUMN_MAP.put(AttributeType.WORKLOAD_SVM_UUID, new SQLColumn("V.UUID", String.class));
		SEARCH_COLUMNS.add("Q.POLICYGROUP");
		SEARCH_COLUMNS.add("Q.RESOURCEKEY");
		SEARCH_COLUMNS.add("Q.POLICYGROUP");
	}

	/**
	 * The only placeholder is {0}, the schema. Both joins are INNER, so a policy group with no
	 * matching cluster or vserver row is left out of both the count and the list.
	 */
	private StringBuilder qosPolicyJoins = new StringBuilder(" INNER JOIN {0}.CLUSTER C ON Q.CLUSTERID = C.OBJID  ")
			.append(" INNER JOIN {0}.VSERVER V ON Q.VSERVERID = V.OBJID ");

	private StringBuilder getQosPolicyCount = new StringBuilder("SELECT COUNT(*) FROM {0}.QOS_POLICY_GROUP  Q ")
			.append(qosPolicyJoins.toString());

	/**
	 * The extractor in getResource reads the policy id from this select by the label Q.OBJID;
	 * QoSPolicyRowMapper maps each row.
	 */
	private StringBuilder getAllQosPolicies = new StringBuilder(
			"SELECT Q.OBJID, Q.RESOURCEKEY, Q.UUID, Q.POLICYGROUP, Q.maxThroughput, Q.minThroughput, Q.minIOPsAllocation, Q.isShared, ")
					.append(" C.OBJID, C.RESOURCEKEY, C.UUID, C.NAME, ").append(" V.OBJID, V.RESOURCEKEY, V.UUID, V.NAME ")
					.append(" FROM {0}.QOS_POLICY_GROUP Q ").append(qosPolicyJoins.toString());

	/**
	 * Appended to getAllQosPolicies; the ? is bound to the resource key.
	 */
	private String getQoSPolicyByKey = " WHERE Q.RESOURCEKEY=?";

	/**
	 * The named-parameter template expands :qosIds into one placeholder per id. A policy group
	 * with no volumes produces no row here.
	 */
	private String qosObjectCount = "SELECT QOSPOLICYGROUPID, COUNT(*) AS OBJECT_COUNT FROM {0}.VOLUME WHERE QOSPOLICYGROUPID IN (:qosIds) GROUP BY QOSPOLICYGROUPID ";

	public QOSPolicyDao() {
		setSchema("netapp_model_view");
	}

	/**
	 * Binds the builder's parameter array to the placeholders in its WHERE text; a null count
	 * unboxes to 0.
	 */
	@Transactional(readOnly = true)
	public Integer getQOSPoliciesCount(final InventorySelectBuilder selectBuilder,
			final List<FilterCriterion> filterCriteria) {

		String whereClause = DataCenterDaoUtil.getParametrizedWhere(selectBuilder, filterCriteria);

		final String formattedSql = java.text.MessageFormat.format(getQosPolicyCount.toString(), schema);

		return Unboxer.unbox(getJdbcTemplate().queryForObject(formattedSql + whereClause, Integer.class,
				selectBuilder.getParamArr()), 0);
	}

	@Override
	@Transactional(readOnly = true)
	public PaginatedGridData<QOSPolicy> getResource(List<FilterCriterion> filterCriteria, List<GridColumnSort> sortList,
			String search, int offset, int limit) {

		InventorySelectBuilder selectBuilder = getInventorySelectBuilder(filterCriteria, search, sortList);

		Integer qosPolicyCount = getQOSPoliciesCount(selectBuilder, filterCriteria);

		// Any limit of 0 or below means all matches: with 40 matching policies, limit -1 gives a
		// page of 40.
		int finalLimit = limit > 0 ? limit : qosPolicyCount;
		int finalOffset = offset != 0 ? offset : 0;

		// The limit is set only after the count has run, so the total covers every match rather
		// than a single page.
		selectBuilder.limit(finalLimit, finalOffset);

		List<QOSPolicy> qosPolicyList = null;
		// When nothing matches or the offset is at or past the count, the row query and the
		// volume-count lookup are both skipped, and a null list is passed on.
		if (qosPolicyCount != 0 && finalOffset < qosPolicyCount) {

			String whereClause = DataCenterDaoUtil.getParametrizedWhere(selectBuilder, filterCriteria);
			String whereClauseSql = whereClause.isEmpty() ? selectBuilder.getOrderBys() : whereClause;

			// Filled inside the extractor below, so that the volume counts for the whole page can
			// be fetched afterwards in one query.
			Set<Integer> qosPolicyIds = new HashSet<Integer>();

			final String formattedSql = java.text.MessageFormat.format(getAllQosPolicies.toString(), schema);
			LOG.debug(java.text.MessageFormat.format(
					"DB call to fetch {0} records from offset {1} out of {2} records.", finalLimit, finalOffset,
					qosPolicyCount));
			// Uses a ResultSetExtractor rather than a row mapper so that each row can also add its
			// id to qosPolicyIds. rs.getRow() passes the current row number to the mapper.
			qosPolicyList = getJdbcTemplate().query(formattedSql + whereClauseSql, (ResultSet rs) -> {
				List<QOSPolicy> qosPolicies = new ArrayList<>();
				while (rs.next()) {
					qosPolicyIds.add(rs.getInt("Q.OBJID"));
					qosPolicies.add(new QoSPolicyRowMapper().mapRow(rs, rs.getRow()));
				}
				return qosPolicies;
			}, selectBuilder.getParamArr());
			LOG.debug(java.text.MessageFormat.format("DB returned {0} records.", qosPolicyList.size()));
			mapObjectCount(qosPolicyList, qosPolicyIds);
			return convertToPaginatedGridData(qosPolicyList, finalLimit, finalOffset,
					qosPolicyCount);
		}
		LOG.debug("No records found.");
		return convertToPaginatedGridData(qosPolicyList, finalLimit, finalOffset, qosPolicyCount);
	}

	/**
	 * Wraps the single policy in a one-element list and id set so that mapObjectCount fills its
	 * volume count the same way it does for a page. Zero rows returns null; more than one row
	 * makes queryForObject throw.
	 */
	@Override
	@Transactional(readOnly = true)
	public QOSPolicy getResourceByKey(String qosPolicyKey) {
		try {
			final String formattedSql = java.text.MessageFormat.format(getAllQosPolicies.toString(), schema);
			QOSPolicy qosPolicy = getJdbcTemplate().queryForObject(formattedSql + getQoSPolicyByKey,
					new QoSPolicyRowMapper(), new Object[] { qosPolicyKey });
			List<QOSPolicy> qosPolicyList = new ArrayList<>();
			Set<Integer> qosPolicyIds = new HashSet<>();
			qosPolicyIds.add(qosPolicy.getId());
			qosPolicyList.add(qosPolicy);
			mapObjectCount(qosPolicyList, qosPolicyIds);
			return qosPolicy;
		} catch (EmptyResultDataAccessException exception) {
			LOG.info(java.text.MessageFormat.format("QoS-Policy with Resource key {0} not found.", qosPolicyKey));
			return null;
		}
	}

	/**
	 * Policies whose id is absent from the map get 0: ids {7, 9} with three volumes on 7 give 3
	 * and 0. The map is null only for a null or empty id set, and then counts are left untouched.
	 */
	private void mapObjectCount(List<QOSPolicy> qosPolicyList, Set<Integer> qosPolicyIds) {
		Map<Integer, Integer> objectCountMap = getObjectCountForQoSIds(qosPolicyIds);
		if (objectCountMap != null) {
			qosPolicyList.forEach(qos -> {
				if (objectCountMap.get(qos.getId()) == null) {
					qos.setObjectCount(0);
				} else {
					qos.setObjectCount(objectCountMap.get(qos.getId()));
				}
			});
		}
	}

	/**
	 * get volumeCount for Each qos Id
	 */
	private Map<Integer, Integer> getObjectCountForQoSIds(Set<Integer> qosIds) {
		// An empty set skips the query, since an SQL IN list needs at least one value.
		if (qosIds != null && !qosIds.isEmpty()) {
			Map<String, List<Integer>> params = new HashMap<String, List<Integer>>();
			params.put("qosIds", new ArrayList<Integer>(qosIds));
			String formattedSql = java.text.MessageFormat.format(qosObjectCount, schema);
			// Each result row maps a policy group id to its volume count.
			Map<Integer, Integer> objectCountMap = getNamedParameterJdbcTemplate().query(formattedSql, params,
					(ResultSet rs) -> {
						Map<Integer, Integer> objectCountMap2 = new HashMap<Integer, Integer>();
						while (rs.next()) {
							objectCountMap2.put(rs.getInt("QOSPOLICYGROUPID"), rs.getInt("OBJECT_COUNT"));
						}
						return objectCountMap2;
					});
			return objectCountMap;
		}
		return null;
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
}
