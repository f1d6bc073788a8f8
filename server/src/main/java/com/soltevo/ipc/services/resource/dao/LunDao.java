/*
 * Reads LUN rows from the inventory schema and returns them as Lun objects, sets, maps keyed by id
 * or parent, counts or id lists. Most public methods fill one SQL template through MessageFormat
 * with the schema set in the constructor and a table suffix, then run it on the Spring JDBC
 * template, or on the named-parameter template when a collection of ids is bound. The helpers
 * lunsWhere and lunsIn build the filtered LUN queries and give the same suffix to LunRowMapper, so
 * the mapper matches the table read. Statistic requests go through longTermStats, which ranks
 * samples per object in a per-cluster sample table.
 */
package com.soltevo.ipc.services.resource.dao;

import com.google.common.base.Preconditions;
import com.soltevo.ipc.domain.resource.Lun;
import com.soltevo.ipc.domain.stats.LunStatisticType;
import com.soltevo.ipc.domain.stats.QosLunWorkloadStatisticType;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.ipc.services.resource.dao.rowmappers.LunRowMapper;
import com.soltevo.ipc.services.resource.dao.rowmappers.RowMapperUtils;
import com.soltevo.ipc.services.util.ElementUtils;
import com.soltevo.ipc.services.util.IpcCollections;
import com.soltevo.ipc.services.util.StatisticUtils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.openhft.koloboke.collect.map.hash.HashLongLongMap;

import org.apache.log4j.Logger;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * DAO of the inventory's LUNs. The templates take the schema as {0} and the table suffix as {1}: "" is the live
 * table, getTableType() (e.g. "_full") the table that also holds deleted objects. A LUN's aggregate and node are
 * those of its volume.
 */
@Repository
public class LunDao extends OPMSpringDao implements ILunDao {

    private static final Logger LOG = Logger.getLogger(LunDao.class);

    /**
     * The left outer joins keep a LUN whose volume, aggregate or node row is absent, with those
     * columns then null. The aggregate and node tables carry no suffix, so they are always the
     * live ones.
     */
    private static final String SQL_GET_LUN = "SELECT lun.*, volume.aggregateId, volume.nodeId, aggr.name aggregateName, node.name nodeName"
            + " FROM {0}.lun{1} lun LEFT OUTER JOIN {0}.volume volume ON lun.volumeId=volume.objid"
            + " LEFT OUTER JOIN {0}.aggregate aggr ON volume.aggregateId=aggr.objid LEFT OUTER JOIN {0}.node node ON volume.nodeId=node.objid"
            + " WHERE lun.objid=?";
    private static final String SQL_GET_LUNS = "SELECT * FROM {0}.lun{1}";
    /**
     * {2} is pasted in as raw SQL. The conditions passed here use only ? markers, because
     * MessageFormat would strip single quotes from quoted literals.
     */
    private static final String SQL_GET_LUNS_WHERE = "SELECT * FROM {0}.lun{1} WHERE {2}";
    /**
     * The named-parameter template expands :ids into one bind marker per list element.
     */
    private static final String SQL_GET_LUN_IDS_BY_VOLUMES = "SELECT objid FROM {0}.lun{1} WHERE volumeId IN (:ids)";
    /**
     * {2} is a column name. The count helper passes "" as {1}, so counts read only the live table.
     */
    private static final String SQL_GET_LUN_COUNT = "SELECT COUNT(*) FROM {0}.lun{1} WHERE {2}=?";
    /**
     * Only volumes holding at least one live LUN of the cluster produce a row.
     */
    private static final String SQL_GET_LUN_COUNT_BY_VOLUME_OF_CLUSTER = "SELECT volumeId, COUNT(*) lunCount FROM {0}.lun WHERE clusterId=? GROUP BY volumeId";
    private static final String SQL_GET_LUN_AND_VOLUME_IDS_BY_CLUSTER = "SELECT objId, volumeId FROM {0}.lun WHERE clusterId=?";
    private static final String SQL_GET_LUN_MAPPINGS = "SELECT clusterId, volumeId FROM {0}.lun{1} WHERE objid=?";
    /**
     * The inner join drops a LUN with no matching volume row. queryForObject then throws
     * EmptyResultDataAccessException, which the callers do not catch.
     */
    private static final String SQL_GET_VOLUME_COLUMN_OF_LUN = "SELECT volume.{2} FROM {0}.lun{1} lun, {0}.volume volume WHERE lun.volumeId=volume.objid AND lun.objid=?";
    /**
     * {1} is either empty or " AND clusterId=?". The second form adds a bind marker, so only that
     * caller passes clusterId.
     */
    private static final String SQL_GET_LUN_IDS_BY_POLICY_GROUP = "SELECT qosPolicyGroupId, objId FROM {0}.lun WHERE qosPolicyGroupId IS NOT NULL{1} ORDER BY qosPolicyGroupId";
    private static final String SQL_GET_LUN_IDS_OF_POLICY_GROUP = "SELECT objid FROM {0}.lun WHERE qosPolicyGroupId=?";
    /** {0} the statistic's column, {1} the sample table; the percentiles by percent_rank per object, times bound */
    private static final String SQL_GET_LONG_TERM_STATS_OF_TABLE = "SELECT objid, avg(stat) avg, max(stat) max,"
            + " min(CASE WHEN p >= 0.25 THEN stat END) p25, min(CASE WHEN p >= 0.5 THEN stat END) p50,"
            + " min(CASE WHEN p >= 0.75 THEN stat END) p75, min(CASE WHEN p >= 0.95 THEN stat END) p95"
            + " FROM (SELECT objid, {0} stat, percent_rank() OVER (PARTITION BY objid ORDER BY {0}) p"
            + " FROM netapp_performance.{1} WHERE {0} IS NOT NULL AND time BETWEEN ? AND ?) ranked GROUP BY objid";
    private static final String SQL_GET_LIVE_LUNS_BY_AGGREGATE = "SELECT lun.* FROM {0}.lun lun, {0}.volume volume WHERE lun.volumeId=volume.objid AND volume.aggregateId=?";
    /**
     * DISTINCT gives each volume once, however many LUNs it holds.
     */
    private static final String SQL_GET_VOLUME_IDS_WITH_LUNS = "SELECT DISTINCT volumeId FROM {0}.lun WHERE volumeId IN (:ids)";

