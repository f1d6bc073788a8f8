/*
 * Reads RAID group rows and maps each row to a RaidGroup with RaidGroupRowMapper. The rows can be
 * fetched by objid, by resource key, all at once, or by aggregate, plex, or both. Every template
 * names its table as {0}.raid_group{1}. MessageFormat fills {0} with the schema set in the
 * constructor and {1} with getTableType(), read again on every call, so a change to that value
 * redirects later queries. Single-row lookups return null when nothing matches. Multi-row queries
 * return a HashSet, a map keyed by id, or a map grouped by parent id through GET_AGGREGATE_ID and
 * GET_PLEX_ID.
 */
package com.soltevo.ipc.services.resource.dao;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.soltevo.ipc.domain.resource.RaidGroup;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.ipc.services.resource.dao.rowmappers.RaidGroupRowMapper;
import com.soltevo.ipc.services.util.ElementUtils;
import com.soltevo.ipc.services.util.IpcCollections;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * Data access implementation of {@link IRaidGroupDao}.
 * 
 */
@Repository
public class RaidGroupDao extends OPMSpringDao implements IRaidGroupDao {
  /**
   * Only used for debug messages when a single-row lookup finds no match.
   */
  private static final Logger LOG = Logger.getLogger(RaidGroupDao.class);

  /**
   * {1} is appended directly to "raid_group", so getTableType() supplies the table-name suffix
   * with no separator.
   */
  private static final String SQL_GET_RAID_GROUP = "SELECT * FROM {0}.raid_group{1} WHERE objid=?";
  private static final String SQL_GET_RAID_GROUPs = "SELECT * FROM {0}.raid_group{1}";
  private static final String SQL_GET_RAID_GROUPsByIds =
      "SELECT * FROM {0}.raid_group{1} WHERE objid IN (:objIds)";
  private static final String SQL_GET_RAID_GROUPByResourceKey =
      "SELECT * FROM {0}.raid_group{1} WHERE resourceKey=?";
  private static final String SQL_GET_RAID_GROUPsByAggregate =
      "SELECT * FROM {0}.raid_group{1} WHERE aggregateId=?";
  private static final String SQL_GET_RAID_GROUPsByAggregates =
      "SELECT * FROM {0}.raid_group{1} WHERE aggregateId IN (:aggregateIds)";
  private static final String SQL_GET_RAID_GROUPsByPlex =
      "SELECT * FROM {0}.raid_group{1} WHERE plexId=?";
  private static final String SQL_GET_RAID_GROUPsByPlexs =
      "SELECT * FROM {0}.raid_group{1} WHERE plexId IN (:plexIds)";
  /**
   * The two positional parameters bind in order, aggregateId first and then plexId.
   */
  private static final String SQL_GET_RAID_GROUPByAggrIdAndPlexId =
      "SELECT * FROM {0}.raid_group{1} WHERE aggregateId=? and plexId=?";

  /** The Constant GET_PLEX_ID. */
  public static final Function<RaidGroup, Long> GET_PLEX_ID = new Function<RaidGroup, Long>() {
    @Override
    public Long apply(RaidGroup input) {
      // getRaidGroupsByPlexs uses this as the grouping key.
      return input.getPlexId();
    }
  };

  /** The Constant GET_AGGREGATE_ID. */
  public static final Function<RaidGroup, Long> GET_AGGREGATE_ID = new Function<RaidGroup, Long>() {
    @Override
    public Long apply(RaidGroup input) {
      // getRaidGroupsByAggregates uses this as the grouping key.
      return input.getAggregateId();
    }
  };

  /**
   * Creates an instance of {@link RaidGroupDao} while initializing some schema information used in
   * queries.
   */
  public RaidGroupDao() {
    // This sets the schema through the setter, which is then substituted for {0} in every
    // template.
    this.setSchema("netapp_model_view");
  }

  /**
   * {@inheritDoc}
   */
  @Override
  @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
  public RaidGroup getRaidGroup(long objId) {
    // This stays null when no row matches, and the method returns that null.
    RaidGroup raidGroup = null;
    try {
      String formattedSql = MessageFormat.format(this.SQL_GET_RAID_GROUP, schema, getTableType());
      // Only an empty result is caught. More than one row for an objid still throws
      // IncorrectResultSizeDataAccessException to the caller.
      raidGroup = getJdbcTemplate().queryForObject(formattedSql, new RaidGroupRowMapper(),
          new Object[] {objId});
    } catch (EmptyResultDataAccessException e) {
      LOG.debug("No RAID group found for objId: " + objId);
    }
    return raidGroup;
  }

  /**
   * Gets the raid group by plex id and aggr id.
   */
  @Override
  @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
  public Set<RaidGroup> getRaidGroupByPlexIdAndAggrId(long aggrId, long plexId) {
    String formattedSql =
        MessageFormat.format(this.SQL_GET_RAID_GROUPByAggrIdAndPlexId, schema, getTableType());
    ArrayList<RaidGroup> raidGroups = (ArrayList<RaidGroup>) getJdbcTemplate().query(formattedSql,
        new RaidGroupRowMapper(), new Object[] {aggrId, plexId});
    return new HashSet<RaidGroup>(raidGroups);
  }


