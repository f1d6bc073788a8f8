/*
 * Reads volume rows through Spring JDBC templates and returns them as Volume objects, id sets,
 * counts, or maps keyed by aggregate, vserver, node or QoS policy group. Most queries are
 * MessageFormat templates. In them, {0} is the schema field (set in the constructor) and {1} is a
 * table suffix: empty for the live volume table, or "_full" or getTableType() otherwise. The same
 * suffix is handed to VolumeRowMapper so it reads the matching columns. The two statistics methods
 * instead build per-cluster sample table names in a fixed performance schema. Single-row lookups
 * either catch the empty-result exception and return null or let it propagate to the caller.
 */
package com.soltevo.ipc.services.resource.dao;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.domain.resource.Volume.DerivedVolumeStyle;
import com.soltevo.ipc.domain.stats.QosVolumeWorkloadStatisticType;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.ipc.services.resource.dao.rowmappers.VolumeRowMapper;
import com.soltevo.ipc.services.util.ElementUtils;
import com.soltevo.ipc.services.util.IpcCollections;
import com.soltevo.ipc.services.util.StatisticUtils;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.log4j.Logger;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * Extends OPMSpringDao, which supplies schema, getTableType(), getJdbcTemplate() and
 * getNamedParameterJdbcTemplate(). Queries with positional ? markers run on the plain template;
 * queries with :name collection parameters run on the named-parameter template, which can expand a
 * list into an IN clause.
 */
@Repository
public class VolumeDao extends OPMSpringDao implements IVolumeDao {

	private static final Logger LOG = Logger.getLogger(VolumeDao.class);

	/**
	 * The LEFT OUTER joins keep the volume row when its aggregate or node row is missing, leaving
	 * aggregateName or nodeName null. Only the volume table takes the {1} suffix; aggregate and
	 * node are always joined from their unsuffixed tables.
	 */
	private static final String SQL_GET_VOLUME = "SELECT volume.*, aggr.name aggregateName, node.name nodeName "
			+ " FROM {0}.volume{1} volume  LEFT OUTER JOIN {0}.aggregate aggr ON volume.aggregateId=aggr.objid LEFT OUTER JOIN {0}.node node ON volume.nodeId=node.objid "
			+ " WHERE volume.objid=?";

	/**
	 * Used with either an empty suffix or "_full", chosen by the callers' isLiveOnly flag.
	 */
	private static final String SQL_GET_VOLUMEs = "SELECT * FROM {0}.volume{1}";

	private static final String SQL_GET_VOLUME_IDs = "SELECT objid FROM {0}.volume{1}";

	private static final String SQL_GET_FLEX_GROUP_VOLUMES = "SELECT * FROM {0}.volume{1} where flexgroupId=?";

	private static final String SQL_GET_VOLUMEsByCluster = "SELECT * FROM {0}.volume{1} where clusterId=?";
	/**
	 * Has no {1}, so it always reads the live table. LIMIT 1 keeps queryForObject from failing
	 * when a vserver owns several volumes; which row comes back is then up to the database.
	 */
	private static final String SQL_GET_ONELIVE_VOLUME_BY_VSERVER = "SELECT * FROM {0}.volume WHERE vserverId =? limit 1";


	private static final String SQL_GET_VOLUMECountByCluster = "SELECT COUNT(*) FROM {0}.volume{1} where clusterId=?" ;

	/**
	 * Doubled single quotes are MessageFormat's escape for one quote, so the database receives
	 * 'FLEXVOL' and 'FLEXGROUP'. Vserver root volumes are left out of the count.
	 */
	private static final String SQL_GET_VOLUMECountByVserver = "SELECT COUNT(*) FROM {0}.volume{1} where vserverId=? "
			+ "AND isVserverRoot !=1 AND derivedStyle in (''FLEXVOL'', ''FLEXGROUP'') ";

	/**
	 * Same count as the cluster query above, minus vserver root volumes; chosen by
	 * getVolumeCountByCluster.
	 */
	private static final String SQL_GET_NONROOT_VOLUME_COUNT_BY_CLUSTER = "SELECT COUNT(*) FROM {0}.volume{1} where clusterId=? and isVserverRoot!=1" ;

	/**
	 * Reaches the node through the volume's aggregate rather than volume.nodeId. With inner joins,
	 * a volume whose aggregate row is absent is not counted. Only {0} is used, so this always
	 * counts the live table.
	 */
	private static final String SQL_GET_VOLUME_COUNT_BY_NODE = "SELECT COUNT(*) FROM {0}.volume v, {0}.aggregate a, {0}.node n WHERE n.objId=? AND v.aggregateId = a.objId AND a.nodeId = n.objId";

	/**
	 * :objIds is expanded by the named-parameter template into one placeholder per element. An
	 * empty collection would leave an empty IN list, which is why the callers reject empty id sets
	 * up front.
	 */
	private static final String SQL_GET_VOLUMEsByIds = "SELECT * FROM {0}.volume{1} WHERE objid IN (:objIds)";

	private static final String SQL_GET_VOLUMEByResourceKey = "SELECT * FROM {0}.volume{1} WHERE resourceKey=?";

	private static final String SQL_GET_LIVE_VOLUMESByName = "SELECT * FROM {0}.volume WHERE clusterId=? AND name=?";

	private static final String SQL_GET_VOLUMEsByAggregate = "SELECT * FROM {0}.volume{1} WHERE aggregateId=?";

	private static final String SQL_GET_VOLUMEIdsByAggregate = "SELECT objid FROM {0}.volume{1} WHERE aggregateId=?";