    public LunDao() {
        // This schema becomes {0} in every template except the statistics one, which names its own
        // schema.
        setSchema("netapp_model_view");
    }

    @Override
    public Lun getLun(long lunId) {
        try {
            // Unlike the other lookups, this one reads only the live table.
            return getJdbcTemplate().queryForObject(MessageFormat.format(SQL_GET_LUN, schema, ""), new LunRowMapper(""), lunId);
        } catch (EmptyResultDataAccessException e) {
            // queryForObject signals an empty result by throwing. That is turned into a null
            // return here.
            LOG.debug("No LUN found for objId: " + lunId);
            return null;
        }
    }

    @Override
    public Lun getLunByResourceKey(String resourceKey) {
        Preconditions.checkArgument(resourceKey != null && !resourceKey.isEmpty(), "Resource key cannot be empty");
        // With several rows for one key, the first returned wins. Without ORDER BY, which row
        // comes first is up to the database.
        List<Lun> luns = lunsWhere(getTableType(), "resourceKey=?", resourceKey);
        return luns.isEmpty() ? null : luns.get(0);
    }

    @Override
    public Set<Lun> getLuns() {
        return new HashSet<Lun>(getJdbcTemplate().query(MessageFormat.format(SQL_GET_LUNS, schema, getTableType()),
                new LunRowMapper(getTableType())));
    }

    @Override
    public Set<Lun> getLiveLuns() {
        return new HashSet<Lun>(getJdbcTemplate().query(MessageFormat.format(SQL_GET_LUNS, schema, ""), new LunRowMapper("")));
    }

    @Override
    public Map<Long, Lun> getLuns(Set<Long> lunIds) {
        // lunsIn throws IllegalArgumentException on a null or empty id set before any query runs.
        return ElementUtils.indexElementsById(lunsIn(getTableType(), "objid", lunIds));
    }

    @Override
    public Set<Lun> getLuns(Set<Long> lunIds, boolean isLiveOnly) {
        // isLiveOnly picks the live table; otherwise getTableType() is used.
        return new HashSet<Lun>(lunsIn(isLiveOnly ? "" : getTableType(), "objid", lunIds));
    }

    @Override
    public Set<Lun> getLunsByVserver(long vserverId) {
        return new HashSet<Lun>(lunsWhere(getTableType(), "vserverId=?", vserverId));
    }

    @Override
    public Map<Long, Set<Lun>> getLunsByVservers(Set<Long> vserverIds) {
        return IpcCollections.indexByFunction(lunsIn(getTableType(), "vserverId", vserverIds), Lun::getVserverId);
    }

    @Override
    public Set<Lun> getLunsByVolume(long volumeId) {
        return new HashSet<Lun>(lunsWhere(getTableType(), "volumeId=?", volumeId));
    }

