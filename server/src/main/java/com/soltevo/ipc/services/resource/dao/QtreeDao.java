/*
 * Reads qtree rows from the schema's qtree table and maps each row to a Qtree with a new
 * QtreeRowMapper per call. Each query template holds a {0} that MessageFormat replaces with the
 * schema field when the method runs, and the constructor sets that field to netapp_model_view.
 * Single-row lookups by objid or resource key return null when nothing matches. Unfiltered and
 * single-parent queries return a HashSet. Batch queries bind a non-empty id set as a named IN list
 * and key the result by id, or by the parent id read through GET_VSERVER_ID or GET_VOLUME_ID.
 */
package com.soltevo.ipc.services.resource.dao;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.soltevo.ipc.domain.resource.Qtree;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.ipc.services.resource.dao.rowmappers.QtreeRowMapper;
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
 * Data access object for {@link Qtree qtree's}.
 * 
 */
@Repository
public class QtreeDao extends OPMSpringDao implements IQtreeDao {
  /**
   * Only used for debug messages when a single-row lookup finds no match.
   */
  private static final Logger LOG = Logger.getLogger(QtreeDao.class);

  /**
   * In every template, {0} is the schema name, ? is a positional JDBC parameter, and :name is a
   * named parameter that NamedParameterJdbcTemplate expands from a collection.
   */
  private static final String SQL_GET_QTREE = "SELECT * FROM {0}.qtree WHERE objid=?";
  private static final String SQL_GET_QTREEs = "SELECT * FROM {0}.qtree";
  private static final String SQL_GET_QTREEsByIds = "SELECT * FROM {0}.qtree WHERE objid IN (:objIds)";
  private static final String SQL_GET_QTREEByResourceKey = "SELECT * FROM {0}.qtree WHERE resourceKey=?";
  private static final String SQL_GET_QTREEsByVserver = "SELECT * FROM {0}.qtree WHERE vserverId=?";
  private static final String SQL_GET_QTREEsByVservers =
      "SELECT * FROM {0}.qtree WHERE vserverId IN (:vserverIds)";
  private static final String SQL_GET_QTREEsByVolume = "SELECT * FROM {0}.qtree WHERE volumeId=?";
  private static final String SQL_GET_QTREEsByVolumes =
      "SELECT * FROM {0}.qtree WHERE volumeId IN (:volumeIds)";

  /** Static function that gets volume ID from a given {@link Qtree qtree}. */
  public static final Function<Qtree, Long> GET_VOLUME_ID = new Function<Qtree, Long>() {
    @Override
    public Long apply(Qtree input) {
      // getQtreesByVolumes uses this as the grouping key.
      return input.getVolumeId();
    }
  };

  /** Static function that gets vServer ID from a given {@link Qtree qtree}. */
  public static final Function<Qtree, Long> GET_VSERVER_ID = new Function<Qtree, Long>() {
    @Override
    public Long apply(Qtree input) {
      // getQtreesByVservers uses this as the grouping key.
      return input.getVserverId();
    }
  };

  /**
   * Constructs a new {@link QtreeDao} and initialize the schema to use for its queries.
   */
  public QtreeDao() {
    // With this schema, SQL_GET_QTREE formats to "SELECT * FROM netapp_model_view.qtree WHERE
    // objid=?".
    this.schema = "netapp_model_view";
  }

  /**
   * Gets a results based on an objid. If no results are found, then an
   * {@link EmptyResultDataAccessException} is thrown by the library. Instead we catch it, and print
   * a debug log, and return null.
   * 
   * 
   * {@inheritDoc}
   */
  @Override
  @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
  public Qtree getQtree(long objId) {
    // This stays null when the catch below runs, so a missing row returns null instead of
    // throwing.
    Qtree qtree = null;
    try {
      String formattedSql = MessageFormat.format(SQL_GET_QTREE, schema);
      // queryForObject expects exactly one row. Zero rows throw the exception caught below. More
      // than one row throws IncorrectResultSizeDataAccessException, which is not caught and
      // reaches the caller.
      qtree = getJdbcTemplate().queryForObject(formattedSql, new QtreeRowMapper(),
          new Object[] {objId});
    } catch (EmptyResultDataAccessException e) {
      LOG.debug("No qtree found for objId: " + objId);
    }

    return qtree;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
  public Set<Qtree> getQtrees() {
    String formattedSql = MessageFormat.format(SQL_GET_QTREEs, schema);
    // The cast depends on the template building its row list as an ArrayList. Any other List type
    // would fail here with a ClassCastException.
    ArrayList<Qtree> qtrees = (ArrayList<Qtree>) getJdbcTemplate().query(formattedSql,
        new QtreeRowMapper());
    // Rows that are equal under Qtree's equals and hashCode collapse into one entry.
    return new HashSet<Qtree>(qtrees);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
  public Map<Long, Qtree> getQtrees(Set<Long> ids) {
    // A null or empty set fails with IllegalArgumentException before any SQL runs, because an
    // empty list would leave the IN clause with nothing inside it.
    Preconditions.checkArgument(ids != null);
    Preconditions.checkArgument(!ids.isEmpty());

    MapSqlParameterSource parameters = new MapSqlParameterSource();
    ArrayList<Long> idList = new ArrayList<Long>(ids);
    // For ids {5, 9}, ":objIds" expands to "?, ?", so the query runs as objid IN (?, ?) with 5 and
    // 9 bound.
    parameters.addValue("objIds", idList);

    String formattedSql = MessageFormat.format(SQL_GET_QTREEsByIds, schema);
    ArrayList<Qtree> qtrees = (ArrayList<Qtree>) getNamedParameterJdbcTemplate().query(formattedSql,
        parameters, new QtreeRowMapper());
    // The rows are keyed by id through ElementUtils.indexElementsById, so ids with no matching row
    // have no key.
    return ElementUtils.indexElementsById(qtrees);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
  public Qtree getQtreeByResourceKey(String resourceKey) {
    // Rejects null and "" with IllegalArgumentException before the query runs.
    Preconditions.checkArgument(resourceKey != null, "Resource key cannot be null");
    Preconditions.checkArgument(resourceKey.length() > 0, "Resource key length cannot be zero");
    Qtree qtree = null;
    try {
      String formattedSql = MessageFormat.format(this.SQL_GET_QTREEByResourceKey, schema);
      qtree = getJdbcTemplate().queryForObject(formattedSql, new QtreeRowMapper(),
          new Object[] {resourceKey});
    } catch (EmptyResultDataAccessException e) {
      LOG.debug("No qtree found for resourceKey: " + resourceKey);
    }
    return qtree;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
  public Set<Qtree> getQtreesByVserver(long vserverId) {
    String formattedSql = MessageFormat.format(SQL_GET_QTREEsByVserver, schema);
    ArrayList<Qtree> qtrees = (ArrayList<Qtree>) getJdbcTemplate().query(formattedSql,
        new QtreeRowMapper(), new Object[] {vserverId});
    return new HashSet<Qtree>(qtrees);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
  public Map<Long, Set<Qtree>> getQtreesByVservers(Set<Long> vserverIds) {
    Preconditions.checkArgument(vserverIds != null);
    Preconditions.checkArgument(!vserverIds.isEmpty());

    MapSqlParameterSource parameters = new MapSqlParameterSource();
    ArrayList<Long> vserverList = new ArrayList<Long>(vserverIds);
    parameters.addValue("vserverIds", vserverList);

    String formattedSql = MessageFormat.format(SQL_GET_QTREEsByVservers, schema);
    ArrayList<Qtree> qtrees = (ArrayList<Qtree>) getNamedParameterJdbcTemplate().query(formattedSql,
        parameters, new QtreeRowMapper());
    // Qtrees are grouped under the vserver id that GET_VSERVER_ID returns, so a vserver with no
    // qtrees has no entry.
    return IpcCollections.indexByFunction(qtrees, GET_VSERVER_ID);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
  public Set<Qtree> getQtreesByVolume(long volumeId) {
    String formattedSql = MessageFormat.format(SQL_GET_QTREEsByVolume, schema);
    ArrayList<Qtree> qtrees = (ArrayList<Qtree>) getJdbcTemplate().query(formattedSql,
        new QtreeRowMapper(), new Object[] {volumeId});
    return new HashSet<Qtree>(qtrees);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
  public Map<Long, Set<Qtree>> getQtreesByVolumes(Set<Long> volumeIds) {
    Preconditions.checkArgument(volumeIds != null);
    Preconditions.checkArgument(!volumeIds.isEmpty());

    MapSqlParameterSource parameters = new MapSqlParameterSource();
    ArrayList<Long> volumeList = new ArrayList<Long>(volumeIds);
    parameters.addValue("volumeIds", volumeList);

    String formattedSql = MessageFormat.format(SQL_GET_QTREEsByVolumes, schema);
    ArrayList<Qtree> qtrees = (ArrayList<Qtree>) getNamedParameterJdbcTemplate().query(formattedSql,
        parameters, new QtreeRowMapper());
    // Qtrees are grouped under the volume id that GET_VOLUME_ID returns, so a volume with no
    // qtrees has no entry.
    return IpcCollections.indexByFunction(qtrees, GET_VOLUME_ID);
  }
}
