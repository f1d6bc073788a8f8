/*
 * Builds QosWorkloadResourceDetail objects by pairing a service center from
 * IQosServiceCenterService with workload-to-node relationships from
 * IQosWorkloadNodeRelationshipService, matched on the service center's node id. Most methods
 * resolve the service center first, take its node id, ask for relationships on that node, and wrap
 * each chosen relationship with the service center. One method decodes a relationship id and a
 * center type from a single composite number. Two others query the qos_workload_detail table
 * directly for internal workloads. Both services are injected through setters and must be set
 * before any lookup runs.
 */
package com.soltevo.ipc.services.resource.dao;

import com.google.common.base.Preconditions;
import com.google.common.collect.Sets;
import com.soltevo.ipc.domain.resource.QosServiceCenter;
import com.soltevo.ipc.domain.resource.QosWorkloadNodeRelationship;
import com.soltevo.ipc.domain.resource.QosWorkloadResourceDetail;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.ipc.services.resource.dao.rowmappers.QosWorkloadResourceDetailRowMapper;
import com.soltevo.ipc.services.resource.service.IQosServiceCenterService;
import com.soltevo.ipc.services.resource.service.IQosWorkloadNodeRelationshipService;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class QosWorkloadResourceDetailDao extends OPMSpringDao
		implements IQosWorkloadResourceDetailDao {
	private static final Logger logger =
			LoggerFactory.getLogger(QosWorkloadResourceDetailDao.class);

	/**
	 * Supplies service centers by id, or by node and type.
	 */
	private IQosServiceCenterService qosServiceCenterService;
	/**
	 * Supplies the relationships that link workloads to nodes.
	 */
	private IQosWorkloadNodeRelationshipService qosWorkloadNodeRelationshipService;

	private static final String SQL_GET_QOS_RESOURCEDETAIL_FOR_INTERNAL_WKLDS_BY_IDS =
			"SELECT * FROM {0}.qos_workload_detail{1} WHERE objid IN (:objIds)";

	private static final String SQL_GET_QOS_RESOURCEDETAIL_FOR_INTERNAL_WKLD_BY_WKLDID_AND_RESOURCEID =
			"SELECT * FROM {0}.qos_workload_detail{1} WHERE workloadId=? AND serviceCenterId=?";

	public QosWorkloadResourceDetailDao() {
		this.setSchema("netapp_model_view");
	}

	/**
	 * Returns at most one detail; when the workload has several relationships on the node, the
	 * set's iteration order decides which one is used. An empty result is logged at error level,
	 * together with the workload's relationships on every node.
	 */
	@Override
	public Set<QosWorkloadResourceDetail> getQosResourceDetailsByVolumeWorkloadAndServiceCenter(
			long volumeWorkloadId, long resourceId) {
		QosServiceCenter qosResource = qosServiceCenterService.getQosServiceCenter(resourceId);
		long nodeId = qosResource.getNodeId();

		Set<QosWorkloadNodeRelationship> qosWorkloadNodeRelationshipSet =
				qosWorkloadNodeRelationshipService.getQosWorkloadNodeRelationshipsByWkldIdAndNodeId(
						volumeWorkloadId, nodeId);

		if ((qosWorkloadNodeRelationshipSet != null) && (!qosWorkloadNodeRelationshipSet.isEmpty())) {
			// Only the first relationship is used.
			QosWorkloadNodeRelationship qosWorkloadNodeRelationship = qosWorkloadNodeRelationshipSet
					.iterator().next();
			QosWorkloadResourceDetail qosWorkloadResourceDetail =
					new QosWorkloadResourceDetail(qosWorkloadNodeRelationship, qosResource);
			return Sets.newHashSet(qosWorkloadResourceDetail);
		} else {
			logger
					.error(MessageFormat.format("No relationship to Node ID: {0} for Volume Workload ID: {1} ",
							nodeId,
							volumeWorkloadId));
			// also log the workload's relationships to any node
			Map<Long, QosWorkloadNodeRelationship> rmap = qosWorkloadNodeRelationshipService
					.getQosWorkloadNodeRelationshipsByWorkloadId(volumeWorkloadId);
			if (rmap != null) {
				logger.error(MessageFormat.format("Found Workload {0} relationship to {1}",
						volumeWorkloadId,
						rmap.entrySet()));
			}
			return Sets.newHashSet();
		}
	}

	/**
	 * Produces one detail per relationship found on the service center's node, across all
	 * workloads; an empty map yields an empty set.
	 */
	@Override
	public Set<QosWorkloadResourceDetail> getQosResourceDetailsByServiceCenter(long resourceId) {
		QosServiceCenter qosResource = qosServiceCenterService.getQosServiceCenter(resourceId);
		long nodeId = qosResource.getNodeId();

		Set<QosWorkloadNodeRelationship> qosWorkloadNodeRelationshipSet = Sets.newHashSet();
		qosWorkloadNodeRelationshipSet.addAll(qosWorkloadNodeRelationshipService
				.getQosWorkloadNodeRelationshipsByNodeId(nodeId).values());

		Set<QosWorkloadResourceDetail> qosWorkloadResourceDetailSet = Sets.newHashSet();
		for (QosWorkloadNodeRelationship qosWorkloadNodeRelationship : qosWorkloadNodeRelationshipSet) {
			qosWorkloadResourceDetailSet
					.add(new QosWorkloadResourceDetail(qosWorkloadNodeRelationship, qosResource));
		}

		return qosWorkloadResourceDetailSet;
	}

	@Override
	public Set<QosWorkloadResourceDetail> getQosResourceDetailsByVolumeWorkloadsAndServiceCenter(
			Set<Long> volumeWorkloadIds, long qosResourceId) {

		// Null or empty ids return an immutable empty set before any service call, and so does a
		// service center id that resolves to null.
		if (volumeWorkloadIds == null || volumeWorkloadIds.isEmpty()) {
			return Collections.emptySet();
		}

		Set<QosWorkloadResourceDetail> qosWorkloadResourceDetailSet = Sets.newHashSet();

		QosServiceCenter qosResource = qosServiceCenterService.getQosServiceCenter(qosResourceId);
		if (qosResource == null) {
			return Collections.emptySet();
		}
		long nodeId = qosResource.getNodeId();

		// Runs one relationship lookup per workload id, all against the same node; workloads with
		// no relationship there add nothing.
		for (Long volumeWorkloadId : volumeWorkloadIds) {
			Set<QosWorkloadNodeRelationship> qosWorkloadNodeRelationshipSet =
					qosWorkloadNodeRelationshipService.getQosWorkloadNodeRelationshipsByWkldIdAndNodeId(
							volumeWorkloadId, nodeId);
			// Only the first relationship per workload is used.
			if (!qosWorkloadNodeRelationshipSet.isEmpty()) {
				QosWorkloadNodeRelationship qosWorkloadNodeRelationship =
						qosWorkloadNodeRelationshipSet.iterator().next();
				qosWorkloadResourceDetailSet
						.add(new QosWorkloadResourceDetail(qosWorkloadNodeRelationship, qosResource));
			}
		}
		return qosWorkloadResourceDetailSet;
	}

	@Override
	public Set<QosWorkloadResourceDetail> getQosResourceDetailsByVolumeWorkloadAndServiceCenters(
			long volumeWorkloadId, Set<Long> qosResourceIds) {
		// A null or empty set is rejected with IllegalArgumentException rather than answered with
		// an empty result.
		Preconditions.checkArgument(qosResourceIds != null, "qosResourceIds are null");
		Preconditions.checkArgument(!qosResourceIds.isEmpty(), "qosResourceIds are null");

		Set<QosWorkloadResourceDetail> qosWorkloadResourceDetailSet = Sets.newHashSet();
		// Each service center is resolved separately, so the ids may span several nodes; each
		// service center contributes at most one detail.
		for (Long qosResourceId : qosResourceIds) {
			QosServiceCenter qosResource = qosServiceCenterService.getQosServiceCenter(qosResourceId);
			long nodeId = qosResource.getNodeId();

			Set<QosWorkloadNodeRelationship> qosWorkloadNodeRelationshipSet =
					qosWorkloadNodeRelationshipService.getQosWorkloadNodeRelationshipsByWkldIdAndNodeId(
							volumeWorkloadId, nodeId);

			// Only the first relationship per service center is used.
			if (!qosWorkloadNodeRelationshipSet.isEmpty()) {
				QosWorkloadNodeRelationship qosWorkloadNodeRelationship =
						qosWorkloadNodeRelationshipSet.iterator().next();
				qosWorkloadResourceDetailSet
						.add(new QosWorkloadResourceDetail(qosWorkloadNodeRelationship, qosResource));
			}
		}
		return qosWorkloadResourceDetailSet;
	}

	@Override
	public QosWorkloadResourceDetail getQosWorkloadResourceDetail(long objId) {
		// The last two digits of the id encode the service center type, the rest is the relationship id.
		String uniqueObjIdString = Long.toString(objId);
		// Example: 123405 splits into relationship id 1234 and type index 5, the position in
		// QosCenterType.values(). Ids with fewer than three digits leave no relationship part and
		// fail with NumberFormatException or StringIndexOutOfBoundsException. A type index beyond
		// the enum's length throws ArrayIndexOutOfBoundsException.
		long qosWorkloadNodeRelationshipId =
				Long.parseLong(uniqueObjIdString.substring(0, uniqueObjIdString.length() - 2));
		Integer qosCenterTypeId =
				Integer.parseInt(
						uniqueObjIdString.substring(uniqueObjIdString.length() - 2, uniqueObjIdString.length()));

		QosServiceCenter.QosCenterType qosCenterType = QosServiceCenter.QosCenterType.values()[qosCenterTypeId];

		QosWorkloadNodeRelationship
				qosWorkloadNodeRelationship = qosWorkloadNodeRelationshipService.getQosWorkloadNodeRelationship(
				qosWorkloadNodeRelationshipId);

		// The service center is found from the relationship's node and the decoded type, not from
		// a stored service center id.
		QosServiceCenter qosServiceCenter =
				qosServiceCenterService.getQosServiceCenterByNodeIdAndType(
						qosWorkloadNodeRelationship.getNodeId(),
						qosCenterType);

		QosWorkloadResourceDetail qosWorkloadResourceDetail = new QosWorkloadResourceDetail(
				qosWorkloadNodeRelationship,
				qosServiceCenter);

		return qosWorkloadResourceDetail;
	}

	@Override
	@SuppressFBWarnings(value = {"NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE"})
	public Set<QosWorkloadResourceDetail> getQosWorkloadDetailsForInternalWklds(
			Set<Long> objIds) {
		// A null set throws IllegalArgumentException; an empty set returns an immutable empty set
		// so that no IN () clause is built.
		Preconditions.checkArgument(objIds != null, "objectIds are null");
		if(objIds.isEmpty()) {
			return Collections.emptySet();
		}
		MapSqlParameterSource parameters = new MapSqlParameterSource();
		ArrayList<Long> idList = new ArrayList<>(objIds);
		parameters.addValue("objIds", idList);
		final String formattedSql =
				MessageFormat.format(SQL_GET_QOS_RESOURCEDETAIL_FOR_INTERNAL_WKLDS_BY_IDS, schema, getTableType());
		ArrayList<QosWorkloadResourceDetail> qosWorkloadResourceDetails =
				(ArrayList<QosWorkloadResourceDetail>) getNamedParameterJdbcTemplate()
						.query(formattedSql, parameters, new QosWorkloadResourceDetailRowMapper(getTableType()));
		// A HashSet collapses rows that are equal under QosWorkloadResourceDetail's equals.
		return Sets.newHashSet(qosWorkloadResourceDetails);
	}

	/**
	 * Uses query rather than queryForObject, so no match returns null instead of throwing. With
	 * several matches, the first row comes back, and with no ORDER BY that is whichever row the
	 * database yields first.
	 */
	@Override
	@SuppressFBWarnings(value = {"NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE"})
	public QosWorkloadResourceDetail getQosWorkloadDetailForInternalWkldByWkldIdAndResourceId(
			long workloadId, long resourceId) {
		final String formattedSql =
				MessageFormat.format(SQL_GET_QOS_RESOURCEDETAIL_FOR_INTERNAL_WKLD_BY_WKLDID_AND_RESOURCEID, schema, getTableType());
		ArrayList<QosWorkloadResourceDetail> qosWorkloadResourceDetails = null;
		qosWorkloadResourceDetails =
				(ArrayList<QosWorkloadResourceDetail>) getJdbcTemplate().query(formattedSql,
						new QosWorkloadResourceDetailRowMapper(getTableType()),
						workloadId, resourceId);
		final Iterator<QosWorkloadResourceDetail> qosWrdIter = qosWorkloadResourceDetails.iterator();

		return (qosWrdIter.hasNext() ? qosWrdIter.next() : null);
	}

	/**
	 * Spring calls this during wiring; every method that resolves service centers depends on it.
	 */
	@Autowired
	public void setQosServiceCenterService(
			IQosServiceCenterService qosServiceCenterService) {
		this.qosServiceCenterService = qosServiceCenterService;
	}

	/**
	 * Spring calls this during wiring; every relationship-based lookup depends on it.
	 */
	@Autowired
	public void setQosWorkloadNodeRelationshipService(
			IQosWorkloadNodeRelationshipService qosWorkloadNodeRelationshipService) {
		this.qosWorkloadNodeRelationshipService = qosWorkloadNodeRelationshipService;
	}
}
