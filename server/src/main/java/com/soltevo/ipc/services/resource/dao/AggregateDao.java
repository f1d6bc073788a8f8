/*
 * Reads aggregate records from a relational schema through Spring JDBC and returns them as
 * Aggregate objects, as single lookups, sets, id-keyed maps, or groups keyed by cluster or node.
 * Each query is a MessageFormat template whose {0} is filled with the schema and whose {1} is a
 * table suffix appended to every table name. Most methods use getTableType() as the suffix, while
 * the isLiveOnly variants and a few others pass an empty suffix. The full-row queries, except the
 * vserver one, left join the objectstore config mapping to pull in tiering threshold and used
 * space. Batch methods bind IN lists through named parameters and reject null or empty input up
 * front.
 */
package com.soltevo.ipc.services.resource.dao;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.collect.Sets;
import com.soltevo.dfm.entity.inventory.ontap.storage.AggregateDerivedType;
import com.soltevo.ipc.domain.resource.Aggregate;
import com.soltevo.ipc.domain.resource.Disk;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.ipc.services.resource.dao.rowmappers.AggregateRowMapper;
import com.soltevo.ipc.services.util.ElementUtils;
import com.soltevo.ipc.services.util.IpcCollections;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.openhft.koloboke.collect.map.hash.HashLongObjMap;
import net.openhft.koloboke.collect.map.hash.HashLongObjMaps;

import org.apache.log4j.Logger;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * Spring repository bean; the AggregateRowMapper built in each method receives the same suffix
 * used in the SQL, so the mapper and the query agree on which table set was read.
 */
@Repository
public class AggregateDao extends OPMSpringDao implements IAggregateDao {

    private static final Logger LOG = Logger.getLogger(AggregateDao.class);

    /**
     * Positional ? is bound to the aggregate objid; the left join keeps aggregates with no
     * objectstore mapping, leaving their tiering columns NULL.
     */
    private static final String SQL_GET_AGGREGATE = "SELECT a.*, aocm.tieringFullnessThreshold,aocm.usedSpace FROM {0}.aggregate{1} a left join {0}.aggregate_objectstore_config_mapping{1} aocm on a.objid = aocm.aggregateId where a.objid=?";

    private static final String SQL_GET_AGGREGATES = "SELECT a.*, aocm.tieringFullnessThreshold,aocm.usedSpace FROM {0}.aggregate{1} a left join {0}.aggregate_objectstore_config_mapping{1} aocm on a.objid = aocm.aggregateId";

    /**
     * Selects only id and type so getAggregateIdAndTypes can build a light map without mapping
     * full rows.
     */
    private static final String SQL_GET_AGGREGATE_ID_TYPES_BY_CLUSTER = "SELECT objId, aggregateType FROM {0}.aggregate{1} WHERE clusterId=?";

    private static final String SQL_GET_AGGREGATES_BY_IDS = "SELECT a.*, aocm.tieringFullnessThreshold,aocm.usedSpace FROM {0}.aggregate{1} a left join {0}.aggregate_objectstore_config_mapping{1} aocm on a.objid = aocm.aggregateId WHERE a.objid IN (:objIds)";

    private static final String SQL_GET_AGGREGATE_BY_RESOURCE_KEY = "SELECT a.*, aocm.tieringFullnessThreshold,aocm.usedSpace FROM {0}.aggregate{1} a left join {0}.aggregate_objectstore_config_mapping{1} aocm on a.objid = aocm.aggregateId WHERE a.resourceKey=?";

    private static final String SQL_GET_AGGREGATES_BY_CLUSTER = "SELECT a.*, aocm.tieringFullnessThreshold,aocm.usedSpace FROM {0}.aggregate{1} a left join {0}.aggregate_objectstore_config_mapping{1} aocm on a.objid = aocm.aggregateId WHERE a.clusterId=?";