    @Override
    public int getLunCountByVolume(long volumeId) {
        return (int) count("volumeId", volumeId);
    }

    @Override
    public Map<Long, Long> getLunCountByClusterGroupByVolumes(long clusterId) {
        Map<Long, Long> counts = new HashMap<Long, Long>();
        // Reading through Number accepts whichever numeric type the driver returns for the id and
        // COUNT columns.
        for (Map<String, Object> row : getJdbcTemplate().queryForList(
                MessageFormat.format(SQL_GET_LUN_COUNT_BY_VOLUME_OF_CLUSTER, schema), clusterId)) {
            counts.put(((Number) row.get("volumeId")).longValue(), ((Number) row.get("lunCount")).longValue());
        }
        return counts;
    }

    @Override
    public Map<Long, Set<Lun>> getLunsByVolumes(Set<Long> volumeIds) {
        return IpcCollections.indexByFunction(lunsIn(getTableType(), "volumeId", volumeIds), Lun::getVolumeId);
    }

    @Override
    public Set<Long> getLunIdsByVolumes(Set<Long> volumeIds) {
        return new HashSet<Long>(getNamedParameterJdbcTemplate().queryForList(
                MessageFormat.format(SQL_GET_LUN_IDS_BY_VOLUMES, schema, getTableType()), ids(volumeIds), Long.class));
    }

    @Override
    public long getLunCountByCluster(long clusterId) {
        return count("clusterId", clusterId);
    }

    @Override
    public Set<Lun> getLiveLunsByCluster(long clusterId) {
        // The "" suffix restricts this to live LUNs, as its name says.
        return new HashSet<Lun>(lunsWhere("", "clusterId=?", clusterId));
    }

    @Override
    public HashLongLongMap getLiveLunAndVolumeIdsByCluster(long clusterId) {
        return RowMapperUtils.listToMap(getJdbcTemplate().queryForList(
                MessageFormat.format(SQL_GET_LUN_AND_VOLUME_IDS_BY_CLUSTER, schema), clusterId), "objId", "volumeId");
    }

    @Override
    public Map<String, Object> getLunMappings(long lunId) {
        // queryForMap throws EmptyResultDataAccessException when the LUN does not exist.
        Map<String, Object> mapping = getJdbcTemplate().queryForMap(MessageFormat.format(SQL_GET_LUN_MAPPINGS, schema, getTableType()), lunId);
        // remove returns the volume id, which is stored under parentId. For example, {clusterId=5,
        // volumeId=9} becomes {clusterId=5, parentId=9}.
        mapping.put("parentId", mapping.remove("volumeId"));
        return mapping;
    }

    @Override
    public Long getAggregateId(long lunId) {
        // The same template serves getNodeId; only the column put in {2} differs.
        return getJdbcTemplate().queryForObject(MessageFormat.format(SQL_GET_VOLUME_COLUMN_OF_LUN, schema, getTableType(), "aggregateId"),
                Long.class, lunId);
    }

    @Override
    public Long getNodeId(long lunId) {
        return getJdbcTemplate().queryForObject(MessageFormat.format(SQL_GET_VOLUME_COLUMN_OF_LUN, schema, getTableType(), "nodeId"),
                Long.class, lunId);
    }

    @Override
    public Map<Long, Set<Long>> getLunIdsByPolicyGroupId() {
        return byPolicyGroup(getJdbcTemplate().queryForList(MessageFormat.format(SQL_GET_LUN_IDS_BY_POLICY_GROUP, schema, "")));
    }

    @Override
    public Map<Long, Set<Long>> getLunIdsByPolicyGroupIdAndClusterId(long clusterId) {
        // clusterId binds the marker added by the " AND clusterId=?" fragment.
        return byPolicyGroup(getJdbcTemplate().queryForList(
                MessageFormat.format(SQL_GET_LUN_IDS_BY_POLICY_GROUP, schema, " AND clusterId=?"), clusterId));
    }

    @Override
    public Set<Long> getLunIdsByPolicyGroupId(long policyGroupId) {
        return new HashSet<Long>(getJdbcTemplate().queryForList(MessageFormat.format(SQL_GET_LUN_IDS_OF_POLICY_GROUP, schema),
                Long.class, policyGroupId));
    }

    @Override
    public List<Lun> getLiveLunsByName(long clusterId, String path) {
        // The name given is matched against the path column.
        return lunsWhere("", "clusterId=? AND path=?", clusterId, path);
    }

