package com.soltevo.ipc.services.aggregation.dao;

import com.soltevo.dfm.entity.platform.event.EventState;
import com.soltevo.ipc.domain.notification.Notification;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.services.aggregation.domain.AggregationElementRelationship;
import com.soltevo.ipc.services.aggregation.domain.BulkLoadedData;
import com.soltevo.ipc.services.aggregation.domain.ShadowTableBulkLoadState;
import com.soltevo.ipc.services.aggregation.domain.ShadowTableType;
import com.soltevo.ipc.services.aggregation.utils.AggregationCommonUtils;
import com.soltevo.ipc.services.aggregation.utils.AggregationConstants;
import com.soltevo.ipc.services.common.dao.ParameterizedFilterSortSearchDao;
import com.soltevo.ipc.services.notification.service.EventParticipantsChangeEvent;
import com.soltevo.ipc.services.threshold.service.ThresholdPolicyMappingChangeEvent;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.CannotAcquireLockException;
import org.springframework.dao.DataAccessException;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.dao.EmptyResultDataAccessException;

/**
 * Abstract base holding shadow-table, trail and event-severity helpers for its subclasses; every
 * database call goes through the JdbcTemplate obtained from getJdbcTemplate.
 */
public abstract class BaseAggregationDao extends ParameterizedFilterSortSearchDao {

	private static final Logger LOG = LoggerFactory.getLogger(BaseAggregationDao.class);

	/**
	 * Rows bound into the insert PreparedStatement are sent to the database every this many rows,
	 * which bounds how much one batch holds; bulkLoadInsert traces the arithmetic.
	 */
	private static final int BULK_LOAD_BATCH_SIZE = 1000;

	/**
	 * {0} is the shadow table name; this removes every row but keeps the table and its trail
	 * entry, and it runs inside the caller's transaction so a rollback restores the rows.
	 */
	private static final String DELETE_FROM_SHADOW_AGGR_ELEMENT_DATA_TABLE = "DELETE FROM opm.{0}";

	/**
	 * Uses a JDBC placeholder rather than MessageFormat, so the table name needs no escaping; the
	 * single bulkLoadDone column holds the state text that ShadowTableBulkLoadState.getByName
	 * reads back.
	 */
	private static final String CHECK_EXISTENCE_OF_SHADOW_TABLE_AND_BULK_LOAD_DONE_TRAIL = "SELECT bulkLoadDone from opm.shadow_table_trail where shadowTableName=?";

	/**
	 * Values are given by position in the order table name, expiry time in milliseconds, load
	 * state; each '' pair becomes one single quote after MessageFormat, so all three values land
	 * inside quoted SQL literals.
	 */
	private static final String SQL_CREATE_SHADOW_TABLE_ENTRY = "INSERT INTO opm.shadow_table_trail VALUES(''{0}'',''{1}'',''{2}'')";

	/**
	 * {0} is the table name and {1} the new state, formatted through the state's toString;
	 * checkIfShadowTableAlreadyExistsAndBulkLoadingDone reads it back with getByName, so the two
	 * have to agree on the text.
	 */
	private static final String SQL_UPDATE_SHADOW_TABLE_ENTRY = "UPDATE opm.shadow_table_trail SET bulkLoadDone=''{1}'' WHERE shadowTableName=''{0}''";

	/**
	 * {0} is the periodic table name, {1} and {2} the joined policy ids and names (escaped by the
	 * caller because they sit inside quotes), and {3} the object id, passed as a string so
	 * MessageFormat adds no digit grouping.
	 */
	private static final String SQL_UPDATE_INVENTORY_THRESHOLD_POLICY = "UPDATE opm.{0} SET thresholdPolicyId=''{1}'', thresholdPolicyName=''{2}'' WHERE objid={3}";

	/**
	 * {1} appears twice, so a row changes only when the new value is higher: a stored 2 with an
	 * incoming 3 becomes 3, while an incoming 1 leaves it at 2. A row whose eventSeverity is NULL
	 * is not updated, because comparing NULL with a number is never true in SQL.
	 */
	private static final String SQL_UPDATE_INVENTORY_EVENT_SEVERITY = "UPDATE opm.{0} SET eventSeverity={1} WHERE objid={2} AND eventSeverity < {1}";

	/**
	 * {0} is the shadow table and {1} a complete query from buildEventSeverityQuery; the inner
	 * join means only rows with at least one qualifying event get a new eventSeverity, and every
	 * other row keeps its current value.
	 */
	private static final String SQL_SYNC_INVENTORY_EVENT_SEVERITY = "UPDATE opm.{0} sdw  INNER JOIN  ( {1} ) "
			+ "esq ON sdw.objid=esq.participantObjId  SET sdw.eventSeverity= esq.eventSeverity";

	/**
	 * After MessageFormat the doubled quotes collapse, giving AND e.state IN ('NEW',
	 * 'ACKNOWLEDGED'); the constant is correct only when concatenated into a pattern that passes
	 * through MessageFormat, as both severity queries below do.
	 */
	private static final String SQL_WHERE_ACTIVE_EVENTS = " AND e.state IN " + "(''" + EventState.NEW.name() + "'', ''"
			+ EventState.ACKNOWLEDGED.name() + "'')";

	/**
	 * Placeholders: {0} the participant-type filter, {1} the shadow-table column joined to the
	 * result, {2} and {3} the shadow table name. The first branch takes each participant's highest
	 * severity from active, continuous, non-maintenance events above 1 that have no sub-policy or
	 * are triggered, in a threshold or contention role; the second takes the highest active
	 * non-performance event raised directly on a shadow-table object. The outer GROUP BY keeps the
	 * larger per object, e.g. 3 and 4 give 4.
	 */
	private static final String EVENT_SEVERITY_QUERY = " SELECT eventSeverityQuerySet.participantObjId, eventSeverityQuerySet.eventSeverity FROM "
			+ "opm.{3} sdw JOIN "
			+ "(SELECT allEvent.participantObjId AS participantObjId, MAX(allEvent.eventSeverity) AS eventSeverity"
			+ " FROM "
			+ "(SELECT "
			+ "cep.participantId AS participantObjId, MAX(etv.severity) AS eventSeverity "
			+ "FROM opm.continuous_event_participant cep " + "INNER JOIN  ocum."
			+ "event e ON (e.id = cep.occurrenceId) " + " INNER JOIN  ocum."
			+ "eventtypevalue etv ON (e.value_id = etv.id) " + " WHERE e.isContinuous = 1"
			+ " AND e.maintenance = 0" + " AND etv.severity > 1"
			+ " AND cep.participantType {0}"
			+ SQL_WHERE_ACTIVE_EVENTS
			+ " AND (cep.subPolicyId is null OR (cep.subPolicyId is not null AND isTriggered = 1)) "
			+ "AND (cep.thresholdAnalysisRole = 1 OR cep.contentionAnalysisRole = 1) "
			+ "GROUP BY cep.participantId" + " UNION ALL " + " SELECT " + "e.source_id AS participantObjId, "
			+ "MAX(etv.severity) AS eventSeverity " + "FROM opm.{2} anp "
			+ "INNER JOIN ocum." + "event e ON (e.source_id = anp.objId) "
			+ "INNER JOIN ocum." + "eventtypevalue etv ON (e.value_id = etv.id)"
			+ " WHERE e.isContinuous = 1"
			+ " AND e.maintenance = 0"
			+ " AND e.impactArea != ''PERFORMANCE''" + SQL_WHERE_ACTIVE_EVENTS
			+ " AND etv.severity > 1" + " GROUP BY e.source_id"
			+ ") allEvent GROUP BY allEvent.participantObjId) eventSeverityQuerySet "
			+ "ON {1} = eventSeverityQuerySet.participantObjId";