    /**
     * Counts only non-root aggregates; a NULL isRootAggregate is treated the same as 0, so such
     * rows are counted.
     */
    private static final String SQL_GET_AGGREGATECountByCluster = "SELECT COUNT(*) FROM {0}.aggregate{1} WHERE clusterId=? AND (isRootAggregate IS NULL OR isRootAggregate = 0)";

    private static final String SQL_GET_AGGREGATES_BY_CLUSTERs = "SELECT a.*, aocm.tieringFullnessThreshold,aocm.usedSpace FROM {0}.aggregate{1} a left join {0}.aggregate_objectstore_config_mapping{1} aocm on a.objid = aocm.aggregateId WHERE a.clusterId IN (:clusterIds)";

    /**
     * Has no WHERE clause; every row is read and grouped by cluster in Java.
     */
    private static final String SQL_GET_AGGREGATE_IDS_BY_CLUSTER = "SELECT clusterId, objId FROM {0}.aggregate{1}";

    /**
     * Unlike the per-cluster query, this one drops root aggregates, again treating NULL as
     * non-root.
     */
    private static final String SQL_GET_AGGREGATESByNode = "SELECT a.*, aocm.tieringFullnessThreshold,aocm.usedSpace FROM {0}.aggregate{1} a left join {0}.aggregate_objectstore_config_mapping{1} aocm on a.objid = aocm.aggregateId WHERE a.nodeId=? AND (a.isRootAggregate IS NULL OR a.isRootAggregate = 0)";

    /**
     * Joins through the vserver assignment table and has no objectstore join, so the tiering
     * columns are absent from this result.
     */
    private static final String SQL_GET_AGGREGATESByVserver = "SELECT a.* FROM {0}.vserver_to_aggregate{1} va JOIN {0}.aggregate{1} a ON (a.objid = va.aggregateId) WHERE va.vserverId=?";

    private static final String SQL_GET_AGGREGATESByNodes = "SELECT a.*, aocm.tieringFullnessThreshold,aocm.usedSpace FROM {0}.aggregate{1} a left join {0}.aggregate_objectstore_config_mapping{1} aocm on a.objid = aocm.aggregateId WHERE a.nodeId IN (:nodeIds)";

    /**
     * Yields one interfaceType per disk linked to the aggregate through the relationship table.
     */
    private static final String SQL_GET_DISK_TYPES_BY_AGGR = "select interfaceType from {0}.disk_aggregate_relationship{1} da join {0}.disk{1} d on da.diskId=d.objid where da.aggregateId=?";

    /**
     * Returns the two parent ids of one aggregate, later reshaped by getAggregateMappings.
     */
    private static final String SQL_GET_AGGREGATE_MAPPINGS = "SELECT clusterId, nodeId FROM {0}.aggregate{1} WHERE objid=?";

    private static final String SQL_GET_AGGREGATE_BY_NAME = "SELECT a.*, aocm.tieringFullnessThreshold,aocm.usedSpace FROM {0}.aggregate{1} a left join {0}.aggregate_objectstore_config_mapping{1} aocm on a.objid = aocm.aggregateId WHERE a.clusterId=? AND a.name=?";

    /**
     * Uses named parameters :cId and :names, so it must go through the named-parameter template.
     */
    private static final String SQL_GET_AGGREGATES_BY_NAMES = "SELECT a.*, aocm.tieringFullnessThreshold,aocm.usedSpace FROM {0}.aggregate{1} a left join {0}.aggregate_objectstore_config_mapping{1} aocm on a.objid = aocm.aggregateId WHERE a.clusterId=:cId AND a.name IN (:names)";

    /**
     * Excludes SnapLock aggregates and matches either of two derived types bound to the second and
     * third ?; it also selects objectstoreName, which the other joins leave out.
     */
    private static final String SQL_GET_FABRICPOOLS_FOR_CLUSTER = "SELECT a.*, aocm.tieringFullnessThreshold, aocm.usedSpace, aocm.objectstoreName FROM {0}.aggregate{1} a left join {0}.aggregate_objectstore_config_mapping{1} aocm on a.objid = aocm.aggregateId " +
            "WHERE a.clusterId = ? AND a.isSnapLock = 0 AND (a.aggregateDerivedType = ? OR a.aggregateDerivedType = ?) ";