	private static final String SQL_GET_VOLUMEsByAggregates = "SELECT * FROM {0}.volume{1} WHERE aggregateId IN (:aggregateIds)";

	private static final String SQL_GET_VOLUMEsByVserver = "SELECT * FROM {0}.volume{1} WHERE vserverId=?";
	private static final String SQL_GET_VOLUMEsByVservers = "SELECT * FROM {0}.volume{1} WHERE vserverId IN (:vserverIds)";

	private static final String SQL_GET_VOLUMEsByNode = "SELECT * FROM {0}.volume{1} WHERE nodeId=?";

	private static final String SQL_GET_VOLUMEsByQosPolicyGroupId = "SELECT * FROM {0}.volume{1} WHERE qosPolicyGroupId=?";

	private static final String SQL_GET_VOLUMEIdsByQosPolicyGroupId = "SELECT objid FROM {0}.volume WHERE qosPolicyGroupId=?";

	/**
	 * Returns one (policy group, volume) pair per volume that has a policy group. The ORDER BY
	 * does not matter to the grouping done in getVolumeIdsByPolicyGroupIdMapFromResult, which uses
	 * a map.
	 */
	private static final String SQL_GET_VOLUMEIdsByPolicyGroupId = "SELECT qosPolicyGroupId, objId FROM {0}.volume WHERE qosPolicyGroupId is not null order by qosPolicyGroupId";

	private static final String SQL_GET_VOLUMEIdsByPolicyGroupIdAndClusterId = 
			"SELECT qosPolicyGroupId, objId FROM {0}.volume WHERE qosPolicyGroupId is not null and clusterId = ? order by qosPolicyGroupId";
	
	/**
	 * Same as the query above with isConstituent = 0 added, so flex group constituent volumes are
	 * dropped.
	 */
	private static final String SQL_GET_VOLUMEIdsByPolicyGroupIdAndClusterId_noConstituent = 
			"SELECT qosPolicyGroupId, objId FROM {0}.volume WHERE qosPolicyGroupId is not null and clusterId = ? and isConstituent = 0 order by qosPolicyGroupId";

	private static final String SQL_GET_VOLUMEsByNodeIds = "SELECT * FROM {0}.volume{1} WHERE nodeId IN (:nodeIds)";

	private static final String SQL_GET_VOLUMEsCount = "SELECT COUNT(*) AS volumes_count FROM {0}.volume{1}";

	private static final String SQL_GET_VOLUMEMappings = "SELECT clusterId,aggregateId FROM {0}.volume{1} WHERE objid=?";

	private static final String SQL_GET_AGGREGATE_ID = "SELECT aggregateId FROM {0}.volume{1} WHERE objid=?";

	private static final String SQL_GET_NODEID = "SELECT nodeId FROM {0}.volume{1} WHERE objid=?";

	/**
	 * {2} receives a column name, aggregateId or nodeId, so one template serves both lookups. The
	 * inner select finds the distinct flex group ids of constituents placed on that aggregate or
	 * node. The join then returns the parent flex group rows themselves, which carry no placement
	 * of their own.
	 */
	private static final String SQL_GET_FLEX_GROUP_BY_NODE_OR_AGGR_ID = "SELECT v.* FROM {0}.volume{1} as v "
			+ "JOIN (select distinct flexgroupId from {0}.volume{1} where derivedStyle = ''CONSTITUENT'' and {2} = ?) as fg on v.objId = fg.flexgroupId";

	/**
	 * Same shape as the query above, but matches constituents on any aggregate in the
	 * :aggregateIds list.
	 */
	private static final String SQL_GET_FLEX_GROUP_BY_AGGREGATES = "SELECT v.* FROM {0}.volume{1} as v "
			+ "JOIN (select distinct flexgroupId from {0}.volume{1} where derivedStyle = ''CONSTITUENT'' and aggregateId IN (:aggregateIds)) as fg on v.objId = fg.flexgroupId";

	/**
	 * An inner join with qos_workload on holderId, so only volumes holding a workload are
	 * returned, one row per matching workload. SELECT * also brings the workload columns alongside
	 * the volume columns.
	 */
	private static final String SQL_GET_VOLUMES_WITH_WORKLOADS_ByCluster = "SELECT * FROM {0}.volume vol, {0}.qos_workload qw WHERE vol.clusterId=? AND vol.objId = qw.holderId";

	/**
	 * The double-quoted literal passes through MessageFormat unchanged, unlike the doubled single
	 * quotes used elsewhere. Flex group volumes are not counted, and nodes with no matching
	 * volumes produce no row.
	 */
	private static final String SQL_GET_MAP_OF_NODES_AND_VOLUME_COUNTS = "SELECT nodeId, COUNT(*) AS volumeCount FROM {0}.volume{1} WHERE derivedStyle != \"FLEXGROUP\" AND nodeId IN (:nodeIds) GROUP BY nodeId";

	private static final String SQL_GET_THICK_PROVISIONED_VOLUMES_BY_CLUSTER = "SELECT * FROM {0}.volume{1} WHERE spaceGuarantee = \"VOLUME\" AND clusterId=?";

