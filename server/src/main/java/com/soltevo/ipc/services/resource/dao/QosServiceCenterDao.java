/*
 * Data access for QoS service center rows, read through Spring JDBC templates from a table whose
 * schema and table-type suffix are filled into each SQL pattern by MessageFormat. Most methods are
 * single lookups by id, resource key, aggregate, cluster/node/aggregate, parent resource, name or
 * node. The workload path is more involved. It first asks the injected relationship service which
 * nodes each volume workload runs on. It then runs one joined query per workload and prunes
 * redundant delay-center disk I/O entries per node before returning the sets. The relationship
 * service must be injected before that path is used.
 */
package com.soltevo.ipc.services.resource.dao;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.soltevo.ipc.domain.common.QoSHolderType;
import com.soltevo.ipc.domain.resource.QosServiceCenter;
import com.soltevo.ipc.domain.resource.QosWorkloadNodeRelationship;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.ipc.services.resource.dao.rowmappers.QosServiceCenterRowMapper;
import com.soltevo.ipc.services.resource.service.IQosWorkloadNodeRelationshipService;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class QosServiceCenterDao extends OPMSpringDao implements IQosServiceCenterDao {

	private static final Logger LOG = Logger.getLogger(QosServiceCenterDao.class);
	/**
	 * Set only through the autowired setter at the bottom of the class;
	 * getQosServiceCentersByVolumeWorkloads dereferences it without a null check.
	 */
	private IQosWorkloadNodeRelationshipService qosWorkloadNodeRelationshipService;
	

	/**
	 * MessageFormat consumes single quotes, so the quoted aliases come out bare and each doubled
	 * quote around the holder type becomes one quote. The query ties a workload to its volume only
	 * when holderType is VOLUME. It keeps centers on the given nodes whose aggregate equals the
	 * volume's aggregate or is NULL.
	 */
	private static final String SQL_SERVICE_CENTERS_BY_NODE_IDS_AND_WORKLOAD_ID =
			"SELECT servicecenter.objid AS 'objid', servicecenter.uuid AS 'uuid', "
			+ "servicecenter.name AS 'name', servicecenter.resourceKey AS 'resourceKey', "
			+ "servicecenter.clusterId AS 'clusterId', servicecenter.nodeId AS 'nodeId', "
			+ "servicecenter.aggregateId AS 'aggregateId', servicecenter.parentResourceId AS 'parentResourceId', "
			+ "servicecenter.type AS 'type', " + "servicecenter.createtime AS 'createtime',"
			+ "servicecenter.updatetime AS 'updatetime'," + "servicecenter.objState AS 'objState' "
			+ "FROM {0}.qos_service_center{1} as servicecenter,{0}.volume{1} as volume, {0}.qos_workload{1} as qos_volume_workload "
			+ "WHERE servicecenter.nodeId IN (:nodeIds) " 
			+ "AND qos_volume_workload.objId=:workloadId "
			+ "AND volume.objId=qos_volume_workload.holderId  and qos_volume_workload.holderType = ''"
			+ QoSHolderType.VOLUME.name() + "'' "
			+ "AND ( servicecenter.aggregateId=volume.aggregateId OR servicecenter.aggregateId IS NULL)";
			


	/**
	 * In every pattern, {0} is the schema and {1} is the table-type suffix, both supplied by
	 * MessageFormat before the SQL reaches JDBC.
	 */
	private static final String SQL_GET_QOS_SERVICE_CENTERS_BY_IDS = "SELECT * FROM {0}.qos_service_center{1} WHERE objid IN (:objIds)";
	private static final String SQL_GET_QOS_SERVICE_CENTER = "SELECT * FROM {0}.qos_service_center{1} WHERE objid=?";
	private static final String SQL_GET_QOS_SERVICE_CENTERByResourceKey = "SELECT * FROM {0}.qos_service_center{1} WHERE resourceKey=?";
	private static final String SQL_GET_QOS_SERVICE_CENTERsByAggregateId = "SELECT * FROM {0}.qos_service_center{1} WHERE aggregateId=?";
	private static final String SQL_GET_QOS_SERVICE_CENTERsByClusterNodeAggrIds = "SELECT * FROM {0}.qos_service_center{1} WHERE clusterId=? and nodeId=? and aggregateId=?";
	private static final String SQL_GET_SUBQOS_SERVICE_CENTERS_BY_PARENT_RESOURCE_ID = "SELECT * FROM {0}.qos_service_center{1} WHERE parentResourceId=?";
	private static final String SQL_GET_QOS_SERVICE_CENTERsByName = "SELECT * FROM {0}.qos_service_center{1} WHERE name=? AND clusterId=? AND nodeId=?";
	/**
	 * REGEXP matches any name containing the pattern anywhere, so this can return several rows for
	 * one type; the caller narrows them down.
	 */
	private static final String SQL_GET_QOS_SERVICE_CENTERByNodeIdAndServiceCenterType = "SELECT * FROM {0}.qos_service_center{1} WHERE nodeId=? AND name REGEXP ?";
	private static final String SQL_GET_QOS_SERVICE_CENTERByNodeIds = "SELECT * FROM {0}.qos_service_center{1} WHERE nodeId IN (:nodeIds)";

	/**
	 * The schema set here is what every query substitutes for {0}.
	 */
	public QosServiceCenterDao() {
		this.setSchema("netapp_model_view");
	}

	@SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	@Override
	public Map<Long, Set<QosServiceCenter>> getQosServiceCentersByVolumeWorkloads(Set<Long> volumeWorkloadIds) {
		// A null or empty set fails fast with IllegalArgumentException rather than returning an
		// empty map.
		Preconditions.checkArgument(volumeWorkloadIds != null);
		Preconditions.checkArgument(!volumeWorkloadIds.isEmpty());

		Map<Long, Set<QosServiceCenter>> volumeWorkloadIdToQosServiceCenter = Maps.newHashMap();
		Map<Long, QosWorkloadNodeRelationship> qosWkldNodeRelationshipSet =qosWorkloadNodeRelationshipService.getQosWorkloadNodeRelationshipsByWorkloadIds(volumeWorkloadIds);
		// Groups node ids by workload id, because the relationship map is keyed by its own Long
		// and may hold several relationships for one workload. For example, relationships (w7, n1)
		// and (w7, n2) give w7 -> [n1, n2].
		Map<Long, List<Long>> workloadIdToNodeIdListMap = Maps.newHashMap();
		for (Map.Entry<Long, QosWorkloadNodeRelationship> qosWorkloadNodeRelationship : qosWkldNodeRelationshipSet.entrySet()) {
			if(workloadIdToNodeIdListMap.containsKey(qosWorkloadNodeRelationship.getValue().getWorkloadId()))
			{
				List<Long> nodeIdList = workloadIdToNodeIdListMap.get(qosWorkloadNodeRelationship.getValue().getWorkloadId());
				nodeIdList.add(qosWorkloadNodeRelationship.getValue().getNodeId());
				workloadIdToNodeIdListMap.put(qosWorkloadNodeRelationship.getValue().getWorkloadId(), nodeIdList);
			}
			else
			{
				List<Long> nodeIdList = Lists.newArrayList();
				nodeIdList.add(qosWorkloadNodeRelationship.getValue().getNodeId());
				workloadIdToNodeIdListMap.put(qosWorkloadNodeRelationship.getValue().getWorkloadId(), nodeIdList);
			}
		}
		// One query per workload, since each query binds a single workloadId. A workload with no
		// relationships never gets a key in the result map.
		for (Map.Entry<Long, List<Long>> entry : workloadIdToNodeIdListMap.entrySet()) {
			MapSqlParameterSource parameters = new MapSqlParameterSource();
			Long workloadId = entry.getKey();
			List<Long> nodeIdList = entry.getValue();

			parameters.addValue("nodeIds", nodeIdList);
			parameters.addValue("workloadId", workloadId);

			String formattedSql = MessageFormat.format(SQL_SERVICE_CENTERS_BY_NODE_IDS_AND_WORKLOAD_ID, schema,
					this.getTableType());

			// The cast assumes the template returns an ArrayList. The list must be mutable because
			// the next call removes elements from it in place.
			ArrayList<QosServiceCenter> qosServiceCenters = (ArrayList<QosServiceCenter>) getNamedParameterJdbcTemplate()
					.query(formattedSql, parameters, new QosServiceCenterRowMapper(this.getTableType()));
			selectDelayCenterDiskIOResourcesBasedOnClusterVersion(qosServiceCenters);
			volumeWorkloadIdToQosServiceCenter.put(workloadId, Sets.newHashSet(qosServiceCenters));
		}

		
		return volumeWorkloadIdToQosServiceCenter;
	}
	
	/**
	 * Prunes delay-center disk I/O entries per node, mutating the given list. It collects centers
	 * whose name DELAY_CENTER_DISK_IO.isInName accepts, keyed by node and then by their own center
	 * type. If a node has two centers of the same type, the later one replaces the earlier one in
	 * the map.
	 */
	public void selectDelayCenterDiskIOResourcesBasedOnClusterVersion(List<QosServiceCenter> qosServiceCenters){

		// node id to qosCenterType map
		Map<Long,Map<QosServiceCenter.QosCenterType,QosServiceCenter>> delayCenterDiskIOResourcesByNode = Maps.newHashMap();
				
		for(QosServiceCenter qossc:qosServiceCenters){
			if(QosServiceCenter.QosCenterType.DELAY_CENTER_DISK_IO.isInName(qossc.getName())){
				Long nodeId = qossc.getNodeId();
				if(!delayCenterDiskIOResourcesByNode.containsKey(nodeId)){
					Map<QosServiceCenter.QosCenterType,QosServiceCenter> qosScTypeMap = Maps.newHashMap();
					qosScTypeMap.put(qossc.getQosCenterType(),qossc);
					delayCenterDiskIOResourcesByNode.put(nodeId,qosScTypeMap);
				}
				else{
					delayCenterDiskIOResourcesByNode.get(nodeId).put(qossc.getQosCenterType(), qossc);
				}
			}
		}
		
		// For each node the AGGR entry is always dropped, and OTHER is dropped only when a plain
		// DISK_IO entry exists. For example, a node with DISK_IO, DISK_IO_OTHER and DISK_IO_AGGR
		// keeps only DISK_IO, while a node with only OTHER and AGGR keeps OTHER.
		for(Map.Entry<Long,Map<QosServiceCenter.QosCenterType,QosServiceCenter>> entry : delayCenterDiskIOResourcesByNode.entrySet()){
			
			Map<QosServiceCenter.QosCenterType,QosServiceCenter> qosScTypeMap = entry.getValue();
			// remove(Object) drops the first element equal to the mapped center; a type missing
			// from the map yields null here.
			qosServiceCenters.remove(qosScTypeMap.get(QosServiceCenter.QosCenterType.DELAY_CENTER_DISK_IO_AGGR));
			
			if(qosScTypeMap.containsKey(QosServiceCenter.QosCenterType.DELAY_CENTER_DISK_IO))
			{
				qosServiceCenters.remove(qosScTypeMap.get(QosServiceCenter.QosCenterType.DELAY_CENTER_DISK_IO_OTHER));
			}
		}
					
		
	}

	@Override
	public Set<QosServiceCenter> getQosServiceCentersByVolumeWorkload(long volumeWorkloadId) {

		// Returns null, not an empty set, when the workload has no node relationships, because the
		// batch method then never adds a key for it.
		Map<Long, Set<QosServiceCenter>> qosServiceCentersByVolumeWorkloads = getQosServiceCentersByVolumeWorkloads(
				Sets.newHashSet(volumeWorkloadId));
		return qosServiceCentersByVolumeWorkloads.get(volumeWorkloadId);
	}

	@SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	@Override
	public Set<QosServiceCenter> getQosServiceCenters(Set<Long> ids) {
		Preconditions.checkArgument(ids != null);

		// Returns an immutable empty set without touching the database, so the IN clause is only
		// run with at least one id.
		if (ids.isEmpty()) {
			return Collections.emptySet();
		}

		MapSqlParameterSource parameters = new MapSqlParameterSource();
		ArrayList<Long> idList = new ArrayList<Long>(ids);

		parameters.addValue("objIds", idList);

		String formattedSql = MessageFormat.format(SQL_GET_QOS_SERVICE_CENTERS_BY_IDS, schema, this.getTableType());

		ArrayList<QosServiceCenter> qosServiceCenters = (ArrayList<QosServiceCenter>) this
				.getNamedParameterJdbcTemplate()
				.query(formattedSql, parameters, new QosServiceCenterRowMapper(this.getTableType()));
		return new HashSet<>(qosServiceCenters);
	}

	@SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	@Override
	public QosServiceCenter getQosServiceCenter(long objId) {
		QosServiceCenter qosServiceCenter = null;
		try {
			String formattedSql = MessageFormat.format(SQL_GET_QOS_SERVICE_CENTER, this.schema, this.getTableType());
			// queryForObject throws EmptyResultDataAccessException for zero rows, which is turned
			// into a null return. More than one matching row raises a different Spring exception
			// that is not caught here.
			qosServiceCenter = this.getJdbcTemplate().queryForObject(formattedSql,
					new QosServiceCenterRowMapper(this.getTableType()), objId);
		} catch (EmptyResultDataAccessException e) {
			if (LOG.isDebugEnabled()) {
				LOG.debug("No QOS service center found for objId: " + objId);
			}
		}
		return qosServiceCenter;
	}

	@SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	@Override
	public QosServiceCenter getQosServiceCenterByResourceKey(String resourceKey) {
		// A null or empty key is rejected with IllegalArgumentException before any query is built.
		Preconditions.checkArgument(resourceKey != null, "Resource key cannot be null");
		Preconditions.checkArgument(resourceKey.length() > 0, "Resource key length cannot be zero");
		QosServiceCenter qosServiceCenter = null;
		try {
			String formattedSql = MessageFormat.format(SQL_GET_QOS_SERVICE_CENTERByResourceKey, this.schema,
					this.getTableType());
			// Same null-on-no-row handling as getQosServiceCenter, with resourceKey bound as the
			// only positional parameter.
			qosServiceCenter = this.getJdbcTemplate().queryForObject(formattedSql,
					new QosServiceCenterRowMapper(this.getTableType()), resourceKey);
		} catch (EmptyResultDataAccessException e) {
			if (LOG.isDebugEnabled()) {
				LOG.debug("No QOS service center found for resourceKey: " + resourceKey);
			}
		}
		return qosServiceCenter;
	}

	@SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	@Override
	public Set<QosServiceCenter> getQosServiceCentersByAggregateId(Long aggregateId) {
		String formattedSql = MessageFormat.format(SQL_GET_QOS_SERVICE_CENTERsByAggregateId, this.schema,
				this.getTableType());
		// The positional arguments bind in the order of the question marks in the pattern. No rows
		// gives an empty set; duplicates by equals collapse in the HashSet.
		ArrayList<QosServiceCenter> qosServiceCenters = (ArrayList<QosServiceCenter>) this.getJdbcTemplate().query(
				formattedSql, new QosServiceCenterRowMapper(this.getTableType()), aggregateId);
		return new HashSet<>(qosServiceCenters);
	}

	@SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	@Override
	public Set<QosServiceCenter> getQosServiceCentersByClusterNodeAggrIds(long clusterId, long nodeId,
			long aggregateId) {
		String formattedSql = MessageFormat.format(SQL_GET_QOS_SERVICE_CENTERsByClusterNodeAggrIds, this.schema,
				this.getTableType());
		// Arguments must stay in clusterId, nodeId, aggregateId order to match the WHERE clause.
		ArrayList<QosServiceCenter> qosServiceCenters = (ArrayList<QosServiceCenter>) this.getJdbcTemplate().query(
				formattedSql, new QosServiceCenterRowMapper(this.getTableType()), clusterId, nodeId, aggregateId);
		return new HashSet<>(qosServiceCenters);
	}

	@SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	@Override
	public Set<QosServiceCenter> getSubQosServiceCentersByParentResourceId(Long parentResourceId) {
		String formattedSql = MessageFormat.format(SQL_GET_SUBQOS_SERVICE_CENTERS_BY_PARENT_RESOURCE_ID, this.schema,
				this.getTableType());
		ArrayList<QosServiceCenter> qosServiceCenters = (ArrayList<QosServiceCenter>) this.getJdbcTemplate().query(
				formattedSql, new QosServiceCenterRowMapper(this.getTableType()), parentResourceId);
		return new HashSet<>(qosServiceCenters);
	}

	@Override
	public Map<Long, QosServiceCenter> getMapQosServiceCenters(Set<Long> ids) {
		// A null set still fails in getQosServiceCenters and an empty set gives an empty map. The
		// map is keyed by objId, so two centers sharing an objId leave only the last one iterated.
		Set<QosServiceCenter> qscList = getQosServiceCenters(ids);
		Map<Long, QosServiceCenter> qscMap = Maps.newHashMapWithExpectedSize(qscList.size());
		for (QosServiceCenter e : qscList) {
			qscMap.put(e.getObjId(), e);
		}
		return qscMap;
	}

	@SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	@Override
	public Set<QosServiceCenter> getQosServiceCenterByName(String name, long clusterId, long nodeId) {
		String formattedSql = MessageFormat.format(SQL_GET_QOS_SERVICE_CENTERsByName, this.schema, this.getTableType());
		
		// Arguments bind in name, clusterId, nodeId order. Several rows with the same name on one
		// node are all returned.
		List<QosServiceCenter> qosServiceCenters = this.getJdbcTemplate().query(formattedSql,
				new QosServiceCenterRowMapper(this.getTableType()), name, clusterId, nodeId);
		return Sets.newHashSet(qosServiceCenters);
		
		
	}

	@SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	@Override
	public QosServiceCenter getQosServiceCenterByNodeIdAndType(final long nodeId,
			final QosServiceCenter.QosCenterType qosCenterType) {
		QosServiceCenter qosServiceCenter = null;

		try {
			String formattedSql = MessageFormat.format(SQL_GET_QOS_SERVICE_CENTERByNodeIdAndServiceCenterType,
					this.schema, this.getTableType());
			List<QosServiceCenter> qosScs = this.getJdbcTemplate().query(formattedSql,
					new QosServiceCenterRowMapper(this.getTableType()), nodeId, qosCenterType.toString());
			// Filter out any qos which hold both qosType and is a sub string of
			// qosType
			qosServiceCenter = qosScs.stream().filter(s -> s.getQosCenterType() == qosCenterType).findFirst()
					.orElse(null);
		} catch (EmptyResultDataAccessException e) {
			if (LOG.isDebugEnabled()) {
				LOG.debug("No QOS service center found for nodeId: " + nodeId + "for QosCenterType: "
						+ qosCenterType.name());
			}
		}
		return qosServiceCenter;
	}

	@SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	@Override
	public Set<QosServiceCenter> getQosServiceCentersByNode(Set<Long> nodeIds) {
		// A null set fails with IllegalArgumentException, and an empty set returns an immutable
		// empty set before any query.
		Preconditions.checkArgument(nodeIds != null);
		if (nodeIds.isEmpty()) {
			return Collections.emptySet();
		}

		ArrayList<QosServiceCenter> qosServiceCenters = null;

		try {
			MapSqlParameterSource parameters = new MapSqlParameterSource();

			// The set itself is bound; the named-parameter template expands a collection into one
			// placeholder per element for IN (:nodeIds).
			parameters.addValue("nodeIds", nodeIds);

			String formattedSql = MessageFormat.format(SQL_GET_QOS_SERVICE_CENTERByNodeIds, this.schema,
					this.getTableType());

			qosServiceCenters = (ArrayList<QosServiceCenter>) getNamedParameterJdbcTemplate().query(formattedSql,
					parameters, new QosServiceCenterRowMapper(this.getTableType()));
		} catch (EmptyResultDataAccessException e) {
			if (LOG.isDebugEnabled()) {
				LOG.debug("No QOS service centers found for nodes" + nodeIds);
			}
		}
		// The result is null only if the query threw the caught exception, in which case an
		// immutable empty set is returned instead.
		if (qosServiceCenters != null) {
			return Sets.newHashSet(qosServiceCenters);
		} else
			return Collections.emptySet();

	}

	/**
	 * Spring calls this at wiring time; the service it stores supplies the workload-to-node
	 * relationships for the workload queries.
	 */
	@Autowired
	public void setQosWorkloadNodeRelationshipService(
			IQosWorkloadNodeRelationshipService qosWorkloadNodeRelationshipService) {
		this.qosWorkloadNodeRelationshipService = qosWorkloadNodeRelationshipService;
		
	}
	
}