    /**
     * Key extractor passed to IpcCollections.indexByFunction in getAggregatesByNodes to group
     * results by node id.
     */
    public static final Function<Aggregate, Long> GET_NODE_ID = new Function<Aggregate, Long>() {
        @Override
        public Long apply(Aggregate input) {
            return input.getNodeId();
        }
    };

    /**
     * Key extractor used by getAggregatesByClusters to group results by cluster id.
     */
    public static final Function<Aggregate, Long> GET_CLUSTER_ID = new Function<Aggregate, Long>() {
        @Override
        public Long apply(Aggregate input) {
            return input.getClusterId();
        }
    };

    /**
     * Sets the schema that the methods below place into {0}.
     */
    public AggregateDao() {
        setSchema("netapp_model_view");
    }

    /**
     * Returns the set of Aggregate objects assigned to the given vserver.
     *
     * @param isLiveOnly whether to read only the live tables
     */

    @Override
    public Set<Aggregate> getAggregatesByVserver(long vserverId, boolean isLiveOnly) {
        // An empty suffix reads the base tables; otherwise the suffix from getTableType() selects
        // the alternate table set, e.g. "{0}.aggregate{1}" with suffix "" becomes
        // "<schema>.aggregate".
        String tableType = isLiveOnly ? "" : getTableType();
        String sql = MessageFormat.format(SQL_GET_AGGREGATESByVserver, schema, tableType);
        ArrayList<Aggregate> aggregates = (ArrayList<Aggregate>) getJdbcTemplate().query(sql, new AggregateRowMapper(tableType), new Object[] { vserverId });
        // Duplicate rows collapse according to Aggregate's equality.
        return new HashSet<>(aggregates);
    }

    @Override
    public Aggregate getAggregate(long objId) {

        Aggregate aggregate = null;
        try {
            String sql = MessageFormat.format(SQL_GET_AGGREGATE, schema, getTableType());
            ArrayList<Aggregate> aggregates = (ArrayList<Aggregate>) getJdbcTemplate().query(sql, new AggregateRowMapper(getTableType()), new Object[] { objId });

            // Returns the first row when several match and leaves the result null when none do.
            if (!aggregates.isEmpty()) {
                aggregate = aggregates.get(0);
            }
        } catch (EmptyResultDataAccessException e) {
            LOG.debug("No aggregate found for objId: " + objId);
        }
        return aggregate;
    }

    @Override
    public Set<Aggregate> getAggregates(boolean isLiveOnly) {
        String tableType = isLiveOnly ? "" : getTableType();
        String sql = MessageFormat.format(SQL_GET_AGGREGATES, schema, tableType);
        ArrayList<Aggregate> aggregates = (ArrayList<Aggregate>) getJdbcTemplate().query(sql, new AggregateRowMapper(tableType));
        return new HashSet<>(aggregates);
    }

    @Override
    public HashLongObjMap<Aggregate.AggregateType> getAggregateIdAndTypes(long clusterId) {
        String sql = MessageFormat.format(SQL_GET_AGGREGATE_ID_TYPES_BY_CLUSTER, schema, getTableType());
        // Runs one query per call; each row comes back as a column-name-to-value map.
        List<Map<String, Object>> resultList = getJdbcTemplate().queryForList(sql, clusterId);

        HashLongObjMap<Aggregate.AggregateType> resultMap = HashLongObjMaps.newMutableMap();
        for (Map<String, Object> row : resultList) {
            // The cast assumes the driver returns objId as a Long.
            Long aggrId = (Long) row.get("objId");
            // The type is resolved from its stored name through AggregateType.getByName.
            Aggregate.AggregateType aggrType = Aggregate.AggregateType.getByName((String) row.get("aggregateType"));
            // Rows without an id are skipped because the map is keyed by a primitive long.
            if (aggrId != null) {
                resultMap.put(aggrId, aggrType);
            }
        }
        return resultMap;
    }