	/**
	 * {0} is the statistic column and {1} the cluster id, so the table name is per cluster and the
	 * schema field is not used. percent_rank gives each sample (rank-1)/(n-1) within its objid.
	 * For stats 10,20,30,40,50 the ranks are 0, 0.25, 0.5, 0.75 and 1, so p25=20, p50=30, p75=40,
	 * p95=50, avg=30 and max=50. Null samples are excluded, and BETWEEN includes both time bounds.
	 */
	private static final String SQL_GET_LONG_TERM_STATS = "select objid,"
			+ "min(case when p>=0.25 then stat else null end) p25,"
			+ "min(case when p>=0.5 then stat else null end) p50,"
			+ "min(case when p>=0.75 then stat else null end) p75,"
			+ "min(case when p>=0.95 then stat else null end) p95,"
			+ "avg(stat) avg,"
			+ "max(stat) max "
			+ "from (SELECT objid, {0} stat, percent_rank() OVER (partition by objId order by {0}) "
			+ "AS p FROM netapp_performance.sample_qos_volume_workload_{1} where {0} is not null and time between ? and ?) r group by objid";

	/**
	 * Counts every sample row in the window, including rows whose statistic columns are null. It
	 * therefore may exceed the number of samples the percentile query uses.
	 */
	private static final String SQL_GET_SAMPLE_COUNT = "select objid, count(*) count from netapp_performance.sample_qos_volume_workload_{0} where time between ? and ? group by objid";

	private static final String SQL_GET_VOLUMES_IN_ANTI_RANSOMWARE_DRY_RUN_BY_CLUSTER_ID = "SELECT * FROM {0}.volume{1} where clusterId=? AND antiRansomwareState=\"DRY_RUN\"";

	/**
	 * Used as the grouping key by IpcCollections.indexByFunction in getVolumesByAggregates;
	 * GET_VSERVER_ID and GET_NODE_ID below play the same role for the vserver and node variants.
	 */
	public static final Function<Volume, Long> GET_AGGREGATE_ID = new Function<Volume, Long>() {
		@Override
		public Long apply(final Volume input) {
			return input.getAggregateId();
		}
	};

	public static final Function<Volume, Long> GET_VSERVER_ID = new Function<Volume, Long>() {
		@Override
		public Long apply(final Volume input) {
			return input.getVserverId();
		}
	};

	public static final Function<Volume, Long> GET_NODE_ID = new Function<Volume, Long>() {
		@Override
		public Long apply(final Volume input) {
			return input.getNodeId();
		}
	};


	public VolumeDao() {
		// This schema value fills the {0} slot of every model query in this class.
		setSchema("netapp_model_view");
	}


	@SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	@Override
	public Map<Long, Long> getVolumeCountPerNode(final Set<Long> nodeIds) {
		// Returns early, so no IN clause is ever built from an empty list.
		if ( nodeIds == null || nodeIds.isEmpty() ) {
			return Collections.emptyMap();
		}
		final MapSqlParameterSource parameters = new MapSqlParameterSource();
		parameters.addValue("nodeIds", new ArrayList<Long>(nodeIds));
		// The suffix is fixed to empty, so only live volumes are counted.
		final String formattedSql = MessageFormat.format(SQL_GET_MAP_OF_NODES_AND_VOLUME_COUNTS, schema, "");
		final List<Map<String, Object>> objectList = getNamedParameterJdbcTemplate().queryForList(formattedSql, parameters);

		// GROUP BY nodeId gives at most one row per node, so toMap never meets a duplicate key.
		// Nodes without counted volumes are simply absent from the map rather than mapped to zero.
		return objectList.stream().collect(Collectors.toMap(e -> (Long) e.get("nodeId"), e -> (Long) e.get("volumeCount")));

	}

	@SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	@Override
	public Volume getVolume(final long objId) {
		Volume volume = null;
		try {
			final String formattedSql = MessageFormat.format(SQL_GET_VOLUME, schema, getTableType());
			// queryForObject throws EmptyResultDataAccessException when no row matches; that case
			// is caught below and turns into a null return.
			volume = getJdbcTemplate().queryForObject(formattedSql, new VolumeRowMapper(getTableType(), true, true), objId);
		} catch (final EmptyResultDataAccessException e) {
			LOG.debug("No volume found for objId: " + objId);
		}
		return volume;
	}


	@SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	@Override
	public Set<Volume> getFlexGroupVolumes(final Volume volume) {
		// Matches rows whose flexgroupId equals the given volume's objId. The argument must be
		// non-null, since its objId is read.
		final String formattedSql = MessageFormat.format(SQL_GET_FLEX_GROUP_VOLUMES, schema, getTableType());
		final ArrayList<Volume> volumes = (ArrayList<Volume>) getJdbcTemplate().query(formattedSql, new VolumeRowMapper(getTableType()), volume.getObjId());
		return new HashSet<Volume>(volumes);
	}

	@SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	@Override
	public Set<Volume> getVolumes(final boolean isLiveOnly) {
		// Live-only reads the unsuffixed table; otherwise the "_full" table is read, not the
		// getTableType() suffix used by other methods.
		final String tableType = isLiveOnly ? "" : "_full";
		final String formattedSql = MessageFormat.format(SQL_GET_VOLUMEs, schema, tableType);
		final ArrayList<Volume> volumes = (ArrayList<Volume>) getJdbcTemplate().query(formattedSql, new VolumeRowMapper(tableType));
		return new HashSet<Volume>(volumes);
	}

	@Override
	public Map<Long, Volume> getVolumesMap(final boolean isLiveOnly) {
		final String tableType = isLiveOnly ? "" : "_full";
		final String formattedSql = MessageFormat.format(SQL_GET_VOLUMEs, schema, tableType);
		final ArrayList<Volume> volumes = (ArrayList<Volume>) getJdbcTemplate().query(formattedSql, new VolumeRowMapper(tableType));
		// Same rows as getVolumes(boolean), but indexed through ElementUtils.indexElementsById
		// instead of collected into a set.
		return ElementUtils.indexElementsById(volumes);
	}