	/**
	 * Single-object form of the severity query: {0} is the resource key and {1} the resource type,
	 * both escaped by buildEventSeverityForObject. It returns one row holding the highest severity
	 * across both branches, and that value is NULL when no event qualifies, since MAX over no rows
	 * is NULL.
	 */
	private static final String EVENT_SEVERITY_QUERY_FOR_OBJECT = "SELECT"
			+ " MAX(allEvent.eventSeverity) AS eventSeverity FROM "
			+ "(SELECT "
			+ "cep.participantId AS participantObjId, MAX(etv.severity) AS eventSeverity "
			+ "FROM opm.continuous_event_participant cep " + "INNER JOIN  ocum."
			+ "event e ON (e.id = cep.occurrenceId) " + " INNER JOIN  ocum."
			+ "eventtypevalue etv ON (e.value_id = etv.id) " + " WHERE e.isContinuous = 1"
			+ " AND e.maintenance = 0"
			+ " AND etv.severity > 1"
			+ " AND e.source_resourceKey = ''{0}'' " + SQL_WHERE_ACTIVE_EVENTS
			+ " AND (cep.subPolicyId is null OR (cep.subPolicyId is not null AND isTriggered = 1)) "
			+ "AND (cep.thresholdAnalysisRole = 1 OR cep.contentionAnalysisRole = 1)"
			+ " UNION ALL " + " SELECT " + "e.source_id AS participantObjId, " + "MAX(etv.severity) AS eventSeverity "
			+ "FROM  ocum." + "event e " + "INNER JOIN ocum."
			+ "eventtypevalue etv ON (e.value_id = etv.id)" + " WHERE e.isContinuous = 1"
			+ " AND e.maintenance = 0"
			+ " AND e.impactArea != ''PERFORMANCE''"
			+ " AND e.source_resourceKey = ''{0}'' AND e.source_resourceType = ''{1}''"
			+ SQL_WHERE_ACTIVE_EVENTS
			+ " AND etv.severity > 1"
			+ ") allEvent";

	/**
	 * Fills the "cep.participantType {0}" slot so that a port matches participants of either the
	 * network port or the FCP port type.
	 */
	private static final String PORT_WHERE_CLAUSE = "in (" + ElementType.NETWORK_PORT.getValue() + ", "
			+ ElementType.FCP_PORT.getValue() + ")";

	/**
	 * Plays the same role as PORT_WHERE_CLAUSE for logical interfaces, covering the network, FCP
	 * and iSCSI LIF types.
	 */
	private static final String LIF_WHERE_CLAUSE = "in (" + ElementType.NETWORK_LIF.getValue() + ", "
			+ ElementType.FCP_LIF.getValue() + ", " + ElementType.ISCSI_LIF.getValue() + ")";

	/**
	 * {0} is the shadow table and {1} the cluster id. The inner join on objectId and the maximum
	 * timestamp keeps only the latest analysis row of each object; its coldData,
	 * cloudRecommendation, recommendationData and zombie values are copied onto matching shadow
	 * rows of that one cluster, and objects with no analysis row are left as they are.
	 */
	private static final String SQL_UPDATE_INVENTORY_CAPACITY_TIER_INFO = "UPDATE opm.{0} sdw JOIN "
			+ "(SELECT cta.timestamp, cta.objectId, cta.cloudRecommendation, cta.recommendationData, "
			+ "cta.coldData, cta.zombie  "
			+ "FROM opm.capacity_tier_analysis cta  "
			+ "INNER JOIN  "
			+ "(SELECT objectId, max(timestamp) AS max_timestamp  "
			+ "FROM opm.capacity_tier_analysis  " + "GROUP BY objectId)  "
			+ "max_cta  " + "ON cta.objectId = max_cta.objectId AND cta.timestamp = max_cta.max_timestamp) " + " update_cta  " +
			"ON sdw.objId = update_cta.objectId "
			+ "SET sdw.coldData=update_cta.coldData, sdw.cloudRecommendation=update_cta.cloudRecommendation, "
			+ "sdw.recommendationData=update_cta.recommendationData, sdw.zombie=update_cta.zombie "
			+ "WHERE clusterId={1}";