    @Override
    public Map<Long, Aggregate> getAggregates(Set<Long> ids) {
        // Null or empty input throws IllegalArgumentException before any SQL is built; an empty
        // set would otherwise expand to an empty IN list.
        Preconditions.checkArgument(ids != null);
        Preconditions.checkArgument(!ids.isEmpty());

        MapSqlParameterSource params = new MapSqlParameterSource();
        // The named-parameter template expands a collection into one placeholder per element, e.g.
        // ids {7, 9} become IN (?, ?).
        List<Long> objIds = new ArrayList<>(ids);
        params.addValue("objIds", objIds);

        String sql = MessageFormat.format(SQL_GET_AGGREGATES_BY_IDS, schema, getTableType());
        ArrayList<Aggregate> aggregates = (ArrayList<Aggregate>) getNamedParameterJdbcTemplate().query(sql, params, new AggregateRowMapper(getTableType()));
        // Results are keyed by aggregate id; requested ids with no matching row are simply absent
        // from the map.
        return ElementUtils.indexElementsById(aggregates);
    }

    @Override
    public Aggregate getAggregateByResourceKey(String resourceKey) {
        // Both null and the empty string are rejected with IllegalArgumentException.
        Preconditions.checkArgument(resourceKey != null);
        Preconditions.checkArgument(resourceKey.length() > 0);

        Aggregate aggregate = null;
        try {
            String sql = MessageFormat.format(SQL_GET_AGGREGATE_BY_RESOURCE_KEY, schema, getTableType());
            ArrayList<Aggregate> aggregates = (ArrayList<Aggregate>) getJdbcTemplate().query(sql, new AggregateRowMapper(getTableType()), new Object[] { resourceKey });

            // Takes the first match; null is returned when no aggregate has this resource key.
            if (!aggregates.isEmpty()) {
                aggregate = aggregates.get(0);
            }
        } catch (EmptyResultDataAccessException e) {
            LOG.debug("No aggregate found for resourceKey: " + resourceKey);
        }
        return aggregate;
    }

    /**
     * Returns the set of Aggregate objects for the given cluster.
     */
    @Override
    public Set<Aggregate> getAggregatesByCluster(long clusterId) {
        String sql = MessageFormat.format(SQL_GET_AGGREGATES_BY_CLUSTER, schema, getTableType());
        // Includes root aggregates, unlike the node query and the count query.
        ArrayList<Aggregate> aggregates = (ArrayList<Aggregate>) getJdbcTemplate().query(sql, new AggregateRowMapper(getTableType()), new Object[] { clusterId });
        return new HashSet<>(aggregates);
    }

    @Override
    public long getAggregateCountByCluster(long clusterId) {
        // The suffix is always empty here, so the count comes from the base table whatever
        // getTableType() returns.
        String sql = MessageFormat.format(SQL_GET_AGGREGATECountByCluster, schema, "");
        // COUNT(*) always yields one row, so the unboxing on return receives a value.
        Long count = getJdbcTemplate().queryForObject(sql, Long.class, new Object[] { clusterId });

        return count;
    }

    @Override
    public Map<Long, Set<Aggregate>> getAggregatesByClusters(Set<Long> clusterIds) {
        Preconditions.checkArgument(clusterIds != null);
        // Same null/empty guard as getAggregates(Set), for the cluster IN list.
        Preconditions.checkArgument(!clusterIds.isEmpty());

        MapSqlParameterSource params = new MapSqlParameterSource();
        List<Long> cIds = new ArrayList<>(clusterIds);
        params.addValue("clusterIds", cIds);

        String sql = MessageFormat.format(SQL_GET_AGGREGATES_BY_CLUSTERs, schema, getTableType());
        ArrayList<Aggregate> aggregates = (ArrayList<Aggregate>) getNamedParameterJdbcTemplate().query(sql, params, new AggregateRowMapper(getTableType()));
        // Groups aggregates by cluster id; a requested cluster with no aggregates gets no entry in
        // the map.
        return IpcCollections.indexByFunction(aggregates, GET_CLUSTER_ID);
    }