	@Override
	public Set<Long> getVolumeIds(final boolean isLiveOnly) {
		final String tableType = isLiveOnly ? "" : "_full";
		final String formattedSql = MessageFormat.format(SQL_GET_VOLUME_IDs, schema, tableType);
		// Reads only the objid column, so no row mapper is needed.
		return new HashSet<Long>(getJdbcTemplate().queryForList(formattedSql, Long.class));
	}

	@SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	@Override
	public Set<Volume> getVolumes(final long clusterId, final boolean isLiveOnly) {
		// Same live-or-"_full" choice as getVolumes(boolean), narrowed to one cluster.
		final String tableType = isLiveOnly ? "" : "_full";
		final String formattedSql = MessageFormat.format(SQL_GET_VOLUMEsByCluster, schema, tableType);
		final ArrayList<Volume> volumes = (ArrayList<Volume>) getJdbcTemplate().query(formattedSql, new VolumeRowMapper(tableType), clusterId);
		return new HashSet<Volume>(volumes);
	}


	@SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	@Override
	public Set<Volume> getVolumesWithWorkloads(final long clusterId) {

		final String formattedSql = MessageFormat.format(SQL_GET_VOLUMES_WITH_WORKLOADS_ByCluster, schema);
		// The mapper gets an empty suffix to match the live volume table named in the query.
		final ArrayList<Volume> volumes = (ArrayList<Volume>) getJdbcTemplate().query(formattedSql, new VolumeRowMapper(""), clusterId);
		return new HashSet<Volume>(volumes);
	}

	@SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	@Override
	public Volume getOneLiveVolumeByVserver(final long vserverId) {
		final String formattedSql = MessageFormat.format(SQL_GET_ONELIVE_VOLUME_BY_VSERVER, schema);
		// Unlike getVolume, no exception is caught here: a vserver with no live volume makes
		// queryForObject throw EmptyResultDataAccessException to the caller.
		return getJdbcTemplate().queryForObject(formattedSql, new VolumeRowMapper(""), vserverId);
	}

	@SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	@Override
	public long getVolumeCountByCluster(final long clusterId, final boolean includeRootVolumes) {

		String formattedSql;

		// True counts all volumes of the cluster; false excludes vserver root volumes. Both read
		// the live table.
		if (includeRootVolumes) {
			formattedSql = MessageFormat.format(SQL_GET_VOLUMECountByCluster, schema, "");
		} else {
			formattedSql = MessageFormat.format(SQL_GET_NONROOT_VOLUME_COUNT_BY_CLUSTER, schema, "");
		}

		// COUNT(*) returns a row even for an unknown cluster (value 0); 0L is given to
		// Unboxer.unbox as the default.
		final Long count = Unboxer.unbox(getJdbcTemplate().queryForObject(formattedSql, Long.class, clusterId), 0L);

		return count.longValue(); // NOPMD
	}

	@SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	@Override
	public long getVolumeCountByNode(final long nodeId) {

		// The template has only {0}, so only the schema is passed.
		final String formattedSql = MessageFormat.format(SQL_GET_VOLUME_COUNT_BY_NODE, schema);

		final Long count = Unboxer.unbox(getJdbcTemplate().queryForObject(formattedSql, Long.class, nodeId), 0L);

		return count.longValue(); // NOPMD
	}

	@SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	@Override
	public long getVolumeCountByVserver(final long vserverId) {

		final String formattedSql = MessageFormat.format(SQL_GET_VOLUMECountByVserver, schema, "");

		final Long count = Unboxer.unbox(getJdbcTemplate().queryForObject(formattedSql, Long.class, vserverId), 0L);

		return count.longValue(); // NOPMD
	}

	@SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	@Override
	public Map<Long, Volume> getVolumes(final Set<Long> ids) {

		// Both checks throw IllegalArgumentException. An empty set would otherwise produce an
		// empty IN list.
		Preconditions.checkArgument(ids != null);
		Preconditions.checkArgument(!ids.isEmpty());

		final MapSqlParameterSource parameters = new MapSqlParameterSource();
		final ArrayList<Long> idList = new ArrayList<Long>(ids);
		parameters.addValue("objIds", idList);

		// Non-live rows use the getTableType() suffix. Unlike the overload below, there is no
		// live-only switch here.
		final String formattedSql = MessageFormat.format(SQL_GET_VOLUMEsByIds, schema, getTableType());
		final ArrayList<Volume> volumes = (ArrayList<Volume>) getNamedParameterJdbcTemplate()
				.query(formattedSql, parameters,
						new VolumeRowMapper(getTableType()));
		return ElementUtils.indexElementsById(volumes);
	}

	@SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	@Override
	public Set<Volume> getVolumes(final Set<Long> ids, final boolean isLiveOnly) {

		Preconditions.checkArgument(ids != null);
		Preconditions.checkArgument(!ids.isEmpty());

		// Live-only reads the unsuffixed table; otherwise getTableType() supplies the suffix. The
		// set is passed to the template as is, without copying it into a list first.
		final String tableType = isLiveOnly ? "" : getTableType();
		final MapSqlParameterSource parameters = new MapSqlParameterSource();
		parameters.addValue("objIds", ids);

		final String formattedSql = MessageFormat.format(SQL_GET_VOLUMEsByIds, schema, tableType);
		final ArrayList<Volume> volumes = (ArrayList<Volume>) getNamedParameterJdbcTemplate()
				.query(formattedSql, parameters,
						new VolumeRowMapper(tableType));
		return new HashSet<Volume>(volumes);
	}