    @Override
    public List<Lun> getLiveLunsByAggregateId(long aggregateId) {
        return getJdbcTemplate().query(MessageFormat.format(SQL_GET_LIVE_LUNS_BY_AGGREGATE, schema), new LunRowMapper(""), aggregateId);
    }

    @Override
    public List<Long> getVolumeIdsWithLuns(List<Long> volumeIds) {
        // This returns before the query, because an empty list would expand to an empty IN clause.
        if (volumeIds == null || volumeIds.isEmpty()) {
            return new ArrayList<Long>();
        }
        return getNamedParameterJdbcTemplate().queryForList(MessageFormat.format(SQL_GET_VOLUME_IDS_WITH_LUNS, schema),
                ids(volumeIds), Long.class);
    }

    private List<Lun> lunsWhere(String tableType, String condition, Object... arguments) {
        // The suffix goes both into the table name and into the row mapper, so the two stay in
        // step.
        return getJdbcTemplate().query(MessageFormat.format(SQL_GET_LUNS_WHERE, schema, tableType, condition),
                new LunRowMapper(tableType), arguments);
    }

    /** the LUNs whose column holds one of the ids; the ids are bound into an IN clause, so there must be some */
    private List<Lun> lunsIn(String tableType, String column, Set<Long> ids) {
        Preconditions.checkArgument(ids != null && !ids.isEmpty());
        return getNamedParameterJdbcTemplate().query(MessageFormat.format(SQL_GET_LUNS_WHERE, schema, tableType, column + " IN (:ids)"),
                ids(ids), new LunRowMapper(tableType));
    }

    private static MapSqlParameterSource ids(Collection<Long> ids) {
        // The ids are copied into a list, which the named-parameter template expands for :ids.
        return new MapSqlParameterSource("ids", new ArrayList<Long>(ids));
    }

    @Override
    public Map<Long, List<Double>> getLunLongTermStats(long clusterId, long start, long end, LunStatisticType statType) {
        if (statType == LunStatisticType.TOTAL_OPS) {
            // String concatenation writes the id without grouping separators, so cluster 1234
            // reads sample_lun_1234. Passing a long to MessageFormat would give "1,234".
            return longTermStats("totalOps", "sample_lun_" + clusterId, start, end);
        } else if (statType == LunStatisticType.AVG_LATENCY) {
            return longTermStats("avgLatency", "sample_lun_" + clusterId, start, end);
        }
        // Any other statistic type returns an empty map without a query.
        return Collections.emptyMap();
    }

    @Override
    public Map<Long, List<Double>> getQosLunLongTermStats(long clusterId, long start, long end,
            QosLunWorkloadStatisticType statType) {
        if (statType == QosLunWorkloadStatisticType.LOGICAL_SIZE_BYTES) {
            // Logical size comes from the QoS workload sample table rather than the LUN sample
            // table.
            return longTermStats("logicalSize", "sample_qos_lun_workload_" + clusterId, start, end);
        }
        return Collections.emptyMap();
    }

    private Map<Long, List<Double>> longTermStats(String column, String sampleTable, long start, long end) {
        Map<Long, List<Double>> stats = new HashMap<Long, List<Double>>();
        for (Map<String, Object> row : getJdbcTemplate().queryForList(
                MessageFormat.format(SQL_GET_LONG_TERM_STATS_OF_TABLE, column, sampleTable), start, end)) {
            // Each result row holds one objid, because the query groups by it.
            stats.put(((Number) row.get("objid")).longValue(), StatisticUtils.processLongTermStats(row));
        }
        return stats;
    }

    private long count(String column, long id) {
        // A null count becomes 0.
        Long count = getJdbcTemplate().queryForObject(MessageFormat.format(SQL_GET_LUN_COUNT, schema, "", column), Long.class, id);
        return count == null ? 0L : count;
    }

    /** (qosPolicyGroupId, objId) rows as policy group id to its LUN ids */
    private static Map<Long, Set<Long>> byPolicyGroup(List<Map<String, Object>> rows) {
        Map<Long, Set<Long>> lunIds = new HashMap<Long, Set<Long>>();
        for (Map<String, Object> row : rows) {
            // computeIfAbsent creates the set on the first row of each group. Rows (7,100),
            // (7,101), (8,102) give {7=[100,101], 8=[102]}.
            lunIds.computeIfAbsent(((Number) row.get("qosPolicyGroupId")).longValue(), id -> new HashSet<Long>())
                    .add(((Number) row.get("objId")).longValue());
        }
        return lunIds;
    }
}