	/**
	 * Maps each periodic shadow table name to the CREATE TABLE template for it, with {0} standing
	 * for the table name. Keys are built with getPeriodicShadowTableName, so a lookup has to build
	 * the name the same way. createInventoryShadowTablesAndTrails pairs keySet() and values() by
	 * index, which works because an unmodified HashMap iterates both in the same order.
	 */
	public final Map<String, String> inventoryShadowTableNameToShadowTableCreateDDLMap = new HashMap<String, String>() {
		{
			// The volume DDL is defined on VolumeInventoryDao; it is passed through MessageFormat
			// like the others, so it also has to use {0} for the table name.
			put(getPeriodicShadowTableName(AggregationElementRelationship.VOLUME__ALL_VOLUMES, ShadowTableType.REAL),
					VolumeInventoryDao.AGGR_VOLUME_DATA_TABLE_CREATE);
			// In a MessageFormat pattern a single quote opens quoted text, so DEFAULT '0' is
			// emitted as DEFAULT 0; any literal quote added to these DDLs must be written as '' to
			// survive formatting.
			put(getPeriodicShadowTableName(AggregationElementRelationship.AGGREGATE__ALL_AGGREGATES,
					ShadowTableType.REAL),
							"CREATE TABLE opm.{0}( " + "objid BIGINT(20) NOT NULL DEFAULT '0', "
							+ "name VARCHAR(255) DEFAULT NULL, resourceKey VARCHAR(512) DEFAULT NULL,  "
							+ "aggregateType VARCHAR(255) DEFAULT NULL, aggregateDerivedType VARCHAR(255) DEFAULT NULL, "
							+ "numberOfHours SMALLINT(4) DEFAULT NULL, " + "latency FLOAT DEFAULT NULL, "
							+ "ops FLOAT DEFAULT NULL, " + "throughput FLOAT DEFAULT NULL, "
							+ "aggregateUtilization FLOAT DEFAULT NULL, " + "usedHeadroom FLOAT DEFAULT NULL, "
							+ "availableOps FLOAT DEFAULT NULL, " + "freeCapacity BIGINT(20) DEFAULT NULL, "
							+ "totalCapacity BIGINT(20) DEFAULT NULL, "
							+ "isInactiveDataReportingEnabled  VARCHAR(255) DEFAULT NULL, "
							+ "clusterId BIGINT(20) DEFAULT NULL, clusterName VARCHAR(255) DEFAULT NULL, "
							+ "clusterResourceKey VARCHAR(512) DEFAULT NULL, "
							+ "nodeId BIGINT(20) DEFAULT NULL, nodeName VARCHAR(255) DEFAULT NULL, "
							+ "nodeResourceKey VARCHAR(512) DEFAULT NULL, "
							+ "thresholdPolicyId VARCHAR(512) DEFAULT NULL, thresholdPolicyName TEXT DEFAULT NULL, "
							+ "eventSeverity SMALLINT(4) DEFAULT NULL, "
							+ "clusterFqdn VARCHAR(255) DEFAULT NULL, "
							+ "PRIMARY KEY (objid), " + "KEY aggregate_name(name), " + "KEY cluster_name (clusterName), "
							+ "KEY node_name (nodeName)" +
							")" + "ENGINE=INNODB DEFAULT CHARSET=utf8");
			put(getPeriodicShadowTableName(AggregationElementRelationship.CLUSTER__ALL_CLUSTERS,
					ShadowTableType.REAL),
							"CREATE TABLE opm.{0}( " + "objid BIGINT(20) NOT NULL DEFAULT '0', "
							+ "eventSeverity smallint(6) DEFAULT NULL, " + "name VARCHAR(255) DEFAULT NULL, "
							+ "resourceKey VARCHAR(512) DEFAULT NULL, " + "managementIp varchar(255) DEFAULT NULL, "
							+ "version varchar(255) DEFAULT NULL, " + "nodeCount int DEFAULT NULL, "
							+ "numberOfHours SMALLINT(4) DEFAULT NULL, " + "ops FLOAT DEFAULT NULL, "
							+ "throughput FLOAT DEFAULT NULL, " + "freeCapacity BIGINT(20) DEFAULT NULL, "
							+ "totalCapacity BIGINT(20) DEFAULT NULL, "
							+ "thresholdPolicyId VARCHAR(512) DEFAULT NULL, thresholdPolicyName TEXT DEFAULT NULL, "
							+ "clusterFqdn VARCHAR(255) DEFAULT NULL, "
							+ "PRIMARY KEY (objid), " +
							"KEY name(name) " +
							")" + "ENGINE=INNODB DEFAULT CHARSET=utf8");
			put(getPeriodicShadowTableName(AggregationElementRelationship.NODE__ALL_NODES, ShadowTableType.REAL),
					"CREATE TABLE opm.{0}( " + "objid BIGINT(20) NOT NULL DEFAULT '0', "
					+ "elementName VARCHAR(255) DEFAULT NULL, elementResourceKey VARCHAR(512) DEFAULT NULL,  "
					+ "eventSeverity INT(1) DEFAULT NULL, "
					+ "numberOfHours SMALLINT(4) DEFAULT NULL, " + "latency FLOAT DEFAULT NULL, "
					+ "ops FLOAT DEFAULT NULL, " + "throughput FLOAT DEFAULT NULL, "
					+ "readThroughput FLOAT DEFAULT NULL, "
					+ "nodeUtilization FLOAT DEFAULT NULL, "
					+ "cacheReadThroughput FLOAT DEFAULT NULL, "
					+ "usedHeadroom FLOAT DEFAULT NULL, "
					+ "availableOps FLOAT DEFAULT NULL, " + "freeCapacity BIGINT(20) DEFAULT NULL, "
					+ "totalCapacity BIGINT(20) DEFAULT NULL, "
					+ "clusterId BIGINT(20) DEFAULT NULL, clusterName VARCHAR(255) DEFAULT NULL, "
					+ "clusterResourceKey VARCHAR(512) DEFAULT NULL, "
					+ "thresholdPolicyId VARCHAR(512) DEFAULT NULL, thresholdPolicyName TEXT DEFAULT NULL, "
					+ "clusterFqdn VARCHAR(255) DEFAULT NULL, "
					+ "PRIMARY KEY (objid), " + "KEY element_name(elementName) " + ")"
					+ "ENGINE=INNODB DEFAULT CHARSET=utf8");
			put(getPeriodicShadowTableName(AggregationElementRelationship.PORTS__ALL_PORTS, ShadowTableType.REAL),
						"CREATE TABLE opm.{0}( " + "objid BIGINT(20) NOT NULL DEFAULT '0', "
						+ "name VARCHAR(255) DEFAULT NULL, resourceKey VARCHAR(512) DEFAULT NULL,  "
						+ "type VARCHAR(255) DEFAULT NULL, "
						+ "numberOfHours SMALLINT(4) DEFAULT NULL, "
						+ "throughput FLOAT DEFAULT NULL, utilization FLOAT DEFAULT NULL, "
						+ "speed BIGINT(20) DEFAULT NULL, " + "role VARCHAR(255) DEFAULT NULL, "
						+ "clusterId BIGINT(20) DEFAULT NULL, clusterName VARCHAR(255) DEFAULT NULL, "
						+ "clusterResourceKey VARCHAR(512) DEFAULT NULL, "
						+ "nodeId BIGINT(20) DEFAULT NULL, nodeName VARCHAR(255) DEFAULT NULL, "
						+ "nodeResourceKey VARCHAR(512) DEFAULT NULL, "
						+ "thresholdPolicyId VARCHAR(512) DEFAULT NULL, thresholdPolicyName TEXT DEFAULT NULL, "
						+ "eventSeverity SMALLINT(4) DEFAULT NULL, "
						+ "clusterFqdn VARCHAR(255) DEFAULT NULL, "
						+ "PRIMARY KEY (objid), " + "KEY cluster_name (clusterName), " + "KEY node_name (nodeName)"
						+ ")"
						+ "ENGINE=INNODB DEFAULT CHARSET=utf8");
			put(getPeriodicShadowTableName(AggregationElementRelationship.SVM__ALL_SVMS, ShadowTableType.REAL),
					"CREATE TABLE opm.{0}( " + "objid BIGINT(20) NOT NULL DEFAULT '0', "
					+ "elementName VARCHAR(255) DEFAULT NULL, elementResourceKey VARCHAR(512) DEFAULT NULL,  "
					+ "numberOfHours SMALLINT(4) DEFAULT NULL, " + "latency FLOAT DEFAULT NULL, "
					+ "ops FLOAT DEFAULT NULL, " + "data FLOAT DEFAULT NULL, "
					+ "freeCapacity BIGINT(20) DEFAULT NULL, "
					+ "totalCapacity BIGINT(20) DEFAULT NULL, "
					+ "clusterId BIGINT(20) DEFAULT NULL, clusterName VARCHAR(255) DEFAULT NULL, "
					+ "clusterResourceKey VARCHAR(512) DEFAULT NULL, "
					+ "thresholdPolicyId VARCHAR(512) DEFAULT NULL, thresholdPolicyName TEXT DEFAULT NULL, "
					+ "eventSeverity SMALLINT(4) DEFAULT NULL, "
					+ "clusterFqdn VARCHAR(255) DEFAULT NULL, "
					+ "PRIMARY KEY (objid), " + "KEY element_name(elementName), " + "KEY cluster_name (clusterName)"
					+ ")"
					+ "ENGINE=INNODB DEFAULT CHARSET=utf8");

			put(getPeriodicShadowTableName(AggregationElementRelationship.LUN__ALL_LUNS, ShadowTableType.REAL),
					"CREATE TABLE opm.{0}( " + "objid BIGINT(20) NOT NULL DEFAULT '0', "
					+ "name VARCHAR(255) DEFAULT NULL, resourceKey VARCHAR(512) DEFAULT NULL,  "
					+ "numberOfHours SMALLINT(4) DEFAULT NULL, "
					+ "latency FLOAT DEFAULT NULL, ops FLOAT DEFAULT NULL, throughput FLOAT DEFAULT NULL, "
					+ "freeCapacity BIGINT(20) DEFAULT NULL, totalCapacity BIGINT(20) DEFAULT NULL, "
					+ "clusterId BIGINT(20) DEFAULT NULL, clusterName VARCHAR(255) DEFAULT NULL, "
					+ "clusterResourceKey VARCHAR(512) DEFAULT NULL, "
					+ "nodeId BIGINT(20) DEFAULT NULL, nodeName VARCHAR(255) DEFAULT NULL, "
					+ "nodeResourceKey VARCHAR(512) DEFAULT NULL, "
					+ "svmId BIGINT(20) DEFAULT NULL, svmName VARCHAR(255) DEFAULT NULL, "
					+ "svmResourceKey VARCHAR(512) DEFAULT NULL, "
					+ "aggregateId BIGINT(20) DEFAULT NULL, aggregateName VARCHAR(255) DEFAULT NULL, "
					+ "aggregateResourceKey VARCHAR(512) DEFAULT NULL, "
					+ "volumeId BIGINT(20) DEFAULT NULL, volumeName VARCHAR(255) DEFAULT NULL, "
					+ "volumeResourceKey VARCHAR(512) DEFAULT NULL, "
					+ "thresholdPolicyId VARCHAR(512) DEFAULT NULL, thresholdPolicyName TEXT DEFAULT NULL, "
					+ "eventSeverity SMALLINT(4) DEFAULT NULL, "
					+ "qosPolicyGroupId BIGINT(20) DEFAULT NULL, qosPolicyGroup VARCHAR(255) DEFAULT NULL, "
					+ "clusterFqdn VARCHAR(255) DEFAULT NULL, "
					+ "PRIMARY KEY (objid), " + "KEY aggregate_name(name), " + "KEY cluster_name (clusterName), "
					+ "KEY node_name (nodeName), "
					+ "KEY svm_name (svmName), " + "KEY volume_name (volumeName)" + ")"
					+ "ENGINE=INNODB DEFAULT CHARSET=utf8");
			put(getPeriodicShadowTableName(AggregationElementRelationship.LIFS__ALL_LIFS, ShadowTableType.REAL),
					"CREATE TABLE opm.{0}( " + "objid BIGINT(20) NOT NULL DEFAULT '0', "
					+ "name VARCHAR(255) DEFAULT NULL, resourceKey VARCHAR(512) DEFAULT NULL,  "
					+ "role VARCHAR(255) DEFAULT NULL, type VARCHAR(255) DEFAULT NULL, "
					+ "numberOfHours SMALLINT(4) DEFAULT NULL, " + "latency FLOAT DEFAULT NULL, "
					+ "ops FLOAT DEFAULT NULL, "
					+ "throughput FLOAT DEFAULT NULL, " + "clusterId BIGINT(20) DEFAULT NULL, "
					+ "clusterName VARCHAR(255) DEFAULT NULL, " + "clusterResourceKey VARCHAR(512) DEFAULT NULL, "
					+ "homeNodeId BIGINT(20) DEFAULT NULL, "
					+ "homeNodeName VARCHAR(255) DEFAULT NULL, " + "homeNodeResourceKey VARCHAR(512) DEFAULT NULL, "
					+ "currentNodeId BIGINT(20) DEFAULT NULL, "
					+ "currentNodeName VARCHAR(255) DEFAULT NULL, "
					+ "currentNodeResourceKey VARCHAR(512) DEFAULT NULL, "
					+ "homePortId BIGINT(20) DEFAULT NULL, "
					+ "homePortName VARCHAR(255) DEFAULT NULL, " + "homePortResourceKey VARCHAR(512) DEFAULT NULL, "
					+ "currentPortId BIGINT(20) DEFAULT NULL, "
					+ "currentPortName VARCHAR(255) DEFAULT NULL, "
					+ "currentPortResourceKey VARCHAR(512) DEFAULT NULL, "
					+ "homeLocation VARCHAR(255) DEFAULT NULL, currentLocation VARCHAR(255) DEFAULT NULL, "
					+ "svmId BIGINT(20) DEFAULT NULL, svmName VARCHAR(255) DEFAULT NULL, "
					+ "svmResourceKey VARCHAR(512) DEFAULT NULL, "
					+ "thresholdPolicyId VARCHAR(512) DEFAULT NULL, thresholdPolicyName TEXT DEFAULT NULL, "
					+ "eventSeverity SMALLINT(4) DEFAULT NULL, "
					+ "clusterFqdn VARCHAR(255) DEFAULT NULL, "
					+ "PRIMARY KEY (objid), " + "KEY lif_name(name), " + "KEY lif_type(type), "
					+ "KEY cluster_name (clusterName), "
					+ "KEY svm_name (svmName), "
					+ "KEY home_location (homeLocation), " + "KEY current_location (currentLocation)" + ")"
					+ "ENGINE=INNODB DEFAULT CHARSET=utf8");
			put(getPeriodicShadowTableName(AggregationElementRelationship.NAMESPACE__ALL_NAMESPACES,
					ShadowTableType.REAL), "CREATE TABLE opm.{0}( "
							+ "objid BIGINT(20) NOT NULL DEFAULT '0', "
							+ "name VARCHAR(255) DEFAULT NULL, state VARCHAR(255) DEFAULT NULL, resourceKey VARCHAR(512) DEFAULT NULL,  "
							+ "subsystem VARCHAR(255) DEFAULT NULL, "
							+ "numberOfHours SMALLINT(4) DEFAULT NULL, "
							+ "latency FLOAT DEFAULT NULL, ops FLOAT DEFAULT NULL, "
							+ "throughput FLOAT DEFAULT NULL, "
							+ "freeCapacity BIGINT(20) DEFAULT NULL, totalCapacity BIGINT(20) DEFAULT NULL, "
							+ "clusterId BIGINT(20) DEFAULT NULL, clusterName VARCHAR(255) DEFAULT NULL, "
							+ "clusterResourceKey VARCHAR(512) DEFAULT NULL, "
							+ "svmId BIGINT(20) DEFAULT NULL, svmName VARCHAR(255) DEFAULT NULL, "
							+ "svmResourceKey VARCHAR(512) DEFAULT NULL, "
							+ "volumeId BIGINT(20) DEFAULT NULL, volumeName VARCHAR(255) DEFAULT NULL, "
							+ "volumeResourceKey VARCHAR(512) DEFAULT NULL, "
							+ "thresholdPolicyId VARCHAR(512) DEFAULT NULL, thresholdPolicyName TEXT DEFAULT NULL, "
							+ "eventSeverity SMALLINT(4) DEFAULT NULL, "
							+ "clusterFqdn VARCHAR(255) DEFAULT NULL, "
							+ "PRIMARY KEY (objid), " + "KEY cluster_name (clusterName), " + "KEY svm_name (svmName), "
							+ "KEY volume_name (volumeName)" + ")"
							+ "ENGINE=INNODB DEFAULT CHARSET=utf8");
			put(getPeriodicShadowTableName(AggregationElementRelationship.QOSPOLICYGROUP__ALL_QOSPOLICYGROUPS,
					ShadowTableType.REAL),
							"CREATE TABLE opm.{0}( " + "objid BIGINT(20) NOT NULL DEFAULT '0', "
							+ "name VARCHAR(255) DEFAULT NULL, resourceKey VARCHAR(512) DEFAULT NULL,  "
							+ "clusterId BIGINT(20) DEFAULT NULL, clusterName VARCHAR(255) DEFAULT NULL, "
							+ "clusterResourceKey VARCHAR(512) DEFAULT NULL, "
							+ "vserverId BIGINT(20) DEFAULT NULL, vserverName VARCHAR(255) DEFAULT NULL, "
							+ "vserverResourceKey VARCHAR(512) DEFAULT NULL, "
							+ "policyGroupClass VARCHAR(255) DEFAULT NULL, maxThroughput VARCHAR(255) DEFAULT NULL, "
							+ "minThroughput VARCHAR(255) DEFAULT NULL, minIOPsAllocation VARCHAR(255) DEFAULT NULL, "
							+ "minAllocation VARCHAR(255) DEFAULT NULL, isShared TINYINT(1) DEFAULT NULL, "
							+ "isAdaptive TINYINT(1) DEFAULT NULL, "
							+ "enforceFloor TINYINT(1) DEFAULT NULL, blockSize VARCHAR(255) DEFAULT NULL, capacityUnit VARCHAR(256) DEFAULT NULL, "
							+ "associatedObjectCount BIGINT(20) DEFAULT NULL, "
							+ "expectedLatency DECIMAL(15,3) DEFAULT NULL, managedByNslm TINYINT(1) DEFAULT NULL, "
							+ "clusterFqdn VARCHAR(255) DEFAULT NULL, "
							+ "PRIMARY KEY (objid), " + "KEY cluster_name (clusterName)" +
							")" + "ENGINE=INNODB DEFAULT CHARSET=utf8");
		}
	};