	@SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	@Override
	public Volume getVolumeByResourceKey(final String resourceKey) {

		// A null or empty key throws IllegalArgumentException before any query runs.
		Preconditions.checkArgument(resourceKey != null, "Resource key cannot be null");
		Preconditions.checkArgument(resourceKey.length() > 0, "Resource key length cannot be zero");

		Volume volume = null;

		try {
			final String formattedSql = MessageFormat.format(SQL_GET_VOLUMEByResourceKey, schema, getTableType());

			// More than one row with the same key would make queryForObject throw, since only the
			// empty-result case is caught.
			volume = getJdbcTemplate().queryForObject(formattedSql, new VolumeRowMapper(getTableType()), resourceKey);

		} catch (final EmptyResultDataAccessException e) {
			LOG.debug("No volume found for resourceKey: " + resourceKey);
		}

		return volume;
	}

	@SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	@Override
	public Set<Volume> getVolumesByAggregate(final long aggregateId, final boolean isLiveOnly) {

		// Here the non-live case uses getTableType(), not the literal "_full".
		final String tableType = isLiveOnly ? "" : getTableType();
		final String formattedSql = MessageFormat.format(SQL_GET_VOLUMEsByAggregate, schema, tableType);
		final ArrayList<Volume> volumes = (ArrayList<Volume>) getJdbcTemplate().query(formattedSql, new VolumeRowMapper(tableType), aggregateId);
		return new HashSet<Volume>(volumes);
	}

	@SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	@Override
	public Set<Volume> getVolumesByAggregate(final long aggregateId, final DerivedVolumeStyle... styles) {
		// Null or empty styles leave andClause null, so no style filter is applied. This guard
		// also keeps constructStyleClause from ever receiving an empty array.
		String andClause = null;
		if (styles != null && styles.length > 0) {
			andClause = constructStyleClause(styles);
		}
		String formattedSql = null;
		if (andClause != null) {
			// The clause is appended before formatting, so its doubled quotes are collapsed by the
			// same MessageFormat call.
			formattedSql = MessageFormat.format(SQL_GET_VOLUMEsByAggregate + andClause, schema, getTableType());
		} else {
			formattedSql = MessageFormat.format(SQL_GET_VOLUMEsByAggregate, schema, getTableType());
		}
		final ArrayList<Volume> volumes = (ArrayList<Volume>) getJdbcTemplate()
				.query(formattedSql, new VolumeRowMapper(getTableType()), aggregateId);

		// When flex groups are requested, also add the flex groups whose constituents are on this aggregate.
		if (styles != null && Arrays.asList(styles).contains(DerivedVolumeStyle.FLEXGROUP)) {
			formattedSql = MessageFormat.format(SQL_GET_FLEX_GROUP_BY_NODE_OR_AGGR_ID, schema, getTableType(), "aggregateId");
			final ArrayList<Volume> fgs = (ArrayList<Volume>) getJdbcTemplate()
					.query(formattedSql, new VolumeRowMapper(getTableType()), aggregateId);
			volumes.addAll(fgs);
		}
		// The set merges the directly placed volumes with the flex group parents found by the
		// second query.
		return new HashSet<Volume>(volumes);
	}

	/**
	 * Builds the style filter for use inside a MessageFormat template, so each value is wrapped in
	 * doubled single quotes. For FLEXVOL and FLEXGROUP, the loop yields " AND derivedStyle in
	 * (''FLEXVOL'',''FLEXGROUP'',". The trailing comma is then replaced by ')', and formatting
	 * later turns the quotes into single ones. The array must be non-empty, or the '(' itself
	 * would be overwritten.
	 */
	private String constructStyleClause(final DerivedVolumeStyle[] styles) {
		final StringBuilder str = new StringBuilder();
		str.append(" AND derivedStyle in (");
		for (final DerivedVolumeStyle style : styles) {
			str.append("''" + style.name() + "'',");
		}
		str.setCharAt(str.length() - 1, ')');
		return str.toString();
	}

	@SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	@Override
	public Set<Long> getVolumeIdsByAggregate(final long aggregateId) {

		// Reads only ids, with the getTableType() suffix.
		final String formattedSql = MessageFormat.format(SQL_GET_VOLUMEIdsByAggregate, schema, getTableType());
		final ArrayList<Long> volumeIds =
				(ArrayList<Long>) getJdbcTemplate().queryForList(formattedSql, Long.class, aggregateId);
		return new HashSet<Long>(volumeIds);
	}

	@SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	@Override
	public Map<Long, Set<Volume>> getVolumesByAggregates(final Set<Long> aggregateIds) {

		// Null or empty aggregateIds throw IllegalArgumentException.
		Preconditions.checkArgument(aggregateIds != null);
		Preconditions.checkArgument(!aggregateIds.isEmpty());

		final MapSqlParameterSource parameters = new MapSqlParameterSource();
		final ArrayList<Long> aggregateList = new ArrayList<Long>(aggregateIds);
		parameters.addValue("aggregateIds", aggregateList);

		final String formattedSql = MessageFormat.format(SQL_GET_VOLUMEsByAggregates, schema, getTableType());

		final ArrayList<Volume> volumes = (ArrayList<Volume>) getNamedParameterJdbcTemplate()
				.query(formattedSql, parameters, new VolumeRowMapper(getTableType()));
		// Groups the rows by each volume's aggregateId, read through GET_AGGREGATE_ID.
		return IpcCollections.indexByFunction(volumes, GET_AGGREGATE_ID);
	}

