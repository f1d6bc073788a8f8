/*
 * Reads disk records through Spring JDBC. It answers lookups by object id, resource key,
 * aggregate, RAID group and cluster, and it counts disks per aggregate. Each method first fills
 * the schema and a table-type suffix into a MessageFormat SQL template. It then runs the template
 * with positional or named parameters and maps the rows with DiskRowMapper. Single-row lookups
 * turn an empty result into null, and list queries become sets or maps grouped by one of the three
 * static key functions.
 */
package com.soltevo.ipc.services.resource.dao;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.ipc.domain.resource.Disk;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.ipc.services.resource.dao.rowmappers.DiskRowMapper;
import com.soltevo.ipc.services.util.ElementUtils;
import com.soltevo.ipc.services.util.IpcCollections;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * DAO Implementation for Disk Model Entity.
 */
@Repository
public class DiskDao extends OPMSpringDao implements IDiskDao {
    private static final Logger LOG = Logger.getLogger(DiskDao.class);

    /**
     * In every template {0} is the schema and {1} is a table-name suffix. MessageFormat treats
     * only single quotes and braces specially, so the double-quoted literals below and the ? and
     * :name markers pass through for JDBC binding.
     */
    private static final String SQL_GET_DISK = "SELECT * FROM {0}.disk{1} WHERE objid=?";
    private static final String SQL_GET_DISKs = "SELECT * FROM {0}.disk{1}";
    private static final String SQL_GET_DISKsByIds = "SELECT * FROM {0}.disk{1} WHERE objid IN (:objIds)";
    private static final String SQL_GET_DISKByResourceKey = "SELECT * FROM {0}.disk{1} WHERE resourceKey=?";
    /**
     * Selects the extra aggregateId column from the link table, and a disk linked to several
     * aggregates yields one row per link. This template and SQL_GET_DISKsByAggregates are the only
     * ones whose callers build DiskRowMapper with true.
     */
    private static final String SQL_GET_DISKsByAggregate =
            "SELECT {0}.disk{1}.*, {0}.disk_aggregate_relationship{1}.aggregateId aggregateId " +
            "FROM {0}.disk{1} join {0}.disk_aggregate_relationship{1} " +
            "on {0}.disk{1}.objid = {0}.disk_aggregate_relationship{1}.diskId WHERE aggregateId=?";
    private static final String SQL_GET_DISKIdsByAggregate =
            "SELECT {0}.disk{1}.objid FROM {0}.disk{1} join {0}.disk_aggregate_relationship{1} " +
            "on {0}.disk{1}.objid = {0}.disk_aggregate_relationship{1}.diskId WHERE aggregateId=?";
    /**
     * Counts rows of the link table alone, so unlike the data-disk count below it applies no
     * raidPosition filter.
     */
    private static final String SQL_GET_NUMBER_OF_DISKS_BY_AGGREGATE = "SELECT count(*) FROM {0}.disk_aggregate_relationship{1} WHERE aggregateId=?";
    private static final String SQL_GET_NUMBER_OF_DATA_DISKS_BY_AGGREGATE =
            "SELECT COUNT(*) FROM {0}.disk{1} join {0}.disk_aggregate_relationship{1} " +
            "on {0}.disk{1}.objid = {0}.disk_aggregate_relationship{1}.diskId WHERE aggregateId=? AND raidPosition = \"DATA\" ";
    private static final String SQL_GET_DISKsByAggregates =
            "SELECT {0}.disk{1}.*, {0}.disk_aggregate_relationship{1}.aggregateId aggregateId " +
            "FROM {0}.disk{1} join {0}.disk_aggregate_relationship{1} " +
            "on {0}.disk{1}.objid = {0}.disk_aggregate_relationship{1}.diskId WHERE aggregateId IN (:aggregateIds)";
    private static final String SQL_GET_DISKsByRaidGroups = "SELECT * FROM {0}.disk{1} WHERE raidGroupId IN (:raidGroupIds)";
    /**
     * These two cluster templates contain no {1}, so MessageFormat drops the table-type argument
     * and they always read the unsuffixed disk table.
     */
    private static final String SQL_GET_DISKsByClusters = "SELECT * FROM {0}.disk WHERE clusterId IN (:clusterIds)";
    private static final String SQL_GET_DISKIdsByCluster = "SELECT objid FROM {0}.disk WHERE clusterId=?";