	/**
	 * Names the shadow table for one time window and root object as "s_" + lowercased relationship
	 * + "_" + start + "_" + end + "_" + root id; for example start 100, end 200 and root 7 give
	 * s_<relationship>_100_200_7. StringBuilder appends the longs without grouping separators.
	 */
	public String getIntervalShadowTableName(AggregationElementRelationship elementRelationshipType, long rootObjId,
			long startTime, long endTime) {
		return (new StringBuilder(64)).append("s_").append(elementRelationshipType.toString().toLowerCase())
				.append("_").append(startTime).append("_").append(endTime).append("_").append(rootObjId).toString();
	}

	/**
	 * Builds "s_" + lowercased relationship + "_periodic"; a relationship whose toString is
	 * NODE__ALL_NODES gives s_node__all_nodes_periodic.
	 */
	public String getPeriodicShadowTableName(AggregationElementRelationship elementRelationshipType,
			ShadowTableType shadowTableType) {
		return (new StringBuilder(64)).append("s_").append(elementRelationshipType.toString().toLowerCase())
				.append("_").append("periodic").toString();
	}
	
	/**
	 * Returns null instead of throwing when the data source cannot supply a connection; each
	 * transactional method below checks for null and returns false. The caller owns the returned
	 * connection and must close it.
	 */
	@SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	protected Connection getDataSourceConnection(){
		DataSource ds = getJdbcTemplate().getDataSource();
		try{
			return ds.getConnection();
		} catch(SQLException e) {
			synchronized(e) {
				LOG.error("Failed to get the connection object for Migrators ", e);
			}
			return null;
		}
	}

	/**
	 * Returns null when the Statement cannot be created, and each caller then closes the
	 * connection and returns false. The Statement belongs to the given connection, so everything
	 * batched on it shares that connection's transaction.
	 */
	protected Statement getTransactionHandle(Connection conn) {
		Statement stmt  = null;
		try {
			stmt = conn.createStatement();
		} catch(SQLException e) {
			synchronized(e) {
				LOG.error("statement could not be created on the connection object passed in by Migrators : " , e);
			}
		}
		return stmt;
	}

	/**
	 * @param shadowTableName
	 * @return the bulk load state recorded in the shadow table trail,
	 *         null if the trail has no entry for the table,
	 *         IN_PROGRESS if the trail could not be read
	 */
	@SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	public ShadowTableBulkLoadState checkIfShadowTableAlreadyExistsAndBulkLoadingDone(String shadowTableName) {
		try {
			// queryForObject expects exactly one row. No row raises
			// EmptyResultDataAccessException, which is caught first because it is a subclass of
			// DataAccessException; more than one row, or any other failure, falls through to the
			// broader catch.
			String bulkLoadStatusFromDb = getJdbcTemplate().queryForObject(
					CHECK_EXISTENCE_OF_SHADOW_TABLE_AND_BULK_LOAD_DONE_TRAIL, String.class, new Object[] { shadowTableName });
			return ShadowTableBulkLoadState.getByName(bulkLoadStatusFromDb);
		} catch (EmptyResultDataAccessException e) {
			return null;
		} catch (DataAccessException e) {
			LOG.error("shadowTableAlreadyExistsSql query {} + for table {} failed. ", new Object[]{
					CHECK_EXISTENCE_OF_SHADOW_TABLE_AND_BULK_LOAD_DONE_TRAIL, shadowTableName, e});
			// A failed read reports IN_PROGRESS, the same answer as an unfinished load, rather
			// than null, which would mean there is no trail entry.
			return ShadowTableBulkLoadState.IN_PROGRESS;
		}
	}