  /**
   * Returns every row in the table, deduplicated through RaidGroup's equals and hashCode.
   */
  @Override
  @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
  public Set<RaidGroup> getRaidGroups() {
    String formattedSql = MessageFormat.format(this.SQL_GET_RAID_GROUPs, schema, getTableType());
    ArrayList<RaidGroup> raidGroups =
        (ArrayList<RaidGroup>) getJdbcTemplate().query(formattedSql, new RaidGroupRowMapper());
    return new HashSet<RaidGroup>(raidGroups);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
  public Map<Long, RaidGroup> getRaidGroups(Set<Long> ids) {
    // A null or empty set is rejected with IllegalArgumentException, because an empty list would
    // leave the IN clause with nothing inside it.
    Preconditions.checkArgument(ids != null);
    Preconditions.checkArgument(!ids.isEmpty());

    MapSqlParameterSource parameters = new MapSqlParameterSource();
    ArrayList<Long> idList = new ArrayList<Long>(ids);
    // For ids {3, 7, 8}, ":objIds" expands to three placeholders, so the query runs as objid IN
    // (?, ?, ?).
    parameters.addValue("objIds", idList);

    String formattedSql = MessageFormat.format(this.SQL_GET_RAID_GROUPsByIds, schema, getTableType());
    ArrayList<RaidGroup> raidGroups = (ArrayList<RaidGroup>) getNamedParameterJdbcTemplate()
        .query(formattedSql, parameters, new RaidGroupRowMapper());
    // RAID groups are keyed by id through ElementUtils.indexElementsById, and ids with no matching
    // row are absent.
    return ElementUtils.indexElementsById(raidGroups);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
  public RaidGroup getRaidGroupByResourceKey(String resourceKey) {
    // Rejects null and "" with IllegalArgumentException before any SQL runs.
    Preconditions.checkArgument(resourceKey != null, "Resource key cannot be null");
    Preconditions.checkArgument(resourceKey.length() > 0, "Resource key length cannot be zero");

    RaidGroup raidGroup = null;
    try {
      String formattedSql =
          MessageFormat.format(this.SQL_GET_RAID_GROUPByResourceKey, schema, getTableType());
      raidGroup = getJdbcTemplate().queryForObject(formattedSql, new RaidGroupRowMapper(),
          new Object[] {resourceKey});
    } catch (EmptyResultDataAccessException e) {
      LOG.debug("No RAID group found for resourceKey: " + resourceKey);
    }
    return raidGroup;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
  public Set<RaidGroup> getRaidGroupsByAggregate(long aggregateId) {
    String formattedSql =
        MessageFormat.format(this.SQL_GET_RAID_GROUPsByAggregate, schema, getTableType());
    ArrayList<RaidGroup> raidGroups = (ArrayList<RaidGroup>) getJdbcTemplate().query(formattedSql,
        new RaidGroupRowMapper(), new Object[] {aggregateId});
    // The list is copied into a HashSet, so rows that are equal under RaidGroup's equals collapse
    // into one entry.
    return new HashSet<RaidGroup>(raidGroups);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
  public Map<Long, Set<RaidGroup>> getRaidGroupsByAggregates(Set<Long> aggregateIds) {
    Preconditions.checkArgument(aggregateIds != null);
    Preconditions.checkArgument(!aggregateIds.isEmpty());

    MapSqlParameterSource parameters = new MapSqlParameterSource();
    ArrayList<Long> aggregateList = new ArrayList<Long>(aggregateIds);
    parameters.addValue("aggregateIds", aggregateList);

    String formattedSql =
        MessageFormat.format(this.SQL_GET_RAID_GROUPsByAggregates, schema, getTableType());
    ArrayList<RaidGroup> raidGroups = (ArrayList<RaidGroup>) getNamedParameterJdbcTemplate()
        .query(formattedSql, parameters, new RaidGroupRowMapper());
    // RAID groups are grouped under the aggregate id from GET_AGGREGATE_ID, so aggregates with no
    // RAID groups have no entry.
    return IpcCollections.indexByFunction(raidGroups, GET_AGGREGATE_ID);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
  public Set<RaidGroup> getRaidGroupsByPlex(long plexId) {
    String formattedSql = MessageFormat.format(this.SQL_GET_RAID_GROUPsByPlex, schema, getTableType());
    ArrayList<RaidGroup> raidGroups = (ArrayList<RaidGroup>) getJdbcTemplate().query(formattedSql,
        new RaidGroupRowMapper(), new Object[] {plexId});
    return new HashSet<RaidGroup>(raidGroups);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
  public Map<Long, Set<RaidGroup>> getRaidGroupsByPlexs(Set<Long> plexIds) {
    Preconditions.checkArgument(plexIds != null);
    Preconditions.checkArgument(!plexIds.isEmpty());

    MapSqlParameterSource parameters = new MapSqlParameterSource();
    ArrayList<Long> plexList = new ArrayList<Long>(plexIds);
    parameters.addValue("plexIds", plexList);

    String formattedSql =
        MessageFormat.format(this.SQL_GET_RAID_GROUPsByPlexs, schema, getTableType());
    ArrayList<RaidGroup> raidGroups = (ArrayList<RaidGroup>) getNamedParameterJdbcTemplate()
        .query(formattedSql, parameters, new RaidGroupRowMapper());
    // RAID groups are grouped under the plex id from GET_PLEX_ID, so plexes with no RAID groups
    // have no entry.
    return IpcCollections.indexByFunction(raidGroups, GET_PLEX_ID);
  }
}
