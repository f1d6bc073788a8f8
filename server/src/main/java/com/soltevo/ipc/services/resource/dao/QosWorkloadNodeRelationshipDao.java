/*
 * Reads workload-to-node relationship rows from the qos_workload_node_relationship table of a
 * fixed schema. Single values are bound positionally through JdbcTemplate, and IN lists through
 * NamedParameterJdbcTemplate. Each query is a MessageFormat pattern: {0} is the schema and {1} is
 * the table-type suffix from getTableType(), filled in just before the query runs. Rows become
 * objects through QosWorkloadNodeRelationshipRowMapper, built with the same suffix. Results come
 * back as one object, a set, a map built by ElementUtils.indexElementsById, or a workload-to-id
 * map assembled from raw rows.
 */
package com.soltevo.ipc.services.resource.dao;

import com.google.common.base.Preconditions;
import com.google.common.collect.Maps;
import com.soltevo.ipc.domain.analysis.common.Activity;
import com.soltevo.ipc.domain.resource.QosWorkloadNodeRelationship;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.ipc.services.resource.dao.rowmappers.QosWorkloadNodeRelationshipRowMapper;
import com.soltevo.ipc.services.util.ElementUtils;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class QosWorkloadNodeRelationshipDao extends OPMSpringDao
		implements IQosWorkloadNodeRelationshipDao {

	private static final Logger LOG = Logger.getLogger(QosWorkloadNodeRelationshipDao.class);
	/**
	 * SQL condition on qos_workload.NAME that drops workloads matching the deferred-workload
	 * pattern from Activity. Only the two queries that join qos_workload append it.
	 */
	private static final String EXCLUDE_DEFERRED_WORKLOADS = "NAME NOT REGEXP \"" +
			Activity.getDeferredWorkloadsAsRegExp() + "\"";
	private static final String SQL_GET_QOSWORKLOAD_RELATIONSHIP = "SELECT * FROM {0}.qos_workload_node_relationship{1} WHERE objid=?";
	/**
	 * Filters on the joined qos_workload's clusterId, not on the relationship's own clusterId
	 * column. Columns are listed with aliases instead of SELECT * because qos_workload also has
	 * objid and clusterId, which would otherwise appear twice for the row mapper.
	 */
	private static final String SQL_GET_QOSWORKLOAD_RELATIONSHIP_BY_CLUSTER_ID = "SELECT qwnr.objid AS objId,qwnr.resourceKey AS resourceKey,qwnr.clusterId AS clusterId,qwnr.workloadId AS workloadId,qwnr.nodeId AS nodeId,qwnr.createtime AS createtime,qwnr.objState AS objState,qwnr.updatetime AS updatetime FROM {0}.qos_workload_node_relationship{1} qwnr, {0}.qos_workload{1} qvw WHERE qwnr.workloadId = qvw.objid AND qvw.clusterId=? AND " + EXCLUDE_DEFERRED_WORKLOADS;

	/**
	 * NamedParameterJdbcTemplate expands :objIds into one placeholder per list element, so an
	 * empty list would produce IN (); getQosWorkloadNodeRelationships returns early for that case.
	 */
	private static final String SQL_GET_QOSWORKLOAD_RELATIONSHIPByIds = "SELECT * FROM {0}.qos_workload_node_relationship{1} WHERE objid IN (:objIds)";
	private static final String SQL_GET_QOSWORKLOAD_RELATIONSHIPByWorkloadId =
			"SELECT * FROM {0}.qos_workload_node_relationship{1} WHERE workloadId=?";
	private static final String SQL_GET_QOSWORKLOAD_RELATIONSHIPByWorkloadIds =
			"SELECT * FROM {0}.qos_workload_node_relationship{1} WHERE workloadId IN (:workloadIds)";
	private static final String SQL_GET_QOSWORKLOAD_RELATIONSHIPByNodeId = "SELECT qwnr.objid AS objId,qwnr.resourceKey AS resourceKey,qwnr.clusterId AS clusterId,qwnr.workloadId AS workloadId,qwnr.nodeId AS nodeId,qwnr.createtime AS createtime,qwnr.objState AS objState,qwnr.updatetime AS updatetime FROM {0}.qos_workload_node_relationship{1} qwnr, {0}.qos_workload{1} qvw WHERE qwnr.workloadId = qvw.objid AND qwnr.nodeId=? AND "
			+ EXCLUDE_DEFERRED_WORKLOADS;
	private static final String SQL_GET_QOSWORKLOAD_RELATIONSHIPByWorkloadIdAndNodeId =
			"SELECT * FROM {0}.qos_workload_node_relationship{1} WHERE workloadId=? AND nodeId=?";
	/**
	 * Grouping by workloadId gives each workload one row holding its largest relationship objid on
	 * the node; the aggregate is aliased objid so the reader below can fetch it by that label.
	 */
	private static final String SQL_GET_QOSWORKLOAD_RELATIONSHIPByWorkloadIdsAndNodeId =
			"SELECT workloadId, max(objid) AS objid from {0}.qos_workload_node_relationship{1} WHERE workloadId IN (:workloadIds) and nodeId=:nodeId group by workloadId";

	public QosWorkloadNodeRelationshipDao() {
		// Substituted for {0} in every query of this class.
		this.setSchema("netapp_model_view");
	}

	/**
	 * Returns null after a debug log when no row has the id, because queryForObject reports zero
	 * rows with EmptyResultDataAccessException. More than one row raises a different exception
	 * that is not caught here.
	 */
	@Override
	@SuppressFBWarnings(value = {"NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE"})
	public QosWorkloadNodeRelationship getQosWorkloadNodeRelationship(long objId) {

		QosWorkloadNodeRelationship qosWorkloadNodeRelationship = null;

		try {
			final String formattedSql =
					MessageFormat.format(SQL_GET_QOSWORKLOAD_RELATIONSHIP, schema, getTableType());
			qosWorkloadNodeRelationship = getJdbcTemplate().queryForObject(formattedSql,
					new QosWorkloadNodeRelationshipRowMapper(getTableType()), objId);
		} catch (EmptyResultDataAccessException e) {
			LOG.debug("No QosWorkloadNodeRelationship found for objId: " + objId);
		}
		return qosWorkloadNodeRelationship;
	}

	/**
	 * Copying into a HashSet collapses rows that are equal under the element's equals, and
	 * relationships of deferred workloads are excluded by the join filter.
	 */
	@Override
	@SuppressFBWarnings(value = {"NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE"})
	public Set<QosWorkloadNodeRelationship> getQosWorkloadNodeRelationshipsForCluster(long clusterId) {
		final String formattedSql = MessageFormat.format(SQL_GET_QOSWORKLOAD_RELATIONSHIP_BY_CLUSTER_ID, schema, getTableType());
		final ArrayList<QosWorkloadNodeRelationship> qosWorkloadNodeRelationships =
				(ArrayList<QosWorkloadNodeRelationship>) getJdbcTemplate()
						.query(formattedSql, new QosWorkloadNodeRelationshipRowMapper(getTableType()), clusterId);
		return new HashSet<>(qosWorkloadNodeRelationships);
	}

	@Override
	@SuppressFBWarnings(value = {"NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE"})
	public Map<Long, QosWorkloadNodeRelationship> getQosWorkloadNodeRelationships(Set<Long> ids)  {
		// A null set throws IllegalArgumentException; an empty set returns an immutable empty map
		// without building any SQL.
		Preconditions.checkArgument(ids != null);
		if(ids.isEmpty()) {
			return Collections.emptyMap();
		}
		MapSqlParameterSource parameters = new MapSqlParameterSource();
		ArrayList<Long> idList = new ArrayList<>(ids);
		parameters.addValue("objIds", idList);

		final String formattedSql = MessageFormat.format(SQL_GET_QOSWORKLOAD_RELATIONSHIPByIds, schema, getTableType());
		ArrayList<QosWorkloadNodeRelationship> qosWorkloadNodeRelationships =
				(ArrayList<QosWorkloadNodeRelationship>) getNamedParameterJdbcTemplate()
						.query(formattedSql, parameters, new QosWorkloadNodeRelationshipRowMapper(getTableType()));
		// Ids that matched no row are simply absent from the returned map.
		return ElementUtils.indexElementsById(qosWorkloadNodeRelationships);
	}

	/**
	 * Returns the workload's relationships on every node with no deferred-name filter, since this
	 * query does not join qos_workload.
	 */
	@Override
	@SuppressFBWarnings(value = {"NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE"})
	public Map<Long, QosWorkloadNodeRelationship> getQosWorkloadNodeRelationshipsByWorkloadId(
			long workloadId) {

		final String formattedSql =
				MessageFormat.format(SQL_GET_QOSWORKLOAD_RELATIONSHIPByWorkloadId, schema, getTableType());
		ArrayList<QosWorkloadNodeRelationship> qosWorkloadNodeRelationships = null;
		qosWorkloadNodeRelationships =
				(ArrayList<QosWorkloadNodeRelationship>) getJdbcTemplate().query(formattedSql,
						new QosWorkloadNodeRelationshipRowMapper(getTableType()), workloadId);
		return ElementUtils.indexElementsById(qosWorkloadNodeRelationships);
	}

	/**
	 * Unlike the by-workload lookup, this joins qos_workload, so relationships of deferred
	 * workloads on the node are left out.
	 */
	@Override
	@SuppressFBWarnings(value = {"NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE"})
	public Map<Long, QosWorkloadNodeRelationship> getQosWorkloadNodeRelationshipsByNodeId(
			long nodeId) {

		final String formattedSql =
				MessageFormat.format(SQL_GET_QOSWORKLOAD_RELATIONSHIPByNodeId, schema, getTableType());
		ArrayList<QosWorkloadNodeRelationship> qosWorkloadNodeRelationships = null;
		qosWorkloadNodeRelationships =
				(ArrayList<QosWorkloadNodeRelationship>) getJdbcTemplate().query(formattedSql,
						new QosWorkloadNodeRelationshipRowMapper(getTableType()), nodeId);
		return ElementUtils.indexElementsById(qosWorkloadNodeRelationships);
	}

	/**
	 * The workload and node pair is not assumed unique, so the set may hold several relationships,
	 * or none.
	 */
	@Override
	@SuppressFBWarnings(value = {"NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE"})
	public Set<QosWorkloadNodeRelationship> getQosWorkloadNodeRelationshipsByWkldIdAndNodeId(
			long workloadId, long nodeId) {

		final String formattedSql = MessageFormat
				.format(SQL_GET_QOSWORKLOAD_RELATIONSHIPByWorkloadIdAndNodeId, schema, getTableType());
		ArrayList<QosWorkloadNodeRelationship> qosWorkloadNodeRelationships = null;
		qosWorkloadNodeRelationships =
				(ArrayList<QosWorkloadNodeRelationship>) getJdbcTemplate().query(formattedSql,
						new QosWorkloadNodeRelationshipRowMapper(getTableType()), workloadId, nodeId);
		return new HashSet<>(qosWorkloadNodeRelationships);
	}

	@Override
	@SuppressFBWarnings(value = {"NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE"})
	public Map<Long, QosWorkloadNodeRelationship> getQosWorkloadNodeRelationshipsByWorkloadIds(
			Set<Long> volumeWorkloadIds) {
		MapSqlParameterSource parameters = new MapSqlParameterSource();
		ArrayList<Long> workloadIdList = new ArrayList<Long>(volumeWorkloadIds);
		parameters.addValue("workloadIds", workloadIdList);

		final String formattedSql = MessageFormat
				.format(SQL_GET_QOSWORKLOAD_RELATIONSHIPByWorkloadIds, schema, getTableType());
		ArrayList<QosWorkloadNodeRelationship> qosWorkloadNodeRelationships = null;
		qosWorkloadNodeRelationships = (ArrayList<QosWorkloadNodeRelationship>)
				getNamedParameterJdbcTemplate()
						.query(formattedSql, parameters, new QosWorkloadNodeRelationshipRowMapper(getTableType()));
		return ElementUtils.indexElementsById(qosWorkloadNodeRelationships);
	}

	@Override
	@SuppressFBWarnings(value = {"NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE"})
	public Map<Long, Long> getQosWorkloadNodeRelationshipsByWkldIdsAndNodeId(Set<Long> workloadIds,
			long nodeId) {
		// Null or empty input returns an immutable empty map before any SQL is built.
		if ((workloadIds == null) || (workloadIds.isEmpty())) {
			return Collections.emptyMap();
		}

		final MapSqlParameterSource parameters = new MapSqlParameterSource();
		final List<Long> workloadIdList = new ArrayList<>(workloadIds);
		parameters.addValue("workloadIds", workloadIdList);
		parameters.addValue("nodeId", nodeId);

		// For each workload, picks the highest relationship id on the given node
		final String formattedSql =
				MessageFormat.format(SQL_GET_QOSWORKLOAD_RELATIONSHIPByWorkloadIdsAndNodeId, schema,
						getTableType());

		// queryForList bypasses the row mapper and returns one column-label-to-value map per row.
		final List<Map<String, Object>> idList =
				getNamedParameterJdbcTemplate().queryForList(formattedSql, parameters);

		final Map<Long, Long> workloadIdToObjIdMap = Maps.newHashMap();
		for (final Map<String, Object> idMap : idList) {
			// Values are read by the SELECT labels, and Spring's column maps ignore case, so
			// "objid" matches the alias however the driver reports it. Rows missing either value
			// are skipped. Example: workload 7 with relationships 10 and 12 on node 3 yields the
			// row (7, 12) and the entry 7 -> 12.
			final Long workloadId = (Long) idMap.get("workloadId");
			final Long objId = (Long) idMap.get("objid");
			if ((workloadId != null) && (objId != null)) {
				workloadIdToObjIdMap.put(workloadId, objId);
			}
		}
		return workloadIdToObjIdMap;
	}
}