	/**
	 * Creates several shadow tables and their trail rows in one batch on one connection.
	 * shadowTableNames.get(i) is formatted into creationDDLs.get(i), so the lists are paired by
	 * index and creationDDLs must have at least as many entries as shadowTableNames. Returns true
	 * only after the commit; every failure path cleans up and returns false.
	 */
	public boolean createAggregatedElementDataTableWithShadowTrail(List<String> shadowTableNames,
			boolean isPeriodicRefresh, List<String> creationDDLs) {
		// Empty or null input returns false without touching the database.
		if (shadowTableNames == null || shadowTableNames.isEmpty() || creationDDLs == null || creationDDLs.isEmpty()) {
			LOG.warn(
					"shadowTableNames or creationDDLs were either null or empty while attempting to create cache for aggregated data");
			return false;
		}
		/*
		 * 1. get a connection from the datasource 
		 * 2. set the autocommit to false through the connection object
		 * 3. get the transaction handle from the connection object
		 * 4. create the shadow table
		 * 5. call commit on the connection object 
		 */
		Connection dataSourceConnection;
		boolean initialAutoCommit;
		// A null connection means the data source failed, and getDataSourceConnection has already
		// logged the error.
		dataSourceConnection = getDataSourceConnection();
		if(dataSourceConnection == null) {
			return false;
		}
		// turn off autocommit property on this connection so that the sql operations
		// below execute in a single transaction
		try{
			// The starting autocommit value is kept so the finally block can return the connection
			// in the mode it was borrowed in.
			initialAutoCommit = dataSourceConnection.getAutoCommit(); 
			dataSourceConnection.setAutoCommit(false);
		} catch(SQLException sqe) {
			LOG.error("Setting of autocommit property on the datasource connection as a precursor to creating the shadow table. " , sqe);
			try {
				dataSourceConnection.close();
			} catch (SQLException e) {
				LOG.error("Closing datasource connection failed", e);
			}
			return false;
		}
		Statement transactionHandle = getTransactionHandle(dataSourceConnection);
		if(transactionHandle == null) {
			try {
				dataSourceConnection.close();
			} catch (SQLException e) {
				LOG.error("Closing datasource connection failed", e);
			}
			return false;
		}
		try{
			/*
			 * If the shadow table creation happens as a part of the periodic refresh
			 * then we need to write a big expiration timestamp
			 * of LONG.MAX_VALUE
			 * else we write a small enough value that means the shadow table expires
			 * after a specific TIME_TO_WAIT_BEFORE_SELF_DESTRUCT amount of time passes
			 */
			long expireTime;
			if(isPeriodicRefresh) {
				expireTime = Long.MAX_VALUE;
			} else {
				expireTime = (new Date()).getTime() + AggregationConstants.TIME_TO_WAIT_BEFORE_SELF_DESTRUCT;
			}
			// Each table adds two statements to the batch, its DDL and then its trail insert, so
			// three tables produce six statements executed together. expireTime goes through
			// Long.toString so MessageFormat does not group its digits; Long.MAX_VALUE would
			// otherwise gain commas.
			for(int i=0;i<shadowTableNames.size();i++) {
				transactionHandle.addBatch(
						MessageFormat.format(creationDDLs.get(i), shadowTableNames.get(i)));
				// A periodic table is recorded as SUCCESS straight away, so that its first refresh
				// is not taken for one in progress; an interval table stays IN_PROGRESS until its
				// bulk load marks it SUCCESS.
				transactionHandle.addBatch(MessageFormat.format(SQL_CREATE_SHADOW_TABLE_ENTRY, 
						shadowTableNames.get(i), Long.toString(expireTime),
						isPeriodicRefresh ? ShadowTableBulkLoadState.SUCCESS : ShadowTableBulkLoadState.IN_PROGRESS));
			}
			// Nothing reaches the database until executeBatch, and the trail rows become visible
			// only at the commit.
			transactionHandle.executeBatch();
			dataSourceConnection.commit();
		} catch(SQLException e) {
			try {
				LOG.error("There were issues creating aggregated element data and updating shadow trail",e);
				// If the rollback itself fails, the method returns false at once; in both branches
				// the finally block still closes the statement and the connection.
				dataSourceConnection.rollback();
			} catch(SQLException sqe) {
				LOG.error("There were issues rolling back the transcation for creating aggregated element data and updating shadow trail",sqe);
				return false;
			}
			LOG.error("Rolled back the createAggregatedElementDataTableWithShadowTrail transaction succesfully", e);
			return false;
		} finally {
			try {
				// Each cleanup step sits in its own try, so a failure to close the statement does
				// not skip restoring autocommit or closing the connection.
				try {
					transactionHandle.close();
				} catch(SQLException ex) {
					LOG.error("Error Closing Transaction {}" , ex.getMessage());
				}
				try {
					dataSourceConnection.setAutoCommit(initialAutoCommit);
				} catch(SQLException sqe) {
					LOG.error("datasource connection set auto commit failed " , sqe);
				}
				dataSourceConnection.close();
			} catch(SQLException sqe) {
				LOG.error("Closing datasource connection failed", sqe);
			}
		}
		return true;
	}