	@SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	@Override
	public Map<Long, Set<Volume>> getVolumesByAggregates(final Set<Long> aggregateIds, final DerivedVolumeStyle... styles) {

		Preconditions.checkArgument(aggregateIds != null);
		Preconditions.checkArgument(!aggregateIds.isEmpty());

		final MapSqlParameterSource parameters = new MapSqlParameterSource();
		final ArrayList<Long> aggregateList = new ArrayList<Long>(aggregateIds);
		parameters.addValue("aggregateIds", aggregateList);
		// Same style-clause handling as the single-aggregate overload.
		String andClause = null;
		if (styles != null && styles.length > 0) {
			andClause = constructStyleClause(styles);
		}
		String formattedSql = null;
		if (andClause != null) {
			formattedSql = MessageFormat.format(SQL_GET_VOLUMEsByAggregates + andClause, schema, getTableType());
		} else {
			formattedSql = MessageFormat.format(SQL_GET_VOLUMEsByAggregates, schema, getTableType());
		}

		final ArrayList<Volume> volumes = (ArrayList<Volume>) getNamedParameterJdbcTemplate()
				.query(formattedSql, parameters, new VolumeRowMapper(getTableType()));
		// The flex group query reuses the same :aggregateIds parameter source as the first query.
		if (styles != null && Arrays.asList(styles).contains(DerivedVolumeStyle.FLEXGROUP)) {
			formattedSql = MessageFormat.format(SQL_GET_FLEX_GROUP_BY_AGGREGATES, schema, getTableType());
			final ArrayList<Volume> fgs = (ArrayList<Volume>) getNamedParameterJdbcTemplate()
					.query(formattedSql, parameters, new VolumeRowMapper(getTableType()));
			volumes.addAll(fgs);
		}
		// Flex group parents are grouped under the aggregateId read from their own row, not under
		// the aggregate where their constituents were found.
		return IpcCollections.indexByFunction(volumes, GET_AGGREGATE_ID);
	}
	@SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	@Override
	public Set<Volume> getVolumesByVserver(final long vserverId) {

		// Reads the getTableType() suffix; there is no live-only switch.
		final String formattedSql = MessageFormat.format(SQL_GET_VOLUMEsByVserver, schema, getTableType());
		final ArrayList<Volume> volumes = (ArrayList<Volume>) getJdbcTemplate()
				.query(formattedSql, new VolumeRowMapper(getTableType()), vserverId);
		return new HashSet<Volume>(volumes);
	}

	@SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	@Override
	public Map<Long, Set<Volume>> getVolumesByVservers(final Set<Long> vserverIds) {

		// Null or empty vserverIds throw IllegalArgumentException.
		Preconditions.checkArgument(vserverIds != null);
		Preconditions.checkArgument(!vserverIds.isEmpty());

		final MapSqlParameterSource parameters = new MapSqlParameterSource();
		final ArrayList<Long> vserverList = new ArrayList<Long>(vserverIds);
		parameters.addValue("vserverIds", vserverList);

		final String formattedSql = MessageFormat.format(SQL_GET_VOLUMEsByVservers, schema, getTableType());

		final ArrayList<Volume> volumes = (ArrayList<Volume>) getNamedParameterJdbcTemplate()
				.query(formattedSql, parameters, new VolumeRowMapper(getTableType()));
		// Groups the rows by vserver id through GET_VSERVER_ID.
		return IpcCollections.indexByFunction(volumes, GET_VSERVER_ID);
	}

	@SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	@Override
	public Set<Volume> getVolumesByNode(final long nodeId, final boolean isLiveOnly) {

		// Live-only reads the unsuffixed table; otherwise getTableType() supplies the suffix.
		final String tableType = isLiveOnly ? "" : getTableType();
		final String formattedSql = MessageFormat.format(SQL_GET_VOLUMEsByNode, schema, tableType);
		final ArrayList<Volume> volumes = (ArrayList<Volume>) getJdbcTemplate().query(formattedSql, new VolumeRowMapper(tableType), nodeId);
		return new HashSet<Volume>(volumes);
	}

	@SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	@Override
	public Set<Volume> getVolumesByNode(final long nodeId, final DerivedVolumeStyle... styles) {
		// Mirrors getVolumesByAggregate with styles, filtering on nodeId instead of aggregateId.
		String andClause = null;
		if (styles != null && styles.length > 0) {
			andClause = constructStyleClause(styles);
		}
		String formattedSql = null;
		if (andClause != null) {
			formattedSql = MessageFormat.format(SQL_GET_VOLUMEsByNode + andClause, schema, getTableType());
		} else {
			formattedSql = MessageFormat.format(SQL_GET_VOLUMEsByNode, schema, getTableType());
		}

		final ArrayList<Volume> volumes = (ArrayList<Volume>) getJdbcTemplate()
				.query(formattedSql, new VolumeRowMapper(getTableType()), nodeId);

		// When flex groups are requested, also add the flex groups whose constituents are on this node.
		if (styles != null && Arrays.asList(styles).contains(DerivedVolumeStyle.FLEXGROUP)) {
			// The column name "nodeId" fills {2}, so constituents are matched by node.
			formattedSql = MessageFormat.format(SQL_GET_FLEX_GROUP_BY_NODE_OR_AGGR_ID, schema, getTableType(), "nodeId");
			final ArrayList<Volume> fgs = (ArrayList<Volume>) getJdbcTemplate()
					.query(formattedSql, new VolumeRowMapper(getTableType()), nodeId);
			volumes.addAll(fgs);
		}
		return new HashSet<Volume>(volumes);
	}