    /**
     * Returns the set of Aggregate objects for the given node.
     */
    @Override
    public Set<Aggregate> getAggregatesByNode(long nodeId, boolean isLiveOnly) {
        // Root aggregates are excluded by the SQL; isLiveOnly chooses between base and suffixed
        // tables as in getAggregatesByVserver.
        String tableType = isLiveOnly ? "" : getTableType();
        String sql = MessageFormat.format(SQL_GET_AGGREGATESByNode, schema, tableType);
        ArrayList<Aggregate> aggregates = (ArrayList<Aggregate>) getJdbcTemplate().query(sql, new AggregateRowMapper(tableType), new Object[] { nodeId });
        return new HashSet<>(aggregates);
    }

    @Override
    public Map<Long, Set<Aggregate>> getAggregatesByNodes(Set<Long> nodeIds) {
        Preconditions.checkArgument(nodeIds != null);
        // Rejects null or empty node sets before building the IN list.
        Preconditions.checkArgument(!nodeIds.isEmpty());

        MapSqlParameterSource params = new MapSqlParameterSource();
        List<Long> nIds = new ArrayList<>(nodeIds);
        params.addValue("nodeIds", nIds);

        String sql = MessageFormat.format(SQL_GET_AGGREGATESByNodes, schema, getTableType());
        ArrayList<Aggregate> aggregates = (ArrayList<Aggregate>) getNamedParameterJdbcTemplate().query(sql, params, new AggregateRowMapper(getTableType()));
        // Groups by node id; nodes without matching aggregates are absent.
        return IpcCollections.indexByFunction(aggregates, GET_NODE_ID);
    }

    @Override
    public boolean areAllDisksInAggregateSSD(long aggregateId) {
        try {
            String sql = MessageFormat.format(SQL_GET_DISK_TYPES_BY_AGGR, schema, getTableType());
            // Every disk row linked to the aggregate is read, one interfaceType per disk.
            List<Map<String, Object>> diskTypeList = getJdbcTemplate().queryForList(sql, aggregateId);
            if ((diskTypeList != null) && !diskTypeList.isEmpty()) {
                for (Map<String, Object> rowData : diskTypeList) {
                    // A disk is SSD if "interfaceType" value is "SSD". Rest all are considered
                    // spindles.
                    Disk.InterfaceType diskType = Disk.InterfaceType.getByName((String) rowData.get("interfaceType"));
                    // Stops at the first non-SSD disk, e.g. types SSD, SSD, SAS return false on
                    // the third row; any interfaceType whose lookup is not SSD counts as non-SSD.
                    if (diskType != Disk.InterfaceType.SSD) {
                        return false;
                    }
                }
                // Reached only when at least one disk exists and all were SSD.
                return true;
            }
        } catch (EmptyResultDataAccessException e) {
            LOG.debug("No disks for aggregateId: " + aggregateId);
        }
        // An aggregate with no disks rows reports false, not true.
        return false;
    }

    @Override
    public Map<String, Object> getAggregateMappings(long objId) {
        String sql = MessageFormat.format(SQL_GET_AGGREGATE_MAPPINGS, schema, getTableType());
        // queryForMap needs exactly one row; with none, Spring throws
        // EmptyResultDataAccessException, which is not caught here and reaches the caller.
        Map<String, Object> mapping = getJdbcTemplate().queryForMap(sql, objId);

        if (mapping != null) {
            // Expose the node id under the "parentId" key.
            mapping.put("parentId", mapping.get("nodeId"));
            // The original key is removed so callers see only clusterId and parentId, e.g.
            // {clusterId=3, nodeId=5} becomes {clusterId=3, parentId=5}.
            mapping.remove("nodeId");
        }

        return mapping;
    }