	/**
	 * Replaces the contents of one shadow table with aggrElementData and marks its trail SUCCESS,
	 * all in one transaction; on any SQL failure it rolls back, records FAILURE in the trail and
	 * returns false.
	 */
	@SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	public <T extends BulkLoadedData> boolean bulkLoadAggregatedElementData(List<T> aggrElementData,
			String shadowTableName, AggregationElementRelationship elementRelationshipType) {
		/*
		 * 1. get a connection from the datasource 
		 * 2. set the autocommit to false through the connection object
		 * 3. get the transaction handle from the connection object
		 * 4. bulk load the data into the shadow table 
		 * 5. update the shadow table trail with state as SUCCESS
		 * 6. call commit on the connection object
		 */ 
		if (aggrElementData == null || aggrElementData.isEmpty()) {
			// An empty or null list returns false before a connection is taken, so the trail row
			// keeps whatever state it had.
			LOG.error(
					"Aggregated element data list was empty or null.  Purging of the created shadow table will not be necessary but if an extrenal "
							+ "client has access to this dao via some service then re-request after 5 minutes of creation of the shadow table if the bulkLoadStatus"
							+ "of the trail table is still false for this shadow table then it will be dropped. Also expiration set on shadow trail table will take care of "
							+ "dropping such a shadow table");
			return false;
		}
		Connection dataSourceConnection;
		boolean initialAutoCommit;
		dataSourceConnection = getDataSourceConnection();
		if(dataSourceConnection == null) {
			return false;
		}
		// turn off autocommit property on this connection so that the sql operations
		// below execute in a single transaction
		try{
			initialAutoCommit = dataSourceConnection.getAutoCommit(); 
			dataSourceConnection.setAutoCommit(false);
		} catch(SQLException sqe) {
			LOG.error("Setting of autocommit property on the datasource connection as a precursor to bulk loading aggregated data failed. " , sqe);
			try {
				dataSourceConnection.close();
			} catch (SQLException e) {
				LOG.error("Closing datasource connection failed", e);
			}
			return false;
		}
		Statement transactionHandle = getTransactionHandle(dataSourceConnection);
		if(transactionHandle == null) {
			try {
				dataSourceConnection.close();
			} catch (SQLException e) {
				LOG.error("Closing datasource connection failed", e);
			}
			return false;
		}
		// Clearing the table first, inside the same transaction, means a reload replaces rows
		// instead of adding duplicate objid keys, and a rollback brings the old rows back.
		String cleanupShadowTableDataSql = MessageFormat.format(DELETE_FROM_SHADOW_AGGR_ELEMENT_DATA_TABLE,
				shadowTableName);
		String bulkLoadSQL = null;
		// The insert SQL comes from the first element only, so every element in the list is
		// expected to produce the same column layout for elementRelationshipType.
		bulkLoadSQL = aggrElementData.get(0).getInsertBulkLoadSQL("opm." + shadowTableName, elementRelationshipType);
		PreparedStatement preparedStatement = null;
		try {
			/*
			 * Purge all records of the current shadow table before loading the new data
			 */
			transactionHandle.execute(cleanupShadowTableDataSql); // execute the delete sql
			/*
			 * We need to do the following 2 things :
			 * 1. disable unique checks while bulk load
			 * 2. disable foreign key checks while bulk loading
			 */
			transactionHandle.addBatch("SET UNIQUE_CHECKS=0");
			// These session variables turn off unique and foreign key checking on this connection
			// while the rows are inserted; both are set back once the load is done.
			transactionHandle.addBatch("SET foreign_key_checks=0");
			transactionHandle.executeBatch(); // execute the queries setting the unique_checks and the foreign_key_checks to zero
			/*
			 * Prepare a batch update of the table with the data
			 */
			preparedStatement = dataSourceConnection.prepareStatement(bulkLoadSQL);
			// Inserts go through the PreparedStatement in batches of BULK_LOAD_BATCH_SIZE and
			// share the connection's transaction with the DELETE, so nothing is committed until
			// the commit below.
			bulkLoadInsert(aggrElementData, preparedStatement, elementRelationshipType);
			// The SUCCESS trail update is batched with the flag restores, so the trail turns
			// SUCCESS in the same commit that makes the new rows visible.
			transactionHandle.addBatch(MessageFormat.format(SQL_UPDATE_SHADOW_TABLE_ENTRY,
					shadowTableName, ShadowTableBulkLoadState.SUCCESS));
			transactionHandle.addBatch("SET UNIQUE_CHECKS=1");
			transactionHandle.addBatch("SET foreign_key_checks=1");
			transactionHandle.executeBatch();
			dataSourceConnection.commit(); // commit the entire transaction
		} catch(SQLException e) {
			try {
				// The rollback undoes the DELETE and any rows inserted on this connection.
				dataSourceConnection.rollback();
			} catch(SQLException sqe) {
				LOG.error("There was an error rolling back the transaction for shadow table {}",shadowTableName);
				return false;
			} finally {
				try {
					// The FAILURE state is written through getJdbcTemplate rather than through the
					// rolled-back connection, and it sits in a finally block so it is attempted
					// even when the rollback fails.
					String formattedSql = MessageFormat.format(SQL_UPDATE_SHADOW_TABLE_ENTRY, shadowTableName, ShadowTableBulkLoadState.FAILURE);
					getJdbcTemplate().execute(formattedSql);
				} catch (DataAccessException daexc) {
					LOG.error("There was an error accessingl the shadow table trail in FAILURE case",shadowTableName,daexc);
				}
			}
			LOG.error("Rolled back the transaction for shadow table :  {}", shadowTableName, e);
			return false;
		} finally {
			try {
				if (preparedStatement != null){
					try{
						preparedStatement.close();
					}catch (SQLException e){
						LOG.error("Error Closing preparedStatement", e.getMessage());
					}
				}
				try {
					// The flags are also set back here because on failure the batch that restores
					// them never runs, and the relaxed checks would otherwise remain on this
					// connection's session.
					transactionHandle.execute("SET UNIQUE_CHECKS=1");
					transactionHandle.execute("SET foreign_key_checks=1");
				} catch(SQLException ex) {
					LOG.error("Error restoring session checks {}" , ex.getMessage());
				}
				try {
					transactionHandle.close();
				} catch(SQLException ex) {
					LOG.error("Error Closing Transaction {}" , ex.getMessage());
				}
				try {
					dataSourceConnection.setAutoCommit(initialAutoCommit);
				} catch(SQLException sqe) {
					LOG.error("datasource connection set auto commit failed " , sqe);
				}
				dataSourceConnection.close();
			} catch(SQLException sqe) {
				LOG.error("Closing datasource connection failed", sqe);
			}
		}
		return true;
	}

	/**
	 * Binds each element's fields, in the order fetchObjectFieldList returns them, as string
	 * parameters of the insert, and sends the batch every BULK_LOAD_BATCH_SIZE rows. With 2500
	 * rows, batches go out at rows 1000 and 2000 inside the loop and the remaining 500 after it.
	 * SQLException propagates to the caller, who owns the transaction.
	 */
	public <T extends BulkLoadedData> void bulkLoadInsert(List<T> aggrElementData,
			PreparedStatement preparedStatement, AggregationElementRelationship elementRelationshipType)
					throws SQLException {
		int numOfRows = 0;
		for (T aggrDatum : aggrElementData) {
			numOfRows++;
			// JDBC parameters are numbered from 1, and the index restarts for every row.
			int paramIndex = 1;
			for (Object field : aggrDatum.fetchObjectFieldList(elementRelationshipType)) {
				// Non-null fields are converted with toString, while a null field stays null
				// instead of becoming the text "null".
				String value = null;
				if (field != null) {
					value = field.toString();
				}
				PreparedStatementWrapper.setNext(preparedStatement, paramIndex++, value);
			}
			preparedStatement.addBatch();
			// Flushes exactly at multiples of the batch size.
			if (numOfRows % BULK_LOAD_BATCH_SIZE == 0) {
				preparedStatement.executeBatch();
			}

		}
		// Sends the leftover partial batch; when the count is an exact multiple such as 2000, or
		// is zero, nothing is left and no extra call is made.
		if (numOfRows % BULK_LOAD_BATCH_SIZE != 0) {
			preparedStatement.executeBatch();
		}
	}

	/**
	 * Writes the given state to the trail in a single JdbcTemplate update; when updateShadowTrail
	 * is false nothing is written and the method still returns true.
	 */
	public boolean updateShadowTrail(String shadowTableName, ShadowTableBulkLoadState shadowTableBulkLoadState,
			boolean updateShadowTrail) {
		/*
		 * 1. update the shadow table trail with passed in the shadowTableBulkLoadState
		 */
		if(updateShadowTrail) {
			String formattedSql = MessageFormat.format(SQL_UPDATE_SHADOW_TABLE_ENTRY,
					shadowTableName, shadowTableBulkLoadState);
			try {
				getJdbcTemplate().update(formattedSql);
			} catch (DataAccessException ex) {
				LOG.error("There were issues in updating shadow trail", ex);
				return false;
			}
		}
		return true;
	}

	/**
	 * Empties a shadow table and, when updateShadowTrail is true, sets its trail state to
	 * IN_PROGRESS in the same commit, so the trail does not go on reporting SUCCESS for a table
	 * that has just been emptied. Returns false on any failure after rolling back.
	 */
	public boolean truncateShadowTableAndUpdateShadowTrail(String shadowTableName, boolean updateShadowTrail) {
		/*
		 * 1. get a connection from the datasource
		 * 2. set the autocommit to false through the connection object
		 * 3. get the transaction handle from the connection object
		 * 4. delete from the shadow table
		 * 5. update the shadow table trail with state as IN_PROGRESS
		 * 6. call commit on the connection object
		 */
		Connection dataSourceConnection;
		boolean initialAutoCommit;
		dataSourceConnection = getDataSourceConnection();
		if(dataSourceConnection == null) {
			return false;
		}
		// turn off autocommit property on this connection so that the 2 sql operations
		// below execute in a single transaction
		try{
			initialAutoCommit = dataSourceConnection.getAutoCommit();
			dataSourceConnection.setAutoCommit(false);
		} catch(SQLException sqe) {
			LOG.error("Setting of autocommit property on the datasource connection as a precursor to creating the shadow table. " , sqe);
			try {
				dataSourceConnection.close();
			} catch (SQLException e) {
				LOG.error("Closing datasource connection failed", e);
			}
			return false;
		}
		Statement transactionHandle = getTransactionHandle(dataSourceConnection);
		if(transactionHandle == null) {
			try {
				dataSourceConnection.close();
			} catch (SQLException e) {
				LOG.error("Closing datasource connection failed", e);
			}
			return false;
		}
		try{
			transactionHandle.addBatch(
					MessageFormat.format(DELETE_FROM_SHADOW_AGGR_ELEMENT_DATA_TABLE, shadowTableName));
			// With the flag false, only the DELETE is batched and the trail row keeps its current
			// state.
			if(updateShadowTrail) {
				transactionHandle.addBatch(MessageFormat.format(SQL_UPDATE_SHADOW_TABLE_ENTRY,
						shadowTableName, ShadowTableBulkLoadState.IN_PROGRESS));
			}
			transactionHandle.executeBatch();
			// The delete and the trail update become visible together at this commit.
			dataSourceConnection.commit();
		} catch(SQLException e) {
			try {
				dataSourceConnection.rollback();
			} catch(SQLException sqe) {
				LOG.error("There were issues truncating aggregated element data in the shadow table and updating shadow trail",sqe);
				return false;
			}
			LOG.error("Rolled back the truncateShadowTableAndUpdateShadowTrail transaction succesfully", e);
			return false;
		} finally {
			try {
				try {
					transactionHandle.close();
				} catch(SQLException ex) {
					LOG.error("Error while closing Transaction {}" , ex.getMessage());
				}
				try {
					dataSourceConnection.setAutoCommit(initialAutoCommit);
				} catch(SQLException sqe) {
					LOG.error("datasource connection set auto commit failed " , sqe);
				}
				dataSourceConnection.close();
			} catch(SQLException sqe) {
				LOG.error("Closing datasource connection failed", sqe);
			}
		}
		return true;
	}