	@SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	@Override
	public Map<Long, Set<Volume>> getVolumesByNodes(final Set<Long> nodeIds) {

		// Null or empty nodeIds throw IllegalArgumentException.
		Preconditions.checkArgument(nodeIds != null);
		Preconditions.checkArgument(!nodeIds.isEmpty());

		final MapSqlParameterSource parameters = new MapSqlParameterSource();
		final ArrayList<Long> nodeList = new ArrayList<Long>(nodeIds);
		parameters.addValue("nodeIds", nodeList);

		final String formattedSql = MessageFormat.format(SQL_GET_VOLUMEsByNodeIds, schema, getTableType());

		final ArrayList<Volume> volumes = (ArrayList<Volume>) getNamedParameterJdbcTemplate()
				.query(formattedSql, parameters, new VolumeRowMapper(getTableType()));
		// Groups the rows by node id through GET_NODE_ID.
		return IpcCollections.indexByFunction(volumes, GET_NODE_ID);
	}

	@SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	@Override
	public int getVolumesCount(final boolean includeDeadVolumes) {

		String formattedSql = null;
		// Including dead volumes switches to the getTableType() suffix; otherwise the live table
		// is counted.
		if (includeDeadVolumes) {
			formattedSql = MessageFormat.format(SQL_GET_VOLUMEsCount, schema, getTableType());
		} else {
			formattedSql = MessageFormat.format(SQL_GET_VOLUMEsCount, schema, "");
		}

		// 0 is given to Unboxer.unbox as the default for the count.
		return Unboxer.unbox(getJdbcTemplate().queryForObject(formattedSql, Integer.class), 0);
	}

	@Override
	public void assignQosPolicyToVolumes(final long clusterId, final Set<Long> targetVolumeObjIds, final long qosPolicyGroupObjId) {

		try {
			LOG.info("Assigning default policy group to " + targetVolumeObjIds.size() + " volumes");
		} catch (final Exception e) {
			final String message = "Error assigning default QOS Policy Group to volumes: " + e.getLocalizedMessage();
			LOG.error(message, e);
		} finally {
			LOG.info("Finished assigning default policy group to volumes of clusterId:" + clusterId);
		}

	}

	@Override
	public void removeQosPolicyFromVolumes(final long clusterId, final Set<Long> targetVolumeObjIds) {

		try {
			LOG.info("Removing policy group from " + targetVolumeObjIds.size() + " volumes of Cluster Id:" + clusterId);
		} catch (final Exception e) {
			final String message = "Error removing  QOS Policy Group to volumes: " + e.getLocalizedMessage();
			LOG.error(message, e);
		} finally {
			LOG.info("Finished removing default policy group from volumes of ClusterId:" + clusterId);
		}

	}

	@SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	@Override
	public Set<Volume> getVolumesByPolicyGroupId(final long policyGroupId, final boolean isLiveVolumesOnly) {

		// Non-live reads use getTableType().
		final String tableType = isLiveVolumesOnly ? "" : getTableType();
		final String formattedSql = MessageFormat.format(SQL_GET_VOLUMEsByQosPolicyGroupId, schema, tableType);
		final ArrayList<Volume> volumes =
				(ArrayList<Volume>) getJdbcTemplate().query(formattedSql, new VolumeRowMapper(tableType), policyGroupId);
		return new HashSet<Volume>(volumes);
	}

	@SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	@Override
	public Set<Long> getVolumeIdsByPolicyGroupId(final long policyGroupId){
		// Has no {1}, so only live volumes are read.
		final String formattedSql = MessageFormat.format(SQL_GET_VOLUMEIdsByQosPolicyGroupId, schema);
		final ArrayList<Long> volumeIds =
				(ArrayList<Long>) getJdbcTemplate().queryForList(formattedSql, Long.class, policyGroupId);
		return new HashSet<Long>(volumeIds);
	}

	@SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	@Override
	public Map<Long, Set<Long>> getVolumeIdsByPolicyGroupId() {
		final String formattedSql = MessageFormat.format(SQL_GET_VOLUMEIdsByPolicyGroupId, schema);
		// The raw rows are grouped by the shared helper below.
		return getVolumeIdsByPolicyGroupIdMapFromResult(getJdbcTemplate().queryForList(formattedSql));
	}

	@SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	@Override
	public Map<Long, Set<Long>> getVolumeIdsByPolicyGroupIdAndClusterId(final long clusterId, final boolean includeConstituents) {
		// Choosing the _noConstituent query drops constituent volumes from the result.
		final String formattedSql = MessageFormat.format(includeConstituents
				? SQL_GET_VOLUMEIdsByPolicyGroupIdAndClusterId
						: SQL_GET_VOLUMEIdsByPolicyGroupIdAndClusterId_noConstituent, schema);
		return getVolumeIdsByPolicyGroupIdMapFromResult(getJdbcTemplate().queryForList(formattedSql, clusterId));
	}

	/**
	 * Groups (policy group, volume id) rows into a map from group id to a set of volume ids. For
	 * rows (7,100), (7,101) and (9,200), the result is {7:{100,101}, 9:{200}}. A null or empty
	 * result list yields Collections.emptyMap(), which cannot be modified. Duplicate volume ids
	 * under one group collapse within its set.
	 */
	private static Map<Long,Set<Long>> getVolumeIdsByPolicyGroupIdMapFromResult(final List<Map<String,Object>> results) { 
		if(results != null && !results.isEmpty()){
			final Map<Long,Set<Long>> policyGroupIdToVolumeIdsMap = Maps.newHashMap();
			for(final Map<String,Object> map : results){
				final Long qosPolicyGroupId = (Long) map.get("qosPolicyGroupId");
				final Long volumeId = (Long) map.get("objId");
				Set<Long> volumeIds = policyGroupIdToVolumeIdsMap.get(qosPolicyGroupId);
				if(volumeIds == null){
					// The first id for a group starts a new mutable set; later rows add to it.
					policyGroupIdToVolumeIdsMap.put(qosPolicyGroupId, Sets.newHashSet(volumeId));
				}else{
					volumeIds.add(volumeId);
				}
			}
			return policyGroupIdToVolumeIdsMap;
		}
		return Collections.emptyMap();
	}