    /**
     * Returns the Aggregate objects with the specified name in the given cluster.
     *
     * @param clusterId
     * @param aggrName
     */

    @Override
    public List<Aggregate> getAggregateByName(long clusterId, String aggrName) {

        String sql = MessageFormat.format(SQL_GET_AGGREGATE_BY_NAME, schema, getTableType());
        // Returns every match in the cluster as a list, empty when none match.
        List<Aggregate> aggregates = getJdbcTemplate().query(sql, new AggregateRowMapper(getTableType()), new Object[] { clusterId, aggrName });

        return aggregates;
    }

    @Override
    public Set<Aggregate> getAggregatesByNames(long clusterId, Set<String> aggrNames) {
        Preconditions.checkArgument(aggrNames != null);
        // Rejects null or empty name sets before building the IN list.
        Preconditions.checkArgument(!aggrNames.isEmpty());

        MapSqlParameterSource params = new MapSqlParameterSource();
        List<String> aggrs = new ArrayList<>(aggrNames);
        // Both named parameters must be set: :names for the IN list and :cId for the cluster
        // filter.
        params.addValue("names", aggrs).addValue("cId", clusterId);

        String sql = MessageFormat.format(SQL_GET_AGGREGATES_BY_NAMES, schema, getTableType());
        ArrayList<Aggregate> aggregates = (ArrayList<Aggregate>) getNamedParameterJdbcTemplate().query(sql, params, new AggregateRowMapper(getTableType()));
        // Duplicate rows collapse in the returned set.
        return Sets.newHashSet(aggregates);
    }

    @Override
    public Map<Long, Set<Long>> getAggregateIdsByCluster(boolean isLiveOnly) {
        // The ternary chooses between base tables and suffixed tables, as isLiveOnly does
        // elsewhere.
        String sql = MessageFormat.format(SQL_GET_AGGREGATE_IDS_BY_CLUSTER, schema, isLiveOnly ? "" : getTableType());
        List<Map<String, Object>> resultList = getJdbcTemplate().queryForList(sql);

        Map<Long, Set<Long>> clusterToAggrMap = new HashMap<>();
        for (Map<String, Object> row : resultList) {
            // A row with a NULL clusterId is grouped under a null key, which HashMap allows.
            Long clusterId = (Long) row.get("clusterId");
            Long aggrId = (Long) row.get("objId");

            // Creates the cluster's id set on first sight, e.g. rows (1,10), (1,11), (2,20) give
            // {1=[10, 11], 2=[20]}.
            Set<Long> aggrIds = clusterToAggrMap.get(clusterId);
            if (aggrIds == null) {
                aggrIds = new HashSet<Long>();
                clusterToAggrMap.put(clusterId, aggrIds);
            }

            aggrIds.add(aggrId);
        }
        return clusterToAggrMap;
    }

    @Override
    public List<Aggregate> getFabricPoolAggregatesByCluster(long clusterId) {
        // Enum names are bound as strings to the second and third placeholders, matching
        // aggregateDerivedType stored by name.
        Object[] args = new Object[] { clusterId, AggregateDerivedType.HDD_FABRICPOOL.name(), AggregateDerivedType.SSD_FABRICPOOL.name() };
        // Uses a fixed schema and an empty suffix instead of the DAO schema and getTableType(), so
        // this query always reads the base tables of that schema.
        String sql = MessageFormat.format(SQL_GET_FABRICPOOLS_FOR_CLUSTER, "netapp_model", "");

        // The row mapper is given the same empty suffix used in the SQL.
        List<Aggregate> fabricPoolAggregates = getJdbcTemplate().query(sql, new AggregateRowMapper(""), args);
        return fabricPoolAggregates;
    }
}