	/**
	 * Runs caller-built SQL statements as one batch in one transaction: either all are committed,
	 * or on any SQLException all are rolled back and false is returned. An empty or null list also
	 * returns false, so callers that may produce no statements check for that first.
	 */
	public boolean runBatchUpdateTransaction(List<String> batchUpdateList) {
		if ((batchUpdateList == null) || (batchUpdateList.isEmpty())) {
			LOG.debug("batchUpdateList is either null OR empty");
			return false;
		}
		/*
		 * 1. get a connection from the datasource
		 * 2. set the autocommit to false through the connection object
		 * 3. get the transaction handle from the connection object
		 * 4. run all statements in the batchUpdateList as a single batch
		 * 5. call commit on the connection object
		 */
		Connection dataSourceConnection;
		boolean initialAutoCommit;
		dataSourceConnection = getDataSourceConnection();
		if(dataSourceConnection == null) {
			return false;
		}
		// turn off autocommit property on this connection so that the sql operations
		// below execute in a single transaction
		try{
			initialAutoCommit = dataSourceConnection.getAutoCommit();
			dataSourceConnection.setAutoCommit(false);
		} catch(SQLException sqe) {
			LOG.error("Setting of autocommit property failed on the datasource connection as a precursor to updating the db table(s)" , sqe);
			try {
				dataSourceConnection.close();
			} catch (SQLException e) {
				LOG.error("Closing datasource connection failed", e);
			}
			return false;
		}
		Statement transactionHandle = getTransactionHandle(dataSourceConnection);
		if(transactionHandle == null) {
			try {
				dataSourceConnection.close();
			} catch (SQLException e) {
				LOG.error("Closing datasource connection failed", e);
			}
			return false;
		}
		try {
			// Statements run in list order within the batch.
			for(String updateStmt : batchUpdateList) {
				transactionHandle.addBatch(updateStmt);
			}
			transactionHandle.executeBatch();
			dataSourceConnection.commit();
		} catch(SQLException e) {
			try {
				dataSourceConnection.rollback();
			} catch(SQLException sqe) {
				LOG.error("There were issues batch updating the db table(s) ",sqe);
				return false;
			}
			LOG.error("Rolled back the batch updating the db table(s) transaction succesfully", e);
			return false;
		} finally {
			try {
				// Closing the connection has its own try, so it still happens when closing the
				// statement or restoring autocommit fails.
				transactionHandle.close();
				try {
					dataSourceConnection.setAutoCommit(initialAutoCommit);
				} catch(SQLException sqe) {
					LOG.error("datasource connection set auto commit failed " , sqe);
				}
			} catch(SQLException sqe) {
				LOG.error("Cleanup of the transactionHandle used for processing batch update transaction failed ",sqe);
			}
			try {
				dataSourceConnection.close();
			} catch(SQLException e) {
				LOG.error("Closing datasource connection used for processing batch update transaction failed", e);
			}
		}
		return true;
	}

	/**
	 * Turns a threshold policy mapping change into one UPDATE per object on the periodic shadow
	 * table for that object's type, writing the joined policy ids and names, and runs them all in
	 * a single transaction. Returns false for a missing or empty event map, and true when no
	 * object maps to a shadow table.
	 */
	public boolean updateThresholdPolicyChanges(ThresholdPolicyMappingChangeEvent event){
		LOG.debug("ThresholdPolicyMappingChangeEvent notification received");
		if ((event == null) || (event.getObjPolicyMap() == null) || (event.getObjPolicyMap().size() == 0)) {
			LOG.error("ThresholdPolicyMappingChangeEvent notification doesn't have the required event data to"
					+ " update the policy details for associated inventory objects");
			return false;
		}
		Map<Long, List<List<String>>> objPolicyMap = event.getObjPolicyMap();
		List<String> batchUpdateList = new ArrayList<String>();
		for(Map.Entry<Long, List<List<String>>> entry : objPolicyMap.entrySet()) {
			Long objectId = entry.getKey();
			List<List<String>> policyIdNameLists = entry.getValue();
			// Each map value must hold at least three lists: policy ids at index 0, policy names
			// at index 1 and object types at index 2.
			List<String> policyIdList = policyIdNameLists.get(0);
			List<String> policyNameList = policyIdNameLists.get(1);
			List<String> objectTypeList = policyIdNameLists.get(2);
			// The ids and the names are each joined into one string, because the shadow table
			// keeps them in the single columns thresholdPolicyId and thresholdPolicyName.
			String policyIds = AggregationCommonUtils.getCommaSeparatedString(policyIdList, null);
			String policyNames = AggregationCommonUtils.getCommaSeparatedString(policyNameList, null);

			if(objectTypeList == null || objectTypeList.isEmpty()) {
				LOG.error("Object Type : objectTypeList is null OR empty which is unexpected "
						+ "for objectId = {}, with policyIds = {} and policyNames = {}",objectId,policyIds,policyNames);
				continue;
			}
			// Only the first object type is used to pick the target table.
			String objectType = objectTypeList.get(0);
			ElementType objectElementType = ElementType.getByName(objectType);
			AggregationElementRelationship elementRelationshipType =
					AggregationConstants.ELEMENT_TYPE_TO_AGGREGATION_ELEMENT_RELATIONSHIP_MAP.
					get(objectElementType);
			LOG.debug("objectId = {}, policyIds = {}, policyNames = {}, objectType = {}",
					objectId,policyIds,policyNames,objectType);
			// Types with no entry in the element-to-relationship map have no shadow table and are
			// skipped without an error.
			if (elementRelationshipType != null) {
				// Policy text is escaped because it lands inside quoted literals, while the id
				// goes through Long.toString so that a value such as 1234567 is not formatted as
				// 1,234,567.
				batchUpdateList.add(MessageFormat.format(SQL_UPDATE_INVENTORY_THRESHOLD_POLICY, getPeriodicShadowTableName(
						elementRelationshipType, ShadowTableType.REAL), escapeSqlLiteral(policyIds),
						escapeSqlLiteral(policyNames), Long.toString(objectId)));
			}
		}
		// An empty statement list counts as success here rather than going to
		// runBatchUpdateTransaction, which would return false for it.
		if(batchUpdateList.isEmpty()) {
			return true;
		}
		return runBatchUpdateTransaction(batchUpdateList);
	}

	// Escapes a value that is placed inside a quoted SQL string literal
	private static String escapeSqlLiteral(String value) {
		// Null passes through unchanged. Backslashes and quotes are doubled, so a\b becomes a\\b
		// and a'b becomes a''b; MessageFormat leaves quotes inside arguments alone, so the doubled
		// quotes reach the SQL intact.
		if (value == null) {
			return null;
		}
		return value.replace("\\", "\\\\").replace("'", "''");
	}