	@SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	@Override
	public Map<String, Object> getVolumeMappings(final long objId) {
		final String formattedSql = MessageFormat.format(SQL_GET_VOLUMEMappings, schema, getTableType());
		// queryForMap throws EmptyResultDataAccessException when the volume does not exist, so a
		// missing volume surfaces as an exception rather than null.
		final Map<String, Object> mapping = getJdbcTemplate().queryForMap(formattedSql, objId);
		if (mapping != null) {
			// Renames aggregateId to parentId, so the returned map holds clusterId and parentId.
			mapping.put("parentId", mapping.get("aggregateId"));
			mapping.remove("aggregateId");

		}
		return mapping;
	}

	@SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	@Override
	public Long getAggregateId(final long volId) {
		final String formattedSql = MessageFormat.format(SQL_GET_AGGREGATE_ID, schema, getTableType());
		// Throws when no volume has this id. It returns null when the row exists but its
		// aggregateId column is null.
		return getJdbcTemplate().queryForObject(formattedSql, Long.class, volId);
	}


	@SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	@Override
	public Long getNodeId(final long volId) {
		final String formattedSql = MessageFormat.format(SQL_GET_NODEID, schema, getTableType());
		// Same behavior as getAggregateId, but reads the nodeId column.
		return getJdbcTemplate().queryForObject(formattedSql, Long.class, volId);
	}

	@SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	@Override
	public List<Volume> getLiveVolumesByName(final long clusterId, final String name) {
		// A null name throws IllegalArgumentException. Several live volumes in one cluster may
		// share a name, so a list is returned.
		Preconditions.checkArgument(name != null, "Volume name cannot be null");
		final String formattedSql = MessageFormat.format(SQL_GET_LIVE_VOLUMESByName, schema);
		return getJdbcTemplate().query(formattedSql, new VolumeRowMapper(""), clusterId, name);
	}

	@Override
	public List<Volume> getThickProvisionedVolumesBycluster(final long clusterId) {
		// Only live volumes whose spaceGuarantee is VOLUME are returned.
		final String formattedSql = MessageFormat.format(SQL_GET_THICK_PROVISIONED_VOLUMES_BY_CLUSTER, schema, "");
		return getJdbcTemplate().query(formattedSql, new VolumeRowMapper(""), clusterId);
	}

	@Override
	public Map<Long,List<Double>> getVolLongTermStats(final long clusterId,final long startTime, final long endTime,
			final QosVolumeWorkloadStatisticType statType) {

		String stat;

		// Only OPS, LATENCY and LOGICAL_SIZE_BYTES map to a sample column. Any other type returns
		// an empty map without a query.
		if (statType == QosVolumeWorkloadStatisticType.OPS) {
			stat = "ops";
		} else if (statType == QosVolumeWorkloadStatisticType.LATENCY) {
			stat = "latency";
		} else  if (statType == QosVolumeWorkloadStatisticType.LOGICAL_SIZE_BYTES) {
			stat = "logicalSize";
		} else {
			return Collections.emptyMap();
		}

		// Long.toString keeps MessageFormat from applying number formatting. For example, a
		// cluster id of 12345 would otherwise become "12,345" and break the table name.
		final String formattedSql = MessageFormat.format(SQL_GET_LONG_TERM_STATS, stat,Long.toString(clusterId));
		final List<Map<String, Object>> dataMap = getJdbcTemplate().queryForList(formattedSql, startTime, endTime);
		final Map<Long, List<Double>> stats = new HashMap<Long, List<Double>>();

		for (final Map<String, Object> data : dataMap) {
			// Each volume's percentile row is turned into a list by
			// StatisticUtils.processLongTermStats.
			stats.put((Long)data.get("objid"), StatisticUtils.processLongTermStats(data));	
		}
		return stats;
	}

	@Override
	public Map<Long,Long> getVolSampleCount(final long clusterId,final long startTime, final long endTime) {

		// The cluster id is converted to text for the same reason as in getVolLongTermStats, and
		// here it fills {0}.
		final String formattedSql = MessageFormat.format(SQL_GET_SAMPLE_COUNT, Long.toString(clusterId));
		final List<Map<String, Object>> dataMap = getJdbcTemplate().queryForList(formattedSql, startTime, endTime);
		final Map<Long, Long> countMap = new HashMap<Long, Long>();

		for (final Map<String, Object> data : dataMap) {
			// The count column is read through StatisticUtils.getLong rather than cast directly.
			countMap.put((Long)data.get("objid"), StatisticUtils.getLong(data.get("count")));	
		}
		return countMap;
	}


	@SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	@Override
	public Set<Volume> getVolumesInAntiRansomWareDryRunByClusterId(final long clusterId, final boolean isLiveOnly) {

		// Live-only reads the unsuffixed table; otherwise the "_full" literal is used, not
		// getTableType().
		final String tableType = isLiveOnly ? "" : "_full";
		final String formattedSql = MessageFormat.format(SQL_GET_VOLUMES_IN_ANTI_RANSOMWARE_DRY_RUN_BY_CLUSTER_ID, schema, tableType);
		final ArrayList<Volume> volumes = (ArrayList<Volume>) getJdbcTemplate().query(formattedSql, new VolumeRowMapper(tableType),clusterId);
		return new HashSet<Volume>(volumes);
	}

}