    /**
     * GET_AGGREGATE_ID groups the joined aggregate rows, while GET_RAID_GROUP_ID and
     * GET_CLUSTER_ID group the raidGroupId and clusterId queries. Each is passed to
     * IpcCollections.indexByFunction as the grouping key.
     */
    public static final Function<Disk, Long> GET_AGGREGATE_ID = new Function<Disk, Long>() {
        @Override
        public Long apply(Disk input) {
            return input.getAggregateId();
        }
    };
    public static final Function<Disk, Long> GET_RAID_GROUP_ID = new Function<Disk, Long>() {
        @Override
        public Long apply(Disk input) {
            return input.getRaidGroupId();
        }
    };
    public static final Function<Disk, Long> GET_CLUSTER_ID = new Function<Disk, Long>() {
        @Override
        public Long apply(Disk input) {
            return input.getClusterId();
        }
    };

    /**
     * Creates a DAO for disks.
     */
    public DiskDao() {
        // Sets the schema name that replaces {0} in every template of this DAO.
        setSchema("netapp_model_view");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public Disk getDisk(long objId) {
        Disk disk = null;
        try {
            // queryForObject throws EmptyResultDataAccessException when no row matches, and the
            // catch turns that into a null return. More than one matching row raises a different
            // Spring exception, which propagates.
            String formattedSql = MessageFormat.format(SQL_GET_DISK, schema, getTableType());
            disk = getJdbcTemplate().queryForObject(formattedSql, new DiskRowMapper(getTableType(), false), new Object[] {objId});
        } catch (EmptyResultDataAccessException e) {
            LOG.debug("No disk found for objId: " + objId);
        }

        return disk;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public Set<Disk> getDisks() {
        String formattedSql = MessageFormat.format(SQL_GET_DISKs, schema, getTableType());
        // Loads every row, and any duplicates collapse in the HashSet according to Disk's equals
        // and hashCode.
        List<Disk> disks = getJdbcTemplate().query(formattedSql, new DiskRowMapper(getTableType(), false));

        return new HashSet<Disk>(disks);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public Map<Long, Disk> getDisks(Set<Long> ids) {
        // A null or empty set is rejected up front because the named list is expanded inside IN,
        // and an empty list would leave IN () with nothing in it.
        Preconditions.checkArgument(ids != null);
        Preconditions.checkArgument(!ids.isEmpty());

        MapSqlParameterSource parameters = new MapSqlParameterSource();
        // Copied into a List so the template expands it to one placeholder per id; for example,
        // three ids become IN (?, ?, ?).
        List<Long> idList = new ArrayList<Long>(ids);
        parameters.addValue("objIds", idList);

        String formattedSql = MessageFormat.format(SQL_GET_DISKsByIds, schema, getTableType());
        List<Disk> disks = getNamedParameterJdbcTemplate().query(formattedSql, parameters, new DiskRowMapper(getTableType(), false));

        // Requested ids that have no disk row produce no row, so they are absent from the result.
        return ElementUtils.indexElementsById(disks);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public Disk getDiskByResourceKey(String resourceKey) {
        Preconditions.checkArgument(resourceKey != null, "Resource key cannot be null");
        Preconditions.checkArgument(resourceKey.length() > 0, "Resource key length cannot be zero");

        Disk disk = null;
        try {
            String formattedSql = MessageFormat.format(SQL_GET_DISKByResourceKey, schema, getTableType());
            // A missing key returns null through the catch, while a key shared by several rows
            // makes queryForObject throw.
            disk = getJdbcTemplate().queryForObject(formattedSql, new DiskRowMapper(getTableType(), false), new Object[] {resourceKey});
        } catch (EmptyResultDataAccessException e) {
            LOG.debug("No disk found for resourceKey: " + resourceKey);
        }

        return disk;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public Set<Disk> getDisksByAggregate(long aggregateId, boolean isLiveOnly) {
        // With isLiveOnly the suffix is empty, so the unsuffixed disk and link tables are read;
        // otherwise getTableType() supplies the suffix. The mapper receives the same value.
        String tableType = isLiveOnly ? "" : getTableType();
        String formattedSql = MessageFormat.format(SQL_GET_DISKsByAggregate, schema, tableType);
        // Passing true here pairs with the aggregateId column that this join adds.
        List<Disk> disks = getJdbcTemplate().query(formattedSql, new DiskRowMapper(tableType, true), new Object[] {aggregateId});

        return new HashSet<Disk>(disks);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public Map<Long, Set<Disk>> getDisksByAggregates(Set<Long> aggregateIds) {
        Preconditions.checkArgument(aggregateIds != null);
        Preconditions.checkArgument(!aggregateIds.isEmpty());

        MapSqlParameterSource parameters = new MapSqlParameterSource();
        List<Long> aggregateList = new ArrayList<Long>(aggregateIds);
        parameters.addValue("aggregateIds", aggregateList);

        String formattedSql = MessageFormat.format(SQL_GET_DISKsByAggregates, schema, getTableType());
        List<Disk> disks = getNamedParameterJdbcTemplate().query(formattedSql, parameters, new DiskRowMapper(getTableType(), true));

        // Grouped by GET_AGGREGATE_ID. Requested aggregates with no linked disks return no rows,
        // so they cannot contribute keys.
        return IpcCollections.indexByFunction(disks, GET_AGGREGATE_ID);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public Map<Long, Set<Disk>> getDisksByRaidGroups(Set<Long> raidGroupIds) {
        Preconditions.checkArgument(raidGroupIds != null);
        Preconditions.checkArgument(!raidGroupIds.isEmpty());

        MapSqlParameterSource parameters = new MapSqlParameterSource();
        List<Long> raidGroupList = new ArrayList<Long>(raidGroupIds);
        parameters.addValue("raidGroupIds", raidGroupList);

        String formattedSql = MessageFormat.format(SQL_GET_DISKsByRaidGroups, schema, getTableType());
        List<Disk> disks = getNamedParameterJdbcTemplate().query(formattedSql, parameters, new DiskRowMapper(getTableType(), false));

        // The mapper gets false because this query reads only disk columns.
        return IpcCollections.indexByFunction(disks, GET_RAID_GROUP_ID);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Deprecated
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public int getNumberOfDataDisksOfAggregate(long aggregateId) {
        // Counts joined disks whose raidPosition is DATA. A COUNT always returns one row, so the
        // empty-result case cannot arise.
        String formattedSql = MessageFormat.format(SQL_GET_NUMBER_OF_DATA_DISKS_BY_AGGREGATE, schema, getTableType());

        return Unboxer.unbox(getJdbcTemplate().queryForObject(formattedSql, new Object[] {aggregateId}, Integer.class), 0);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public int getNumberOfDisksOfAggregate(long aggregateId) {
        String formattedSql = MessageFormat.format(SQL_GET_NUMBER_OF_DISKS_BY_AGGREGATE, schema, getTableType());

        // Uses the Class-then-args overload, whereas the data-disk count uses args-then-Class;
        // both bind the aggregate id to the single ?.
        return Unboxer.unbox(getJdbcTemplate().queryForObject(formattedSql, Integer.class, new Object[] {aggregateId}), 0);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public Map<Long, Set<Disk>> getDisksByClusters(Set<Long> clusterIds) {

        // The messages name which guard failed, and as in the other set lookups an empty list
        // cannot be expanded into IN.
        Preconditions.checkArgument(clusterIds != null, "clusterIds Set is null");
        Preconditions.checkArgument(!clusterIds.isEmpty(), "clusterIds Set is empty");

        MapSqlParameterSource parameters = new MapSqlParameterSource();
        List<Long> clusterList = new ArrayList<Long>(clusterIds);
        parameters.addValue("clusterIds", clusterList);

        String formattedSql = MessageFormat.format(SQL_GET_DISKsByClusters, schema, getTableType());
        List<Disk> disks = getNamedParameterJdbcTemplate().query(formattedSql, parameters, new DiskRowMapper(getTableType(), false));

        return IpcCollections.indexByFunction(disks, GET_CLUSTER_ID);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public Set<Long> getDiskIdsByCluster(long clusterId) {
        String formattedSql = MessageFormat.format(SQL_GET_DISKIdsByCluster, schema, getTableType());
        // queryForList with Long.class needs exactly one column, which objid provides. No matching
        // rows give an empty set.
        List<Long> diskIds = getJdbcTemplate().queryForList(formattedSql, Long.class, new Object[] {clusterId});

        return new HashSet<Long>(diskIds);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public Set<Long> getDiskIdsByAggregate(long aggregateId) {
        String formattedSql = MessageFormat.format(SQL_GET_DISKIdsByAggregate, schema, getTableType());
        // Uses the same join as SQL_GET_DISKsByAggregate but selects only objid, so no row mapper
        // is needed.
        List<Long> diskIds = getJdbcTemplate().queryForList(formattedSql, Long.class, new Object[] {aggregateId});

        return new HashSet<Long>(diskIds);
    }
}