	/**
	 * Applies per-object severities from an event participants change to the periodic shadow
	 * tables. The outer map key is an element type name and the inner map goes from object id to
	 * severity name; each pair becomes one raise-only UPDATE, and all of them run in one
	 * transaction.
	 */
	public boolean updateEventSeverityChanges(EventParticipantsChangeEvent event){
		LOG.debug("EventParticipantsChangeEvent notification received");
		if ((event == null) || (event.getEventParticipantsInfo() == null) || (event.getEventParticipantsInfo().size() == 0)) {
			LOG.error("ThresholdPolicyMappingChangeEvent notification doesn't have the required event data to"
					+ " update the policy details for associated inventory objects");
			return false;
		}
		Map<String, Map<Long, String>> eventParticipantsInfoMap = event.getEventParticipantsInfo();
		List<String> batchUpdateList = new ArrayList<String>();
		for (Map.Entry<String, Map<Long, String>> entry : eventParticipantsInfoMap.entrySet()) {
			String objectType = entry.getKey();
			Map<Long,String> participantIdToSeverityMap = entry.getValue();
			if(participantIdToSeverityMap == null || participantIdToSeverityMap.isEmpty()) {
				LOG.error("participantIdToSeverityMap is null OR empty which is unexpected "
						+ "for objectType = {} ",objectType);
				continue;
			}

			ElementType objectElementType = ElementType.getByName(objectType);
			// QoS policy groups are skipped before any statement is built; the QoS policy group
			// DDL above defines no eventSeverity column.
			if (objectElementType == ElementType.QOS_POLICY_GROUP) {
				continue;
			}
			for(Map.Entry<Long, String> participantEntry : participantIdToSeverityMap.entrySet()) {
				Long objectId = participantEntry.getKey();
				String severityType = participantEntry.getValue();
				Notification.Level eventSeverity = null;
				// Severity names are matched exactly against each level's toString; any other
				// text, including a different letter case, maps to NONE.
				if (severityType.equals(Notification.Level.CRITICAL.toString())){
					eventSeverity = Notification.Level.CRITICAL;
				} else if (severityType.equals(Notification.Level.WARNING.toString())) {
					eventSeverity = Notification.Level.WARNING;
				} else if (severityType.equals(Notification.Level.INFORMATIONAL.toString())) {
					eventSeverity = Notification.Level.INFORMATIONAL;
				} else {
					eventSeverity = Notification.Level.NONE;
				}
				int eventSeverityValue = eventSeverity.getNotificationLevelValue();
				LOG.debug("objectId = {}, objectType = {}, severityType = {}, eventSeverityValue = {}"
						,objectId,objectType,severityType,eventSeverityValue);
				AggregationElementRelationship elementRelationshipType =
						AggregationConstants.ELEMENT_TYPE_TO_AGGREGATION_ELEMENT_RELATIONSHIP_MAP.
						get(objectElementType);
				if (elementRelationshipType != null) {
					// Because this UPDATE only raises the stored value, a lower or NONE severity
					// here never clears an existing one; refreshEventSeverity is the method in
					// this class that overwrites it from the event tables.
					batchUpdateList.add(MessageFormat.format(SQL_UPDATE_INVENTORY_EVENT_SEVERITY, getPeriodicShadowTableName(
							elementRelationshipType, ShadowTableType.REAL), eventSeverityValue, Long.toString(objectId)));
				}
			}
		}
		if(batchUpdateList.isEmpty()) {
			return true;
		}
		return runBatchUpdateTransaction(batchUpdateList);
	}

	/**
	 * Runs the set-based severity query for a shadow table and returns one map per object with at
	 * least one qualifying event, keyed by the column labels participantObjId and eventSeverity.
	 */
	@SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	public List<Map<String, Object>> fetchEventSeverityStatus(String shadowTableName, ElementType elementType) {
		// create a query based on types of components.
		String eventSeverityQuery = buildEventSeverityQuery(shadowTableName, elementType, "sdw.objid");
		return getJdbcTemplate().queryForList(eventSeverityQuery);

	}

	/**
	 * Recomputes eventSeverity for a whole shadow table with one UPDATE join built from the event
	 * tables. Lock-wait and deadlock failures are retried; any other failure returns false at
	 * once.
	 */
	public boolean refreshEventSeverity(String shadowTableName, ElementType elementType) {
		/*
		 * 1. build a query.
		 * 2. update all components.
		 */
		if (shadowTableName == null || shadowTableName.isEmpty()) {
			LOG.error("shadow table was empty or null. could not sync event severity column on the inventory for : {}",
					elementType.toString());
			return false;
		}
		// create a query based on types of components.
		String eventSeverityQuery = buildEventSeverityQuery(shadowTableName, elementType, "sdw.objid");

		// update all components.
		String formattedSql = MessageFormat.format(SQL_SYNC_INVENTORY_EVENT_SEVERITY, shadowTableName, eventSeverityQuery);

		// Allows up to three attempts with no pause between them: failures on attempts 1 and 2
		// raise tryCount to 1 and then 2, both below 3, so the loop repeats; a third failure makes
		// tryCount 3 and the method returns false.
		int tryCount = 0;
		int maxTryCount = 3;
		boolean isContinue = true;
		while (isContinue) {
			try {
				getJdbcTemplate().update(formattedSql);
				isContinue = false;
			} catch (DataAccessException ex) {
				isContinue = false;

				// contains searches the exception's cause chain, so a lock or deadlock error
				// wrapped inside another DataAccessException still counts.
				if (ex.contains(CannotAcquireLockException.class)
						|| ex.contains(DeadlockLoserDataAccessException.class)) {
					if (++tryCount < maxTryCount) {
						isContinue = true;
						LOG.info("{} retry {} out of {}", ex.getClass().getName(), tryCount, maxTryCount);
					} else {
						LOG.info("{} retry {} out of {}, try later, exception follows: {}",
								ex.getClass().getName(), tryCount, maxTryCount, ex.getCause().getMessage());
						return false;
					}
				} else {
					LOG.error("Data access exception while refreshing event severity.", ex);
					return false;
				}
			} catch (Exception ex) {
				LOG.error("Exception while refreshing event severity.", ex);
				return false;
			}
		}

		return true;
	}

	/**
	 * Copies the latest capacity tier analysis onto the shadow rows of one cluster. Returns false
	 * when the table does not exist yet, when the name is empty, or when the update fails. A null
	 * clusterId is formatted as the text null, and clusterId=null matches no row in SQL.
	 */
	@SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	public boolean refreshCapacityTierInfo(Long clusterId, String shadowTableName, ElementType elementType) {
		/*
		 * 1. check if shadow table exists.
		 * 2. update the capacity tier columns of the shadow table.
		 */
		if (!checkTableExists("opm", shadowTableName)) {
			LOG.debug("Shadow table does not yet exist to refresh: " + shadowTableName);
			return false;
		}
		if (shadowTableName == null || shadowTableName.isEmpty() ) {
			LOG.error("shadow table was empty or null. could not sync capacity tier columns on the inventory for {}",
					elementType.toString());
			return false;
		}

		// update all components.
		String formattedSql = MessageFormat.format(SQL_UPDATE_INVENTORY_CAPACITY_TIER_INFO, shadowTableName,
				String.valueOf(clusterId));
		// A single update, with no retry.
		try {
			getJdbcTemplate().update(formattedSql);
		} catch (DataAccessException ex) {
			LOG.error("Data access exception while capacity tier info - Query failed: " + formattedSql, ex);
			return false;
		}
		return true;
	}


	/**
	 * Builds EVENT_SEVERITY_QUERY for one element type: ports and LIFs match several participant
	 * types through an IN list, and any other type matches its own value with " = value".
	 */
	private String buildEventSeverityQuery(String shadowTableName, ElementType elementType, String columnNameForJoin) {
		String partTypeClause = null;
		if (elementType.equals(ElementType.PORT)) {
			partTypeClause = PORT_WHERE_CLAUSE;
		} else if (elementType.equals(ElementType.LIF)) {
			partTypeClause = LIF_WHERE_CLAUSE; 
		} else {
			partTypeClause = " = " + elementType.getValue(); 
		}
		// The shadow table name is passed twice because the pattern uses it as {2} in the
		// direct-event branch and as {3} for the outer table, whose rows are joined on
		// columnNameForJoin.
		String evtSeverityQuery =  MessageFormat.format(EVENT_SEVERITY_QUERY, partTypeClause,
				columnNameForJoin, shadowTableName, shadowTableName);

		return evtSeverityQuery;
	}

	/**
	 * Both arguments are escaped because the pattern puts them inside quotes; this only builds the
	 * query, and the caller runs it.
	 */
	protected String buildEventSeverityForObject(String resourceKey, String resourceType) {
		return MessageFormat.format(EVENT_SEVERITY_QUERY_FOR_OBJECT , escapeSqlLiteral(resourceKey),
				escapeSqlLiteral(resourceType));
	}

	/**
	 * Creates every inventory periodic table in the DDL map, each with its trail row, in one batch
	 * marked SUCCESS with no expiry. Each DDL is a plain CREATE TABLE, so calling this when one of
	 * the tables already exists makes the batch fail and the method return false.
	 */
	public boolean createInventoryShadowTablesAndTrails() {
		// note that the periodic refresh name is the real table name and the interval refresh name is the shadow table name for this dao passed in
		return createAggregatedElementDataTableWithShadowTrail(
				new ArrayList<String>(inventoryShadowTableNameToShadowTableCreateDDLMap.keySet()), 
				true, new ArrayList<String>(inventoryShadowTableNameToShadowTableCreateDDLMap.values()));
	}
}
